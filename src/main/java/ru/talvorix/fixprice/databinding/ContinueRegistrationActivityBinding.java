/*
 * Binds the continue_registration_activity layout, whose root is a ConstraintLayout, to typed
 * fields. bind looks up fifteen required child ids in a fixed order, treats the root itself as
 * rootLayout, wraps the toolbar subtree in ToolbarBinding, and then calls the private constructor.
 * Both inflate overloads produce the view tree and pass it to bind. A missing view ends binding at
 * the first absent id, with an exception naming that resource.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class ContinueRegistrationActivityBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a ConstraintLayout so getRoot returns that type.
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
  public final View bg;

  @NonNull
  public final MaterialEditText birthDate;

  @NonNull
  public final TextView emailConfirm;

  @NonNull
  public final Button emailNotGet;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialEditText location;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final FrameLayout progressBlock;

  @NonNull
  public final MaterialEditText region;

  @NonNull
  public final LinearLayout registrationFinished;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding over the toolbar view; the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Holds the child whose id is R.id.view, found by the lookup stored in the local view_ in bind.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only through bind, which has null-checked every view it passes in.
   */
  private ContinueRegistrationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull Button applyButton, @NonNull View bg, @NonNull MaterialEditText birthDate,
      @NonNull TextView emailConfirm, @NonNull Button emailNotGet, @NonNull TextView header,
      @NonNull MaterialEditText location, @NonNull Button okBtn,
      @NonNull FrameLayout progressBlock, @NonNull MaterialEditText region,
      @NonNull LinearLayout registrationFinished, @NonNull ConstraintLayout rootLayout,
      @NonNull ToolbarBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.appBarLayout = appBarLayout;
    this.applyButton = applyButton;
    this.bg = bg;
    this.birthDate = birthDate;
    this.emailConfirm = emailConfirm;
    this.emailNotGet = emailNotGet;
    this.header = header;
    this.location = location;
    this.okBtn = okBtn;
    this.progressBlock = progressBlock;
    this.region = region;
    this.registrationFinished = registrationFinished;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root that bind expects rather than
    // parent. parent still supplies layout params, and the manual addView below does the
    // attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.continue_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueRegistrationActivityBinding bind(@NonNull View rootView) {
    // The id currently being looked up; after a failed check it still names the missing view for
    // the error message.
    int id;
    // Each break skips the return and lands on the exception code after the block; only a pass
    // through all checks builds the binding.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById searches beneath rootView, so every id here must sit on a descendant of
      // the root.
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

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.birth_date;
      MaterialEditText birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.email_confirm;
      TextView emailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirm == null) {
        break missingId;
      }

      id = R.id.email_not_get;
      Button emailNotGet = ViewBindings.findChildViewById(rootView, id);
      if (emailNotGet == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location;
      MaterialEditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.progress_block;
      FrameLayout progressBlock = ViewBindings.findChildViewById(rootView, id);
      if (progressBlock == null) {
        break missingId;
      }

      id = R.id.region;
      MaterialEditText region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.registration_finished;
      LinearLayout registrationFinished = ViewBindings.findChildViewById(rootView, id);
      if (registrationFinished == null) {
        break missingId;
      }

      // No lookup: the root is cast directly. If the layout's root is not a ConstraintLayout, a
      // ClassCastException is thrown here, before the toolbar and view checks.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is reached only after the null check, so it never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view;
      View view_ = ViewBindings.findChildViewById(rootView, id);
      if (view_ == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument, so rootView and rootLayout end up
      // the same object.
      return new ContinueRegistrationActivityBinding((ConstraintLayout) rootView, addressLayout,
          appBarLayout, applyButton, bg, birthDate, emailConfirm, emailNotGet, header, location,
          okBtn, progressBlock, region, registrationFinished, rootLayout, binding_toolbar, view_);
    }
    // Example: if region is absent, id holds R.id.region and getResourceName turns it into its
    // full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
