/*
 * Tests of how MainActivity and Offerhit use the realtime database: notice texts, the featured
 * offer card, the special notice dialog, the update prompt and the data version that clears and
 * reloads both Room databases. host() serves an offer sheet and a database document whose Notice
 * and DataVersion each hold a child with the number sl 1 and a child with the String "1", so
 * reading the wrong child shows up as "Wrong" or "X". main() builds MainActivity and waits until
 * the notice text arrives. Between starts the notice code is kept in prefs "classname" and the
 * data version in prefs "offerdatabaselist", and the tests read those to check what was stored.
 */
package com.lanvatec.allsimofferservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.Room.OfferDatabase;
import com.lanvatec.allsimofferservices.Room.SimList.SimDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.offer.OfferEntity;
import java.util.List;
import simlist.SimName;

@RunWith(RobolectricTestRunner.class)
public class RealtimeJobsTest {
    /**
     * Single-quoted JSON turned into valid JSON by the quote replace in host(); every field is
     * empty except itemcode G1, simname GP, ssection Hot and offersection GB.
     */
    private static final String ROW = "{'forbest':'','itemcode':'G1','less':'','fulltext':'','addtext':'','sendtext':'','imageurl':'',"
            + "'simname':'GP','ssection':'Hot','offersection':'GB','searchtext':'','offerwp':''}";

