/*
 * Binds a LinearLayout root that holds a banner view and five text-view buttons, looking each one
 * up by id in a fixed order. inflate creates the layout unattached and passes its root to bind.
 * bind either returns the full binding or throws a NullPointerException naming the first id it
 * could not find. A layout missing several views therefore reports only the earliest one in this
 * order.
 */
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
    public final TextView contactButton;

    @NonNull
    public final TextView exitButton;

    @NonNull
    public final TextView guideButton;

    @NonNull
    public final TextView modsButton;

    @NonNull
    public final TextView shareButton;
    @NonNull
    public final LinearLayout rootView;

    public CardBinding(@NonNull LinearLayout rootView, @NonNull BannerView layoutView, @NonNull TextView contactButton,
                        @NonNull TextView exitButton, @NonNull TextView guideButton,
                        @NonNull TextView modsButton, @NonNull TextView shareButton) {
        this.rootView = rootView;
        this.contactButton = contactButton;
        this.exitButton = exitButton;
        this.guideButton = guideButton;
        this.modsButton = modsButton;
        this.shareButton = shareButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attaching; the root then has no layout params taken
     * from a parent.
     */
    public static CardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                      boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added afterwards,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.a5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardBinding bind(View rootView) {
        BannerView layoutView;
        TextView contactButton;
        TextView exitButton;
        TextView guideButton;
        TextView modsButton;
        TextView shareButton;
        int id;
        // Each id assignment comes before its lookup, so a break leaves id on the missing view and
        // the message below names it.
        missingId:
        {
            id = R.id.bs;
            layoutView = rootView.findViewById(R.id.bs);
            if (layoutView == null) break missingId;
            id = R.id.cr;
            contactButton = rootView.findViewById(R.id.cr);
            if (contactButton == null) break missingId;
            id = R.id.cu;
            exitButton = rootView.findViewById(R.id.cu);
            if (exitButton == null) break missingId;
            id = R.id.cw;
            guideButton = rootView.findViewById(R.id.cw);
            if (guideButton == null) break missingId;
            id = R.id.d1;
            modsButton = rootView.findViewById(R.id.d1);
            if (modsButton == null) break missingId;
            id = R.id.d2;
            shareButton = rootView.findViewById(R.id.d2);
            if (shareButton == null) break missingId;

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new CardBinding((LinearLayout) rootView, layoutView, contactButton, exitButton,
                    guideButton, modsButton, shareButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
