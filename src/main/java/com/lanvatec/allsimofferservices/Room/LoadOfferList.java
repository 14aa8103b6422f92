/*
 * Shows the offers stored in the local Room database for one sim name and one section. Both values
 * come from the launching intent and are kept in on-screen text views, which later queries read
 * back. onCreate fills those views, highlights the chosen section tab and sim header through
 * updateSelectionUi, builds the list, then lets applyLogicFilter re-query according to the logic
 * string. filterOffers narrows the shared offerList and offerAdapter fields for search. A
 * ClockRunnable on a main-thread Handler rewrites the static time view every second until
 * onDestroy.
 */
package com.lanvatec.allsimofferservices.Room;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatec.allsimofferservices.R;
import com.lanvatec.allsimofferservices.Room.SimList.SimDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.offer.AirtelOfferClickListener;
import app.offer.AllSectionClickListener;
import app.offer.BlOfferClickListener;
import app.offer.ComboSectionClickListener;
import app.offer.DivisionSectionClickListener;
import app.offer.GbSectionClickListener;
import app.offer.GiftSectionClickListener;
import app.offer.GpOfferClickListener;
import app.offer.HotSectionClickListener;
import app.offer.MinuteSectionClickListener;
import app.offer.OfferAdapter;
import app.offer.OfferDao;
import app.offer.OfferEntity;
import app.offer.OfferSearchListener;
import app.offer.RobiOfferClickListener;
import app.offer.SpecialSectionClickListener;
import simlist.SimDao;

public class LoadOfferList extends AppCompatActivity {

    /**
     * Holds the intent's "logicpass" extra. applyLogicFilter compares this view's exact text to
     * pick a query.
     */
    public TextView logicView;
    @NonNull
    private String TAG = this.getClass().getName().toUpperCase();
    /**
     * Reassigned by every load method, because each load builds its own database object for
     * "StudentDatabase".
     */
    public OfferDao offerDao;
    public SimDao simDao;
    /**
     * The list from the latest load. filterOffers always searches this list, not the adapter's
     * filtered one, so narrowing a query and then widening it brings the dropped offers back.
     */
    public List<OfferEntity> offerList = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * filterOffers swaps this adapter's offers field in place, while each load replaces the whole
     * adapter.
     */
    public OfferAdapter offerAdapter;
    // Runs the clock; its ticks are removed at onDestroy.
    public Handler handler;

    /**
     * Static so that ClockRunnable, which holds no activity reference, can reach it. onCreate must
     * set it before the first tick.
     */
    public static TextView timeDateView;


    /**
     * Queries by sim name alone, reading the name back from the simnameid view, so it must run
     * after onCreate has set that view's text. allowMainThreadQueries lets the query run on the UI
     * thread, which Room otherwise rejects.
     */
    public final void loadOffersBySim() {
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(LoadOfferList.this, OfferDatabase.class, "StudentDatabase");
        databaseBuilder.allowMainThreadQueries();
        // Each call builds a new database object for the same "StudentDatabase" file rather than
        // reusing the one built in onCreate.
        offerDao = ((OfferDatabase) databaseBuilder.build()).getOfferDao();
        TextView simnameview =(TextView)findViewById(R.id.simnameid);
        String simname = simnameview.getText().toString();


        offerList = offerDao.getOffersBySimname(simname); // Load offers for 'simname'.

        recyclerView = (RecyclerView)findViewById(R.id.recyclerView99);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that changes to the content do not resize the view itself,
        // so updates skip a full layout pass.
        recyclerView.setHasFixedSize(true);
        // A fresh adapter replaces any earlier one, which also drops a search filter applied
        // through filterOffers.
        offerAdapter = new OfferAdapter(offerList);
        recyclerView.setAdapter(offerAdapter);
    }

