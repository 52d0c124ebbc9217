/*
 * Binds the locality_permission_activity layout to typed fields: a progress bar, two buttons, an
 * image and a text view under a ConstraintLayout root. inflate builds the tree and calls bind,
 * which looks up the five children in a fixed order and hands them to the private constructor. If
 * any one is absent, no binding is made and bind throws with that view's resource name.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the same
 * views of one inflated tree.
 */
public final class LocalityPermissionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar localityPermissionProgressBar;

  @NonNull
  public final Button locationPermissionBtn;

  @NonNull
  public final Button manuallySetRegionBtn;

  @NonNull
  public final ImageView permissionImageView;

  @NonNull
  public final TextView rationalTextView;

  /**
   * Private so that only bind, after checking each view, can create an instance.
   */
  private LocalityPermissionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar localityPermissionProgressBar, @NonNull Button locationPermissionBtn,
      @NonNull Button manuallySetRegionBtn, @NonNull ImageView permissionImageView,
      @NonNull TextView rationalTextView) {
    this.rootView = rootView;
    this.localityPermissionProgressBar = localityPermissionProgressBar;
    this.locationPermissionBtn = locationPermissionBtn;
    this.manuallySetRegionBtn = manuallySetRegionBtn;
    this.permissionImageView = permissionImageView;
    this.rationalTextView = rationalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalityPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalityPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind expects, rather than
    // the parent.
    View root = inflater.inflate(R.layout.locality_permission_activity, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalityPermissionActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id survives the break.
    int id;
    missingId: {
      // Lookups run in field order. If manually_set_region_btn and rational_textView are both
      // absent, the checks stop at manually_set_region_btn and the message names it.
      id = R.id.locality_permission_progressBar;
      ProgressBar localityPermissionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (localityPermissionProgressBar == null) {
        break missingId;
      }

      id = R.id.location_permission_btn;
      Button locationPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionBtn == null) {
        break missingId;
      }

      id = R.id.manually_set_region_btn;
      Button manuallySetRegionBtn = ViewBindings.findChildViewById(rootView, id);
      if (manuallySetRegionBtn == null) {
        break missingId;
      }

      id = R.id.permission_imageView;
      ImageView permissionImageView = ViewBindings.findChildViewById(rootView, id);
      if (permissionImageView == null) {
        break missingId;
      }

      id = R.id.rational_textView;
      TextView rationalTextView = ViewBindings.findChildViewById(rootView, id);
      if (rationalTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new LocalityPermissionActivityBinding((ConstraintLayout) rootView,
          localityPermissionProgressBar, locationPermissionBtn, manuallySetRegionBtn,
          permissionImageView, rationalTextView);
    }
    // getResourceName turns the numeric id into its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
