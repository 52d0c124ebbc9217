/*
 * Binds the views of one purchase-list item layout, rooted at a CardView, to typed fields: a bonus
 * sum, a title, an info icon, a product count and product sums. Both inflate methods build the
 * view tree and then call bind. bind is the only code that checks the layout: it finds every
 * required child, throws an exception naming the first ID it could not find, and only then builds
 * the holder, whose fields never change afterwards.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MyPurchaseListItemSpecPriceAndDeductionBonusBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so callers get the CardView type instead of the plain
   * View that the ViewBinding interface declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bonusSum;

  /**
   * The Guideline and Barrier fields are ConstraintLayout helpers that draw nothing; they are
   * bound like any other view, and their positions come from constraints.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final Barrier productBarrier;

  @NonNull
  public final TextView productSumSpec;

  @NonNull
  public final TextView productsCountTitle;

  @NonNull
  public final TextView productsSum;

  @NonNull
  public final ConstraintLayout productsSumBlock;

  @NonNull
  public final Guideline sumCenterGuideline;

  /**
   * Private, so an instance exists only after bind has found all ten children.
   */
  private MyPurchaseListItemSpecPriceAndDeductionBonusBinding(@NonNull CardView rootView,
      @NonNull TextView bonusSum, @NonNull Guideline centerGuideline, @NonNull ImageView info,
      @NonNull TextView itemTitle, @NonNull Barrier productBarrier,
      @NonNull TextView productSumSpec, @NonNull TextView productsCountTitle,
      @NonNull TextView productsSum, @NonNull ConstraintLayout productsSumBlock,
      @NonNull Guideline sumCenterGuideline) {
    this.rootView = rootView;
    this.bonusSum = bonusSum;
    this.centerGuideline = centerGuideline;
    this.info = info;
    this.itemTitle = itemTitle;
    this.productBarrier = productBarrier;
    this.productSumSpec = productSumSpec;
    this.productsCountTitle = productsCountTitle;
    this.productsSum = productsSum;
    this.productsSumBlock = productsSumBlock;
    this.sumCenterGuideline = sumCenterGuideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static MyPurchaseListItemSpecPriceAndDeductionBonusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseListItemSpecPriceAndDeductionBonusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is forced off, so the inflater can size layout params
    // from the parent; the branch below does the adding.
    View root = inflater.inflate(R.layout.my_purchase_list_item_spec_price_and_deduction_bonus, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the cast in the return throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static MyPurchaseListItemSpecPriceAndDeductionBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves id holding the view that was not found.
    // Searching stops at the first miss, so only one ID is ever reported.
    missingId: {
      id = R.id.bonus_sum;
      TextView bonusSum = ViewBindings.findChildViewById(rootView, id);
      if (bonusSum == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.product_barrier;
      Barrier productBarrier = ViewBindings.findChildViewById(rootView, id);
      if (productBarrier == null) {
        break missingId;
      }

      id = R.id.product_sum_spec;
      TextView productSumSpec = ViewBindings.findChildViewById(rootView, id);
      if (productSumSpec == null) {
        break missingId;
      }

      id = R.id.products_count_title;
      TextView productsCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsCountTitle == null) {
        break missingId;
      }

      id = R.id.products_sum;
      TextView productsSum = ViewBindings.findChildViewById(rootView, id);
      if (productsSum == null) {
        break missingId;
      }

      id = R.id.products_sum_block;
      ConstraintLayout productsSumBlock = ViewBindings.findChildViewById(rootView, id);
      if (productsSumBlock == null) {
        break missingId;
      }

      id = R.id.sum_center_guideline;
      Guideline sumCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sumCenterGuideline == null) {
        break missingId;
      }

      return new MyPurchaseListItemSpecPriceAndDeductionBonusBinding((CardView) rootView, bonusSum,
          centerGuideline, info, itemTitle, productBarrier, productSumSpec, productsCountTitle,
          productsSum, productsSumBlock, sumCenterGuideline);
    }
    // getResourceName turns the int ID into its readable resource name for the message. The
    // unchecked NullPointerException reaches callers of bind and of both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
