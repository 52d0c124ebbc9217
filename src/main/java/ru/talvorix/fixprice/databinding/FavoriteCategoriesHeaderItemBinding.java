/*
 * Holds typed references to the three TextViews of the favorite_categories_header_item layout,
 * whose root is a LinearLayout. inflate builds the layout and passes its root to bind, which looks
 * up header_text_favorite, link_text and short_text in that order and throws a
 * NullPointerException naming the first one missing.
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

public final class FavoriteCategoriesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTextFavorite;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView shortText;

  private FavoriteCategoriesHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTextFavorite, @NonNull TextView linkText,
      @NonNull TextView shortText) {
    this.rootView = rootView;
    this.headerTextFavorite = headerTextFavorite;
    this.linkText = linkText;
    this.shortText = shortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCategoriesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCategoriesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_categories_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCategoriesHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first missing view; for example,
    // if only short_text is absent, the first two lookups pass and the message names short_text.
    missingId: {
      id = R.id.header_text_favorite;
      TextView headerTextFavorite = ViewBindings.findChildViewById(rootView, id);
      if (headerTextFavorite == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.short_text;
      TextView shortText = ViewBindings.findChildViewById(rootView, id);
      if (shortText == null) {
        break missingId;
      }

      // All three found; rootView must be a LinearLayout or this cast throws ClassCastException.
      return new FavoriteCategoriesHeaderItemBinding((LinearLayout) rootView, headerTextFavorite,
          linkText, shortText);
    }
    // Turns the id left by the failed step into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
