/*
 * ArrayAdapter that fills a ListView with SimName rows, using the platform's one-line layout.
 * getView lets the superclass inflate or reuse the row, then replaces its text with the SIM's
 * standard name instead of toString output.
 */
package simlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * ListView adapter showing each SIM's name in a one-line row.
 */
public final class SimListAdapter extends ArrayAdapter<SimName> {
    public SimListAdapter(Context context, List<SimName> simNames) {
        super(context, android.R.layout.simple_list_item_1, simNames);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).standard);
        return view;
    }
}
