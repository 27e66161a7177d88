/*
 * Shows the current mod's name, description and asset image, fills up to four slots with other
 * randomly picked mods, and leaves the next button as the only visible one of the four views that
 * hideAllViews touches. Next and slot taps go through the same ad check: when ads are enabled,
 * showAdFor gets the first chance, and the target opens directly only if it returns false. Both
 * direct routes finish this screen, and a slot tap first stores the picked id in ModPrefs.
 */
package castle.homemine.maps.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import castle.homemine.maps.App;
import castle.homemine.maps.R;

import app.ui.binding.FullBannerBinding;
import app.ui.binding.MediaBinding;

import app.mods.core.model.Item;
import app.mods.core.data.ModPrefs;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen shown after loading. Its next button leads to ModDoneActivity, and it also offers up to
 * four other mods.
 */
public class ModInstallActivity extends BaseActivity {

    /**
     * Inflated in onCreate and read by every other method.
     */
    public FullBannerBinding binding;
    /**
     * Set by findCurrentMod in onCreate before init uses it.
     */
    public Item mod;

    private void onModClick(Item item, View v) {
        onModSelected(item.getId());
    }
    private void onNextClick(View v) {
        startNextFlow();
    }

    public final void init() {
        setupHeader(binding.header, mod.getName());
        binding.descriptionView.setText(mod.getDescription());

        Glide.with(this).load(Uri.parse("file:///android_asset/" + mod.getImagePath())).into(binding.imageView);

        loadRandomMods();
        showNextButton();
    }

    /**
     * If showAdFor("next") returns true, nothing is opened from here.
     */
    public final void startNextFlow() {
        if (!isAdEnabled())
            openModDone();
        else if (!showAdFor("next"))
            openModDone();
    }

    public final void openModDone() {
        openActivity(ModDoneActivity.class);
        finish();
    }

    /**
     * Copies App.mods, removes the current mod, shuffles, and binds the first four. With one other
     * mod, only slot 1 is filled, slots 2 to 4 turn invisible and rightLayout is removed.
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
     * Saves the id before leaving, so ModActivity opens the picked mod.
     */
    public final void onModSelected(int id) {
        trackEvent("ModInstallActivity:ModClick:" + id);
        ModPrefs.setSelectedId(this, id);

        startItemFlow();
    }

    /**
     * The lambda captures item, so every slot passes its own id.
     */
    public final void bindModItem(MediaBinding binding, Item item) {
        Glide.with(this).load(Uri.parse("file:///android_asset/" + item.getImagePath())).into(binding.imageView);
        binding.captionView.setText(item.getName());
        binding.containerLayout.setOnClickListener(view -> { onModClick(item, view); });
    }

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

    public final void showNextButton() {
        // Only the next button stays visible.
        hideAllViews();

        binding.nextButton.setVisibility(View.VISIBLE);
        binding.nextButton.setOnClickListener(this::onNextClick);
    }

    public final void hideAllViews() {
        binding.titleView.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
        binding.nextButton.setVisibility(View.GONE);
        binding.guideButton.setVisibility(View.GONE);
    }

    /**
     * mod must be resolved before init, which replaces the R.string.ap header title with the mod's
     * name.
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
        trackEvent("ModInstallActivity");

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
