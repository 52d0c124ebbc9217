/*
 * Binds the shop_subway_item layout, a LinearLayout holding a ManyCircleView and a TextView, to
 * typed fields. The view tree comes either from inflate or from a view the caller passes to bind.
 * bind looks up the two children in order and builds the instance only when both exist.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.ManyCircleView;

public final class ShopSubwayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ManyCircleView subwayCircle;

  @NonNull
  public final TextView subwayName;

  /**
   * Private; only bind calls it, after both lookups have returned non-null views.
   */
  private ShopSubwayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ManyCircleView subwayCircle, @NonNull TextView subwayName) {
    this.rootView = rootView;
    this.subwayCircle = subwayCircle;
    this.subwayName = subwayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSubwayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSubwayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view itself and not the parent, which is
    // what bind needs as its root.
    View root = inflater.inflate(R.layout.shop_subway_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSubwayItemBinding bind(@NonNull View rootView) {
    // On the first view that is not found, the block is left with its id in "id".
    int id;
    missingId: {
      id = R.id.subway_circle;
      ManyCircleView subwayCircle = ViewBindings.findChildViewById(rootView, id);
      if (subwayCircle == null) {
        break missingId;
      }

      id = R.id.subway_name;
      TextView subwayName = ViewBindings.findChildViewById(rootView, id);
      if (subwayName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ShopSubwayItemBinding((LinearLayout) rootView, subwayCircle, subwayName);
    }
    // For example, with subway_circle present but subway_name absent, id holds R.id.subway_name
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
