/*
 * Binds the electronic_check_popup layout, whose CoordinatorLayout root holds a background image,
 * a close-button image and a card container, all required. inflate creates the tree and passes its
 * root to bind. bind resolves the three children in order and builds the instance, or throws a
 * NullPointerException naming the first absent id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ElectronicCheckPopupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CardView container;

  private ElectronicCheckPopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull ImageView closeBtn, @NonNull CardView container) {
    this.rootView = rootView;
    this.background = background;
    this.closeBtn = closeBtn;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicCheckPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicCheckPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so the returned view is the layout root, which bind
    // casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.electronic_check_popup, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicCheckPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the failing resource; a layout lacking
    // close_btn, for example, never looks up container and reports close_btn.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // CoordinatorLayout throws ClassCastException here rather than earlier.
      return new ElectronicCheckPopupBinding((CoordinatorLayout) rootView, background, closeBtn,
          container);
    }
    // Only a break reaches this line, and id then holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
