/*
 * Gives typed access to the views of the pl_unauth_bottom_sheet layout. These are a FrameLayout
 * root, an inner ConstraintLayout, title, description and bonus-list text views, an accept button
 * and a top bar. Either inflate overload produces the tree and passes its root to bind. bind looks
 * up each child by ID and throws on the first one it cannot find, so callers either get a fully
 * populated binding or an exception. getRoot and plUnauthBottomSheet refer to the same root
 * object.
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

public final class PlUnauthBottomSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the public plUnauthBottomSheet field holds this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton acceptBtnPlUnauthBottomSheet;

  @NonNull
  public final TextView descriptionTextPlUnauthBottomSheet;

  @NonNull
  public final TextView listBonusesPlUnauthBottomSheet;

  @NonNull
  public final FrameLayout plUnauthBottomSheet;

  /**
   * An inner layout found by its own ID; it is not the root.
   */
  @NonNull
  public final ConstraintLayout plUnauthBottomSheetLayout;

  @NonNull
  public final TextView titlePlUnauthBottomSheet;

  @NonNull
  public final View topBar;

  private PlUnauthBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton acceptBtnPlUnauthBottomSheet,
      @NonNull TextView descriptionTextPlUnauthBottomSheet,
      @NonNull TextView listBonusesPlUnauthBottomSheet, @NonNull FrameLayout plUnauthBottomSheet,
      @NonNull ConstraintLayout plUnauthBottomSheetLayout,
      @NonNull TextView titlePlUnauthBottomSheet, @NonNull View topBar) {
    this.rootView = rootView;
    this.acceptBtnPlUnauthBottomSheet = acceptBtnPlUnauthBottomSheet;
    this.descriptionTextPlUnauthBottomSheet = descriptionTextPlUnauthBottomSheet;
    this.listBonusesPlUnauthBottomSheet = listBonusesPlUnauthBottomSheet;
    this.plUnauthBottomSheet = plUnauthBottomSheet;
    this.plUnauthBottomSheetLayout = plUnauthBottomSheetLayout;
    this.titlePlUnauthBottomSheet = titlePlUnauthBottomSheet;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlUnauthBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching; the returned root must be placed into a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlUnauthBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent only lets it supply the root's layout
    // params. When attachToParent is true, the parent must be non-null, since addView is then
    // called on it directly.
    View root = inflater.inflate(R.layout.pl_unauth_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlUnauthBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A failed lookup breaks out with id still naming that
    // view, and the statements after the block turn it into the exception; views later in the
    // order are not checked.
    missingId: {
      id = R.id.accept_btn_pl_unauth_bottom_sheet;
      AppCompatButton acceptBtnPlUnauthBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtnPlUnauthBottomSheet == null) {
        break missingId;
      }

      id = R.id.description_text_pl_unauth_bottom_sheet;
      TextView descriptionTextPlUnauthBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextPlUnauthBottomSheet == null) {
        break missingId;
      }

      id = R.id.list_bonuses_pl_unauth_bottom_sheet;
      TextView listBonusesPlUnauthBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (listBonusesPlUnauthBottomSheet == null) {
        break missingId;
      }

      // The root itself serves as this field, so it is cast rather than found by ID; a root of
      // another class throws ClassCastException here.
      FrameLayout plUnauthBottomSheet = (FrameLayout) rootView;

      id = R.id.pl_unauth_bottom_sheet_layout;
      // The generic lookup result is cast to ConstraintLayout on assignment, so a view of another
      // class under this ID fails with ClassCastException.
      ConstraintLayout plUnauthBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (plUnauthBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.title_pl_unauth_bottom_sheet;
      TextView titlePlUnauthBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (titlePlUnauthBottomSheet == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new PlUnauthBottomSheetBinding((FrameLayout) rootView, acceptBtnPlUnauthBottomSheet,
          descriptionTextPlUnauthBottomSheet, listBonusesPlUnauthBottomSheet, plUnauthBottomSheet,
          plUnauthBottomSheetLayout, titlePlUnauthBottomSheet, topBar);
    }
    // Resolves the stored ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
