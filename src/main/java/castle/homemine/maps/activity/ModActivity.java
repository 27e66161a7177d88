/*
 * Detail screen for the selected mod, showing its name, description and asset image plus up to
 * four other mods picked at random. Tapping a related mod saves its id and replaces this screen
 * with a new instance that reads the new selection. The play control runs checkAndLaunch, which
 * needs isMcpeInstalled to pass and write-storage permission to be granted before it opens the
 * loading screen. The permission prompt and the settings screen both report back with request code
 * 911, and both paths call checkAndLaunch again.
 */
package castle.homemine.maps.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AlertDialog;

import castle.homemine.maps.App;
import castle.homemine.maps.R;

import com.google.android.material.snackbar.Snackbar;

import app.ui.binding.FullBannerBinding;
import app.ui.binding.MediaBinding;
import app.mods.core.data.ModPrefs;
import app.mods.core.helper.AppHelper;
import app.mods.core.model.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModActivity extends BaseActivity {

    public FullBannerBinding binding;
    public Item mod;

    // Actions

    public final void bindModItem(MediaBinding b, Item item) {
        // Images are loaded from the APK's assets folder, with getImagePath taken as a path inside
        // it.
        Glide.with(this).load(Uri.parse("file:///android_asset/" + item.getImagePath()))
                .into(b.imageView);

        b.captionView.setText(item.getName());

        // Each tile's listener captures its own item, so a click opens the mod that tile shows.
        b.containerLayout.setOnClickListener(v -> onModClick(item, v));
    }

    public final boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestStoragePermission() {
        // When the rationale check returns true after an earlier refusal, a snackbar leading to
        // app settings is shown instead of prompting again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionSnackbar();
        } else {
            // Request code 911 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 911);
        }
    }

    public void loadRelatedMods() {
        // Copies App.mods so that removing and shuffling leave the shared list untouched.
        List<Item> list = new ArrayList<>(App.mods);
        // Removes the first element equal to the current mod so it is not suggested as related to
        // itself.
        list.remove(mod);
        Collections.shuffle(list);

        // Each slot is filled from the shuffled list or hidden. With five mods, four remain after
        // removal and every slot is filled. With three mods, two remain, so slot1 and slot2 are
        // bound, slot3 and slot4 go invisible, and rightLayout is removed.
        if (list.size() > 0) {
            bindModItem(binding.slot1, list.get(0));
        } else {
            // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
            binding.slot1.containerLayout.setVisibility(View.INVISIBLE);
        }

        if (list.size() > 1) {
            bindModItem(binding.slot2, list.get(1));
        } else {
            binding.slot2.containerLayout.setVisibility(View.INVISIBLE);
        }

        if (list.size() > 2) {
            bindModItem(binding.slot3, list.get(2));
        } else {
            binding.slot3.containerLayout.setVisibility(View.INVISIBLE);
            // rightLayout is removed only when slot3 is empty, so with exactly three related mods
            // slot4 is hidden but the layout stays.
            binding.rightLayout.setVisibility(View.GONE);
        }

        if (list.size() > 3) {
            bindModItem(binding.slot4, list.get(3));
        } else {
            binding.slot4.containerLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void showPermissionSnackbar() {
        // The snackbar is anchored to innerLayout, and its action leads to openAppSettings.
        Snackbar snackbar = Snackbar.make(binding.innerLayout,
                getString(R.string.en), Snackbar.LENGTH_LONG);

        snackbar.setAction(getString(R.string.el), this::onSettingsClick);
        snackbar.show();
    }

    public final void showNoMcpeDialog() {
        trackEvent("ModActivity:NoMcpe");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.cb));
        builder.setMessage(R.string.ca);

        builder.setPositiveButton(getString(R.string.c_), this::onNoMcpeInstall);
        builder.setNegativeButton(getString(R.string.c9), null);

        builder.create().show();
    }

    public void openAppSettings() {
        // Opens this app's system settings page with request code 911, so onActivityResult runs
        // checkAndLaunch again when the user comes back.
        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName())), 911);
    }

    public final void hideBadges() {
        binding.closeButton.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
        binding.nextButton.setVisibility(View.GONE);
        binding.guideButton.setVisibility(View.GONE);
    }

    public final void showPlayButton() {
        // All four badge views are hidden first, leaving closeButton as the only visible one, now
        // wired as the play control.
        hideBadges();
        binding.closeButton.setVisibility(View.VISIBLE);
        binding.closeButton.setOnClickListener(this::onPlayClick);
    }

    public final void openLoad() {
        openActivity(ModLoadActivity.class);
    }

    public final void init() {
        // mod must already be set by onCreate, and its name becomes the header title.
        setupHeader(binding.header, mod.getName());

        binding.descriptionView.setText(mod.getDescription());

        Glide.with(this).load(Uri.parse("file:///android_asset/" + mod.getImagePath()))
                .into(binding.imageView);

        loadRelatedMods();
        showPlayButton();
    }

    /**
     * Starts a new ModActivity and finishes this one, so related-mod hops replace the screen
     * instead of stacking. The new instance reads the id saved by openModById.
     */
    public final void reopenMod() {
        openActivity(ModActivity.class);
        finish();
    }

    public final void openItemWithAd() {
        if (isAdEnabled()) {
            boolean adShown = showAdFor("startItem");
            if (!adShown) {
                reopenMod();
            }
        } else {
            reopenMod();
        }
    }

    public final void checkAndLaunch() {
        // The checks run in order and each failure stops the chain. A later permission or settings
        // callback calls this method again from the start.
        if (!AppHelper.isMcpeInstalled(this)) {
            showNoMcpeDialog();
            return;
        }

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        openLoad();
    }

    // Controller

    private void onModClick(Item item, View view) {
        openModById(item.getId());
    }

    private void onPlayClick(View view) {
        checkAndLaunch();
    }

    private void onNoMcpeInstall(DialogInterface dialog, int which) {
        trackEvent("ModActivity:NoMcpe:Install");
        AppHelper.installMcpe(this);
    }

    private void onSettingsClick(View view) {
        openAppSettings();
        Toast.makeText(this, getString(R.string.em), Toast.LENGTH_SHORT).show();
    }

    // Override

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 911) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkAndLaunch();
            } else {
                Toast.makeText(this, getString(R.string.en), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the settings screen triggers a re-check whatever the resultCode is,
        // since the permission may have been granted there.
        if (requestCode == 911) {
            checkAndLaunch();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FullBannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This title is temporary, because init, called just after, replaces it with the mod's
        // name.
        setupHeader(binding.header, getString(R.string.ap));

        // Must run before init, which reads mod for the header, description, image and related
        // list.
        mod = findCurrentMod();

        init();
        initMetrica();
        trackEvent("ModActivity");

        showInterstitialOnce();
        showBanner();
        showScreenAd();
    }

    public final void openModById(int clickedId) {
        trackEvent("BaseModActivity:ModClick:" + clickedId);
        // The id is saved before reopening so that the new ModActivity's findCurrentMod picks up
        // the clicked mod.
        ModPrefs.setSelectedId(this, clickedId);
        openItemWithAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        showResumeAd();
    }
}
