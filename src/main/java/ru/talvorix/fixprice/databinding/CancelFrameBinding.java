/*
 * Gives typed access to the views of the cancel_frame layout, whose root is a FrameLayout. inflate
 * builds the tree and hands its root to bind. bind finds seven descendants by id in a fixed order
 * and throws a NullPointerException naming the first one absent. cancelFrame is the root itself.
 * Only bind calls the private constructor, so each built instance holds all eight public views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class CancelFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialEditText cancelComment;

  @NonNull
  public final View cancelDivider;

  /**
   * Not found by id: bind assigns it from the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout cancelFrame;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final Button cancelSheetBtn;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView cancelVariants;

  @NonNull
  public final View topBar;

  /**
   * Private, so instances come only from bind; references are stored as given, with no null checks
   * of their own.
   */
  private CancelFrameBinding(@NonNull FrameLayout rootView, @NonNull MaterialEditText cancelComment,
      @NonNull View cancelDivider, @NonNull FrameLayout cancelFrame,
      @NonNull ConstraintLayout cancelLayout, @NonNull Button cancelSheetBtn,
      @NonNull TextView cancelText, @NonNull RecyclerView cancelVariants, @NonNull View topBar) {
    this.rootView = rootView;
    this.cancelComment = cancelComment;
    this.cancelDivider = cancelDivider;
    this.cancelFrame = cancelFrame;
    this.cancelLayout = cancelLayout;
    this.cancelSheetBtn = cancelSheetBtn;
    this.cancelText = cancelText;
    this.cancelVariants = cancelVariants;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root but is never attached through the inflater. addView
    // below does that when attachToParent is true, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cancel_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_comment;
      // The lookup's type is inferred from the variable, so a view under cancel_comment that is
      // not a MaterialEditText fails with ClassCastException at this assignment.
      MaterialEditText cancelComment = ViewBindings.findChildViewById(rootView, id);
      if (cancelComment == null) {
        break missingId;
      }

      id = R.id.cancel_divider;
      View cancelDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelDivider == null) {
        break missingId;
      }

      // The cast sits after two lookups. A root lacking cancel_comment or cancel_divider reports
      // that id even if it is not a FrameLayout; otherwise a wrong root type fails here with
      // ClassCastException.
      FrameLayout cancelFrame = (FrameLayout) rootView;

      id = R.id.cancel_layout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_sheet_btn;
      Button cancelSheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelSheetBtn == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.cancel_variants;
      RecyclerView cancelVariants = ViewBindings.findChildViewById(rootView, id);
      if (cancelVariants == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new CancelFrameBinding((FrameLayout) rootView, cancelComment, cancelDivider,
          cancelFrame, cancelLayout, cancelSheetBtn, cancelText, cancelVariants, topBar);
    }
    // id still holds the lookup that broke out, for example cancel_variants when the first five
    // views exist and it does not; getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
