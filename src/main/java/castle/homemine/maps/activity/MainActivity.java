/*
 * Home screen with five buttons that lead to the mod list, the guide, sharing, contact and exit.
 * Opening the mod list or the guide first goes through an ad check, and the screen opens directly
 * when ads are disabled or showAdFor reports no ad. The back key and the exit button both open a
 * confirmation dialog, and only its confirming button leaves the app.
 */
package castle.homemine.maps.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import castle.homemine.maps.R;

import app.ui.binding.CardBinding;
import app.mods.core.helper.AppHelper;

public class MainActivity extends BaseActivity {

    public CardBinding binding;

    // Actions

    public final void shareApp() {
        AppHelper.share(this);
    }

    public final void openGuide() {
        openActivity(GuideActivity.class);
    }

    /**
     * When showAdFor returns true, this method does not open the guide itself.
     */
    public final void openGuideWithAd() {
        if (isAdEnabled()) {
            boolean adShown = showAdFor("startGuide");
            if (!adShown) {
                openGuide();
            }
        } else {
            openGuide();
        }
    }

    public final void openMods() {
        openActivity(MapsModsActivity.class);
    }

    public final void openModsWithAd() {
        // The ad is tried only on about half of the clicks
        if (isAdEnabled() && Math.random() >= 0.5) {
            boolean adShown = showAdFor("startMapsMods");
            if (!adShown) {
                openMods();
            }
        } else {
            openMods();
        }
    }

    public final void openContactUs() {
        openActivity(ContactUsActivity.class);
    }

    /**
     * Calls the superclass handler directly, because this class's onBackPressed only shows the
     * dialog and would open it again.
     */
    public final void finishApp() {
        super.onBackPressed();
    }

    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.by));
        builder.setMessage(R.string.bx);

        // The negative button is the one that confirms leaving.
        builder.setNegativeButton(getString(R.string.bz), this::onExitConfirm);
        // A null listener means this button only dismisses the dialog and keeps the app open.
        builder.setPositiveButton(getString(R.string.bw), null);

        builder.create().show();
    }

    // Controller

    private void onModsClick(View view) {
        openModsWithAd();
    }

    private void onGuideClick(View view) {
        openGuideWithAd();
    }

    private void onShareClick(View view) {
        shareApp();
    }

    private void onContactClick(View view) {
        openContactUs();
    }

    /**
     * Goes through onBackPressed so the exit button and the back key share the same confirmation
     * dialog.
     */
    private void onExitClick(View view) {
        onBackPressed();
    }

    private void onExitConfirm(DialogInterface dialog, int which) {
        finishApp();
    }

    // Override

    @Override
    public void onBackPressed() {
        // Replaces the default back behavior, so pressing back on the home screen asks before
        // leaving.
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.modsButton.setOnClickListener(this::onModsClick);
        binding.guideButton.setOnClickListener(this::onGuideClick);
        binding.shareButton.setOnClickListener(this::onShareClick);
        binding.contactButton.setOnClickListener(this::onContactClick);
        binding.exitButton.setOnClickListener(this::onExitClick);

        initMetrica();
        trackEvent("MainActivity");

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
