/*
 * Opens a Telegram channel link with a view intent started from the main activity when the bound
 * view is clicked.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvatec.allsimofferservices.MainActivity;

public final class TelegramLinkClick implements View.OnClickListener {
    public final MainActivity activity;

    public TelegramLinkClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // The format string has no specifiers, so both extra arguments are ignored and the parsed
        // URI is exactly the format string.
        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.format("http://t.me/examplechannel", "t.me/examplechannel", "আপনার কাছ থেকে অফার ক্রয় করতে চাই, যে কারণে আপনাকে নক দেওয়া, সর্বশেষ আপডেট কি অফার আছে আমাকে যদি একটি জানাতেন, ধন্যবাদ।"))));
    }
}
