/*
 * Puts the text showing in a given TextView onto the system clipboard when tapped and confirms
 * with a toast. The clipboard service and the toast context both come from the stored main
 * activity.
 */
package app.clicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvatec.allsimofferservices.MainActivity;

public final class CopyTextViewClick implements View.OnClickListener {
    /**
     * Provides the clipboard system service and the context the toast uses.
     */
    public final MainActivity activity;
    /**
     * Its text is fetched inside onClick, so every click copies the view's latest text.
     */
    public final TextView textView;

    public CopyTextViewClick(MainActivity mainActivity, TextView textView) {
        this.activity = mainActivity;
        this.textView = textView;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        ((ClipboardManager) mainActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("TextView", "" + this.textView.getText().toString()));
        Toast.makeText(mainActivity, "আপনার সকল অফার কপি করা হয়েছে ", 0).show();
    }
}
