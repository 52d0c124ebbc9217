/*
 * Binds the promotion bottom sheet layout: a title text, a description text, an OK button and a
 * top bar view are found by id, and the ConstraintLayout root is also exposed as
 * promotion7BottomSheet. inflate builds R.layout.promotion_bottomsheet and delegates to bind,
 * which throws a NullPointerException naming the first missing child in lookup order.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PromotionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final ConstraintLayout promotion7BottomSheet;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View topBar;

  private PromotionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionText, @NonNull Button okBtn,
      @NonNull ConstraintLayout promotion7BottomSheet, @NonNull AppCompatTextView titleText,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.okBtn = okBtn;
    this.promotion7BottomSheet = promotion7BottomSheet;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it only on request and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.promotion_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionBottomsheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the code after the block can name whichever view was not
    // found.
    int id;
    missingId: {
      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it leaves id unchanged and can never
      // trigger the missing-view error; the cast fails with ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout promotion7BottomSheet = (ConstraintLayout) rootView;

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topBar;
      // topBar is stored as a plain View, so its class is not checked.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new PromotionBottomsheetBinding((ConstraintLayout) rootView, descriptionText, okBtn,
          promotion7BottomSheet, titleText, topBar);
    }
    // For example, without ok_btn the message names ok_btn, and the title and top bar are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
