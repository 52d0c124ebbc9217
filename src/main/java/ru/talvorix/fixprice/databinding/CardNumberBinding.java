/*
 * Gives typed access to the views of the card_number layout: a cancel icon, a divider, a header
 * layout with its text, and a RecyclerView list. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind resolves five children by id
 * in order and treats the root as the frame. The first null lookup ends in a NullPointerException
 * that names the id.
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

public final class CardNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView datetimeCancelBtn;

  @NonNull
  public final View datetimeDivider;

  /**
   * Refers to the root itself, the same object getRoot returns, and not to a separate child frame.
   */
  @NonNull
  public final FrameLayout datetimeFrame;

  @NonNull
  public final ConstraintLayout datetimeLayout;

  @NonNull
  public final RecyclerView datetimeList;

  @NonNull
  public final TextView datetimeText;

  private CardNumberBinding(@NonNull FrameLayout rootView, @NonNull ImageView datetimeCancelBtn,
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
  public static CardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching: the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching is done
    // separately so bind always receives the layout root.
    View root = inflater.inflate(R.layout.card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNumberBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the exception below.
    int id;
    // On a break, id keeps the value of the lookup that failed, because each id is assigned right
    // before its search.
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

      // Cast from the root with no null check. A root of another type fails here with
      // ClassCastException, before datetime_layout is looked up.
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

      return new CardNumberBinding((FrameLayout) rootView, datetimeCancelBtn, datetimeDivider,
          datetimeFrame, datetimeLayout, datetimeList, datetimeText);
    }
    // getResourceName turns the failing int id into a readable name such as one ending in
    // id/datetime_list, so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
