/*
 * Tests what pressing Play on a mod page leads to. Without the game, a dialog offers its store
 * page. With the game installed, the page asks for storage permission, or after a refusal points
 * to app settings, and once access is granted it starts ModLoadActivity. The load screen copies
 * the mod on a background thread and hands over to the install and done screens. The done screen's
 * delayed buttons open the copy in the game and open store pages, and a missing asset shows an
 * error dialog with a retry.
 */
package castle.homemine.maps;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.mods.core.data.ModPrefs;
import app.mods.core.model.Item;

import castle.homemine.maps.activity.GuideActivity;
import castle.homemine.maps.activity.MapsModsActivity;
import castle.homemine.maps.activity.ModActivity;
import castle.homemine.maps.activity.ModDoneActivity;
import castle.homemine.maps.activity.ModInstallActivity;
import castle.homemine.maps.activity.ModLoadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Must equal AppHelper.MCPE_PACKAGE, because the shadow package manager and the intent asserts
     * both rely on this string.
     */
    private static final String GAME = "com.mojang.minecraftpe";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Stores the id first, then builds the page and clicks btnClose, the view these tests press to
     * play.
     */
    private ModActivity pressPlay(int id) {
        ModPrefs.setSelectedId(app, id);
        ModActivity page = Robolectric.setupActivity(ModActivity.class);
        page.findViewById(R.id.btnClose).performClick();
        return page;
    }

    private void installGame() {
        // Registers a bare PackageInfo with the shadow package manager so that
        // AppHelper.isMcpeInstalled's lookup succeeds.
        PackageInfo game = new PackageInfo();
        game.packageName = GAME;
        shadowOf(app.getPackageManager()).installPackage(game);
    }

    private static AlertDialog dialog(int title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView titleView = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(dialog.getContext().getString(title), titleView.getText().toString());
        return dialog;
    }

    @Test
    public void withoutTheGamePlayOffersItsStorePage() throws Exception {
        ModActivity page = pressPlay(0);
        dialog(R.string.cb).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUi(0);
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // This is the URI that AppHelper.installMcpe builds through openMarket.
        assertEquals("market://details?id=" + GAME, store.getDataString());
    }

    @Test
    public void withTheGamePlayAsksForStorageAndOpensTheLoadScreenOnceGranted() {
        installGame();
        ModActivity page = pressPlay(0);
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        // The page asks with code 911, and the result calls below pass the same code back.
        assertEquals(911, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Clears the intents queued so far, so the null check after the denial sees only new
        // starts.
        shadowOf(page).getNextStartedActivity();

        page.onRequestPermissionsResult(911, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(page.getString(R.string.en), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.onRequestPermissionsResult(911, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ModLoadActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterARefusalPlayPointsToSettingsAndItsReturnChecksAgain() throws Exception {
        installGame();
        // Makes the platform report that a rationale should be shown, as it does after an earlier
        // refusal. The page then shows a Snackbar with the en text instead of requesting the
        // permission.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        ModActivity page = pressPlay(0);
        Screens.waitUi(0);
        assertTrue(Screens.texts(page.getWindow().getDecorView()).contains(page.getString(R.string.en)));
        assertEquals(null, shadowOf(page).getLastRequestedPermission());

        page.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The settings screen is started for a result with the same code 911, and its package URI
        // names this app.
        ShadowActivity.IntentForResult settings = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(911, settings.requestCode);
        assertEquals("package:castle.homemine.maps", settings.intent.getDataString());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Returning from settings after the grant must start the load screen without another
        // permission request.
        shadowOf(page).receiveResult(settings.intent, 0, null);
        assertEquals(ModLoadActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void installCopiesTheModAndEndsOnTheDoneScreen() throws Exception {
        Item mod = App.mods.get(1);
        ModPrefs.setSelectedId(app, 1);
        // Brought only to the started state; the copy runs on the page's thread, which is joined
        // next.
        ModLoadActivity load = Robolectric.buildActivity(ModLoadActivity.class).create().start().get();
        load.thread.join();
        // After the copy, the page is still open with lp visible; it finishes only once waitUi
        // runs what the thread posted.
        assertFalse(load.isFinishing());
        assertEquals(View.VISIBLE, load.findViewById(R.id.lp).getVisibility());
        Screens.waitUi(0);
        assertTrue(load.isFinishing());

        // Recomputes ModInstaller.target's path (Downloads plus the last segment of the asset's
        // name) and compares the copy with the asset byte for byte.
        File copy = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS),
                new File(mod.getFile()).getName());
        ByteArrayOutputStream asset = new ByteArrayOutputStream();
        try (InputStream in = app.getAssets().open(mod.getFile())) {
            in.transferTo(asset);
        }
        assertArrayEquals(asset.toByteArray(), Files.readAllBytes(copy.toPath()));

        ModInstallActivity install = Screens.next(load);
        install.findViewById(R.id.cx).performClick();
        ModDoneActivity done = Screens.next(install);
        View buttons = done.findViewById(R.id.hk);
        // The hk buttons start hidden, while cw already opens the guide before the delay.
        assertEquals(View.GONE, buttons.getVisibility());
        done.findViewById(R.id.cw).performClick();
        assertEquals(GuideActivity.class.getName(),
                shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        // Waits past the done screen's delay. The buttons then show, and the intent read next
        // shows that the screen started the game on the copied file by itself.
        Screens.waitUi(5500);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        Intent open = shadowOf(done).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(GAME, open.getPackage());
        // The authority is this package plus .provider, as AppActions.openModFile builds it, and
        // reading the URI back must give the asset's bytes.
        assertEquals("content", open.getData().getScheme());
        assertEquals("castle.homemine.maps.provider", open.getData().getAuthority());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = app.getContentResolver().openInputStream(open.getData())) {
            assertArrayEquals(asset.toByteArray(), in.readAllBytes());
        }

        done.findViewById(R.id.d2).performClick();
        assertEquals("market://details?id=castle.homemine.maps",
                shadowOf(done).getNextStartedActivity().getDataString());
        done.findViewById(R.id.d5).performClick();
        assertEquals("market://search?q=pub:" + done.getString(R.string.developer),
                shadowOf(done).getNextStartedActivity().getDataString());
        // Returns to the grid with CLEAR_TOP, so an existing grid below on the back stack is
        // brought forward and the activities above it close.
        done.findViewById(R.id.d0).performClick();
        Intent grid = shadowOf(done).getNextStartedActivity();
        assertEquals(MapsModsActivity.class.getName(), grid.getComponent().getClassName());
        assertTrue((grid.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        done.findViewById(R.id.btnClose).performClick();
        assertEquals(View.GONE, buttons.getVisibility());
    }

    @Test
    public void leavingTheDoneScreenBeforeItsDelayShowsNoButtonsAndOpensNothing() throws Exception {
        ModPrefs.setSelectedId(app, 1);
        // setup brings the done screen to resumed, and it is then paused, stopped and destroyed
        // before its delay ends.
        ActivityController<ModDoneActivity> done = Robolectric.buildActivity(ModDoneActivity.class).setup();
        View buttons = done.get().findViewById(R.id.hk);
        done.pause().stop().destroy();
        // Even after the wait, the buttons stay hidden and nothing starts, so the delayed work
        // must not act once the screen is gone.
        Screens.waitUi(5500);
        assertEquals(View.GONE, buttons.getVisibility());
        assertEquals(null, shadowOf(done.get()).getNextStartedActivity());
    }

    @Test
    public void aMissingModFileShowsTheErrorDialogAndRetryTriesAgain() throws Exception {
        // Works on a copy of App.mods and replaces entry 0 with one whose file is not among the
        // assets, so the copy throws.
        App.mods = new ArrayList<>(App.mods);
        App.mods.set(0, new Item(0, "Lost", "Gone", "images/0.png", "files/missing.mcworld"));
        ModPrefs.setSelectedId(app, 0);
        ModLoadActivity load = Robolectric.setupActivity(ModLoadActivity.class);
        load.thread.join();
        Screens.waitUi(0);
        AlertDialog error = dialog(R.string.c8);
        assertFalse(load.isFinishing());

        // The retry starts a new thread. The first waitUi runs the click, the join waits for the
        // second attempt, and the second waitUi lets it post its dialog.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitUi(0);
        load.thread.join();
        Screens.waitUi(0);
        // A new dialog instance with the same title shows that the retry failed again, rather than
        // the old dialog still showing.
        assertTrue(ShadowDialog.getLatestDialog() != error);
        dialog(R.string.c8);
        assertEquals(null, shadowOf(load).getNextStartedActivity());
    }
}
