/*
 * Binds one my_purchases_order_rp_item tree, rooted at a CardView, to twenty-two typed child
 * fields. These are the order, track, price and product-list views the default order item binding
 * also holds, plus a pay button and a payment status title. Either inflate overload creates the
 * tree and passes it to bind, which fetches each child by id in a fixed order. bind throws on the
 * first absent child and otherwise calls the private constructor. The result never changes
 * afterwards, and getRoot returns the card for the caller to show or attach.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MyPurchasesOrderRpItemBinding implements ViewBinding {
  /**
   * Private and read only by getRoot. It is typed as CardView to match the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView accrualPointsSum;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout mainShopList;

  @NonNull
  public final AppCompatTextView orderDate;

  @NonNull
  public final AppCompatTextView orderLabel;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView orderSpz;

  /**
   * Declared as AppCompatButton, so the view under pay_btn must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton payBtn;

  @NonNull
  public final AppCompatTextView paymentStatusTitle;

  @NonNull
  public final RecyclerView productList;

  /**
   * Both barriers are ConstraintLayout helpers, but bind treats them like any other required child
   * and fails if either id is absent.
   */
  @NonNull
  public final Barrier specPriceBarier;

  @NonNull
  public final Barrier specPriceBarier2;

  @NonNull
  public final AppCompatImageView specPriceInfoButton;

  @NonNull
  public final AppCompatTextView specPriceLastSum;

  @NonNull
  public final AppCompatTextView specPriceLastSumBottom;

  @NonNull
  public final AppCompatTextView specPriceTotal;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final AppCompatTextView totalSum;

  @NonNull
  public final AppCompatTextView trackNumber;

  @NonNull
  public final AppCompatImageView trackNumberIcon;

  @NonNull
  public final ConstraintLayout trackOrderContainer;

  @NonNull
  public final AppCompatTextView trackOrderUrl;

  /**
   * Private, so objects come only from bind, after all twenty-two views have been found. The body
   * stores them without further checks.
   */
  private MyPurchasesOrderRpItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView accrualPointsSum, @NonNull View divider,
      @NonNull ConstraintLayout mainShopList, @NonNull AppCompatTextView orderDate,
      @NonNull AppCompatTextView orderLabel, @NonNull AppCompatTextView orderNumber,
      @NonNull AppCompatTextView orderSpz, @NonNull AppCompatButton payBtn,
      @NonNull AppCompatTextView paymentStatusTitle, @NonNull RecyclerView productList,
      @NonNull Barrier specPriceBarier, @NonNull Barrier specPriceBarier2,
      @NonNull AppCompatImageView specPriceInfoButton, @NonNull AppCompatTextView specPriceLastSum,
      @NonNull AppCompatTextView specPriceLastSumBottom, @NonNull AppCompatTextView specPriceTotal,
      @NonNull AppCompatTextView totalPrice, @NonNull AppCompatTextView totalSum,
      @NonNull AppCompatTextView trackNumber, @NonNull AppCompatImageView trackNumberIcon,
      @NonNull ConstraintLayout trackOrderContainer, @NonNull AppCompatTextView trackOrderUrl) {
    this.rootView = rootView;
    this.accrualPointsSum = accrualPointsSum;
    this.divider = divider;
    this.mainShopList = mainShopList;
    this.orderDate = orderDate;
    this.orderLabel = orderLabel;
    this.orderNumber = orderNumber;
    this.orderSpz = orderSpz;
    this.payBtn = payBtn;
    this.paymentStatusTitle = paymentStatusTitle;
    this.productList = productList;
    this.specPriceBarier = specPriceBarier;
    this.specPriceBarier2 = specPriceBarier2;
    this.specPriceInfoButton = specPriceInfoButton;
    this.specPriceLastSum = specPriceLastSum;
    this.specPriceLastSumBottom = specPriceLastSumBottom;
    this.specPriceTotal = specPriceTotal;
    this.totalPrice = totalPrice;
    this.totalSum = totalSum;
    this.trackNumber = trackNumber;
    this.trackNumberIcon = trackNumberIcon;
    this.trackOrderContainer = trackOrderContainer;
    this.trackOrderUrl = trackOrderUrl;
  }

  /**
   * Returns the card captured at construction. The covariant return type spares callers a cast
   * from View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached for the caller to place.
   */
  @NonNull
  public static MyPurchasesOrderRpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesOrderRpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params, with attaching forced off. This way
    // the inflated item view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.my_purchases_order_rp_item, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the parent already contains the new root.
    return bind(root);
  }

  /**
   * Works on any view whose subtree has these ids. The root itself must be a CardView for the
   * final cast to succeed.
   */
  @NonNull
  public static MyPurchasesOrderRpItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each check breaks out at the first null. If pay_btn and track_number were both absent, id is
    // R.id.pay_btn at the break, and only that name appears in the exception.
    missingId: {
      id = R.id.accrual_points_sum;
      AppCompatTextView accrualPointsSum = ViewBindings.findChildViewById(rootView, id);
      if (accrualPointsSum == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any widget class under the divider id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.main_shop_list;
      ConstraintLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

      id = R.id.order_date;
      AppCompatTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_label;
      AppCompatTextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.order_number;
      AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_spz;
      AppCompatTextView orderSpz = ViewBindings.findChildViewById(rootView, id);
      if (orderSpz == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      // The pay_btn and payment_status_title lookups sit between order_spz and product_list. So if
      // the pay button and the product list are both absent, the pay button is the one reported.
      AppCompatButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payment_status_title;
      AppCompatTextView paymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTitle == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.spec_price_barier;
      Barrier specPriceBarier = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBarier == null) {
        break missingId;
      }

      id = R.id.spec_price_barier_2;
      Barrier specPriceBarier2 = ViewBindings.findChildViewById(rootView, id);
      if (specPriceBarier2 == null) {
        break missingId;
      }

      id = R.id.spec_price_info_button;
      AppCompatImageView specPriceInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (specPriceInfoButton == null) {
        break missingId;
      }

      id = R.id.spec_price_last_sum;
      AppCompatTextView specPriceLastSum = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLastSum == null) {
        break missingId;
      }

      id = R.id.spec_price_last_sum_bottom;
      AppCompatTextView specPriceLastSumBottom = ViewBindings.findChildViewById(rootView, id);
      if (specPriceLastSumBottom == null) {
        break missingId;
      }

      id = R.id.spec_price_total;
      AppCompatTextView specPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (specPriceTotal == null) {
        break missingId;
      }

      id = R.id.total_price;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_sum;
      AppCompatTextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.track_number;
      AppCompatTextView trackNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackNumber == null) {
        break missingId;
      }

      id = R.id.track_number_icon;
      AppCompatImageView trackNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackNumberIcon == null) {
        break missingId;
      }

      id = R.id.track_order_container;
      ConstraintLayout trackOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderContainer == null) {
        break missingId;
      }

      id = R.id.track_order_url;
      AppCompatTextView trackOrderUrl = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderUrl == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned a view, so no field of the new binding
      // is null.
      return new MyPurchasesOrderRpItemBinding((CardView) rootView, accrualPointsSum, divider,
          mainShopList, orderDate, orderLabel, orderNumber, orderSpz, payBtn, paymentStatusTitle,
          productList, specPriceBarier, specPriceBarier2, specPriceInfoButton, specPriceLastSum,
          specPriceLastSumBottom, specPriceTotal, totalPrice, totalSum, trackNumber,
          trackNumberIcon, trackOrderContainer, trackOrderUrl);
    }
    // Reached only via a break, so id names the failed lookup. getResourceName expands it into the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it. A layout missing a view fails here at
    // bind time instead of at later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
