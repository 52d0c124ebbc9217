/*
 * Binds email_not_comming_v2 with the same shape as the first email_not_comming binding. The
 * FrameLayout root holds an apply button, filter and info texts, a ConstraintLayout and a top bar,
 * and the root is also exposed as smsInfoFrame. inflate builds the tree and calls bind. bind
 * checks each child in field order and returns the instance, or throws a NullPointerException for
 * the first id it lacks.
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

public final class EmailNotCommingV2Binding implements ViewBinding {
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
   * Holds the root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout smsInfoFrame;

  /**
   * Only View is promised here; a caller wanting a specific widget type must cast.
   */
  @NonNull
  public final View topBar;

  private EmailNotCommingV2Binding(@NonNull FrameLayout rootView, @NonNull Button applyBtn,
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
  public static EmailNotCommingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailNotCommingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result while still taking layout
    // params from parent; attaching, if asked, happens just below.
    View root = inflater.inflate(R.layout.email_not_comming_v2, parent, false);
    // With attachToParent true, parent must not be null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailNotCommingV2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id left at
    // the failing resource.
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

      // The root is cast rather than looked up, since lookups see only its descendants; a root of
      // another type throws ClassCastException at this point.
      FrameLayout smsInfoFrame = (FrameLayout) rootView;

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new EmailNotCommingV2Binding((FrameLayout) rootView, applyBtn, filterText, info,
          mainShopList, smsInfoFrame, topBar);
    }
    // id here is the first child not found, because each check breaks as soon as one lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
