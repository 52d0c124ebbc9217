/*
 * Holds typed references to the many views of the title_product_item layout, whose root is a
 * ShimmerFrameLayout. These include price and special-price texts, stock labels, cart buttons with
 * a count field, progress containers, a favorite icon and a product image. Both inflate overloads
 * feed the inflated root to bind. bind resolves 29 children by id in a fixed order and takes the
 * root itself as shimmerProduct. It throws a NullPointerException naming the first id it cannot
 * find. Only when every lookup succeeds does it call the private constructor, so a returned
 * binding never holds a null view.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.talvorix.fixprice.R;

public final class TitleProductItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in shimmerProduct, so the two fields
   * always refer to one ShimmerFrameLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final ConstraintLayout cartBlock;

  @NonNull
  public final TextView censoredTextView;

  /**
   * Declared as EditText, so bind needs the view with id count to be an EditText or a subclass.
   * Another widget type under that id makes the assignment in bind throw ClassCastException, not
   * the missing-view error.
   */
  @NonNull
  public final EditText count;

  @NonNull
  public final View countView;

  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final Button fullCartBtn;

  @NonNull
  public final ImageView iconFavorite;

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
  public final TextView oldPriceOnePiece;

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
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceOnePiece;

  @NonNull
  public final TextView productVariantsCount;

  @NonNull
  public final ShimmerFrameLayout shimmerProduct;

  @NonNull
  public final TextView specOldPrice;

  @NonNull
  public final TextView specPrice;

  /**
   * A ConstraintLayout Group, whose visibility applies to the views it references. bind still
   * requires it as a child with id spec_price_block, like any other view.
   */
  @NonNull
  public final Group specPriceBlock;

  @NonNull
  public final TextView specPriceLabel;

  @NonNull
  public final TextView specPriceOnePiece;

  @NonNull
  public final TextView tvImageSticker;

  private TitleProductItemBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View background,
      @NonNull ConstraintLayout buttonPanel, @NonNull ConstraintLayout cartBlock,
      @NonNull TextView censoredTextView, @NonNull EditText count, @NonNull View countView,
      @NonNull AppCompatImageView eyeOffIcon, @NonNull Button fullCartBtn,
      @NonNull ImageView iconFavorite, @NonNull Button inCartBtn,
      @NonNull ProgressBar inCartProgress, @NonNull RelativeLayout inProgress,
      @NonNull LinearLayout inUpdateProgress, @NonNull Button minusBtn,
      @NonNull TextView oldPriceOnePiece, @NonNull TextView outOfStock,
      @NonNull TextView outOfStockLabel, @NonNull Button plusBtn,
      @NonNull TextView productDescription, @NonNull ImageView productImage,
      @NonNull TextView productPrice, @NonNull TextView productPriceOnePiece,
      @NonNull TextView productVariantsCount, @NonNull ShimmerFrameLayout shimmerProduct,
      @NonNull TextView specOldPrice, @NonNull TextView specPrice, @NonNull Group specPriceBlock,
      @NonNull TextView specPriceLabel, @NonNull TextView specPriceOnePiece,
      @NonNull TextView tvImageSticker) {
    this.rootView = rootView;
    this.background = background;
    this.buttonPanel = buttonPanel;
    this.cartBlock = cartBlock;
    this.censoredTextView = censoredTextView;
    this.count = count;
    this.countView = countView;
    this.eyeOffIcon = eyeOffIcon;
    this.fullCartBtn = fullCartBtn;
    this.iconFavorite = iconFavorite;
    this.inCartBtn = inCartBtn;
    this.inCartProgress = inCartProgress;
    this.inProgress = inProgress;
    this.inUpdateProgress = inUpdateProgress;
    this.minusBtn = minusBtn;
    this.oldPriceOnePiece = oldPriceOnePiece;
    this.outOfStock = outOfStock;
    this.outOfStockLabel = outOfStockLabel;
    this.plusBtn = plusBtn;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productPriceOnePiece = productPriceOnePiece;
    this.productVariantsCount = productVariantsCount;
    this.shimmerProduct = shimmerProduct;
    this.specOldPrice = specOldPrice;
    this.specPrice = specPrice;
    this.specPriceBlock = specPriceBlock;
    this.specPriceLabel = specPriceLabel;
    this.specPriceOnePiece = specPriceOnePiece;
    this.tvImageSticker = tvImageSticker;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false keeps
    // inflate returning the root instead of the parent. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleProductItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error below.
    int id;
    // Each step stores its id before looking it up, so a break carries the id of the view that
    // failed. Example: if in_cart_btn and tv_image_sticker are both absent, the block stops at
    // in_cart_btn, the tenth lookup, and only that name is reported.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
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

      id = R.id.count;
      // The generic lookup result is cast to EditText at this assignment, so a view of another
      // type with this id throws ClassCastException here.
      EditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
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

      id = R.id.in_cart_btn;
      Button inCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (inCartBtn == null) {
        break missingId;
      }

      id = R.id.in_cart_progress;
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

      id = R.id.old_price_one_piece;
      TextView oldPriceOnePiece = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceOnePiece == null) {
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

      id = R.id.product_variants_count;
      TextView productVariantsCount = ViewBindings.findChildViewById(rootView, id);
      if (productVariantsCount == null) {
        break missingId;
      }

      // The cast runs only after the first 23 lookups succeed. If the root is not a
      // ShimmerFrameLayout and product_image is also missing, the caller sees the missing-view
      // error for product_image, not a ClassCastException.
      ShimmerFrameLayout shimmerProduct = (ShimmerFrameLayout) rootView;

      id = R.id.spec_old_price;
      TextView specOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (specOldPrice == null) {
        break missingId;
      }

      id = R.id.spec_price;
      TextView specPrice = ViewBindings.findChildViewById(rootView, id);
      if (specPrice == null) {
        break missingId;
      }

      id = R.id.spec_price_block;
      // A Group can be found by id like any child view, and a null here aborts the bind just as
      // for the text and button views.
      Group specPriceBlock = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBlock == null) {
        break missingId;
      }

      id = R.id.spec_price_label;
      TextView specPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLabel == null) {
        break missingId;
      }

      id = R.id.spec_price_one_piece;
      TextView specPriceOnePiece = ViewBindings.findChildViewById(rootView, id);
      if (specPriceOnePiece == null) {
        break missingId;
      }

      id = R.id.tv_image_sticker;
      TextView tvImageSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSticker == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many are TextView or
      // Button, so swapping two of the same type still compiles but wires each field to the
      // other's view.
      return new TitleProductItemBinding((ShimmerFrameLayout) rootView, background, buttonPanel,
          cartBlock, censoredTextView, count, countView, eyeOffIcon, fullCartBtn, iconFavorite,
          inCartBtn, inCartProgress, inProgress, inUpdateProgress, minusBtn, oldPriceOnePiece,
          outOfStock, outOfStockLabel, plusBtn, productDescription, productImage, productPrice,
          productPriceOnePiece, productVariantsCount, shimmerProduct, specOldPrice, specPrice,
          specPriceBlock, specPriceLabel, specPriceOnePiece, tvImageSticker);
    }
    // getResourceName gives the qualified form with package, type and entry name. A missing
    // spec_price therefore yields a message ending in id/spec_price after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
