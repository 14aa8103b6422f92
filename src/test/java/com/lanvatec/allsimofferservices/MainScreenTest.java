/*
 * Robolectric tests that run the app's screens in the JVM and check what a user would see. They
 * cover the splash screen clearing both databases before it opens MainActivity, and the clocks
 * that tick each second until their screen is destroyed. They also cover the user id that is kept
 * across launches, the copy buttons, the buttons that open other screens or outside links, the
 * payment buttons' toast, and two utility calls. TestHost.samples runs before every test, and the
 * click helper turns a tap into the intent Robolectric recorded instead of launching it.
 */
package com.lanvatec.allsimofferservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.Room.LoadOfferList;
import com.lanvatec.allsimofferservices.Room.OfferDatabase;
import com.lanvatec.allsimofferservices.Room.SimList.SimDatabase;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import app.offer.OfferEntity;
import app.util.DeviceFeatures;
import app.util.ProcessUtils;
import simlist.SimName;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The application context, used to reach the clipboard service and the package manager's
     * shadow.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void standIns() throws Exception {
        TestHost.samples();
    }

    /**
     * Each call builds a new MainActivity and takes it through setup to a resumed, visible state.
     */
    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the view and returns the next activity intent it started, or null if it started none;
     * Robolectric records started activities instead of launching them.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashClearsBothStoresThenOpensMainAfterOnePointEightSeconds() {
        // One row is put in each database first, so the empty checks after setup show that the
        // splash deleted the rows rather than finding the tables already empty.
        TestHost.open(OfferDatabase.class, "StudentDatabase").getOfferDao().insert(new OfferEntity(
                "", "1", "less", "full", "", "send", "", "GP", "Hot", "GB", "gp", "0"));
        TestHost.open(SimDatabase.class, "classDatabase").getSimDao().insert(new SimName("GP"));

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        // Had the splash not cleared the store, this query would return the seeded GP offer.
        assertTrue(TestHost.open(OfferDatabase.class, "StudentDatabase").getOfferDao().getOffersBySimname("GP").isEmpty());
        assertTrue(TestHost.open(SimDatabase.class, "classDatabase").getSimDao().getAll().isEmpty());
        // The host runs the splash animation's frames in setup(), which moves its clock on by them.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // MainActivity is only started, and the splash only finishes, after the main looper moves
        // on by this much.
        ShadowLooper.idleMainLooper(1800, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachClockShowsTheTimeAndTicksEverySecondUntilItsScreenCloses() throws Exception {
        // These are the five screens that each show the clock view.
        Class<?>[] screens = {MainActivity.class, Offerhit.class, PaymentNumber.class, BalanceExchange.class, LoadOfferList.class};
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            TextView clock = controller.get().findViewById(R.id.timeanddateid);
            for (int tick = 0; tick < 2; tick++) {
                // Blanking the clock before each idle proves that the text read afterwards came
                // from a new tick, not from setup.
                clock.setText("");
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // parse throws ParseException when the text does not fit the pattern (weekday,
                // day-month-two-digit year, 12-hour time with seconds and an AM/PM marker), which
                // fails the test.
                new SimpleDateFormat("EEE dd-MMM-yy h:mm:ss a").parse(clock.getText().toString());
            }
            // After destroy, a blanked clock must stay blank for another second, which shows the
            // screen stops ticking when it closes; the screen's class name is the failure message.
            controller.destroy();
            clock.setText("");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(screen.getName(), "", clock.getText().toString());
        }
    }

    @Test
    public void userIdIsMadeOnFirstLaunchAndKeptAfter() {
        String first = ((TextView) main().findViewById(R.id.uidtext)).getText().toString();
        // String.matches tests the whole text: three word characters followed by fourteen digits.
        assertTrue(first.matches("\\w{3}\\d{14}"));
        // A second MainActivity in the same run shows the same id, so the id is kept rather than
        // made again on each launch.
        assertEquals(first, ((TextView) main().findViewById(R.id.uidtext)).getText().toString());
    }

    @Test
    public void copyRowsCopyTheirSimOfferText() {
        MainActivity activity = main();
        // Each pair is a copy button and the text view it copies from. The text includes that
        // view's id, so a button that copies another row's text fails.
        int[][] rows = {{R.id.airteloffercopyid, R.id.airteloffersaveid}, {R.id.bloffercopyid, R.id.blofferlisttextid},
                {R.id.robiofferid, R.id.robiofferlistid}, {R.id.gpofferid, R.id.gpofferlistid}};
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int[] row : rows) {
            ((TextView) activity.findViewById(row[1])).setText("offers of " + row[1]);
            activity.findViewById(row[0]).performClick();
            // Only the first item of the primary clip is compared.
            assertEquals("offers of " + row[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertNotNull(ShadowToast.getLatestToast());
            // The reset stops the next row's toast check from passing on this row's toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void specialNextDayAndHotOfferCardOpenTheirScreens() {
        MainActivity activity = main();
        // The offer-list buttons are checked with the lists they open, in OfferScreensTest.
        assertEquals(BalanceExchange.class.getName(), click(activity, R.id.bestofferid).getComponent().getClassName());
        assertEquals(PaymentNumber.class.getName(), click(activity, R.id.nextdayoffer).getComponent().getClassName());

        ((TextView) activity.findViewById(R.id.fulltextviewid)).setText(" Featured ");
        ((TextView) activity.findViewById(R.id.sendtextid)).setText("*121#");
        Intent hot = click(activity, R.id.todayhotofferid);
        assertEquals(Offerhit.class.getName(), hot.getComponent().getClassName());
        assertEquals("Featured", hot.getStringExtra("fulltext"));
        assertEquals("*121#", hot.getStringExtra("sendtext"));
    }

    @Test
    public void paymentServiceButtonsSayNotYetApproved() {
        MainActivity activity = main();
        int[] buttons = {R.id.nagadbtn, R.id.bkasbtn, R.id.rocketbtn, R.id.upaybtn, R.id.rechargebtn,
                R.id.electricbillbtn, R.id.paybillid, R.id.paymentbtn};
        for (int button : buttons) {
            // Resetting before each click makes getTextOfLatestToast read this button's toast, not
            // the previous button's.
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            // The same message is expected from all eight buttons.
            assertEquals("\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u098f\u0987 \u09b8\u09c7\u09ac\u09be\u099f\u09bf \u098f\u0996\u09a8\u0993 \u0985\u09a8\u09c1\u09ae\u09cb\u09a6\u09bf\u09a4 \u09a8\u09df........",
                    ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void contactRowsStartTheirIntents() {
        MainActivity activity = main();
        // Pairs of a row id and the host its VIEW intent must point at. Only the host is compared,
        // so the path and query may differ.
        Object[][] links = {
                {R.id.gmailid, "youtube.com"}, {R.id.fbgroupid, "www.facebook.com"}, {R.id.fbpageid, "www.facebook.com"},
                {R.id.fbtextid, "m.me"}, {R.id.telegramid, "t.me"}, {R.id.wpgroupid, "chat.whatsapp.com"},
                {R.id.wptextid, "api.whatsapp.com"}};
        for (Object[] link : links) {
            Intent intent = click(activity, (Integer) link[0]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getData().getHost());
        }
        Intent dial = click(activity, R.id.celltextid);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the action and the tel scheme are checked; the dialled number itself is not.
        assertEquals("tel", dial.getData().getScheme());
    }

    @Test
    public void libraryCallsAnswerAsTheirCodeSays() throws Exception {
        assertFalse(DeviceFeatures.isWearDevice(context));
        // Both static fields are cleared before the second check and again after it, so the answer
        // does not depend on what the first call left in them, and later tests start the same way.
        DeviceFeatures.watchFeature = DeviceFeatures.cnGoogleFeature = null;
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        shadowOf(context.getPackageManager()).setSystemFeature("cn.google", true);
        // The answer turns true only once both the watch feature and cn.google are set on the
        // package manager.
        assertTrue(DeviceFeatures.isWearDevice(context));
        DeviceFeatures.watchFeature = DeviceFeatures.cnGoogleFeature = null;

        // Before the pid is set, the lookup is expected to find no name.
        assertNull(ProcessUtils.getProcessName());
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // The shadow pid now matches the JVM's real pid. The expected name is /proc/self/cmdline
        // read whole and trimmed, which drops its trailing NUL.
        assertEquals(new String(Files.readAllBytes(Paths.get("/proc/self/cmdline"))).trim(), ProcessUtils.getProcessName());
    }
}
