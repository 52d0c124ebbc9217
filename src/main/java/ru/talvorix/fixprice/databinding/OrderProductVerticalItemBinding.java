/*
 * Holds typed references to the thirteen named children of the order_product_vertical_item layout,
 * whose root is a ConstraintLayout. inflate creates the tree from that layout and passes the root
 * to bind. bind finds every child by id in a fixed order and builds the binding only if all of
 * them are present; otherwise it throws a NullPointerException naming the first absent id. Callers
 * then read the public fields and do not need to search the tree themselves.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class OrderProductVerticalItemBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView censoredTextView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView crossX;

  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final LinearLayout nameBlock;

  @NonNull
  public final TextView onePrice;

  @NonNull
  public final LinearLayout priceBlock;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOptional;

  @NonNull
  public final TextView specLastPrice;

  @NonNull
  public final TextView specTotalPrice;

  @NonNull
  public final TextView totalPrice;

  /**
   * Only bind calls this, and only after all thirteen lookups have succeeded, so every field is
   * non-null for as long as the binding lives.
   */
  private OrderProductVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView censoredTextView, @NonNull TextView count, @NonNull ImageView crossX,
      @NonNull AppCompatImageView eyeOffIcon, @NonNull LinearLayout nameBlock,
      @NonNull TextView onePrice, @NonNull LinearLayout priceBlock, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productOptional,
      @NonNull TextView specLastPrice, @NonNull TextView specTotalPrice,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.censoredTextView = censoredTextView;
    this.count = count;
    this.crossX = crossX;
    this.eyeOffIcon = eyeOffIcon;
    this.nameBlock = nameBlock;
    this.onePrice = onePrice;
    this.priceBlock = priceBlock;
    this.productImage = productImage;
    this.productName = productName;
    this.productOptional = productOptional;
    this.specLastPrice = specLastPrice;
    this.specTotalPrice = specTotalPrice;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree is created detached and the root gets no layout parameters
    // from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, when given, only shapes the root's
    // layout parameters, and attaching happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_product_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductVerticalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere in this block skips the constructor call and falls through to the
    // throw below. The lookup order decides which id is reported when several are missing: with
    // both count and total_price absent, the check on count breaks first, so count is named.
    missingId: {
      id = R.id.censored_text_view;
      TextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (censoredTextView == null) {
        break missingId;
      }

      id = R.id.count;
      // findChildViewById returns whatever view has this id, and the assignment casts it to the
      // declared type, so a view of another class fails with ClassCastException instead of the
      // missing-view message.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cross_x;
      ImageView crossX = ViewBindings.findChildViewById(rootView, id);
      if (crossX == null) {
        break missingId;
      }

      id = R.id.eye_off_icon;
      AppCompatImageView eyeOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeOffIcon == null) {
        break missingId;
      }

      id = R.id.name_block;
      LinearLayout nameBlock = ViewBindings.findChildViewById(rootView, id);
      if (nameBlock == null) {
        break missingId;
      }

      id = R.id.one_price;
      TextView onePrice = ViewBindings.findChildViewById(rootView, id);
      if (onePrice == null) {
        break missingId;
      }

      id = R.id.price_block;
      LinearLayout priceBlock = ViewBindings.findChildViewById(rootView, id);
      if (priceBlock == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_optional;
      TextView productOptional = ViewBindings.findChildViewById(rootView, id);
      if (productOptional == null) {
        break missingId;
      }

      id = R.id.spec_last_price;
      TextView specLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (specLastPrice == null) {
        break missingId;
      }

      id = R.id.spec_total_price;
      TextView specTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (specTotalPrice == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException and not with the missing-view message.
      return new OrderProductVerticalItemBinding((ConstraintLayout) rootView, censoredTextView,
          count, crossX, eyeOffIcon, nameBlock, onePrice, priceBlock, productImage, productName,
          productOptional, specLastPrice, specTotalPrice, totalPrice);
    }
    // Reached only through a break, so id holds the id that was not found; getResourceName turns
    // that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
