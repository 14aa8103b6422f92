/*
 * Shows the link passed in by the activity that opened this screen. onCreate reads the "catlink"
 * string extra from the starting intent and puts it in a text view, and it also looks up the
 * search, clock and menu views.
 */
package com.lanvatec.allsimofferservices;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class OfferList extends AppCompatActivity  {

    public TextView offerLink;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_list);

        SearchView searchView;
        searchView = findViewById(R.id.searchViewId);

        //Code for get item from Clicked Menu Link
        offerLink = findViewById(R.id.offerlinkid);

        //This Codes for Current Time and Date Start.
        TextView dateTimeTextView = findViewById(R.id.timeanddateid);



        Intent intent = getIntent();
        // getStringExtra returns null when the caller did not put this extra.
        String offerlinkz = intent.getStringExtra("catlink");
        String offerlinkview = intent.getStringExtra("titlename");
        offerLink.setText(offerlinkz);



        LinearLayout SL=findViewById(R.id.noticesarea);
        LinearLayout ll_rc = (LinearLayout) findViewById(R.id.chatid);
        LinearLayout ll_help = (LinearLayout) findViewById(R.id.mainmenuid);
        LinearLayout ll_ent = (LinearLayout) findViewById(R.id.homeid);

    }



}
