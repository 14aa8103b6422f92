/*
 * Opens a fixed YouTube channel address through a view intent started from the main activity,
 * which lets the system choose the app or browser that handles it.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvatec.allsimofferservices.MainActivity;

public final class YoutubeLinkClick implements View.OnClickListener {
    public final MainActivity activity;

    public YoutubeLinkClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // startActivity throws ActivityNotFoundException when no installed app handles the link,
        // and nothing here catches it.
        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://youtube.com/@ExampleChannel")));
    }
}
