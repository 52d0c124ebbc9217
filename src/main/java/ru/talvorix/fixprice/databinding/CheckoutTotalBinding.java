/*
 * Wraps the checkout_total layout as a set of sixteen typed, final references to its children,
 * split between plain TextView and the project's TextViewWithDots. Both inflate overloads create
 * the view tree and pass its root to bind. bind finds each child by id in a fixed order and
 * constructs the binding only when all of them exist. A missing child stops the search and
 * produces a NullPointerException naming that id. No state is shared between instances, and
 * nothing changes after construction.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.TextViewWithDots;

/**
 * Instances come only from bind through the private constructor, so no field is ever null on a
 * live binding.
 */
public final class CheckoutTotalBinding implements ViewBinding {
  /**
   * Private root of the layout; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextViewWithDots, so the view under delivery_header must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final TextViewWithDots deliveryHeader;

  /**
   * A plain TextView field accepts any TextView subclass placed under this id.
   */
  @NonNull
  public final TextView deliveryOrderPrice;

  @NonNull
  public final TextViewWithDots deliveryOrderPriceHeader;

  @NonNull
  public final TextView deliveryOrderWeight;

  @NonNull
  public final TextView deliveryOrderWeightComment;

  @NonNull
  public final TextViewWithDots deliveryOrderWeightHeader;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView deliveryPriceOld;

  @NonNull
  public final TextView deliveryTotal;

  @NonNull
  public final TextView deliveryTotalCount;

  @NonNull
  public final TextViewWithDots deliveryTotalCountHeader;

  @NonNull
  public final TextViewWithDots deliveryTotalHeader;

  @NonNull
  public final TextViewWithDots totalWithDiscountHeader;

  @NonNull
  public final TextView totalWithDiscountPrice;

  @NonNull
  public final TextViewWithDots totalWithoutDiscountHeader;

  @NonNull
  public final TextView totalWithoutDiscountPrice;

  /**
   * Called only from bind, with arguments in parameter order. Many parameters share a type, so a
   * swapped argument would compile and wire the wrong view into a field.
   */
  private CheckoutTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewWithDots deliveryHeader, @NonNull TextView deliveryOrderPrice,
      @NonNull TextViewWithDots deliveryOrderPriceHeader,
      @NonNull TextView deliveryOrderWeight, @NonNull TextView deliveryOrderWeightComment,
      @NonNull TextViewWithDots deliveryOrderWeightHeader, @NonNull TextView deliveryPrice,
      @NonNull TextView deliveryPriceOld, @NonNull TextView deliveryTotal,
      @NonNull TextView deliveryTotalCount, @NonNull TextViewWithDots deliveryTotalCountHeader,
      @NonNull TextViewWithDots deliveryTotalHeader,
      @NonNull TextViewWithDots totalWithDiscountHeader,
      @NonNull TextView totalWithDiscountPrice,
      @NonNull TextViewWithDots totalWithoutDiscountHeader,
      @NonNull TextView totalWithoutDiscountPrice) {
    this.rootView = rootView;
    this.deliveryHeader = deliveryHeader;
    this.deliveryOrderPrice = deliveryOrderPrice;
    this.deliveryOrderPriceHeader = deliveryOrderPriceHeader;
    this.deliveryOrderWeight = deliveryOrderWeight;
    this.deliveryOrderWeightComment = deliveryOrderWeightComment;
    this.deliveryOrderWeightHeader = deliveryOrderWeightHeader;
    this.deliveryPrice = deliveryPrice;
    this.deliveryPriceOld = deliveryPriceOld;
    this.deliveryTotal = deliveryTotal;
    this.deliveryTotalCount = deliveryTotalCount;
    this.deliveryTotalCountHeader = deliveryTotalCountHeader;
    this.deliveryTotalHeader = deliveryTotalHeader;
    this.totalWithDiscountHeader = totalWithDiscountHeader;
    this.totalWithDiscountPrice = totalWithDiscountPrice;
    this.totalWithoutDiscountHeader = totalWithoutDiscountHeader;
    this.totalWithoutDiscountPrice = totalWithoutDiscountPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params; add getRoot() to
    // a view tree before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the checkout_total root itself, not parent,
    // which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.checkout_total, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out before the final return, so the code after this block runs
    // only for a missing view.
    missingId: {
      id = R.id.delivery_header;
      // findChildViewById's generic result is cast at this assignment; a view of a different class
      // under this id throws ClassCastException rather than being reported as missing.
      TextViewWithDots deliveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryHeader == null) {
        break missingId;
      }

      id = R.id.delivery_order_price;
      TextView deliveryOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderPrice == null) {
        break missingId;
      }

      id = R.id.delivery_order_price_header;
      // Lookups stop at the first null. If delivery_order_price_header and delivery_total are both
      // absent, only delivery_order_price_header appears in the message.
      TextViewWithDots deliveryOrderPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderPriceHeader == null) {
        break missingId;
      }

      id = R.id.delivery_order_weight;
      TextView deliveryOrderWeight = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderWeight == null) {
        break missingId;
      }

      id = R.id.delivery_order_weight_comment;
      TextView deliveryOrderWeightComment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderWeightComment == null) {
        break missingId;
      }

      id = R.id.delivery_order_weight_header;
      TextViewWithDots deliveryOrderWeightHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOrderWeightHeader == null) {
        break missingId;
      }

      id = R.id.delivery_price;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.delivery_price_old;
      TextView deliveryPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceOld == null) {
        break missingId;
      }

      id = R.id.delivery_total;
      TextView deliveryTotal = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotal == null) {
        break missingId;
      }

      id = R.id.delivery_total_count;
      TextView deliveryTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalCount == null) {
        break missingId;
      }

      id = R.id.delivery_total_count_header;
      TextViewWithDots deliveryTotalCountHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalCountHeader == null) {
        break missingId;
      }

      id = R.id.delivery_total_header;
      TextViewWithDots deliveryTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalHeader == null) {
        break missingId;
      }

      id = R.id.total_with_discount_header;
      TextViewWithDots totalWithDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalWithDiscountHeader == null) {
        break missingId;
      }

      id = R.id.total_with_discount_price;
      TextView totalWithDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalWithDiscountPrice == null) {
        break missingId;
      }

      id = R.id.total_without_discount_header;
      TextViewWithDots totalWithoutDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutDiscountHeader == null) {
        break missingId;
      }

      id = R.id.total_without_discount_price;
      TextView totalWithoutDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutDiscountPrice == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws even though all sixteen
      // children were found.
      return new CheckoutTotalBinding((ConstraintLayout) rootView, deliveryHeader,
          deliveryOrderPrice, deliveryOrderPriceHeader, deliveryOrderWeight,
          deliveryOrderWeightComment, deliveryOrderWeightHeader, deliveryPrice, deliveryPriceOld,
          deliveryTotal, deliveryTotalCount, deliveryTotalCountHeader, deliveryTotalHeader,
          totalWithDiscountHeader, totalWithDiscountPrice, totalWithoutDiscountHeader,
          totalWithoutDiscountPrice);
    }
    // id holds the id of the lookup that broke out. If only total_without_discount_price is
    // missing, this resolves that entry's name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
