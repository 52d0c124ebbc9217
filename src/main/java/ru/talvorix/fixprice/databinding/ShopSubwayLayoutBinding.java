/*
 * Binds the shop_subway_layout views, which are inflated straight into a caller's container
 * instead of under a root of their own. The container therefore serves as the binding's root, and
 * bind searches it for the circle and name views.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.ManyCircleView;

public final class ShopSubwayLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View, because the root is whatever container the caller passed to inflate or
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ManyCircleView subwayCircle;

  @NonNull
  public final TextView subwayName;

  private ShopSubwayLayoutBinding(@NonNull View rootView, @NonNull ManyCircleView subwayCircle,
      @NonNull TextView subwayName) {
    this.rootView = rootView;
    this.subwayCircle = subwayCircle;
    this.subwayName = subwayName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required here: the layout's views are added directly into it, and it becomes the
   * binding's root.
   */
  @NonNull
  public static ShopSubwayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because parent is used both as the inflation target and as the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind then searches parent itself,
    // and the return value of inflate is not needed.
    inflater.inflate(R.layout.shop_subway_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ShopSubwayLayoutBinding bind(@NonNull View rootView) {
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

      // No cast, so any View type is accepted as the root.
      return new ShopSubwayLayoutBinding(rootView, subwayCircle, subwayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
