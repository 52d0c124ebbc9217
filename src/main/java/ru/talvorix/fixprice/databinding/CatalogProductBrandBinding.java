/*
 * Binds the views of the catalog_product_brand layout to typed final fields, and that layout's
 * root must be a CoordinatorLayout. Both inflate overloads build the view tree from the layout and
 * hand its root to bind. bind looks up twenty-three child views by id in a fixed order, wraps the
 * six included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. Callers get instances only through inflate or bind, then reach views through the
 * public fields and the tree through getRoot. The first id that is not found stops bind with a
 * NullPointerException that names that id.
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

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;
import ru.talvorix.srtsearchview.SRTSearchLayoutView;

/**
 * Every reference is set once in the constructor and never reassigned, so an instance stays tied
 * to the single view tree it was bound to.
 */
public final class CatalogProductBrandBinding implements ViewBinding {
  /**
   * This field is private and is exposed through getRoot with the narrower CoordinatorLayout type.
   * It is the same view object that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field holds the binding of an included layout rather than that layout's root View. The
   * root is reached through the nested binding's getRoot.
   */
  @NonNull
  public final BadRatingLayoutBinding badRatingLayout;

  /**
   * The declared type is plain View, so no widget-specific class is required of the view found
   * under this id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View bgPromotion;

  @NonNull
  public final View bgSort;

  @NonNull
  public final CatalogFilterBottomsheetBinding catalogFilterBottomsheet;

  @NonNull
  public final CatalogSortBottomsheetBinding catalogSortBottomsheet;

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
  public final PromotionBottomsheetBinding promotionBottomsheet;

  @NonNull
  public final ConstraintLayout serverErrorBlock;

  @NonNull
  public final TextView serverErrorText;

  @NonNull
  public final Button serverTryAgainBtn;

  @NonNull
  public final SRTSearchLayoutView srtSearchView;

  @NonNull
  public final TextView titlePromotion8;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * each argument for null.
   */
  private CatalogProductBrandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BadRatingLayoutBinding badRatingLayout,
      @NonNull View bg, @NonNull View bgPromotion, @NonNull View bgSort,
      @NonNull CatalogFilterBottomsheetBinding catalogFilterBottomsheet,
      @NonNull CatalogSortBottomsheetBinding catalogSortBottomsheet,
      @NonNull DifNotificationLayoutBinding difNotificationCatalogProduct,
      @NonNull LinearLayout errorBlock, @NonNull TextView errorText, @NonNull ImageView image,
      @NonNull RecyclerView mainRecyclerView, @NonNull ConstraintLayout parentView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout promotion8Block,
      @NonNull PromotionBottomsheetBinding promotionBottomsheet,
      @NonNull ConstraintLayout serverErrorBlock, @NonNull TextView serverErrorText,
      @NonNull Button serverTryAgainBtn, @NonNull SRTSearchLayoutView srtSearchView,
      @NonNull TextView titlePromotion8, @NonNull ToolbarBinding toolbar,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.badRatingLayout = badRatingLayout;
    this.bg = bg;
    this.bgPromotion = bgPromotion;
    this.bgSort = bgSort;
    this.catalogFilterBottomsheet = catalogFilterBottomsheet;
    this.catalogSortBottomsheet = catalogSortBottomsheet;
    this.difNotificationCatalogProduct = difNotificationCatalogProduct;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.image = image;
    this.mainRecyclerView = mainRecyclerView;
    this.parentView = parentView;
    this.progressBar = progressBar;
    this.promotion8Block = promotion8Block;
    this.promotionBottomsheet = promotionBottomsheet;
    this.serverErrorBlock = serverErrorBlock;
    this.serverErrorText = serverErrorText;
    this.serverTryAgainBtn = serverTryAgainBtn;
    this.srtSearchView = srtSearchView;
    this.titlePromotion8 = titlePromotion8;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_ attributes on the layout's root are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true. With true, LayoutInflater
    // would return parent instead of the layout's root, so attaching is done by the separate
    // addView call. Passing parent still lets the inflater build layout params for root from the
    // layout's attributes.
    View root = inflater.inflate(R.layout.catalog_product_brand, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree goes through the same id checks as a view
    // bound from elsewhere.
    return bind(root);
  }

  @NonNull
  public static CatalogProductBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure path can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the return and reaches the
    // throw below while id still holds the id that failed. A full pass returns from inside the
    // block.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when the id is absent, which is what every null check here relies on.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.badRatingLayout;
      View badRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (badRatingLayout == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding for the included layout. The five
      // other included layouts below are wrapped the same way.
      BadRatingLayoutBinding binding_badRatingLayout = BadRatingLayoutBinding.bind(badRatingLayout);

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

      id = R.id.catalogFilterBottomsheet;
      View catalogFilterBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (catalogFilterBottomsheet == null) {
        break missingId;
      }
      CatalogFilterBottomsheetBinding binding_catalogFilterBottomsheet = CatalogFilterBottomsheetBinding.bind(catalogFilterBottomsheet);

      id = R.id.catalogSortBottomsheet;
      View catalogSortBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (catalogSortBottomsheet == null) {
        break missingId;
      }
      CatalogSortBottomsheetBinding binding_catalogSortBottomsheet = CatalogSortBottomsheetBinding.bind(catalogSortBottomsheet);

      id = R.id.dif_notification_catalog_product;
      View difNotificationCatalogProduct = ViewBindings.findChildViewById(rootView, id);
      if (difNotificationCatalogProduct == null) {
        break missingId;
      }
      DifNotificationLayoutBinding binding_difNotificationCatalogProduct = DifNotificationLayoutBinding.bind(difNotificationCatalogProduct);

      id = R.id.error_block;
      // The result type is inferred from this declaration, so a view with this id but another
      // class throws ClassCastException here instead of giving null.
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

      id = R.id.promotionBottomsheet;
      View promotionBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (promotionBottomsheet == null) {
        break missingId;
      }
      PromotionBottomsheetBinding binding_promotionBottomsheet = PromotionBottomsheetBinding.bind(promotionBottomsheet);

      id = R.id.server_error_block;
      ConstraintLayout serverErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorBlock == null) {
        break missingId;
      }

      id = R.id.server_error_text;
      TextView serverErrorText = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorText == null) {
        break missingId;
      }

      id = R.id.server_try_again_btn;
      Button serverTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (serverTryAgainBtn == null) {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a CoordinatorLayout. Any other root type fails
      // here with ClassCastException, but only after all the lookups have succeeded.
      return new CatalogProductBrandBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_badRatingLayout, bg, bgPromotion, bgSort, binding_catalogFilterBottomsheet,
          binding_catalogSortBottomsheet, binding_difNotificationCatalogProduct, errorBlock,
          errorText, image, mainRecyclerView, parentView, progressBar, promotion8Block,
          binding_promotionBottomsheet, serverErrorBlock, serverErrorText, serverTryAgainBtn,
          srtSearchView, titlePromotion8, binding_toolbar, tryAgainBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Lookups run in a fixed order, so if both bg and toolbar are absent, the message names bg,
    // the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
