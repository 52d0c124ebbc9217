/*
 * Maps the choose_pvz_item layout onto a check mark, a label and its container. bind looks up the
 * two children and reuses the root as the container. It returns an instance only when both
 * children exist, and otherwise throws naming the missing one.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ChoosePvzItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMarkFilter;

  /**
   * containerFilter is the root view itself, the same object getRoot() returns, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout containerFilter;

  @NonNull
  public final TextView textViewFilter;

  private ChoosePvzItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMarkFilter, @NonNull ConstraintLayout containerFilter,
      @NonNull TextView textViewFilter) {
    this.rootView = rootView;
    this.checkMarkFilter = checkMarkFilter;
    this.containerFilter = containerFilter;
    this.textViewFilter = textViewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePvzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePvzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate overload taking a parent lets a list container supply the row's layout params.
    // Attaching stays up to the caller, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_pvz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePvzItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.check_mark_filter;
      ImageView checkMarkFilter = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkFilter == null) {
        break missingId;
      }

      // No lookup happens here, so the container never triggers the exception. The cast does throw
      // ClassCastException if the root is not a ConstraintLayout, and it runs before
      // textViewFilter is checked.
      ConstraintLayout containerFilter = (ConstraintLayout) rootView;

      id = R.id.text_view_filter;
      TextView textViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilter == null) {
        break missingId;
      }

      return new ChoosePvzItemBinding((ConstraintLayout) rootView, checkMarkFilter,
          containerFilter, textViewFilter);
    }
    // Only two ids can reach this line: check_mark_filter or text_view_filter, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
