/*
 * Binds the cart tab screen layout, whose top view is a CoordinatorLayout, to typed fields for its
 * buttons, lists, progress indicators, totals and containers. inflate builds the tree from the
 * layout resource and passes it to bind, and bind can also be called on an existing tree. bind
 * searches for each required view by id in a fixed order, and two of them, the notification and
 * error containers, are wrapped in their own binding objects before being stored. The first
 * missing id ends the search with an exception that names it, so a returned binding has every
 * field set.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * Built only by bind through the private constructor, and its final fields are assigned once, so a
 * binding stays tied to one view tree.
 */
public final class CartTabFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button catalogBtn;

  /**
   * Holds a binding for the included notification layout rather than a plain view; callers reach
   * that layout's children through this object.
   */
  @NonNull
  public final DifNotificationLayoutBinding difNotificationCartTab;

  @NonNull
  public final NestedScrollView emptyFrame;

  /**
   * Also a nested binding, built from the view found with the error_frame id.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final ConstraintLayout footerFrame;

  @NonNull
  public final ProgressBar inCartProgress;

  @NonNull
  public final RelativeLayout inProgress;

  @NonNull
  public final RecyclerView noveltyProducts;

  @NonNull
  public final LinearLayout noveltyProductsBlock;

  @NonNull
  public final Button pickupChooseButton;

  @NonNull
  public final FrameLayout pickupMissed;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final SwipeRefreshLayout refreshCart;

  @NonNull
  public final Button setOrderBtn;

  /**
   * Found by its own id as a child of the root, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout titleConstraint;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final FrameLayout transparentProgressbar;

  /**
   * Assigns the found views and nested bindings as given; all checks have already happened in
   * bind.
   */
  private CartTabFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull Button catalogBtn,
      @NonNull DifNotificationLayoutBinding difNotificationCartTab,
      @NonNull NestedScrollView emptyFrame, @NonNull ErrorFrameBinding errorFrame,
      @NonNull ConstraintLayout footerFrame, @NonNull ProgressBar inCartProgress,
      @NonNull RelativeLayout inProgress, @NonNull RecyclerView noveltyProducts,
      @NonNull LinearLayout noveltyProductsBlock, @NonNull Button pickupChooseButton,
      @NonNull FrameLayout pickupMissed, @NonNull RecyclerView products,
      @NonNull FrameLayout progressFrame, @NonNull SwipeRefreshLayout refreshCart,
      @NonNull Button setOrderBtn, @NonNull ConstraintLayout titleConstraint,
      @NonNull TextView totalCost, @NonNull TextView totalCount,
      @NonNull FrameLayout transparentProgressbar) {
    this.rootView = rootView;
    this.catalogBtn = catalogBtn;
    this.difNotificationCartTab = difNotificationCartTab;
    this.emptyFrame = emptyFrame;
    this.errorFrame = errorFrame;
    this.footerFrame = footerFrame;
    this.inCartProgress = inCartProgress;
    this.inProgress = inProgress;
    this.noveltyProducts = noveltyProducts;
    this.noveltyProductsBlock = noveltyProductsBlock;
    this.pickupChooseButton = pickupChooseButton;
    this.pickupMissed = pickupMissed;
    this.products = products;
    this.progressFrame = progressFrame;
    this.refreshCart = refreshCart;
    this.setOrderBtn = setOrderBtn;
    this.titleConstraint = titleConstraint;
    this.totalCost = totalCost;
    this.totalCount = totalCount;
    this.transparentProgressbar = transparentProgressbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from adding the root, while a non-null parent still
    // supplies layout parameters; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.cart_tab_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartTabFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Normal completion returns from inside this block; leaving it through a break means id holds
    // the lookup that failed.
    missingId: {
      // The order matters for the error: if both catalog_btn and total_cost are absent, the break
      // happens at catalog_btn, and total_cost is never searched for.
      id = R.id.catalog_btn;
      Button catalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (catalogBtn == null) {
        break missingId;
      }

      id = R.id.dif_notification_cart_tab;
      // Looked up as a plain View because only the container is needed here; its typed children
      // come from the nested binding below.
      View difNotificationCartTab = ViewBindings.findChildViewById(rootView, id);
      if (difNotificationCartTab == null) {
        break missingId;
      }
      // The nested binding is created from the found container right away, before any of the
      // remaining lookups run.
      DifNotificationLayoutBinding binddifNotificationCartTab = DifNotificationLayoutBinding.bind(difNotificationCartTab);

      id = R.id.empty_frame;
      NestedScrollView emptyFrame = ViewBindings.findChildViewById(rootView, id);
      if (emptyFrame == null) {
        break missingId;
      }

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // Same pattern as the notification container: find the container by id, then wrap it in its
      // own binding.
      ErrorFrameBinding binderrorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.footer_frame;
      ConstraintLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame == null) {
        break missingId;
      }

      id = R.id.in_cart_progress;
      ProgressBar inCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (inCartProgress == null) {
        break missingId;
      }

      id = R.id.in_progress;
      RelativeLayout inProgress = ViewBindings.findChildViewById(rootView, id);
      if (inProgress == null) {
        break missingId;
      }

      id = R.id.novelty_products;
      RecyclerView noveltyProducts = ViewBindings.findChildViewById(rootView, id);
      if (noveltyProducts == null) {
        break missingId;
      }

      id = R.id.novelty_products_block;
      LinearLayout noveltyProductsBlock = ViewBindings.findChildViewById(rootView, id);
      if (noveltyProductsBlock == null) {
        break missingId;
      }

      id = R.id.pickup_choose_button;
      Button pickupChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupChooseButton == null) {
        break missingId;
      }

      id = R.id.pickup_missed;
      FrameLayout pickupMissed = ViewBindings.findChildViewById(rootView, id);
      if (pickupMissed == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.refresh_cart;
      SwipeRefreshLayout refreshCart = ViewBindings.findChildViewById(rootView, id);
      if (refreshCart == null) {
        break missingId;
      }

      id = R.id.set_order_btn;
      Button setOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (setOrderBtn == null) {
        break missingId;
      }

      id = R.id.title_constraint;
      // The title container is searched for like any other child here, not taken from the root.
      ConstraintLayout titleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraint == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.transparent_progressbar;
      FrameLayout transparentProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (transparentProgressbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a tree whose top view has another type
      // fails with ClassCastException even after every lookup succeeds.
      return new CartTabFragmentBinding((CoordinatorLayout) rootView, catalogBtn,
          binddifNotificationCartTab, emptyFrame, binderrorFrame, footerFrame, inCartProgress,
          inProgress, noveltyProducts, noveltyProductsBlock, pickupChooseButton, pickupMissed,
          products, progressFrame, refreshCart, setOrderBtn, titleConstraint, totalCost, totalCount,
          transparentProgressbar);
    }
    // Converts the failing numeric id to its resource name, in the form package:id/name, so the
    // message reads like package:id/total_cost instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned for an incomplete tree; the missing view always surfaces as this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
