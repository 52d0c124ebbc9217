/*
 * Binds the datetime_pick layout, whose FrameLayout root doubles as datetimeFrame, to typed
 * fields, including a RecyclerView list. The inflate overloads build the tree and pass it to bind.
 * bind looks up five child ids in a fixed order and casts the root in between. The first missing
 * child stops binding with an exception naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class DatetimePickBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to FrameLayout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView datetimeCancelBtn;

  @NonNull
  public final View datetimeDivider;

  /**
   * Holds the same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final FrameLayout datetimeFrame;

  @NonNull
  public final ConstraintLayout datetimeLayout;

  /**
   * A RecyclerView; this binding only holds the reference, so any adapter or layout manager must
   * be attached by the caller.
   */
  @NonNull
  public final RecyclerView datetimeList;

  @NonNull
  public final TextView datetimeText;

  private DatetimePickBinding(@NonNull FrameLayout rootView, @NonNull ImageView datetimeCancelBtn,
      @NonNull View datetimeDivider, @NonNull FrameLayout datetimeFrame,
      @NonNull ConstraintLayout datetimeLayout, @NonNull RecyclerView datetimeList,
      @NonNull TextView datetimeText) {
    this.rootView = rootView;
    this.datetimeCancelBtn = datetimeCancelBtn;
    this.datetimeDivider = datetimeDivider;
    this.datetimeFrame = datetimeFrame;
    this.datetimeLayout = datetimeLayout;
    this.datetimeList = datetimeList;
    this.datetimeText = datetimeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params are not set from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root for bind; the optional addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.datetime_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimePickBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so a failure can report which view was absent.
    int id;
    // A break from any check lands on the exception after this block; the return is reached only
    // once every view is found.
    missingId: {
      id = R.id.datetime_cancel_btn;
      ImageView datetimeCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (datetimeCancelBtn == null) {
        break missingId;
      }

      id = R.id.datetime_divider;
      View datetimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (datetimeDivider == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, so a root that is not a FrameLayout throws
      // ClassCastException before datetime_layout, datetime_list and datetime_text are checked.
      FrameLayout datetimeFrame = (FrameLayout) rootView;

      id = R.id.datetime_layout;
      ConstraintLayout datetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (datetimeLayout == null) {
        break missingId;
      }

      id = R.id.datetime_list;
      RecyclerView datetimeList = ViewBindings.findChildViewById(rootView, id);
      if (datetimeList == null) {
        break missingId;
      }

      id = R.id.datetime_text;
      TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and datetimeFrame refer to the same
      // object.
      return new DatetimePickBinding((FrameLayout) rootView, datetimeCancelBtn, datetimeDivider,
          datetimeFrame, datetimeLayout, datetimeList, datetimeText);
    }
    // Example: if datetime_list is absent, id still holds R.id.datetime_list and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
