/*
 * Opens the phone dialer from the activity with a fixed number filled in; the dial action only
 * fills the number and leaves placing the call to the user.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class DialNumberClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        Context context = this.activity;
        // Uri.fromParts builds a tel: URI from the scheme and the number.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", "+8801700000000", null));
        context.startActivity(intent);
    }

    public DialNumberClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
