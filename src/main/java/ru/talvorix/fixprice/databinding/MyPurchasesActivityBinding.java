/*
 * Binds the purchases screen layout, rooted at a CoordinatorLayout, to typed fields that mix plain
 * views with bindings of included sub-layouts. bind looks up each required child in a fixed order.
 * For an included layout it finds the include's root view and passes it to that layout's own bind,
 * so the result nests a menu, a filter button, two bottom-sheet filters, order and purchase
 * content, and a goods layout. The inflate methods only create the tree and defer to bind, which
 * builds the holder only after every lookup succeeds.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.talvorix.fixprice.R;

public final class MyPurchasesActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View filterGrayBackground;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * The fields from here to purchasesContent hold binding objects rather than views; the getRoot
   * of each returns the view found under the matching include ID.
   */
  @NonNull
  public final PurchasesGoodsBinding myPurchaseLayout;

  @NonNull
  public final MyPurchasesMenuBinding myPurchaseMenu;

  @NonNull
  public final MyPurchasesFilterBinding myPurchasesFilterInclude;

  /**
   * orderFilterBottomSheet and purchaseFilterBottomSheet share one binding type but are separate
   * instances over two different roots, so their buttons and lists are distinct views.
   */
  @NonNull
  public final MyPurchasesBottomFilterBinding orderFilterBottomSheet;

  @NonNull
  public final MyPurchasesOrderFragmentBinding ordersContent;

  @NonNull
  public final MyPurchasesBottomFilterBinding purchaseFilterBottomSheet;

  @NonNull
  public final MyPurchasesPurchasesFragmentBinding purchasesContent;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Reached only from bind, after every plain view and every nested binding has been built.
   */
  private MyPurchasesActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ConstraintLayout content,
      @NonNull View filterGrayBackground, @NonNull MaterialToolbar materialToolbar,
      @NonNull PurchasesGoodsBinding myPurchaseLayout, @NonNull MyPurchasesMenuBinding myPurchaseMenu,
      @NonNull MyPurchasesFilterBinding myPurchasesFilterInclude,
      @NonNull MyPurchasesBottomFilterBinding orderFilterBottomSheet,
      @NonNull MyPurchasesOrderFragmentBinding ordersContent,
      @NonNull MyPurchasesBottomFilterBinding purchaseFilterBottomSheet,
      @NonNull MyPurchasesPurchasesFragmentBinding purchasesContent,
      @NonNull SwipeRefreshLayout refresh, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.filterGrayBackground = filterGrayBackground;
    this.materialToolbar = materialToolbar;
    this.myPurchaseLayout = myPurchaseLayout;
    this.myPurchaseMenu = myPurchaseMenu;
    this.myPurchasesFilterInclude = myPurchasesFilterInclude;
    this.orderFilterBottomSheet = orderFilterBottomSheet;
    this.ordersContent = ordersContent;
    this.purchaseFilterBottomSheet = purchaseFilterBottomSheet;
    this.purchasesContent = purchasesContent;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPurchasesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPurchasesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is forced off; adding to the parent
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.my_purchases_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static MyPurchasesActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, including those for include roots, so the exception below
    // names the first ID that was not found.
    missingId: {
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.filter_gray_background;
      View filterGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (filterGrayBackground == null) {
        break missingId;
      }

      id = R.id.material_toolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.my_purchase_layout;
      // Included layouts are found by their include ID as plain Views; the typed access comes from
      // the nested bind call that follows.
      View myPurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPurchaseLayout == null) {
        break missingId;
      }
      // A nested bind runs as soon as its root is found, before the later IDs here are checked. If
      // the included layout lacks a child, that bind throws with an ID from inside the include,
      // not one from this layout.
      PurchasesGoodsBinding binding_myPurchaseLayout = PurchasesGoodsBinding.bind(myPurchaseLayout);

      id = R.id.my_purchase_menu;
      View myPurchaseMenu = ViewBindings.findChildViewById(rootView, id);
      if (myPurchaseMenu == null) {
        break missingId;
      }
      MyPurchasesMenuBinding binding_myPurchaseMenu = MyPurchasesMenuBinding.bind(myPurchaseMenu);

      id = R.id.my_purchases_filter_include;
      View myPurchasesFilterInclude = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesFilterInclude == null) {
        break missingId;
      }
      MyPurchasesFilterBinding binding_myPurchasesFilterInclude = MyPurchasesFilterBinding.bind(myPurchasesFilterInclude);

      id = R.id.order_filter_bottom_sheet;
      View orderFilterBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (orderFilterBottomSheet == null) {
        break missingId;
      }
      MyPurchasesBottomFilterBinding binding_orderFilterBottomSheet = MyPurchasesBottomFilterBinding.bind(orderFilterBottomSheet);

      id = R.id.orders_content;
      View ordersContent = ViewBindings.findChildViewById(rootView, id);
      if (ordersContent == null) {
        break missingId;
      }
      MyPurchasesOrderFragmentBinding binding_ordersContent = MyPurchasesOrderFragmentBinding.bind(ordersContent);

      id = R.id.purchase_filter_bottom_sheet;
      View purchaseFilterBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (purchaseFilterBottomSheet == null) {
        break missingId;
      }
      // Binds the second bottom sheet as its own object, even though its type matches
      // orderFilterBottomSheet.
      MyPurchasesBottomFilterBinding binding_purchaseFilterBottomSheet = MyPurchasesBottomFilterBinding.bind(purchaseFilterBottomSheet);

      id = R.id.purchases_content;
      View purchasesContent = ViewBindings.findChildViewById(rootView, id);
      if (purchasesContent == null) {
        break missingId;
      }
      MyPurchasesPurchasesFragmentBinding binding_purchasesContent = MyPurchasesPurchasesFragmentBinding.bind(purchasesContent);

      // Plain view lookups resume after the include roots; they follow the same break-on-null
      // rule.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MyPurchasesActivityBinding((CoordinatorLayout) rootView, body, content,
          filterGrayBackground, materialToolbar, binding_myPurchaseLayout, binding_myPurchaseMenu,
          binding_myPurchasesFilterInclude, binding_orderFilterBottomSheet, binding_ordersContent,
          binding_purchaseFilterBottomSheet, binding_purchasesContent, refresh, toolbar);
    }
    // Reached only by a break, with id holding the first absent ID; getResourceName makes it
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
