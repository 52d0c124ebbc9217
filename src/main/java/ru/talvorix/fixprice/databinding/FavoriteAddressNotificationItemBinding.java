/*
 * Binds favorite_address_notification_item, a LinearLayout holding an info icon and a message
 * text. The root is returned by getRoot and also stored as notification, so both name the same
 * view.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FavoriteAddressNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoRound;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout notification;

  private FavoriteAddressNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView infoRound, @NonNull TextView message,
      @NonNull LinearLayout notification) {
    this.rootView = rootView;
    this.infoRound = infoRound;
    this.message = message;
    this.notification = notification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteAddressNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root is inflated detached and
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, which
    // dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_address_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressNotificationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.info_round;
      ImageView infoRound = ViewBindings.findChildViewById(rootView, id);
      if (infoRound == null) {
        break missingId;
      }

      // Reached only if info_round was found. A miss here reports message, since id was reassigned
      // just before.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // notification needs no lookup because it is the root. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout notification = (LinearLayout) rootView;

      return new FavoriteAddressNotificationItemBinding((LinearLayout) rootView, infoRound, message,
          notification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
