/*
 * Inflates or wraps the in_cart_product_layout layout and keeps typed references to its root and
 * ten descendants, including an EditText, two image buttons, a ProgressBar and two nested layouts.
 * The root is the ConstraintLayout from the carbon widget library, while navigationBar and
 * priceBlock are androidx ConstraintLayouts, which is why those two are written with full names.
 * The inflate overloads build the tree and pass its root to bind. bind checks each child id in
 * order, fills difBlock from the root itself, and then runs the private constructor.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import ru.talvorix.fixprice.R;

public final class InCartProductLayoutBinding implements ViewBinding {
  /**
   * Typed as the carbon ConstraintLayout from the import, so getRoot and difBlock return that
   * class, not the androidx one used by the two nested layouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCartText;

  @NonNull
  public final EditText amountText;

  /**
   * Same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout difBlock;

  @NonNull
  public final AppCompatImageButton minusBtn;

  /**
   * The androidx class is named in full because the simple name ConstraintLayout already refers to
   * the carbon class in this file.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout navigationBar;

  @NonNull
  public final AppCompatImageButton plusBtn;

  @NonNull
  public final TextView priceAmount;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout priceBlock;

  @NonNull
  public final TextView specPriceMaxAmount;

  @NonNull
  public final TextView specPriceMinAmount;

  @NonNull
  public final ProgressBar updateProgress;

  private InCartProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCartText, @NonNull EditText amountText,
      @NonNull ConstraintLayout difBlock, @NonNull AppCompatImageButton minusBtn,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout navigationBar,
      @NonNull AppCompatImageButton plusBtn, @NonNull TextView priceAmount,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout priceBlock,
      @NonNull TextView specPriceMaxAmount, @NonNull TextView specPriceMinAmount,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.addToCartText = addToCartText;
    this.amountText = amountText;
    this.difBlock = difBlock;
    this.minusBtn = minusBtn;
    this.navigationBar = navigationBar;
    this.plusBtn = plusBtn;
    this.priceAmount = priceAmount;
    this.priceBlock = priceBlock;
    this.specPriceMaxAmount = specPriceMaxAmount;
    this.specPriceMinAmount = specPriceMinAmount;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InCartProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InCartProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only gives layout parameters. When attachToParent is true
    // the view is then added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.in_cart_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InCartProductLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.add_to_cart_text;
      TextView addToCartText = ViewBindings.findChildViewById(rootView, id);
      if (addToCartText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      EditText amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The root is cast before the remaining eight lookups, so a root that is not the carbon
      // ConstraintLayout fails with a ClassCastException even if later children are missing.
      ConstraintLayout difBlock = (ConstraintLayout) rootView;

      id = R.id.minus_btn;
      AppCompatImageButton minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      // A view under navigation_bar that is not an androidx ConstraintLayout or a subclass of it
      // fails this assignment with a ClassCastException instead of producing the missing-view
      // error.
      androidx.constraintlayout.widget.ConstraintLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      AppCompatImageButton plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.price_amount;
      TextView priceAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceAmount == null) {
        break missingId;
      }

      id = R.id.price_block;
      androidx.constraintlayout.widget.ConstraintLayout priceBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceBlock == null) {
        break missingId;
      }

      id = R.id.spec_price_max_amount;
      TextView specPriceMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (specPriceMaxAmount == null) {
        break missingId;
      }

      id = R.id.spec_price_min_amount;
      TextView specPriceMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (specPriceMinAmount == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      return new InCartProductLayoutBinding((ConstraintLayout) rootView, addToCartText, amountText,
          difBlock, minusBtn, navigationBar, plusBtn, priceAmount, priceBlock, specPriceMaxAmount,
          specPriceMinAmount, updateProgress);
    }
    // id keeps the last lookup, so if add_to_cart_text is found but amount_text is not, the
    // message ends in id/amount_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
