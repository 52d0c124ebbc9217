/*
 * Binds the profile_help_activity layout. inflate creates the view tree, and bind finds fourteen
 * required children by id in a fixed order. The private constructor then stores them as public
 * fields next to the private root. The child with id toolbar is not kept as a raw view but wrapped
 * in its own ToolbarBinding, so its inner views are reached through the toolbar field. A missing
 * child stops bind with an exception naming the first absent id; no field here is the root itself.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class ProfileHelpActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView faqArrow;

  @NonNull
  public final ConstraintLayout faqButton;

  @NonNull
  public final ImageView faqIcon;

  @NonNull
  public final TextView faqText;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not its class;
   * supportUnderline works the same way.
   */
  @NonNull
  public final View faqUnderline;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView supportArrow;

  @NonNull
  public final ConstraintLayout supportButton;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final View supportUnderline;

  /**
   * Holds the binding built from the child with id toolbar rather than that view itself, so
   * callers reach the toolbar's own views through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ProfileHelpActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView faqArrow,
      @NonNull ConstraintLayout faqButton, @NonNull ImageView faqIcon, @NonNull TextView faqText,
      @NonNull View faqUnderline, @NonNull LinearLayout panelLayout, @NonNull ScrollView scrollView,
      @NonNull ImageView supportArrow, @NonNull ConstraintLayout supportButton,
      @NonNull ImageView supportIcon, @NonNull TextView supportText, @NonNull View supportUnderline,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.faqArrow = faqArrow;
    this.faqButton = faqButton;
    this.faqIcon = faqIcon;
    this.faqText = faqText;
    this.faqUnderline = faqUnderline;
    this.panelLayout = panelLayout;
    this.scrollView = scrollView;
    this.supportArrow = supportArrow;
    this.supportButton = supportButton;
    this.supportIcon = supportIcon;
    this.supportText = supportText;
    this.supportUnderline = supportUnderline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHelpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHelpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the card bindings: inflate with attachToRoot false so parent only supplies
    // layout params, then add by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_help_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHelpActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each of the fourteen lookups below sets id first and breaks on null, so the exception after
    // this block always names the earliest missing child in this order.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.faq_arrow;
      ImageView faqArrow = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow == null) {
        break missingId;
      }

      id = R.id.faq_button;
      // findChildViewById is generic, so this assignment inserts a cast; a view with this id but
      // of another class throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.faq_icon;
      ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.faq_text;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.faq_underline;
      View faqUnderline = ViewBindings.findChildViewById(rootView, id);
      if (faqUnderline == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.support_arrow;
      ImageView supportArrow = ViewBindings.findChildViewById(rootView, id);
      if (supportArrow == null) {
        break missingId;
      }

      id = R.id.support_button;
      ConstraintLayout supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.support_icon;
      ImageView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.support_text;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.support_underline;
      View supportUnderline = ViewBindings.findChildViewById(rootView, id);
      if (supportUnderline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as plain View only to be handed to ToolbarBinding.bind, which resolves the
      // toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing toolbar is reported below as a missing id;
      // any exception thrown inside ToolbarBinding.bind leaves this method directly and skips that
      // message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast happens only here, after every lookup has passed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing id.
      return new ProfileHelpActivityBinding((ConstraintLayout) rootView, appBarLayout, faqArrow,
          faqButton, faqIcon, faqText, faqUnderline, panelLayout, scrollView, supportArrow,
          supportButton, supportIcon, supportText, supportUnderline, binding_toolbar);
    }
    // For example, if scroll_view is absent, id still holds that id when the break lands here, and
    // the message ends with its resource name, id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
