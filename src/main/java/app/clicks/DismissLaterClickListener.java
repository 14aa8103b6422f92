/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button index is passed.
 */
package app.clicks;

import android.content.DialogInterface;

public final class DismissLaterClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      dialogInterface.cancel();
   }
}
