/*
 * Each click calls the main activity's showUnavailableToast; this class starts no refresh or other
 * work.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class RefreshClick5 implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClick5(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        this.activity.showUnavailableToast();
    }
}
