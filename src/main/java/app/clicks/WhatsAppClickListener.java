/*
 * Opens a WhatsApp send link from the activity through a VIEW intent, addressed to a fixed number
 * with a fixed message text.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        Context context = this.activity;
        Uri uri = Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", "+8801700000000", "\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09be\u099b \u09a5\u09c7\u0995\u09c7 \u0985\u09ab\u09be\u09b0 \u0995\u09cd\u09b0\u09df \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u0987\u0964 \u09b8\u09b0\u09cd\u09ac\u09b6\u09c7\u09b7 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09bf \u0995\u09bf \u0985\u09ab\u09be\u09b0 \u0986\u099b\u09c7?"));
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // startActivity throws ActivityNotFoundException if nothing on the device can open the
        // link.
        context.startActivity(intent);
    }

    public WhatsAppClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
