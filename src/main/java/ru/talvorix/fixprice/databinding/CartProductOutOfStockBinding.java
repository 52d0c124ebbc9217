/*
 * Wraps the cart out-of-stock product layout in an object that holds a typed reference to each of
 * its views. Callers get an instance from inflate, which builds the view tree from the layout
 * resource and then hands it to bind, or they call bind directly on a tree they already have. bind
 * looks up every required view by id in a fixed order and stops at the first one that is missing,
 * throwing an exception named after that id. On success every public field is non-null, and
 * getRoot returns the tree's top view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

/**
 * Instances come only from bind, because the constructor is private, so every field holds a view
 * found in the same tree.
 */
public final class CartProductOutOfStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHorizontal;

  @NonNull
  public final Barrier barrierVertical;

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
  public final AppCompatTextView options;

  @NonNull
  public final AppCompatTextView outOfStock;

  /**
   * Holds the same object as rootView rather than a separate child view.
   */
  @NonNull
  public final ConstraintLayout titleConstraint;

  @NonNull
  public final AppCompatImageView trash;

  /**
   * Stores the views exactly as bind found them; no lookup or check happens here.
   */
  private CartProductOutOfStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHorizontal, @NonNull Barrier barrierVertical,
      @NonNull TextView censoredTextView, @NonNull Button chooseSimilarBtn,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView eyeOffIcon,
      @NonNull AppCompatImageView favorite, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView options, @NonNull AppCompatTextView outOfStock,
      @NonNull ConstraintLayout titleConstraint, @NonNull AppCompatImageView trash) {
    this.rootView = rootView;
    this.barrierHorizontal = barrierHorizontal;
    this.barrierVertical = barrierVertical;
    this.censoredTextView = censoredTextView;
    this.chooseSimilarBtn = chooseSimilarBtn;
    this.description = description;
    this.eyeOffIcon = eyeOffIcon;
    this.favorite = favorite;
    this.image = image;
    this.options = options;
    this.outOfStock = outOfStock;
    this.titleConstraint = titleConstraint;
    this.trash = trash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout parameters for the
    // root without adding it; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.cart_product_out_of_stock, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductOutOfStockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block returns on success, so the code after it runs only after a break, with id holding
    // the view that was not found.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // if favorite and trash are both absent, the break happens at favorite and trash is never
      // searched for.
      id = R.id.barrier_horizontal;
      Barrier barrierHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (barrierHorizontal == null) {
        break missingId;
      }

      id = R.id.barrier_vertical;
      Barrier barrierVertical = ViewBindings.findChildViewById(rootView, id);
      if (barrierVertical == null) {
        break missingId;
      }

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

      id = R.id.options;
      AppCompatTextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      AppCompatTextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no missing-id check; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout titleConstraint = (ConstraintLayout) rootView;

      id = R.id.trash;
      AppCompatImageView trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      return new CartProductOutOfStockBinding((ConstraintLayout) rootView, barrierHorizontal,
          barrierVertical, censoredTextView, chooseSimilarBtn, description, eyeOffIcon, favorite,
          image, options, outOfStock, titleConstraint, trash);
    }
    // getResourceName turns the numeric id into its resource name, in the form package:id/name,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
