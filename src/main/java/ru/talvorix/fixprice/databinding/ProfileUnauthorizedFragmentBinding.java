/*
 * Turns an inflated profile_unauthorized_fragment view tree into one object whose final fields
 * point at its required child views, with the root ConstraintLayout kept privately behind getRoot.
 * Either inflate overload builds the tree from the layout resource and passes its root to bind.
 * bind can also be used on its own with a root inflated elsewhere. bind looks each child up by id
 * in a fixed order, then either calls the private constructor or throws on the first id it cannot
 * find, so every instance that exists holds a found view in each field. The object keeps no other
 * state and its fields never change after construction.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.talvorix.fixprice.R;

/** A view binding for the {@code profile_unauthorized_fragment} layout. */
public final class ProfileUnauthorizedFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out only through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** An {@link ImageView} for an arrow of about loyalty category. */
  @NonNull
  public final ImageView aboutLoyaltyArrow;

  /**
   * Bound to the view with id about_loyalty_text. bind assigns whatever view carries that id to a
   * TextView variable, so a view of another type under that id fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextView aboutLoyaltyText;

  /** An {@link ImageView} for an arrow of city category. */
  @NonNull
  public final ImageView cityArrow;

  /** A {@link ConstraintLayout} used for city category. */
  @NonNull
  public final ConstraintLayout cityBlock;

  /** An {@link ImageView} for an icon of city category. */
  @NonNull
  public final ImageView cityIcon;

  /**
   * Bound to city_text. Like every field, it is set once by the constructor and never replaced, so
   * it stays tied to the tree that was passed to bind.
   */
  @NonNull
  public final TextView cityText;

  /** An {@link ImageView} for an arrow of favorite category. */
  @NonNull
  public final ImageView favoriteArrow;

  /** A {@link ConstraintLayout} for favorite category. */
  @NonNull
  public final ConstraintLayout favoriteBlock;

  /** A {@link TextView} for favorite category. */
  @NonNull
  public final TextView favoriteText;

  /** An {@link ImageView} for an icon of feedback category. */
  @NonNull
  public final ImageView feedbackIcon;

  /**
   * Bound to feedback_text within the same root tree.
   */
  @NonNull
  public final TextView feedbackText;

  /**
   * Typed only as View, so bind accepts any kind of view under feedback_underline and callers get
   * just the View API.
   */
  @NonNull
  public final View feedbackUnderline;

  /**
   * Bound to header_selection_block_spz_unauth. Its lookup comes before help_arrow's, and that
   * order decides which id is reported when several are absent.
   */
  @NonNull
  public final TextView headerSelectionBlockSpzUnauth;

  /** An {@link ImageView} for an arrow of help category. */
  @NonNull
  public final ImageView helpArrow;

  /** A {@link ConstraintLayout} used for help category. */
  @NonNull
  public final ConstraintLayout helpBlock;

  /**
   * Bound to help_text.
   */
  @NonNull
  public final TextView helpText;

  /**
   * Plain View bound to help_underline. As with the other underline fields, any view type
   * satisfies the lookup.
   */
  @NonNull
  public final View helpUnderline;

  /**
   * The only RelativeLayout among the fields, bound to info_block.
   */
  @NonNull
  public final RelativeLayout infoBlock;

  /** An {@link ImageView} for an arrow of legal information category. */
  @NonNull
  public final ImageView legalInfoArrow;

  /** A {@link ConstraintLayout} used for legal information category. */
  @NonNull
  public final ConstraintLayout legalInfoBlock;

  /**
   * Bound to legal_info_text.
   */
  @NonNull
  public final TextView legalInfoText;

  /** The login {@link Button}. */
  @NonNull
  public final Button login;

  /** A carbon {@link carbon.widget.ImageView} for the arrow of the selection block. */
  @NonNull
  public final carbon.widget.ImageView loyalityArrowSelectionBlockSpzUnauth;

  /** A {@link ConstraintLayout} for loyalty category. */
  @NonNull
  public final ConstraintLayout loyaltyBlock;

  /** An {@link ImageView} for an icon of loyalty category. */
  @NonNull
  public final ImageView loyaltyIcon;

  /**
   * Bound to loyalty_text.
   */
  @NonNull
  public final TextView loyaltyText;

  /**
   * Plain View bound to loyalty_underline.
   */
  @NonNull
  public final View loyaltyUnderline;

  /**
   * NestedScrollView found under the id parent_view. It is a descendant of the root, not the root
   * itself, since the lookups in bind search only below rootView.
   */
  @NonNull
  public final NestedScrollView parentView;

  /** An {@link ImageView} for an icon of purchases category. */
  @NonNull
  public final ImageView purchasesIcon;

  /**
   * Bound to purchases_text.
   */
  @NonNull
  public final TextView purchasesText;

  /**
   * Plain View bound to purchases_underline.
   */
  @NonNull
  public final View purchasesUnderline;

  /** The registration {@link Button}. */
  @NonNull
  public final Button registration;

  /**
   * ConstraintLayout bound to selection_block_spz_unauth, a separate view from the root
   * ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout selectionBlockSpzUnauth;

  /**
   * Bound to text_selection_block_spz_unauth.
   */
  @NonNull
  public final TextView textSelectionBlockSpzUnauth;

  /**
   * Bound to the id textView2, named exactly as that id is written.
   */
  @NonNull
  public final TextView textView2;

  /**
   * The view under the id toolbar must be a MaterialToolbar or a subclass of it, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /** An {@link ImageView} for an arrow of work category. */
  @NonNull
  public final ImageView workArrow;

  /** A {@link ConstraintLayout} used for work category. */
  @NonNull
  public final ConstraintLayout workBlock;

  /** An {@link ImageView} for an icon of work category. */
  @NonNull
  public final ImageView workIcon;

  /**
   * Bound to work_text, the last id that bind looks up.
   */
  @NonNull
  public final TextView workText;

  /**
   * Private, so bind is the only caller, and bind reaches this only after every lookup has
   * returned non-null; that is what the NonNull marks on all fields rely on. Arguments arrive in
   * the same order as bind's lookups.
   */
  private ProfileUnauthorizedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutLoyaltyArrow, @NonNull TextView aboutLoyaltyText,
      @NonNull ImageView cityArrow, @NonNull ConstraintLayout cityBlock,
      @NonNull ImageView cityIcon, @NonNull TextView cityText, @NonNull ImageView favoriteArrow,
      @NonNull ConstraintLayout favoriteBlock, @NonNull TextView favoriteText,
      @NonNull ImageView feedbackIcon, @NonNull TextView feedbackText, @NonNull View feedbackUnderline,
      @NonNull TextView headerSelectionBlockSpzUnauth, @NonNull ImageView helpArrow,
      @NonNull ConstraintLayout helpBlock, @NonNull TextView helpText, @NonNull View helpUnderline,
      @NonNull RelativeLayout infoBlock, @NonNull ImageView legalInfoArrow,
      @NonNull ConstraintLayout legalInfoBlock, @NonNull TextView legalInfoText, @NonNull Button login,
      @NonNull carbon.widget.ImageView loyalityArrowSelectionBlockSpzUnauth,
      @NonNull ConstraintLayout loyaltyBlock, @NonNull ImageView loyaltyIcon,
      @NonNull TextView loyaltyText, @NonNull View loyaltyUnderline, @NonNull NestedScrollView parentView,
      @NonNull ImageView purchasesIcon, @NonNull TextView purchasesText,
      @NonNull View purchasesUnderline, @NonNull Button registration,
      @NonNull ConstraintLayout selectionBlockSpzUnauth,
      @NonNull TextView textSelectionBlockSpzUnauth, @NonNull TextView textView2,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView workArrow,
      @NonNull ConstraintLayout workBlock, @NonNull ImageView workIcon, @NonNull TextView workText) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each argument first.
    this.rootView = rootView;
    this.aboutLoyaltyArrow = aboutLoyaltyArrow;
    this.aboutLoyaltyText = aboutLoyaltyText;
    this.cityArrow = cityArrow;
    this.cityBlock = cityBlock;
    this.cityIcon = cityIcon;
    this.cityText = cityText;
    this.favoriteArrow = favoriteArrow;
    this.favoriteBlock = favoriteBlock;
    this.favoriteText = favoriteText;
    this.feedbackIcon = feedbackIcon;
    this.feedbackText = feedbackText;
    this.feedbackUnderline = feedbackUnderline;
    this.headerSelectionBlockSpzUnauth = headerSelectionBlockSpzUnauth;
    this.helpArrow = helpArrow;
    this.helpBlock = helpBlock;
    this.helpText = helpText;
    this.helpUnderline = helpUnderline;
    this.infoBlock = infoBlock;
    this.legalInfoArrow = legalInfoArrow;
    this.legalInfoBlock = legalInfoBlock;
    this.legalInfoText = legalInfoText;
    this.login = login;
    this.loyalityArrowSelectionBlockSpzUnauth = loyalityArrowSelectionBlockSpzUnauth;
    this.loyaltyBlock = loyaltyBlock;
    this.loyaltyIcon = loyaltyIcon;
    this.loyaltyText = loyaltyText;
    this.loyaltyUnderline = loyaltyUnderline;
    this.parentView = parentView;
    this.purchasesIcon = purchasesIcon;
    this.purchasesText = purchasesText;
    this.purchasesUnderline = purchasesUnderline;
    this.registration = registration;
    this.selectionBlockSpzUnauth = selectionBlockSpzUnauth;
    this.textSelectionBlockSpzUnauth = textSelectionBlockSpzUnauth;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.workArrow = workArrow;
    this.workBlock = workBlock;
    this.workIcon = workIcon;
    this.workText = workText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, for callers that place the root themselves.
   * With a null parent, LayoutInflater builds no layout params from the root's layout_ attributes.
   */
  @NonNull
  public static ProfileUnauthorizedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves two purposes: it supplies layout params for the root and, when attachToParent is
   * true, it is the target of addView.
   */
  @NonNull
  public static ProfileUnauthorizedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets LayoutInflater create layout params, and inflating detached makes root the
    // layout's own top view rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.profile_unauthorized_fragment, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is added, so a missing child is reported only once the tree
    // is already inside parent.
    return bind(root);
  }

  /**
   * Each call returns a new binding. Calling bind twice on one root gives two objects that refer
   * to the same views.
   */
  @NonNull
  public static ProfileUnauthorizedFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the error code below with id still holding the failed id. Falling through to the
    // return means every lookup succeeded.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, so each of
      // these ids must sit below the root.
      id = R.id.about_loyalty_arrow;
      ImageView aboutLoyaltyArrow = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyaltyArrow == null) {
        break missingId;
      }

      id = R.id.about_loyalty_text;
      TextView aboutLoyaltyText = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyaltyText == null) {
        break missingId;
      }

      id = R.id.city_arrow;
      ImageView cityArrow = ViewBindings.findChildViewById(rootView, id);
      if (cityArrow == null) {
        break missingId;
      }

      id = R.id.city_block;
      ConstraintLayout cityBlock = ViewBindings.findChildViewById(rootView, id);
      if (cityBlock == null) {
        break missingId;
      }

      id = R.id.city_icon;
      ImageView cityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.favorite_arrow;
      ImageView favoriteArrow = ViewBindings.findChildViewById(rootView, id);
      if (favoriteArrow == null) {
        break missingId;
      }

      id = R.id.favorite_block;
      ConstraintLayout favoriteBlock = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBlock == null) {
        break missingId;
      }

      id = R.id.favorite_text;
      TextView favoriteText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteText == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_underline;
      View feedbackUnderline = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUnderline == null) {
        break missingId;
      }

      id = R.id.header_selection_block_spz_unauth;
      TextView headerSelectionBlockSpzUnauth = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectionBlockSpzUnauth == null) {
        break missingId;
      }

      id = R.id.help_arrow;
      ImageView helpArrow = ViewBindings.findChildViewById(rootView, id);
      if (helpArrow == null) {
        break missingId;
      }

      id = R.id.help_block;
      ConstraintLayout helpBlock = ViewBindings.findChildViewById(rootView, id);
      if (helpBlock == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.help_underline;
      View helpUnderline = ViewBindings.findChildViewById(rootView, id);
      if (helpUnderline == null) {
        break missingId;
      }

      id = R.id.info_block;
      RelativeLayout infoBlock = ViewBindings.findChildViewById(rootView, id);
      if (infoBlock == null) {
        break missingId;
      }

      id = R.id.legal_info_arrow;
      ImageView legalInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoArrow == null) {
        break missingId;
      }

      id = R.id.legal_info_block;
      ConstraintLayout legalInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoBlock == null) {
        break missingId;
      }

      id = R.id.legal_info_text;
      TextView legalInfoText = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoText == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // This child must be a carbon.widget.ImageView or a subclass of it, a different class from
      // the android.widget.ImageView used for the other arrow fields.
      id = R.id.loyality_arrow_selection_block_spz_unauth;
      carbon.widget.ImageView loyalityArrowSelectionBlockSpzUnauth = ViewBindings.findChildViewById(rootView, id);
      if (loyalityArrowSelectionBlockSpzUnauth == null) {
        break missingId;
      }

      id = R.id.loyalty_block;
      ConstraintLayout loyaltyBlock = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBlock == null) {
        break missingId;
      }

      id = R.id.loyalty_icon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = R.id.loyalty_text;
      TextView loyaltyText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyText == null) {
        break missingId;
      }

      id = R.id.loyalty_underline;
      View loyaltyUnderline = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyUnderline == null) {
        break missingId;
      }

      id = R.id.parent_view;
      NestedScrollView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.purchases_icon;
      ImageView purchasesIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchasesIcon == null) {
        break missingId;
      }

      id = R.id.purchases_text;
      TextView purchasesText = ViewBindings.findChildViewById(rootView, id);
      if (purchasesText == null) {
        break missingId;
      }

      id = R.id.purchases_underline;
      View purchasesUnderline = ViewBindings.findChildViewById(rootView, id);
      if (purchasesUnderline == null) {
        break missingId;
      }

      id = R.id.registration;
      Button registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.selection_block_spz_unauth;
      ConstraintLayout selectionBlockSpzUnauth = ViewBindings.findChildViewById(rootView, id);
      if (selectionBlockSpzUnauth == null) {
        break missingId;
      }

      id = R.id.text_selection_block_spz_unauth;
      TextView textSelectionBlockSpzUnauth = ViewBindings.findChildViewById(rootView, id);
      if (textSelectionBlockSpzUnauth == null) {
        break missingId;
      }

      // The id's odd form is used exactly as declared in the R class; renaming it in the layout
      // changes this constant.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.work_arrow;
      ImageView workArrow = ViewBindings.findChildViewById(rootView, id);
      if (workArrow == null) {
        break missingId;
      }

      id = R.id.work_block;
      ConstraintLayout workBlock = ViewBindings.findChildViewById(rootView, id);
      if (workBlock == null) {
        break missingId;
      }

      id = R.id.work_icon;
      ImageView workIcon = ViewBindings.findChildViewById(rootView, id);
      if (workIcon == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds every local is non-null, and control falls through to the
      // constructor call.
      id = R.id.work_text;
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than with the missing-view error.
      return new ProfileUnauthorizedFragmentBinding((ConstraintLayout) rootView, aboutLoyaltyArrow,
          aboutLoyaltyText, cityArrow, cityBlock, cityIcon, cityText, favoriteArrow, favoriteBlock,
          favoriteText, feedbackIcon, feedbackText, feedbackUnderline, headerSelectionBlockSpzUnauth,
          helpArrow, helpBlock, helpText, helpUnderline, infoBlock, legalInfoArrow, legalInfoBlock,
          legalInfoText, login, loyalityArrowSelectionBlockSpzUnauth, loyaltyBlock, loyaltyIcon,
          loyaltyText, loyaltyUnderline, parentView, purchasesIcon, purchasesText, purchasesUnderline,
          registration, selectionBlockSpzUnauth, textSelectionBlockSpzUnauth, textView2, toolbar,
          workArrow, workBlock, workIcon, workText);
    }
    // Reached only through a break, so id is the first missing id in lookup order. For example, if
    // every view up to loyalty_block exists but loyalty_icon does not, id equals R.id.loyalty_icon
    // and getResourceName returns its full name in package:type/entry form, ending in
    // id/loyalty_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException carrying the resource name,
    // never as a null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
