/*
 * Dialog button handler that cancels its dialog and ignores the button index.
 */
package app.clicks;

import android.content.DialogInterface;

public final class DismissNoticeClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
