/*
 * Holds typed references to the views of the delete_account_bottom_sheet layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated view to bind. Both paths end in bind, which looks up each required child by id
 * and builds the instance only when all are present. A layout lacking any of these ids makes bind
 * throw rather than return a partial object, so every public field is non-null once an instance
 * exists.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class DeleteAccountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelDeletion;

  @NonNull
  public final ConstraintLayout cancelLayout;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final FrameLayout deleteAccountBottomSheet;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView descriptionTextDeleteAccount;

  @NonNull
  public final TextView titleTextDeleteAccount;

  @NonNull
  public final View topBar;

  private DeleteAccountBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelDeletion, @NonNull ConstraintLayout cancelLayout,
      @NonNull FrameLayout deleteAccountBottomSheet, @NonNull TextView deleteButton,
      @NonNull TextView descriptionTextDeleteAccount, @NonNull TextView titleTextDeleteAccount,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.cancelDeletion = cancelDeletion;
    this.cancelLayout = cancelLayout;
    this.deleteAccountBottomSheet = deleteAccountBottomSheet;
    this.deleteButton = deleteButton;
    this.descriptionTextDeleteAccount = descriptionTextDeleteAccount;
    this.titleTextDeleteAccount = titleTextDeleteAccount;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching instead. The
    // parent is still passed so the root's layout params are built from it. If attachToParent is
    // true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.delete_account_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the first one tried is
    // named: a layout lacking both cancel_layout and topBar reports cancel_layout.
    missingId: {
      id = R.id.cancel_deletion;
      Button cancelDeletion = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeletion == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any type other than FrameLayout
      // throws ClassCastException here.
      FrameLayout deleteAccountBottomSheet = (FrameLayout) rootView;

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.description_text_delete_account;
      TextView descriptionTextDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextDeleteAccount == null) {
        break missingId;
      }

      id = R.id.title_text_delete_account;
      TextView titleTextDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleTextDeleteAccount == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new DeleteAccountBottomSheetBinding((FrameLayout) rootView, cancelDeletion,
          cancelLayout, deleteAccountBottomSheet, deleteButton, descriptionTextDeleteAccount,
          titleTextDeleteAccount, topBar);
    }
    // Reached only through a break, when id still holds the id that was not found; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
