/*
 * Binds the date_time_item layout, whose FrameLayout root also serves as position, to three typed
 * child views. The inflate overloads build the tree and call bind, which looks up checkbox, date
 * and hour in that order. It throws, naming the resource, at the first one that is missing.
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

public final class DateTimeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, so the layout must declare this id on an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView hour;

  /**
   * The same object as rootView; bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final FrameLayout position;

  private DateTimeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkbox,
      @NonNull TextView date, @NonNull TextView hour, @NonNull FrameLayout position) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.date = date;
    this.hour = hour;
    this.position = position;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the item's root and not parent;
    // attaching, if asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.date_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // Cast rather than searched, since the root itself fills this field; a non-FrameLayout root
      // fails here with ClassCastException.
      FrameLayout position = (FrameLayout) rootView;

      return new DateTimeItemBinding((FrameLayout) rootView, checkbox, date, hour, position);
    }
    // Example: if hour is missing, id still holds R.id.hour and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
