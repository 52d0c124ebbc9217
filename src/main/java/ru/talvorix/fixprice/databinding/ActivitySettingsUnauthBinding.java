/*
 * Binds the activity_settings_unauth layout. bind looks up nine ids beneath the root, wraps the
 * included error_frame through ErrorFrameBinding, and only then constructs the instance, so either
 * every field is set or the method throws. No public field aliases the root here, so getRoot is
 * the only handle on it. The first absent id, in lookup order, is named in a NullPointerException.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ActivitySettingsUnauthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider0;

  /**
   * A nested binding over the included error_frame layout, built inside bind from the view found
   * under that id.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * Typed as SwitchCompat, so callers get its compound-button API such as isChecked and
   * setChecked.
   */
  @NonNull
  public final SwitchCompat pushCheckBox;

  @NonNull
  public final RelativeLayout pushCheckBoxWrapper;

  /**
   * A NestedScrollView, unlike the plain ScrollView bound to the same scroll_view id name in the
   * feedback layout, so code shared between the two screens cannot treat them as one type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView version;

  private ActivitySettingsUnauthBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider0, @NonNull ErrorFrameBinding errorFrame,
      @NonNull FrameLayout progressBar, @NonNull SwitchCompat pushCheckBox,
      @NonNull RelativeLayout pushCheckBoxWrapper, @NonNull NestedScrollView scrollView,
      @NonNull TextView textView1, @NonNull TextView textView3, @NonNull TextView version) {
    this.rootView = rootView;
    this.divider0 = divider0;
    this.errorFrame = errorFrame;
    this.progressBar = progressBar;
    this.pushCheckBox = pushCheckBox;
    this.pushCheckBoxWrapper = pushCheckBoxWrapper;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsUnauthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes from XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always gets the inflated root. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_settings_unauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsUnauthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each block reassigns id before searching. After a break, id is the first view in this
      // order that was absent, so reordering the blocks changes the reported id.
      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.error_frame;
      // error_frame is found as a plain View and then bound. No catch surrounds the
      // ErrorFrameBinding.bind call, so anything it throws escapes this method directly.
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the included layout surfaces
      // ahead of any later missing id here.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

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
      RelativeLayout pushCheckBoxWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckBoxWrapper == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The lookup is typed by the assignment target. A scroll_view of another class would fail at
      // the cast rather than take the missing-view path.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout.
      // Because it comes after every lookup, missing views are reported first.
      return new ActivitySettingsUnauthBinding((ConstraintLayout) rootView, divider0,
          binding_errorFrame, progressBar, pushCheckBox, pushCheckBoxWrapper, scrollView, textView1,
          textView3, version);
    }
    // This is reached only through a break. For example, a missing version view with all earlier
    // views present yields the message for R.id.version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
