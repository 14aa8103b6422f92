/*
 * Click handler that leaves the app for a WhatsApp group invite. onClick starts a VIEW intent for
 * the invite's web address from the MainActivity it was built with, and the system picks WhatsApp
 * or a browser to open it.
 */
package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanvatec.allsimofferservices.MainActivity;

public final class WhatsAppGroupClick implements View.OnClickListener {
    public final MainActivity activity;

    public WhatsAppGroupClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Opens the WhatsApp group invite with ACTION_VIEW.
     */
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://chat.whatsapp.com/examplegroup")));
    }
}
