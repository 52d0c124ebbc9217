/*
 * Binds the user_address_item layout, whose root is a FrameLayout, to its image view, its text
 * view and the root itself, which is exposed again as position. inflate creates the view and
 * passes it to bind. bind finds both children by ID, throws a NullPointerException naming the
 * first missing one, and otherwise stores them in final fields.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class UserAddressItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView openTill;

  /**
   * This is the same object as rootView. The root carries this ID, so bind takes it by a cast
   * rather than by a child search.
   */
  @NonNull
  public final FrameLayout position;

  private UserAddressItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView openTill, @NonNull FrameLayout position) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.openTill = openTill;
    this.position = position;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes layout parameters. The addView call below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break reports the exact missing view. If both
    // are absent, only checkbox is reported.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.openTill;
      TextView openTill = ViewBindings.findChildViewById(rootView, id);
      if (openTill == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a FrameLayout, and it runs
      // only after both children were found.
      FrameLayout position = (FrameLayout) rootView;

      return new UserAddressItemBinding((FrameLayout) rootView, checkbox, openTill, position);
    }
    // This is reached only via a break. getResourceName makes the failing ID readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
