/*
 * Binds the about_loyalty_how_get_card_item layout, a FrameLayout root that describes two
 * alternatives under a top title. Each alternative has a number label, a content text and a
 * divider, and an or text sits between them. inflate builds the tree, and bind looks up all eight
 * children in a fixed order before calling the private constructor, so each field is set once. The
 * first id not found stops binding with a NullPointerException that names it.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class AboutLoyaltyHowGetCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView firstContent;

  /**
   * Held as a plain View, so callers get only base View methods such as visibility, with no widget
   * type assumed.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstNumber;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView secondContent;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView secondNumber;

  @NonNull
  public final TextView topTitle;

  private AboutLoyaltyHowGetCardItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView firstContent, @NonNull View firstDivider, @NonNull TextView firstNumber,
      @NonNull TextView orText, @NonNull TextView secondContent, @NonNull View secondDivider,
      @NonNull TextView secondNumber, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.firstContent = firstContent;
    this.firstDivider = firstDivider;
    this.firstNumber = firstNumber;
    this.orText = orText;
    this.secondContent = secondContent;
    this.secondDivider = secondDivider;
    this.secondNumber = secondNumber;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLoyaltyHowGetCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLoyaltyHowGetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. A call with attachToParent true and a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.about_loyalty_how_get_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLoyaltyHowGetCardItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The order matters for the error message. The ids are checked as first_content,
    // first_divider, first_number, or_text, second_content, second_divider, second_number,
    // top_title. So with first_number and top_title both absent, the message names first_number.
    missingId: {
      id = R.id.first_content;
      TextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
        break missingId;
      }

      // findChildViewById is generic, so the View type here accepts any view that carries
      // first_divider.
      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.first_number;
      TextView firstNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.second_content;
      TextView secondContent = ViewBindings.findChildViewById(rootView, id);
      if (secondContent == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.second_number;
      TextView secondNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root throws ClassCastException, even after
      // all eight lookups have succeeded.
      return new AboutLoyaltyHowGetCardItemBinding((FrameLayout) rootView, firstContent,
          firstDivider, firstNumber, orText, secondContent, secondDivider, secondNumber, topTitle);
    }
    // Resolves the stored int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
