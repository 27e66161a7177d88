/*
 * Shows the guide screen with a back header, logs that it opened, and triggers the shared ad hooks
 * on create and on each resume.
 */
package castle.homemine.maps.activity;

import android.os.Bundle;

import castle.homemine.maps.R;

import app.ui.binding.BannerBinding;

public class GuideActivity extends BaseActivity {

    public BannerBinding binding;

    // Override

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupHeader(binding.header, getString(R.string.ap));

        initMetrica();
        trackEvent("GuideActivity");

        // Does nothing if another screen already ran it in this process.
        showInterstitialOnce();
        showScreenAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        showResumeAd();
    }
}
