/*
 * Holds typed references to the views of the out-of-stock purchase item layout, so callers can
 * reach them without repeated lookups. Either inflate overload inflates that layout and passes its
 * root to bind. bind finds every required child by id and builds the holder in one step, and it
 * can also be called directly on a root inflated elsewhere. A failed lookup stops bind at the
 * first missing child and throws an exception that names it, so a returned instance always has
 * every field set.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * points into one inflated view tree.
 */
public final class MyPurchasesProductOutOfStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView censoredTextView;

  @NonNull
  public final Button chooseSimilarBtn;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView eyeOffIcon;

  @NonNull
  public final AppCompatImageView favorite;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView outOfStock;

  /**
   * The same object as the root view: bind casts the root instead of searching for it, because
   * ViewBindings.findChildViewById looks only below the view it is given.
   */
  @NonNull
  public final ConstraintLayout titleConstraint;

  private MyPurchasesProductOutOfStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView censoredTextView, @NonNull Button chooseSimilarBtn,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView eyeOffIcon,
      @NonNull AppCompatImageView favorite, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView outOfStock, @NonNull ConstraintLayout titleConstraint) {
    this.rootView = rootView;
    this.censoredTextView = censoredTextView;
    this.chooseSimilarBtn = chooseSimilarBtn;
    this.description = description;
    this.eyeOffIcon = eyeOffIcon;
    this.favorite = favorite;
    this.image = image;
    this.outOfStock = outOfStock;
    this.titleConstraint = titleConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesProductOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML layout parameters of the root are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesProductOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when a parent is given, so the parent only supplies
    // layout parameters and inflate returns the new root rather than the parent. If attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.my_purchases_product_out_of_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPurchasesProductOutOfStockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the id that was not found. Example: if censoredTextView and choose_similar_btn exist
    // but description does not, the break happens with id equal to R.id.description.
    missingId: {
      id = R.id.censoredTextView;
      TextView censoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (censoredTextView == null) {
        break missingId;
      }

      id = R.id.choose_similar_btn;
      Button chooseSimilarBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseSimilarBtn == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.eyeOffIcon;
      AppCompatImageView eyeOffIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeOffIcon == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      AppCompatTextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error, and id is left unchanged.
      ConstraintLayout titleConstraint = (ConstraintLayout) rootView;

      return new MyPurchasesProductOutOfStockBinding((ConstraintLayout) rootView, censoredTextView,
          chooseSimilarBtn, description, eyeOffIcon, favorite, image, outOfStock,
          titleConstraint);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/description for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
