/*
 * Binds the activity_change_address screen, which has an app bar with a toolbar, three
 * SRTMaterialTextView fields for region, postcode and location, and OK and cancel buttons. inflate
 * creates the tree and passes its root to bind. bind walks the seven children in a fixed order and
 * returns a binding only when every one of them is present. The root is cast to ConstraintLayout
 * only after all lookups succeed, so binding a tree with a different root type fails there with a
 * ClassCastException.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.SRTMaterialTextView;

import ru.talvorix.fixprice.R;

public final class ActivityChangeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final SRTMaterialTextView location;

  @NonNull
  public final Button okButton;

  @NonNull
  public final SRTMaterialTextView postcode;

  @NonNull
  public final SRTMaterialTextView region;

  /**
   * Stored as a ToolbarBinding that bind builds from the view with id toolbar, not as that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityChangeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button cancelButton,
      @NonNull SRTMaterialTextView location, @NonNull Button okButton,
      @NonNull SRTMaterialTextView postcode, @NonNull SRTMaterialTextView region,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelButton = cancelButton;
    this.location = location;
    this.okButton = okButton;
    this.postcode = postcode;
    this.region = region;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to shape the root's layout params. When attachToParent is true, the
    // separate addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookup order is appBarLayout, cancel_button, location, ok_button, postcode, region,
    // toolbar. The first null breaks here with id set to that view, so a layout missing both
    // postcode and region reports only postcode.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.location;
      SRTMaterialTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.postcode;
      SRTMaterialTextView postcode = ViewBindings.findChildViewById(rootView, id);
      if (postcode == null) {
        break missingId;
      }

      id = R.id.region;
      SRTMaterialTextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The null check on the toolbar view comes first, so ToolbarBinding.bind is never handed
      // null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityChangeAddressBinding((ConstraintLayout) rootView, appBarLayout,
          cancelButton, location, okButton, postcode, region, binding_toolbar);
    }
    // This is reached only by a break, and the NullPointerException carries the resource name of
    // the required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
