/*
 * Binds the confirmed_email_activity layout to typed fields. The inflate overloads produce the
 * view tree and hand it to bind, which checks six child ids in a fixed order, wraps the toolbar
 * subtree in ToolbarBinding, and passes everything to the private constructor. The first missing
 * id ends binding with an exception naming that resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class ConfirmedEmailActivityBinding implements ViewBinding {
  /**
   * The root handed to bind, returned by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button okButton;

  /**
   * The same object as rootView; bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView text;

  /**
   * A nested binding over the toolbar view, so its children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private ConfirmedEmailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout body,
      @NonNull TextView header, @NonNull Button okButton, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView text, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.body = body;
    this.header = header;
    this.okButton = okButton;
    this.rootLayout = rootLayout;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmedEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so layout params that would come from a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmedEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching to parent, when
    // requested, happens on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.confirmed_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmedEmailActivityBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error path can name the view that was not found.
    int id;
    // A break from any check jumps past the return to the exception below; falling through means
    // every lookup succeeded.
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

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root itself is used here and not looked up; a root that is not a CoordinatorLayout
      // causes a ClassCastException before text and toolbar are checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegated only after the null check, so ToolbarBinding.bind always receives a real view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ConfirmedEmailActivityBinding((CoordinatorLayout) rootView, appBarLayout, body,
          header, okButton, rootLayout, text, binding_toolbar);
    }
    // Example: if okButton is missing, id still holds R.id.okButton, and the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
