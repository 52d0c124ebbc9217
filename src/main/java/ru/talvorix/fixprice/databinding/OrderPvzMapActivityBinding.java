/*
 * Binds the order_pvz_map_activity screen, rooted at a CoordinatorLayout, to typed fields. These
 * include a MapKit MapView, a toolbar with its app bar, a progress frame, a default message and
 * two included sub-layouts. bind finds each view by id in order. For each include it finds the
 * included root view and wraps it in that layout's own binding, so errorFrame and pvzInfoBlock
 * hold binding objects rather than views. Any absent id stops the lookup and raises a
 * NullPointerException that names it.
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

public final class OrderPvzMapActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView defaultMessage;

  /**
   * A binding object for the view found under error_frame, not a view; the included layout's
   * children are reached through it.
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
   * Like errorFrame, this is a nested binding built from the view found under pvz_info_block.
   */
  @NonNull
  public final PvzInfoBlockBinding pvzInfoBlock;

  @NonNull
  public final Toolbar toolbar;

  private OrderPvzMapActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView defaultMessage,
      @NonNull ErrorFrameBinding errorFrame, @NonNull ConstraintLayout mainLayout,
      @NonNull MapView mapView, @NonNull FrameLayout progressBar,
      @NonNull PvzInfoBlockBinding pvzInfoBlock, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.defaultMessage = defaultMessage;
    this.errorFrame = errorFrame;
    this.mainLayout = mainLayout;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.pvzInfoBlock = pvzInfoBlock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPvzMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPvzMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and it is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_pvz_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPvzMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call.
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // The nested bind runs as soon as error_frame is found, before main_layout and the later ids
      // are checked, so it has already run if a later lookup then fails.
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

      id = R.id.pvz_info_block;
      // Same pattern as error_frame: the included root is found first, then handed to
      // PvzInfoBlockBinding.bind before the toolbar lookup.
      View pvzInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (pvzInfoBlock == null) {
        break missingId;
      }
      PvzInfoBlockBinding binding_pvzInfoBlock = PvzInfoBlockBinding.bind(pvzInfoBlock);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed; the two includes are passed
      // as their binding objects, not as the views that were found.
      return new OrderPvzMapActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          defaultMessage, binding_errorFrame, mainLayout, mapView, progressBar, binding_pvzInfoBlock,
          toolbar);
    }
    // id is left on the last lookup that returned null, so the message names the first missing
    // view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
