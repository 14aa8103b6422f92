package com.lanvatec.allsimofferservices;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvatec.allsimofferservices.Room.OfferDatabase;
import com.lanvatec.allsimofferservices.Room.SimList.SimDatabase;
import com.onesignal.OneSignal;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.clicks.AirtelAllOfferClick;
import app.clicks.AirtelDivisionOfferClick;
import app.clicks.AirtelHotOfferClick;
import app.clicks.AirtelSpecialBalanceClick;
import app.clicks.BLAllOfferClick;
import app.clicks.RefreshClick2;
import app.clicks.CopyTextClick;
import app.clicks.CopyTextClickListener;
import app.clicks.CopyTextLabelClick;
import app.clicks.CopyTextViewClick;
import app.clicks.DialNumberClickListener;
import app.clicks.RefreshClick6;
import app.clicks.EmptyErrorListener;
import app.clicks.EmptyResponseListener;
import clicks.FacebookGroupClick;
import clicks.FacebookPageClick;
import clicks.FacebookTextClick;
import app.clicks.FirebaseOfferListener;
import app.clicks.MainAddItemRequest;
import app.clicks.RefreshClick1;
import app.clicks.OfferHitShareClick;
import app.clicks.OpenOfferListClickListener;
import app.clicks.RefreshClick7;
import app.clicks.RefreshClick8;
import app.clicks.PaymentNumberClick;
import app.clicks.RefreshClick5;
import app.clicks.RobiAllOfferClick;
import app.clicks.RefreshClick3;
import app.clicks.TelegramLinkClick;
import app.clicks.RefreshClick4;
import app.clicks.VersionCheckListener;
import app.clicks.WhatsAppClickListener;
import clicks.WhatsAppGroupClick;
import app.clicks.YoutubeLinkClick;

import app.offer.OfferDao;
import app.offer.OfferEntity;

import simlist.SimDao;
import simlist.SimListAdapter;
import simlist.SimName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import x6.f;
import x6.k_2;

/**
 * Main screen: builds both Room databases, wires each menu button to its click class, runs a live
 * clock, loads the SIM list, and reports the user id to the server at most once per day.
 */
public class MainActivity extends AppCompatActivity {

    //Draw View
    public static TextView dateTimeView, scrollNoticeView, spNoticeView, correntVersionCodeView, appVersionUpdateView, userIdView;

    //Draw List View
    public ListView listView;
    public List<SimName> simList = new ArrayList<>();
    public RecyclerView recyclerView;
    public RelativeLayout animationArea;
    public LinearLayout linearLayout;
    //Room Database
    public SimDatabase db;
    public SimDao simDao;

    //Offer Room Database
    public OfferDatabase offerDatabase;
    public OfferDao offerDao;

    public final String className = getClass().getName().toUpperCase();
    // Runs the clock; its ticks are removed at onDestroy.
    public Handler handler;
    // Failed offer sheet downloads retried so far.
    public int fetchRetries;
    // Offer sheet downloads started; only the latest one's rows are stored.
    public int fetches;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        OneSignal.logCatLevel = 7;

        //OneSignal Start
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID") ;
        OneSignal.promptForPushNotifications(false,null);

        linearLayout=findViewById(R.id.header);


        //Animation Loading Start
        LottieAnimationView animationView = (LottieAnimationView) findViewById(R.id.myLottie);
        animationArea =  findViewById(R.id.animationarea);

        //this code for Version Code of Offer list
        SharedPreferences sPovercodeAndToken = getSharedPreferences("offerdatabaselist", 0);
        // "NoData" shows when no offer list version has been saved in "offerdatabaselist".
        String xverCode = sPovercodeAndToken.getString("offerversioncode", "NoData");
        TextView verCode = (TextView) findViewById(R.id.versioncodeid);
        verCode.setText(xverCode);



