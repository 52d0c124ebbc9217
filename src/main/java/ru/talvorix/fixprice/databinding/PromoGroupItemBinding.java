/*
 * Binds the promo_group_item layout, whose root CardView also appears as the promo field. bind
 * casts the root first, then looks up the remaining child views by id, and throws a
 * NullPointerException naming the first one missing. The inflate overloads build the tree and hand
 * its root to bind.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/** A view binding for the {@code promo_group_item} layout. */
public final class PromoGroupItemBinding implements ViewBinding {
  /**
   * Same object as promo, because bind passes the one cast root for both.
   */
  @NonNull
  private final CardView rootView;

  /** The root {@link CardView} of the item. */
  @NonNull
  public final CardView promo;

  /** An {@link ImageView} for image of promo. */
  @NonNull
  public final ImageView promoImage;

  /** A {@link TextView} for short description. */
  @NonNull
  public final TextView shortDescription;

  /** A {@link TextView} for status. */
  @NonNull
  public final TextView status;

  /** A {@link TextView} for title. */
  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private PromoGroupItemBinding(@NonNull CardView rootView, @NonNull CardView promo,
      @NonNull ImageView promoImage, @NonNull TextView shortDescription, @NonNull TextView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.promo = promo;
    this.promoImage = promoImage;
    this.shortDescription = shortDescription;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent must be non-null whenever attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.promo_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById looks only below
      // rootView. A root that is not a CardView throws ClassCastException here, before any child
      // is checked.
      CardView promo = (CardView) rootView;

      id = R.id.promo_image;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and promo both receive the same CardView.
      return new PromoGroupItemBinding((CardView) rootView, promo, promoImage, shortDescription,
          status, title);
    }
    // Reached only through a break, so id names the first missing child, checked in the order
    // promo_image, short_description, status, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
