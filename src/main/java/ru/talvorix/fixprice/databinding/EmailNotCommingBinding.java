/*
 * Binds email_not_comming, a FrameLayout root holding an apply button, two text views, a
 * ConstraintLayout and a top bar. The root itself is also exposed as smsInfoFrame. Callers either
 * inflate the layout or pass an existing root to bind. bind resolves the children in declaration
 * order and returns a complete instance, or throws a NullPointerException naming the first id it
 * could not find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class EmailNotCommingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout mainShopList;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final FrameLayout smsInfoFrame;

  /**
   * Typed only as View, so widget-specific calls on it need a cast by the caller.
   */
  @NonNull
  public final View topBar;

  private EmailNotCommingBinding(@NonNull FrameLayout rootView, @NonNull Button applyBtn,
      @NonNull TextView filterText, @NonNull TextView info,
      @NonNull ConstraintLayout mainShopList, @NonNull FrameLayout smsInfoFrame,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.filterText = filterText;
    this.info = info;
    this.mainShopList = mainShopList;
    this.smsInfoFrame = smsInfoFrame;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailNotCommingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailNotCommingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the manual addView below attaches the view, so the
    // value returned here is the layout root.
    View root = inflater.inflate(R.layout.email_not_comming, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailNotCommingBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the error path can name whichever child was missing;
    // later lookups are skipped once one fails.
    int id;
    missingId: {
      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.main_shop_list;
      ConstraintLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

      // The root is taken directly, not by id, because child lookups search only beneath rootView;
      // a non-FrameLayout root throws ClassCastException here, after the four earlier lookups have
      // succeeded.
      FrameLayout smsInfoFrame = (FrameLayout) rootView;

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new EmailNotCommingBinding((FrameLayout) rootView, applyBtn, filterText, info,
          mainShopList, smsInfoFrame, topBar);
    }
    // Reached only through a break; the message carries the resource name of the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
