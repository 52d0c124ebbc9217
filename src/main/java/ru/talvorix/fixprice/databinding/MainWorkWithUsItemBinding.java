/*
 * Binds a card item layout into typed fields: a title, text, logo, button and a constraint
 * Barrier, with the card itself exposed both as the root and as workBlock. Inflation goes through
 * R.layout.main_work_with_us_item and then bind. bind returns a binding only when all five id
 * lookups succeed, and otherwise throws naming the first missing id.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MainWorkWithUsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Same object as the root, because bind assigns it by casting rather than by searching.
   */
  @NonNull
  public final CardView workBlock;

  @NonNull
  public final Button workWithUsButton;

  @NonNull
  public final ImageView workWithUsLogo;

  @NonNull
  public final TextView workWithUsText;

  @NonNull
  public final TextView workWithUsTitle;

  private MainWorkWithUsItemBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull CardView workBlock, @NonNull Button workWithUsButton,
      @NonNull ImageView workWithUsLogo, @NonNull TextView workWithUsText,
      @NonNull TextView workWithUsTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.workBlock = workBlock;
    this.workWithUsButton = workWithUsButton;
    this.workWithUsLogo = workWithUsLogo;
    this.workWithUsText = workWithUsText;
    this.workWithUsTitle = workWithUsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWorkWithUsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWorkWithUsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card root is returned. A given parent only sets the root's
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_work_with_us_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWorkWithUsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier is looked up like any other view; if it is missing, binding stops before the
      // root cast below.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a CardView throws a
      // ClassCastException even if every child exists.
      CardView workBlock = (CardView) rootView;

      id = R.id.work_with_us_button;
      Button workWithUsButton = ViewBindings.findChildViewById(rootView, id);
      if (workWithUsButton == null) {
        break missingId;
      }

      id = R.id.work_with_us_logo;
      ImageView workWithUsLogo = ViewBindings.findChildViewById(rootView, id);
      if (workWithUsLogo == null) {
        break missingId;
      }

      id = R.id.work_with_us_text;
      TextView workWithUsText = ViewBindings.findChildViewById(rootView, id);
      if (workWithUsText == null) {
        break missingId;
      }

      id = R.id.work_with_us_title;
      TextView workWithUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (workWithUsTitle == null) {
        break missingId;
      }

      return new MainWorkWithUsItemBinding((CardView) rootView, barrier, workBlock,
          workWithUsButton, workWithUsLogo, workWithUsText, workWithUsTitle);
    }
    // Reached only after a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
