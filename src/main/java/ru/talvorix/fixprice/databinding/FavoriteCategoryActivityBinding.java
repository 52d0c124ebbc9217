/*
 * Holds typed references to the views of the favorite_category_activity layout, rooted in a
 * CoordinatorLayout. inflate builds the layout and passes its root to bind; bind also accepts an
 * existing view of that layout. bind checks nine required ids in order, wraps the view under
 * R.id.toolbar in a ToolbarBinding, and passes everything to the private constructor, which only
 * stores the references. The first missing id ends binding with a NullPointerException that names
 * it.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

public final class FavoriteCategoryActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgFavoriteCategory;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as ConstraintLayout, so the view with id error_block in this layout must be a
   * ConstraintLayout or the lookup fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout errorBlock;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView favoriteCategoriesList;

  /**
   * Typed as FrameLayout despite its name, so ProgressBar methods are not available on it; showing
   * or hiding it works through View visibility.
   */
  @NonNull
  public final FrameLayout progressBar;

  /**
   * Nested binding built by ToolbarBinding.bind from the view with id R.id.toolbar, not the raw
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryAgainBtn;

  private FavoriteCategoryActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgFavoriteCategory,
      @NonNull Button btnSave, @NonNull ConstraintLayout errorBlock, @NonNull TextView errorText,
      @NonNull RecyclerView favoriteCategoriesList, @NonNull FrameLayout progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgFavoriteCategory = bgFavoriteCategory;
    this.btnSave = btnSave;
    this.errorBlock = errorBlock;
    this.errorText = errorText;
    this.favoriteCategoriesList = favoriteCategoriesList;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_category_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCategoryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break out of this labeled block leaves it on the first
    // missing view. Example: if btn_save is absent, appBarLayout and bg_favorite_category are
    // found, id becomes R.id.btn_save, the lookup returns null, and the message names btn_save
    // without the last six ids being checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_favorite_category;
      View bgFavoriteCategory = ViewBindings.findChildViewById(rootView, id);
      if (bgFavoriteCategory == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.error_block;
      ConstraintLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.favorite_categories_list;
      RecyclerView favoriteCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoriesList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and wrapped only after the null check, so a missing toolbar root
      // is reported here under R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind cannot change the local id, so a failure inside it is raised by that
      // call, and a later missing try_again_btn is still reported under its own id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_again_btn;
      Button tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all nine ids were found; the nested toolbar binding replaces the raw
      // toolbar view.
      return new FavoriteCategoryActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          bgFavoriteCategory, btnSave, errorBlock, errorText, favoriteCategoriesList, progressBar,
          binding_toolbar, tryAgainBtn);
    }
    // getResourceName turns the id left by the failed step into its full resource name for the
    // exception text, and throws Resources.NotFoundException itself if these resources do not know
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
