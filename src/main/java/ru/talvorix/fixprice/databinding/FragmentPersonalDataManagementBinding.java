/*
 * Binds the two views of the fragment_personal_data_management layout to typed final fields under
 * a ConstraintLayout root. Either inflate overload passes the new tree to bind, which returns an
 * instance only when both views are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class FragmentPersonalDataManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView while editButton is a Button, so the layout must declare a TextView or a
   * subclass at delete_button for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final Button editButton;

  private FragmentPersonalDataManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteButton, @NonNull Button editButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching, when requested, is done by addView below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_personal_data_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataManagementBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // delete_button is checked first, so when both views are missing the exception names
    // delete_button. The ConstraintLayout cast in the return runs only after both lookups pass.
    missingId: {
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      return new FragmentPersonalDataManagementBinding((ConstraintLayout) rootView, deleteButton,
          editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
