/*
 * Binds the views of the my_purchase_list_item_accural_bonus layout to typed fields under a
 * CardView root. Callers either inflate the layout through one of the two inflate methods or hand
 * an already inflated view to bind, and both paths end in bind. bind looks up all eight required
 * children by id and builds the instance only when every one is present, otherwise it throws. Once
 * built, the final fields just expose the found views and getRoot returns the CardView itself.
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

public final class MyPurchaseListItemAccuralBonusBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the incoming view to CardView, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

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
  public final TextView productsCountTitle;

  @NonNull
  public final TextView productsSum;

  @NonNull
  public final ConstraintLayout productsSumBlock;

  private MyPurchaseListItemAccuralBonusBinding(@NonNull CardView rootView,
      @NonNull TextView bonusSum, @NonNull Guideline centerGuideline, @NonNull ImageView info,
      @NonNull TextView itemTitle, @NonNull Barrier productBarrier,
      @NonNull TextView productsCountTitle, @NonNull TextView productsSum,
      @NonNull ConstraintLayout productsSumBlock) {
    this.rootView = rootView;
    this.bonusSum = bonusSum;
    this.centerGuideline = centerGuideline;
    this.info = info;
    this.itemTitle = itemTitle;
    this.productBarrier = productBarrier;
    this.productsCountTitle = productsCountTitle;
    this.productsSum = productsSum;
    this.productsSumBlock = productsSumBlock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchaseListItemAccuralBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout params from.
    // Use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchaseListItemAccuralBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The attach
    // flag here is false and attaching happens below, so the view handed to bind is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.my_purchase_list_item_accural_bonus, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails at inflation time
    // rather than on a later field access.
    return bind(root);
  }

  @NonNull
  public static MyPurchaseListItemAccuralBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and landing on the throw
    // below with id still holding the missing view's id. Lookups run in this fixed order, so only
    // the first missing id is reported.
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

      // Reached only when all eight lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new MyPurchaseListItemAccuralBonusBinding((CardView) rootView, bonusSum,
          centerGuideline, info, itemTitle, productBarrier, productsCountTitle, productsSum,
          productsSumBlock);
    }
    // getResourceName turns the numeric id into a package:id/name string. For example, an absent
    // bonus_sum gives a message ending in id/bonus_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
