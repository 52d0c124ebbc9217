/*
 * Binds the main_activity layout to typed fields: a ConstraintLayout root holding the app bar,
 * four toolbars, bottom navigation, the navigation host container, status, progress and
 * no-internet views, two background views and a CoordinatorLayout. The root is exposed both by
 * getRoot and as roomLayout. inflate builds the layout and passes it to bind. bind looks up
 * thirteen ids in a fixed order and stops at the first that returns null, throwing a
 * NullPointerException with that id's resource name, so a returned binding has every field set.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.talvorix.fixprice.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * It is declared as a plain View, so the layout may use any view class for bg; the same holds
   * for rootBg.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final Toolbar cartToolbar;

  @NonNull
  public final Toolbar catalogToolbar;

  @NonNull
  public final FrameLayout navHostContainer;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final FrameLayout progressBlock;

  @NonNull
  public final CoordinatorLayout radiSnackBaraEtoView;

  /**
   * This is not a child: bind fills it with the root itself, so roomLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout roomLayout;

  @NonNull
  public final View rootBg;

  @NonNull
  public final Toolbar shopToolbar;

  @NonNull
  public final FrameLayout statusBar;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull BottomNavigationView bottomNav,
      @NonNull Toolbar cartToolbar, @NonNull Toolbar catalogToolbar,
      @NonNull FrameLayout navHostContainer, @NonNull TextView noInternet,
      @NonNull Toolbar profileToolbar, @NonNull FrameLayout progressBlock,
      @NonNull CoordinatorLayout radiSnackBaraEtoView, @NonNull ConstraintLayout roomLayout,
      @NonNull View rootBg, @NonNull Toolbar shopToolbar, @NonNull FrameLayout statusBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.bottomNav = bottomNav;
    this.cartToolbar = cartToolbar;
    this.catalogToolbar = catalogToolbar;
    this.navHostContainer = navHostContainer;
    this.noInternet = noInternet;
    this.profileToolbar = profileToolbar;
    this.progressBlock = progressBlock;
    this.radiSnackBaraEtoView = radiSnackBaraEtoView;
    this.roomLayout = roomLayout;
    this.rootBg = rootBg;
    this.shopToolbar = shopToolbar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for error reports: if both bottom_nav and statusBar are missing, the block is
    // left at bottom_nav with id set to R.id.bottom_nav, and statusBar is never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup assigns to a typed local, so a view found under the id but of another class
      // fails with ClassCastException rather than being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.cartToolbar;
      Toolbar cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.catalogToolbar;
      Toolbar catalogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (catalogToolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FrameLayout navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.no_internet;
      TextView noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.profileToolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.progress_block;
      FrameLayout progressBlock = ViewBindings.findChildViewById(rootView, id);
      if (progressBlock == null) {
        break missingId;
      }

      id = R.id.radiSnackBaraEtoView;
      CoordinatorLayout radiSnackBaraEtoView = ViewBindings.findChildViewById(rootView, id);
      if (radiSnackBaraEtoView == null) {
        break missingId;
      }

      // No id is set here; id still holds R.id.radiSnackBaraEtoView, and a root that is not a
      // ConstraintLayout fails at this cast with ClassCastException after ten lookups have passed.
      ConstraintLayout roomLayout = (ConstraintLayout) rootView;

      id = R.id.root_bg;
      View rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.shopToolbar;
      Toolbar shopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shopToolbar == null) {
        break missingId;
      }

      id = R.id.statusBar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list; several neighbours
      // share a type, such as the four Toolbars, so a swap would still compile but bind the wrong
      // views.
      return new MainActivityBinding((ConstraintLayout) rootView, appBarLayout, bg, bottomNav,
          cartToolbar, catalogToolbar, navHostContainer, noInternet, profileToolbar, progressBlock,
          radiSnackBaraEtoView, roomLayout, rootBg, shopToolbar, statusBar);
    }
    // This is reached only through a break, when id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
