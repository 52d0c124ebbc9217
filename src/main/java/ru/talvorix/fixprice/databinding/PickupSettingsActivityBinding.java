/*
 * Binds the pickup_settings_activity layout: address text, label and block, buttons to change the
 * address and type, a trash icon, a progress frame and a background view. It also holds two
 * included layouts wrapped in their own bindings, the toolbar and the confirm-delete sheet.
 * inflate builds the tree and hands it to bind, which resolves every id in field-name order and
 * throws on the first absent view. Only after that does bind cast the root to CoordinatorLayout
 * and call the private constructor, so each field points into the same tree that getRoot returns.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class PickupSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressBlock;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final Button changeAddressBtn;

  @NonNull
  public final Button changeTypeBtn;

  /**
   * Holds a PickupSettingsBottomsheetBinding built on the view under confirm_delete_sheet, not
   * that view itself.
   */
  @NonNull
  public final PickupSettingsBottomsheetBinding confirmDeleteSheet;

  @NonNull
  public final FrameLayout mainProgress;

  /**
   * Holds the ToolbarBinding for the included toolbar, the same binding type
   * PhonePassRecoveryActivityBinding uses.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView trashBtn;

  private PickupSettingsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout addressBlock,
      @NonNull TextView addressLabel, @NonNull AppBarLayout appBarLayout,
      @NonNull View bottomSheetBackground, @NonNull Button changeAddressBtn,
      @NonNull Button changeTypeBtn, @NonNull PickupSettingsBottomsheetBinding confirmDeleteSheet,
      @NonNull FrameLayout mainProgress, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView trashBtn) {
    this.rootView = rootView;
    this.address = address;
    this.addressBlock = addressBlock;
    this.addressLabel = addressLabel;
    this.appBarLayout = appBarLayout;
    this.bottomSheetBackground = bottomSheetBackground;
    this.changeAddressBtn = changeAddressBtn;
    this.changeTypeBtn = changeTypeBtn;
    this.confirmDeleteSheet = confirmDeleteSheet;
    this.mainProgress = mainProgress;
    this.toolbar = toolbar;
    this.trashBtn = trashBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. A true attachToParent relies on a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.pickup_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupSettingsActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error with the last looked-up id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_block;
      LinearLayout addressBlock = ViewBindings.findChildViewById(rootView, id);
      if (addressBlock == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.change_address_btn;
      Button changeAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressBtn == null) {
        break missingId;
      }

      id = R.id.change_type_btn;
      Button changeTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_delete_sheet;
      View confirmDeleteSheet = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteSheet == null) {
        break missingId;
      }
      // The nested binding is built before main_progress, toolbar and trash_btn are checked. If
      // one of those later lookups fails, this binding is simply dropped when the exception is
      // thrown.
      PickupSettingsBottomsheetBinding binding_confirmDeleteSheet = PickupSettingsBottomsheetBinding.bind(confirmDeleteSheet);

      id = R.id.main_progress;
      FrameLayout mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in the same way, just before the final trash_btn lookup.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.trash_btn;
      ImageView trashBtn = ViewBindings.findChildViewById(rootView, id);
      if (trashBtn == null) {
        break missingId;
      }

      // The cast runs only once all eleven fields are resolved. A root of another type raises a
      // ClassCastException instead of the missing-view error.
      return new PickupSettingsActivityBinding((CoordinatorLayout) rootView, address, addressBlock,
          addressLabel, appBarLayout, bottomSheetBackground, changeAddressBtn, changeTypeBtn,
          binding_confirmDeleteSheet, mainProgress, binding_toolbar, trashBtn);
    }
    // If change_type_btn and trash_btn are both absent, checking stops at change_type_btn. That
    // name is reported, and confirm_delete_sheet is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
