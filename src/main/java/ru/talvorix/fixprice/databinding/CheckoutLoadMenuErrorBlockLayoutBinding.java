/*
 * Binds the checkout_load_menu_error_block_layout tree to typed references to its retry button and
 * error text, and exposes its FrameLayout root both through getRoot and as
 * checkoutLoadMenuErrorBlockLayout. The inflate overloads create the tree and delegate to bind,
 * which checks the two child ids in order and throws if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CheckoutLoadMenuErrorBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view instead of looking it up by
   * id.
   */
  @NonNull
  public final FrameLayout checkoutLoadMenuErrorBlockLayout;

  @NonNull
  public final Button loadMenuBtnTryAgain;

  @NonNull
  public final TextView loadMenuTvError;

  private CheckoutLoadMenuErrorBlockLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout checkoutLoadMenuErrorBlockLayout, @NonNull Button loadMenuBtnTryAgain,
      @NonNull TextView loadMenuTvError) {
    this.rootView = rootView;
    this.checkoutLoadMenuErrorBlockLayout = checkoutLoadMenuErrorBlockLayout;
    this.loadMenuBtnTryAgain = loadMenuBtnTryAgain;
    this.loadMenuTvError = loadMenuTvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutLoadMenuErrorBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutLoadMenuErrorBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the root is added to it by hand
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_load_menu_error_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutLoadMenuErrorBlockLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken by cast rather than by id, since findChildViewById searches only below the root; a
      // root of another type throws ClassCastException here, before any child lookup runs.
      FrameLayout checkoutLoadMenuErrorBlockLayout = (FrameLayout) rootView;

      // If both children are missing, the message names load_menu_btn_try_again, because it is
      // checked first.
      id = R.id.load_menu_btn_try_again;
      Button loadMenuBtnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (loadMenuBtnTryAgain == null) {
        break missingId;
      }

      id = R.id.load_menu_tv_error;
      TextView loadMenuTvError = ViewBindings.findChildViewById(rootView, id);
      if (loadMenuTvError == null) {
        break missingId;
      }

      return new CheckoutLoadMenuErrorBlockLayoutBinding((FrameLayout) rootView,
          checkoutLoadMenuErrorBlockLayout, loadMenuBtnTryAgain, loadMenuTvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
