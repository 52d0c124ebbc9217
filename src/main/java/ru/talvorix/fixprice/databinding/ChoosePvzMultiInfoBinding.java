/*
 * Holds typed references to the views of the choose_pvz_multi_info layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each required child by id, wraps the included favourite-address notification in
 * its own binding, and passes everything to the private constructor. A missing view makes bind
 * throw rather than return a partly filled binding, so every public field is non-null once an
 * instance exists. The multiplePvzDialog field and the root are the same ConstraintLayout object.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ChoosePvzMultiInfoBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox addAddressCheckboxMultyChoice;

  @NonNull
  public final TextView choicePvzText;

  /**
   * Binding for the included notification layout, built from the included view so that its own
   * children are resolved relative to that view.
   */
  @NonNull
  public final FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id.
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

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView workHours;

  private ChoosePvzMultiInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addAddressCheckboxMultyChoice, @NonNull TextView choicePvzText,
      @NonNull FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses,
      @NonNull ConstraintLayout multiplePvzDialog, @NonNull TextView multiplePvzText,
      @NonNull TextView paymentVariants, @NonNull Button pickUpProductBtn,
      @NonNull RecyclerView pvzList, @NonNull View topBar, @NonNull TextView workHours) {
    this.rootView = rootView;
    this.addAddressCheckboxMultyChoice = addAddressCheckboxMultyChoice;
    this.choicePvzText = choicePvzText;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ChoosePvzMultiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePvzMultiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without adding the view; the add happens just below and only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_pvz_multi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePvzMultiInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it names the view that failed;
      // lookups run in field order, so if both choice_pvz_text and work_hours are absent the
      // message names choice_pvz_text.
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

      id = R.id.exceeded_limit_favorite_addresses;
      View exceededLimitFavoriteAddresses = ViewBindings.findChildViewById(rootView, id);
      if (exceededLimitFavoriteAddresses == null) {
        break missingId;
      }
      // The included layout's own bind runs straight after the null check and may itself throw if
      // a view inside the include is missing.
      FavoriteAddressNotificationItemBinding binding_exceededLimitFavoriteAddresses = FavoriteAddressNotificationItemBinding.bind(exceededLimitFavoriteAddresses);

      // No lookup here; the cast throws ClassCastException if the root is not a ConstraintLayout.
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

      // Reached only when all nine lookups succeeded, so every constructor argument is non-null.
      return new ChoosePvzMultiInfoBinding((ConstraintLayout) rootView, addAddressCheckboxMultyChoice,
          choicePvzText, binding_exceededLimitFavoriteAddresses, multiplePvzDialog,
          multiplePvzText, paymentVariants, pickUpProductBtn, pvzList, topBar, workHours);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
