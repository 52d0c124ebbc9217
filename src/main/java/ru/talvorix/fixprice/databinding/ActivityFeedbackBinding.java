/*
 * Binds the activity_feedback screen layout. inflate creates the view tree, and bind resolves
 * twenty-three ids beneath the root; two of them, error_frame and toolbar, are included layouts
 * that are wrapped in ErrorFrameBinding and ToolbarBinding. Every lookup must succeed before the
 * constructor runs, so no partly bound instance exists. The first absent id, in the order written
 * in bind, ends the method with a NullPointerException naming it. rootLayout, like rootView, is
 * the root ConstraintLayout itself.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.edittextmask.MaskedEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.NoDefaultSpinner;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgProgress;

  @NonNull
  public final MaskedEditText cardNumber;

  @NonNull
  public final MaterialEditText emailEditText;

  /**
   * A nested binding rather than a view: it is built from the error_frame view found in bind, and
   * its own fields reach the children of that included layout.
   */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final MaterialEditText messageEditText;

  @NonNull
  public final MaterialEditText nameEditText;

  @NonNull
  public final MaskedEditText phone;

  @NonNull
  public final LinearLayout photoAttachBtn;

  @NonNull
  public final TextView photoAttachTv;

  @NonNull
  public final LinearLayout photoBlock;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final FrameLayout progressBar;

  /**
   * The same object as rootView, which getRoot returns. It is exposed under a second name and
   * never looked up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final LinearLayout shopBlock;

  @NonNull
  public final NoDefaultSpinner shopSpinner;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final NoDefaultSpinner spinner;

  @NonNull
  public final TextView theme;

  /**
   * A nested binding built from the toolbar view found in bind. Its fields reach the included
   * toolbar's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgProgress,
      @NonNull MaskedEditText cardNumber, @NonNull MaterialEditText emailEditText,
      @NonNull ErrorFrameBinding errorFrame, @NonNull MaterialEditText messageEditText,
      @NonNull MaterialEditText nameEditText, @NonNull MaskedEditText phone,
      @NonNull LinearLayout photoAttachBtn, @NonNull TextView photoAttachTv,
      @NonNull LinearLayout photoBlock, @NonNull RecyclerView photoList, @NonNull TextView photoTv,
      @NonNull FrameLayout progressBar, @NonNull ConstraintLayout rootLayout,
      @NonNull ScrollView scrollView, @NonNull Button sendBtn, @NonNull TextView sendText,
      @NonNull LinearLayout shopBlock, @NonNull NoDefaultSpinner shopSpinner,
      @NonNull TextView shopTv, @NonNull NoDefaultSpinner spinner, @NonNull TextView theme,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgProgress = bgProgress;
    this.cardNumber = cardNumber;
    this.emailEditText = emailEditText;
    this.errorFrame = errorFrame;
    this.messageEditText = messageEditText;
    this.nameEditText = nameEditText;
    this.phone = phone;
    this.photoAttachBtn = photoAttachBtn;
    this.photoAttachTv = photoAttachTv;
    this.photoBlock = photoBlock;
    this.photoList = photoList;
    this.photoTv = photoTv;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.sendText = sendText;
    this.shopBlock = shopBlock;
    this.shopSpinner = shopSpinner;
    this.shopTv = shopTv;
    this.spinner = spinner;
    this.theme = theme;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated root. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each block sets id before searching, so after any break id is exactly the view that was
      // not found. Reordering these blocks changes which id is reported when several are absent.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.card_number;
      MaskedEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.email_editText;
      MaterialEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.error_frame;
      // error_frame is fetched as a plain View and then bound. No catch surrounds the
      // ErrorFrameBinding.bind call, so anything it throws leaves this method unchanged.
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // Binding happens right away, before later lookups. A failure inside the included layout is
      // therefore raised ahead of any later missing id in this method.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.message_editText;
      MaterialEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.name_editText;
      MaterialEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone;
      MaskedEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo_attach_btn;
      LinearLayout photoAttachBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoAttachBtn == null) {
        break missingId;
      }

      id = R.id.photo_attach_tv;
      TextView photoAttachTv = ViewBindings.findChildViewById(rootView, id);
      if (photoAttachTv == null) {
        break missingId;
      }

      id = R.id.photo_block;
      LinearLayout photoBlock = ViewBindings.findChildViewById(rootView, id);
      if (photoBlock == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.photo_tv;
      TextView photoTv = ViewBindings.findChildViewById(rootView, id);
      if (photoTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a ConstraintLayout fails here
      // with ClassCastException, not with the missing-view exception, even if later ids are also
      // absent.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_text;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.shop_block;
      LinearLayout shopBlock = ViewBindings.findChildViewById(rootView, id);
      if (shopBlock == null) {
        break missingId;
      }

      id = R.id.shop_spinner;
      NoDefaultSpinner shopSpinner = ViewBindings.findChildViewById(rootView, id);
      if (shopSpinner == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.spinner;
      NoDefaultSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like error_frame, toolbar is found as a plain View and only then converted to its own
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This is the last step that can fail. Exceptions from ToolbarBinding.bind propagate
      // unchanged, and no instance is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root goes in twice, as rootView and as rootLayout. The two nested bindings take the
      // place of the raw error_frame and toolbar views.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, appBarLayout, bgProgress,
          cardNumber, emailEditText, binding_errorFrame, messageEditText, nameEditText, phone,
          photoAttachBtn, photoAttachTv, photoBlock, photoList, photoTv, progressBar, rootLayout,
          scrollView, sendBtn, sendText, shopBlock, shopSpinner, shopTv, spinner, theme,
          binding_toolbar);
    }
    // This is reached only through a break, so id names the view that was absent. For example, a
    // missing send_btn with every earlier view present yields the message for R.id.send_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
