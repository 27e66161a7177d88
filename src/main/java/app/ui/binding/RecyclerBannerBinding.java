/*
 * Binds a LinearLayout root that holds a banner view, a RecyclerView and an included header. bind
 * looks these up in that order, wraps the header in an IconBinding, and throws a
 * NullPointerException naming the first missing id. inflate creates the layout without attaching,
 * adds it to the parent on request, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import castle.homemine.maps.R;

import com.appodeal.ads.BannerView;

/** Class containing references to a view for data binding. */
public final class RecyclerBannerBinding {
    /**
     * Layout root returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IconBinding header;

    public RecyclerBannerBinding(@NonNull LinearLayout rootView,
                                  @NonNull BannerView layoutView,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull IconBinding header) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    public static RecyclerBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerBannerBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added afterwards, so a
        // non-null parent is required.
        View root = inflater.inflate(R.layout.a6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerBannerBinding bind(View rootView) {
        BannerView layoutView;
        RecyclerView recyclerView;
        IconBinding header;
        int id;
        // id is set before each lookup, so breaking out leaves it naming the missing view; a full
        // pass returns inside the block.
        missingId:
        {
            id = R.id.bs;
            layoutView = rootView.findViewById(R.id.bs);
            if (layoutView == null) break missingId;
            id = R.id.ls;
            recyclerView = rootView.findViewById(R.id.ls);
            if (recyclerView == null) break missingId;
            id = R.id.oc;
            View headerView = rootView.findViewById(R.id.oc);
            if (headerView == null) break missingId;
            // A header missing its icon or title throws from IconBinding.bind with that inner id.
            header = IconBinding.bind(headerView);

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new RecyclerBannerBinding((LinearLayout) rootView, layoutView, recyclerView, header);
        }
        // getResourceName gives the package:type/name form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
