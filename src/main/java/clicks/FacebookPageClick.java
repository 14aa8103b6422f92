/*
 * Click handler that leaves the app for the Facebook page. onClick starts a VIEW intent for the
 * page's web address from the MainActivity it was built with, and the system chooses an app or
 * browser to show it.
 */
package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvatec.allsimofferservices.MainActivity;

public final class FacebookPageClick implements View.OnClickListener {
    public final MainActivity activity;

    public FacebookPageClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Opens the Facebook page with ACTION_VIEW.
     */
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/examplepage")));
    }
}
