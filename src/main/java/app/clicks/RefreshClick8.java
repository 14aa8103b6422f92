/*
 * On each tap, calls showUnavailableToast on the stored main activity; this class does no
 * refreshing of its own.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;

public final class RefreshClick8 implements View.OnClickListener {
    public final MainActivity activity;

    public RefreshClick8(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        TextView dateTimeView = MainActivity.dateTimeView;
        this.activity.showUnavailableToast();
    }
}
