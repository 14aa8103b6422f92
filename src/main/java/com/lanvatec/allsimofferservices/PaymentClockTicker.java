/*
 * Once a second, rewrites PaymentNumber's static date-and-time label with the current time, then
 * reposts itself on its handler. It keeps doing so until PaymentNumber removes that handler's
 * callbacks in onDestroy.
 */
package com.lanvatec.allsimofferservices;

import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Same logic as ClockTicker, but it writes PaymentNumber's label instead of Offerhit's.
 */
class PaymentClockTicker implements Runnable {
    private final Handler handler;

    PaymentClockTicker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Date date=new Date();
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("EEE dd-MMM-yy h:mm:ss a");
        String dateString=simpleDateFormat.format(date);
        PaymentNumber.dateTimeText.setText(dateString);
        // Self-reposting keeps the clock alive from a single post in PaymentNumber.onCreate.
        handler.postDelayed(this, 1000);
    }
}
