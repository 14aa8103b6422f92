/*
 * Shows an exchange screen with a live clock, a server-loaded list and a form that turns the
 * user's choices into a pre-filled chat message. onCreate wires the views, then starts a ticker
 * that rewrites the static date view every second until onDestroy. The list is fetched once with
 * Volley, and the load and error listeners close the progress dialog. A click on the send view
 * checks all four inputs and opens a send link holding them.
 */
package com.lanvatec.allsimofferservices;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ExchangeAdapter;
import app.clicks.ExchangeErrorListener;
import app.clicks.ExchangeListLoadListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

public class BalanceExchange extends AppCompatActivity {
    /**
     * Static so that BalanceClockTicker can reach the clock view without a reference to this
     * activity; it must be set before the first tick, one second after onCreate.
     */
    public static TextView dateTimeView, sendonoff;
    public EditText amountvalue, paymentnumber;
    public ArrayList itemList;
    public RecyclerView recyclerView;
    public ExchangeAdapter dataFetcher;
    public Spinner hourSpinner, spWayspinner;
    // Runs the clock; its ticks are removed at onDestroy.
    public Handler handler;
    /**
     * Entry 0 is empty, so a spinner left on it fails the empty check in the send click handler.
     */
    public final String[] mNatures = new String[]{
            "", "bKash", "bKash Merchant", "CellFin", "Nagad", "NexusPay", "Rocket", "Upay"
    };




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_exchange);
        hourSpinner=findViewById(R.id.hourid);
        spWayspinner=findViewById(R.id.secondwayid);
        // One adapter serves both spinners, so they always offer the same choices.
        ArrayAdapter<String> classarrayAdapter1 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, mNatures);
        hourSpinner.setAdapter(classarrayAdapter1);
        spWayspinner.setAdapter(classarrayAdapter1);
        hourSpinner.setSelection(0);

        //This Codes for Current Time and Date Start.
        dateTimeView = findViewById(R.id.timeanddateid);
        sendonoff=findViewById(R.id.informationupdateid);

        amountvalue=findViewById(R.id.exchangetkid);
        paymentnumber=findViewById(R.id.paymentnumberid);

        LinearLayout SL=findViewById(R.id.noticesarea);


        SL.setVisibility(View.GONE);

        // Sets the time once right away, so the view is filled during the second before the first
        // tick.
        Date c = new Date();

        //Display Time Now
        SimpleDateFormat df = new SimpleDateFormat("EEE dd-MMM-yy h:mm:ss a");

        String formattedTime = df.format(c);

        //Assign String Time SEt Text View
        dateTimeView.setText(formattedTime);

        //Handler,Runnable
        handler = new Handler();
        // The ticker posts itself again after each run, 1000 ms apart, on this same handler. That
        // is why onDestroy must clear the handler.
        handler.postDelayed(new BalanceClockTicker(handler), 1000);

        recyclerView = findViewById(R.id.recycler1);
        itemList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(BalanceExchange.this));
        recyclerView.setHasFixedSize(true);


        // The same dialog goes to both listeners, so it can be closed whether the load succeeds or
        // fails.
        final ProgressDialog loading = new ProgressDialog(this);
        loading.setMessage("অনুগ্রহ পূর্বক অপেক্ষা করুন...........");
        loading.show();

        JsonArrayRequest listRequest = new JsonArrayRequest("https://script.google.com/macros/s/YOUR_EXCHANGE_SCRIPT_ID/exec",
                new ExchangeListLoadListener(BalanceExchange.this, loading), new ExchangeErrorListener(BalanceExchange.this, loading));

        // A new request queue is built for this single request.
        Volley.newRequestQueue(BalanceExchange.this).add(listRequest);



        //******************Send Text to WhatsApp start**********************************

        sendonoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The form is sent only if every input is non-empty. Otherwise only a toast is
                // shown.
                if(paymentnumber.getText().toString().isEmpty() || hourSpinner.getSelectedItem().toString().isEmpty() ||

                        spWayspinner.getSelectedItem().toString().isEmpty() || amountvalue.getText().toString().isEmpty())
                {
                    Toast.makeText(BalanceExchange.this, "অনুগ্রহ করে সকল তথ্য সঠিক ভাবে পূরণ করুন", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The text is built from the number, the amount, then the give and take
                    // choices, joined by fixed separators and a line break.
                    String vlaue = paymentnumber.getText().toString() +" \uD83D\uDCB8 "+amountvalue.getText().toString() +" টাকা \uD83D\uDC47 \n" + hourSpinner.getSelectedItem().toString() + " দিব \uD83D\uDC49 " + spWayspinner.getSelectedItem().toString() + " নিব ";
                    String url = "https://api.whatsapp.com/send?phone=%s&text=%s";
                    // Uri.encode escapes the spaces, the newline and the non-ASCII text so they
                    // fit in the query string. The fixed phone number fills the first %s and the
                    // text the second.
                    url = String.format(url, "+8801000000000", Uri.encode(vlaue));

                    Intent sendmsg = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(sendmsg);

                }


            }
        });
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, so the self-posting ticker stops and no
        // longer updates the static view.
        handler.removeCallbacksAndMessages(null);
    }
}
