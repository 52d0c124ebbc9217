/*
 * Binds the complete_profile_130 form layout. The form has MaterialEditText fields for name,
 * middle name, last name, birth date, email, region and locality, plus an apply button, progress
 * frames, a scroll view, an app bar, and nested bindings for the included error_frame and toolbar
 * layouts. Callers inflate through either inflate overload or pass an existing root to bind. bind
 * performs sixteen child lookups in a fixed order, takes rootLayout from the root itself, and
 * constructs the instance only when every lookup finds a view. Otherwise it throws
 * NullPointerException naming the first absent id.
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

public final class CompleteProfile130Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootLayout, since bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyButton;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgProgress;

  @NonNull
  public final MaterialEditText birthDate;

  @NonNull
  public final MaterialEditText email;

  /**
   * A nested binding; the error frame's children are reached through its fields, not through this
   * class.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final MaterialEditText lastName;

  @NonNull
  public final MaterialEditText locality;

  @NonNull
  public final MaterialEditText middleName;

  @NonNull
  public final MaterialEditText name;

  /**
   * Typed as FrameLayout, so ProgressBar methods cannot be called on it without a cast.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialEditText region;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout saveProgressFrame;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding over the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private CompleteProfile130Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull Button applyButton, @NonNull View bgProgress, @NonNull MaterialEditText birthDate,
      @NonNull MaterialEditText email, @NonNull ErrorFrameBinding errorFrame,
      @NonNull MaterialEditText lastName, @NonNull MaterialEditText locality,
      @NonNull MaterialEditText middleName, @NonNull MaterialEditText name,
      @NonNull FrameLayout progressBar, @NonNull MaterialEditText region,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout saveProgressFrame,
      @NonNull NestedScrollView scrollView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.bgProgress = bgProgress;
    this.birthDate = birthDate;
    this.email = email;
    this.errorFrame = errorFrame;
    this.lastName = lastName;
    this.locality = locality;
    this.middleName = middleName;
    this.name = name;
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
  public static CompleteProfile130Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfile130Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is refused here. The manual
    // addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.complete_profile_130, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfile130Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks on null. The error path after the block therefore
    // reports the exact view that was absent, in lookup order.
    missingId: {
      id = R.id.address_layout;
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
      // The lookup is generic, so the assignment casts the result. A view of another class under
      // birth_date throws ClassCastException instead of reaching the null check.
      MaterialEditText birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error_frame;
      // Only the included root is fetched here. ErrorFrameBinding.bind resolves that layout's own
      // children and may throw before the remaining ids are checked.
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.last_name;
      MaterialEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.locality;
      MaterialEditText locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.middle_name;
      MaterialEditText middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // No search is made because the root carries this id. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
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
      // This is the last lookup, so a fault inside the toolbar layout surfaces only after all of
      // the form's own views were found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The arguments must follow the constructor's parameter order. Swapping two same-typed
      // fields such as name and lastName would still compile but bind the wrong views.
      return new CompleteProfile130Binding((ConstraintLayout) rootView, addressLayout, appBarLayout,
          applyButton, bgProgress, birthDate, email, binding_errorFrame, lastName, locality,
          middleName, name, progressBar, region, rootLayout, saveProgressFrame, scrollView,
          binding_toolbar);
    }
    // Reached only through a break. It converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
