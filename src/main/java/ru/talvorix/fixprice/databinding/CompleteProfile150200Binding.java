/*
 * Holds typed references to the views of the complete_profile_150_200 layout. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up each required child by ID
 * and wraps the two included sub-layouts in their own binding objects. It then hands everything to
 * the private constructor, whose final fields keep the binding tied to the one tree it was made
 * from.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class CompleteProfile150200Binding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it, and the same object is also exposed as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final View bgProgress;

  @NonNull
  public final MaterialEditText birthDate;

  /**
   * Wraps the child found under R.id.error_frame in ErrorFrameBinding rather than exposing the raw
   * view, so callers reach the included layout's views through it.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final MaterialEditText locality;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialEditText region;

  /**
   * Not a child lookup: bind casts the root itself to ConstraintLayout and stores it here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout saveProgressFrame;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding over the included toolbar view, built the same way as errorFrame.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CompleteProfile150200Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull Button applyButton, @NonNull View bgProgress, @NonNull MaterialEditText birthDate,
      @NonNull ErrorFrameBinding errorFrame, @NonNull MaterialEditText locality,
      @NonNull FrameLayout progressBar, @NonNull MaterialEditText region,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout saveProgressFrame,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.bgProgress = bgProgress;
    this.birthDate = birthDate;
    this.errorFrame = errorFrame;
    this.locality = locality;
    this.progressBar = progressBar;
    this.region = region;
    this.rootLayout = rootLayout;
    this.saveProgressFrame = saveProgressFrame;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfile150200Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfile150200Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while attachment waits for the next step. attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.complete_profile_150_200, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfile150200Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the ID being
    // searched. For example, if the first five views are found but error_frame is not, the
    // exception names error_frame and nothing after it is checked.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById returns a generic view type, so a view of another class under this ID
      // throws ClassCastException here instead of taking the null path.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.birth_date;
      MaterialEditText birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // The nested binding is built only after its container is found, so a missing error_frame is
      // reported before the included layout is examined.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.locality;
      MaterialEditText locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.region;
      MaterialEditText region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      // No ID check covers the root. This cast throws ClassCastException if bind is given a root
      // that is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.save_progress_frame;
      FrameLayout saveProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressFrame == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every lookup above returned non-null, which keeps the constructor's
      // @NonNull arguments true.
      return new CompleteProfile150200Binding((ConstraintLayout) rootView, addressLayout,
          appBarLayout, applyButton, bgProgress, birthDate, binding_errorFrame, locality,
          progressBar, region, rootLayout, saveProgressFrame, scrollView, binding_toolbar);
    }
    // Converts the numeric ID into a name of the form package:id/entry, so the message says which
    // view is absent. The failure is still thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
