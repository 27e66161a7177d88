/*
 * Shared base for the app's screens: it finds the mod whose id matches the stored selection,
 * points a header's icon at back navigation, sets the header title, and starts other activities by
 * class.
 */
package castle.homemine.maps.activity;

import android.content.Intent;
import android.view.View;

import castle.homemine.maps.App;

import app.ui.binding.IconBinding;
import app.mods.core.data.ModPrefs;
import app.mods.core.model.Item;

import java.util.List;

public class BaseActivity extends BaseAdsActivity {

    /**
     * Scans App.mods for the item whose id equals the id saved through ModPrefs, and returns null
     * when the list is empty or nothing matches.
     */
    public Item findCurrentMod() {
        List<Item> mods = App.mods;
        for (Item item : mods) {
            if (item.getId() == ModPrefs.getSelectedId(this)) {
                return item;
            }
        }
        return null;
    }

    public void setupHeader(IconBinding headerBinding, String title) {
        headerBinding.iconView.setOnClickListener(this::onBackClick);
        headerBinding.titleView.setText(title);
    }

    public void openActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    // Controller

    private void onBackClick(View view) {
        onBackPressed();
    }

}
