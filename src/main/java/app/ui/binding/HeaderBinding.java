package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import castle.homemine.maps.R;

/** Class containing references to a view for data binding. */
public final class HeaderBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final TextView titleView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final TextView priceView;

  @NonNull public final TextView ratingView;

  public HeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView,
      @NonNull LinearLayout contentLayout, @NonNull TextView priceView,
      @NonNull TextView ratingView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.priceView = priceView;
    this.ratingView = ratingView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static HeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.a8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderBinding bind(View rootView) {
      TextView titleView;
    int id;
    // id is set before each lookup, so the exception names the first missing view. Lookups stop
    // there.
    missingId: {
        id = R.id.d3;
      titleView = rootView.findViewById(R.id.d3);
      if (titleView == null) {
        break missingId;
      }
        id = R.id.hp;
      LinearLayout contentLayout = rootView.findViewById(R.id.hp);
      if (contentLayout == null) {
        break missingId;
      }
        id = R.id.uh;
      TextView priceView = rootView.findViewById(R.id.uh);
      if (priceView == null) {
        break missingId;
      }
        id = R.id.ui;
      TextView ratingView = rootView.findViewById(R.id.ui);
      if (ratingView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike most other bindings here, or this cast throws.
      return new HeaderBinding((RelativeLayout) rootView, titleView, contentLayout, priceView,
          ratingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
