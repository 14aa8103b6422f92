package app.offer;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvatec.allsimofferservices.Offerhit;
import com.lanvatec.allsimofferservices.R;

import java.util.List;

/**
 * Lists offers by their short and full text. LoadOfferList.filterOffers swaps offers for its
 * matches; a tapped row opens Offerhit with that offer.
 */
public final class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {
    public List<OfferEntity> offers;

    public static final class OfferViewHolder extends RecyclerView.ViewHolder {
        public final TextView lessView;
        public final TextView fullTextView;

        public OfferViewHolder(View itemView) {
            super(itemView);
            this.lessView = itemView.findViewById(R.id.lessviewid);
            this.fullTextView = itemView.findViewById(R.id.fulltextviewid);
        }
    }

    public OfferAdapter(List<OfferEntity> offers) {
        this.offers = offers;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_row, parent, false);
        return new OfferViewHolder(view);
    }

    /**
     * Fills one row. The listener is set on each bind, so a reused holder opens the offer it
     * shows now.
     */
    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        final OfferEntity offer = offers.get(position);
        holder.lessView.setText(offer.less);
        holder.fullTextView.setText(offer.fulltext);
        holder.itemView.setOnClickListener(view -> {
            // Offerhit reads these keys; "wpnumber" is the offer's own WhatsApp number.
            Intent intent = new Intent(view.getContext(), Offerhit.class);
            intent.putExtra("fulltext", offer.fulltext);
            intent.putExtra("sendtext", offer.sendtext);
            intent.putExtra("Less", offer.less);
            intent.putExtra("imageurl", offer.imageurl);
            intent.putExtra("itemcode", offer.itemcode);
            intent.putExtra("wpnumber", offer.offerwp);
            view.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }
}
