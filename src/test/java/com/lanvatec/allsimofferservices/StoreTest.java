package com.lanvatec.allsimofferservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvatec.allsimofferservices.Room.OfferDatabase;
import com.lanvatec.allsimofferservices.Room.SimList.SimDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.offer.OfferDao;
import app.offer.OfferEntity;
import simlist.SimDao;
import simlist.SimListAdapter;
import simlist.SimName;

/** The local offer and SIM store, built as the app builds it. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static OfferEntity offer(String sim, String ssection, String offersection) {
        return new OfferEntity("best", sim + ssection + offersection, "less", "full", "add", "send", "image",
                sim, ssection, offersection, "search", "wp");
    }

    private static List<String> items(List<OfferEntity> offers) {
        List<String> items = new ArrayList<>();
        for (OfferEntity offer : offers) {
            items.add(offer.itemcode);
        }
        return items;
    }

    @Test
    public void offersComeBackBySimAndBySectionsThenClear() {
        OfferDao dao = TestHost.open(OfferDatabase.class, "StudentDatabase").getOfferDao();
        dao.insert(offer("GP", "Minute", "Hot"));
        dao.insert(offer("GP", "Internet", "Special"));
        dao.insert(offer("Robi", "Minute", "Hot"));

        // A second instance opens the stored file: its identity and shape pass the checks.
        OfferDatabase reopened = TestHost.open(OfferDatabase.class, "StudentDatabase");
        OfferDao stored = reopened.getOfferDao();
        List<OfferEntity> gp = stored.getOffersBySimname("GP");
        assertEquals(Arrays.asList("GPMinuteHot", "GPInternetSpecial"), items(gp));
        OfferEntity first = gp.get(0);
        assertEquals(Arrays.asList("best", "less", "full", "add", "send", "image", "GP", "Minute", "Hot", "search", "wp"),
                Arrays.asList(first.forbest, first.less, first.fulltext, first.addtext, first.sendtext, first.imageurl,
                        first.simname, first.ssection, first.offersection, first.searchtext, first.offerwp));
        assertTrue(first.id > 0 && gp.get(1).id != first.id);

        // By SIM and ssection; by offersection and SIM (an ssection value is no offersection).
        assertEquals(Arrays.asList("GPMinuteHot"), items(stored.getOffersBySimnameAndSection("GP", "Minute")));
        assertEquals(Arrays.asList("GPInternetSpecial"), items(stored.getOffersBySectionAndSimname("Special", "GP")));
        assertEquals(Arrays.asList("RobiMinuteHot"), items(stored.getOffersBySectionAndSimname("Hot", "Robi")));
        assertTrue(stored.getOffersBySectionAndSimname("Minute", "GP").isEmpty());
        assertTrue(stored.getOffersBySimname("BL").isEmpty());

        reopened.clearAllTables();
        assertTrue(dao.getOffersBySimname("GP").isEmpty());
        assertTrue(dao.getOffersBySimname("Robi").isEmpty());
    }

    @Test
    public void simNamesAreStoredShownAndCleared() {
        SimDatabase database = TestHost.open(SimDatabase.class, "classDatabase");
        SimDao dao = database.getSimDao();
        dao.insert(new SimName("GP"));
        dao.insert(new SimName("Robi"));

        List<SimName> sims = TestHost.open(SimDatabase.class, "classDatabase").getSimDao().getAll();
        assertEquals(2, sims.size());
        assertEquals("GP", sims.get(0).standard);
        assertTrue(sims.get(0).id > 0 && sims.get(1).id != sims.get(0).id);
        SimListAdapter adapter = new SimListAdapter(context, sims);
        assertEquals("Robi", ((TextView) adapter.getView(1, null, new FrameLayout(context))).getText().toString());

        database.clearAllTables();
        assertTrue(dao.getAll().isEmpty());
    }

    @Test
    public void aTableOfAnotherShapeFailsWhenTheDatabaseOpens() {
        File file = context.getDatabasePath("classDatabase");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE SimName (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Standard INTEGER)");
        // Version 0: Room creates its tables, finds this one already there and checks its shape.
        db.close();

        SimDao dao = TestHost.open(SimDatabase.class, "classDatabase").getSimDao();
        IllegalStateException error = assertThrows(IllegalStateException.class, dao::getAll);
        assertTrue(error.getMessage(), error.getMessage().contains("SimName(")
                && error.getMessage().contains("Expected:") && error.getMessage().contains("Standard', type='INTEGER'"));
    }
}