    /**
     * Chooses the query from the exact logic text. "LogicAll" reloads by sim only, while "Logic1"
     * and "Logic2" load by section and sim through two different DAO methods. Any other text,
     * including an empty one from a missing extra, leaves the current list and adapter unchanged.
     */
    public final void applyLogicFilter() {


        if(logicView.getText().toString().equals("LogicAll")){

            loadOffersBySim();

        }
        else if(logicView.getText().toString().equals("Logic1")){

            RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(LoadOfferList.this, OfferDatabase.class, "StudentDatabase");
            databaseBuilder.allowMainThreadQueries();
            offerDao = ((OfferDatabase) databaseBuilder.build()).getOfferDao();
           TextView simnameview =(TextView)findViewById(R.id.simnameid);
            TextView sectionnameview =(TextView)findViewById(R.id.sectionnameid);

            String simname =  simnameview.getText().toString();
            String sectionname =  sectionnameview.getText().toString();
            // Section comes first here, whereas Logic2 passes the same two values in the opposite
            // order to its own DAO method.
            offerList = offerDao.getOffersBySectionAndSimname(sectionname, simname);

            recyclerView = (RecyclerView)findViewById(R.id.recyclerView99);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            offerAdapter = new OfferAdapter(offerList);
            recyclerView.setAdapter(offerAdapter);



        }
        else if(logicView.getText().toString().equals("Logic2")){

            RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(LoadOfferList.this, OfferDatabase.class, "StudentDatabase");
            databaseBuilder.allowMainThreadQueries();
            offerDao = ((OfferDatabase) databaseBuilder.build()).getOfferDao();
            TextView simnameview =(TextView)findViewById(R.id.simnameid);
            TextView sectionnameview =(TextView)findViewById(R.id.sectionnameid);

            String simname =  simnameview.getText().toString();
            String sectionname =  sectionnameview.getText().toString();
            offerList = offerDao.getOffersBySimnameAndSection(simname,sectionname);

            recyclerView = (RecyclerView)findViewById(R.id.recyclerView99);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(true);
            offerAdapter = new OfferAdapter(offerList);
            recyclerView.setAdapter(offerAdapter);
        }





    }




