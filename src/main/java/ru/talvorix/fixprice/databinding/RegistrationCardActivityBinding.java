/*
 * Binds the registration_card_activity layout, whose root is a ConstraintLayout, to typed
 * references for its app bar, apply button, progress background and overlay, the MaterialEditText
 * fields, caption texts, the email and SMS switches, containers, a scroll view and three nested
 * bindings for the error block, the no-internet block and the toolbar. Both inflate methods end in
 * bind, which can also be applied to a view that is already inflated. bind resolves every required
 * child in a fixed order, builds each nested binding as soon as its container is found, and either
 * returns a complete instance or throws naming the first missing id. All fields are final and are
 * assigned once by the private constructor.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

public final class RegistrationCardActivityBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the root to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final View bgProgress;

  @NonNull
  public final MaterialEditText birthDate;

  @NonNull
  public final TextView cardInfo;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final MaterialEditText cardNumber;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final TextView emailCheckBoxDescription;

  @NonNull
  public final TextView emailCheckBoxTitle;

  @NonNull
  public final SwitchCompat emailSwith;

  /**
   * A nested binding over the container found under the error_block id, not a plain View; the
   * views inside that block are reached through its own fields.
   */
  @NonNull
  public final ErrorBlockLayoutBinding errorBlock;

  @NonNull
  public final TextView info;

  @NonNull
  public final MaterialEditText middlename;

  @NonNull
  public final MaterialEditText name;

  /**
   * A nested binding over the container found under the no_internet_error_block id, built the same
   * way as errorBlock.
   */
  @NonNull
  public final NoInternetErrorBlockLayoutBinding noInternetErrorBlock;

  @NonNull
  public final MaterialEditText password;

  @NonNull
  public final TextView passwordInfo;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * The same object as rootView. bind takes it from the root directly instead of searching for it,
   * so no lookup can fail for this field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final MaterialEditText sex;

  @NonNull
  public final TextView smsCheckBoxDescription;

  @NonNull
  public final TextView smsCheckBoxTitle;

  @NonNull
  public final ConstraintLayout smsContentContainer;

  @NonNull
  public final SwitchCompat smsSwith;

  @NonNull
  public final MaterialEditText surname;

  /**
   * A nested binding over the toolbar container, built only once that container has been found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private RegistrationCardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button applyBtn, @NonNull View bgProgress,
      @NonNull MaterialEditText birthDate, @NonNull TextView cardInfo, @NonNull TextView cardLabel,
      @NonNull MaterialEditText cardNumber, @NonNull ConstraintLayout contentContainer,
      @NonNull MaterialEditText email, @NonNull TextView emailCheckBoxDescription,
      @NonNull TextView emailCheckBoxTitle, @NonNull SwitchCompat emailSwith,
      @NonNull ErrorBlockLayoutBinding errorBlock, @NonNull TextView info,
      @NonNull MaterialEditText middlename, @NonNull MaterialEditText name,
      @NonNull NoInternetErrorBlockLayoutBinding noInternetErrorBlock,
      @NonNull MaterialEditText password, @NonNull TextView passwordInfo,
      @NonNull FrameLayout progressBar, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView scroll, @NonNull MaterialEditText sex,
      @NonNull TextView smsCheckBoxDescription, @NonNull TextView smsCheckBoxTitle,
      @NonNull ConstraintLayout smsContentContainer, @NonNull SwitchCompat smsSwith,
      @NonNull MaterialEditText surname, @NonNull ToolbarBinding toolbar) {
    // The constructor only stores references and checks nothing; bind is the one place that
    // guarantees every argument is non-null before calling it.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.bgProgress = bgProgress;
    this.birthDate = birthDate;
    this.cardInfo = cardInfo;
    this.cardLabel = cardLabel;
    this.cardNumber = cardNumber;
    this.contentContainer = contentContainer;
    this.email = email;
    this.emailCheckBoxDescription = emailCheckBoxDescription;
    this.emailCheckBoxTitle = emailCheckBoxTitle;
    this.emailSwith = emailSwith;
    this.errorBlock = errorBlock;
    this.info = info;
    this.middlename = middlename;
    this.name = name;
    this.noInternetErrorBlock = noInternetErrorBlock;
    this.password = password;
    this.passwordInfo = passwordInfo;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.scroll = scroll;
    this.sex = sex;
    this.smsCheckBoxDescription = smsCheckBoxDescription;
    this.smsCheckBoxTitle = smsCheckBoxTitle;
    this.smsContentContainer = smsContentContainer;
    this.smsSwith = smsSwith;
    this.surname = surname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static RegistrationCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root, and attachment is always
    // false here. Attaching is done by addView below, so the view handed to bind is the layout
    // root and not the parent, which is what inflating with attachment true would return.
    View root = inflater.inflate(R.layout.registration_card_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationCardActivityBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break out of the labeled block, it holds
    // the id that was not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views beneath rootView, excluding rootView itself, and
      // returns null when no view carries the id; each null leaves the block at once, so the later
      // lookups do not run.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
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

      id = R.id.card_info;
      TextView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.card_number;
      MaterialEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.email;
      MaterialEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.email_swith;
      SwitchCompat emailSwith = ViewBindings.findChildViewById(rootView, id);
      if (emailSwith == null) {
        break missingId;
      }

      id = R.id.error_block;
      // The block container is fetched as a plain View because only its nested binding is kept in
      // the field.
      View errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }
      // Built right after the null check, so ErrorBlockLayoutBinding.bind always receives an
      // existing container, and it runs before the lookups that follow.
      ErrorBlockLayoutBinding binding_errorBlock = ErrorBlockLayoutBinding.bind(errorBlock);

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.middlename;
      MaterialEditText middlename = ViewBindings.findChildViewById(rootView, id);
      if (middlename == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_internet_error_block;
      View noInternetErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorBlock == null) {
        break missingId;
      }
      // Like the error block, this nested binding is created as soon as its container is
      // confirmed, so a later missing view still aborts the whole bind after this call has run.
      NoInternetErrorBlockLayoutBinding binding_noInternetErrorBlock = NoInternetErrorBlockLayoutBinding.bind(noInternetErrorBlock);

      id = R.id.password;
      MaterialEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_info;
      TextView passwordInfo = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootLayout is not searched for, because findChildViewById never matches rootView itself.
      // id is not updated here, so a root of the wrong type raises a ClassCastException on this
      // line instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups continue in the same order as the fields, and the first null among them decides
      // which id the exception names.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sex;
      MaterialEditText sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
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

      id = R.id.sms_content_container;
      ConstraintLayout smsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsContentContainer == null) {
        break missingId;
      }

      id = R.id.sms_swith;
      SwitchCompat smsSwith = ViewBindings.findChildViewById(rootView, id);
      if (smsSwith == null) {
        break missingId;
      }

      id = R.id.surname;
      MaterialEditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is the last one built, after every other required view has been
      // confirmed.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView is cast again for the rootView field, so rootView and rootLayout end up as the
      // same ConstraintLayout instance.
      return new RegistrationCardActivityBinding((ConstraintLayout) rootView, appBarLayout,
          applyBtn, bgProgress, birthDate, cardInfo, cardLabel, cardNumber, contentContainer, email,
          emailCheckBoxDescription, emailCheckBoxTitle, emailSwith, binding_errorBlock, info,
          middlename, name, binding_noInternetErrorBlock, password, passwordInfo, progressBar,
          rootLayout, scroll, sex, smsCheckBoxDescription, smsCheckBoxTitle, smsContentContainer,
          smsSwith, surname, binding_toolbar);
    }
    // Reached only through a break. For example, if the SMS switch is absent, id still equals
    // R.id.sms_swith, and getResourceName returns a name ending in id/sms_swith that is joined to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
