/*
 * Binds the views of the choose_pickup_adress_bottomsheet layout, whose root is a FrameLayout,
 * into one object whose fields are typed and non-null. inflate creates the view tree and passes
 * its root to bind, or a caller can call bind on a tree it already holds. bind checks each
 * required child by id in a fixed order and builds the binding only when all are found. The root
 * itself fills pickupAddressBottomsheet without a lookup. A missing view stops binding with a
 * NullPointerException naming the first absent id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

/**
 * Unlike the activity binding, this one has no nested toolbar binding. fakeToolbar and topBar are
 * plain views found directly under the root.
 */
public final class ChoosePickupAdressBottomsheetBinding implements ViewBinding {
  /**
   * Same object as pickupAddressBottomsheet, since both fields are set from the one cast of the
   * view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialEditText addition;

  @NonNull
  public final TextInputLayout additionInput;

  @NonNull
  public final MaterialEditText address;

  @NonNull
  public final TextInputLayout addressInput;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ProgressBar addressProgress;

  @NonNull
  public final TextView cancelBtn;

  /**
   * Typed as plain View, so only View methods are available without a cast; topBar below is the
   * same.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final RadioButton expressRb;

  @NonNull
  public final LinearLayout fakeToolbar;

  @NonNull
  public final MaterialEditText flat;

  @NonNull
  public final TextInputLayout flatInput;

  @NonNull
  public final MaterialEditText house;

  @NonNull
  public final TextInputLayout houseInput;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout mainProgress;

  @NonNull
  public final NestedScrollView parentView;

  /**
   * Refers to the root, not a child, and is the only field filled without a null check.
   */
  @NonNull
  public final FrameLayout pickupAddressBottomsheet;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton tomorrowRb;

  @NonNull
  public final View topBar;

  /**
   * Private, so bind is the only path to an instance and every argument is already known to be
   * non-null.
   */
  private ChoosePickupAdressBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialEditText addition, @NonNull TextInputLayout additionInput,
      @NonNull MaterialEditText address, @NonNull TextInputLayout addressInput,
      @NonNull RecyclerView addressList, @NonNull ProgressBar addressProgress,
      @NonNull TextView cancelBtn, @NonNull View divider, @NonNull TextView doneBtn,
      @NonNull RadioButton expressRb, @NonNull LinearLayout fakeToolbar,
      @NonNull MaterialEditText flat, @NonNull TextInputLayout flatInput,
      @NonNull MaterialEditText house, @NonNull TextInputLayout houseInput,
      @NonNull TextView infoText, @NonNull ConstraintLayout mainLayout,
      @NonNull FrameLayout mainProgress, @NonNull NestedScrollView parentView,
      @NonNull FrameLayout pickupAddressBottomsheet, @NonNull RadioGroup radioGroup,
      @NonNull TextView title, @NonNull RadioButton tomorrowRb, @NonNull View topBar) {
    this.rootView = rootView;
    this.addition = addition;
    this.additionInput = additionInput;
    this.address = address;
    this.addressInput = addressInput;
    this.addressList = addressList;
    this.addressProgress = addressProgress;
    this.cancelBtn = cancelBtn;
    this.divider = divider;
    this.doneBtn = doneBtn;
    this.expressRb = expressRb;
    this.fakeToolbar = fakeToolbar;
    this.flat = flat;
    this.flatInput = flatInput;
    this.house = house;
    this.houseInput = houseInput;
    this.infoText = infoText;
    this.mainLayout = mainLayout;
    this.mainProgress = mainProgress;
    this.parentView = parentView;
    this.pickupAddressBottomsheet = pickupAddressBottomsheet;
    this.radioGroup = radioGroup;
    this.title = title;
    this.tomorrowRb = tomorrowRb;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePickupAdressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller is responsible for adding getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePickupAdressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the new root and not the parent. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.choose_pickup_adress_bottomsheet, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePickupAdressBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error below reports.
    int id;
    // The first absent id in the written order ends the block and later ids are never looked up,
    // so one run reports at most one missing view.
    missingId: {
      id = R.id.addition;
      MaterialEditText addition = ViewBindings.findChildViewById(rootView, id);
      if (addition == null) {
        break missingId;
      }

      id = R.id.addition_input;
      TextInputLayout additionInput = ViewBindings.findChildViewById(rootView, id);
      if (additionInput == null) {
        break missingId;
      }

      id = R.id.address;
      MaterialEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_input;
      TextInputLayout addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.address_progress;
      ProgressBar addressProgress = ViewBindings.findChildViewById(rootView, id);
      if (addressProgress == null) {
        break missingId;
      }

      // cancelBtn and doneBtn are looked up as TextView here. In the activity binding doneBtn is a
      // Button, so code shared between the two can rely only on the common TextView type.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done_btn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.express_rb;
      RadioButton expressRb = ViewBindings.findChildViewById(rootView, id);
      if (expressRb == null) {
        break missingId;
      }

      id = R.id.fake_toolbar;
      LinearLayout fakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbar == null) {
        break missingId;
      }

      id = R.id.flat;
      MaterialEditText flat = ViewBindings.findChildViewById(rootView, id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.flat_input;
      TextInputLayout flatInput = ViewBindings.findChildViewById(rootView, id);
      if (flatInput == null) {
        break missingId;
      }

      id = R.id.house;
      MaterialEditText house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.house_input;
      TextInputLayout houseInput = ViewBindings.findChildViewById(rootView, id);
      if (houseInput == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_progress;
      FrameLayout mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.parent_view;
      NestedScrollView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      // No lookup is made because findChildViewById searches only the root's descendants and would
      // never find the root. The cast runs partway through the sequence, so a root that is not a
      // FrameLayout throws ClassCastException before radio_group is checked.
      FrameLayout pickupAddressBottomsheet = (FrameLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tomorrow_rb;
      RadioButton tomorrowRb = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowRb == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again to the same FrameLayout
      // already held in pickupAddressBottomsheet.
      return new ChoosePickupAdressBottomsheetBinding((FrameLayout) rootView, addition,
          additionInput, address, addressInput, addressList, addressProgress, cancelBtn, divider,
          doneBtn, expressRb, fakeToolbar, flat, flatInput, house, houseInput, infoText, mainLayout,
          mainProgress, parentView, pickupAddressBottomsheet, radioGroup, title, tomorrowRb,
          topBar);
    }
    // id still holds the failed lookup because each step assigns it before searching.
    // getResourceName expands it to the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole rather than returning a partly filled object. For example, a
    // missing R.id.topBar gives a message ending in id/topBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
