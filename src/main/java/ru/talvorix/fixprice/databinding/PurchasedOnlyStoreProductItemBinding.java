/*
 * Wraps the purchased_only_store_product_item layout in typed fields. inflate builds the views
 * from that layout, and bind resolves twenty-one required children by ID before calling the
 * private constructor with the ConstraintLayout root. A lookup that returns null ends the search
 * and raises a NullPointerException naming the missing ID, so a binding never exists with a field
 * left unset. Nineteen fields are AppCompat text or image views, while imageBtn is a FrameLayout
 * and specPriceBlock a ConstraintLayout. Each field's declared type is enforced by a cast when its
 * view is found.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PurchasedOnlyStoreProductItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. bind casts its argument to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView censoredTextView;

  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final AppCompatImageView iconFavorite;

  /**
   * A FrameLayout rather than an image view, so the view found under image_btn must be a
   * FrameLayout or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout imageBtn;

  @NonNull
  public final AppCompatTextView outOfStockLabel;

  @NonNull
  public final AppCompatTextView productDescription;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productOldPriceOnePiece;

  @NonNull
  public final AppCompatTextView productPrice;

  @NonNull
  public final AppCompatTextView productPriceOnePiece;

  @NonNull
  public final AppCompatTextView productSpecPriceOnePiece;

  @NonNull
  public final AppCompatTextView productVariants;

  @NonNull
  public final AppCompatTextView promotionBlock;

  /**
   * Itself a ConstraintLayout child. The spec_price_* views are looked up from rootView like all
   * the others, so bind finds them whether or not they sit inside this block.
   */
  @NonNull
  public final ConstraintLayout specPriceBlock;

  @NonNull
  public final AppCompatTextView specPriceDate;

  @NonNull
  public final AppCompatTextView specPriceDescription;

  @NonNull
  public final AppCompatTextView specPriceLabel;

  @NonNull
  public final AppCompatTextView specPriceMax;

  @NonNull
  public final AppCompatTextView specPriceMin;

  @NonNull
  public final AppCompatTextView specPriceSticker;

  @NonNull
  public final AppCompatTextView tvImageSticker;

  /**
   * Private: callers obtain an instance through bind or inflate, which pass only non-null views
   * found in the same tree.
   */
  private PurchasedOnlyStoreProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView censoredTextView, @NonNull AppCompatImageView eyeOffIcon,
      @NonNull AppCompatImageView iconFavorite, @NonNull FrameLayout imageBtn,
      @NonNull AppCompatTextView outOfStockLabel, @NonNull AppCompatTextView productDescription,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView productOldPriceOnePiece,
      @NonNull AppCompatTextView productPrice, @NonNull AppCompatTextView productPriceOnePiece,
      @NonNull AppCompatTextView productSpecPriceOnePiece,
      @NonNull AppCompatTextView productVariants, @NonNull AppCompatTextView promotionBlock,
      @NonNull ConstraintLayout specPriceBlock, @NonNull AppCompatTextView specPriceDate,
      @NonNull AppCompatTextView specPriceDescription, @NonNull AppCompatTextView specPriceLabel,
      @NonNull AppCompatTextView specPriceMax, @NonNull AppCompatTextView specPriceMin,
      @NonNull AppCompatTextView specPriceSticker, @NonNull AppCompatTextView tvImageSticker) {
    this.rootView = rootView;
    this.censoredTextView = censoredTextView;
    this.eyeOffIcon = eyeOffIcon;
    this.iconFavorite = iconFavorite;
    this.imageBtn = imageBtn;
    this.outOfStockLabel = outOfStockLabel;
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
    return rootView;
  }

  @NonNull
  public static PurchasedOnlyStoreProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The root's layout attributes then get no container to
    // build layout params from, which suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedOnlyStoreProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the inflated item root. With true, LayoutInflater
    // returns the parent, and bind would look for these IDs in the wrong view.
    View root = inflater.inflate(R.layout.purchased_only_store_product_item, parent, false);
    // Manual attach; parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedOnlyStoreProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // All twenty-one lookups share this block. id is reassigned before each search, so a break
    // leaves it on the first absent view; for example, it holds product_price when every earlier
    // view was found but that one was not.
    missingId: {
      id = R.id.censored_text_view;
      // findChildViewById is generic, so this assignment casts to AppCompatTextView. A view with
      // this ID but another class throws a ClassCastException here, not the NullPointerException
      // below.
      AppCompatTextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (censoredTextView == null) {
        break missingId;
      }

      id = R.id.eye_off_icon;
      AppCompatImageView eyeOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeOffIcon == null) {
        break missingId;
      }

      id = R.id.icon_favorite;
      AppCompatImageView iconFavorite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorite == null) {
        break missingId;
      }

      id = R.id.image_btn;
      FrameLayout imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.out_of_stock_label;
      AppCompatTextView outOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLabel == null) {
        break missingId;
      }

      id = R.id.product_description;
      AppCompatTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_old_price_one_piece;
      AppCompatTextView productOldPriceOnePiece = ViewBindings.findChildViewById(rootView, id);
      if (productOldPriceOnePiece == null) {
        break missingId;
      }

      id = R.id.product_price;
      AppCompatTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_one_piece;
      AppCompatTextView productPriceOnePiece = ViewBindings.findChildViewById(rootView, id);
      if (productPriceOnePiece == null) {
        break missingId;
      }

      id = R.id.product_spec_price_one_piece;
      AppCompatTextView productSpecPriceOnePiece = ViewBindings.findChildViewById(rootView, id);
      if (productSpecPriceOnePiece == null) {
        break missingId;
      }

      id = R.id.product_variants;
      AppCompatTextView productVariants = ViewBindings.findChildViewById(rootView, id);
      if (productVariants == null) {
        break missingId;
      }

      id = R.id.promotion_block;
      AppCompatTextView promotionBlock = ViewBindings.findChildViewById(rootView, id);
      if (promotionBlock == null) {
        break missingId;
      }

      id = R.id.spec_price_block;
      // Cast to ConstraintLayout to match the specPriceBlock field; a different view class under
      // spec_price_block fails here.
      ConstraintLayout specPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBlock == null) {
        break missingId;
      }

      id = R.id.spec_price_date;
      AppCompatTextView specPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (specPriceDate == null) {
        break missingId;
      }

      id = R.id.spec_price_description;
      AppCompatTextView specPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (specPriceDescription == null) {
        break missingId;
      }

      id = R.id.spec_price_label;
      AppCompatTextView specPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLabel == null) {
        break missingId;
      }

      id = R.id.spec_price_max;
      AppCompatTextView specPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (specPriceMax == null) {
        break missingId;
      }

      id = R.id.spec_price_min;
      AppCompatTextView specPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (specPriceMin == null) {
        break missingId;
      }

      id = R.id.spec_price_sticker;
      AppCompatTextView specPriceSticker = ViewBindings.findChildViewById(rootView, id);
      if (specPriceSticker == null) {
        break missingId;
      }

      id = R.id.tv_image_sticker;
      AppCompatTextView tvImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSticker == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the order of the
      // lookups. Swapping two views of equal type here would still compile but would bind them to
      // the wrong fields.
      return new PurchasedOnlyStoreProductItemBinding((ConstraintLayout) rootView,
          censoredTextView, eyeOffIcon, iconFavorite, imageBtn, outOfStockLabel, productDescription,
          productImage, productOldPriceOnePiece, productPrice, productPriceOnePiece,
          productSpecPriceOnePiece, productVariants, promotionBlock, specPriceBlock, specPriceDate,
          specPriceDescription, specPriceLabel, specPriceMax, specPriceMin, specPriceSticker,
          tvImageSticker);
    }
    // Resolves the stored ID to its package:id/name resource name for the message. The thrown type
    // is NullPointerException even though the cause is an absent view, so callers catching it
    // should expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
