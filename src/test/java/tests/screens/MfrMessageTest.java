/*
 * Builds the push-channel message activity from an explicit intent and checks that the launch
 * leaves it resumed and not finishing, so it does not close itself during creation.
 */
package tests.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.message.mfr.MfrMessageActivity;

@RunWith(RobolectricTestRunner.class)
public class MfrMessageTest {

    /** The phone maker's push channel opens its message page. */
    @Test
    public void messagePageOpens() {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), MfrMessageActivity.class);
        // setup() runs create, start, post-create, resume and visible in turn, so the assertions
        // below see the state after a full launch.
        MfrMessageActivity page = Robolectric.buildActivity(MfrMessageActivity.class, message).setup().get();
        assertEquals(Lifecycle.State.RESUMED, page.getLifecycle().getCurrentState());
        assertFalse(page.isFinishing());
    }
}
