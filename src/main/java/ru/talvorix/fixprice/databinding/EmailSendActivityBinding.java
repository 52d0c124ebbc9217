/*
 * Binds email_send_activity, a ConstraintLayout root holding an app bar, a body, a close button,
 * an info text and a toolbar. The toolbar is wrapped in a nested ToolbarBinding. inflate builds
 * the tree and calls bind. bind resolves the children in field order and returns the instance, or
 * throws a NullPointerException naming the first id it could not find.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class EmailSendActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView sendEmailInfo;

  /**
   * Holds the nested binding created from the toolbar view found by id, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private EmailSendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout body,
      @NonNull Button closeBtn, @NonNull TextView sendEmailInfo, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.body = body;
    this.closeBtn = closeBtn;
    this.sendEmailInfo = sendEmailInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout's own root, which bind needs,
    // while still deriving layout params from parent.
    View root = inflater.inflate(R.layout.email_send_activity, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailSendActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so that, on a break, the error path reports exactly the
    // child that was missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.send_email_info;
      TextView sendEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View so that a missing toolbar goes through the same missing-id error
      // as the other children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates directly to the caller, bypassing the
      // message at the end of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new EmailSendActivityBinding((ConstraintLayout) rootView, appBarLayout, body, closeBtn,
          sendEmailInfo, binding_toolbar);
    }
    // id holds the first child not found, because each check breaks at its first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
