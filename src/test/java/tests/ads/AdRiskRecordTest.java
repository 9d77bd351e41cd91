/*
 * Checks that the ad record database gains one row for each ad show and each click, and that the
 * daily feed-display count rises by exactly one. The test first reads baseline counts from the
 * database and from the risk monitor. It then runs a feed ad and a rewarded video through the
 * loader, with listeners that append to one shared event list. Finally it polls until the row
 * counts and the callbacks catch up, and compares them against the baselines.
 */
package tests.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ad.loader.AdLoader;
import ads.nativeview.BaseAdListener;
import ads.nativeview.VideoAdListener;
import app.stats.AdRiskMonitor;
import testing.Wait;

/** Each ad shown and clicked is stored under its action, and the risk queries count them. */
@RunWith(RobolectricTestRunner.class)
public class AdRiskRecordTest {

    @Before
    public void setUp() {
        // Started before every test and stopped after it, so the app's requests during the test
        // always have a server to answer them.
        server.LocalServer.start();
    }

    @After
    public void tearDown() {
        server.LocalServer.stop();
    }

    @Test
    public void showsAndClicksAreStoredAndCounted() {
        Activity activity = AdApp.screen();
        AdApp.started();
        String[] today = today();
        // Read before any ad runs, so the assertion compares a change and holds whatever records
        // earlier runs left for today.
        long feedShowsBefore = AdRiskMonitor.getInstance().countDistinctExitDisplays(today[0], today[1]);
        // Index 0 holds the count of action 0 rows and index 1 the count of action 1 rows, which
        // the later wait treats as shows and clicks.
        int[] before = {rows(activity, 0), rows(activity, 1)};
        List<String> events = new ArrayList<>();

        // a feed ad (TopOn) shown and clicked twice, then a rewarded video shown
        FrameLayout container = new FrameLayout(activity);
        AdLoader.loadFeedInContainer(activity, container, "savemoney_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                events.add("feed shown");
            }
        });
        Wait.until("the feed ad", () -> events.contains("feed shown"));
        // findText returns the first TextView reading "Ad", or null if none exists, so these
        // clicks throw if the feed ad drew no such label.
        View ad = findText(container, "Ad");
        ad.performClick();
        ad.performClick();
        AdLoader.loadRewardedVideoByCode(activity, "np_reward", new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                events.add("video closed");
            }

            @Override
            public void onVideoSkip() {
            }
        });
        Wait.until("the video", () -> events.contains("video closed"));

        // Polled rather than asserted once, because records may be written after the callbacks
        // fire. The two shows are the feed ad and the video, and the two clicks are the two
        // performClick calls.
        Wait.until("two shows and two clicks stored", () -> rows(activity, 0) == before[0] + 2 && rows(activity, 1) == before[1] + 2);
        // the feed-limit query counts feed shows only
        assertEquals(feedShowsBefore + 1, AdRiskMonitor.getInstance().countDistinctExitDisplays(today[0], today[1]));
    }

    private static int rows(Activity activity, int action) {
        // Opened read-only on each call and closed in finally, so polling never keeps a connection
        // open between checks.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("ad_record.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT COUNT(1) FROM record WHERE action_type = ?", new String[]{String.valueOf(action)})) {
            // COUNT returns one row even when nothing matches, so moveToFirst always has a row and
            // the result is then 0.
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    private static String[] today() {
        // Clears the time fields to get local midnight in milliseconds. The end is start plus
        // 86,399,999, the last millisecond of the day: a midnight of 1,000,000 gives the range
        // 1,000,000 to 87,399,999.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long start = c.getTimeInMillis();
        return new String[]{String.valueOf(start), String.valueOf(start + 24L * 3600 * 1000 - 1)};
    }

    private static View findText(View v, String text) {
        // contentEquals compares characters with the CharSequence as it is, so styled text with
        // the same characters also matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // Searches depth-first, taking children in index order, and the first match ends the
        // search. A view that is neither a match nor a group returns null.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
