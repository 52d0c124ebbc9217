/*
 * Maps the choose_pvz_info layout onto typed fields: an address, a title, opening-hours and
 * payment texts, an apply button, a checkbox, a top bar and an included favorite-address notice.
 * bind resolves each child in a fixed order and wraps the notice in its own binding.
 * pvzInfoBootmsheet is not looked up at all; it is the root itself. A complete instance comes back
 * only when every child is present; otherwise an exception names the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ChoosePvzInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox addAddressCheckboxOnChoice;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses;

  @NonNull
  public final TextView openTill;

  @NonNull
  public final TextView paymentVariants;

  /**
   * This field holds the same object as getRoot(). It exists so callers can use the root under
   * this name, and it can never be the cause of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout pvzInfoBootmsheet;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBar;

  private ChoosePvzInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox addAddressCheckboxOnChoice, @NonNull TextView address,
      @NonNull Button applyBtn,
      @NonNull FavoriteAddressNotificationItemBinding exceededLimitFavoriteAddresses,
      @NonNull TextView openTill, @NonNull TextView paymentVariants,
      @NonNull ConstraintLayout pvzInfoBootmsheet, @NonNull TextView title, @NonNull View topBar) {
    this.rootView = rootView;
    this.addAddressCheckboxOnChoice = addAddressCheckboxOnChoice;
    this.address = address;
    this.applyBtn = applyBtn;
    this.exceededLimitFavoriteAddresses = exceededLimitFavoriteAddresses;
    this.openTill = openTill;
    this.paymentVariants = paymentVariants;
    this.pvzInfoBootmsheet = pvzInfoBootmsheet;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePvzInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true the root is
   * added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ChoosePvzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_pvz_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePvzInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.add_address_checkbox_on_choice;
      CheckBox addAddressCheckboxOnChoice = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCheckboxOnChoice == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.exceeded_limit_favorite_addresses;
      View exceededLimitFavoriteAddresses = ViewBindings.findChildViewById(rootView, id);
      if (exceededLimitFavoriteAddresses == null) {
        break missingId;
      }
      // A missing child inside the favorite-address notice makes this nested bind throw its own
      // exception. That happens before title or topBar are checked here.
      FavoriteAddressNotificationItemBinding binding_exceededLimitFavoriteAddresses = FavoriteAddressNotificationItemBinding.bind(exceededLimitFavoriteAddresses);

      id = R.id.openTill;
      TextView openTill = ViewBindings.findChildViewById(rootView, id);
      if (openTill == null) {
        break missingId;
      }

      id = R.id.payment_variants;
      TextView paymentVariants = ViewBindings.findChildViewById(rootView, id);
      if (paymentVariants == null) {
        break missingId;
      }

      // The root is cast here, before the title and topBar lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException even when one of those later children
      // is also absent.
      ConstraintLayout pvzInfoBootmsheet = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // topBar is typed as plain View, so any widget with this id satisfies the check.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as pvzInfoBootmsheet. Both
      // fields end up pointing to the same ConstraintLayout.
      return new ChoosePvzInfoBinding((ConstraintLayout) rootView, addAddressCheckboxOnChoice,
          address, applyBtn, binding_exceededLimitFavoriteAddresses, openTill, paymentVariants,
          pvzInfoBootmsheet, title, topBar);
    }
    // id still holds the last identifier assigned before the break. If openTill were the one
    // missing, the message would end in "...:id/openTill".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
