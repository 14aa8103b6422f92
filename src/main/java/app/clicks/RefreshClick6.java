/*
 * Delegates every click to the main activity's showUnavailableToast; no refresh logic runs in this
 * listener.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class RefreshClick6 implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClick6(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        this.activity.showUnavailableToast();
    }
}
