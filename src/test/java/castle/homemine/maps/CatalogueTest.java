/*
 * Robolectric tests of the catalogue as the screens show it. The grid must list App.mods in order
 * and open the page of a tapped mod. A mod page must fill its four other-mod slots without the
 * current mod, and a short catalogue must hide the unused slots. The header icon must close the
 * page, and a truncated catalogue must load as an empty list.
 */
package castle.homemine.maps;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.mods.core.data.ModPrefs;
import app.mods.core.data.ModsLoader;
import app.mods.core.model.Item;

import castle.homemine.maps.activity.MapsModsActivity;
import castle.homemine.maps.activity.ModActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The Robolectric application for the current test; ModPrefs writes through it, so activities
     * built afterwards read the same preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Glide is a process-wide singleton: a load left pending by an earlier test must not hold this one's. */
    @Before
    public void freshGlide() {
        Glide.tearDown();
    }

    /**
     * The id is stored before the activity is built because the asserts expect the page to show
     * that mod once setupActivity returns.
     */
    private ModActivity openMod(int id) throws Exception {
        ModPrefs.setSelectedId(app, id);
        return Robolectric.setupActivity(ModActivity.class);
    }

    private static String caption(View slot) {
        return ((TextView) slot.findViewById(R.id.je)).getText().toString();
    }

    @Test
    public void gridShowsEveryModAndATapOpensThatModsPage() throws Exception {
        MapsModsActivity grid = Robolectric.setupActivity(MapsModsActivity.class);
        RecyclerView list = grid.findViewById(R.id.ls);
        // Lays the list out at 1080 by 20000 pixels, tall enough for every row to get a child
        // view; RecyclerView creates children only for rows that fit, and the name comparison
        // needs all of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(caption(list.getChildAt(i)));
        }
        List<String> expected = new ArrayList<>();
        for (Item item : App.mods) {
            expected.add(item.getName());
        }
        // Fails early if the catalogue is too small for the row tapped below.
        assertTrue(expected.size() >= 6);
        assertEquals(expected, names);
        ImageView image = list.getChildAt(0).findViewById(R.id.image);
        // Image loading finishes off the main thread, so this polls up to 300 times at 100 ms
        // (about 30 seconds), running posted UI work after each sleep.
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            Screens.waitUi(100);
        }
        assertNotNull(image.getDrawable());

        // The asserts treat position 3 and id 3 as the same mod, so they hold only while catalogue
        // ids equal list positions.
        list.getChildAt(3).performClick();
        assertEquals(3, ModPrefs.getSelectedId(grid));
        ModActivity page = Screens.next(grid);
        Item mod = App.mods.get(3);
        assertEquals(mod.getName(), page.binding.header.titleView.getText().toString());
        assertEquals(mod.getDescription(), page.binding.descriptionView.getText().toString());
    }

    @Test
    public void otherModsNeverIncludeTheCurrentOneAndATapOpensTheirPage() throws Exception {
        ModActivity page = openMod(2);
        View[] slots = {page.findViewById(R.id.gb), page.findViewById(R.id.gc),
                page.findViewById(R.id.gd), page.findViewById(R.id.ge)};
        List<String> shown = new ArrayList<>();
        for (View slot : slots) {
            assertEquals(View.VISIBLE, slot.getVisibility());
            shown.add(caption(slot));
        }
        assertFalse(shown.contains(App.mods.get(2).getName()));
        // A slot filled twice would leave fewer than four distinct names in the set.
        assertEquals(4, new HashSet<>(shown).size());

        slots[0].performClick();
        ModActivity other = Screens.next(page);
        // Opening another mod finishes the current page instead of stacking a second page on it.
        assertTrue(page.isFinishing());
        assertEquals(shown.get(0), other.binding.header.titleView.getText().toString());
    }

    @Test
    public void withTwoOtherModsTheLastSlotsAndRightColumnAreHidden() throws Exception {
        // Keeps only mods 0 to 2, so the page of mod 0 has just two others to show; the last two
        // slots turn INVISIBLE and keep their space, while R.id.ho turns GONE.
        App.mods = new ArrayList<>(App.mods.subList(0, 3));
        ModActivity page = openMod(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.gc).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.gd).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ge).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ho).getVisibility());
    }

    @Test
    public void headerIconGoesBack() throws Exception {
        ModActivity page = openMod(1);
        page.findViewById(R.id.co).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void brokenCatalogueGivesAnEmptyList() throws Exception {
        // Writes a zip shaped like an APK whose catalogue entry stops mid-object, so the JSON
        // parse fails.
        File apk = folder.newFile("broken.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/" + ModsLoader.CATALOGUE));
            zip.write("[{\"id\": 0, \"name\": ".getBytes("UTF-8"));
        }
        // Through reflection, builds an AssetManager whose only asset source is the temporary zip.
        AssetManager assets = AssetManager.class.newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        // Wraps the real application so everything except getAssets keeps working while ModsLoader
        // sees the broken catalogue.
        Context broken = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        assertEquals(0, ModsLoader.load(broken).size());
    }
}
