/*
 * Binds the promotion8 list item layout, whose ConstraintLayout root doubles as the
 * appEvaluationBlock field, plus an image and a title text found by id. inflate builds the view
 * from R.layout.promotion8_item and bind fills the fields, failing with a NullPointerException
 * that names the first absent child.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class Promotion8ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appEvaluationBlock;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titlePromotion8;

  private Promotion8ItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appEvaluationBlock, @NonNull ImageView image,
      @NonNull TextView titlePromotion8) {
    this.rootView = rootView;
    this.appEvaluationBlock = appEvaluationBlock;
    this.image = image;
    this.titlePromotion8 = titlePromotion8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Promotion8ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Promotion8ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.promotion8_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Promotion8ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is the root itself, not a lookup, so id is not yet assigned here; a root that
      // is not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout appEvaluationBlock = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_promotion8;
      TextView titlePromotion8 = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion8 == null) {
        break missingId;
      }

      return new Promotion8ItemBinding((ConstraintLayout) rootView, appEvaluationBlock, image,
          titlePromotion8);
    }
    // If the image is absent, id holds R.id.image and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
