/*
 * Makes the share area of the holder's row visible; nothing here hides it again, so repeated taps
 * change nothing.
 */
package app.clicks;

import android.view.View;

public final class ShowShareAreaClickListener implements View.OnClickListener {
   public final ExchangeAdapter.ExchangeViewHolder holder;

   @Override
   public final void onClick(View view) {
      this.holder.shareAreaLayout.setVisibility(View.VISIBLE);
   }

   public ShowShareAreaClickListener(ExchangeAdapter.ExchangeViewHolder holder) {
      this.holder = holder;
   }
}
