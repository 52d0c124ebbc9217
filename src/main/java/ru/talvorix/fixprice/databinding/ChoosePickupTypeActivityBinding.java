/*
 * Maps the choose_pickup_type_activity layout onto typed fields. inflate builds the view tree and
 * passes its root to bind, and bind can also be called on a tree the caller already holds. bind
 * resolves seven required children in a fixed order and wraps the two included layouts in their
 * own bindings. It either returns a fully populated instance or throws, naming the first child it
 * could not find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class ChoosePickupTypeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout panelLayout;

  /**
   * This is a binding over an included layout, not a plain view, so the children of the bottom
   * sheet are reached through its own fields.
   */
  @NonNull
  public final ChoosePickupAdressBottomsheetBinding pickupAddressBottomsheet;

  @NonNull
  public final TextView pvzBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopBtn;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor is private, so only bind creates instances, and it does so after every
   * argument has been checked non-null.
   */
  private ChoosePickupTypeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout panelLayout,
      @NonNull ChoosePickupAdressBottomsheetBinding pickupAddressBottomsheet,
      @NonNull TextView pvzBtn, @NonNull NestedScrollView scrollView, @NonNull TextView shopBtn,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelLayout = panelLayout;
    this.pickupAddressBottomsheet = pickupAddressBottomsheet;
    this.pvzBtn = pvzBtn;
    this.scrollView = scrollView;
    this.shopBtn = shopBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePickupTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePickupTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater apply the parent's layout params without
    // attaching. The attach happens just below, so bind always receives the layout's own root.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.choose_pickup_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePickupTypeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each break leaves the block and skips the return. id still holds the identifier assigned
    // just before the failed lookup, so the throw below names the right view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.pickup_address_bottomsheet;
      View pickupAddressBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressBottomsheet == null) {
        break missingId;
      }
      // A nested bind that finds one of its own children missing throws its own exception here,
      // before the lookups that follow.
      ChoosePickupAdressBottomsheetBinding binding_pickupAddressBottomsheet = ChoosePickupAdressBottomsheetBinding.bind(pickupAddressBottomsheet);

      id = R.id.pvz_btn;
      TextView pvzBtn = ViewBindings.findChildViewById(rootView, id);
      if (pvzBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_btn;
      TextView shopBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the root of the given tree is not a
      // CoordinatorLayout.
      return new ChoosePickupTypeActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          panelLayout, binding_pickupAddressBottomsheet, pvzBtn, scrollView, shopBtn,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into the "package:type/entry" form so the message names
    // the view. For a missing shop button it reads "...:id/shop_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
