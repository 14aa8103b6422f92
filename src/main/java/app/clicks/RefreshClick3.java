/*
 * Tapping the bound view only triggers the main activity's showUnavailableToast; nothing is
 * reloaded here.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class RefreshClick3 implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClick3(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        this.activity.showUnavailableToast();
    }
}
