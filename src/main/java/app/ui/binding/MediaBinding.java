/*
 * Binds one media cell: a ConstraintLayout root with an image and a caption. The root itself
 * serves as containerLayout, so tags, click listeners and margins set on containerLayout apply to
 * the whole cell. ItemAdapter's holders and FullBannerBinding's four slots are both built on this
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ogury.sdk.R;

/** Class containing references to a view for data binding. */
public final class MediaBinding {
  @NonNull public final ImageView imageView;

  /**
   * Same view as the root passed to bind.
   */
  @NonNull public final ConstraintLayout containerLayout;

  @NonNull public final TextView captionView;

  public MediaBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView captionView) {
    this.imageView = imageView;
    this.containerLayout = containerLayout;
    this.captionView = captionView;
  }

  public static MediaBinding bind(View rootView) {
      ImageView imageView;
    int id;
    missingId: {
        // The image id comes from a library R class and the caption id from the app's own;
        // findViewById only compares integer ids, so both are searched in the same tree.
        id = com.ogury.sdk.R.id.image;
      imageView = rootView.findViewById(com.ogury.sdk.R.id.image);
      if (imageView == null) {
        break missingId;
      }
        // The cast throws ClassCastException if the cell root is not a ConstraintLayout; it comes
        // after the image check, so a missing image is reported first.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        TextView captionView = rootView.findViewById(castle.homemine.maps.R.id.je);
      if (captionView == null) {
          // id is set only on this miss, which gives the same message as setting it before the
          // lookup.
          id = castle.homemine.maps.R.id.je;
        break missingId;
      }

      return new MediaBinding(rootLayout, imageView, rootLayout, captionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
