/*
 * Copies one asset file byte for byte into the Downloads folder of external storage, keeping only
 * the last segment of its name. target computes the same path, so AppActions can later open the
 * copy.
 */
package mods.app.core.action;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a mod's file out of the app's assets into the public Downloads folder.
 */
public final class ModInstaller {

    private ModInstaller() {
    }

    /** Where install puts the asset file: the Downloads folder, under the file's own name. */
    public static File target(String file) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        // Only the name is kept, so files/a/x.mcworld lands at Downloads/x.mcworld, and two assets
        // with the same name write to one file.
        return new File(dir, new File(file).getName());
    }

    public static void install(Context context, String file) throws IOException {
        File target = target(file);
        File dir = target.getParentFile();
        // mkdirs returns false for a folder that already exists, so the isDirectory check keeps an
        // existing Downloads folder from counting as a failure.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (InputStream in = context.getAssets().open(file);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
