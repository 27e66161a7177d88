/*
 * Builds and starts intents that leave the app. One hands the mod file copied by ModInstaller to
 * the game through a content URI, and the others open store pages through AppHelper.openMarket.
 */
package mods.app.core.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.mods.core.helper.AppHelper;

import castle.homemine.maps.R;

public final class AppActions {

    private AppActions() {
    }

    /** Opens the file that ModInstaller.install wrote in the game, through the FileProvider. */
    public static void openModFile(Context context, String file) {
        // The authority must match a provider declared for this package, and the file must lie
        // under a path that provider exposes; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                ModInstaller.target(file));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/octet-stream");
        intent.setPackage(AppHelper.MCPE_PACKAGE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static void openRate(Context context) {
        AppHelper.openMarket(context, "details?id=" + context.getPackageName());
    }

    public static void openMore(Context context) {
        AppHelper.openMarket(context, "search?q=pub:" + context.getString(R.string.developer));
    }
}
