/*
 * Binds the toolbar_choose_pvz layout: a Toolbar root with one required filter ImageView. Both
 * inflate overloads pass the inflated root to bind. bind looks up ic_filter and, if it is absent,
 * throws a NullPointerException carrying that id's resource name. Otherwise it returns a binding
 * in which the toolbar field is the root itself.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ToolbarChoosePvzBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarChoosePvzBinding(@NonNull Toolbar rootView, @NonNull ImageView icFilter,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.icFilter = icFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChoosePvzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChoosePvzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is done below by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_choose_pvz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChoosePvzBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.ic_filter;
      ImageView icFilter = ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      // The root, not a child, becomes the toolbar field, so toolbar and getRoot return one
      // object. A root that is not a Toolbar throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarChoosePvzBinding((Toolbar) rootView, icFilter, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
