/*
 * Wraps one inflated favorite_product_list_product_item layout, keeping its ConstraintLayout root
 * and typed references to twenty-five descendant views so callers never repeat id lookups. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves every id in a
 * fixed order and calls the private constructor only after all lookups succeed, so any instance
 * that exists holds no null view. All references are final and set once, and the binding keeps no
 * other state.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FavoriteProductListProductItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to ConstraintLayout,
   * so this is always the exact view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final ConstraintLayout cartBlock;

  @NonNull
  public final TextView censoredTextView;

  /**
   * Typed as EditText rather than TextView, so callers get the editable API on this view without
   * casting.
   */
  @NonNull
  public final EditText count;

  @NonNull
  public final View countView;

  /**
   * The only AppCompat-typed field; the view found at eye_off_icon must be an AppCompatImageView
   * or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final Button fullCartBtn;

  @NonNull
  public final ImageView heartBtn;

  @NonNull
  public final FrameLayout imageBtn;

  @NonNull
  public final Button inCartBtn;

  @NonNull
  public final ProgressBar inCartProgress;

  @NonNull
  public final RelativeLayout inProgress;

  @NonNull
  public final ProgressBar inUpdateProgress;

  @NonNull
  public final Button minusBtn;

  @NonNull
  public final TextView notEnough;

  @NonNull
  public final TextView outOfStockLabel;

  @NonNull
  public final Button plusBtn;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceOnePiece;

  @NonNull
  public final TextView productVariants;

  /**
   * Only bind calls this. Many parameters share a type, such as the ten TextView-or-EditText views
   * and four Buttons, so reordering parameters here without matching the bind call would still
   * compile but wire the wrong views.
   */
  private FavoriteProductListProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull View bg, @NonNull ConstraintLayout buttonPanel,
      @NonNull ConstraintLayout cartBlock, @NonNull TextView censoredTextView,
      @NonNull EditText count, @NonNull View countView, @NonNull AppCompatImageView eyeOffIcon,
      @NonNull Button fullCartBtn, @NonNull ImageView heartBtn, @NonNull FrameLayout imageBtn,
      @NonNull Button inCartBtn, @NonNull ProgressBar inCartProgress,
      @NonNull RelativeLayout inProgress, @NonNull ProgressBar inUpdateProgress,
      @NonNull Button minusBtn, @NonNull TextView notEnough, @NonNull TextView outOfStockLabel,
      @NonNull Button plusBtn, @NonNull ConstraintLayout priceContainer,
      @NonNull TextView productDescription, @NonNull ImageView productImage,
      @NonNull TextView productPrice, @NonNull TextView productPriceOnePiece,
      @NonNull TextView productVariants) {
    this.rootView = rootView;
    this.background = background;
    this.bg = bg;
    this.buttonPanel = buttonPanel;
    this.cartBlock = cartBlock;
    this.censoredTextView = censoredTextView;
    this.count = count;
    this.countView = countView;
    this.eyeOffIcon = eyeOffIcon;
    this.fullCartBtn = fullCartBtn;
    this.heartBtn = heartBtn;
    this.imageBtn = imageBtn;
    this.inCartBtn = inCartBtn;
    this.inCartProgress = inCartProgress;
    this.inProgress = inProgress;
    this.inUpdateProgress = inUpdateProgress;
    this.minusBtn = minusBtn;
    this.notEnough = notEnough;
    this.outOfStockLabel = outOfStockLabel;
    this.plusBtn = plusBtn;
    this.priceContainer = priceContainer;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productPriceOnePiece = productPriceOnePiece;
    this.productVariants = productVariants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container,
   * and the view is returned detached.
   */
  @NonNull
  public static FavoriteProductListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to resolve the root's layout params; when attachToParent is true, parent must
   * be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FavoriteProductListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent rather than
    // the new view. Returning the parent would break bind's cast and lookups; attaching is done by
    // hand below instead.
    View root = inflater.inflate(R.layout.favorite_product_list_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose descendants carry these ids. A view of the wrong class
   * at an id makes the typed assignment throw ClassCastException, and a non-ConstraintLayout root
   * fails the final cast the same way.
   */
  @NonNull
  public static FavoriteProductListProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves through this one labeled block to the throw, with id still
    // holding the failing id. For example, if cart_block is absent, background, bg and buttonPanel
    // resolve, id becomes R.id.cart_block, break skips the return, and the message names
    // cart_block. Later ids are never checked, so only the first missing view is reported.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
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

      id = R.id.heart_btn;
      ImageView heartBtn = ViewBindings.findChildViewById(rootView, id);
      if (heartBtn == null) {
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
      ProgressBar inUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (inUpdateProgress == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      Button minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.not_enough;
      TextView notEnough = ViewBindings.findChildViewById(rootView, id);
      if (notEnough == null) {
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

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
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

      id = R.id.product_variants;
      TextView productVariants = ViewBindings.findChildViewById(rootView, id);
      if (productVariants == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the argument order mirrors
      // the constructor's parameter list.
      return new FavoriteProductListProductItemBinding((ConstraintLayout) rootView, background, bg,
          buttonPanel, cartBlock, censoredTextView, count, countView, eyeOffIcon, fullCartBtn,
          heartBtn, imageBtn, inCartBtn, inCartProgress, inProgress, inUpdateProgress, minusBtn,
          notEnough, outOfStockLabel, plusBtn, priceContainer, productDescription, productImage,
          productPrice, productPriceOnePiece, productVariants);
    }
    // Converts the numeric id into its full resource name in the package:id/entry form, so the
    // error names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
