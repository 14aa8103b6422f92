/*
 * Fills the main screen from the data passed to a(). a() loops over snapshot.a and takes the first
 * entry whose "sl" value is the string "1". It copies that entry's text values into this object's
 * fields, which then fill the offer, notice and text views and show or hide the image card. The
 * fields also drive two dialogs: a notice that opens once per new notice code stored in
 * SharedPreferences, and an update prompt while the remote version text differs from the one on
 * screen. b() logs the error's throwable as a warning.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.lanvatec.allsimofferservices.MainActivity;
import com.lanvatec.allsimofferservices.R;

public final class FirebaseOfferListener implements x6.m_2 {
    public final MainActivity activity;
    public final TextView airtelOfferView;
    public final TextView blOfferView;
    public final TextView robiOfferView;
    public final TextView gpOfferView;
    public final TextView emptyView;
    public final TextView bottomNoticeView;
    public final TextView lessView;
    public final TextView fullTextView;
    public final TextView imageUrlView;
    public final TextView sendTextView;
    public final CardView cardView;
    public final ImageView imageView;

    public String firstText;
    public String spNotice;
    public String noticeCode;
    public String bottomNotices;
    public String appVersionCode;
    public String gpOfferList;
    public String blOfferList;
    public String airtelOfferList;
    public String robiOfferList;
    public String lessText;
    public String fullText;
    public String imageUrl;
    public String sendText;

    @Override
    public final void a(x6.a_2 snapshot) {
        // For each entry, slSnapshot is built from snapshot.b.b(key) and the entry's node, and
        // every read below goes through it.
        for (k7.m_2 entry : snapshot.a) {
            String key = entry.a.b;
            x6.d_2 childSnapshot = snapshot.b.b(key);
            k7.n_2 keyChild = entry.b;
            k7.i_2 child = k7.i_2.e(keyChild);
            x6.a_2 slSnapshot = new x6.a_2(childSnapshot, child);

            x6.a_2 keySlSnapshot = slSnapshot.a("sl");
            Object kValue = keySlSnapshot.a.b.getValue();
            String wantValue = "1";
            // The equals call on the literal is false for null or for a non-String value such as
            // the number 1, so such entries are skipped.
            boolean cond = wantValue.equals(kValue);
            if (!cond) {
                continue;
            }

            x6.a_2 firstTextSnapshot = slSnapshot.a("firsttext");
            // Each cast throws ClassCastException if the stored value is not text; a null value
            // stays null.
            firstText = (String) firstTextSnapshot.b();

            x6.a_2 spNoticeSnapshot = slSnapshot.a("spnotice");
            spNotice = (String) spNoticeSnapshot.b();

            x6.a_2 noticeCodeSnapshot = slSnapshot.a("noticecode");
            noticeCode = (String) noticeCodeSnapshot.b();

            x6.a_2 bottomNoticesSnapshot = slSnapshot.a("boottomnotices");
            bottomNotices = (String) bottomNoticesSnapshot.b();

            x6.a_2 appVersionCodeSnapshot = slSnapshot.a("appversioncode");
            appVersionCode = (String) appVersionCodeSnapshot.b();


            x6.a_2 gpOfferListSnapshot = slSnapshot.a("gpofferlist");
            gpOfferList = (String) gpOfferListSnapshot.b();

            x6.a_2 blOfferListSnapshot = slSnapshot.a("blofferlist");
            blOfferList = (String) blOfferListSnapshot.b();


            x6.a_2 airtelOfferListSnapshot = slSnapshot.a("airtelofferlist");
            airtelOfferList = (String) airtelOfferListSnapshot.b();


            x6.a_2 robiOfferListSnapshot = slSnapshot.a("robiofferlist");
            robiOfferList = (String) robiOfferListSnapshot.b();

            x6.a_2 robiSnapshot = slSnapshot.a("offerhead");
            String robiText = (String) robiSnapshot.b();

            x6.a_2 robiPackSnapshot = slSnapshot.a("pack");
            String robiPackText = (String) robiPackSnapshot.b();

            x6.a_2 lessTextSnapshot = slSnapshot.a("less");
            lessText = (String) lessTextSnapshot.b();


            x6.a_2 fullTextSnapshot = slSnapshot.a("fulltext");
            fullText = (String) fullTextSnapshot.b();

            x6.a_2 imageUrlSnapshot = slSnapshot.a("imageurl");
            imageUrl = (String) imageUrlSnapshot.b();

            x6.a_2 sendTextSnapshot = slSnapshot.a("sendtext");
            sendText = (String) sendTextSnapshot.b();

            // Only the first matching entry is used; later entries whose "sl" is also "1" are
            // ignored.
            break;
        }

        // If no child matched, the fields still hold an earlier call's values, or null on the
        // first call: then the card is hidden, and no notice or update prompt opens.
        MainActivity.scrollNoticeView.setText(firstText);
        MainActivity.spNoticeView.setText(spNotice);

        airtelOfferView.setText(airtelOfferList);
        blOfferView.setText(blOfferList);
        robiOfferView.setText(robiOfferList);
        gpOfferView.setText(gpOfferList);

        // emptyView is cleared on every call.
        emptyView.setText(null);
        TextView nIndicator = bottomNoticeView;
        CharSequence noticeTxt = bottomNotices;
        nIndicator.setText(noticeTxt);

        TextView lessIndicator = lessView;
        CharSequence lessTxt = lessText;
        lessIndicator.setText(lessTxt);


        TextView fullIndicator = fullTextView;
        CharSequence fullTxt = fullText;
        fullIndicator.setText(fullTxt);


        TextView imageUrlIndicator = imageUrlView;
        CharSequence imageUrlTxt = imageUrl;
        imageUrlIndicator.setText(imageUrlTxt);

        TextView sendTxtIndicator = sendTextView;
        CharSequence sendTxt = sendText;
        sendTxtIndicator.setText(sendTxt);

        // A null or "" address hides the card; any other text shows it.
        boolean imgCond = imageUrl == null || imageUrl.isEmpty();
        View cView = cardView;
        if (imgCond) {
            cView.setVisibility(View.GONE);
        } else {

            cView.setVisibility(View.VISIBLE);
        }

        MainActivity activity = this.activity;
        // The image load runs whether or not the card is shown.
        Glide.with(activity)
                .load(imageUrl).placeholder(R.mipmap.ic_launcher_round).centerCrop().fitCenter().into(imageView);

        String sp1 = "classname";
        String sp2 = "noticecodetext";
        // Mode 0 is Context.MODE_PRIVATE, the same file and key written below; "NoData" is
        // returned when nothing is stored yet.
        String pref = activity.getSharedPreferences(sp1, 0)
                .getString(sp2,"NoData");

        // Example: the stored value "NoData" and the noticeCode "5" differ, so "5" is saved and
        // the notice may open. A later call with "5" matches and opens nothing, so each new code
        // shows at most once.
        if (noticeCode != null && !noticeCode.equals(pref)) {
            String cValue = noticeCode;
            SharedPreferences storage = activity.getSharedPreferences("classname", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = storage.edit();
            editor.putString("noticecodetext", cValue);
            // commit() writes synchronously on this thread.
            editor.commit();
            TextView indicator = MainActivity.spNoticeView;
            // This reads back the text set from spNotice earlier in this call;
            // TextView.setText(null) leaves an empty string, so a missing spNotice counts as
            // empty.
            String textData = indicator.getText().toString();
            boolean noticeCond = textData.isEmpty();
            // Both branches hide the inline notice view. Only non-empty text also opens a
            // cancelable dialog showing spNotice, with a button that cancels it.
            if (noticeCond) {
                View nView = MainActivity.spNoticeView;
                nView.setVisibility(View.GONE);
            } else {
                View nView = MainActivity.spNoticeView;
                nView.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String msgTitle = "\u09ac\u09bf\u09b6\u09c7\u09b7 \u09a8\u09cb\u099f\u09bf\u09b6";
                AlertDialog.Builder titleBuilder = builder.setTitle(msgTitle);

                int icon = R.drawable.logo;
                titleBuilder.setIcon(icon);
                String message = spNotice;

                titleBuilder.setMessage(message)
                        .setCancelable(true)
                .setPositiveButton("Thanks", new DismissNoticeClickListener())
                .show();
            }
        }
        String mainVersion;
        mainVersion = MainActivity.correntVersionCodeView.getText().toString();
        String checkVersion = appVersionCode;
        // The local version is the text in correntVersionCodeView. Example: the screen shows "12"
        // and appVersionCode is "13", so the prompt opens; a null or equal code hides
        // appVersionUpdateView instead. The match is exact text, so "13" and "13.0" differ.
        boolean newNoticeCond = checkVersion == null || checkVersion.equals(mainVersion);
        if (newNoticeCond) {
            View indicator = MainActivity.appVersionUpdateView;
            indicator.setVisibility(View.GONE);
        } else {

            AlertDialog.Builder appUpdateBuilder = new AlertDialog.Builder(activity);
            String appTitle = " \u0986\u09aa\u09a1\u09c7\u099f \u09a8\u09cb\u099f\u09bf\u09b6";
            AlertDialog.Builder appTitleBuilder = appUpdateBuilder.setTitle(appTitle);
            int appIcon = R.drawable.logo;
            appTitleBuilder.setIcon(appIcon);

            String message = "\u09a8\u09a4\u09c1\u09a8 \u09ad\u09be\u09b0\u09cd\u09b7\u09a3\u099f\u09bf Play Store \u099a\u09b2\u09c7 \u098f\u09b8\u09c7\u099b\u09c7, \u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u0995\u09b0\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u0995\u09b0\u09c7 \u09a8\u09bf\u09a8\u0964 ";
            // The positive button only cancels; the negative one is built with this listener. The
            // prompt opens on every call for as long as the versions differ.
            appTitleBuilder.setMessage(message)
                    .setCancelable(true)
             .setPositiveButton("\u09aa\u09b0\u09c7", new DismissLaterClickListener())
             .setNegativeButton("\u0986\u09aa\u09a1\u09c7\u099f", new UpdateClickListener(this))
             .show();
        }
    }

    @Override
    public final void b(x6.b_2 error) {
        // activity.className serves as the log tag.
        String s = activity.className;
        x6.b_2 errVal = error;
        Throwable throwable = errVal.b();
        Log.w(s, "Failed to read value.", throwable);
    }

    public FirebaseOfferListener(MainActivity activity, TextView airtelOfferView, TextView blOfferView, TextView robiOfferView, TextView gpOfferView, TextView emptyView, TextView bottomNoticeView, TextView lessView, TextView fullTextView, TextView imageUrlView, TextView sendTextView, CardView cardView, ImageView imageView) {
        this.activity = activity;
        this.airtelOfferView = airtelOfferView;
        this.blOfferView = blOfferView;
        this.robiOfferView = robiOfferView;
        this.gpOfferView = gpOfferView;
        this.emptyView = emptyView;
        this.bottomNoticeView = bottomNoticeView;
        this.lessView = lessView;
        this.fullTextView = fullTextView;
        this.imageUrlView = imageUrlView;
        this.sendTextView = sendTextView;
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
