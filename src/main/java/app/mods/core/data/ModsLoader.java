/*
 * Reads the JSON array in the catalogue asset into Item objects, one per element and in array
 * order. Any read or parse failure yields an empty list rather than a partial one.
 */
package app.mods.core.data;

import android.content.Context;
import android.util.Log;

import app.mods.core.model.Item;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the mod catalogue from the app's assets.
 */
public final class ModsLoader {

    public static final String CATALOGUE = "mods.json";

    private ModsLoader() {
    }

    /**
     * Returns the catalogue's mods in file order; a missing or broken catalogue gives an empty list.
     */
    public static List<Item> load(Context context) {
        List<Item> mods = new ArrayList<>();
        try (InputStream in = context.getAssets().open(CATALOGUE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The whole asset is buffered first because JSONArray needs the complete text; read
            // returns -1 at end of stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Every element needs all five keys; getInt and getString throw JSONException when
                // one is missing or has the wrong type.
                mods.add(new Item(o.getInt("id"), o.getString("name"),
                        o.getString("description"), o.getString("image"), o.getString("file")));
            }
        } catch (Exception ex) {
            Log.e("ModsLoader", "Cannot read " + CATALOGUE, ex);
            // Drops the elements parsed before the failure, so callers get either every mod or
            // none.
            mods.clear();
        }
        return mods;
    }
}