    /**
     * Keeps the offers from activity.offerList whose searchtext contains the query. The match is
     * case-sensitive, as String.contains is.
     */
    public static void filterOffers(LoadOfferList activity, String query) {
        // Every string contains the empty string, so an empty query matches every offer and
        // restores the full offerList.
        ArrayList<OfferEntity> filteredList = new ArrayList<>();






            // Keep offers whose search text contains the query
            for (OfferEntity offer : activity.offerList) {
               activity.getIntent();

                if (offer.searchtext.contains(query)) {
                    filteredList.add(offer);
                }
            }



        // When nothing matches, the adapter keeps its previous contents and only the view is
        // hidden.
        if (filteredList.isEmpty()) {
            // No match: tell the user and hide the list
            Toast.makeText(activity,"No Data Found",Toast.LENGTH_SHORT).show();
            activity.recyclerView.setVisibility(View.GONE);
        } else {
            // Shown again because an earlier search with no match may have hidden it.
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.offerAdapter.offers = filteredList;
            activity.offerAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups find nothing.
        setContentView(R.layout.activity_load_offer_list);

        RoomDatabase.Builder offerDatabaseBuilder = Room.databaseBuilder(LoadOfferList.this, OfferDatabase.class, "StudentDatabase");
        offerDatabaseBuilder.allowMainThreadQueries();
        offerDao = ((OfferDatabase) offerDatabaseBuilder.build()).getOfferDao();
        RoomDatabase.Builder simDatabaseBuilder = Room.databaseBuilder(LoadOfferList.this, SimDatabase.class, "classDatabase");
        simDatabaseBuilder.allowMainThreadQueries();
        // Two separate database files are opened: "StudentDatabase" for offers and "classDatabase"
        // for sims.
        simDao = ((SimDatabase) simDatabaseBuilder.build()).getSimDao();
        SharedPreferences versionCodeSharedPreferences = getSharedPreferences("offerdatabaselist", Context.MODE_PRIVATE);
        // "NoData" is displayed when the preferences hold no "offerversioncode" entry.
        String versionCode = versionCodeSharedPreferences.getString("offerversioncode", "NoData");

        TextView versionCodeTextView = (TextView)findViewById(R.id.versioncodeid);
        versionCodeTextView.setText(versionCode);


        // Assigned here so that applyLogicFilter, called at the end of onCreate, can read it.
        logicView = (TextView)findViewById(R.id.logicsetid);



        ListView listView = (ListView)findViewById(R.id.listView);



        TextView simNameTextView =(TextView)findViewById(R.id.simnameid);
        timeDateView = (TextView)findViewById(R.id.timeanddateid);
        TextView sectionNameTextView = (TextView)findViewById(R.id.sectionnameid);
        TextView allOfferTextView = (TextView)findViewById(R.id.allsimofferlistid);

        // An extra that is absent from the intent comes back null, and setText then shows empty
        // text. The section check then falls to its default branch, and no logic branch matches.
        Intent intent = getIntent();
        String simName = intent.getStringExtra("simname");
        String sectionname = intent.getStringExtra("Sectionname");
        String logicpass = intent.getStringExtra("logicpass");

        sectionNameTextView.setText(sectionname );
        simNameTextView.setText(simName);
        logicView.setText(logicpass);

        RoomDatabase.Builder listDatabaseBuilder = Room.databaseBuilder(LoadOfferList.this, OfferDatabase.class, "StudentDatabase");
        listDatabaseBuilder.allowMainThreadQueries();
        offerDao = ((OfferDatabase) listDatabaseBuilder.build()).getOfferDao();
        // The first load always uses the section-and-sim method that Logic1 uses, whatever the
        // logic string is. applyLogicFilter may replace this list later.
        offerList = offerDao.getOffersBySectionAndSimname(sectionNameTextView.getText().toString(), simNameTextView.getText().toString());
          // Runs before the list is built below. For section "All" it also calls loadOffersBySim,
          // which replaces offerList, so the adapter built below then shows every offer of the
          // sim.
          updateSelectionUi();



        // Same view as simNameTextView, looked up again.
        TextView simNameTextView66 = (TextView) findViewById(R.id.simnameid);

        LinearLayout airtelOfferLayout = (LinearLayout) findViewById(R.id.airtelofferset);
        LinearLayout blOfferLayout = (LinearLayout) findViewById(R.id.blofferset);
        LinearLayout robiOfferLayout = (LinearLayout) findViewById(R.id.robiofferset);
        LinearLayout gpOfferLayout = (LinearLayout) findViewById(R.id.gpofferset);


        // Each sim layout gets a listener holding this activity and the sim name view. Each
        // section tab below gets one holding the section name view.
        airtelOfferLayout.setOnClickListener(new AirtelOfferClickListener(this,simNameTextView66));


        blOfferLayout.setOnClickListener(new BlOfferClickListener(this,simNameTextView66));
        robiOfferLayout.setOnClickListener(new RobiOfferClickListener(this,simNameTextView66));
        gpOfferLayout.setOnClickListener(new GpOfferClickListener(this,simNameTextView66));



        TextView sectionNameTextView77 = (TextView)findViewById(R.id.sectionnameid);

        TextView allOfferTextView77 = (TextView)findViewById(R.id.allsimofferlistid);
        TextView minuteOfferTextView77 = (TextView)findViewById(R.id.minutesettextid);
        TextView gbOfferTextView77 = (TextView)findViewById(R.id.gboffertextid);
        TextView comboOfferTextView77 = (TextView)findViewById(R.id.combooffertext);
        TextView hotOfferTextView77 = (TextView)findViewById(R.id.hotofferid);
        TextView divisionOfferTextView77 = (TextView)findViewById(R.id.divisionofferset);
        TextView specialOfferTextView77 = (TextView)findViewById(R.id.specialofferid);
        TextView giftPackTextView77 = (TextView)findViewById(R.id.giftpackid);


        allOfferTextView77.setOnClickListener(new AllSectionClickListener(this,sectionNameTextView77));
        minuteOfferTextView77.setOnClickListener(new MinuteSectionClickListener(this,sectionNameTextView77));
        gbOfferTextView77.setOnClickListener(new GbSectionClickListener(this,sectionNameTextView77));
        comboOfferTextView77.setOnClickListener(new ComboSectionClickListener(this,sectionNameTextView77));
        specialOfferTextView77.setOnClickListener(new SpecialSectionClickListener(this,sectionNameTextView77));
        hotOfferTextView77.setOnClickListener(new HotSectionClickListener(this,sectionNameTextView77));
        divisionOfferTextView77.setOnClickListener(new DivisionSectionClickListener(this,sectionNameTextView77));
        giftPackTextView77.setOnClickListener(new GiftSectionClickListener(this,sectionNameTextView77));

        
        // Reassigns recyclerView, which loadOffersBySim may already have set to this same view.
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView99);
       LinearLayoutManager layoutManager = new LinearLayoutManager(this);
       recyclerView.setLayoutManager(layoutManager);
       recyclerView.setHasFixedSize(true);
       // Built from whatever offerList holds at this point, which updateSelectionUi may already
       // have replaced.
       offerAdapter = new OfferAdapter(offerList);
       recyclerView.setAdapter(offerAdapter);



        SearchView searchView = findViewById(R.id.searchViewId);
        searchView.setOnQueryTextListener(new OfferSearchListener(this));

      // Runs last, so when the logic text matches a case, its query decides the list shown and
      // replaces the adapter set above.
      applyLogicFilter();
        // Refresh the date and time text every second
        handler = new Handler();
        // The runnable reposts itself, so this single post starts an endless once-a-second loop on
        // the main thread. The first tick comes after one second, not immediately.
        final Runnable runnable = new ClockRunnable(handler);

        handler.postDelayed(runnable, 1000);

    }

