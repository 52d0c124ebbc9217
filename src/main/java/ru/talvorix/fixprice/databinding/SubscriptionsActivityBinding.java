/*
 * Collects references to the views of the subscriptions_activity layout: four switches with their
 * titles, descriptions, containers and wrappers, three dividers, a progress frame and an app bar.
 * Four included layouts are exposed as nested bindings. Callers get an instance from inflate,
 * which inflates subscriptions_activity and forwards the root to bind, or they call bind directly
 * on a root they already hold. bind requires every id it looks up to be present under the root,
 * and it builds the instance only after all lookups and nested binds have succeeded. A missing id
 * stops the method with a NullPointerException that carries that id's resource name.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class SubscriptionsActivityBinding implements ViewBinding {
  /**
   * Root of the layout; bind stores the passed view here after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group, a helper that refers to other views by id; bind still requires it to
   * be present like any drawn view.
   */
  @NonNull
  public final Group authorizedGroup;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final SwitchCompat electronicCheckCheckBox;

  @NonNull
  public final FrameLayout electronicCheckWrapper;

  @NonNull
  public final SwitchCompat emaiCheckBox;

  @NonNull
  public final ConstraintLayout emailCheckBoxContainer;

  @NonNull
  public final TextView emailCheckBoxDescription;

  @NonNull
  public final TextView emailCheckBoxTitle;

  /**
   * errorBlock, errorFrame and noInternetErrorBlock hold nested bindings built by their own bind
   * methods from the views found under those ids, not the raw views.
   */
  @NonNull
  public final ErrorBlockLayoutBinding errorBlock;

  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final NoInternetErrorBlockLayoutBinding noInternetErrorBlock;

  /**
   * Typed as FrameLayout, so the view with id progress_bar in this layout must be a FrameLayout or
   * a subclass. Any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SwitchCompat pushCheckBox;

  @NonNull
  public final FrameLayout pushCheckBoxWrapper;

  @NonNull
  public final SwitchCompat smsCheckBox;

  @NonNull
  public final ConstraintLayout smsCheckBoxContainer;

  @NonNull
  public final TextView smsCheckBoxDescription;

  @NonNull
  public final TextView smsCheckBoxTitle;

  /**
   * Nested binding made by ToolbarBinding.bind from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNotifications;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * values are stored as given.
   */
  private SubscriptionsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group authorizedGroup, @NonNull View bg,
      @NonNull ConstraintLayout contentContainer, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull SwitchCompat electronicCheckCheckBox,
      @NonNull FrameLayout electronicCheckWrapper, @NonNull SwitchCompat emaiCheckBox,
      @NonNull ConstraintLayout emailCheckBoxContainer, @NonNull TextView emailCheckBoxDescription,
      @NonNull TextView emailCheckBoxTitle, @NonNull ErrorBlockLayoutBinding errorBlock,
      @NonNull ErrorFrameBinding errorFrame,
      @NonNull NoInternetErrorBlockLayoutBinding noInternetErrorBlock,
      @NonNull FrameLayout progressBar, @NonNull SwitchCompat pushCheckBox,
      @NonNull FrameLayout pushCheckBoxWrapper, @NonNull SwitchCompat smsCheckBox,
      @NonNull ConstraintLayout smsCheckBoxContainer, @NonNull TextView smsCheckBoxDescription,
      @NonNull TextView smsCheckBoxTitle, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNotifications) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authorizedGroup = authorizedGroup;
    this.bg = bg;
    this.contentContainer = contentContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.electronicCheckCheckBox = electronicCheckCheckBox;
    this.electronicCheckWrapper = electronicCheckWrapper;
    this.emaiCheckBox = emaiCheckBox;
    this.emailCheckBoxContainer = emailCheckBoxContainer;
    this.emailCheckBoxDescription = emailCheckBoxDescription;
    this.emailCheckBoxTitle = emailCheckBoxTitle;
    this.errorBlock = errorBlock;
    this.errorFrame = errorFrame;
    this.noInternetErrorBlock = noInternetErrorBlock;
    this.progressBar = progressBar;
    this.pushCheckBox = pushCheckBox;
    this.pushCheckBoxWrapper = pushCheckBoxWrapper;
    this.smsCheckBox = smsCheckBox;
    this.smsCheckBoxContainer = smsCheckBoxContainer;
    this.smsCheckBoxDescription = smsCheckBoxDescription;
    this.smsCheckBoxTitle = smsCheckBoxTitle;
    this.toolbar = toolbar;
    this.tvNotifications = tvNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static SubscriptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and the caller must place getRoot() in a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets LayoutInflater build layout params for that parent
    // without adding the view. addView then runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.subscriptions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The 25 ids are tried in the order of the fields above, from appBarLayout to
    // tv_notifications. A layout lacking both divider_2 and sms_checkBox reports only divider_2,
    // because divider_2 is checked first.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so the declared variable type sets the class the found view
      // is cast to. A mismatch throws ClassCastException instead of returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.authorized_group;
      Group authorizedGroup = ViewBindings.findChildViewById(rootView, id);
      if (authorizedGroup == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.electronic_check_checkBox;
      SwitchCompat electronicCheckCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (electronicCheckCheckBox == null) {
        break missingId;
      }

      id = R.id.electronic_check_wrapper;
      FrameLayout electronicCheckWrapper = ViewBindings.findChildViewById(rootView, id);
      if (electronicCheckWrapper == null) {
        break missingId;
      }

      id = R.id.emai_checkBox;
      SwitchCompat emaiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (emaiCheckBox == null) {
        break missingId;
      }

      id = R.id.email_checkBox_container;
      ConstraintLayout emailCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.email_checkBox_description;
      TextView emailCheckBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBoxDescription == null) {
        break missingId;
      }

      id = R.id.email_checkBox_title;
      TextView emailCheckBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckBoxTitle == null) {
        break missingId;
      }

      id = R.id.error_block;
      View errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup succeeds, before any later id is checked.
      ErrorBlockLayoutBinding binding_errorBlock = ErrorBlockLayoutBinding.bind(errorBlock);

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.no_internet_error_block;
      View noInternetErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorBlock == null) {
        break missingId;
      }
      NoInternetErrorBlockLayoutBinding binding_noInternetErrorBlock = NoInternetErrorBlockLayoutBinding.bind(noInternetErrorBlock);

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.push_checkBox;
      SwitchCompat pushCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckBox == null) {
        break missingId;
      }

      id = R.id.push_checkBox_wrapper;
      FrameLayout pushCheckBoxWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckBoxWrapper == null) {
        break missingId;
      }

      id = R.id.sms_checkBox;
      SwitchCompat smsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckBox == null) {
        break missingId;
      }

      id = R.id.sms_checkBox_container;
      ConstraintLayout smsCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.sms_checkBox_description;
      TextView smsCheckBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckBoxDescription == null) {
        break missingId;
      }

      id = R.id.sms_checkBox_title;
      TextView smsCheckBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckBoxTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then passed to ToolbarBinding.bind below, the same two-step
      // pattern used for the three error layouts.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_notifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The root is cast to ConstraintLayout only here,
      // so a root of another type fails at this point rather than earlier.
      return new SubscriptionsActivityBinding((ConstraintLayout) rootView, appBarLayout,
          authorizedGroup, bg, contentContainer, divider1, divider2, divider3,
          electronicCheckCheckBox, electronicCheckWrapper, emaiCheckBox, emailCheckBoxContainer,
          emailCheckBoxDescription, emailCheckBoxTitle, binding_errorBlock, binding_errorFrame,
          binding_noInternetErrorBlock, progressBar, pushCheckBox, pushCheckBoxWrapper, smsCheckBox,
          smsCheckBoxContainer, smsCheckBoxDescription, smsCheckBoxTitle, binding_toolbar,
          tvNotifications);
    }
    // id still holds the id of the failed lookup. For a missing toolbar, the name ends in
    // id/toolbar, prefixed by the app package, since getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
