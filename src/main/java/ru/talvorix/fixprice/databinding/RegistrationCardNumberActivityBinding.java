/*
 * Binds the registration_card_number_activity layout, whose root is a ConstraintLayout, to typed
 * references for its app bar, background, body, masked card-number input, image, text button,
 * progress overlay, top label and a nested toolbar binding. Both inflate methods end in bind,
 * which can also be called on a view that is already inflated. bind resolves each required child
 * in a fixed order and either returns a complete instance or throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.edittextmask.MaskedEditText;
import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class RegistrationCardNumberActivityBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot and typed ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final MaskedEditText cardNumber;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView problemButton;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * A nested binding over the toolbar container rather than a View; the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView topLabel;

  private RegistrationCardNumberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull ConstraintLayout body,
      @NonNull MaskedEditText cardNumber, @NonNull ImageView image,
      @NonNull TextView problemButton, @NonNull FrameLayout progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.body = body;
    this.cardNumber = cardNumber;
    this.image = image;
    this.problemButton = problemButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationCardNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationCardNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call. When asked for, attaching is done afterwards by
    // addView, so bind receives the layout root rather than the parent; with attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.registration_card_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationCardNumberActivityBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that the exception after the labeled block can name the
    // one that failed.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.card_number;
      MaskedEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.problem_button;
      TextView problemButton = ViewBindings.findChildViewById(rootView, id);
      if (problemButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested binding is created before topLabel is checked, so ToolbarBinding.bind still
      // runs even when topLabel turns out to be missing and the method then throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type ends in a ClassCastException
      // rather than the missing-view error.
      return new RegistrationCardNumberActivityBinding((ConstraintLayout) rootView, appBarLayout,
          bg, body, cardNumber, image, problemButton, progressBar, binding_toolbar, topLabel);
    }
    // Reached only through a break. For example, if the image view is absent, id equals R.id.image
    // and the message ends with the resource name returned by getResourceName, which ends in
    // id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
