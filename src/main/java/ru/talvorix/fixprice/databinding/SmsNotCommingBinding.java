/*
 * Gives typed access to the views of the sms_not_comming layout, whose root must be a FrameLayout.
 * Both inflate overloads inflate that layout without letting the inflater attach it, add the root
 * to the parent only when asked, and hand it to bind. bind looks up the required child ids in
 * order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * returns a binding that holds every view.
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

public final class SmsNotCommingBinding implements ViewBinding {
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
   * Refers to the root itself, not to a separate child, so it needs no lookup.
   */
  @NonNull
  public final FrameLayout smsInfoFrame;

  @NonNull
  public final View topBar;

  private SmsNotCommingBinding(@NonNull FrameLayout rootView, @NonNull Button applyBtn,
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
  public static SmsNotCommingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsNotCommingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the root is added to it with
    // addView after inflation.
    View root = inflater.inflate(R.layout.sms_not_comming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsNotCommingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked as apply_btn, filter_text, info, main_shop_list, topBar. A layout lacking
    // both info and topBar reports only info.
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

      // A root that is not a FrameLayout fails this cast with ClassCastException before topBar is
      // searched for.
      FrameLayout smsInfoFrame = (FrameLayout) rootView;

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new SmsNotCommingBinding((FrameLayout) rootView, applyBtn, filterText, info,
          mainShopList, smsInfoFrame, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
