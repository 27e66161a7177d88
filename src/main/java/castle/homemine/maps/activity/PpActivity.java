/*
 * Decides at start, through PolicyPrefs, whether to show the privacy policy or go straight to the
 * splash. The policy text is rendered from HTML with tappable links, and accepting it records the
 * choice before the splash appears. The splash shows ads and waits 3000 ms on a background thread.
 * It then opens MainActivity, letting showAdFor act first when ads are enabled.
 */
package castle.homemine.maps.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import castle.homemine.maps.R;

import app.ui.binding.HeaderBinding;

import mods.app.core.prefs.PolicyPrefs;

public class PpActivity extends BaseActivity {

    public HeaderBinding binding;

    /**
     * Kept so onDestroy can interrupt the wait.
     */
    public Thread thread;

    /**
     * The acceptance is saved first, so a later start skips the policy.
     */
    private void onContinueClick(View v) {
        PolicyPrefs.setPolicyAccepted(this);

        binding.policyLayout.setVisibility(View.GONE);
        showSplash();
    }

    public final void showPrivacyPolicy() {
        // R.string.ch is formatted into R.string.cd. Html.fromHtml turns the markup into spans,
        // and LinkMovementMethod makes its links tappable.
        String s = getString(R.string.cd, getString(R.string.ch));
        binding.policyView.setText(Html.fromHtml(s));
        binding.policyView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.policyView.setLinkTextColor(Color.WHITE);
        binding.continueButton.setOnClickListener(this::onContinueClick);

        binding.policyLayout.setVisibility(View.VISIBLE);
    }

    public final void showSplash() {
        binding.splashView.setVisibility(View.VISIBLE);

        showInterstitialOnce();
        showBanner();
        startWaitThread(3000);
    }

    public final void startWaitThread(int millis) {
        thread = new Thread(() -> waitThenFinish(millis));
        thread.start();
    }

    private void onDelayFinished() {
        openMainOrNext();
    }

    /**
     * Runs on the wait thread; only the final step is posted to the UI thread.
     */
    private void waitThenFinish(int ms) {
        try {
            Thread.sleep(ms);
        }
        catch (InterruptedException ex) {
            // The screen was destroyed during the wait (back or a turn of the device): nothing opens.
            return;
        }
        runOnUiThread(this::onDelayFinished);
    }

    /**
     * When showAdFor("next") returns true, MainActivity is not opened here.
     */
    public final void openMainOrNext() {
        if (!isAdEnabled())
            openMainActivity();
        else if (!showAdFor("next"))
            openMainActivity();
    }

    public final void openMainActivity() {
        openActivity(MainActivity.class);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initMetrica();
        trackEvent("PpActivity");

        if (PolicyPrefs.shouldShowPolicy(this))
            showPrivacyPolicy();
        else
            showSplash();
    }

    @Override
    public void onDestroy() {
        if (thread != null)
            thread.interrupt();
        super.onDestroy();
    }
}
