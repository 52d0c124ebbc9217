/*
 * Holds typed references to the views of the pickup_settings_bottomsheet layout, so callers skip
 * repeated ID lookups. Both inflate overloads end in bind. bind finds each required child by ID
 * and fails at the first one that is missing, naming its resource. Once an instance exists, every
 * field is final and non-null, and getRoot returns the same ConstraintLayout that rootLayout
 * exposes.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PickupSettingsBottomsheetBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, returned by getRoot; rootLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBlock;

  @NonNull
  public final View topBar;

  private PickupSettingsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonPanel, @NonNull Button cancelBtn, @NonNull Button deleteButton,
      @NonNull TextView message, @NonNull ConstraintLayout rootLayout, @NonNull TextView title,
      @NonNull LinearLayout titleBlock, @NonNull View topBar) {
    this.rootView = rootView;
    this.buttonPanel = buttonPanel;
    this.cancelBtn = cancelBtn;
    this.deleteButton = deleteButton;
    this.message = message;
    this.rootLayout = rootLayout;
    this.title = title;
    this.titleBlock = titleBlock;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; the parent is passed only so the root's layout
    // params come from it. Attaching is a separate step, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pickup_settings_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupSettingsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before the lookup. A break therefore leaves id
    // holding the first missing view in lookup order, which the code after this block reports.
    missingId: {
      id = R.id.buttonPanel;
      LinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so it is cast rather than looked up; a root of any
      // other class makes this cast throw ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_block;
      LinearLayout titleBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleBlock == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new PickupSettingsBottomsheetBinding((ConstraintLayout) rootView, buttonPanel,
          cancelBtn, deleteButton, message, rootLayout, title, titleBlock, topBar);
    }
    // Turns the numeric ID into its resource name, so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
