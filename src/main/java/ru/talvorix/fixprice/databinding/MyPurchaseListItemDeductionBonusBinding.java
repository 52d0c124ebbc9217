/*
 * Binds the views of the my_purchase_list_item_deduction_bonus layout to typed fields under a
 * CardView root. The inflate overloads build the view tree and pass it on, while bind can also
 * take a tree inflated elsewhere. bind resolves ten required children by id in a fixed order and
 * either returns a fully populated instance or throws naming the first id it could not find.
 * Compared with the accural bonus binding it adds productSumDeduction and sumCenterGuideline, and
 * the other eight ids and field types match.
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

public final class MyPurchaseListItemDeductionBonusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView because bind casts the given view
   * to that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is non-null once construction succeeds, because bind throws before reaching
   * the constructor if any lookup comes back null.
   */
  @NonNull
  public final TextView bonusSum;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final Barrier productBarrier;

  @NonNull
  public final TextView productSumDeduction;

  @NonNull
  public final TextView productsCountTitle;

  @NonNull
  public final TextView productsSum;

  @NonNull
  public final ConstraintLayout productsSumBlock;

  @NonNull
  public final Guideline sumCenterGuideline;

  private MyPurchaseListItemDeductionBonusBinding(@NonNull CardView rootView,
      @NonNull TextView bonusSum, @NonNull Guideline centerGuideline, @NonNull ImageView info,
      @NonNull TextView itemTitle, @NonNull Barrier productBarrier,
      @NonNull TextView productSumDeduction, @NonNull TextView productsCountTitle,
      @NonNull TextView productsSum, @NonNull ConstraintLayout productsSumBlock,
      @NonNull Guideline sumCenterGuideline) {
    this.rootView = rootView;
    this.bonusSum = bonusSum;
    this.centerGuideline = centerGuideline;
    this.info = info;
    this.itemTitle = itemTitle;
    this.productBarrier = productBarrier;
    this.productSumDeduction = productSumDeduction;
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

  @NonNull
  public static MyPurchaseListItemDeductionBonusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params derived from a container, so the caller
    // sets them or adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseListItemDeductionBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag set to false even when the caller asked to attach, so the
    // returned view is the layout root itself. The parent still lets the inflater build the root's
    // layout params.
    View root = inflater.inflate(R.layout.my_purchase_list_item_deduction_bonus, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation is done by bind, so both inflate overloads share its failure behaviour.
    return bind(root);
  }

  @NonNull
  public static MyPurchaseListItemDeductionBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id set to whichever lookup just failed. If both info and product_sum_deduction were
    // absent, info would be reported because it is checked first.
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

      id = R.id.product_sum_deduction;
      TextView productSumDeduction = ViewBindings.findChildViewById(rootView, id);
      if (productSumDeduction == null) {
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

      // Reached only after all ten lookups succeed. The CardView cast throws ClassCastException
      // for a root of any other type.
      return new MyPurchaseListItemDeductionBonusBinding((CardView) rootView, bonusSum,
          centerGuideline, info, itemTitle, productBarrier, productSumDeduction,
          productsCountTitle, productsSum, productsSumBlock, sumCenterGuideline);
    }
    // Builds the message from the resource name, such as a package:id/sum_center_guideline suffix
    // when that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
