/*
 * Binds the purchased goods screen into typed fields: a CoordinatorLayout with a toolbar, a
 * swipe-to-refresh list, a progress bar, empty, filtered-empty and error blocks with their buttons
 * and texts, a gray filter backdrop, and two included filter layouts. The inflate overloads
 * inflate R.layout.my_goods_content and pass the tree to bind. bind checks each id in a fixed
 * order and either constructs the binding or throws naming the first missing view. The two
 * included layouts are exposed as their own binding objects, so their inner views are reached
 * through those fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.talvorix.fixprice.R;

public final class MyGoodsContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView basketImage;

  @NonNull
  public final ConstraintLayout emptyBlock;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout filterEmptyBlock;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View filterGrayBackground;

  @NonNull
  public final Button goToCatalogBtn;

  /**
   * Nested binding built by MyPurchasesBottomFilterBinding.bind from the included root; the bottom
   * sheet's children are reached through it.
   */
  @NonNull
  public final MyPurchasesBottomFilterBinding goodsFilterBottomSheet;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * Nested binding built by MyPurchasesFilterBinding.bind from the included root, so the filter
   * bar's inner views are accessed through this object.
   */
  @NonNull
  public final MyPurchasesFilterBinding myPurchasesFilterInclude;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView purchasedGoodList;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Button tryAgainBtn;

  /**
   * Private; only bind calls it, after every lookup has succeeded, and it just stores the
   * references.
   */
  private MyGoodsContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView basketImage, @NonNull ConstraintLayout emptyBlock,
      @NonNull TextView emptyText, @NonNull LinearLayout errorBlock, @NonNull TextView errorText,
      @NonNull ConstraintLayout filterEmptyBlock, @NonNull View filterGrayBackground,
      @NonNull Button goToCatalogBtn, @NonNull MyPurchasesBottomFilterBinding goodsFilterBottomSheet,
      @NonNull MaterialToolbar materialToolbar,
      @NonNull MyPurchasesFilterBinding myPurchasesFilterInclude, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView purchasedGoodList, @NonNull SwipeRefreshLayout refresh,
      @NonNull ConstraintLayout toolbar, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.basketImage = basketImage;
    this.emptyBlock = emptyBlock;
    this.emptyText = emptyText;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.filterEmptyBlock = filterEmptyBlock;
    this.filterGrayBackground = filterGrayBackground;
    this.goToCatalogBtn = goToCatalogBtn;
    this.goodsFilterBottomSheet = goodsFilterBottomSheet;
    this.materialToolbar = materialToolbar;
    this.myPurchasesFilterInclude = myPurchasesFilterInclude;
    this.progressBar = progressBar;
    this.purchasedGoodList = purchasedGoodList;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout itself. A given parent
    // supplies layout params, and attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGoodsContentBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup as it is tried, so the message after a break names the missing
    // view.
    int id;
    // Any null lookup breaks out here, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.basket_image;
      ImageView basketImage = ViewBindings.findChildViewById(rootView, id);
      if (basketImage == null) {
        break missingId;
      }

      id = R.id.empty_block;
      ConstraintLayout emptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlock == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.error_block;
      LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.filter_empty_block;
      ConstraintLayout filterEmptyBlock = ViewBindings.findChildViewById(rootView, id);
      if (filterEmptyBlock == null) {
        break missingId;
      }

      id = R.id.filter_gray_background;
      // Requested as a View, so no ClassCastException is possible for this id; the other typed
      // lookups throw one when the view has a different class.
      View filterGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (filterGrayBackground == null) {
        break missingId;
      }

      id = R.id.go_to_catalog_btn;
      Button goToCatalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogBtn == null) {
        break missingId;
      }

      id = R.id.goods_filter_bottom_sheet;
      View goodsFilterBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (goodsFilterBottomSheet == null) {
        break missingId;
      }
      // Runs only after the include root was found. The nested bind validates the included
      // layout's own children and can throw before material_toolbar and the later ids are checked;
      // its message then names an id from the included layout.
      MyPurchasesBottomFilterBinding binding_goodsFilterBottomSheet = MyPurchasesBottomFilterBinding.bind(goodsFilterBottomSheet);

      id = R.id.material_toolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.my_purchases_filter_include;
      View myPurchasesFilterInclude = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesFilterInclude == null) {
        break missingId;
      }
      // Same order rule as the bottom sheet include: this nested binding may fail before
      // progress_bar is looked up.
      MyPurchasesFilterBinding binding_myPurchasesFilterInclude = MyPurchasesFilterBinding.bind(myPurchasesFilterInclude);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchased_good_list;
      RecyclerView purchasedGoodList = ViewBindings.findChildViewById(rootView, id);
      if (purchasedGoodList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CoordinatorLayout throws a
      // ClassCastException only after all sixteen lookups have succeeded.
      return new MyGoodsContentBinding((CoordinatorLayout) rootView, basketImage, emptyBlock,
          emptyText, errorBlock, errorText, filterEmptyBlock, filterGrayBackground,
          goToCatalogBtn, binding_goodsFilterBottomSheet, materialToolbar,
          binding_myPurchasesFilterInclude, progressBar, purchasedGoodList, refresh, toolbar,
          tryAgainBtn);
    }
    // Example: a layout without try_again_btn passes the first fifteen lookups, then breaks with
    // id set to try_again_btn, and the message ends in :id/try_again_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
