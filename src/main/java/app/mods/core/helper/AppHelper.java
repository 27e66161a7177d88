/*
 * Static helpers that send the user out of the app through intents: a store page for a query, a
 * share chooser carrying this app's store link, and a package lookup that tells whether the game
 * is installed.
 */
package app.mods.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import castle.homemine.maps.R;

public final class AppHelper {

    /** The game's package: Minecraft Pocket Edition. */
    public static final String MCPE_PACKAGE = "com.mojang.minecraftpe";

    private AppHelper() {
    }

    public static void openMarket(Context context, String query) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
    }

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + " https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }

    public static boolean isMcpeInstalled(Context context) {
        try {
            // Looks the package up by name only, with flag 0 asking for no extra details;
            // NameNotFoundException is the not-installed answer.
            context.getPackageManager().getPackageInfo(MCPE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    public static void installMcpe(Context context) {
        openMarket(context, "details?id=" + MCPE_PACKAGE);
    }
}
