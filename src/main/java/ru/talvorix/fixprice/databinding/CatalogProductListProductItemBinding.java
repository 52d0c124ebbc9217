/*
 * Binds the catalog_product_list_product_item layout into one object of final fields: a
 * ConstraintLayout root plus 34 views found beneath it. Callers either inflate the layout through
 * one of the two inflate methods, which always finish by calling bind, or pass a root built
 * elsewhere straight to bind. bind looks up every required id in a fixed order and builds the
 * object only when all are found; otherwise it throws naming the first id it could not find. The
 * object keeps no other state, and its fields never change after construction.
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

/**
 * Implements the AndroidX ViewBinding interface, so code that knows only that interface can still
 * reach the layout root through getRoot.
 */
public final class CatalogProductListProductItemBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; typed ConstraintLayout because bind casts
   * the root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field holds a view found under the root by its layout id, and bind refuses to
   * construct the object unless each lookup succeeded, so none of them is null.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final ConstraintLayout cartBlock;

  @NonNull
  public final TextView censoredTextView;

  @NonNull
  public final EditText countAmount;

  @NonNull
  public final View countView;

  /**
   * Declared with the AppCompat image view type rather than plain ImageView, so callers get that
   * class's methods without casting.
   */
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
  public final TextView outOfStock;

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
   * Private, so bind is the only way to build an instance; it stores each reference as given and
   * does no checks of its own, relying on bind to have rejected every null lookup.
   */
  private CatalogProductListProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ConstraintLayout buttonPanel,
      @NonNull ConstraintLayout cartBlock, @NonNull TextView censoredTextView,
      @NonNull EditText countAmount, @NonNull View countView,
      @NonNull AppCompatImageView eyeOffIcon, @NonNull Button fullCartBtn,
      @NonNull ImageView iconFavorite, @NonNull FrameLayout imageBtn, @NonNull Button inCartBtn,
      @NonNull ProgressBar inCartProgress, @NonNull RelativeLayout inProgress,
      @NonNull LinearLayout inUpdateProgress, @NonNull Button minusBtn, @NonNull TextView outOfStock,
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
    this.outOfStock = outOfStock;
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

  /**
   * Returns the same root instance on every call, the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build layout params from
   * and the view is left unattached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CatalogProductListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, because parent.addView is then called
   * on it; a null parent is valid only with attachToParent false.
   */
  @NonNull
  public static CatalogProductListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when a parent is given, so the parent only
    // supplies layout params of the right type for the root; attaching, if asked, is a separate
    // step below.
    View root = inflater.inflate(R.layout.catalog_product_list_product_item, parent, false);
    // addView places the root after parent's existing children and keeps the layout params that
    // inflate created from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a layout missing any required id fails here rather than later,
    // when a field would first be used.
    return bind(root);
  }

  /**
   * Accepts any root view, inflated here or elsewhere, provided it is a ConstraintLayout and
   * contains all 34 ids; when several are absent, the first in the order below is the one
   * reported.
   */
  @NonNull
  public static CatalogProductListProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, and only the return at
    // its end leaves the method normally. For example, if both cart_block and plus_btn were
    // absent, the break comes at cart_block, the later lookups never run, and the exception names
    // only cart_block.
    missingId: {
      // background is typed plain View, so a view of any class carrying this id satisfies the
      // lookup.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      // The generic lookup result is cast to ConstraintLayout on assignment, so a view with this
      // id but another class throws ClassCastException here instead of reaching the missing-id
      // message.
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
      // Cast to EditText on assignment; a plain TextView with this id would fail with
      // ClassCastException rather than a missing-id error.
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
      // The cast target is the AppCompat class, so a plain ImageView with this id would not
      // satisfy this lookup.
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
      // The same id-then-lookup-then-check pattern repeats for each view; a new required view
      // needs all three steps placed before the final return, and where it sits decides when it is
      // reported as missing.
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

      id = R.id.out_of_stock;
      TextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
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

      // A second ConstraintLayout inside the root; like buttonPanel and cartBlock, a view of
      // another class with this id throws on the cast.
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

      // Last lookup; if it fails, id already holds R.id.tv_image_sticker for the message below.
      id = R.id.tv_image_sticker;
      TextView tvImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSticker == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. The cast of rootView to ConstraintLayout still
      // throws ClassCastException if the root is another class, even when every child was found;
      // arguments follow the constructor's parameter order.
      return new CatalogProductListProductItemBinding((ConstraintLayout) rootView, background,
          buttonPanel, cartBlock, censoredTextView, countAmount, countView, eyeOffIcon,
          fullCartBtn, iconFavorite, imageBtn, inCartBtn, inCartProgress, inProgress,
          inUpdateProgress, minusBtn, outOfStock, outOfStockLabel, plusBtn, productDescription,
          productImage, productOldPriceOnePiece, productPrice, productPriceOnePiece,
          productSpecPriceOnePiece, productVariants, promotionBlock, specPriceBlock, specPriceDate,
          specPriceDescription, specPriceLabel, specPriceMax, specPriceMin, specPriceSticker,
          tvImageSticker);
    }
    // id still holds the id whose lookup failed, because each assignment happens just before its
    // lookup; getResourceName turns it into the package:type/entry form, for example a name ending
    // in id/cart_block.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null: a missing view always ends in this NullPointerException, so
    // code binding a layout that may lack a view has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
