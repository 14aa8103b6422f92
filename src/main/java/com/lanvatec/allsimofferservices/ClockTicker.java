/*
 * Once a second, rewrites Offerhit's static date-and-time label with the current time, then
 * reposts itself on the handler it was built with. It keeps running until that handler's pending
 * callbacks are removed.
 */
package com.lanvatec.allsimofferservices;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each run formats the current time with the same pattern that Offerhit uses for its first
 * reading.
 */
class ClockTicker implements Runnable {
    private final Handler handler;

    ClockTicker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Date date=new Date();
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("EEE dd-MMM-yy h:mm:ss a");
        String dateString=simpleDateFormat.format(date);
        Offerhit.dateTimeText.setText(dateString);
        // Rescheduling itself here, rather than the caller posting it repeatedly, makes one posted
        // instance drive the clock indefinitely.
        handler.postDelayed(this, 1000);
    }
}
