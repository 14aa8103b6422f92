/*
 * Click listener whose visible effect is the main activity's showUnavailableToast; no refresh work
 * happens in this class.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class RefreshClick1 implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClick1(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        this.activity.showUnavailableToast();
    }
}
