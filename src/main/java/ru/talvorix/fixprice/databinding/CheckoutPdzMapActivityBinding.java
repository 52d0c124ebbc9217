/*
 * Binds the views of the checkout_pdz_map_activity layout to typed final fields, so callers reach
 * the map, toolbar, zoom and location buttons, delivery cost and date texts, error frame and
 * progress views without their own lookups. The two inflate overloads build the view tree from the
 * layout and hand its root to bind. bind finds each required child by id in a fixed order, wraps
 * the included error frame in its own binding, and passes all results to the private constructor.
 * A binding therefore exists only when every required view was found; otherwise bind throws,
 * naming the first absent id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

/**
 * Instances do not change after construction: each public field holds one view of a single
 * inflated tree, and the root is exposed only through getRoot().
 */
public final class CheckoutPdzMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final TextView calculateError;

  @NonNull
  public final LinearLayout calculateErrorBlock;

  @NonNull
  public final ImageView closePvzInfoBtn;

  @NonNull
  public final ProgressBar costProgress;

  @NonNull
  public final TextView defaultMessage;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final ConstraintLayout deliveryCostBlock;

  @NonNull
  public final TextView deliveryCostHeader;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView deliveryDateHeader;

  /**
   * Holds a nested binding rather than a View, because bind wraps the error frame with
   * ErrorFrameBinding.bind; the frame's own views are reached through this object.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final ConstraintLayout infoBlock;

  /**
   * Refers to the same ConstraintLayout object as rootView, so anything changed through it applies
   * to the whole screen's root.
   */
  @NonNull
  public final ConstraintLayout mainShopList;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageButton myLocationBtn;

  @NonNull
  public final TextView openTill;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton zoomInBtn;

  @NonNull
  public final AppCompatImageButton zoomOutBtn;

  /**
   * Private so that instances come only from bind, which has already checked every argument;
   * references are stored as given.
   */
  private CheckoutPdzMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button applyBtn,
      @NonNull LinearLayout buttonPanel, @NonNull TextView calculateButton,
      @NonNull TextView calculateError, @NonNull LinearLayout calculateErrorBlock,
      @NonNull ImageView closePvzInfoBtn, @NonNull ProgressBar costProgress,
      @NonNull TextView defaultMessage, @NonNull TextView deliveryCost,
      @NonNull ConstraintLayout deliveryCostBlock, @NonNull TextView deliveryCostHeader,
      @NonNull TextView deliveryDate, @NonNull TextView deliveryDateHeader,
      @NonNull ErrorFrameBinding errorFrame, @NonNull ConstraintLayout infoBlock,
      @NonNull ConstraintLayout mainShopList, @NonNull MapView mapView,
      @NonNull AppCompatImageButton myLocationBtn, @NonNull TextView openTill,
      @NonNull FrameLayout progressBar, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageButton zoomInBtn, @NonNull AppCompatImageButton zoomOutBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.buttonPanel = buttonPanel;
    this.calculateButton = calculateButton;
    this.calculateError = calculateError;
    this.calculateErrorBlock = calculateErrorBlock;
    this.closePvzInfoBtn = closePvzInfoBtn;
    this.costProgress = costProgress;
    this.defaultMessage = defaultMessage;
    this.deliveryCost = deliveryCost;
    this.deliveryCostBlock = deliveryCostBlock;
    this.deliveryCostHeader = deliveryCostHeader;
    this.deliveryDate = deliveryDate;
    this.deliveryDateHeader = deliveryDateHeader;
    this.errorFrame = errorFrame;
    this.infoBlock = infoBlock;
    this.mainShopList = mainShopList;
    this.mapView = mapView;
    this.myLocationBtn = myLocationBtn;
    this.openTill = openTill;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static CheckoutPdzMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPdzMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.checkout_pdz_map_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPdzMapActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and can be used in the error message.
    int id;
    // Each lookup follows the same pattern: set id, search the root's descendants, and break out
    // of missingId on null. Reaching the end of the block means every required view exists.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.calculate_button;
      TextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.calculate_error;
      TextView calculateError = ViewBindings.findChildViewById(rootView, id);
      if (calculateError == null) {
        break missingId;
      }

      id = R.id.calculate_error_block;
      LinearLayout calculateErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (calculateErrorBlock == null) {
        break missingId;
      }

      id = R.id.close_pvz_info_btn;
      ImageView closePvzInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePvzInfoBtn == null) {
        break missingId;
      }

      id = R.id.cost_progress;
      ProgressBar costProgress = ViewBindings.findChildViewById(rootView, id);
      if (costProgress == null) {
        break missingId;
      }

      id = R.id.default_message;
      TextView defaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessage == null) {
        break missingId;
      }

      id = R.id.delivery_cost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.delivery_cost_block;
      ConstraintLayout deliveryCostBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostBlock == null) {
        break missingId;
      }

      id = R.id.delivery_cost_header;
      TextView deliveryCostHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostHeader == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_date_header;
      TextView deliveryDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateHeader == null) {
        break missingId;
      }

      id = R.id.error_frame;
      // Looked up as a plain View because it is handed straight to ErrorFrameBinding.bind, which
      // supplies the typed nested binding.
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining lookups run.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.info_block;
      ConstraintLayout infoBlock = ViewBindings.findChildViewById(rootView, id);
      if (infoBlock == null) {
        break missingId;
      }

      // No lookup here: the field is the root itself, cast to ConstraintLayout, so a root of
      // another type throws ClassCastException.
      ConstraintLayout mainShopList = (ConstraintLayout) rootView;

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      AppCompatImageButton myLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

      id = R.id.openTill;
      TextView openTill = ViewBindings.findChildViewById(rootView, id);
      if (openTill == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      AppCompatImageButton zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      AppCompatImageButton zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts refer to the same object as
      // mainShopList.
      return new CheckoutPdzMapActivityBinding((ConstraintLayout) rootView, appBarLayout, applyBtn,
          buttonPanel, calculateButton, calculateError, calculateErrorBlock, closePvzInfoBtn,
          costProgress, defaultMessage, deliveryCost, deliveryCostBlock, deliveryCostHeader,
          deliveryDate, deliveryDateHeader, binding_errorFrame, infoBlock, mainShopList, mapView,
          myLocationBtn, openTill, progressBar, title, toolbar, zoomInBtn, zoomOutBtn);
    }
    // Reached only by a break. For example, if apply_btn and title are both absent, the checks
    // stop at apply_btn, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull promise of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
