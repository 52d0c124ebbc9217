/*
 * Gives typed access to the views of the cancel_option_item layout, whose FrameLayout root is also
 * exposed as position. inflate builds the tree and then calls bind, which looks up checkbox and
 * request by id and throws a NullPointerException naming the first one absent.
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

public final class CancelOptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * Same object as the root; bind takes it from the cast rootView, not from a lookup.
   */
  @NonNull
  public final FrameLayout position;

  @NonNull
  public final TextView request;

  private CancelOptionItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkbox,
      @NonNull FrameLayout position, @NonNull TextView request) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.position = position;
    this.request = request;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment, if asked for, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cancel_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Cast only after checkbox is found, so a non-FrameLayout root that lacks checkbox reports
      // that id; otherwise a wrong root type fails here.
      FrameLayout position = (FrameLayout) rootView;

      id = R.id.request;
      TextView request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      return new CancelOptionItemBinding((FrameLayout) rootView, checkbox, position, request);
    }
    // id names whichever lookup broke out; if checkbox exists but request does not, the message
    // ends in id/request.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
