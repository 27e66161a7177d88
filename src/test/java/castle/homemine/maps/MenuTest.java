/*
 * Tests MainActivity's menu. Each view starts its screen, and share wraps a store link in a
 * chooser. The exit dialog finishes the activity only from its negative button. The guide title,
 * the contact mail intent and the analytics log events are checked on their own screens.
 */
package castle.homemine.maps;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import castle.homemine.maps.activity.ContactUsActivity;
import castle.homemine.maps.activity.GuideActivity;
import castle.homemine.maps.activity.MainActivity;
import castle.homemine.maps.activity.MapsModsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * This is a field initializer, and JUnit creates a new instance per test, so every test gets a
     * freshly set-up menu.
     */
    private final MainActivity menu = Robolectric.setupActivity(MainActivity.class);

    /**
     * Returns the intent the click started, or null if none; each call takes that intent off the
     * shadow's queue.
     */
    private Intent click(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuViewsOpenTheirScreens() {
        assertEquals(MapsModsActivity.class.getName(), click(R.id.d1).getComponent().getClassName());
        assertEquals(GuideActivity.class.getName(), click(R.id.cw).getComponent().getClassName());
        assertEquals(ContactUsActivity.class.getName(), click(R.id.cr).getComponent().getClassName());
    }

    @Test
    public void shareStartsAChooserWithTheStoreLink() {
        Intent chooser = click(R.id.d2);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The expected link ends in this app's own package name, so the assert holds only for this
        // application id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=castle.homemine.maps"));
    }

    private AlertDialog exitDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitAsksFirstAndOnlyItsConfirmButtonFinishes() throws Exception {
        menu.findViewById(R.id.cu).performClick();
        AlertDialog dialog = exitDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(menu.getString(R.string.bx), message.getText().toString());
        // Here the positive button keeps the activity open: the dialog closes and nothing
        // finishes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUi(0);
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        // Back opens the same dialog again, and this time its negative button is the one that
        // finishes the activity.
        menu.onBackPressed();
        exitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.waitUi(0);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void guideShowsItsTitle() {
        GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
        assertEquals(guide.getString(R.string.ap), guide.binding.header.titleView.getText().toString());
    }

    @Test
    public void contactSendsTheTypedSubjectAndMessageToTheFeedbackAddress() {
        ContactUsActivity contact = Robolectric.setupActivity(ContactUsActivity.class);
        ((EditText) contact.findViewById(R.id.uk)).setText("Crash");
        ((EditText) contact.findViewById(R.id.ul)).setText("The grid is empty");
        contact.findViewById(R.id.cs).performClick();

        // The mail intent is wrapped in a chooser, so it is read back from EXTRA_INTENT.
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(contact.getString(R.string.ci), mail.getData().getSchemeSpecificPart());
        assertEquals("Crash", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The grid is empty", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void screensAndClicksAreReportedToTheAnalyticsService() {
        // Calls onItemClick directly without any views; the click's position 2 is expected at the
        // end of the event name.
        Robolectric.setupActivity(MapsModsActivity.class).onItemClick(2);
        List<String> events = new ArrayList<>();
        // Only INFO entries under this tag count as events. The screen events come from setting up
        // both the menu field's MainActivity and this MapsModsActivity.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YandexMetrica")) {
            if (item.type == Log.INFO) {
                events.add(item.msg);
            }
        }
        assertTrue(events.contains("event MainActivity"));
        assertTrue(events.contains("event MapsModsActivity"));
        assertTrue(events.contains("event MapsModsActivity:ModClick:2"));
    }
}
