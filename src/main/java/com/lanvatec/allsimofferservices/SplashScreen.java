/*
 * Splash screen that animates the logo and two texts, then builds two Room databases and at once
 * empties their tables and deletes their files. After 1800 ms it opens MainActivity and finishes
 * itself. All database work runs on the main thread during onCreate, so it finishes before the
 * delayed switch.
 */
package com.lanvatec.allsimofferservices;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvatec.allsimofferservices.Room.OfferDatabase;
import com.lanvatec.allsimofferservices.Room.SimList.SimDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.offer.OfferDao;
import simlist.SimDao;

public class SplashScreen extends AppCompatActivity {

        /**
         * bottomAnimation is one instance shared by both text views.
         */
        public Animation topAnimation, bottomAnimation;
        public ImageView logo;
        public TextView appNameText, taglineText;
        public OfferDatabase offerDatabase;
        public SimDatabase simDatabase;
        public OfferDao offerDao;
        public SimDao simDao;
    @SuppressLint("WrongThread")
    @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash_screen);

            logo = (ImageView) findViewById(R.id.appslogo);
            appNameText = (TextView) findViewById(R.id.appsName);
            taglineText = (TextView) findViewById(R.id.appsT);

            topAnimation = AnimationUtils.loadAnimation(this,R.anim.top_animation);
            bottomAnimation = AnimationUtils.loadAnimation(this,R.anim.bottom_animation);

            logo.setAnimation(topAnimation);
            appNameText.setAnimation(bottomAnimation);
            taglineText.setAnimation(bottomAnimation);

            // The database name given here is the one that deleteDatabase removes further down.
            RoomDatabase.Builder offerBuilder = Room.databaseBuilder(SplashScreen.this, OfferDatabase.class, "StudentDatabase");
            // clearAllTables below runs on the main thread, and Room rejects main-thread access
            // unless this is allowed.
            offerBuilder.allowMainThreadQueries();
            offerDatabase = (OfferDatabase) offerBuilder.build();
            offerDao = offerDatabase.getOfferDao();

            RoomDatabase.Builder simBuilder = Room.databaseBuilder(SplashScreen.this, SimDatabase.class, "classDatabase");
            simBuilder.allowMainThreadQueries();
            simDatabase = (SimDatabase) simBuilder.build();
            simDao = simDatabase.getSimDao();

            // Tables are cleared through the open database first, then the file is removed by
            // name.
            offerDatabase.clearAllTables();
            deleteDatabase("StudentDatabase");

            // Same clear-then-delete sequence for the second database, under its own name.
            simDatabase.clearAllTables();
            deleteDatabase("classDatabase");

            // Bound to the main thread, so the delayed code can start an activity.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(SplashScreen.this,MainActivity.class);
                    startActivity(i);
                    // Finishing after the start keeps the splash screen out of the back stack.
                    finish();
                }
            },1800);
        }
}
