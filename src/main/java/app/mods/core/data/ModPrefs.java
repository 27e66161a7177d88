/*
 * Persists the selected mod id in a private preferences file, so the screen that picks a mod and a
 * later screen that shows it share the same choice.
 */
package app.mods.core.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the id of the mod the user selected last.
 */
public final class ModPrefs {

    private static final String PREFS = "mods";
    private static final String SELECTED_ID = "selected_id";

    private ModPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getSelectedId(Context context) {
        // Gives -1 until setSelectedId has stored a value.
        return prefs(context).getInt(SELECTED_ID, -1);
    }

    public static void setSelectedId(Context context, int id) {
        prefs(context).edit().putInt(SELECTED_ID, id).apply();
    }
}
