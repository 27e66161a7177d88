/*
 * Binds the largest of these layouts. Its ConstraintLayout root holds a banner view, a close
 * image, title and description text, several buttons, a main image, four MediaBinding slots, a set
 * of row layouts, a progress bar, a loading layout, an included header and one more text view.
 * bind walks the lookups in a fixed order and wraps the header and slots in their own bindings as
 * it goes. It throws a NullPointerException with the resource name of the first id it cannot find.
 * inflate creates the layout unattached, adds it to a parent on request, then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import castle.homemine.maps.R;

import com.appodeal.ads.BannerView;

/** Class containing references to a view for data binding. */
public final class FullBannerBinding {
    /**
     * Layout root; the same view object as innerLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView guideButton;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView modsButton;

    @NonNull
    public final TextView rateButton;

    @NonNull
    public final TextView moreButton;

    /**
     * Not found by id: bind assigns the root itself here.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final TextView descriptionView;

    /**
     * Each slot is a MediaBinding over an included cell, giving access to that cell's image,
     * caption and containerLayout.
     */
    @NonNull
    public final MediaBinding slot1;

    @NonNull
    public final MediaBinding slot2;

    @NonNull
    public final MediaBinding slot3;

    @NonNull
    public final MediaBinding slot4;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RelativeLayout loadingLayout;

    /**
     * Header bound through IconBinding; its icon and title come from the header's own children.
     */
    @NonNull
    public final IconBinding header;

