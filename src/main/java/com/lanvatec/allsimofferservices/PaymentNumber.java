/*
 * Shows a list of payment numbers with a running clock above it. On create it sets the first time
 * reading, starts PaymentClockTicker, installs the toolbar without a title, and sets up a vertical
 * RecyclerView. It then shows a progress dialog and asks the script for a JSON array. The load and
 * error listeners both receive this activity and the dialog, so the outcome of the request is
 * handled there.
 */
package com.lanvatec.allsimofferservices;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.clicks.PaymentNumberAdapter;
import app.clicks.PaymentNumberErrorListener;
import app.clicks.PaymentNumberLoadListener;

public class PaymentNumber extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Raw list created empty in onCreate; nothing in this class adds to it.
     */
    public ArrayList items;
    public PaymentNumberAdapter adapter;
    // Runs the clock; its ticks are removed at onDestroy.
    public Handler handler;

    /**
     * Static so PaymentClockTicker can update it each second; it is reassigned on every onCreate.
     */
    public static TextView dateTimeText;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_number);


        dateTimeText = (TextView) findViewById(R.id.timeanddateid);

        LinearLayout chatMessage = findViewById(R.id.chatid);
        LinearLayout notice = findViewById(R.id.noticesarea);
        LinearLayout appPageOpen = findViewById(R.id.mainmenuid);
        LinearLayout menuHome = findViewById(R.id.homeid);
        LinearLayout searchArea = findViewById(R.id.searcharea);

        // Hides the notice area on this screen; the other areas looked up above are left as the
        // layout defines them.
        notice.setVisibility(View.GONE);

        //.......Time and Date........

        Date date=new Date();
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("EEE dd-MMM-yy h:mm:ss a");
        String dateString=simpleDateFormat.format(date);
        dateTimeText.setText(dateString);


        // Bound to the main thread's looper; removed in onDestroy.
        handler = new Handler();
        handler.postDelayed(new PaymentClockTicker(handler),1000);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar just above makes getSupportActionBar return the toolbar, so hiding
        // the title here works.
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        recyclerView = findViewById(R.id.recycler1);
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Fixed size tells RecyclerView that item changes won't resize the list view itself.
        recyclerView.setHasFixedSize(true);

        // The dialog is handed to both listeners; nothing in this class dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("অনুগ্রহ পূর্বক অপেক্ষা করুন...........");
        progressDialog.show();

        String url = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";

        // The URL-only JsonArrayRequest constructor issues a GET and parses the body as a JSON
        // array.
        JsonArrayRequest request = new JsonArrayRequest(url, new PaymentNumberLoadListener(PaymentNumber.this,progressDialog), new PaymentNumberErrorListener(PaymentNumber.this,progressDialog));
        Volley.newRequestQueue(PaymentNumber.this).add(request);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Removes all pending ticks so the clock stops updating the static label after the screen
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
