/*
 * Asserts nothing. It prints the first activity's simple class name as a heading, then the visible
 * texts that Screens.texts collects from its window.
 */
package castle.homemine.maps;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would (App, then the launcher activity) and prints the text of its
 * first screen. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Activity first = Screens.launch();
        System.out.println("== " + first.getClass().getSimpleName() + " ==");
        System.out.print(Screens.texts(first.getWindow().getDecorView()));
    }
}
