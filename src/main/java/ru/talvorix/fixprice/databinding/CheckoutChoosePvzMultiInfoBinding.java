/*
 * Wraps the checkout_choose_pvz_multi_info layout in an object with typed, non-null references to
 * 21 of its views plus one nested binding, so callers avoid repeated findViewById calls and casts.
 * The two inflate overloads create the view tree and pass its root to bind. bind resolves each
 * required id in a fixed order and builds the instance only when every view is present. A missing
 * view ends construction with a NullPointerException that names the missing id. Instances hold
 * only references and never change after construction.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.TextViewWithDots;

public final class CheckoutChoosePvzMultiInfoBinding implements ViewBinding {
  /**
   * The same object as multiplePvzDialog, because bind casts the inflated root to ConstraintLayout
   * for both, so getRoot and that field always return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox addAddressCheckboxMultyChoice;

  @NonNull
  public final TextView choicePvzText;

  @NonNull
  public final ConstraintLayout deliveryBlock;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final LinearLayout deliveryCostBlock;

  @NonNull
  public final TextViewWithDots deliveryCostLabel;

  @NonNull
  public final TextView deliveryError;

  @NonNull
  public final LinearLayout deliveryErrorBlock;

  @NonNull
  public final ProgressBar deliveryProgress;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout deliveryTimeBlock;

  @NonNull
  public final TextViewWithDots deliveryTimeLabel;

  @NonNull
  public final TextView deliveryTryAgainBtn;

  /**
   * Holds a nested binding rather than a view: bind finds the child with this id and passes it to
   * FavoriteAddressNotificationItemBinding.bind, so that item's own views are reached through this
   * object.
   */
  @NonNull
  public final FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses;

  /**
   * Not looked up by id; bind assigns the layout's root here, so a change to the root's type in
   * the layout must be reflected in this field and in rootView together.
   */
  @NonNull
  public final ConstraintLayout multiplePvzDialog;

  @NonNull
  public final TextView multiplePvzText;

  @NonNull
  public final TextView paymentVariants;

  @NonNull
  public final Button pickUpProductBtn;

  @NonNull
  public final RecyclerView pvzList;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout places at this id.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView workHours;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; this is why each
   * public field can be declared non-null.
   */
  private CheckoutChoosePvzMultiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addAddressCheckboxMultyChoice, @NonNull TextView choicePvzText,
      @NonNull ConstraintLayout deliveryBlock, @NonNull TextView deliveryCost,
      @NonNull LinearLayout deliveryCostBlock, @NonNull TextViewWithDots deliveryCostLabel,
      @NonNull TextView deliveryError, @NonNull LinearLayout deliveryErrorBlock,
      @NonNull ProgressBar deliveryProgress, @NonNull TextView deliveryTime,
      @NonNull LinearLayout deliveryTimeBlock, @NonNull TextViewWithDots deliveryTimeLabel,
      @NonNull TextView deliveryTryAgainBtn,
      @NonNull FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses,
      @NonNull ConstraintLayout multiplePvzDialog, @NonNull TextView multiplePvzText,
      @NonNull TextView paymentVariants, @NonNull Button pickUpProductBtn,
      @NonNull RecyclerView pvzList, @NonNull View topBar, @NonNull TextView workHours) {
    this.rootView = rootView;
    this.addAddressCheckboxMultyChoice = addAddressCheckboxMultyChoice;
    this.choicePvzText = choicePvzText;
    this.deliveryBlock = deliveryBlock;
    this.deliveryCost = deliveryCost;
    this.deliveryCostBlock = deliveryCostBlock;
    this.deliveryCostLabel = deliveryCostLabel;
    this.deliveryError = deliveryError;
    this.deliveryErrorBlock = deliveryErrorBlock;
    this.deliveryProgress = deliveryProgress;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeBlock = deliveryTimeBlock;
    this.deliveryTimeLabel = deliveryTimeLabel;
    this.deliveryTryAgainBtn = deliveryTryAgainBtn;
    this.exceededLimitFavoriteAddresses = exceededLimitFavoriteAddresses;
    this.multiplePvzDialog = multiplePvzDialog;
    this.multiplePvzText = multiplePvzText;
    this.paymentVariants = paymentVariants;
    this.pickUpProductBtn = pickUpProductBtn;
    this.pvzList = pvzList;
    this.topBar = topBar;
    this.workHours = workHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutChoosePvzMultiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root have no parent to build
    // LayoutParams from, so the caller must set them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutChoosePvzMultiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent still supplies LayoutParams, and
    // attaching via addView below keeps the returned view the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.checkout_choose_pvz_multi_info, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutChoosePvzMultiInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found;
    // only a complete set of views reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the first one in this
      // sequence is the one reported.
      id = R.id.add_address_checkbox_multy_choice;
      CheckBox addAddressCheckboxMultyChoice = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCheckboxMultyChoice == null) {
        break missingId;
      }

      id = R.id.choice_pvz_text;
      TextView choicePvzText = ViewBindings.findChildViewById(rootView, id);
      if (choicePvzText == null) {
        break missingId;
      }

      id = R.id.delivery_block;
      ConstraintLayout deliveryBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBlock == null) {
        break missingId;
      }

      id = R.id.delivery_cost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.delivery_cost_block;
      LinearLayout deliveryCostBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostBlock == null) {
        break missingId;
      }

      id = R.id.delivery_cost_label;
      TextViewWithDots deliveryCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostLabel == null) {
        break missingId;
      }

      id = R.id.delivery_error;
      TextView deliveryError = ViewBindings.findChildViewById(rootView, id);
      if (deliveryError == null) {
        break missingId;
      }

      id = R.id.delivery_error_block;
      LinearLayout deliveryErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryErrorBlock == null) {
        break missingId;
      }

      id = R.id.delivery_progress;
      ProgressBar deliveryProgress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryProgress == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_time_block;
      LinearLayout deliveryTimeBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeBlock == null) {
        break missingId;
      }

      id = R.id.delivery_time_label;
      TextViewWithDots deliveryTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.delivery_try_again_btn;
      TextView deliveryTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTryAgainBtn == null) {
        break missingId;
      }

      id = R.id.exceeded_limit_favorite_addresses;
      View exceededLimitFavoriteAddresses = ViewBindings.findChildViewById(rootView, id);
      if (exceededLimitFavoriteAddresses == null) {
        break missingId;
      }
      // The found child becomes the root of the nested binding, and only that nested binding is
      // kept in the field.
      FavoriteAddressNotificationItemBinding binding_exceededLimitFavoriteAddresses = FavoriteAddressNotificationItemBinding.bind(exceededLimitFavoriteAddresses);

      // No lookup and no update of id here: findChildViewById searches below rootView, so the root
      // is taken by casting it, which throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout multiplePvzDialog = (ConstraintLayout) rootView;

      id = R.id.multiple_pvz_text;
      TextView multiplePvzText = ViewBindings.findChildViewById(rootView, id);
      if (multiplePvzText == null) {
        break missingId;
      }

      id = R.id.payment_variants;
      TextView paymentVariants = ViewBindings.findChildViewById(rootView, id);
      if (paymentVariants == null) {
        break missingId;
      }

      id = R.id.pick_up_product_btn;
      Button pickUpProductBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickUpProductBtn == null) {
        break missingId;
      }

      id = R.id.pvz_list;
      RecyclerView pvzList = ViewBindings.findChildViewById(rootView, id);
      if (pvzList == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.work_hours;
      TextView workHours = ViewBindings.findChildViewById(rootView, id);
      if (workHours == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new CheckoutChoosePvzMultiInfoBinding((ConstraintLayout) rootView,
          addAddressCheckboxMultyChoice, choicePvzText, deliveryBlock, deliveryCost,
          deliveryCostBlock, deliveryCostLabel, deliveryError, deliveryErrorBlock, deliveryProgress,
          deliveryTime, deliveryTimeBlock, deliveryTimeLabel, deliveryTryAgainBtn,
          binding_exceededLimitFavoriteAddresses, multiplePvzDialog, multiplePvzText,
          paymentVariants, pickUpProductBtn, pvzList, topBar, workHours);
    }
    // Example: if delivery_cost was found but delivery_cost_block was not, id still holds
    // R.id.delivery_cost_block, so getResourceName returns that entry's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch that type see layout mismatches
    // through it as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
