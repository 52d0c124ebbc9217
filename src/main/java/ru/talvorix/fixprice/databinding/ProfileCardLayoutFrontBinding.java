/*
 * Binds the profile_card_layout_front layout: its inflate overloads inflate that layout and pass
 * the root to bind, which looks up each required child by id and returns an instance whose public
 * fields hold those views. bind stops at the first absent child and throws an exception naming it,
 * so a caller never receives a binding with a missing view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class ProfileCardLayoutFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barBtn;

  @NonNull
  public final ImageView card;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final Guideline topGuidline;

  private ProfileCardLayoutFrontBinding(@NonNull ConstraintLayout rootView, @NonNull TextView barBtn,
      @NonNull ImageView card, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView cardNumberTv, @NonNull Guideline topGuidline) {
    this.rootView = rootView;
    this.barBtn = barBtn;
    this.card = card;
    this.cardLayout = cardLayout;
    this.cardNumberTv = cardNumberTv;
    this.topGuidline = topGuidline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardLayoutFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, so the returned root is
    // the inflated layout itself; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.profile_card_layout_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardLayoutFrontBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below, and id is reassigned before each one, so after a break it
    // names the first view found missing: if both card and card_number_tv are absent, only card is
    // reported.
    missingId: {
      id = R.id.bar_btn;
      TextView barBtn = ViewBindings.findChildViewById(rootView, id);
      if (barBtn == null) {
        break missingId;
      }

      id = R.id.card;
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout; the same cast repeats
      // for the rootView argument of the constructor below.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.card_number_tv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.top_guidline;
      Guideline topGuidline = ViewBindings.findChildViewById(rootView, id);
      if (topGuidline == null) {
        break missingId;
      }

      return new ProfileCardLayoutFrontBinding((ConstraintLayout) rootView, barBtn, card,
          cardLayout, cardNumberTv, topGuidline);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
