/*
 * Binds the toolbar_city_chooser layout: a Toolbar root with one required TextView under id
 * ic_logo. The inflate overloads inflate the layout and pass the root to bind. bind resolves that
 * child and throws a NullPointerException with the id's resource name when it is missing.
 * Otherwise it returns a binding whose toolbar field is the root.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ToolbarCityChooserBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * A TextView here, although ToolbarBinding declares a field of the same name and id as an
   * ImageView. Each binding casts to its own type, so the layouts may differ.
   */
  @NonNull
  public final TextView icLogo;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarCityChooserBinding(@NonNull Toolbar rootView, @NonNull TextView icLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCityChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCityChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_city_chooser, parent, false);
    // Requires a non-null parent when attachToParent is true, since the root is added to it by
    // hand after inflating unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCityChooserBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.ic_logo;
      TextView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      // Casting the root makes toolbar the same object as rootView. A root of another type throws
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarCityChooserBinding((Toolbar) rootView, icLogo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
