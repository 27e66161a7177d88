/*
 * Keeps one flag in its own preferences file. The flag starts false, so the policy shows until
 * setPolicyAccepted stores true, and nothing shown here sets it back.
 */
package mods.app.core.prefs;

import android.content.Context;

/**
 * Remembers whether the user has accepted the privacy policy.
 */
public final class PolicyPrefs {

    private static final String PREFS = "policy";
    private static final String ACCEPTED = "accepted";

    private PolicyPrefs() {
    }

    public static boolean shouldShowPolicy(Context context) {
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(ACCEPTED, false);
    }

    public static void setPolicyAccepted(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(ACCEPTED, true).apply();
    }
}
