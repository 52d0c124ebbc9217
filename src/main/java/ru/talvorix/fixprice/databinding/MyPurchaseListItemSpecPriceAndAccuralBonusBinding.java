/*
 * Binds the views of the my_purchase_list_item_spec_price_and_accural_bonus layout to typed fields
 * under a CardView root. Both inflate overloads build the view tree and route it through bind,
 * which resolves ten required children by id in a fixed order. It constructs the binding only when
 * all ten exist and otherwise throws naming the first absent id. The field set matches the accural
 * bonus binding plus productSumSpec and sumCenterGuideline.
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

public final class MyPurchaseListItemSpecPriceAndAccuralBonusBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the given view to CardView, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public field here, guaranteed non-null after construction, because the constructor
   * is only called once all ten lookups succeed.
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
  public final TextView productSumSpec;

  @NonNull
  public final TextView productsCountTitle;

  @NonNull
  public final TextView productsSum;

  @NonNull
  public final ConstraintLayout productsSumBlock;

  @NonNull
  public final Guideline sumCenterGuideline;

  private MyPurchaseListItemSpecPriceAndAccuralBonusBinding(@NonNull CardView rootView,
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

  @NonNull
  public static MyPurchaseListItemSpecPriceAndAccuralBonusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseListItemSpecPriceAndAccuralBonusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the result is the inflated root, and parent only supplies layout
    // params. Attaching, when requested, happens next.
    View root = inflater.inflate(R.layout.my_purchase_list_item_spec_price_and_accural_bonus,
        parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate ends in bind, so an incomplete layout fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static MyPurchaseListItemSpecPriceAndAccuralBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here, skipping the constructor and reaching the throw with id set
    // to that view. With product_sum_spec and sum_center_guideline both absent, product_sum_spec
    // is reported since it is checked earlier.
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

      // Runs only after all ten views were found. The CardView cast is the last point that can
      // fail.
      return new MyPurchaseListItemSpecPriceAndAccuralBonusBinding((CardView) rootView, bonusSum,
          centerGuideline, info, itemTitle, productBarrier, productSumSpec, productsCountTitle,
          productsSum, productsSumBlock, sumCenterGuideline);
    }
    // Converts the int id into a package:id/name string, e.g. one ending in id/product_sum_spec,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
