/*
 * Binds the promo_activity layout. Either inflate overload builds the tree and passes its root to
 * bind, which looks up each required child by id and stores it in a final field. Two children,
 * error_frame and toolbar, are wrapped by ErrorFrameBinding.bind and ToolbarBinding.bind, and the
 * resulting binding objects are stored instead of the bare views. The first id that is not found
 * ends bind with a NullPointerException naming that id, so an instance exists only when every
 * lookup succeeded.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

/** A view binding for the {@code promo_activity} layout. */
public final class PromoActivityBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot as a ConstraintLayout after bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppBarLayout found under the id appBarLayout, which unlike the other ids here is written in
   * camel case.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /** A {@link TextView} to show default message. */
  @NonNull
  public final TextView defaultMessage;

  /** Binding of the included error frame. */
  @NonNull
  public final ErrorFrameBinding errorFrame;

  /** A {@link TextView} to show label an outdated promo. */
  @NonNull
  public final TextView outdateLabel;

  /**
   * Bound to progress_bar but typed as FrameLayout, so callers handle it with the FrameLayout API,
   * not a ProgressBar's.
   */
  @NonNull
  public final FrameLayout progressBar;

  /** A {@link TextView} to show promo status. */
  @NonNull
  public final TextView promoStatus;

  /** A {@link TextView} to show promo title. */
  @NonNull
  public final TextView promoTitle;

  /**
   * NestedScrollView bound to scroll_view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /** A {@link WebView} to show the promo description. */
  @NonNull
  public final WebView specialDescribe;

  /** An {@link ImageView} to show promo image. */
  @NonNull
  public final ImageView specialImg;

  /** Binding of the included toolbar. */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Called only from bind, after all direct lookups and both nested bind calls have run.
   */
  private PromoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView defaultMessage,
      @NonNull ErrorFrameBinding errorFrame, @NonNull TextView outdateLabel,
      @NonNull FrameLayout progressBar, @NonNull TextView promoStatus, @NonNull TextView promoTitle,
      @NonNull NestedScrollView scrollView, @NonNull WebView specialDescribe,
      @NonNull ImageView specialImg, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.defaultMessage = defaultMessage;
    this.errorFrame = errorFrame;
    this.outdateLabel = outdateLabel;
    this.progressBar = progressBar;
    this.promoStatus = promoStatus;
    this.promoTitle = promoTitle;
    this.scrollView = scrollView;
    this.specialDescribe = specialDescribe;
    this.specialImg = specialImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, for callers that add the root themselves.
   */
  @NonNull
  public static PromoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so root is the layout's own top view. In
    // that case parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.promo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call produces a new binding over the existing views of rootView.
   */
  @NonNull
  public static PromoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.default_message;
      TextView defaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessage == null) {
        break missingId;
      }

      // error_frame is looked up as a plain View. Once it is known to be non-null, it is wrapped
      // by ErrorFrameBinding.bind before any later lookup runs.
      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      // This wrapper, not the raw view, becomes the errorFrame field, so callers reach the frame's
      // content through it.
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.outdate_label;
      TextView outdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (outdateLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_status;
      TextView promoStatus = ViewBindings.findChildViewById(rootView, id);
      if (promoStatus == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.special_describe;
      WebView specialDescribe = ViewBindings.findChildViewById(rootView, id);
      if (specialDescribe == null) {
        break missingId;
      }

      id = R.id.special_img;
      ImageView specialImg = ViewBindings.findChildViewById(rootView, id);
      if (specialImg == null) {
        break missingId;
      }

      // toolbar is handled the same way as error_frame. It is found as a View and then wrapped by
      // ToolbarBinding.bind, and the toolbar field holds that binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast of the root to ConstraintLayout comes last, after every child has been found.
      return new PromoActivityBinding((ConstraintLayout) rootView, appBarLayout, defaultMessage,
          binding_errorFrame, outdateLabel, progressBar, promoStatus, promoTitle, scrollView,
          specialDescribe, specialImg, binding_toolbar);
    }
    // id holds the first id that was not found, following the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
