/*
 * Binds the choose_delivery_activity layout, whose root is a CoordinatorLayout, to typed fields:
 * the app bar, the delivery, pickup and favourite-address controls, the panel and the scroll view.
 * Two included layouts are exposed as their own binding objects rather than as views. inflate
 * creates the tree and delegates to bind. bind resolves each ID in a fixed order, converts the two
 * included subtrees by calling the nested classes' bind on the view it found, and throws with the
 * name of the first absent ID.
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

public final class ChooseDeliveryActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView deliveryBtn;

  @NonNull
  public final TextView favoriteAddressBtn;

  @NonNull
  public final TextView favoriteAddressLabel;

  @NonNull
  public final LinearLayout panelLayout;

  /**
   * Holds a binding object, not a view. Its root is the view found under
   * pickup_address_bottomsheet.
   */
  @NonNull
  public final ChoosePickupAdressBottomsheetBinding pickupAddressBottomsheet;

  @NonNull
  public final TextView pickupBtn;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding, built from the view found under the toolbar ID.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ChooseDeliveryActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView deliveryBtn,
      @NonNull TextView favoriteAddressBtn, @NonNull TextView favoriteAddressLabel,
      @NonNull LinearLayout panelLayout,
      @NonNull ChoosePickupAdressBottomsheetBinding pickupAddressBottomsheet,
      @NonNull TextView pickupBtn, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.deliveryBtn = deliveryBtn;
    this.favoriteAddressBtn = favoriteAddressBtn;
    this.favoriteAddressLabel = favoriteAddressLabel;
    this.panelLayout = panelLayout;
    this.pickupAddressBottomsheet = pickupAddressBottomsheet;
    this.pickupBtn = pickupBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDeliveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; false keeps the root detached so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.choose_delivery_activity, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDeliveryActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.delivery_btn;
      TextView deliveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtn == null) {
        break missingId;
      }

      id = R.id.favorite_address_btn;
      TextView favoriteAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressBtn == null) {
        break missingId;
      }

      id = R.id.favorite_address_label;
      TextView favoriteAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressLabel == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.pickup_address_bottomsheet;
      // Found as a plain View because the root type of the included layout is left for the nested
      // binding to check.
      View pickupAddressBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressBottomsheet == null) {
        break missingId;
      }
      // The nested bind runs right away. Any exception from it ends this bind before pickup_btn,
      // scroll_view and toolbar are checked.
      ChoosePickupAdressBottomsheetBinding binding_pickupAddressBottomsheet = ChoosePickupAdressBottomsheetBinding.bind(pickupAddressBottomsheet);

      id = R.id.pickup_btn;
      TextView pickupBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickupBtn == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs last, so it applies only once every other view in this layout has been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root passed to bind to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new ChooseDeliveryActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          deliveryBtn, favoriteAddressBtn, favoriteAddressLabel, panelLayout,
          binding_pickupAddressBottomsheet, pickupBtn, scrollView, binding_toolbar);
    }
    // The message carries the full resource name of the first missing ID, for example the app's
    // package followed by ":id/pickup_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