    /**
     * Hides all four sim header views so that the caller can then show at most one.
     */
    public final void hideSimHeaders() {
        TextView airtelSimNameTextView = (TextView) findViewById(R.id.airtelsimheadid);
        TextView blSimNameTextView = (TextView) findViewById(R.id.blsimsetheadid);
        TextView robiSimNameTextView = (TextView) findViewById(R.id.robisimsetid);
        TextView gpSimNameTextView = (TextView) findViewById(R.id.gpsimheadid);
        airtelSimNameTextView.setVisibility(View.GONE);
        blSimNameTextView.setVisibility(View.GONE);
        robiSimNameTextView.setVisibility(View.GONE);
        gpSimNameTextView.setVisibility(View.GONE);
    }

    /**
     * Returns every section tab and the section name view to a white background and black text. It
     * also hides the Airtel header, so callers restyle a single tab afterwards.
     */
    public final void resetSectionColors() {
        TextView sectionNameTextView = (TextView) findViewById(R.id.sectionnameid);
        TextView allOfferTextView = (TextView) findViewById(R.id.allsimofferlistid);
        TextView gbOfferTextView = (TextView) findViewById(R.id.gboffertextid);
        TextView minuteOfferTextView = (TextView) findViewById(R.id.minutesettextid);
        TextView comboOfferTextView = (TextView) findViewById(R.id.combooffertext);
        TextView hotOfferTextView = (TextView) findViewById(R.id.hotofferid);
        TextView divisionOfferTextView = (TextView) findViewById(R.id.divisionofferset);
        TextView giftPackTextView = (TextView) findViewById(R.id.giftpackid);
        TextView specialOfferTextView = (TextView) findViewById(R.id.specialofferid);
        TextView airtelSimNameTextView = (TextView) findViewById(R.id.airtelsimheadid);
        allOfferTextView.setBackgroundResource(R.color.white);
        minuteOfferTextView.setBackgroundResource(R.color.white);
        comboOfferTextView.setBackgroundResource(R.color.white);
        hotOfferTextView.setBackgroundResource(R.color.white);
        gbOfferTextView.setBackgroundResource(R.color.white);
        sectionNameTextView.setBackgroundResource(R.color.white);
        divisionOfferTextView.setBackgroundResource(R.color.white);
        giftPackTextView.setBackgroundResource(R.color.white);
        specialOfferTextView.setBackgroundResource(R.color.white);
        minuteOfferTextView.setTextColor(Color.parseColor("#000000"));
        allOfferTextView.setTextColor(Color.parseColor("#000000"));
        gbOfferTextView.setTextColor(Color.parseColor("#000000"));
        comboOfferTextView.setTextColor(Color.parseColor("#000000"));
        hotOfferTextView.setTextColor(Color.parseColor("#000000"));
        sectionNameTextView.setTextColor(Color.parseColor("#000000"));
        divisionOfferTextView.setTextColor(Color.parseColor("#000000"));
        giftPackTextView.setTextColor(Color.parseColor("#000000"));
        specialOfferTextView.setTextColor(Color.parseColor("#000000"));
        airtelSimNameTextView.setVisibility(View.GONE);
    }

