/*
 * Binds the views of the order_shop_map_activity layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind checks each required child in turn and wraps the included error and shop-info
 * views in their own bindings. Only then does it call the private constructor, so a binding is
 * produced only when every looked-up view was found. getRoot returns the same root instance, which
 * must be a CoordinatorLayout.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mapkit.mapview.MapView;

import ru.talvorix.fixprice.R;

public final class OrderShopMapActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView defaultMessage;

  /**
   * Holds a binding built on the view found under error_frame, not that view itself; the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Holds a binding for the included view under shop_info_sheet, built the same way as errorFrame.
   */
  @NonNull
  public final ShopInfoBlockBinding shopInfoSheet;

  @NonNull
  public final Toolbar toolbar;

  private OrderShopMapActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView defaultMessage,
      @NonNull ErrorFrameBinding errorFrame, @NonNull ConstraintLayout mainLayout,
      @NonNull MapView mapView, @NonNull FrameLayout progressBar,
      @NonNull ShopInfoBlockBinding shopInfoSheet, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.defaultMessage = defaultMessage;
    this.errorFrame = errorFrame;
    this.mainLayout = mainLayout;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.shopInfoSheet = shopInfoSheet;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderShopMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShopMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root's layout params suit that container. Attaching is
    // left to the explicit addView below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_shop_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShopMapActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error with the last looked-up id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.default_message;
      TextView defaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessage == null) {
        break missingId;
      }

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // The included view is wrapped at once, before main_layout and the later ids are checked.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shop_info_sheet;
      View shopInfoSheet = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSheet == null) {
        break missingId;
      }
      ShopInfoBlockBinding binding_shopInfoSheet = ShopInfoBlockBinding.bind(shopInfoSheet);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of another type fails here
      // with a ClassCastException rather than the missing-view error.
      return new OrderShopMapActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          defaultMessage, binding_errorFrame, mainLayout, mapView, progressBar,
          binding_shopInfoSheet, toolbar);
    }
    // Lookups run in the order above and stop at the first null. If both default_message and
    // toolbar are absent, the message names only default_message. getResourceName turns the
    // numeric id into its full resource name for the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
