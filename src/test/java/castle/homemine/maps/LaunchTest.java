/*
 * Tests the start path through PpActivity. On first launch it shows the policy with a link, and
 * accepting stores the flag and swaps the visible views. After its background thread finishes, it
 * starts MainActivity and finishes itself. Later launches skip straight to the waiting view, and
 * recreating the activity during the wait still starts the menu only once.
 */
package castle.homemine.maps;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import castle.homemine.maps.activity.MainActivity;
import castle.homemine.maps.activity.PpActivity;

import mods.app.core.prefs.PolicyPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchShowsPolicyThenSplashThenMenuAndLaterLaunchesSkipThePolicy() throws Exception {
        PpActivity first = (PpActivity) Screens.launch();
        assertEquals(View.VISIBLE, first.findViewById(R.id.hp).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.uh).getVisibility());
        Spanned policy = (Spanned) first.binding.policyView.getText();
        URLSpan[] links = policy.getSpans(0, policy.length(), URLSpan.class);
        assertEquals(first.getString(R.string.ch), links[0].getURL());

        first.findViewById(R.id.d3).performClick();
        assertFalse(PolicyPrefs.shouldShowPolicy(first));
        assertEquals(View.GONE, first.findViewById(R.id.hp).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.uh).getVisibility());
        // Accepting does not start the menu at once; the null next intent shows that the start
        // waits for the page's thread.
        assertEquals(null, shadowOf(first).getNextStartedActivity());

        // Joining lets the thread's work end, and waitUi then runs what it posted to the main
        // looper; the next assert needs that run to see the started menu.
        first.thread.join();
        Screens.waitUi(0);
        assertTrue(Screens.next(first) instanceof MainActivity);
        assertTrue(first.isFinishing());

        PpActivity later = (PpActivity) Screens.launch();
        assertEquals(View.GONE, later.findViewById(R.id.hp).getVisibility());
        assertEquals(View.VISIBLE, later.findViewById(R.id.uh).getVisibility());
        later.thread.join();
        Screens.waitUi(0);
        Activity menu = Screens.next(later);
        assertTrue(menu instanceof MainActivity);
    }

    @Test
    public void turningTheDeviceDuringTheSplashOpensTheMenuOnce() throws Exception {
        PolicyPrefs.setPolicyAccepted(RuntimeEnvironment.getApplication());
        ActivityController<PpActivity> splash = Robolectric.buildActivity(PpActivity.class).setup();
        // Recreation builds a new instance with its own thread. Both threads are joined, so a
        // start posted by the destroyed instance would also show up.
        Thread before = splash.get().thread;
        splash.recreate();
        before.join();
        splash.get().thread.join();
        Screens.waitUi(0);
        Intent menu = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        // A second queued intent would mean that both instances opened the menu.
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
    }
}
