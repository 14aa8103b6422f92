/*
 * On click, asks the main activity to show its unavailable toast; this listener performs no
 * refresh of its own.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class RefreshClick2 implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClick2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        this.activity.showUnavailableToast();
    }
}
