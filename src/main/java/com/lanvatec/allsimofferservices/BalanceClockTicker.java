package com.lanvatec.allsimofferservices;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Repaints BalanceExchange's clock each second. Each run posts itself again, so a single post
 * keeps the loop going on the handler's thread.
 */
public final class BalanceClockTicker implements Runnable{
    @Override
    public final void run() {
        //Call Date Class
        Date c = new Date();

        //Display Time Now
        SimpleDateFormat df = new SimpleDateFormat("EEE dd-MMM-yy h:mm:ss a");

        // Needs BalanceExchange.dateTimeView to be assigned before the first run.
        String formattedTime = df.format(c);

        //Assign String Time SEt Text View
        BalanceExchange.dateTimeView.setText(formattedTime);

        //Set Time Inside 1 SEC
        handler.postDelayed(this, 1000);
    }

    public final Handler handler;

    public BalanceClockTicker(Handler handler) {
        this.handler = handler;
    }
}
