/*
 * Shared Robolectric test helpers. launch resolves the launcher activity from the manifest. start
 * and next build an activity through setup from an intent, so tests follow the app's own
 * navigation. waitUi runs pending main-thread work, and texts flattens a view tree into its
 * visible text.
 */
package castle.homemine.maps;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: starts screens as Android does and reads what they show. */
public final class Screens {

    private Screens() {
    }

    /** Launches the manifest's MAIN/LAUNCHER activity, as the home screen does. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Restricting the intent to this package makes resolveActivity pick this app's launcher
        // entry; it returns null when nothing matches, and the next line would then throw.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // Setting the class makes the intent explicit, which start needs in order to read the
        // component name.
        intent.setClassName(app, info.activityInfo.name);
        return start(intent);
    }

    /** Starts the activity that an intent names, through its whole start. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // The unchecked cast trusts the caller's T; a mismatch surfaces only as a
        // ClassCastException where the result is used.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one asked for last. */
    public static <T extends Activity> T next(Activity from) throws Exception {
        // Takes the queued intent; if nothing was started it is null, and start throws a
        // NullPointerException.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Lets background work that posts to the UI thread finish, then runs what it posted. */
    public static void waitUi(long millis) throws InterruptedException {
        // The sleep gives background threads time to post, and idle then runs what is due on the
        // main looper.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of every shown text view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // isShown is false when the view or any ancestor is not VISIBLE, so text inside hidden
        // containers is skipped.
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks depth-first in child index order, so the output follows the layout's order of
            // views.
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
