/*
 * Click handler that opens a Messenger chat with the page. onClick starts a VIEW intent for the
 * page's short chat address from the MainActivity it was built with, and the system chooses the
 * app to open it.
 */
package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvatec.allsimofferservices.MainActivity;

public final class FacebookTextClick implements View.OnClickListener {
    public final MainActivity activity;

    public FacebookTextClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Opens a Messenger chat with the page with ACTION_VIEW.
     */
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://m.me/samplepage")));
    }
}
