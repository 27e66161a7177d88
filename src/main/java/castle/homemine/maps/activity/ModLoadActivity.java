/*
 * Shows the current mod and random other mods, then copies the mod's file through ModInstaller on
 * a background thread while the loading view is shown. Success opens ModInstallActivity and
 * finishes this screen. A failure is logged and reported to AppMetrica, then a non-cancelable
 * dialog offers to leave through onBackPressed or to load again. The thread field also tells
 * onStart whether a load has begun. Results that reach the UI thread after the screen is finishing
 * or destroyed are dropped.
 */
package castle.homemine.maps.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import castle.homemine.maps.App;
import castle.homemine.maps.R;

import com.yandex.metrica.YandexMetrica;

import mods.app.core.action.ModInstaller;
import app.ui.binding.FullBannerBinding;
import app.ui.binding.MediaBinding;

import app.mods.core.model.Item;
import app.mods.core.data.ModPrefs;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModLoadActivity extends BaseActivity {

    /**
     * Inflated in onCreate; the worker thread never touches it, only the UI-thread callbacks do.
     */
    public FullBannerBinding binding;
    public Item mod;
    /**
     * Null until the first startLoad; each retry replaces it with a new thread.
     */
    public Thread thread;

    private void onModClick(Item item, View v) {
        onModSelected(item.getId());
    }
    /**
     * Leaves the screen the same way a back press would.
     */
    private void onExitClick(DialogInterface d, int id) {
        onBackPressed();
    }
    /**
     * Starts a new thread; the failed one has already reached its catch block.
     */
    private void onRetryClick(DialogInterface d, int id) {
        startLoad();
    }

    /**
     * Fills the views before onStart begins loading, because onStart always follows onCreate.
     */
    public final void init() {
        setupHeader(binding.header, mod.getName());
        binding.descriptionView.setText(mod.getDescription());

        Glide.with(this).load(Uri.parse("file:///android_asset/" + mod.getImagePath())).into(binding.imageView);

        loadRandomMods();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first start loads: on a return from the background the load still runs, or its
        // error dialog still waits for exit or retry.
        if (thread == null)
            startLoad();
    }

    /**
     * Shows the loading view first, so it is visible for the whole copy.
     */
    public final void startLoad() {
        trackEvent("ModLoadActivity:StartLoad");
        showLoadingView();

        // The copy runs on its own thread, so the loading view is drawn meanwhile; the outcome is
        // handed back to the UI thread.
        thread = new Thread(() -> {
            try {
                // onLoadFinished is reached only if this does not throw.
                ModInstaller.install(this, mod.getFile());
                runOnUiThread(this::onLoadFinished);
            }
            catch (Exception ex) {
                // Logs the exception at debug level under the "dev" tag.
                Log.d("dev", "Error = " + ex.toString());
                try {
                    // Wrapped in its own try, so a reporting failure cannot stop the error dialog
                    // from being posted.
                    YandexMetrica.reportError("Error", ex);
                }
                catch (Exception ex2) {
                    // ignored
                }
                runOnUiThread(this::onLoadError);
            }
        });
        thread.start();
    }

    public final void onLoadError() {
        // The copy may end after the user left this screen.
        if (isFinishing() || isDestroyed())
            return;
        trackEvent("ModLoadActivity:ErrorLoad");
        showErrorDialog();
    }

    /**
     * Leaves for ModInstallActivity only while the screen is still alive.
     */
    public final void onLoadFinished() {
        if (isFinishing() || isDestroyed())
            return;
        trackEvent("ModLoadActivity:FinishLoad");
        openModInstall();
    }

    public final void openModInstall(){
        openActivity(ModInstallActivity.class);
        finish();
    }

    /**
     * Same selection as the other mod screens: copy, drop the current mod, shuffle, fill slots 1
     * to 4, and hide the slots that get no mod.
     */
    public void loadRandomMods() {
        List<Item> randomItems = new ArrayList<>(App.mods);
        randomItems.remove(mod);
        Collections.shuffle(randomItems);

        if (randomItems.size() > 0)
            bindModItem(binding.slot1, randomItems.get(0));
        else
            binding.slot1.containerLayout.setVisibility(View.INVISIBLE);

        if (randomItems.size() > 1)
            bindModItem(binding.slot2, randomItems.get(1));
        else
            binding.slot2.containerLayout.setVisibility(View.INVISIBLE);

        if (randomItems.size() > 2)
            bindModItem(binding.slot3, randomItems.get(2));
        else {
            binding.slot3.containerLayout.setVisibility(View.INVISIBLE);
            binding.rightLayout.setVisibility(View.GONE);
        }

        if (randomItems.size() > 3)
            bindModItem(binding.slot4, randomItems.get(3));
        else
            binding.slot4.containerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The id goes to ModPrefs before the next screen opens.
     */
    public final void onModSelected(int id) {
        trackEvent("ModLoadActivity:ModClick:" + id);
        ModPrefs.setSelectedId(this, id);

        startItemFlow();
    }

    public final void bindModItem(MediaBinding binding, Item item) {
        Glide.with(this).load(Uri.parse("file:///android_asset/" + item.getImagePath())).into(binding.imageView);
        binding.captionView.setText(item.getName());
        binding.containerLayout.setOnClickListener(view -> { onModClick(item, view); });
    }

    /**
     * Opens ModActivity directly when ads are off or showAdFor returns false.
     */
    public final void startItemFlow() {
        if (!isAdEnabled())
            openModScreen();
        else if (!showAdFor("startItem"))
            openModScreen();
    }
    public final void openModScreen() {
        openActivity(ModActivity.class);
        finish();
    }

    public final void showLoadingView() {
        hideAllViews();
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Not cancelable, so only its two buttons close it: the negative one exits, the positive one
     * retries.
     */
    public final void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.c8));
        builder.setMessage(getString(R.string.c7));
        builder.setNegativeButton(getString(R.string.c5), this::onExitClick);
        builder.setPositiveButton(getString(R.string.c6), this::onRetryClick);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);

        dialog.show();
    }

    public final void hideAllViews() {
        binding.titleView.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
        binding.nextButton.setVisibility(View.GONE);
        binding.guideButton.setVisibility(View.GONE);
    }

    /**
     * mod must be set before init, and the load starts later in onStart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FullBannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupHeader(binding.header, getString(R.string.ap));

        mod = findCurrentMod();

        init();

        initMetrica();
        trackEvent("ModLoadActivity");

        showInterstitialOnce();
        showBanner();
        showScreenAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        showResumeAd();
    }
}
