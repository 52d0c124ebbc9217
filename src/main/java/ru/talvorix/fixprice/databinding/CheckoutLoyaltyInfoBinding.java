/*
 * Gives typed access to the fifteen child views of the checkout_loyalty_info layout: two radio
 * buttons and a radio group, two progress bars, an error block with its icon and description,
 * several text views, a nested ConstraintLayout and a MaterialEditText for a points amount. Either
 * inflate overload builds the tree and passes its root to bind. bind finds the fifteen views by
 * id, in alphabetical order of the ids, and only then calls the private constructor. The binding
 * keeps nothing but these final references. Any missing id, a view of the wrong class, or a root
 * that is not a ConstraintLayout ends in an exception, never in a partial binding.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class CheckoutLoyaltyInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns this exact object typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton decrease;

  @NonNull
  public final LinearLayout errorIncreaseDecreaseBlock;

  @NonNull
  public final TextView errorIncreaseDecreaseDescription;

  @NonNull
  public final ImageView errorIncreaseDecreaseIcon;

  @NonNull
  public final RadioButton increase;

  @NonNull
  public final TextView loyaltyInfoAvailablePoints;

  @NonNull
  public final TextView loyaltyInfoDescription;

  @NonNull
  public final TextView loyaltyInfoHeader;

  @NonNull
  public final ConstraintLayout loyaltyInfoMinActualPayment;

  @NonNull
  public final TextView loyaltyInfoMinActualPaymentBody;

  @NonNull
  public final TextView loyaltyInfoMinActualPaymentHeader;

  @NonNull
  public final RadioGroup loyaltyRadioGroup;

  @NonNull
  public final ProgressBar pbLoadingDecrease;

  @NonNull
  public final ProgressBar pbLoadingIncrease;

  /**
   * Declared as the MaterialEditText class from com.rengwuxian, so the view at points_amount must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MaterialEditText pointsAmount;

  /**
   * Private, so bind is the only way to build a binding, and it calls this only after every lookup
   * returned a non-null view.
   */
  private CheckoutLoyaltyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton decrease, @NonNull LinearLayout errorIncreaseDecreaseBlock,
      @NonNull TextView errorIncreaseDecreaseDescription,
      @NonNull ImageView errorIncreaseDecreaseIcon, @NonNull RadioButton increase,
      @NonNull TextView loyaltyInfoAvailablePoints, @NonNull TextView loyaltyInfoDescription,
      @NonNull TextView loyaltyInfoHeader,
      @NonNull ConstraintLayout loyaltyInfoMinActualPayment,
      @NonNull TextView loyaltyInfoMinActualPaymentBody,
      @NonNull TextView loyaltyInfoMinActualPaymentHeader, @NonNull RadioGroup loyaltyRadioGroup,
      @NonNull ProgressBar pbLoadingDecrease, @NonNull ProgressBar pbLoadingIncrease,
      @NonNull MaterialEditText pointsAmount) {
    this.rootView = rootView;
    this.decrease = decrease;
    this.errorIncreaseDecreaseBlock = errorIncreaseDecreaseBlock;
    this.errorIncreaseDecreaseDescription = errorIncreaseDecreaseDescription;
    this.errorIncreaseDecreaseIcon = errorIncreaseDecreaseIcon;
    this.increase = increase;
    this.loyaltyInfoAvailablePoints = loyaltyInfoAvailablePoints;
    this.loyaltyInfoDescription = loyaltyInfoDescription;
    this.loyaltyInfoHeader = loyaltyInfoHeader;
    this.loyaltyInfoMinActualPayment = loyaltyInfoMinActualPayment;
    this.loyaltyInfoMinActualPaymentBody = loyaltyInfoMinActualPaymentBody;
    this.loyaltyInfoMinActualPaymentHeader = loyaltyInfoMinActualPaymentHeader;
    this.loyaltyRadioGroup = loyaltyRadioGroup;
    this.pbLoadingDecrease = pbLoadingDecrease;
    this.pbLoadingIncrease = pbLoadingIncrease;
    this.pointsAmount = pointsAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes without a container to resolve
    // against, so the caller sizes the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutLoyaltyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // call returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.checkout_loyalty_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutLoyaltyInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss: if both decrease and points_amount are absent, this first
      // check breaks out and the message names decrease, so fixing one missing id can reveal the
      // next.
      id = R.id.decrease;
      RadioButton decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.error_increase_decrease_block;
      LinearLayout errorIncreaseDecreaseBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorIncreaseDecreaseBlock == null) {
        break missingId;
      }

      id = R.id.error_increase_decrease_description;
      TextView errorIncreaseDecreaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorIncreaseDecreaseDescription == null) {
        break missingId;
      }

      id = R.id.error_increase_decrease_icon;
      ImageView errorIncreaseDecreaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIncreaseDecreaseIcon == null) {
        break missingId;
      }

      id = R.id.increase;
      RadioButton increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.loyalty_info_available_points;
      TextView loyaltyInfoAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoAvailablePoints == null) {
        break missingId;
      }

      id = R.id.loyalty_info_description;
      TextView loyaltyInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoDescription == null) {
        break missingId;
      }

      id = R.id.loyalty_info_header;
      TextView loyaltyInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoHeader == null) {
        break missingId;
      }

      id = R.id.loyalty_info_min_actual_payment;
      ConstraintLayout loyaltyInfoMinActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoMinActualPayment == null) {
        break missingId;
      }

      id = R.id.loyalty_info_min_actual_payment_body;
      TextView loyaltyInfoMinActualPaymentBody = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoMinActualPaymentBody == null) {
        break missingId;
      }

      id = R.id.loyalty_info_min_actual_payment_header;
      TextView loyaltyInfoMinActualPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoMinActualPaymentHeader == null) {
        break missingId;
      }

      id = R.id.loyalty_radio_group;
      // The generic lookup is assigned straight to the declared type, so a view of another class
      // under this id throws ClassCastException here, not the missing-view error.
      RadioGroup loyaltyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRadioGroup == null) {
        break missingId;
      }

      id = R.id.pb_loading_decrease;
      ProgressBar pbLoadingDecrease = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingDecrease == null) {
        break missingId;
      }

      id = R.id.pb_loading_increase;
      ProgressBar pbLoadingIncrease = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingIncrease == null) {
        break missingId;
      }

      id = R.id.points_amount;
      // The last lookup; only when it succeeds have all fifteen children been found.
      MaterialEditText pointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmount == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout fails after all
      // fifteen lookups have run.
      return new CheckoutLoyaltyInfoBinding((ConstraintLayout) rootView, decrease,
          errorIncreaseDecreaseBlock, errorIncreaseDecreaseDescription, errorIncreaseDecreaseIcon,
          increase, loyaltyInfoAvailablePoints, loyaltyInfoDescription, loyaltyInfoHeader,
          loyaltyInfoMinActualPayment, loyaltyInfoMinActualPaymentBody,
          loyaltyInfoMinActualPaymentHeader, loyaltyRadioGroup, pbLoadingDecrease,
          pbLoadingIncrease, pointsAmount);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