    /**
     * The application context, whose shared prefs the activities under test also use.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    // An offer sheet of a header and one GP row; a Notice child whose sl is the number 1, then the one with the String "1".
    private static void host(String code, String version, String image, String data) throws Exception {
        TestHost.scripts("YOUR_OFFER_SCRIPT_ID", ("[" + ROW + "," + ROW + "]").replace('\'', '"'));
        // The four parameters fill only the String-sl child: noticecode, appversioncode, imageurl
        // and the DataVersion versioncode.
        TestHost.database(("{'Notice':{'a':{'sl':1,'firsttext':'Wrong'},'b':{'sl':'1','firsttext':'Top','spnotice':'Pay first',"
                + "'noticecode':'" + code + "','boottomnotices':'Bottom','appversioncode':'" + version + "','gpofferlist':'GP offers',"
                + "'blofferlist':'BL offers','airtelofferlist':'Airtel offers','robiofferlist':'Robi offers','offerhead':'Head',"
                + "'pack':'Pack','less':'20 GB','fulltext':'20 GB 7 days','imageurl':'" + image + "','sendtext':'GB20',"
                + "'offerhittext':'Arrives soon'}},'DataVersion':{'a':{'sl':1,'versioncode':'X'},'b':{'sl':'1','versioncode':'" + data + "'}}}")
                .replace('\'', '"'));
    }

    private MainActivity main() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "Top" is the String-sl child's firsttext, so this waits until the notice listener has
        // delivered.
        TestHost.await(() -> text(main, R.id.scrollnotice).equals("Top"));
        return main;
    }

    /** The last notice or update dialog shown; the download's wait dialog may open after it. */
    private static AlertDialog latest() {
        // Assumes at least one non-progress dialog was shown; otherwise the index falls below zero
        // and the call throws.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        int i = shown.size() - 1;
        while (shown.get(i) instanceof ProgressDialog) {
            i--;
        }
        return (AlertDialog) shown.get(i);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, 0);
    }

    @Test
    public void mainScreenShowsTheNoticeOffersAndFeaturedOfferOfTheStringSlChild() throws Exception {
        // A non-empty image URL is what keeps the featured card visible.
        host("N1", "1.0", "http://127.0.0.1:1/offer.png", "D1");
        MainActivity main = main();
        // Views and expected texts are paired by index.
        int[] ids = {R.id.bottomnoticeid, R.id.gpofferlistid, R.id.blofferlisttextid, R.id.airteloffersaveid, R.id.robiofferlistid,
                R.id.lessviewid, R.id.fulltextviewid, R.id.imagelinkget, R.id.sendtextid};
        String[] texts = {"Bottom", "GP offers", "BL offers", "Airtel offers", "Robi offers", "20 GB", "20 GB 7 days",
                "http://127.0.0.1:1/offer.png", "GB20"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], text(main, ids[i]));
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.todayhotofferid).getVisibility());
        // Same version: the notice is the last dialog, no update prompt.
        assertEquals("Pay first", shadowOf(latest()).getMessage());
        // With the served app version equal to the running one, the update view stays GONE.
        assertEquals(View.GONE, main.findViewById(R.id.appversionupdate).getVisibility());
    }

    @Test
    public void emptyImageUrlHidesTheCard() throws Exception {
        host("N1", "1.0", "", "D1");
        // An empty image URL alone hides the featured card.
        assertEquals(View.GONE, main().findViewById(R.id.todayhotofferid).getVisibility());
    }

    @Test
    public void specialNoticeOpensOncePerNoticeCode() throws Exception {
        host("N1", "1.0", "", "D1");
        main();
        AlertDialog notice = latest();
        assertTrue(notice.isShowing());
        // Showing the notice stores its code under "noticecodetext".
        assertEquals("N1", prefs("classname").getString("noticecodetext", null));
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dismissal run before checking the dialog is closed.
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());

        // A second start with the stored code N1 shows no new dialog, so the latest is still the
        // first notice.
        main();
        assertSame(notice, latest());

        // A new code N2 no longer matches the stored one, so the notice opens again.
        host("N2", "1.0", "", "D1");
        main();
        assertNotSame(notice, latest());
    }

    @Test
    public void differingVersionPromptsUpdateOpeningTheStorePageOrLater() throws Exception {
        // Version 2.0 differs from the 1.0 that showed no prompt in the test above.
        host("N1", "2.0", "", "D1");
        MainActivity main = main();
        AlertDialog prompt = latest();
        // The negative button is the one that opens the store page.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is addressed by the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.lanvatec.allsimofferservices", store.getDataString());

        // Nothing is stored: the next start prompts again, and Later closes it.
        main();
        AlertDialog again = latest();
        assertNotSame(prompt, again);
        // The positive button is Later; it only closes the prompt.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(again.isShowing());
    }

    @Test
    public void newDataVersionClearsBothDatabasesStoresItAndDownloadsAgain() throws Exception {
        host("N1", "1.0", "", "D2");
        // The stored D1 differs from the served D2, which triggers the clear and reload.
        prefs("offerdatabaselist").edit().putString("offerversioncode", "D1").commit();
        // Opens the same database files the app uses, "classDatabase" and "StudentDatabase", and
        // puts an Old row in each.
        SimDatabase sims = TestHost.open(SimDatabase.class, "classDatabase");
        sims.getSimDao().insert(new SimName("Old"));
        OfferDatabase offers = TestHost.open(OfferDatabase.class, "StudentDatabase");
        offers.getOfferDao().insert(new OfferEntity("", "O1", "", "", "", "", "", "Old", "Hot", "GB", "", ""));

        MainActivity main = main();
        // Waits for the reload; only the single GP row counts, since the sheet's other row is its
        // header.
        TestHost.await(() -> !main.simDao.getAll().isEmpty());
        assertEquals("GP", main.simDao.getAll().get(0).standard);
        assertEquals(1, main.simDao.getAll().size());
        assertTrue(main.offerDao.getOffersBySimname("Old").isEmpty());
        assertEquals(1, main.offerDao.getOffersBySimname("GP").size());
        // The new version is stored only after the reload, so the next start with D2 reloads
        // nothing.
        assertEquals("D2", prefs("offerdatabaselist").getString("offerversioncode", null));

        // The same version again leaves the databases as they are.
        main.offerDao.insert(new OfferEntity("", "K1", "", "", "", "", "", "Kept", "Hot", "GB", "", ""));
        // A fresh start with D2 stored keeps the Kept row, proving no clear ran.
        assertEquals(1, main().offerDao.getOffersBySimname("Kept").size());
    }

    @Test
    public void childrenWithoutTheStringSlOneChangeNothing() throws Exception {
        TestHost.scripts();
        // One child has no sl and the other has the number 1, so no child matches the String "1".
        TestHost.database("{'Notice':{'a':{'firsttext':'No sl'},'b':{'sl':1,'firsttext':'Wrong'}},'DataVersion':{'a':{'versioncode':'X'}}}"
                .replace('\'', '"'));
        prefs("offerdatabaselist").edit().putString("offerversioncode", "D1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built without an intent, only to see whether its text listener writes anything.
        Offerhit offerhit = Robolectric.buildActivity(Offerhit.class).setup().get();
        // Delivers any pending listener callbacks before checking.
        ShadowLooper.idleMainLooper();
        assertEquals("", text(main, R.id.scrollnotice));
        assertEquals("", text(offerhit, R.id.offerhittextid));
        assertEquals(View.GONE, main.findViewById(R.id.todayhotofferid).getVisibility());
        // Only wait dialogs were shown: no notice and no update prompt.
        assertTrue(ShadowDialog.getShownDialogs().stream().allMatch(d -> d instanceof ProgressDialog));
        // With no matching DataVersion child, the stored version stays D1.
        assertEquals("D1", prefs("offerdatabaselist").getString("offerversioncode", null));
    }

    @Test
    public void offerhitShowsTheOfferHitText() throws Exception {
        host("N1", "1.0", "", "D1");
        Offerhit offerhit = Robolectric.buildActivity(Offerhit.class).setup().get();
        // Offerhit reads offerhittext from the same String-sl Notice child.
        TestHost.await(() -> text(offerhit, R.id.offerhittextid).equals("Arrives soon"));
    }

    @Test
    public void missingDatabaseFileIsLoggedAndTheViewsKeepTheirText() throws Exception {
        host("N1", "1.0", "", "D1");
        // Clears the database document, so each listener's read fails.
        TestHost.database(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Offerhit offerhit = Robolectric.buildActivity(Offerhit.class).setup().get();
        ShadowLooper.idleMainLooper();

        // A freshly inflated layout gives each view's default text, which the screens must still
        // show.
        View layout = LayoutInflater.from(main).inflate(R.layout.activity_main, null);
        for (int id : new int[] {R.id.scrollnotice, R.id.gpofferlistid, R.id.fulltextviewid}) {
            assertEquals(((TextView) layout.findViewById(id)).getText().toString(), text(main, id));
        }
        View hitLayout = LayoutInflater.from(offerhit).inflate(R.layout.activity_offerhit, null);
        assertEquals(((TextView) hitLayout.findViewById(R.id.offerhittextid)).getText().toString(), text(offerhit, R.id.offerhittextid));
        // The notice and the data version listener of MainActivity, the text listener of Offerhit.
        assertEquals(2, ShadowLog.getLogsForTag(main.className).stream().filter(l -> l.msg.equals("Failed to read value.")).count());
        // Offerhit has only one listener, so it logs the failure once.
        assertEquals(1, ShadowLog.getLogsForTag(offerhit.className).stream().filter(l -> l.msg.equals("Failed to read value.")).count());
    }
}