    /**
     * Resets all tabs, then highlights the tab whose label equals the section text. For example,
     * "Hot" leaves the other tabs white with black text and gives the hot tab the mycolor
     * background and white text. Only the "All" case also reloads data.
     */
    public final void updateSelectionUi() {
        TextView sectionNameTextView = (TextView) findViewById(R.id.sectionnameid);
        TextView allOfferTextView = (TextView) findViewById(R.id.allsimofferlistid);
        TextView gbOfferTextView = (TextView) findViewById(R.id.gboffertextid);
        TextView minuteOfferTextView = (TextView) findViewById(R.id.minutesettextid);
        TextView comboOfferTextView = (TextView) findViewById(R.id.combooffertext);
        TextView hotOfferTextView = (TextView) findViewById(R.id.hotofferid);
        TextView divisionOfferTextView = (TextView) findViewById(R.id.divisionofferset);
        TextView specialOfferTextView = (TextView) findViewById(R.id.specialofferid);
        TextView giftPackTextView = (TextView) findViewById(R.id.giftpackid);
        TextView simNameTextView66 = (TextView) findViewById(R.id.simnameid);
        String sectionType = sectionNameTextView.getText().toString();
        if (sectionType.equals("GB")) {
            resetSectionColors();
            gbOfferTextView.setBackgroundResource(R.color.mycolor);
            gbOfferTextView.setTextColor(Color.parseColor("#ffffff"));
        } else if (sectionType.equals("All")) {
            resetSectionColors();
            allOfferTextView.setBackgroundResource(R.color.mycolor);
            allOfferTextView.setTextColor(Color.parseColor("#ffffff"));
            loadOffersBySim();
        } else if (sectionType.equals("Minute")) {
            resetSectionColors();
            minuteOfferTextView.setBackgroundResource(R.color.mycolor);
            minuteOfferTextView.setTextColor(Color.parseColor("#ffffff"));
        } else if (sectionType.equals("Special")) {
            resetSectionColors();
            specialOfferTextView.setBackgroundResource(R.color.mycolor);
            specialOfferTextView.setTextColor(Color.parseColor("#ffffff"));
        } else if (sectionType.equals("Combo")) {
            resetSectionColors();
            comboOfferTextView.setBackgroundResource(R.color.mycolor);
            comboOfferTextView.setTextColor(Color.parseColor("#ffffff"));
        } else if (sectionType.equals("Hot")) {
            resetSectionColors();
            hotOfferTextView.setBackgroundResource(R.color.mycolor);
            hotOfferTextView.setTextColor(Color.parseColor("#ffffff"));
        } else if (sectionType.equals("Division")) {
            resetSectionColors();
            divisionOfferTextView.setBackgroundResource(R.color.mycolor);
            divisionOfferTextView.setTextColor(Color.parseColor("#ffffff"));
        } else if (sectionType.equals("Gift")) {
            resetSectionColors();
            giftPackTextView.setBackgroundResource(R.color.mycolor);
            giftPackTextView.setTextColor(Color.parseColor("#ffffff"));
        }else {

            // For an unknown or empty section, after the reset the GB and minute tabs get a white
            // background and #335379 text instead of black.
            resetSectionColors();
            gbOfferTextView.setBackgroundResource(R.color.white);
            gbOfferTextView.setTextColor(Color.parseColor("#335379"));
            minuteOfferTextView.setBackgroundResource(R.color.white);
            minuteOfferTextView.setTextColor(Color.parseColor("#335379"));
        }
        TextView airtelSimNameTextView = (TextView) findViewById(R.id.airtelsimheadid);
        TextView blSimNameTextView = (TextView) findViewById(R.id.blsimsetheadid);
        TextView robiSimNameTextView = (TextView) findViewById(R.id.robisimsetid);
        TextView gpSimNameTextView = (TextView) findViewById(R.id.gpsimheadid);
        // Every branch calls hideSimHeaders first, so at most one header is visible afterwards.
        // Text that matches none of the four names leaves all of them hidden.
        if (simNameTextView66.getText().equals("Airtel")) {
            hideSimHeaders();
            airtelSimNameTextView.setVisibility(View.VISIBLE);
        } else if (simNameTextView66.getText().equals("BL")) {
            hideSimHeaders();
            blSimNameTextView.setVisibility(View.VISIBLE);
        } else if (simNameTextView66.getText().equals("Robi")) {
            hideSimHeaders();
            robiSimNameTextView.setVisibility(View.VISIBLE);
        } else {
            boolean isGp = simNameTextView66.getText().equals("GP");
            hideSimHeaders();
            if (isGp) {
                gpSimNameTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds only the Handler, not the activity, and writes to the static timeDateView.
     */
    public static final class ClockRunnable implements Runnable {
        @NonNull
        public final Handler handler;

        @Override
        public final void run() {


            Date currentTime = new Date();
            // The pattern gives the abbreviated weekday, two-digit day, abbreviated month,
            // two-digit year and 12-hour time with seconds and an AM/PM marker, in the default
            // locale. A new formatter is built on each tick.
            SimpleDateFormat formatter = new SimpleDateFormat("EEE dd-MMM-yy h:mm:ss a");

            String formattedDate = formatter.format(currentTime);
            LoadOfferList.timeDateView.setText(formattedDate);
            // Reposting this same instance keeps the loop going until the handler's callbacks are
            // removed.
            this.handler.postDelayed(this, 1000L);
        }

        public ClockRunnable(@NonNull Handler handler) {

            this.handler = handler;
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending post on this handler, which ends the clock loop.
        handler.removeCallbacksAndMessages(null);
    }
}
