/*
 * Holds direct references to the views of the cart_unavalible_title_panel layout: the root
 * ConstraintLayout, the removeAllBtn LinearLayout and the title TextView. Both inflate overloads
 * end in bind, and bind can also be called on a view that is already inflated. bind looks up each
 * child by id and builds the instance only if every required view is present.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class CartUnavalibleTitlePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout removeAllBtn;

  @NonNull
  public final TextView title;

  private CartUnavalibleTitlePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout removeAllBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.removeAllBtn = removeAllBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartUnavalibleTitlePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartUnavalibleTitlePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout params that suit that parent.
    // Attaching is done separately, so bind always gets the inflated root and never the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cart_unavalible_title_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartUnavalibleTitlePanelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried most recently. A break from this block therefore reports the
    // first view that is missing. For example, if remove_all_btn is found but title is not, the
    // exception names the title id.
    missingId: {
      id = R.id.remove_all_btn;
      LinearLayout removeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeAllBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with a ClassCastException.
      return new CartUnavalibleTitlePanelBinding((ConstraintLayout) rootView, removeAllBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
