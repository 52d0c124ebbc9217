/*
 * Binds the promo code fragment layout R.layout.promocode_fragment. After inflating, bind finds
 * thirteen required children and keeps them in final public fields: the input field, send and
 * cancel controls, loading indicator, error and description texts, and layout helpers such as a
 * barrier and two guidelines. None of them is optional, and the first child missing in lookup
 * order aborts construction with a NullPointerException naming its id. Both inflate overloads
 * route through bind, so they share that check.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class PromocodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final Button btSend;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPromocodeInput;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView titleSpacerEnd;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private PromocodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitle, @NonNull TextView btCancel, @NonNull Button btSend,
      @NonNull View divider, @NonNull EditText etPromocodeInput,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ProgressBar pbLoading, @NonNull TextView titleSpacerEnd, @NonNull View topBar,
      @NonNull TextView tvDescription, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.btCancel = btCancel;
    this.btSend = btSend;
    this.divider = divider;
    this.etPromocodeInput = etPromocodeInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.pbLoading = pbLoading;
    this.titleSpacerEnd = titleSpacerEnd;
    this.topBar = topBar;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so bind always sees the inflated root; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.promocode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeFragmentBinding bind(@NonNull View rootView) {
    // The label lets every failed lookup jump to the shared error code below, with id left at the
    // value of the failing lookup.
    int id;
    missingId: {
      id = R.id.barrier_title;
      // Barriers and guidelines are looked up like any other child, so a layout without them fails
      // binding even though they only shape the ConstraintLayout's positioning.
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and topBar are kept as plain View, so any view class with these ids is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_promocode_input;
      EditText etPromocodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etPromocodeInput == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.title_spacer_end;
      // title_spacer_end must be a TextView; a view of another class with this id throws
      // ClassCastException at this assignment rather than being reported as missing.
      TextView titleSpacerEnd = ViewBindings.findChildViewById(rootView, id);
      if (titleSpacerEnd == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast and the binding built only after all thirteen lookups succeed, so a
      // partial binding is never returned.
      return new PromocodeFragmentBinding((ConstraintLayout) rootView, barrierTitle, btCancel,
          btSend, divider, etPromocodeInput, guidelineEnd, guidelineStart, pbLoading,
          titleSpacerEnd, topBar, tvDescription, tvError, tvTitle);
    }
    // For example, a layout lacking both tv_error and tv_title reports tv_error, because its
    // lookup runs first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