        //this code creates the offer database, queries allowed on the main thread
        RoomDatabase.Builder offerDbBuilder = Room.databaseBuilder(this,OfferDatabase.class,"StudentDatabase");
        offerDbBuilder.allowMainThreadQueries();
        offerDatabase = (OfferDatabase) offerDbBuilder.build();

        offerDao=offerDatabase.getOfferDao();

        //this code creates the sim list database, queries allowed on the main thread
        RoomDatabase.Builder simDbBuilder = Room.databaseBuilder(this,SimDatabase.class,"classDatabase");
        simDbBuilder.allowMainThreadQueries();
        db = (SimDatabase) simDbBuilder.build();
        simDao=db.getSimDao();




        spNoticeView = findViewById( R.id.spnoticesid);

        correntVersionCodeView = findViewById(R.id.correntversioncodeid);

        appVersionUpdateView = findViewById(R.id.appversionupdate);

        //this code for visibility gone in class activity
        correntVersionCodeView.setVisibility(View.GONE);



        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this));
        recyclerView.setHasFixedSize(true);



        //Live Auto time
        //Handler,Runnable
        handler = new Handler();
        // The first tick fires 1000 ms after posting, after onCreate has returned on this thread,
        // so dateTimeView (assigned further down) is already set. That assignment must stay in
        // onCreate. No text is set before then, so the clock shows its layout text for the first
        // second.
        handler.postDelayed(new MainClockTicker(handler), 1000);


        //this codes for all menu item of RobiAirtel Offer
        TextView getAirtelOffer = (TextView) findViewById(R.id.airteloffersaveid);
        TextView getBlOffer = (TextView) findViewById(R.id.blofferlisttextid);
        TextView getRobiOffer = (TextView) findViewById(R.id.robiofferlistid);
        TextView getgpOffer = (TextView) findViewById(R.id.gpofferlistid);


        //This Code  copy to Airtel Offer button
        LinearLayout cmAO = (LinearLayout) findViewById(R.id.airteloffercopyid);
        LinearLayout cmBL = (LinearLayout) findViewById(R.id.bloffercopyid);
        LinearLayout cmRO = (LinearLayout) findViewById(R.id.robiofferid);
        LinearLayout cmgpO = (LinearLayout) findViewById(R.id.gpofferid);

        //this codes for copy menu items from offer list
        cmAO.setOnClickListener(new CopyTextClickListener(MainActivity.this,getAirtelOffer));
        cmBL.setOnClickListener(new CopyTextClick(MainActivity.this,getBlOffer));
        cmRO.setOnClickListener(new CopyTextViewClick(MainActivity.this,getRobiOffer));
        cmgpO.setOnClickListener(new CopyTextLabelClick(MainActivity.this,getgpOffer));


        //this is offer details shown from Firebase
        final ImageView imageasFirebase = (ImageView) findViewById(R.id.imageviewid);
        //this code for offer Item FB
        final TextView FBairteloffersave = (TextView) findViewById(R.id.airteloffersaveid);
        final TextView FBblofferlisttext = (TextView) findViewById(R.id.blofferlisttextid);
        final TextView FBrobiofferlist = (TextView) findViewById(R.id.robiofferlistid);
        final TextView FBgpofferlist = (TextView) findViewById(R.id.gpofferlistid);

        final TextView bottomViewNotice = (TextView) findViewById(R.id.bottomnoticeid);
        //app version code view
        final TextView appYMCode = (TextView) findViewById(R.id.versioncodesetid);

        final TextView FBlessview = (TextView) findViewById(R.id.lessviewid);
        final TextView FBfullviewtext = (TextView) findViewById(R.id.fulltextviewid);
        final CardView FBCVLock=findViewById(R.id.todayhotofferid);
        final TextView urlimage = (TextView) findViewById(R.id.imagelinkget);
        final TextView sendCallText = (TextView) findViewById(R.id.sendtextid);

        k_2 firebaseDatabase = f.a().b().b("Notice");

        scrollNoticeView = (TextView) findViewById(R.id.scrollnotice);

        // A TextView marquee only scrolls while the view is selected, so both notice lines are
        // marked selected.
        scrollNoticeView.setSelected(true);
        bottomViewNotice.setSelected(true);

        //listen for notice data from Firebase
        firebaseDatabase.a(new FirebaseOfferListener(MainActivity.this,FBairteloffersave,FBblofferlisttext,FBrobiofferlist,FBgpofferlist,appYMCode,bottomViewNotice,FBlessview,FBfullviewtext,urlimage,sendCallText,FBCVLock,imageasFirebase));



        listView = (ListView) findViewById(R.id.listView);



        scrollNoticeView = (TextView) findViewById(R.id.scrollnotice);

        dateTimeView = (TextView) findViewById(R.id.timeanddateid);

        //this code for press Nagad btn Nagad btn Start
        LinearLayout NagadClick=(LinearLayout) findViewById(R.id.nagadbtn);
        //This code for Hot Offer
        CardView todayHotOffer=findViewById(R.id.todayhotofferid);
        //This code for Blance button
        LinearLayout balanceOffer = (LinearLayout) findViewById(R.id.bloffer);
        LinearLayout airtelOffer = (LinearLayout) findViewById(R.id.airteloffer);
        LinearLayout gpOffer = (LinearLayout) findViewById(R.id.gpoffer);
        LinearLayout robiOffer = (LinearLayout) findViewById(R.id.robioffer);
        LinearLayout hotOffer = (LinearLayout) findViewById(R.id.hotoffer);
        LinearLayout optDivisionOffer = (LinearLayout) findViewById(R.id.divisionoffer);
        LinearLayout optSpecialBalance = (LinearLayout) findViewById(R.id.bestofferid);
        LinearLayout optNextDayOffer = (LinearLayout) findViewById(R.id.nextdayoffer);


        //this all offer click event Start
        balanceOffer.setOnClickListener(new BLAllOfferClick());
        airtelOffer.setOnClickListener(new AirtelAllOfferClick());
        robiOffer.setOnClickListener(new RobiAllOfferClick());
        gpOffer.setOnClickListener(new OpenOfferListClickListener());
        optDivisionOffer.setOnClickListener(new AirtelDivisionOfferClick());
        hotOffer.setOnClickListener(new AirtelHotOfferClick());
        optSpecialBalance.setOnClickListener(new AirtelSpecialBalanceClick());
        optNextDayOffer.setOnClickListener(new PaymentNumberClick(this));
        todayHotOffer.setOnClickListener(new OfferHitShareClick(this));
        NagadClick.setOnClickListener(new RefreshClick1(this));

        //this code for press Nagad btn Nagad btn End
        LinearLayout bkashClick=(LinearLayout) findViewById(R.id.bkasbtn);
        LinearLayout RocketClick=(LinearLayout) findViewById(R.id.rocketbtn);
        LinearLayout UpayClick=(LinearLayout) findViewById(R.id.upaybtn);
        LinearLayout RBClick=(LinearLayout) findViewById(R.id.rechargebtn);
        LinearLayout EbClick=(LinearLayout) findViewById(R.id.electricbillbtn);



        //this code for press pay bill btn Start
        LinearLayout PayBillClick = (LinearLayout) findViewById(R.id.paybillid);

        //this code for press pay bill btn End
        LinearLayout Payment = (LinearLayout) findViewById(R.id.paymentbtn);
        PayBillClick.setOnClickListener(new RefreshClick7(this));
        Payment.setOnClickListener(new RefreshClick8(this));

         //this code for press Paybill btn End
        EbClick.setOnClickListener(new RefreshClick6(this));
        RocketClick.setOnClickListener(new RefreshClick3(this));
        UpayClick.setOnClickListener(new RefreshClick4(this));
        bkashClick.setOnClickListener(new RefreshClick2(this));
        RBClick.setOnClickListener(new RefreshClick5(this));
        //this code for all contact items btn Start

        LinearLayout ww=(LinearLayout) findViewById(R.id.wptextid);
        LinearLayout cc=(LinearLayout) findViewById(R.id.celltextid);
        LinearLayout ff=(LinearLayout) findViewById(R.id.fbtextid);
        LinearLayout pp=(LinearLayout) findViewById(R.id.fbpageid);
        LinearLayout gg=(LinearLayout) findViewById(R.id.fbgroupid);
        LinearLayout ll=(LinearLayout) findViewById(R.id.gmailid);
        LinearLayout tt=(LinearLayout) findViewById(R.id.telegramid);
        LinearLayout zz=(LinearLayout) findViewById(R.id.wpgroupid);

        //Social Text
        ll.setOnClickListener(new YoutubeLinkClick(this));
        gg.setOnClickListener(new FacebookGroupClick(this));
        pp.setOnClickListener(new FacebookPageClick(this));
        tt.setOnClickListener(new TelegramLinkClick(this));
        ff.setOnClickListener(new FacebookTextClick(this));
        zz.setOnClickListener(new WhatsAppGroupClick(this));
        cc.setOnClickListener(new DialNumberClickListener(MainActivity.this));
        ww.setOnClickListener(new WhatsAppClickListener(MainActivity.this));



        // Must run after simDao and listView are assigned above; calling it earlier would reach
        // null fields.
        loadSims();

        //this code checks the data version from Firebase
        f.a().b().b("DataVersion").a(new VersionCheckListener(this));


        //unique Id Generated by Time and Date
        TextView uidTextView = (TextView) findViewById(R.id.uidtext);
        //this code for retrieve user id form Shared Preference
        SharedPreferences sp_retr_uid = this.getSharedPreferences("useriddata", 0);
        String xuserid = sp_retr_uid.getString("userid", "");
        uidTextView.setText(xuserid);
        if(xuserid==""){

            //Text View
            userIdView = (TextView) findViewById(R.id.uidtext);



            Date now = new Date();

            //Display Time Now
            SimpleDateFormat df = new SimpleDateFormat("EddMMyyHHmmssss");

            String uid = df.format(now);
            //this code for userid save Shared Preference Start
            SharedPreferences sp = this.getSharedPreferences("useriddata", 0);
            SharedPreferences.Editor ed = sp.edit();
            ed.putString("userid", uid);
            // commit() writes before returning, so the later read of "userid" for the daily report
            // sees the new id on first launch.
            ed.commit();
            //this code for userid save Shared Preference End
            SimpleDateFormat dff = new SimpleDateFormat("yyhhmmssss");

            //Assign String Time SEt Text View
            userIdView.setText(uid);

        } else
        { uidTextView.setText(xuserid); }



        // this code sends the user id to the server once per day
        Date cnte = new Date();
        SimpleDateFormat dfnte = new SimpleDateFormat("d-MMM-yy");
        String entretime = dfnte.format(cnte);

        // compare the last stored entry date with the current date
        SharedPreferences sp_retr_date_update = getSharedPreferences("entrydatedata", 0);
        String xuserentydate = sp_retr_date_update.getString("userentrydate", "");
        // Days are compared as "d-MMM-yy" strings; any change in that string, including a clock
        // set back, counts as a new day.
        if (xuserentydate.equals(entretime)) {
            // Date Matched Current Date, Do Nothing Here.
        } else {
            // store the current date, then send the user id to the server
            SharedPreferences sp_send_date_from_user = getSharedPreferences("entrydatedata", 0);
            SharedPreferences.Editor ed_send_date_from_user = sp_send_date_from_user.edit();
            ed_send_date_from_user.putString("userentrydate", entretime);
            // The date is stored before the request is queued, so a failed send is not tried again
            // until the date string changes.
            ed_send_date_from_user.commit();

            new Date();
            new SimpleDateFormat("EEEddMMMyyhmmssa");

            // Reads the same "useriddata" preferences the block above fills, so on first launch
            // this is the id just created.
            String coursestudentid = sp_retr_uid.getString("userid", "");

            Request tkConfiguration = new MainAddItemRequest(
                    new EmptyResponseListener(),
                    new EmptyErrorListener(), coursestudentid);
            tkConfiguration.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Volley.newRequestQueue(MainActivity.this).add(tkConfiguration);
        }
    }


    /**
     * Downloads the offer sheet, inserts each new SIM name into simDao and every row into
     * offerDao.
     */
    public final void fetchSimData() {
        final int fetch = ++fetches;
        final String RECEIPT_URL = "https://script.google.com/macros/s/YOUR_OFFER_SCRIPT_ID/exec" ;
        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);

        progressDialog.setMessage("অনুগ্রহ পূর্বক অপেক্ষা করুন...........");
        progressDialog.show();
        // fetch the sim names and offers from the server
        JsonArrayRequest jsonArrayRequest= new JsonArrayRequest(RECEIPT_URL, new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
                JSONArray response = (JSONArray) o;

                String phonename ="";

                // Index 0 is never read. With a response of one element or fewer the body never
                // runs, so the header and animation area stay as they were. Nor does it run for a
                // reply that a later download (a new data version) has replaced.
                for (int i=1;fetch == fetches && i<response.length();i++) {

                    try {
                        JSONObject js = response.getJSONObject(i);
                        String savedsimname =js.getString("simname");
                        // Only consecutive repeats are collapsed. A name is inserted whenever it
                        // differs from the previous row's, so rows grouped by simname give one SIM
                        // entry each, and scattered rows give duplicates.
                        if(!phonename.equals(savedsimname)){

                            phonename = js.getString("simname");
                            // The SIM name is inserted before the offer keys are read, so a row
                            // missing an offer key still adds its SIM name.
                            simDao.insert(new SimName(phonename));
                            Log.d("checking", phonename);

                        }


                        // getString throws JSONException when a key is absent, so all twelve keys
                        // are needed for the offer to be stored. Argument order must match the
                        // OfferEntity constructor.
                        offerDao.insert(new OfferEntity(js.getString("forbest"),js.getString("itemcode"),js.getString("less"),js.getString("fulltext"),
                                js.getString("addtext"),js.getString("sendtext"),js.getString("imageurl"),js.getString("simname"),js.getString("ssection"),js.getString("offersection"),
                                js.getString("searchtext"),js.getString("offerwp")));







                        // Runs for every parsed row. After the first good row the header is
                        // visible and the animation area is hidden.
                        progressDialog.dismiss();
                        linearLayout.setVisibility(View.VISIBLE);
                        animationArea.setVisibility(View.GONE);




                    } catch (JSONException e) {
                        // The catch sits inside the loop, so a bad row is skipped and the rows
                        // after it still load.
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                }
                progressDialog.dismiss();
                // The stored names are shown now, not only on the next start.
                listView.setAdapter(new SimListAdapter(MainActivity.this, simList = simDao.getAll()));
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                // retry the request on error, three times at most
                if (fetchRetries++ < 3) MainActivity.this.fetchSimData();


            }
        });
        Volley.newRequestQueue(MainActivity.this).add(jsonArrayRequest);


    }


    /**
     * Only an empty local sims table triggers the server fetch. A non-empty table is shown as
     * stored and not refreshed here.
     */
    public final void loadSims() {
        simList = simDao.getAll();
        if (simList.isEmpty()) {
            // Fetch data from the server
            fetchSimData();
        } else {
            // Data is already stored locally

            SimListAdapter adapter = new SimListAdapter(MainActivity.this, simList);
            listView.setAdapter(adapter);

        }

    }




    public final void showUnavailableToast() {
        String unavailableMessage = "\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u098f\u0987 \u09b8\u09c7\u09ac\u09be\u099f\u09bf \u098f\u0996\u09a8\u0993 \u0985\u09a8\u09c1\u09ae\u09cb\u09a6\u09bf\u09a4 \u09a8\u09df........";
        Toast.makeText(this, unavailableMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
