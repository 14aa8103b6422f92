/*
 * Shows payment numbers in a RecyclerView, one paymentmathod row per PaymentNumberItem.
 * onCreateViewHolder inflates a row and caches its five views. onBindViewHolder fills four texts,
 * loads the logo with Glide and sets a PaymentNumberCopyClick on the whole row, built with this
 * adapter and the position. The list is the one the owning PaymentNumber screen fills.
 */
package app.clicks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvatec.allsimofferservices.PaymentNumber;
import com.lanvatec.allsimofferservices.R;

import java.util.ArrayList;
import java.util.List;

public final class PaymentNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<PaymentNumberItem> items;

    /**
     * Finds each row view once per inflated row; findViewById's generic return type means the
     * assignments need no cast.
     */
    public static final class PaymentNumberViewHolder extends RecyclerView.ViewHolder {
        public final TextView bankNameView;
        public final TextView paymentTypeView;
        public final TextView accountNameView;
        public final TextView accountNumberView;
        public final ImageView logoView;

        public PaymentNumberViewHolder(View itemView) {
            super(itemView);

            this.bankNameView = itemView.findViewById(R.id.banknameid);
            this.paymentTypeView = itemView.findViewById(R.id.paymenttypeid);
            this.accountNameView = itemView.findViewById(R.id.accountnameid);
            this.accountNumberView = itemView.findViewById(R.id.accountnumberid);
            this.logoView = itemView.findViewById(R.id.imageviewid);
        }
    }

    @Override
    @SuppressLint("RecyclerView")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates only PaymentNumberViewHolder.
        PaymentNumberViewHolder vvHolder = (PaymentNumberViewHolder) holder;
        String bankName = items.get(i).bankName;
        vvHolder.bankNameView.setText(bankName);

        String paymentType = items.get(i).paymentType;
        vvHolder.paymentTypeView.setText(paymentType);

        String accountName = items.get(i).accountName;
        vvHolder.accountNameView.setText(accountName);

        String accountNumber = items.get(i).accountNumber;
        vvHolder.accountNumberView.setText(accountNumber);

        ImageView profileIndicator = vvHolder.logoView;
        // into(view) replaces any earlier Glide request on this view, so a recycled row does not
        // show its old logo late.
        Glide.with(profileIndicator.getContext())
                .load(items.get(i).imageUrl).placeholder(R.mipmap.ic_launcher_round).centerCrop().fitCenter().into(profileIndicator);
        // The listener keeps the position i as it was at bind time; the value is refreshed only
        // when the row is bound again.
        PaymentNumberCopyClick listener = new PaymentNumberCopyClick(this, i);
        vvHolder.itemView.setOnClickListener(listener);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paymentmathod, parent, false);
        RecyclerView.ViewHolder holder = new PaymentNumberViewHolder(view);

        return holder;
    }

    /**
     * The list is kept by reference, not copied, so rows added to it later are counted by getItemCount().
     */
    public PaymentNumberAdapter(PaymentNumber context, ArrayList itemList) {
        this.context = context;
        this.items = itemList;
    }
}
