/*
 * Holds typed references to the views of the favorite_address_type_activity layout, rooted in a
 * CoordinatorLayout. inflate builds the layout and passes its root to bind; bind also accepts an
 * existing view of that layout. bind checks eight required ids in order and wraps two of the views
 * it finds, pickup_address_bottomsheet and toolbar, in nested bindings before handing all of them
 * to the private constructor, which only stores them. A missing id stops binding with a
 * NullPointerException naming the first one absent.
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

public final class FavoriteAddressTypeActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView flatBtn;

  @NonNull
  public final LinearLayout panelLayout;

  /**
   * Nested binding built by ChoosePickupAdressBottomsheetBinding.bind from the view with id
   * R.id.pickup_address_bottomsheet, rather than the view itself.
   */
  @NonNull
  public final ChoosePickupAdressBottomsheetBinding pickupAddressBottomsheet;

  @NonNull
  public final TextView pvzBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopBtn;

  /**
   * Nested binding built by ToolbarBinding.bind from the view with id R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FavoriteAddressTypeActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView flatBtn,
      @NonNull LinearLayout panelLayout,
      @NonNull ChoosePickupAdressBottomsheetBinding pickupAddressBottomsheet,
      @NonNull TextView pvzBtn, @NonNull NestedScrollView scrollView, @NonNull TextView shopBtn,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flatBtn = flatBtn;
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
  public static FavoriteAddressTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are built for the root and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteAddressTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_address_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteAddressTypeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first missing view. Example: if
    // pvz_btn is absent, the four earlier lookups and the bottom-sheet binding succeed, id becomes
    // R.id.pvz_btn, and the message names pvz_btn without the last three ids being checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flat_btn;
      TextView flatBtn = ViewBindings.findChildViewById(rootView, id);
      if (flatBtn == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.pickup_address_bottomsheet;
      // Found as a plain View and wrapped only after the null check, so a missing bottom-sheet
      // root is reported under its own id here.
      View pickupAddressBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressBottomsheet == null) {
        break missingId;
      }
      // This call cannot update the local id, so a failure inside it is raised by that call itself
      // and not through the labeled block.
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

      // Reached only when all eight ids were found; both nested bindings are passed in place of
      // their raw views.
      return new FavoriteAddressTypeActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          flatBtn, panelLayout, binding_pickupAddressBottomsheet, pvzBtn, scrollView, shopBtn,
          binding_toolbar);
    }
    // Builds the readable resource name of the id left by the failed step for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
