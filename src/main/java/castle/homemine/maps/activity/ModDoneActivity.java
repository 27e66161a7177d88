/*
 * Shows the current mod's name, description and asset image, fills up to four slots with other
 * mods picked at random, and leaves the guide button as the only visible one of the four views
 * that hideAllViews touches. Five seconds after init, a Timer task moves to the UI thread, reveals
 * the action buttons and asks AppActions to open the mod's file. The guide, maps-and-mods and
 * other-mod routes each give showAdFor the first chance when ads are enabled. They open their
 * target directly only if showAdFor returns false. The binding, mod and timer fields are shared by
 * all methods, and onDestroy cancels the timer.
 */
package castle.homemine.maps.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import castle.homemine.maps.App;
import castle.homemine.maps.R;

import mods.app.core.action.AppActions;
import app.ui.binding.FullBannerBinding;
import app.ui.binding.MediaBinding;

import app.mods.core.model.Item;
import app.mods.core.data.ModPrefs;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ModDoneActivity extends BaseActivity {

    /**
     * Inflated in onCreate; every method reaches its views through it, so nothing here may run
     * before onCreate assigns it.
     */
    public FullBannerBinding binding;
    /**
     * Resolved by findCurrentMod in onCreate; init, loadRandomMods and setupButtons all
     * dereference it.
     */
    public Item mod;
    /**
     * Created in init and cancelled in onDestroy; it carries only the one delayed task.
     */
    public Timer timer;

    /**
     * Lets the anonymous TimerTask reach setupButtons through an explicit activity reference.
     */
    public static void setupButtonsOnUi(ModDoneActivity activity) {
        activity.setupButtons();
    }

    /**
     * The view is not used; only the item's id is passed on.
     */
    private void onModClick(Item item, View v) {
        onModSelected(item.getId());
    }
    /**
     * Only hides the button row; its listeners stay attached.
     */
    private void onHideClick(View v) {
        binding.buttonsLayout.setVisibility(View.GONE);
    }
    private void onRateClick(View v) {
        openRate();
    }
    private void onMoreClick(View v) {
        openMore();
    }
    private void onMapsClick(View v) {
        startMapsAndModsFlow();
    }

    private void onGuideClick(View v) {
        startGuideFlow();
    }


    public final void init() {
        setupHeader(binding.header, mod.getName());
        binding.descriptionView.setText(mod.getDescription());
        Glide.with(this).load(Uri.parse("file:///android_asset/" + mod.getImagePath())).into(binding.imageView);

        loadRandomMods();
        showGuideButton();

        // the action buttons appear after a delay
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's background thread, so view work has to be
                // posted to the UI thread.
                runOnUiThread(() -> setupButtonsOnUi(ModDoneActivity.this));
            }
        };
        // One-shot: the task runs once, 5000 ms after init, and never repeats.
        timer.schedule(timerTask, 5000);
    }

    public final void setupButtons() {
        binding.buttonsLayout.setVisibility(View.VISIBLE);
        binding.closeButton.setOnClickListener(this::onHideClick);
        binding.rateButton.setOnClickListener(this::onRateClick);
        binding.moreButton.setOnClickListener(this::onMoreClick);
        binding.modsButton.setOnClickListener(this::onMapsClick);
        // Listeners are attached before this call, so the buttons work even if opening the file
        // throws. A failure is shown as a toast.
        try {
            AppActions.openModFile(this, mod.getFile());
        }
        catch (Exception ex) {
            Toast.makeText(this, getString(R.string.open_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * CLEAR_TOP removes any activities above an existing MapsModsActivity in the task instead of
     * stacking a new copy on top, and finish() also drops this screen.
     */
    public final void openMapsAndMods() {
        trackEvent("ModDoneActivity:BtnMapsAndMods");
        Intent intent = new Intent(this, MapsModsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public final void openMore() {
        trackEvent("ModDoneActivity:BtnMore");
        AppActions.openMore(this);
    }

    public void openRate() {
        trackEvent("ModDoneActivity:BtnRate");
        AppActions.openRate(this);
    }

    /**
     * Works on a copy so that removing and shuffling never change App.mods; remove drops the first
     * element equal to mod. With three mods in total, two remain, so slots 1 and 2 are bound, slot
     * 3 turns invisible and rightLayout is removed, and slot 4 turns invisible.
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
            // INVISIBLE keeps a slot's space, while GONE on rightLayout takes its space out of the
            // layout.
            binding.rightLayout.setVisibility(View.GONE);
        }

        if (randomItems.size() > 3)
            bindModItem(binding.slot4, randomItems.get(3));
        else
            binding.slot4.containerLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The id is stored before leaving, so ModActivity can read the selection from ModPrefs.
     */
    public final void onModSelected(int id) {
        trackEvent("BaseModActivity:ModClick:" + id);
        ModPrefs.setSelectedId(this, id);

        startItemFlow();
    }

    /**
     * The parameter shadows the field. The lambda captures item, so each slot opens its own mod.
     */
    public final void bindModItem(MediaBinding binding, Item item) {
        Glide.with(this).load(Uri.parse("file:///android_asset/" + item.getImagePath())).into(binding.imageView);
        binding.captionView.setText(item.getName());
        binding.containerLayout.setOnClickListener(view -> { onModClick(item, view); });
    }

    /**
     * When showAdFor returns true, this method opens nothing itself.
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

    /**
     * openGuide does not finish, so this screen stays beneath the guide.
     */
    public final void startGuideFlow() {
        if (!isAdEnabled())
            openGuide();
        else if (!showAdFor("startGuide"))
            openGuide();
    }

    public final void openGuide() {
        openActivity(GuideActivity.class);
    }

    public final void startMapsAndModsFlow() {
        if (!isAdEnabled())
            openMapsAndMods();
        else if (!showAdFor("startMapsAndMods"))
            openMapsAndMods();
    }

    public final void showGuideButton() {
        // Hides every view first so the guide button is the only one shown.
        hideAllViews();

        binding.guideButton.setVisibility(View.VISIBLE);
        binding.guideButton.setOnClickListener(this::onGuideClick);
    }

    public final void hideAllViews() {
        binding.titleView.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
        binding.nextButton.setVisibility(View.GONE);
        binding.guideButton.setVisibility(View.GONE);
    }

    /**
     * Order matters here: the binding must exist before setupHeader, and mod before init. The
     * header first gets R.string.ap, and init then replaces it with the mod's name.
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
        trackEvent("ModDoneActivity");

        showInterstitialOnce();
        showBanner();
        showScreenAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate.
        showResumeAd();
    }

    @Override
    public void onDestroy() {
        // The buttons and the game are not opened for a screen that is gone.
        timer.cancel();
        super.onDestroy();
    }
}
