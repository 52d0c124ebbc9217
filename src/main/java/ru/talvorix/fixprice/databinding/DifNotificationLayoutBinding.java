/*
 * Wraps the dif_notification_layout view tree in one object whose fields hold the root and three
 * required children, so callers reach them without repeated lookups. Either inflate overload
 * builds the tree and hands its root to bind. bind looks up each child by id and either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
 * The difBlock field and getRoot both return the same root object.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import ru.talvorix.fixprice.R;

public final class DifNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast once in bind, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout difBlock;

  @NonNull
  public final TextView difDescription;

  @NonNull
  public final AppCompatImageView difIconInfo;

  @NonNull
  public final AppCompatImageView difIconNotification;

  private DifNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout difBlock, @NonNull TextView difDescription,
      @NonNull AppCompatImageView difIconInfo, @NonNull AppCompatImageView difIconNotification) {
    this.rootView = rootView;
    this.difBlock = difBlock;
    this.difDescription = difDescription;
    this.difIconInfo = difIconInfo;
    this.difIconNotification = difIconNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DifNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent, which is what bind needs;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.dif_notification_layout, parent, false);
    // A true flag with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifNotificationLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-id error.
    ConstraintLayout difBlock = (ConstraintLayout) rootView;

    // id is set before each lookup so that, after a break, it still names the view that was not
    // found; checks run in field order, so only the first missing id is reported.
    int id;
    missingId: {
      id = R.id.dif_description;
      // findChildViewById searches beneath rootView, so the root itself can never satisfy this
      // lookup.
      TextView difDescription = ViewBindings.findChildViewById(rootView, id);
      if (difDescription == null) {
        break missingId;
      }

      id = R.id.dif_icon_info;
      AppCompatImageView difIconInfo = ViewBindings.findChildViewById(rootView, id);
      if (difIconInfo == null) {
        break missingId;
      }

      id = R.id.dif_icon_notification;
      AppCompatImageView difIconNotification = ViewBindings.findChildViewById(rootView, id);
      if (difIconNotification == null) {
        break missingId;
      }

      return new DifNotificationLayoutBinding((ConstraintLayout) rootView, difBlock,
          difDescription, difIconInfo, difIconNotification);
    }
    // Reached only through a break; the resource name of the failed id is looked up here and goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
