/*
 * Binds the views of the catalog_product_list layout, whose root must be a CoordinatorLayout, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind finds fourteen
 * child views by id, wraps the one included notification layout in its own binding, and hands
 * everything to the private constructor. The first missing id ends bind with a
 * NullPointerException naming it.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.srtsearchview.SRTSearchLayoutView;

public final class CatalogProductListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgPromotion;

  @NonNull
  public final View bgSort;

  /**
   * This field is the binding of the included notification layout, not the raw View. Its root is
   * available through that binding's getRoot.
   */
  @NonNull
  public final DifNotificationLayoutBinding difNotificationCatalogProduct;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout promotion8Block;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  @NonNull
  public final TextView titlePromotion8;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * The constructor is private, so an instance exists only after bind has found every view.
   */
  private CatalogProductListBinding(@NonNull CoordinatorLayout rootView, @NonNull View bg,
      @NonNull View bgPromotion, @NonNull View bgSort,
      @NonNull DifNotificationLayoutBinding difNotificationCatalogProduct,
      @NonNull LinearLayout errorBlock, @NonNull TextView errorText, @NonNull ImageView image,
      @NonNull RecyclerView mainRecyclerView, @NonNull ConstraintLayout parentView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout promotion8Block,
      @NonNull SRTSearchLayoutView srtSearchView, @NonNull TextView titlePromotion8,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgPromotion = bgPromotion;
    this.bgSort = bgSort;
    this.difNotificationCatalogProduct = difNotificationCatalogProduct;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.image = image;
    this.mainRecyclerView = mainRecyclerView;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.promotion8Block = promotion8Block;
    this.srtSearchView = srtSearchView;
    this.titlePromotion8 = titlePromotion8;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container, and the
    // tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return parent
    // rather than the layout root. parent is still given so that the root gets layout params built
    // from the layout's attributes.
    View root = inflater.inflate(R.layout.catalog_product_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // A null from any lookup breaks out of this block to the throw below, with id naming that
    // lookup. Only a pass with every view found reaches the return.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_promotion;
      View bgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (bgPromotion == null) {
        break missingId;
      }

      id = R.id.bg_sort;
      View bgSort = ViewBindings.findChildViewById(rootView, id);
      if (bgSort == null) {
        break missingId;
      }

      id = R.id.dif_notification_catalog_product;
      View difNotificationCatalogProduct = ViewBindings.findChildViewById(rootView, id);
      if (difNotificationCatalogProduct == null) {
        break missingId;
      }
      // The found view is wrapped as the root of the included layout's own binding before the
      // remaining lookups run.
      DifNotificationLayoutBinding binding_difNotificationCatalogProduct = DifNotificationLayoutBinding.bind(difNotificationCatalogProduct);

      id = R.id.error_block;
      // The generic return type is inferred from this declaration, so a view with this id of
      // another class throws ClassCastException here rather than giving null.
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_recyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.parent_view;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotion8_block;
      ConstraintLayout promotion8Block = ViewBindings.findChildViewById(rootView, id);
      if (promotion8Block == null) {
        break missingId;
      }

      id = R.id.srt_search_view;
      SRTSearchLayoutView srtSearchView = ViewBindings.findChildViewById(rootView, id);
      if (srtSearchView == null) {
        break missingId;
      }

      id = R.id.title_promotion8;
      TextView titlePromotion8 = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion8 == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // rootView must itself be a CoordinatorLayout, or this cast throws ClassCastException once
      // all the lookups have passed.
      return new CatalogProductListBinding((CoordinatorLayout) rootView, bg, bgPromotion, bgSort,
          binding_difNotificationCatalogProduct, errorBlock, errorText, image, mainRecyclerView,
          parentView, progressBar, promotion8Block, srtSearchView, titlePromotion8, tryAgainBtn);
    }
    // The failing id becomes its package:type/entry name. With lookups in a fixed order, if both
    // image and tryAgainBtn are missing, the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