    public FullBannerBinding(@NonNull ConstraintLayout rootView,
                              @NonNull BannerView layoutView,
                              @NonNull ImageView closeButton,
                              @NonNull TextView titleView,
                              @NonNull TextView guideButton,
                              @NonNull TextView nextButton,
                              @NonNull TextView modsButton, @NonNull TextView rateButton,
                              @NonNull TextView moreButton, @NonNull ConstraintLayout innerLayout,
                              @NonNull TextView descriptionView, @NonNull MediaBinding slot1,
                              @NonNull MediaBinding slot2, @NonNull MediaBinding slot3,
                              @NonNull MediaBinding slot4, @NonNull ImageView imageView,
                              @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout middleLayout1,
                              @NonNull LinearLayout middleLayout2, @NonNull LinearLayout middleLayout3,
                              @NonNull LinearLayout rightLayout, @SuppressWarnings("unused") ProgressBar progressBar,
                              @NonNull RelativeLayout loadingLayout, @NonNull IconBinding header,
                              @NonNull TextView spareView) {
        // When called from bind, rootView and innerLayout receive the same object.
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.guideButton = guideButton;
        this.nextButton = nextButton;
        this.modsButton = modsButton;
        this.rateButton = rateButton;
        this.moreButton = moreButton;
        this.innerLayout = innerLayout;
        this.descriptionView = descriptionView;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.imageView = imageView;
        this.buttonsLayout = buttonsLayout;
        this.rightLayout = rightLayout;
        this.loadingLayout = loadingLayout;
        this.header = header;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent.
     */
    public static FullBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FullBannerBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.a7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FullBannerBinding bind(View rootView) {
        BannerView layoutView;
        ImageView closeButton;
        TextView titleView;
        TextView guideButton;
        TextView nextButton;
        TextView modsButton;
        TextView rateButton;
        TextView moreButton;
        ConstraintLayout innerLayout;
        TextView descriptionView;
        MediaBinding slot1;
        MediaBinding slot2;
        MediaBinding slot3;
        MediaBinding slot4;
        ImageView imageView;
        LinearLayout buttonsLayout;
        LinearLayout middleLayout1;
        LinearLayout middleLayout2;
        LinearLayout middleLayout3;
        LinearLayout rightLayout;
        ProgressBar progressBar;
        RelativeLayout loadingLayout;
        IconBinding header;
        TextView spareView;
        int id;
        // id is set before every lookup, so breaking out leaves it naming the missing view; only a
        // full pass reaches the return inside this block.
        missingId:
        {
            id = R.id.bs;
            layoutView = rootView.findViewById(R.id.bs);
            if (layoutView == null) break missingId;
            // The close button and imageView ids come from library R classes; findViewById only
            // compares the integer, so they are still searched in this same tree.
            id = com.smaato.sdk.R.id.btnClose;
            closeButton = rootView.findViewById(com.smaato.sdk.R.id.btnClose);
            if (closeButton == null) break missingId;
            id = R.id.ct;
            titleView = rootView.findViewById(R.id.ct);
            if (titleView == null) break missingId;
            id = R.id.cw;
            guideButton = rootView.findViewById(R.id.cw);
            if (guideButton == null) break missingId;
            id = R.id.cx;
            nextButton = rootView.findViewById(R.id.cx);
            if (nextButton == null) break missingId;
            id = R.id.d0;
            modsButton = rootView.findViewById(R.id.d0);
            if (modsButton == null) break missingId;
            id = R.id.d2;
            rateButton = rootView.findViewById(R.id.d2);
            if (rateButton == null) break missingId;
            id = R.id.d5;
            moreButton = rootView.findViewById(R.id.d5);
            if (moreButton == null) break missingId;
            // The root is cast rather than searched for; a root that is not a ConstraintLayout
            // throws ClassCastException here, after the views above were found.
            innerLayout = (ConstraintLayout) rootView;
            id = R.id.ej;
            descriptionView = rootView.findViewById(R.id.ej);
            if (descriptionView == null) break missingId;
            // Each slot view must exist and must itself pass MediaBinding.bind; a slot missing its
            // caption throws from there with the caption's id, not this slot's.
            id = R.id.gb;
            View slot1View = rootView.findViewById(R.id.gb);
            if (slot1View == null) break missingId;
            slot1 = MediaBinding.bind(slot1View);
            id = R.id.gc;
            View slot2View = rootView.findViewById(R.id.gc);
            if (slot2View == null) break missingId;
            slot2 = MediaBinding.bind(slot2View);
            id = R.id.gd;
            View slot3view = rootView.findViewById(R.id.gd);
            if (slot3view == null) break missingId;
            slot3 = MediaBinding.bind(slot3view);
            id = R.id.ge;
            View slot4View = rootView.findViewById(R.id.ge);
            if (slot4View == null) break missingId;
            slot4 = MediaBinding.bind(slot4View);
            id = com.ogury.sdk.R.id.image;
            imageView = rootView.findViewById(com.ogury.sdk.R.id.image);
            if (imageView == null) break missingId;
            id = R.id.hk;
            buttonsLayout = rootView.findViewById(R.id.hk);
            if (buttonsLayout == null) break missingId;
            id = R.id.hl;
            // Each lookup in this run is required; a missing one stops binding with its own id.
            middleLayout1 = rootView.findViewById(R.id.hl);
            if (middleLayout1 == null) break missingId;
            id = R.id.hm;
            middleLayout2 = rootView.findViewById(R.id.hm);
            if (middleLayout2 == null) break missingId;
            id = R.id.hn;
            middleLayout3 = rootView.findViewById(R.id.hn);
            if (middleLayout3 == null) break missingId;
            id = R.id.ho;
            rightLayout = rootView.findViewById(R.id.ho);
            if (rightLayout == null) break missingId;
            id = R.id.kv;
            progressBar = rootView.findViewById(R.id.kv);
            if (progressBar == null) break missingId;
            id = R.id.lp;
            loadingLayout = rootView.findViewById(R.id.lp);
            if (loadingLayout == null) break missingId;
            id = R.id.oc;
            View headerView = rootView.findViewById(R.id.oc);
            if (headerView == null) break missingId;
            // A header missing its icon or title throws from IconBinding.bind.
            header = IconBinding.bind(headerView);
            id = R.id.uj;
            spareView = rootView.findViewById(R.id.uj);
            if (spareView == null) break missingId;

            // innerLayout is passed twice, once as the root and once as innerLayout.
            return new FullBannerBinding(innerLayout, layoutView, closeButton,
                    titleView, guideButton, nextButton, modsButton, rateButton, moreButton, innerLayout, descriptionView, slot1, slot2,
                    slot3, slot4, imageView, buttonsLayout, middleLayout1, middleLayout2, middleLayout3,
                    rightLayout, progressBar, loadingLayout, header, spareView);
        }
        // getResourceName gives the package:type/name form of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
