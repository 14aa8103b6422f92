/*
 * On click, reads four text values from the main activity's views, trims them and starts the
 * Offerhit screen with them as extras, along with a fixed "wpnumber". The extra names do not all
 * match the view names: "Less" comes from lessviewid, and "imageurl" comes from imagelinkget.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.MainActivity;
import com.lanvatec.allsimofferservices.Offerhit;
import com.lanvatec.allsimofferservices.R;

public final class OfferHitShareClick implements View.OnClickListener {
    public final MainActivity activity;

    public OfferHitShareClick(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Each of the four lookups must find its view in the activity's current layout, because
        // getText is called on every result without a null check.
        TextView textView = (TextView) mainActivity.findViewById(R.id.lessviewid);
        TextView textView2 = (TextView) mainActivity.findViewById(R.id.fulltextviewid);
        TextView textView3 = (TextView) mainActivity.findViewById(R.id.imagelinkget);
        TextView textView4 = (TextView) mainActivity.findViewById(R.id.sendtextid);
        Intent intent = new Intent(view.getContext(), Offerhit.class);
        intent.putExtra("fulltext", textView2.getText().toString().trim());
        intent.putExtra("Less", textView.getText().toString().trim());
        intent.putExtra("imageurl", textView3.getText().toString().trim());
        intent.putExtra("sendtext", textView4.getText().toString().trim());
        intent.putExtra("wpnumber", "01000000000");
        // setFlags replaces any flags already on the intent.
        intent.setFlags(268435456);
        view.getContext().startActivity(intent);
    }
}
