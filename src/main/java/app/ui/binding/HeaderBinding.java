/*
 * Binds a RelativeLayout root that holds a continue button, a policy LinearLayout and two text
 * views. bind looks each one up in that order and throws a NullPointerException naming the first
 * id it cannot find. inflate creates the layout unattached, adds it to a parent on request, then
 * binds it.
 */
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
  /**
   * Layout root returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull public final RelativeLayout rootView;

  @NonNull public final TextView continueButton;

  @NonNull public final LinearLayout policyLayout;

  @NonNull public final TextView splashView;

  @NonNull public final TextView policyView;

  public HeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView continueButton,
      @NonNull LinearLayout policyLayout, @NonNull TextView splashView,
      @NonNull TextView policyView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.policyLayout = policyLayout;
    this.splashView = splashView;
    this.policyView = policyView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  public static HeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.a8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderBinding bind(View rootView) {
      TextView continueButton;
    int id;
    // id is set before each lookup, so a break leaves it on the missing view for the message
    // below; a full pass returns inside the block.
    missingId: {
        id = R.id.d3;
      continueButton = rootView.findViewById(R.id.d3);
      if (continueButton == null) {
        break missingId;
      }
        id = R.id.hp;
      LinearLayout policyLayout = rootView.findViewById(R.id.hp);
      if (policyLayout == null) {
        break missingId;
      }
        id = R.id.uh;
      TextView splashView = rootView.findViewById(R.id.uh);
      if (splashView == null) {
        break missingId;
      }
        id = R.id.ui;
      TextView policyView = rootView.findViewById(R.id.ui);
      if (policyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new HeaderBinding((RelativeLayout) rootView, continueButton, policyLayout, splashView,
          policyView);
    }
    // getResourceName gives the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
