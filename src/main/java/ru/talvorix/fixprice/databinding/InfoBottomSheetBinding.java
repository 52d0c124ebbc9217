/*
 * Holds typed references to the views of the info_bottom_sheet layout, so callers skip repeated id
 * lookups. Both inflate overloads create the layout and pass its root to bind, which finds each
 * required child by id and builds the instance, or throws on the first one that is absent. The
 * root ConstraintLayout also serves as infoBottomSheet, so those two fields point at one view.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class InfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final TextView contentText;

  /**
   * Same object as rootView: bind takes it from the cast root, because
   * ViewBindings.findChildViewById searches only below the root and would never return the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout infoBottomSheet;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topBar;

  private InfoBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyBtn,
      @NonNull TextView contentText, @NonNull ConstraintLayout infoBottomSheet,
      @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleText, @NonNull View topBar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.contentText = contentText;
    this.infoBottomSheet = infoBottomSheet;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.info_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the first missing view; with
    // apply_btn and title_text both absent, apply_btn is reported.
    int id;
    missingId: {
      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      ConstraintLayout infoBottomSheet = (ConstraintLayout) rootView;

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new InfoBottomSheetBinding((ConstraintLayout) rootView, applyBtn, contentText,
          infoBottomSheet, mainLayout, scrollView, titleText, topBar);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
