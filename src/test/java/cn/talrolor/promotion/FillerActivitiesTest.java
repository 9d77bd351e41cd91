/*
 * Walks the activities the manifest declares, opens each whose class name starts with "junk"
 * through Robolectric's create-to-resume setup, and checks its content view: one visible root
 * whose String tag names an existing layout resource, with no tag seen twice. Each activity is
 * torn down before the next, and the run must open exactly 814 of them.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;


import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Every filler activity of the manifest opens and shows its own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {

    @Test
    public void everyFillerActivityShowsItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        Set<String> layouts = new HashSet<>();
        int opened = 0;
        for (ActivityInfo activityInfo : info.activities) {
            if (!activityInfo.name.startsWith("junk")) {
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activityInfo.name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity activity = controller.get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(activityInfo.name, 1, content.getChildCount());
            View root = content.getChildAt(0);
            assertEquals(activityInfo.name, View.VISIBLE, root.getVisibility());
            // The cast fails with ClassCastException if a root carries a tag that is not a String.
            String layout = (String) root.getTag();
            assertNotNull(activityInfo.name, layout);
            // getIdentifier returns 0 when no layout of that name exists in the package.
            assertNotEquals(activityInfo.name, 0,
                    activity.getResources().getIdentifier(layout, "layout", context.getPackageName()));
            // Set.add returns false for a tag already added, so two activities sharing a layout
            // fail here.
            assertTrue("shown twice: " + layout, layouts.add(layout));
            controller.pause().stop().destroy();
            opened++;
        }
        // This also fails if the manifest gains or loses filler activities.
        assertEquals(814, opened);
    }
}
