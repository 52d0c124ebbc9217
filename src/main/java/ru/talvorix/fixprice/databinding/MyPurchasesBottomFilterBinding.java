/*
 * Binds a bottom filter sheet layout rooted at a LinearLayout: apply, cancel and clean controls, a
 * filter list, a text label, a shop-list container and several bare views. bind finds each child
 * by ID, uses the root itself as filterFrame, and throws naming the first missing ID. The inflate
 * methods build the tree and then call bind. The purchases screen binding holds two separate
 * instances of this type, each over its own root.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;

public final class MyPurchasesBottomFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only applyBtn is typed Button; cancelBtn and cleanBtn are TextView fields and expose only
   * TextView methods.
   */
  @NonNull
  public final Button applyBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView cleanBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View extraOffset;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final LinearLayout filterFrame;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ConstraintLayout mainShopList;

  @NonNull
  public final View topBar;

  private MyPurchasesBottomFilterBinding(@NonNull LinearLayout rootView, @NonNull Button applyBtn,
      @NonNull TextView cancelBtn, @NonNull TextView cleanBtn, @NonNull View divider,
      @NonNull View extraOffset, @NonNull LinearLayout filterFrame,
      @NonNull RecyclerView filterList, @NonNull TextView filterText,
      @NonNull ConstraintLayout mainShopList, @NonNull View topBar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.cleanBtn = cleanBtn;
    this.divider = divider;
    this.extraOffset = extraOffset;
    this.filterFrame = filterFrame;
    this.filterList = filterList;
    this.filterText = filterText;
    this.mainShopList = mainShopList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesBottomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesBottomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching is forced off gives the root layout params from the
    // parent; attaching is done only by the branch below.
    View root = inflater.inflate(R.layout.my_purchases_bottom_filter, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; it is cast partway through, so a wrong root type fails after
   * the first five lookups.
   */
  @NonNull
  public static MyPurchasesBottomFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first view that was not
    // found.
    missingId: {
      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      TextView cleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extra_offset;
      View extraOffset = ViewBindings.findChildViewById(rootView, id);
      if (extraOffset == null) {
        break missingId;
      }

      // The root fills this role, so it is cast instead of searched for; findChildViewById looks
      // only at the root's children and never matches the root itself.
      LinearLayout filterFrame = (LinearLayout) rootView;

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.main_shop_list;
      ConstraintLayout mainShopList = ViewBindings.findChildViewById(rootView, id);
      if (mainShopList == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new MyPurchasesBottomFilterBinding((LinearLayout) rootView, applyBtn, cancelBtn,
          cleanBtn, divider, extraOffset, filterFrame, filterList, filterText, mainShopList,
          topBar);
    }
    // getResourceName turns the leftover id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
