/*
 * Click listener that leaves all visible behavior to the main activity's showUnavailableToast and
 * performs no refresh.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class RefreshClick7 implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClick7(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        this.activity.showUnavailableToast();
    }
}
