/*
 * Click handler that forwards to the main activity's showUnavailableToast and performs no refresh
 * itself.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class RefreshClick4 implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClick4(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        this.activity.showUnavailableToast();
    }
}
