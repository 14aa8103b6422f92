/*
 * Dialog button handler that sends the user from MainActivity to this app's Play Store listing. It
 * reaches the activity through the stored FirebaseOfferListener and builds the listing address
 * from the running package name.
 */
package app.clicks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lanvatec.allsimofferservices.MainActivity;

public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final FirebaseOfferListener listener;

    public UpdateClickListener(FirebaseOfferListener firebaseOfferListener) {
        this.listener = firebaseOfferListener;
    }

    // Opens this app's page in the store.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.listener.activity;
        // getPackageName returns the installed package, so the link follows whichever package id
        // the build installs instead of a fixed one.
        mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
    }
}
