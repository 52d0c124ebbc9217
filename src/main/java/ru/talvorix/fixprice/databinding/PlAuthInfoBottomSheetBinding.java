/*
 * Binds the pl_auth_info_bottom_sheet layout to typed fields: a FrameLayout root, an inner
 * ConstraintLayout, three text views, an accept button and a top bar. inflate builds the tree, and
 * bind resolves each child by ID in a fixed order. bind throws as soon as one is absent, so a
 * returned instance never holds a null view. The root appears twice: as the private rootView
 * behind getRoot, and as the public plAuthInfoBottomSheet.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PlAuthInfoBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree; plAuthInfoBottomSheet refers to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton acceptBtnPlAuthBottomSheet;

  @NonNull
  public final TextView descriptionTextPlAuthBottomSheet;

  @NonNull
  public final TextView listBonusesPlAuthBottomSheet;

  /**
   * Found by ID under the root, unlike plAuthInfoBottomSheet, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout plAuthBottomSheetLayout;

  @NonNull
  public final FrameLayout plAuthInfoBottomSheet;

  @NonNull
  public final TextView titlePlAuthInfoBottomSheet;

  @NonNull
  public final View topBar;

  private PlAuthInfoBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton acceptBtnPlAuthBottomSheet,
      @NonNull TextView descriptionTextPlAuthBottomSheet,
      @NonNull TextView listBonusesPlAuthBottomSheet,
      @NonNull ConstraintLayout plAuthBottomSheetLayout,
      @NonNull FrameLayout plAuthInfoBottomSheet, @NonNull TextView titlePlAuthInfoBottomSheet,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.acceptBtnPlAuthBottomSheet = acceptBtnPlAuthBottomSheet;
    this.descriptionTextPlAuthBottomSheet = descriptionTextPlAuthBottomSheet;
    this.listBonusesPlAuthBottomSheet = listBonusesPlAuthBottomSheet;
    this.plAuthBottomSheetLayout = plAuthBottomSheetLayout;
    this.plAuthInfoBottomSheet = plAuthInfoBottomSheet;
    this.titlePlAuthInfoBottomSheet = titlePlAuthInfoBottomSheet;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlAuthInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlAuthInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root detached while still giving it layout
    // params from the parent. The explicit addView then attaches it only on request;
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pl_auth_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlAuthInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id. Breaking out of this labeled block leaves that ID
    // for the error message, so the first absent view in this order is the one reported.
    missingId: {
      id = R.id.accept_btn_pl_auth_bottom_sheet;
      AppCompatButton acceptBtnPlAuthBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtnPlAuthBottomSheet == null) {
        break missingId;
      }

      id = R.id.description_text_pl_auth_bottom_sheet;
      TextView descriptionTextPlAuthBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextPlAuthBottomSheet == null) {
        break missingId;
      }

      id = R.id.list_bonuses_pl_auth_bottom_sheet;
      TextView listBonusesPlAuthBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (listBonusesPlAuthBottomSheet == null) {
        break missingId;
      }

      id = R.id.pl_auth_bottom_sheet_layout;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID but
      // another class fails with ClassCastException, not the missing-view error.
      ConstraintLayout plAuthBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (plAuthBottomSheetLayout == null) {
        break missingId;
      }

      // This field is the root, so it is cast rather than searched for.
      FrameLayout plAuthInfoBottomSheet = (FrameLayout) rootView;

      id = R.id.title_pl_auth_info_bottom_sheet;
      TextView titlePlAuthInfoBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titlePlAuthInfoBottomSheet == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new PlAuthInfoBottomSheetBinding((FrameLayout) rootView, acceptBtnPlAuthBottomSheet,
          descriptionTextPlAuthBottomSheet, listBonusesPlAuthBottomSheet, plAuthBottomSheetLayout,
          plAuthInfoBottomSheet, titlePlAuthInfoBottomSheet, topBar);
    }
    // The resource name makes the thrown message identify the absent view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
