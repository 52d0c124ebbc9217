/*
 * Holds typed references to every view in the purchased_product_item layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads create the view tree and pass its root to
 * bind. bind can also be called directly on an already inflated view. bind resolves each of the 33
 * child views by id and hands them, together with the root, to the private constructor. Every
 * field is final and set once there, and a missing child aborts construction with an exception
 * instead of leaving a field null.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PurchasedProductItemBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final ConstraintLayout cartBlock;

  @NonNull
  public final TextView censoredTextView;

  /**
   * This is the only editable view among the fields, so its text can change through user input as
   * well as through code.
   */
  @NonNull
  public final EditText countAmount;

  @NonNull
  public final View countView;

  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final Button fullCartBtn;

  @NonNull
  public final ImageView iconFavorite;

  @NonNull
  public final FrameLayout imageBtn;

  @NonNull
  public final Button inCartBtn;

  @NonNull
  public final ProgressBar inCartProgress;

  @NonNull
  public final RelativeLayout inProgress;

  @NonNull
  public final LinearLayout inUpdateProgress;

  @NonNull
  public final Button minusBtn;

  @NonNull
  public final TextView outOfStockLabel;

  @NonNull
  public final Button plusBtn;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productOldPriceOnePiece;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceOnePiece;

  @NonNull
  public final TextView productSpecPriceOnePiece;

  @NonNull
  public final TextView productVariants;

  @NonNull
  public final TextView promotionBlock;

  @NonNull
  public final ConstraintLayout specPriceBlock;

  @NonNull
  public final TextView specPriceDate;

  @NonNull
  public final TextView specPriceDescription;

  @NonNull
  public final TextView specPriceLabel;

  @NonNull
  public final TextView specPriceMax;

  @NonNull
  public final TextView specPriceMin;

  @NonNull
  public final TextView specPriceSticker;

  @NonNull
  public final TextView tvImageSticker;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private PurchasedProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ConstraintLayout buttonPanel, @NonNull ConstraintLayout cartBlock,
      @NonNull TextView censoredTextView, @NonNull EditText countAmount,
      @NonNull View countView, @NonNull AppCompatImageView eyeOffIcon, @NonNull Button fullCartBtn,
      @NonNull ImageView iconFavorite, @NonNull FrameLayout imageBtn, @NonNull Button inCartBtn,
      @NonNull ProgressBar inCartProgress, @NonNull RelativeLayout inProgress,
      @NonNull LinearLayout inUpdateProgress, @NonNull Button minusBtn,
      @NonNull TextView outOfStockLabel, @NonNull Button plusBtn,
      @NonNull TextView productDescription, @NonNull ImageView productImage,
      @NonNull TextView productOldPriceOnePiece, @NonNull TextView productPrice,
      @NonNull TextView productPriceOnePiece, @NonNull TextView productSpecPriceOnePiece,
      @NonNull TextView productVariants, @NonNull TextView promotionBlock,
      @NonNull ConstraintLayout specPriceBlock, @NonNull TextView specPriceDate,
      @NonNull TextView specPriceDescription, @NonNull TextView specPriceLabel,
      @NonNull TextView specPriceMax, @NonNull TextView specPriceMin,
      @NonNull TextView specPriceSticker, @NonNull TextView tvImageSticker) {
    this.rootView = rootView;
    this.background = background;
    this.buttonPanel = buttonPanel;
    this.cartBlock = cartBlock;
    this.censoredTextView = censoredTextView;
    this.countAmount = countAmount;
    this.countView = countView;
    this.eyeOffIcon = eyeOffIcon;
    this.fullCartBtn = fullCartBtn;
    this.iconFavorite = iconFavorite;
    this.imageBtn = imageBtn;
    this.inCartBtn = inCartBtn;
    this.inCartProgress = inCartProgress;
    this.inProgress = inProgress;
    this.inUpdateProgress = inUpdateProgress;
    this.minusBtn = minusBtn;
    this.outOfStockLabel = outOfStockLabel;
    this.plusBtn = plusBtn;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productOldPriceOnePiece = productOldPriceOnePiece;
    this.productPrice = productPrice;
    this.productPriceOnePiece = productPriceOnePiece;
    this.productSpecPriceOnePiece = productSpecPriceOnePiece;
    this.productVariants = productVariants;
    this.promotionBlock = promotionBlock;
    this.specPriceBlock = specPriceBlock;
    this.specPriceDate = specPriceDate;
    this.specPriceDescription = specPriceDescription;
    this.specPriceLabel = specPriceLabel;
    this.specPriceMax = specPriceMax;
    this.specPriceMin = specPriceMin;
    this.specPriceSticker = specPriceSticker;
    this.tvImageSticker = tvImageSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind; every other field is a descendant of it, because
    // each was found by searching beneath this root.
    return rootView;
  }

  @NonNull
  public static PurchasedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because with attach set to true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the inflated root. Passing the parent still
    // lets its layout params be generated for the root.
    View root = inflater.inflate(R.layout.purchased_product_item, parent, false);
    // When attachToParent is true, parent must be non-null; addView with no index appends the root
    // after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedProductItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Lookups run in a fixed order inside this labelled block, and the first null breaks out with
    // id still set to that view's id. If several views are absent, only the earliest one in this
    // order is reported.
    missingId: {
      id = R.id.background;
      // findChildViewById searches the root's descendants, not the root view itself.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      // The generic lookup result is cast to the local's declared class at this assignment, so a
      // view with this id but of another class throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cart_block;
      ConstraintLayout cartBlock = ViewBindings.findChildViewById(rootView, id);
      if (cartBlock == null) {
        break missingId;
      }

      id = R.id.censored_text_view;
      TextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (censoredTextView == null) {
        break missingId;
      }

      id = R.id.countAmount;
      // Declared as EditText, so a plain TextView carrying this id would fail the cast at this
      // point.
      EditText countAmount = ViewBindings.findChildViewById(rootView, id);
      if (countAmount == null) {
        break missingId;
      }

      id = R.id.count_view;
      View countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.eye_off_icon;
      AppCompatImageView eyeOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeOffIcon == null) {
        break missingId;
      }

      id = R.id.full_cart_btn;
      Button fullCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullCartBtn == null) {
        break missingId;
      }

      id = R.id.icon_favorite;
      ImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.image_btn;
      FrameLayout imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.in_cart_btn;
      Button inCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (inCartBtn == null) {
        break missingId;
      }

      id = R.id.in_cart_progress;
      // Lookups continue in the same order as the constructor parameters, which keeps the later
      // constructor call easy to match field by field.
      ProgressBar inCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (inCartProgress == null) {
        break missingId;
      }

      id = R.id.in_progress;
      RelativeLayout inProgress = ViewBindings.findChildViewById(rootView, id);
      if (inProgress == null) {
        break missingId;
      }

      id = R.id.in_update_progress;
      LinearLayout inUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (inUpdateProgress == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      Button minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.out_of_stock_label;
      TextView outOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLabel == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      Button plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_old_price_one_piece;
      TextView productOldPriceOnePiece = ViewBindings.findChildViewById(rootView, id);
      if (productOldPriceOnePiece == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_one_piece;
      TextView productPriceOnePiece = ViewBindings.findChildViewById(rootView, id);
      if (productPriceOnePiece == null) {
        break missingId;
      }

      id = R.id.product_spec_price_one_piece;
      // Each price-related text view is a separate id, so a layout that drops any one of them
      // fails here even when the others are present.
      TextView productSpecPriceOnePiece = ViewBindings.findChildViewById(rootView, id);
      if (productSpecPriceOnePiece == null) {
        break missingId;
      }

      id = R.id.product_variants;
      TextView productVariants = ViewBindings.findChildViewById(rootView, id);
      if (productVariants == null) {
        break missingId;
      }

      id = R.id.promotion_block;
      TextView promotionBlock = ViewBindings.findChildViewById(rootView, id);
      if (promotionBlock == null) {
        break missingId;
      }

      id = R.id.spec_price_block;
      ConstraintLayout specPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBlock == null) {
        break missingId;
      }

      id = R.id.spec_price_date;
      TextView specPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (specPriceDate == null) {
        break missingId;
      }

      id = R.id.spec_price_description;
      TextView specPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (specPriceDescription == null) {
        break missingId;
      }

      id = R.id.spec_price_label;
      TextView specPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLabel == null) {
        break missingId;
      }

      id = R.id.spec_price_max;
      TextView specPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (specPriceMax == null) {
        break missingId;
      }

      id = R.id.spec_price_min;
      TextView specPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (specPriceMin == null) {
        break missingId;
      }

      id = R.id.spec_price_sticker;
      TextView specPriceSticker = ViewBindings.findChildViewById(rootView, id);
      if (specPriceSticker == null) {
        break missingId;
      }

      id = R.id.tv_image_sticker;
      TextView tvImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSticker == null) {
        break missingId;
      }

      // Reached only after all 33 lookups returned non-null. The cast of rootView requires the
      // layout root to be a ConstraintLayout; any other root class throws ClassCastException here,
      // after every lookup has already succeeded.
      return new PurchasedProductItemBinding((ConstraintLayout) rootView, background, buttonPanel,
          cartBlock, censoredTextView, countAmount, countView, eyeOffIcon, fullCartBtn,
          iconFavorite, imageBtn, inCartBtn, inCartProgress, inProgress, inUpdateProgress, minusBtn,
          outOfStockLabel, plusBtn, productDescription, productImage, productOldPriceOnePiece,
          productPrice, productPriceOnePiece, productSpecPriceOnePiece, productVariants,
          promotionBlock, specPriceBlock, specPriceDate, specPriceDescription, specPriceLabel,
          specPriceMax, specPriceMin, specPriceSticker, tvImageSticker);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. If the id
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacked plus_btn, the first sixteen lookups succeed, id equals
    // R.id.plus_btn at the break, and the message ends with id/plus_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
