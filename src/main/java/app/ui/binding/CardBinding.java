package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import castle.homemine.maps.R;

import com.appodeal.ads.BannerView;

/** Class containing references to a view for data binding. */
public final class CardBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView ctaView;

    @NonNull
    public final TextView ratingView;
    @NonNull
    public final LinearLayout rootView;

    /**
     * layoutView is required by bind but not stored. Only the root and the five text views are
     * exposed.
     */
    public CardBinding(@NonNull LinearLayout rootView, @NonNull BannerView layoutView, @NonNull TextView titleView,
                        @NonNull TextView subtitleView, @NonNull TextView bodyView,
                        @NonNull TextView ctaView, @NonNull TextView ratingView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.ctaView = ctaView;
        this.ratingView = ratingView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                      boolean attachToParent) {
        // Inflated detached and added by hand. Parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.a5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardBinding bind(View rootView) {
        BannerView layoutView;
        TextView titleView;
        TextView subtitleView;
        TextView bodyView;
        TextView ctaView;
        TextView ratingView;
        int id;
        // The lookups run in a fixed order and stop at the first missing view. id always holds
        // that view's id, so the message names it.
        missingId:
        {
            id = R.id.bs;
            layoutView = rootView.findViewById(R.id.bs);
            if (layoutView == null) break missingId;
            id = R.id.cr;
            titleView = rootView.findViewById(R.id.cr);
            if (titleView == null) break missingId;
            id = R.id.cu;
            subtitleView = rootView.findViewById(R.id.cu);
            if (subtitleView == null) break missingId;
            id = R.id.cw;
            bodyView = rootView.findViewById(R.id.cw);
            if (bodyView == null) break missingId;
            id = R.id.d1;
            ctaView = rootView.findViewById(R.id.d1);
            if (ctaView == null) break missingId;
            id = R.id.d2;
            ratingView = rootView.findViewById(R.id.d2);
            if (ratingView == null) break missingId;

            // The root must be a LinearLayout, or this cast throws after all six views were found.
            return new CardBinding((LinearLayout) rootView, layoutView, titleView, subtitleView,
                    bodyView, ctaView, ratingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
