/*
 * Binds a form layout whose LinearLayout root holds a send button, an included header and two text
 * inputs for subject and message. bind checks the four children in that order and wraps the header
 * in an IconBinding. It stops at the first missing child and throws a NullPointerException
 * carrying that view's resource name. inflate produces the layout and leaves the checking to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import castle.homemine.maps.R;

/** Class containing references to a view for data binding. */
public final class FormBinding {
  /**
   * Layout root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView sendButton;

  @NonNull public final IconBinding header;

  @NonNull public final EditText subjectInput;

  @NonNull public final EditText messageInput;

  public FormBinding(@NonNull LinearLayout rootView, @NonNull TextView sendButton,
                      @NonNull IconBinding header, @NonNull EditText subjectInput,
                      @NonNull EditText messageInput) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.header = header;
    this.subjectInput = subjectInput;
    this.messageInput = messageInput;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, so a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.a2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormBinding bind(View rootView) {
      TextView sendButton;
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was missing; a full
    // pass returns inside the block.
    missingId: {
        id = R.id.cs;
      sendButton = rootView.findViewById(R.id.cs);
      if (sendButton == null) {
        break missingId;
      }
        id = R.id.oc;
      View header = rootView.findViewById(R.id.oc);
      if (header == null) {
        break missingId;
      }
      // A header that lacks its own icon or title throws from IconBinding.bind with that inner id.
      IconBinding binding_header = IconBinding.bind(header);
        id = R.id.uk;
      EditText subjectInput = rootView.findViewById(R.id.uk);
      if (subjectInput == null) {
        break missingId;
      }
        id = R.id.ul;
      EditText messageInput = rootView.findViewById(R.id.ul);
      if (messageInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FormBinding((LinearLayout) rootView, sendButton, binding_header, subjectInput,
          messageInput);
    }
    // getResourceName gives the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
