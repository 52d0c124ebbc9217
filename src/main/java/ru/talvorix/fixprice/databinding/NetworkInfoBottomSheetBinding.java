/*
 * Binds the views of the network info bottom sheet layout to final fields: an apply button, a
 * content text, a scroll view, an inner layout, a top bar and the root itself. inflate creates the
 * layout and passes its root to bind, which looks up the children in order and throws at the first
 * one missing, naming it by resource name.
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

public final class NetworkInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final TextView contentText;

  /**
   * The same object as the root view, taken by casting the root in bind rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout infoBottomSheet;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBar;

  private NetworkInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyBtn, @NonNull TextView contentText,
      @NonNull ConstraintLayout infoBottomSheet, @NonNull ConstraintLayout mainLayout,
      @NonNull NestedScrollView scrollView, @NonNull View topBar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.contentText = contentText;
    this.infoBottomSheet = infoBottomSheet;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the new root is returned and handed to bind; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.network_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A missing child breaks out of this block with id still set to its id. Example: if
      // apply_btn is absent, the first lookup fails and id equals R.id.apply_btn.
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

      // Casting the root here does not touch id, so a failure in any later lookup is still
      // reported under that later child's id. A root of another type throws ClassCastException
      // instead.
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

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new NetworkInfoBottomSheetBinding((ConstraintLayout) rootView, applyBtn, contentText,
          infoBottomSheet, mainLayout, scrollView, topBar);
    }
    // getResourceName turns the stored id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
