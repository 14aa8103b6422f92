/*
 * Opens LoadOfferList from the clicked view's context, passing fixed values in the extras simname,
 * Sectionname and logicpass.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

public final class OpenOfferListClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LoadOfferList.class);
        intent.putExtra("simname", "GP");
        intent.putExtra("Sectionname", "All");
        intent.putExtra("logicpass", "LogicAll");
        intent.setFlags(268435456);
        view.getContext().startActivity(intent);
    }
}
