/*
 * Copies the current text of one given view to the clipboard and confirms with a short toast,
 * using the activity as the context for both steps.
 */
package app.clicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvatec.allsimofferservices.MainActivity;

public final class CopyTextClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView textView;

    @Override
    public final void onClick(View view) {
        Context context1 = this.activity;
        Object systemService = context1.getSystemService("clipboard");
        ClipboardManager clipboardManager = (ClipboardManager)systemService;
        // The text is read at click time, not when the listener is built, so the clip holds
        // whatever the view shows now.
        String text = this.textView.getText().toString();
        // The "TextView" label only describes the clip; the "" prefix leaves the text as it is.
        ClipData clipData = ClipData.newPlainText("TextView", "" + text);
        clipboardManager.setPrimaryClip(clipData);
        String toast = "\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u0995\u09b2 \u0985\u09ab\u09be\u09b0 \u0995\u09aa\u09bf \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7 ";
        Toast.makeText(context1, toast, 0).show();
    }

    public CopyTextClickListener(MainActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
}
