/*
 * Robolectric tests that walk from the main screen into the offer list, then into one offer's
 * screen, plus the link screen, checking what each shows and starts. main() seeds the sample
 * sheets, stores the sample's data version and waits until four sims are stored. list() clicks a
 * main button and builds LoadOfferList from the intent that click started. rows() reads each
 * laid-out row's price text, and offerhit() chains these to open the first Airtel hot row. Started
 * intents are read one at a time, so each click's intent must be taken before the next click.
 */
package com.lanvatec.allsimofferservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Offer list, its tabs and search, the offer screen and its orders, the offer link screen. */
@RunWith(RobolectricTestRunner.class)
// Tall enough that every row of a list is laid out.
@Config(qualifiers = "h1000dp")
public class OfferScreensTest {
    /**
     * Opaque ARGB colours a tab's text takes: white for the selected tab, black for every other.
     */
    private static final int WHITE = 0xffffffff;
    private static final int BLACK = 0xff000000;

    /** The main screen once its download has stored the sample offer sheet. */
    private static MainActivity main() throws Exception {
        // Must run before the activity is built, so its first download finds the sample data.
        TestHost.samples();
        // The sample's current data version, so the version check starts no second download.
        RuntimeEnvironment.getApplication().getSharedPreferences("offerdatabaselist", 0).edit()
                .putString("offerversioncode", "2024-02").commit();
        // setup() runs create, start and resume, but the download finishes later, hence the wait
        // below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until all four sims (Airtel, BL, Robi, GP) are stored; reading lists before this
        // would give empty rows.
        TestHost.await(() -> main.simDao.getAll().size() == 4);
        return main;
    }

    private static Intent started(Activity activity) {
        // Robolectric hands back and removes the oldest intent not yet read, or null when none was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static LoadOfferList list(MainActivity main, int button) {
        // The click only records an intent; the list activity is built by hand from it so it gets
        // the extras this button set.
        main.findViewById(button).performClick();
        return Robolectric.buildActivity(LoadOfferList.class, started(main)).setup().get();
    }

    /** The "less" text of each row the list shows, as laid out. */
    private static String rows(LoadOfferList list) {
        // Runs pending adapter updates and layout; without it the children read below could be the
        // ones from before the last click or query.
        ShadowLooper.idleMainLooper();
        List<String> rows = new ArrayList<>();
        // Only laid-out children count, which is why the class asks for a 1000dp tall screen.
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            rows.add(text(list.recyclerView.getChildAt(i), R.id.lessviewid));
        }
        // An empty list gives "", which is how the tab and search tests expect "no rows".
        return String.join(",", rows);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Looks up from the decor view so any view of the activity's window is found.
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void mainOfferButtonsOpenListWithTheirOffers() throws Exception {
        MainActivity main = main();
        // Buttons and expected offers are paired by index.
        int[] buttons = {R.id.bloffer, R.id.airteloffer, R.id.robioffer, R.id.gpoffer, R.id.divisionoffer, R.id.hotoffer};
        // BL, Airtel, Robi and GP all (LogicAll); Airtel Division and Hot by ssection (Logic2).
        String[] offers = {"450 tk,150 tk", "480 tk,250 tk,520 tk", "399 tk,380 tk", "598 tk,340 tk", "250 tk", "480 tk"};
        for (int i = 0; i < buttons.length; i++) {
            // Each round opens a new list from the same main screen, so no tab or search state
            // carries over.
            assertEquals(offers[i], rows(list(main, buttons[i])));
        }
    }

    @Test
    public void sectionTabsShowTheirRowsByTheirLogicAndHighlight() throws Exception {
        LoadOfferList list = list(main(), R.id.gpoffer);
        int[] tabs = {R.id.allsimofferlistid, R.id.minutesettextid, R.id.gboffertextid, R.id.combooffertext,
                R.id.specialofferid, R.id.hotofferid, R.id.divisionofferset, R.id.giftpackid};
        String[] labels = {"All", "Minute", "GB", "Combo", "Special", "Hot", "Division", "Gift"};
        // GP1 is ssection Hot, offersection GB; GP2 ssection Special, offersection Minute. Special,
        // Hot and Division go by ssection (Logic2), the others by offersection (Logic1).
        String[] offers = {"598 tk,340 tk", "340 tk", "598 tk", "", "340 tk", "598 tk", "", ""};
        for (int i = 0; i < tabs.length; i++) {
            list.findViewById(tabs[i]).performClick();
            assertEquals(labels[i], text(list, R.id.sectionnameid));
            // The label makes a failing assert name the tab it was on.
            assertEquals(labels[i], offers[i], rows(list));
            for (int tab : tabs) {
                // After each click exactly the clicked tab is white and the other seven are black.
                assertEquals(labels[i], tab == tabs[i] ? WHITE : BLACK,
                        ((TextView) list.findViewById(tab)).getCurrentTextColor());
            }
        }
    }

