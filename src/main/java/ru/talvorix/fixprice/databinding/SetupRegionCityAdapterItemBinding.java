/*
 * Binds the setup_region_city_adapter_item layout, whose root must be a FrameLayout, to two typed
 * children: a TextView under city_title and an ImageView under iv_checkbox. inflate creates the
 * view and passes it to bind, which checks both ids in that order and throws a
 * NullPointerException naming the first one missing.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class SetupRegionCityAdapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final ImageView ivCheckbox;

  private SetupRegionCityAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cityTitle, @NonNull ImageView ivCheckbox) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.ivCheckbox = ivCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupRegionCityAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupRegionCityAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.setup_region_city_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupRegionCityAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, and only after
      // both lookups succeed.
      return new SetupRegionCityAdapterItemBinding((FrameLayout) rootView, cityTitle, ivCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
