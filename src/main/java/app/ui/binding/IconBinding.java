/*
 * Wraps a header's icon image and title text, found by id under a LinearLayout root. It has no
 * inflate methods and is bound to a view that already sits inside a parent layout, the way the
 * other bindings bind their included header.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import castle.homemine.maps.R;

/** Class containing references to a view for data binding. */
public final class IconBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    public IconBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconView,
                        @NonNull TextView titleView) {
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static IconBinding bind(View rootView) {
        ImageView iconView;
        TextView titleView;
        int id;
        // id is set before each lookup, so a break names the view that was missing.
        missingId:
        {
            id = R.id.co;
            iconView = rootView.findViewById(R.id.co);
            if (iconView == null) break missingId;
            id = R.id.um;
            titleView = rootView.findViewById(R.id.um);
            if (titleView == null) break missingId;

            // The header root must be a LinearLayout, or this cast throws ClassCastException.
            return new IconBinding((LinearLayout) rootView, iconView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
