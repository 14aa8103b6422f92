/*
 * Shows the stored SIM names in a list and fills two local Room databases from a remote JSON array
 * when no names are stored yet. onCreate opens the offer and SIM databases, then loadLocalOffers
 * reads the SIM names. An empty result calls fetchOffers, which downloads the rows, saves each
 * offer and each new SIM name, and schedules loadLocalOffers again so the list is rebuilt from the
 * database. A tap on the top text view opens LoadOfferList. Both DAO fields are assigned in
 * onCreate and must be set before either loading method runs.
 */
package com.lanvatec.allsimofferservices.Room;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatec.allsimofferservices.R;
import com.lanvatec.allsimofferservices.Room.SimList.SimDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.offer.OfferDao;
import app.offer.OfferEntity;
import simlist.SimDao;
import simlist.SimListAdapter;
import simlist.SimName;

public class RoomOfferList extends AppCompatActivity {

    public OfferDao offerDao; // offer dao
    public SimDao simDao; // simlist dao
    public List<SimName> simNames = new ArrayList<>(); // list of all sim names
    public RecyclerView recyclerView;
    public static final int START_INDEX = 0;
    public ListView offerListView;  // shows the locally stored sim names
    /**
     * Only incremented, never reset in this class, so the three-retry limit covers the whole life
     * of the activity, not each fetch.
     */
    public int fetchRetries; // failed downloads retried so far

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_room_offer_list);

        TextView loadOffer = findViewById(R.id.datacallid);
        loadOffer.setOnClickListener(view -> {
            Intent intent = new Intent(this, LoadOfferList.class);
            startActivity(intent);
        });

        // Room database initialization, queries allowed on the main thread
        RoomDatabase.Builder offerDatabaseBuilder = Room.databaseBuilder(this, OfferDatabase.class, "StudentDatabase");
        offerDatabaseBuilder.allowMainThreadQueries();
        // Each database is opened under its own file name, so offers and SIM names live in
        // separate SQLite files; each DAO is taken once here and reused by both loading methods.
        offerDao = ((OfferDatabase) offerDatabaseBuilder.build()).getOfferDao();
        RoomDatabase.Builder simDatabaseBuilder = Room.databaseBuilder(this, SimDatabase.class, "classDatabase");
        simDatabaseBuilder.allowMainThreadQueries();
        simDao = ((SimDatabase) simDatabaseBuilder.build()).getSimDao();
        offerListView = findViewById(R.id.listView);

        // Must come after both DAOs and offerListView are assigned, since it reads simDao and may
        // set the adapter at once.
        loadLocalOffers();

        recyclerView = findViewById(R.id.recyclerView);
        List<String> stringList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only a layout manager is given here; no adapter is attached to recyclerView in this
        // class.
        recyclerView.setHasFixedSize(true);

    }

    /**
     * Volley delivers the response and error callbacks on the main thread, so the inserts below
     * run there, which works only because both builders allowed main-thread queries.
     */
    public final void fetchOffers() {
        String baseUrl = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec";
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...........");
        progressDialog.show();
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(baseUrl,
            response -> {
                String standardName = "";
                for (int i = 1; i < response.length(); i++) { // starts from the second row
                    try {
                        JSONObject row = response.getJSONObject(i);
                        // A SIM name is inserted only when it differs from the previous row's:
                        // rows A, A, B store A and B once each, while A, B, A store A twice.
                        boolean standard = standardName.equals(row.getString("simname"));
                        if (!standard) {
                            standardName = row.getString("simname");
                            simDao.insert(new SimName(standardName));
                            Log.d("checking", standardName);
                        }
                        // Every row becomes one offer, even when its SIM name repeats; a missing
                        // key throws JSONException and skips the rest of that row, possibly after
                        // its SIM name was already stored.
                        offerDao.insert(new OfferEntity(
                                row.getString("forbest"),
                                row.getString("itemcode"),
                                row.getString("less"),
                                row.getString("fulltext"),
                                row.getString("addtext"),
                                row.getString("sendtext"),
                                row.getString("imageurl"),
                                row.getString("simname"),
                                row.getString("ssection"),
                                row.getString("offersection"),
                                row.getString("searchtext"),
                                row.getString("offerwp")
                        ));
                        progressDialog.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                    // Posted on the main looper once for every row after the first, so
                    // loadLocalOffers runs that many times, each a second after its row.
                    new Handler().postDelayed(()-> {
                        loadLocalOffers();
                    }, 1000);
                }
                // Also closes the dialog when the array has one row or none and the loop body
                // never runs.
                progressDialog.dismiss();
            }, error -> {
            // On failure the dialog closes and the whole request is sent again, three times at most.
            progressDialog.dismiss();
            if (fetchRetries++ < 3) fetchOffers();
            // Shown on every failure, including those that start a retry.
            Toast.makeText(RoomOfferList.this, error.getMessage() + "অনুগ্রহ করে আবার চেষ্টা করুন।", Toast.LENGTH_LONG).show();
        });
        Volley.newRequestQueue(RoomOfferList.this).add(jsonArrayRequest);
    }

    /**
     * Rebuilds the list from the SIM table; when the table is empty a download starts instead, and
     * that download calls back here after storing rows.
     */
    public final void loadLocalOffers() {
        simNames = simDao.getAll();
        if (simNames.isEmpty()) {
            fetchOffers();
        } else {
            SimListAdapter myListAdapter = new SimListAdapter(this, simNames);
            offerListView.setAdapter(myListAdapter);
        }
    }
}
