/*
 * Wraps the empty_layout root, a ConstraintLayout with no bound children, and exposes it both
 * through getRoot() and as parentRelativeLayout. There are no id lookups, so bind cannot fail on a
 * missing view, only on a null or wrongly typed root.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talvorix.fixprice.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentRelativeLayout;

  private EmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentRelativeLayout) {
    this.rootView = rootView;
    this.parentRelativeLayout = parentRelativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup dereferences rootView here. Casting null
    // does not throw, so without this a binding holding null would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout; otherwise it throws ClassCastException.
    ConstraintLayout parentRelativeLayout = (ConstraintLayout) rootView;

    return new EmptyLayoutBinding((ConstraintLayout) rootView, parentRelativeLayout);
  }
}
