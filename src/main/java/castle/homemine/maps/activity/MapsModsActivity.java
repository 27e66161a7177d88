/*
 * Lists the mods in a two-column grid. Tapping one logs the click, saves its id as the selected
 * mod and opens the mod screen, which looks that id up again through findCurrentMod.
 */
package castle.homemine.maps.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import castle.homemine.maps.R;

import app.ui.adapter.ItemAdapter;
import app.ui.binding.RecyclerBannerBinding;
import app.mods.core.data.ModPrefs;

public class MapsModsActivity extends BaseActivity implements ItemAdapter.OnItemClickListener {

    public RecyclerBannerBinding binding;
    public ItemAdapter adapter;

    public final void setupRecycler() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ItemAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void openMod() {
        openActivity(ModActivity.class);
    }

    public final void openModWithAd() {
        if (isAdEnabled()) {
            boolean adShown = showAdFor("next");
            if (!adShown) {
                openMod();
            }
        } else {
            openMod();
        }
    }

    @Override
    public void onItemClick(int itemId) {
        trackEvent("MapsModsActivity:ModClick:" + itemId);
        // The id must be saved before the mod screen opens, because ModActivity reads the
        // selection in its onCreate.
        ModPrefs.setSelectedId(this, itemId);
        openModWithAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerBannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupHeader(binding.header, getString(R.string.aq));

        initMetrica();
        trackEvent("MapsModsActivity");

        showInterstitialOnce();
        showBanner();
        showScreenAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so a new ItemAdapter is created each
        // time the screen returns to the front.
        setupRecycler();
        showResumeAd();
    }

}
