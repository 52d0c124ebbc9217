/*
 * Binds the about_loyalty_faq_item layout: a FrameLayout root containing a ConstraintLayout that
 * holds a question text, an answer text and an arrow image. Both inflate overloads route through
 * bind, which looks up the four children in a fixed order. bind either returns a binding with
 * every field set or throws a NullPointerException naming the first child that is absent.
 * rootLayout is found among the root's children, so it is a separate view from the FrameLayout
 * that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyFaqItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView faqArrow;

  @NonNull
  public final TextView question;

  @NonNull
  public final ConstraintLayout rootLayout;

  private AboutLoyaltyFaqItemBinding(@NonNull FrameLayout rootView, @NonNull TextView answer,
      @NonNull ImageView faqArrow, @NonNull TextView question,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.answer = answer;
    this.faqArrow = faqArrow;
    this.question = question;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater only borrows parent's layout params. A true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.about_loyalty_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyFaqItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The order is answer, faq_arrow, question, root_layout, so with question and root_layout both
    // absent the message names question.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.faq_arrow;
      ImageView faqArrow = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new AboutLoyaltyFaqItemBinding((FrameLayout) rootView, answer, faqArrow, question,
          rootLayout);
    }
    // The message uses the id left by the last assignment. For example, answer present but
    // faq_arrow absent gives a name ending in id/faq_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