    @Test
    public void simTabsSwitchSimKeepingSectionAndShowTheirHeader() throws Exception {
        LoadOfferList list = list(main(), R.id.hotoffer);
        int[] tabs = {R.id.airtelofferset, R.id.blofferset, R.id.robiofferset, R.id.gpofferset};
        int[] heads = {R.id.airtelsimheadid, R.id.blsimsetheadid, R.id.robisimsetid, R.id.gpsimheadid};
        String[] sims = {"Airtel", "BL", "Robi", "GP"};
        String[] hot = {"480 tk", "450 tk", "399 tk", "598 tk"};
        // Runs from GP down to Airtel, so the first click already changes the sim away from
        // Airtel, the sim the hot button showed.
        for (int i = 3; i >= 0; i--) {
            list.findViewById(tabs[i]).performClick();
            assertEquals(sims[i], text(list, R.id.simnameid));
            assertEquals(sims[i], hot[i], rows(list));
            // The section stays Hot across every sim switch.
            assertEquals("Hot", text(list, R.id.sectionnameid));
            for (int head : heads) {
                // Only the header of the selected sim is visible; the other three are GONE.
                assertEquals(sims[i], head == heads[i] ? View.VISIBLE : View.GONE,
                        list.findViewById(head).getVisibility());
            }
        }
    }

    @Test
    public void searchKeepsMatchesHidesListOnNoMatchAndWiderQueryBringsRowsBack() throws Exception {
        LoadOfferList list = list(main(), R.id.airteloffer);
        SearchView search = list.findViewById(R.id.searchViewId);
        // With submit false, only the text-change path filters; "GB" keeps the 480 tk and 520 tk
        // Airtel rows.
        search.setQuery("GB", false);
        assertEquals("480 tk,520 tk", rows(list));

        // No row matches both words, so a toast shows and the list view is hidden.
        search.setQuery("GB Gift", false);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.recyclerView.getVisibility());

        // The wider query must make the hidden list visible again and show all three Airtel rows.
        search.setQuery("Airtel", false);
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
        assertEquals("480 tk,250 tk,520 tk", rows(list));
    }

    /** Airtel's hot offer AT1, opened from its row. */
    private static Offerhit offerhit() throws Exception {
        LoadOfferList list = list(main(), R.id.hotoffer);
        // Lays the rows out first; otherwise the list has no child to click.
        rows(list);
        // Child 0 is AT1, the only Airtel hot row.
        list.recyclerView.getChildAt(0).performClick();
        return Robolectric.buildActivity(Offerhit.class, started(list)).setup().get();
    }

    @Test
    public void rowOpensOfferhitWithThatOfferAndHomeReturnsToMain() throws Exception {
        Offerhit hit = offerhit();
        assertEquals("https://example.com/AT1.png", hit.getIntent().getStringExtra("imageurl"));
        assertEquals("01700000000", hit.getIntent().getStringExtra("wpnumber"));
        assertEquals("Airtel 30 GB 30 days", text(hit, R.id.fulltextviewid));
        assertEquals("480 tk", text(hit, R.id.lessviewid));
        assertEquals("AT1 30 GB 30 days", text(hit, R.id.sendtextviewid));
        assertEquals("AT1", text(hit, R.id.itemcodeid));

        hit.findViewById(R.id.homeid).performClick();
        // Home starts the main screen and finishes this one.
        assertEquals(MainActivity.class.getName(), started(hit).getComponent().getClassName());
        assertTrue(hit.isFinishing());
    }

    @Test
    public void orderButtonsRefuseShortNumbersThenOpenWhatsAppCopyOrMessenger() throws Exception {
        Offerhit hit = offerhit();
        EditText phone = hit.findViewById(R.id.phonenumberid);
        ClipboardManager clipboard = hit.getSystemService(ClipboardManager.class);
        // Each of the three order buttons gets the same two refusals.
        for (int button : new int[] {R.id.wptextid, R.id.copyid, R.id.fbtextid}) {
            phone.setText("");
            hit.findViewById(button).performClick();
            // An empty number gives one error text; ten digits give the other one checked below.
            assertEquals("ফোন নম্বরটি লিখুন", phone.getError().toString());
            phone.setText("0171234567");
            hit.findViewById(button).performClick();
            assertEquals("কমপক্ষে ১১টি লিখুন", phone.getError().toString());
            // A refused order neither starts an activity nor touches the clipboard.
            assertNull(started(hit));
            assertFalse(clipboard.hasPrimaryClip());
        }

        phone.setText("01712345678");
        hit.findViewById(R.id.wptextid).performClick();
        Intent whatsApp = started(hit);
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        // The phone is the offer's wpnumber behind +88; the text is the typed number, a space and
        // the sendtext, so "01712345678 AT1 30 GB 30 days" is encoded with %20 for each space.
        assertEquals("https://api.whatsapp.com/send?phone=+8801700000000&text=01712345678%20AT1%2030%20GB%2030%20days",
                whatsApp.getDataString());

        hit.findViewById(R.id.copyid).performClick();
        assertEquals("01712345678 AT1 30 GB 30 days", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copy only fills the clipboard and starts nothing.
        assertNull(started(hit));

        hit.findViewById(R.id.fbtextid).performClick();
        assertEquals("https://m.me/samplepage", started(hit).getDataString());
    }

    @Test
    public void offerListOpensAndShowsItsLink() {
        // catlink and titlename are the extras the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferList.class)
                .putExtra("catlink", "https://example.com/offers").putExtra("titlename", "Offers");
        OfferList screen = Robolectric.buildActivity(OfferList.class, intent).setup().get();
        assertEquals("https://example.com/offers", screen.offerLink.getText().toString());
    }
}
