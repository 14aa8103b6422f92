/*
 * Shows payment methods in a RecyclerView, one exchangemathod row per ExchangeItem.
 * onCreateViewHolder inflates a row and caches its views in an ExchangeViewHolder.
 * onBindViewHolder fills the texts, loads two images with Glide and wires three listeners that
 * share that holder: a tap on the row reveals the share area, the WhatsApp area sends the entered
 * details, and the copy area copies them. The copy listener also takes the adapter itself, for its
 * context. The item list is the one the owning screen fills.
 */
package app.clicks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvatec.allsimofferservices.BalanceExchange;
import com.lanvatec.allsimofferservices.R;

import java.util.ArrayList;
import java.util.List;

public final class ExchangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * CopyExchangeClickListener uses this for the clipboard service and the toast; the constructor
     * takes a BalanceExchange screen.
     */
    public final Context context;
    public final List<ExchangeItem> items;

    /**
     * Looks up each row view once per inflated row, so binding a recycled row only changes its
     * texts, images and listeners.
     */
    public static final class ExchangeViewHolder extends RecyclerView.ViewHolder {
        public final TextView bankNameView;
        public final TextView paymentTypeView;
        public final TextView accountNameView;
        public final TextView accountNumberView;
        public final ImageView logoView;
        public final EditText phoneNumberInput;
        public final LinearLayout shareAreaLayout;
        public final ImageView qrImageView;
        public final LinearLayout whatsAppLayout;
        public final LinearLayout copyLayout;
        public final EditText amountInput;

        public ExchangeViewHolder(View itemView) {
            super(itemView);

            this.bankNameView = (TextView) itemView.findViewById(R.id.banknameid);
            this.paymentTypeView = (TextView) itemView.findViewById(R.id.paymenttypeid);
            this.accountNameView = (TextView) itemView.findViewById(R.id.accountnameid);
            this.accountNumberView = (TextView) itemView.findViewById(R.id.accountnumberid);
            this.logoView = (ImageView) itemView.findViewById(R.id.imageviewid);
            this.phoneNumberInput = (EditText) itemView.findViewById(R.id.phonenumberid);
            this.shareAreaLayout = (LinearLayout) itemView.findViewById(R.id.textshareareaid);
            this.qrImageView = (ImageView) itemView.findViewById(R.id.imageviewidtwo);
            this.whatsAppLayout = (LinearLayout) itemView.findViewById(R.id.wptextid);
            this.copyLayout = (LinearLayout) itemView.findViewById(R.id.copyid);
            this.amountInput = (EditText) itemView.findViewById(R.id.amountid);
        }
    }

    @Override
    @SuppressLint("RecyclerView")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates only ExchangeViewHolder, whatever the
        // viewType.
        ExchangeViewHolder vvHolder = (ExchangeViewHolder) holder;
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
        // show a late image from its previous item.
        Glide.with(profileIndicator.getContext())
                .load(items.get(i).imageUrl).placeholder(R.mipmap.ic_launcher_round).centerCrop().fitCenter().into(profileIndicator);

        ImageView qrIndicator = vvHolder.qrImageView;
        Glide.with(qrIndicator.getContext())
                .load(items.get(i).imageUrlTwo).placeholder(R.mipmap.ic_launcher_round).centerCrop().fitCenter().into(qrIndicator);

        // New listeners are made on every bind, each holding the holder that now shows this
        // position, and they replace the listeners a recycled row had before.
        ShowShareAreaClickListener textShareListener = new ShowShareAreaClickListener(vvHolder);
        vvHolder.itemView.setOnClickListener(textShareListener);

        SendWhatsAppClickListener wpListener = new SendWhatsAppClickListener(vvHolder);
        vvHolder.whatsAppLayout.setOnClickListener(wpListener);
    
        CopyExchangeClickListener copyListener = new CopyExchangeClickListener(this, vvHolder);
        vvHolder.copyLayout.setOnClickListener(copyListener);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exchangemathod, parent, false);
        RecyclerView.ViewHolder holder = new ExchangeViewHolder(view);

        return holder;
    }

    /**
     * The ArrayList is kept by reference, so later additions are counted by getItemCount().
     */
    public ExchangeAdapter(BalanceExchange context, ArrayList itemList) {
        this.context = context;
        this.items = itemList;
    }
}
