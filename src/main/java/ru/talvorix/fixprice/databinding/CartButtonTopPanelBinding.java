/*
 * Gives typed access to the ConstraintLayout root of the cart_button_top_panel layout and to six
 * views inside it. inflate builds the tree and calls bind, which finds each view by id in a fixed
 * order and throws a NullPointerException naming the first one absent. Only after all six are
 * found does the private constructor run, so a built instance has every field set.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CartButtonTopPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout removeAllBtn;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TextView removeText;

  @NonNull
  public final LinearLayout selectAllBtn;

  @NonNull
  public final LinearLayout undoAllBtn;

  /**
   * Private, so instances come only from bind, which has already checked each reference for null.
   */
  private CartButtonTopPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBox, @NonNull LinearLayout removeAllBtn,
      @NonNull ImageView removeIcon, @NonNull TextView removeText,
      @NonNull LinearLayout selectAllBtn, @NonNull LinearLayout undoAllBtn) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.removeAllBtn = removeAllBtn;
    this.removeIcon = removeIcon;
    this.removeText = removeText;
    this.selectAllBtn = selectAllBtn;
    this.undoAllBtn = undoAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartButtonTopPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartButtonTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attachment happens below when
    // attachToParent is true, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_button_top_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartButtonTopPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.remove_all_btn;
      // The variable's type fixes the lookup's result type, so a view under remove_all_btn that is
      // not a LinearLayout fails with ClassCastException here.
      LinearLayout removeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeAllBtn == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.remove_text;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      LinearLayout selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.undo_all_btn;
      LinearLayout undoAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoAllBtn == null) {
        break missingId;
      }

      // rootView is cast only at this point, after all six lookups passed, so a root of another
      // type that holds the views fails with ClassCastException.
      return new CartButtonTopPanelBinding((ConstraintLayout) rootView, checkBox, removeAllBtn,
          removeIcon, removeText, selectAllBtn, undoAllBtn);
    }
    // id holds the failing lookup. With check_box through remove_text present and select_all_btn
    // absent, the message ends in id/select_all_btn even if undo_all_btn is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
