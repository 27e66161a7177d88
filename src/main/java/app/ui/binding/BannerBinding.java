/*
 * Binds a LinearLayout root that holds a banner view and an included header, checking each
 * required child by id and wrapping the header in an IconBinding. inflate builds the layout and
 * hands its root to bind, which returns the binding or throws a NullPointerException that names
 * the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import castle.homemine.maps.R;

import com.appodeal.ads.BannerView;

/** Class containing references to a view for data binding. */
public final class BannerBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final IconBinding header;

    public BannerBinding(@NonNull LinearLayout rootView,
                          @NonNull BannerView layoutView,
                          @NonNull IconBinding header) {
        this.rootView = rootView;
        this.header = header;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    public static BannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerBinding inflate(LayoutInflater inflater,
                                        ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation; if asked, the root is added afterwards, so bind always
        // gets the layout's own root and not the parent. attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.a4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerBinding bind(View rootView) {
        BannerView layoutView;
        IconBinding header;
        int id;
        // id is set before each lookup, so breaking out of this block leaves it naming the view
        // that was not found; the code after the block runs only on such a miss.
        missingId:
        {
            id = R.id.bs;
            layoutView = rootView.findViewById(R.id.bs);
            if (layoutView == null) break missingId;
            id = R.id.oc;
            View headerView = rootView.findViewById(R.id.oc);
            if (headerView == null) break missingId;
            // Children missing inside the header throw from IconBinding.bind with their own ids.
            header = IconBinding.bind(headerView);

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new BannerBinding((LinearLayout) rootView, layoutView, header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
