/*
 * Holds the views of the purchase_history_simple_item layout, whose root is a FrameLayout. inflate
 * creates the views from that layout, and bind finds its six required children by ID and keeps
 * them in final fields. If a child is missing, bind throws a NullPointerException naming the first
 * ID it cannot find. getRoot returns the FrameLayout passed to bind.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PurchaseHistorySimpleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balls;

  /**
   * Typed as RelativeLayout here, while the activity binding types the same child_container ID as
   * a LinearLayout; each binding matches only its own layout.
   */
  @NonNull
  public final RelativeLayout childContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView type;

  private PurchaseHistorySimpleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView balls,
      @NonNull RelativeLayout childContainer, @NonNull TextView date, @NonNull ImageView icon,
      @NonNull TextView price, @NonNull TextView type) {
    this.rootView = rootView;
    this.balls = balls;
    this.childContainer = childContainer;
    this.date = date;
    this.icon = icon;
    this.price = price;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHistorySimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistorySimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the item root itself. Attaching, when
    // asked for, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_history_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistorySimpleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The six lookups run in field order from balls to type; the first null breaks out with id
    // still set to that view's ID.
    missingId: {
      id = R.id.balls;
      TextView balls = ViewBindings.findChildViewById(rootView, id);
      if (balls == null) {
        break missingId;
      }

      id = R.id.child_container;
      RelativeLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      // The declared type makes the generic result cast to ImageView, so a view that has this ID
      // but another class fails with a ClassCastException rather than a null.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Only reached once all six views exist; the root must be a FrameLayout for this cast to
      // succeed.
      return new PurchaseHistorySimpleItemBinding((FrameLayout) rootView, balls, childContainer,
          date, icon, price, type);
    }
    // Turns the failing ID into its resource name so the exception text names the view, for
    // example ending in :id/price when price is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
