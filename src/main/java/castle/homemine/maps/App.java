/*
 * Loads the mod list when the process starts into the static mods field, which the activities read
 * to find the selected mod and its related mods.
 */
package castle.homemine.maps;

import android.app.Application;

import app.mods.core.data.ModsLoader;
import app.mods.core.model.Item;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    public static List<Item> mods = new ArrayList<>();

    public final void loadMods() {
        mods = ModsLoader.load(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadMods();
    }
}
