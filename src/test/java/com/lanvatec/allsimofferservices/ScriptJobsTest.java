/*
 * Tests of the jobs that read or write script sheets: the offer download into Room, the daily user
 * report, the payment number and balance exchange screens, retries of failed downloads and
 * Offerhit's visit and order posts. posted() reads the rows the app wrote to the YOUR_SCRIPT_ID
 * sheet file in the directory TestHost returns, filtered by their "page" field. hasPost() wraps it
 * so TestHost.await can poll it. row() forces a layout so view holders exist, and clip() reads the
 * clipboard. Tests wait for background work with TestHost.await, then sleep briefly before
 * counting, so a duplicate post or dialog would be seen.
 */
package com.lanvatec.allsimofferservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ExchangeAdapter;
import app.clicks.PaymentNumberItem;
import app.offer.OfferEntity;

import com.lanvatec.allsimofferservices.Room.RoomOfferList;

import simlist.SimName;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScriptJobsTest {

    /** The rows the app posted to YOUR_SCRIPT_ID with the given page. */
    private static List<JSONObject> posted(File sheets, String page) throws Exception {
        // The sheet file holds a JSON array of every row posted to that script.
        JSONArray rows = new JSONArray(Files.readString(new File(sheets, "YOUR_SCRIPT_ID.json").toPath()));
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            // optString gives "" for a row without a page, so such rows never match.
            if (page.equals(rows.getJSONObject(i).optString("page"))) {
                found.add(rows.getJSONObject(i));
            }
        }
        return found;
    }

    private static boolean hasPost(File sheets, String page) {
        try {
            // Any failure to read or parse counts as no post yet, so polling can start before
            // anything was written.
            return !posted(sheets, page).isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    /** Lays the list out and gives the holder of row i. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        // A RecyclerView with no parent is never laid out on its own; measuring and laying it out
        // at 1080 by 4000 binds the rows, else findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i);
    }

    private static String clip(Activity activity) {
        // Throws if nothing was copied, since getPrimaryClip() is then null.
        return activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void mainDownloadsOfferSheetIntoEmptyDatabase() throws Exception {
        TestHost.samples();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A first start's new data version starts a second download; the rows are stored once.
        TestHost.await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog && !d.isShowing()).count() == 2);
        List<String> names = new ArrayList<>();
        for (SimName sim : main.simDao.getAll()) {
            names.add(sim.standard);
        }
        // Sims are stored in sheet order.
        assertEquals(List.of("Airtel", "BL", "Robi", "GP"), names);
        assertEquals(2, main.offerDao.getOffersBySimname("GP").size());
        // GP2 is GP's Special row, GP1 its Hot row.
        assertEquals("GP2", main.offerDao.getOffersBySimnameAndSection("GP", "Special").get(0).itemcode);
        assertEquals(3, main.offerDao.getOffersBySimname("Airtel").size());
        // Shown at once, not only on the next start.
        assertEquals(4, main.listView.getAdapter().getCount());
    }

    @Test
    public void dailyReportPostsUserIdOncePerDay() throws Exception {
        File sheets = TestHost.samples();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The report is posted with page "Main".
        TestHost.await(() -> hasPost(sheets, "Main"));
        String userId = main.getSharedPreferences("useriddata", 0).getString("userid", "");
        // The posted userid is the one kept in prefs "useriddata", and it must not be empty.
        assertEquals(userId, posted(sheets, "Main").get(0).getString("userid"));
        assertTrue(userId.length() > 0);

        // A second start on the same day; the sleep leaves time for a post that must not happen.
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(500);
        assertEquals(1, posted(sheets, "Main").size());
    }

    @Test
    public void paymentNumbersListAndRowTapCopiesNumber() throws Exception {
        TestHost.samples();
        PaymentNumber screen = Robolectric.buildActivity(PaymentNumber.class).setup().get();
        // The adapter is set only after the download, so it is null until then.
        TestHost.await(() -> screen.adapter != null && screen.adapter.getItemCount() == 3);
        // Row 1 is Nagad.
        View nagad = row(screen.recyclerView, 1).itemView;
        assertEquals("Nagad", ((TextView) nagad.findViewById(R.id.banknameid)).getText().toString());
        nagad.performClick();
        // Tapping a row copies its account number and shows a toast.
        assertEquals("01822222222", clip(screen));
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void rowMissingKeyIsSkippedAndLaterRowsLoad() throws Exception {
        // The first element is the header; the second lacks bankname and is skipped; only the
        // third becomes an item.
        TestHost.scripts("YOUR_SCRIPT_ID", "[{},"
                + "{\"paymenttype\":\"A\",\"accountname\":\"B\",\"accountnumber\":\"01\",\"imageurl\":\"\"},"
                + "{\"bankname\":\"N\",\"paymenttype\":\"P\",\"accountname\":\"Q\",\"accountnumber\":\"02\",\"imageurl\":\"\"}]");
        PaymentNumber screen = Robolectric.buildActivity(PaymentNumber.class).setup().get();
        TestHost.await(() -> screen.adapter != null);
        assertEquals(1, screen.items.size());
        // Only the complete row loads, so item 0 is the one with account number 02.
        assertEquals("02", ((PaymentNumberItem) screen.items.get(0)).accountNumber);
    }

    @Test
    public void headerOnlySheetsCloseTheWaitDialog() throws Exception {
        TestHost.scripts("YOUR_SCRIPT_ID", "[{}]", "YOUR_EXCHANGE_SCRIPT_ID", "[{}]");
        for (Class<? extends Activity> screen : List.of(PaymentNumber.class, BalanceExchange.class)) {
            // Counts dialogs first so exactly one new one, the wait dialog, is expected per
            // screen.
            int shown = ShadowDialog.getShownDialogs().size();
            Robolectric.buildActivity(screen).setup();
            Dialog wait = ShadowDialog.getLatestDialog();
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            // The wait dialog must close even when the sheet has no data rows.
            TestHost.await(() -> !wait.isShowing());
        }
    }

    @Test
    public void paymentNumbersFailedLoadShowsErrorToast() throws Exception {
        TestHost.scripts();
        PaymentNumber screen = Robolectric.buildActivity(PaymentNumber.class).setup().get();
        TestHost.await(() -> ShadowToast.getLatestToast() != null);
        // Volley's error for the 404 carries no message, which the toast shows as "null".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("null"));
        // A failed load never sets the adapter.
        assertNull(screen.adapter);
    }

    @Test
    public void exchangeRowSharesByWhatsAppOrCopy() throws Exception {
        TestHost.samples();
        BalanceExchange screen = Robolectric.buildActivity(BalanceExchange.class).setup().get();
        // Waits for both exchange rows to be bound.
        TestHost.await(() -> screen.dataFetcher != null && screen.dataFetcher.getItemCount() == 2);
        ExchangeAdapter.ExchangeViewHolder row = (ExchangeAdapter.ExchangeViewHolder) row(screen.recyclerView, 0);
        assertEquals("bKash", row.bankNameView.getText().toString());
        row.itemView.performClick();
        // Tapping the row shows its share area.
        assertEquals(View.VISIBLE, row.shareAreaLayout.getVisibility());

        row.whatsAppLayout.performClick();
        assertNotNull(row.phoneNumberInput.getError());
        row.phoneNumberInput.setText("0171234567");
        // Clears the empty-number error, so the next assert sees a fresh error for the ten-digit
        // number.
        row.phoneNumberInput.setError(null);
        row.whatsAppLayout.performClick();
        assertNotNull(row.phoneNumberInput.getError());
        // Both refusals start nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        row.phoneNumberInput.setText("01712345678");
        row.amountInput.setText("500");
        row.whatsAppLayout.performClick();
        // Number, amount with " tk", and bank with its type, joined by newlines; the URL encodes
        // each newline as %0A and each space as %20.
        String message = "01712345678\n500 tk\nbKash Personal";
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://api.whatsapp.com/send?phone=8801700000000&text=01712345678%0A500%20tk%0AbKash%20Personal",
                sent.getDataString());
        row.copyLayout.performClick();
        assertEquals(message, clip(screen));
    }

    @Test
    public void exchangeFormNeedsEveryFieldThenOpensWhatsApp() throws Exception {
        TestHost.samples();
        BalanceExchange screen = Robolectric.buildActivity(BalanceExchange.class).setup().get();
        screen.paymentnumber.setText("01712345678");
        screen.amountvalue.setText("500");
        screen.hourSpinner.setSelection(1);
        // With no selection in spWayspinner, sending shows a toast and starts nothing.
        screen.sendonoff.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.spWayspinner.setSelection(4);
        screen.sendonoff.performClick();
        String url = shadowOf(screen).getNextStartedActivity().getDataString();
        // The message starts with the typed number and a space.
        assertTrue(url, url.startsWith("https://api.whatsapp.com/send?phone=+8801000000000&text=01712345678%20"));
        String text = Uri.parse(url).getQueryParameter("text");
        // The text holds the amount, the bKash line and Nagad.
        assertTrue(text, text.contains("500") && text.contains("\nbKash ") && text.contains("Nagad "));
    }

    @Test
    public void failedOfferDownloadsAreTriedThreeTimesMore() throws Exception {
        TestHost.scripts();
        TestHost.database(null);
        // RoomOfferList first: MainActivity's daily report makes the sheet that RoomOfferList reads.
        for (Class<? extends Activity> screen : List.of(RoomOfferList.class, MainActivity.class)) {
            // Each screen should show four wait dialogs: the first try and three retries.
            int shown = ShadowDialog.getShownDialogs().size() + 4;
            Robolectric.buildActivity(screen).setup();
            // Waits until the fourth has shown and closed.
            TestHost.await(() -> ShadowDialog.getShownDialogs().size() == shown && !ShadowDialog.getLatestDialog().isShowing());
            // The sleep and idle give a fifth try time to appear; the count must not grow.
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        }
    }

    @Test
    public void roomOfferListDownloadsThenShowsSimNames() throws Exception {
        TestHost.samples();
        RoomOfferList screen = Robolectric.buildActivity(RoomOfferList.class).setup().get();
        // Waits until the three sims are stored.
        TestHost.await(() -> screen.simDao.getAll().size() == 3);
        // Advances the main looper clock by a second so pending work reaches the ListView.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListAdapter names = screen.offerListView.getAdapter();
        assertEquals(3, names.getCount());
        // Position 2 is the last name, GP.
        TextView last = (TextView) names.getView(2, null, screen.offerListView);
        assertEquals("GP", last.getText().toString());
        // Each field in its own column.
        OfferEntity gp = screen.offerDao.getOffersBySimnameAndSection("GP", "Hot").get(0);
        // offersection is "GB" and searchtext is "GP 40 GB 30 days GB", kept apart by the
        // separator.
        assertEquals("GB|GP 40 GB 30 days GB", gp.offersection + "|" + gp.searchtext);
    }

    @Test
    public void offerhitPostsVisitOnCreateAndOrderOnValidTap() throws Exception {
        File sheets = TestHost.samples();
        // The spaces around GP1 check that the posted item code is trimmed.
        Intent offer = new Intent().putExtra("itemcode", " GP1 ").putExtra("sendtext", "GP1 40 GB").putExtra("wpnumber", "01700000000");
        // Presets the userid so the posts carry a known value.
        RuntimeEnvironment.getApplication().getSharedPreferences("useriddata", 0).edit().putString("userid", "U7").commit();
        Offerhit screen = Robolectric.buildActivity(Offerhit.class, offer).setup().get();
        TestHost.await(() -> hasPost(sheets, "OfferHitTry"));
        JSONObject visit = posted(sheets, "OfferHitTry").get(0);
        assertEquals("GP1", visit.getString("appdataid"));
        // The visit's hitoffer is the phone field, still empty at create, then a space and the
        // sendtext: " GP1 40 GB".
        assertEquals(" GP1 40 GB", visit.getString("hitoffer"));
        assertEquals("U7", visit.getString("userid"));

        // A four-digit number is refused and posts nothing; only the eleven-digit tap posts.
        screen.phoneNumber.setText("0171");
        screen.copyButton.performClick();
        screen.phoneNumber.setText("01712345678");
        screen.copyButton.performClick();
        TestHost.await(() -> hasPost(sheets, "OfferHit"));
        // Leaves time for a second order post, which must not appear.
        Thread.sleep(300);
        List<JSONObject> orders = posted(sheets, "OfferHit");
        assertEquals(1, orders.size());
        assertEquals("U7", orders.get(0).getString("userid"));
        assertEquals("01712345678", orders.get(0).getString("hitnumber"));
        // The order's hitoffer is the number, a space and the sendtext.
        assertEquals("01712345678 GP1 40 GB", orders.get(0).getString("hitoffer"));
    }
}
