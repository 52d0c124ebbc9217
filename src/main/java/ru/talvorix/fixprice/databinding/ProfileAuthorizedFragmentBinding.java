/*
 * Holds typed references to the root and the required child views of the
 * profile_authorized_fragment layout, so callers reach them as final fields instead of repeated
 * lookups. Either inflate overload inflates that layout, optionally attaches it to a parent, and
 * hands the new root to bind. bind looks up each child by resource id under that root and passes
 * all of them, with the root cast to CoordinatorLayout, to the private constructor. Instances are
 * made only through bind, which throws a NullPointerException naming the first id it cannot find,
 * so a returned binding never holds a null view. Instances share no state; each keeps the views of
 * one tree.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.application.evaluation.ui.EvaluationView;

/**
 * Implements ViewBinding so code written against that interface can call getRoot. Every public
 * field is final and set once in the constructor, so the references never change after bind
 * returns, even if the view tree is later rearranged.
 */
public final class ProfileAuthorizedFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot. It is stored only after
   * bind has cast it to CoordinatorLayout, so a root of another class never reaches this field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is filled by bind from the id whose snake_case spelling matches the field
   * name, here R.id.about_loyalty_arrow. The lookup is cast to the field's declared type, so
   * changing a view's class in the layout means changing the field type, the constructor parameter
   * and the local variable in bind together.
   */
  @NonNull
  public final ImageView aboutLoyaltyArrow;

  @NonNull
  public final ConstraintLayout aboutLoyaltyBlock;

  @NonNull
  public final TextView aboutLoyaltyText;

  /**
   * Typed as plain View, so bind accepts whatever class the layout uses for this id and only its
   * absence can fail. Code that needs a more specific type must cast it itself.
   */
  @NonNull
  public final View aboutLoyaltyUnderline;

  @NonNull
  public final TextView activeBallsTv;

  /**
   * EvaluationView is one of this app's own classes rather than a framework widget. bind casts to
   * it like any other view, so the layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final EvaluationView appEvaluation;

  @NonNull
  public final FrameLayout appEvaluationBlock;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final View bg;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout cardBlock;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView cityArrow;

  @NonNull
  public final ConstraintLayout cityBlock;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextView cityText;

  /**
   * Declared as AppCompatButton, so the view under this id must be that class or a subclass. A
   * layout tag of plain Button satisfies the cast only when the inflater in use substitutes
   * AppCompat widgets.
   */
  @NonNull
  public final AppCompatButton confirmEmailApplyBtn;

  @NonNull
  public final ImageView confirmEmailBell;

  @NonNull
  public final LinearLayout confirmEmailBlock;

  @NonNull
  public final TextView confirmEmailFullInfo;

  @NonNull
  public final LinearLayout confirmEmailInfoContainer;

  @NonNull
  public final ConstraintLayout constraintSearchList;

  @NonNull
  public final ImageView discountPromotionBell;

  @NonNull
  public final LinearLayout discountPromotionBlock;

  @NonNull
  public final TextView discountPromotionFullInfo;

  @NonNull
  public final LinearLayout discountPromotionInfoContainer;

  @NonNull
  public final AppCompatButton discountPromotionMoreBtn;

  /**
   * Typed as TextView. Because Button extends TextView, a button declared under this id would
   * still bind here, but callers would reach it only through the TextView API.
   */
  @NonNull
  public final TextView exitBlock;

  @NonNull
  public final ImageView favoriteAddressesArrow;

  @NonNull
  public final ConstraintLayout favoriteAddressesBlock;

  @NonNull
  public final TextView favoriteAddressesText;

  @NonNull
  public final View favoriteAddressesUnderline;

  @NonNull
  public final ImageView favoriteCategoriesArrow;

  @NonNull
  public final ConstraintLayout favoriteCategoriesBlock;

  @NonNull
  public final TextView favoriteCategoriesDescription;

  @NonNull
  public final TextView favoriteCategoriesText;

  @NonNull
  public final View favoriteCategoriesUnderline;

  @NonNull
  public final ImageView favoriteGoodsArrow;

  @NonNull
  public final ConstraintLayout favoriteGoodsBlock;

  @NonNull
  public final TextView favoriteGoodsText;

  /**
   * Holds the container view only. Any fragment shown inside it is managed through a
   * FragmentManager, not through this binding, and bind needs no fragment attached to find it.
   */
  @NonNull
  public final FragmentContainerView fcvBottomSheet;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final View feedbackUnderline;

  @NonNull
  public final AppCompatButton finishRegistration;

  @NonNull
  public final FrameLayout flBottomSheet;

  @NonNull
  public final ImageView freeDeliveryBell;

  @NonNull
  public final LinearLayout freeDeliveryBlock;

  @NonNull
  public final TextView freeDeliveryFullInfo;

  @NonNull
  public final LinearLayout freeDeliveryInfoContainer;

  @NonNull
  public final AppCompatButton freeDeliveryMoreBtn;

  @NonNull
  public final TextView fullInfo;

  @NonNull
  public final TextView headerSelectionBlockSpzAuth;

  @NonNull
  public final ImageView helpArrow;

  @NonNull
  public final ConstraintLayout helpBlock;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final View helpUnderline;

  @NonNull
  public final ImageView legalInfoArrow;

  @NonNull
  public final ConstraintLayout legalInfoBlock;

  @NonNull
  public final TextView legalInfoText;

  @NonNull
  public final LinearLayout limitedProfileBlock;

  @NonNull
  public final LinearLayout loadingErrorBlock;

  /**
   * Written with its full package name because the simple name ImageView already refers to the
   * imported android.widget.ImageView. This is the only field of the carbon class, and a plain
   * android ImageView under this id would fail the cast in bind.
   */
  @NonNull
  public final carbon.widget.ImageView loyalityArrowSelectionBlockSpzAuth;

  @NonNull
  public final ImageView myPurchasesArrow;

  @NonNull
  public final ConstraintLayout myPurchasesBlock;

  @NonNull
  public final TextView myPurchasesText;

  @NonNull
  public final View myPurchasesUnderline;

  /**
   * A FrameLayout subclass from the com.facebook.shimmer package. The binding only holds it, so
   * starting or stopping its effect is up to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout nameShimmer;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ImageView programLoyaltyIcon;

  @NonNull
  public final TextView programLoyaltyText;

  @NonNull
  public final View programLoyaltyUnderline;

  /**
   * Declared as FrameLayout, not ProgressBar. The id must therefore point at a FrameLayout or
   * subclass, and an android.widget.ProgressBar under this id would fail the cast in bind.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ImageView promocodesArrow;

  @NonNull
  public final ConstraintLayout promocodesBlock;

  @NonNull
  public final TextView promocodesText;

  @NonNull
  public final ImageView promotionType9Bell;

  @NonNull
  public final LinearLayout promotionType9Block;

  @NonNull
  public final LinearLayout promotionType9Container;

  @NonNull
  public final TextView promotionType9FullInfo;

  @NonNull
  public final AppCompatButton promotionType9MoreBtn;

  @NonNull
  public final LinearLayout promotionsContainer;

  @NonNull
  public final ImageView purchasesIcon;

  @NonNull
  public final TextView purchasesText;

  @NonNull
  public final View purchasesUnderline;

  /**
   * The binding only holds this SwipeRefreshLayout, so registering a refresh listener and clearing
   * its refreshing state are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout selectionBlockSpzAuth;

  /**
   * ImageButton extends ImageView, so this cast target is stricter than the ImageView fields: a
   * plain ImageView under this id binds there but fails here.
   */
  @NonNull
  public final ImageButton settingsMenuItem;

  @NonNull
  public final View sheetBackground;

  @NonNull
  public final TextView textSelectionBlockSpzAuth;

  /**
   * Bound by id like the other views. Nothing in this class installs it as an action bar or sets
   * its menu.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tryAgainLoadingBtn;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final ImageView workArrow;

  @NonNull
  public final ConstraintLayout workBlock;

  @NonNull
  public final ImageView workIcon;

  @NonNull
  public final TextView workText;

  /**
   * Private, so bind is the only way to obtain an instance. It stores each argument in the field
   * of the same name without checks, relying on bind to have rejected nulls. Arguments are
   * positional and many share a type, such as the runs of ImageView and TextView, so a swapped
   * pair in bind's call would still compile while binding views to the wrong fields. Keep this
   * parameter order identical to the field order and to the call at the end of bind.
   */
  private ProfileAuthorizedFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView aboutLoyaltyArrow, @NonNull ConstraintLayout aboutLoyaltyBlock,
      @NonNull TextView aboutLoyaltyText, @NonNull View aboutLoyaltyUnderline,
      @NonNull TextView activeBallsTv, @NonNull EvaluationView appEvaluation,
      @NonNull FrameLayout appEvaluationBlock, @NonNull ImageView bell, @NonNull View bg,
      @NonNull View bottomSheetBackground, @NonNull LinearLayout buttonsLayout,
      @NonNull ConstraintLayout cardBlock, @NonNull ImageView cardIcon,
      @NonNull ImageView cityArrow, @NonNull ConstraintLayout cityBlock,
      @NonNull ImageView cityIcon, @NonNull TextView cityText,
      @NonNull AppCompatButton confirmEmailApplyBtn, @NonNull ImageView confirmEmailBell,
      @NonNull LinearLayout confirmEmailBlock, @NonNull TextView confirmEmailFullInfo,
      @NonNull LinearLayout confirmEmailInfoContainer,
      @NonNull ConstraintLayout constraintSearchList, @NonNull ImageView discountPromotionBell,
      @NonNull LinearLayout discountPromotionBlock, @NonNull TextView discountPromotionFullInfo,
      @NonNull LinearLayout discountPromotionInfoContainer,
      @NonNull AppCompatButton discountPromotionMoreBtn, @NonNull TextView exitBlock,
      @NonNull ImageView favoriteAddressesArrow,
      @NonNull ConstraintLayout favoriteAddressesBlock, @NonNull TextView favoriteAddressesText,
      @NonNull View favoriteAddressesUnderline, @NonNull ImageView favoriteCategoriesArrow,
      @NonNull ConstraintLayout favoriteCategoriesBlock,
      @NonNull TextView favoriteCategoriesDescription, @NonNull TextView favoriteCategoriesText,
      @NonNull View favoriteCategoriesUnderline, @NonNull ImageView favoriteGoodsArrow,
      @NonNull ConstraintLayout favoriteGoodsBlock, @NonNull TextView favoriteGoodsText,
      @NonNull FragmentContainerView fcvBottomSheet, @NonNull ImageView feedbackIcon,
      @NonNull TextView feedbackText, @NonNull View feedbackUnderline,
      @NonNull AppCompatButton finishRegistration, @NonNull FrameLayout flBottomSheet,
      @NonNull ImageView freeDeliveryBell, @NonNull LinearLayout freeDeliveryBlock,
      @NonNull TextView freeDeliveryFullInfo, @NonNull LinearLayout freeDeliveryInfoContainer,
      @NonNull AppCompatButton freeDeliveryMoreBtn, @NonNull TextView fullInfo,
      @NonNull TextView headerSelectionBlockSpzAuth, @NonNull ImageView helpArrow,
      @NonNull ConstraintLayout helpBlock, @NonNull TextView helpText, @NonNull View helpUnderline,
      @NonNull ImageView legalInfoArrow, @NonNull ConstraintLayout legalInfoBlock,
      @NonNull TextView legalInfoText, @NonNull LinearLayout limitedProfileBlock,
      @NonNull LinearLayout loadingErrorBlock,
      @NonNull carbon.widget.ImageView loyalityArrowSelectionBlockSpzAuth,
      @NonNull ImageView myPurchasesArrow, @NonNull ConstraintLayout myPurchasesBlock,
      @NonNull TextView myPurchasesText, @NonNull View myPurchasesUnderline,
      @NonNull ShimmerFrameLayout nameShimmer, @NonNull TextView nameTv,
      @NonNull LinearLayout panelLayout, @NonNull TextView pointsText,
      @NonNull ImageView programLoyaltyIcon, @NonNull TextView programLoyaltyText,
      @NonNull View programLoyaltyUnderline, @NonNull FrameLayout progressBar,
      @NonNull ImageView promocodesArrow, @NonNull ConstraintLayout promocodesBlock,
      @NonNull TextView promocodesText, @NonNull ImageView promotionType9Bell,
      @NonNull LinearLayout promotionType9Block, @NonNull LinearLayout promotionType9Container,
      @NonNull TextView promotionType9FullInfo, @NonNull AppCompatButton promotionType9MoreBtn,
      @NonNull LinearLayout promotionsContainer, @NonNull ImageView purchasesIcon,
      @NonNull TextView purchasesText, @NonNull View purchasesUnderline,
      @NonNull SwipeRefreshLayout refresh, @NonNull ConstraintLayout selectionBlockSpzAuth,
      @NonNull ImageButton settingsMenuItem, @NonNull View sheetBackground,
      @NonNull TextView textSelectionBlockSpzAuth, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tryAgainLoadingBtn, @NonNull LinearLayout userInfo,
      @NonNull ImageView workArrow, @NonNull ConstraintLayout workBlock,
      @NonNull ImageView workIcon, @NonNull TextView workText) {
    this.rootView = rootView;
    // The assignments follow the parameter list one for one. A field added without an assignment
    // here does not compile, because Java requires every final field to be set exactly once in the
    // constructor.
    this.aboutLoyaltyArrow = aboutLoyaltyArrow;
    this.aboutLoyaltyBlock = aboutLoyaltyBlock;
    this.aboutLoyaltyText = aboutLoyaltyText;
    this.aboutLoyaltyUnderline = aboutLoyaltyUnderline;
    this.activeBallsTv = activeBallsTv;
    this.appEvaluation = appEvaluation;
    this.appEvaluationBlock = appEvaluationBlock;
    this.bell = bell;
    this.bg = bg;
    this.bottomSheetBackground = bottomSheetBackground;
    this.buttonsLayout = buttonsLayout;
    this.cardBlock = cardBlock;
    this.cardIcon = cardIcon;
    this.cityArrow = cityArrow;
    this.cityBlock = cityBlock;
    this.cityIcon = cityIcon;
    this.cityText = cityText;
    this.confirmEmailApplyBtn = confirmEmailApplyBtn;
    this.confirmEmailBell = confirmEmailBell;
    this.confirmEmailBlock = confirmEmailBlock;
    this.confirmEmailFullInfo = confirmEmailFullInfo;
    this.confirmEmailInfoContainer = confirmEmailInfoContainer;
    this.constraintSearchList = constraintSearchList;
    this.discountPromotionBell = discountPromotionBell;
    this.discountPromotionBlock = discountPromotionBlock;
    this.discountPromotionFullInfo = discountPromotionFullInfo;
    this.discountPromotionInfoContainer = discountPromotionInfoContainer;
    this.discountPromotionMoreBtn = discountPromotionMoreBtn;
    this.exitBlock = exitBlock;
    this.favoriteAddressesArrow = favoriteAddressesArrow;
    this.favoriteAddressesBlock = favoriteAddressesBlock;
    this.favoriteAddressesText = favoriteAddressesText;
    this.favoriteAddressesUnderline = favoriteAddressesUnderline;
    this.favoriteCategoriesArrow = favoriteCategoriesArrow;
    this.favoriteCategoriesBlock = favoriteCategoriesBlock;
    this.favoriteCategoriesDescription = favoriteCategoriesDescription;
    this.favoriteCategoriesText = favoriteCategoriesText;
    this.favoriteCategoriesUnderline = favoriteCategoriesUnderline;
    this.favoriteGoodsArrow = favoriteGoodsArrow;
    this.favoriteGoodsBlock = favoriteGoodsBlock;
    this.favoriteGoodsText = favoriteGoodsText;
    this.fcvBottomSheet = fcvBottomSheet;
    this.feedbackIcon = feedbackIcon;
    this.feedbackText = feedbackText;
    this.feedbackUnderline = feedbackUnderline;
    this.finishRegistration = finishRegistration;
    this.flBottomSheet = flBottomSheet;
    this.freeDeliveryBell = freeDeliveryBell;
    this.freeDeliveryBlock = freeDeliveryBlock;
    this.freeDeliveryFullInfo = freeDeliveryFullInfo;
    this.freeDeliveryInfoContainer = freeDeliveryInfoContainer;
    this.freeDeliveryMoreBtn = freeDeliveryMoreBtn;
    this.fullInfo = fullInfo;
    this.headerSelectionBlockSpzAuth = headerSelectionBlockSpzAuth;
    this.helpArrow = helpArrow;
    this.helpBlock = helpBlock;
    this.helpText = helpText;
    this.helpUnderline = helpUnderline;
    this.legalInfoArrow = legalInfoArrow;
    this.legalInfoBlock = legalInfoBlock;
    this.legalInfoText = legalInfoText;
    this.limitedProfileBlock = limitedProfileBlock;
    this.loadingErrorBlock = loadingErrorBlock;
    this.loyalityArrowSelectionBlockSpzAuth = loyalityArrowSelectionBlockSpzAuth;
    this.myPurchasesArrow = myPurchasesArrow;
    this.myPurchasesBlock = myPurchasesBlock;
    this.myPurchasesText = myPurchasesText;
    this.myPurchasesUnderline = myPurchasesUnderline;
    this.nameShimmer = nameShimmer;
    this.nameTv = nameTv;
    this.panelLayout = panelLayout;
    this.pointsText = pointsText;
    this.programLoyaltyIcon = programLoyaltyIcon;
    this.programLoyaltyText = programLoyaltyText;
    this.programLoyaltyUnderline = programLoyaltyUnderline;
    this.progressBar = progressBar;
    this.promocodesArrow = promocodesArrow;
    this.promocodesBlock = promocodesBlock;
    this.promocodesText = promocodesText;
    this.promotionType9Bell = promotionType9Bell;
    this.promotionType9Block = promotionType9Block;
    this.promotionType9Container = promotionType9Container;
    this.promotionType9FullInfo = promotionType9FullInfo;
    this.promotionType9MoreBtn = promotionType9MoreBtn;
    this.promotionsContainer = promotionsContainer;
    this.purchasesIcon = purchasesIcon;
    this.purchasesText = purchasesText;
    this.purchasesUnderline = purchasesUnderline;
    this.refresh = refresh;
    this.selectionBlockSpzAuth = selectionBlockSpzAuth;
    this.settingsMenuItem = settingsMenuItem;
    this.sheetBackground = sheetBackground;
    this.textSelectionBlockSpzAuth = textSelectionBlockSpzAuth;
    this.toolbar = toolbar;
    this.tryAgainLoadingBtn = tryAgainLoadingBtn;
    this.userInfo = userInfo;
    this.workArrow = workArrow;
    this.workBlock = workBlock;
    this.workIcon = workIcon;
    this.workText = workText;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, the class bind casts the root to.
   * It returns the stored reference and performs no new lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent, the inflater builds
   * no LayoutParams for the root from a parent, so the root's layout_ attributes have no effect
   * until it is added to a container that assigns params.
   */
  @NonNull
  public static ProfileAuthorizedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced in that branch. With a parent but attachToParent false, the parent only lets the
   * inflater build the root's LayoutParams and the root stays unattached.
   */
  @NonNull
  public static ProfileAuthorizedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search from and cast the wrong view. Passing
    // parent still gives the root LayoutParams of the parent's kind.
    View root = inflater.inflate(R.layout.profile_authorized_fragment, parent, false);
    // Attaching by hand after inflation gives the same tree as attachToRoot true while root still
    // refers to the inflated layout. addView would throw IllegalStateException for a view that
    // already has a parent, which cannot occur here because root was just created unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only once root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, provided the root is a
   * CoordinatorLayout and every required id exists under it with a compatible class. An absent id
   * leads to a NullPointerException, and a present view of the wrong class leads to a
   * ClassCastException. On success, every field of the returned binding is non-null.
   */
  @NonNull
  public static ProfileAuthorizedFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one ends the block and its id
    // is reported below.
    int id;
    // A labeled block: break missingId jumps to the statement after its closing brace and skips
    // the constructor call. The label has the same spelling as the String declared after the
    // block, which Java allows because labels and local variables live in separate namespaces.
    missingId: {
      // Setting id before each lookup is what lets the error name the failing view. A lookup moved
      // without its id assignment would report the previous id instead.
      id = R.id.about_loyalty_arrow;
      // findChildViewById returns null when no view below rootView has this id. Its generic return
      // type is inferred from the local variable, so a view of the wrong class throws
      // ClassCastException at the assignment and never reaches the null check.
      ImageView aboutLoyaltyArrow = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyaltyArrow == null) {
        break missingId;
      }

      id = R.id.about_loyalty_block;
      ConstraintLayout aboutLoyaltyBlock = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyaltyBlock == null) {
        break missingId;
      }

      id = R.id.about_loyalty_text;
      TextView aboutLoyaltyText = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyaltyText == null) {
        break missingId;
      }

      id = R.id.about_loyalty_underline;
      View aboutLoyaltyUnderline = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoyaltyUnderline == null) {
        break missingId;
      }

      id = R.id.active_balls_tv;
      TextView activeBallsTv = ViewBindings.findChildViewById(rootView, id);
      if (activeBallsTv == null) {
        break missingId;
      }

      id = R.id.app_evaluation;
      // The inferred type here is the app's EvaluationView, so this assignment is where a
      // mismatched class under app_evaluation would fail.
      EvaluationView appEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (appEvaluation == null) {
        break missingId;
      }

      id = R.id.app_evaluation_block;
      FrameLayout appEvaluationBlock = ViewBindings.findChildViewById(rootView, id);
      if (appEvaluationBlock == null) {
        break missingId;
      }

      id = R.id.bell;
      ImageView bell = ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }

      id = R.id.bg;
      // For bg and the other View-typed locals, any view class is accepted, so only the null check
      // can stop binding at these ids.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.card_block;
      ConstraintLayout cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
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
      // Worked example: if the layout lacked city_text, every lookup from about_loyalty_arrow
      // through city_icon would succeed, id would hold R.id.city_text when this break runs, and
      // the message would end with a resource name of the form package:id/city_text.
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.confirm_email_apply_btn;
      // The cast to AppCompatButton happens at this assignment, so a button the inflater did not
      // turn into an AppCompatButton fails here with ClassCastException rather than being reported
      // as missing.
      AppCompatButton confirmEmailApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailApplyBtn == null) {
        break missingId;
      }

      id = R.id.confirm_email_bell;
      ImageView confirmEmailBell = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailBell == null) {
        break missingId;
      }

      id = R.id.confirm_email_block;
      LinearLayout confirmEmailBlock = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailBlock == null) {
        break missingId;
      }

      id = R.id.confirm_email_full_info;
      TextView confirmEmailFullInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailFullInfo == null) {
        break missingId;
      }

      id = R.id.confirm_email_info_container;
      LinearLayout confirmEmailInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailInfoContainer == null) {
        break missingId;
      }

      id = R.id.constraint_search_list;
      ConstraintLayout constraintSearchList = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearchList == null) {
        break missingId;
      }

      id = R.id.discount_promotion_bell;
      ImageView discountPromotionBell = ViewBindings.findChildViewById(rootView, id);
      if (discountPromotionBell == null) {
        break missingId;
      }

      id = R.id.discount_promotion_block;
      LinearLayout discountPromotionBlock = ViewBindings.findChildViewById(rootView, id);
      if (discountPromotionBlock == null) {
        break missingId;
      }

      id = R.id.discount_promotion_full_info;
      TextView discountPromotionFullInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountPromotionFullInfo == null) {
        break missingId;
      }

      id = R.id.discount_promotion_info_container;
      LinearLayout discountPromotionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountPromotionInfoContainer == null) {
        break missingId;
      }

      id = R.id.discount_promotion_more_btn;
      AppCompatButton discountPromotionMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountPromotionMoreBtn == null) {
        break missingId;
      }

      id = R.id.exit_block;
      // A Button under exit_block would pass this TextView-typed assignment, since only the
      // declared type of the local is checked.
      TextView exitBlock = ViewBindings.findChildViewById(rootView, id);
      if (exitBlock == null) {
        break missingId;
      }

      id = R.id.favorite_addresses_arrow;
      ImageView favoriteAddressesArrow = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressesArrow == null) {
        break missingId;
      }

      id = R.id.favorite_addresses_block;
      ConstraintLayout favoriteAddressesBlock = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressesBlock == null) {
        break missingId;
      }

      id = R.id.favorite_addresses_text;
      TextView favoriteAddressesText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressesText == null) {
        break missingId;
      }

      id = R.id.favorite_addresses_underline;
      View favoriteAddressesUnderline = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAddressesUnderline == null) {
        break missingId;
      }

      id = R.id.favorite_categories_arrow;
      ImageView favoriteCategoriesArrow = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoriesArrow == null) {
        break missingId;
      }

      id = R.id.favorite_categories_block;
      ConstraintLayout favoriteCategoriesBlock = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoriesBlock == null) {
        break missingId;
      }

      id = R.id.favorite_categories_description;
      TextView favoriteCategoriesDescription = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoriesDescription == null) {
        break missingId;
      }

      id = R.id.favorite_categories_text;
      TextView favoriteCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoriesText == null) {
        break missingId;
      }

      id = R.id.favorite_categories_underline;
      View favoriteCategoriesUnderline = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoriesUnderline == null) {
        break missingId;
      }

      id = R.id.favorite_goods_arrow;
      ImageView favoriteGoodsArrow = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGoodsArrow == null) {
        break missingId;
      }

      id = R.id.favorite_goods_block;
      ConstraintLayout favoriteGoodsBlock = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGoodsBlock == null) {
        break missingId;
      }

      id = R.id.favorite_goods_text;
      TextView favoriteGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteGoodsText == null) {
        break missingId;
      }

      id = R.id.fcv_bottom_sheet;
      // Only the container view must exist for this lookup to succeed; whether a fragment is
      // attached to it plays no part in binding.
      FragmentContainerView fcvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (fcvBottomSheet == null) {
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

      id = R.id.finish_registration;
      AppCompatButton finishRegistration = ViewBindings.findChildViewById(rootView, id);
      if (finishRegistration == null) {
        break missingId;
      }

      id = R.id.fl_bottom_sheet;
      FrameLayout flBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (flBottomSheet == null) {
        break missingId;
      }

      id = R.id.free_delivery_bell;
      ImageView freeDeliveryBell = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryBell == null) {
        break missingId;
      }

      id = R.id.free_delivery_block;
      LinearLayout freeDeliveryBlock = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryBlock == null) {
        break missingId;
      }

      id = R.id.free_delivery_full_info;
      TextView freeDeliveryFullInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryFullInfo == null) {
        break missingId;
      }

      id = R.id.free_delivery_info_container;
      LinearLayout freeDeliveryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryInfoContainer == null) {
        break missingId;
      }

      id = R.id.free_delivery_more_btn;
      AppCompatButton freeDeliveryMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeDeliveryMoreBtn == null) {
        break missingId;
      }

      id = R.id.full_info;
      TextView fullInfo = ViewBindings.findChildViewById(rootView, id);
      if (fullInfo == null) {
        break missingId;
      }

      id = R.id.header_selection_block_spz_auth;
      TextView headerSelectionBlockSpzAuth = ViewBindings.findChildViewById(rootView, id);
      if (headerSelectionBlockSpzAuth == null) {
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

      id = R.id.limited_profile_block;
      LinearLayout limitedProfileBlock = ViewBindings.findChildViewById(rootView, id);
      if (limitedProfileBlock == null) {
        break missingId;
      }

      id = R.id.loading_error_block;
      LinearLayout loadingErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorBlock == null) {
        break missingId;
      }

      id = R.id.loyality_arrow_selection_block_spz_auth;
      // Here the inferred type is carbon.widget.ImageView, so an android ImageView under this id
      // throws ClassCastException at this line, before the null check.
      carbon.widget.ImageView loyalityArrowSelectionBlockSpzAuth = ViewBindings.findChildViewById(rootView, id);
      if (loyalityArrowSelectionBlockSpzAuth == null) {
        break missingId;
      }

      id = R.id.my_purchases_arrow;
      ImageView myPurchasesArrow = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesArrow == null) {
        break missingId;
      }

      id = R.id.my_purchases_block;
      ConstraintLayout myPurchasesBlock = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesBlock == null) {
        break missingId;
      }

      id = R.id.my_purchases_text;
      TextView myPurchasesText = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesText == null) {
        break missingId;
      }

      id = R.id.my_purchases_underline;
      View myPurchasesUnderline = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesUnderline == null) {
        break missingId;
      }

      id = R.id.name_shimmer;
      // The ShimmerFrameLayout is cast like any framework view; its shimmer state is not inspected
      // or changed during binding.
      ShimmerFrameLayout nameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nameShimmer == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.program_loyalty_icon;
      ImageView programLoyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (programLoyaltyIcon == null) {
        break missingId;
      }

      id = R.id.program_loyalty_text;
      TextView programLoyaltyText = ViewBindings.findChildViewById(rootView, id);
      if (programLoyaltyText == null) {
        break missingId;
      }

      id = R.id.program_loyalty_underline;
      View programLoyaltyUnderline = ViewBindings.findChildViewById(rootView, id);
      if (programLoyaltyUnderline == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The cast target is FrameLayout, so this assignment is where a ProgressBar under
      // progress_bar would fail.
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promocodes_arrow;
      ImageView promocodesArrow = ViewBindings.findChildViewById(rootView, id);
      if (promocodesArrow == null) {
        break missingId;
      }

      id = R.id.promocodes_block;
      ConstraintLayout promocodesBlock = ViewBindings.findChildViewById(rootView, id);
      if (promocodesBlock == null) {
        break missingId;
      }

      id = R.id.promocodes_text;
      TextView promocodesText = ViewBindings.findChildViewById(rootView, id);
      if (promocodesText == null) {
        break missingId;
      }

      id = R.id.promotion_type_9_bell;
      ImageView promotionType9Bell = ViewBindings.findChildViewById(rootView, id);
      if (promotionType9Bell == null) {
        break missingId;
      }

      id = R.id.promotion_type_9_block;
      LinearLayout promotionType9Block = ViewBindings.findChildViewById(rootView, id);
      if (promotionType9Block == null) {
        break missingId;
      }

      id = R.id.promotion_type_9_container;
      LinearLayout promotionType9Container = ViewBindings.findChildViewById(rootView, id);
      if (promotionType9Container == null) {
        break missingId;
      }

      id = R.id.promotion_type_9_full_info;
      TextView promotionType9FullInfo = ViewBindings.findChildViewById(rootView, id);
      if (promotionType9FullInfo == null) {
        break missingId;
      }

      id = R.id.promotion_type_9_more_btn;
      AppCompatButton promotionType9MoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (promotionType9MoreBtn == null) {
        break missingId;
      }

      id = R.id.promotions_container;
      LinearLayout promotionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionsContainer == null) {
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

      id = R.id.refresh;
      // Every lookup starts from rootView, not from an intermediate container such as this
      // SwipeRefreshLayout, so nesting bound views inside one another in the layout does not
      // change how they are found.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.selection_block_spz_auth;
      ConstraintLayout selectionBlockSpzAuth = ViewBindings.findChildViewById(rootView, id);
      if (selectionBlockSpzAuth == null) {
        break missingId;
      }

      id = R.id.settings_menu_item;
      ImageButton settingsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsMenuItem == null) {
        break missingId;
      }

      id = R.id.sheet_background;
      View sheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (sheetBackground == null) {
        break missingId;
      }

      id = R.id.text_selection_block_spz_auth;
      TextView textSelectionBlockSpzAuth = ViewBindings.findChildViewById(rootView, id);
      if (textSelectionBlockSpzAuth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.try_again_loading_btn;
      TextView tryAgainLoadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLoadingBtn == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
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

      id = R.id.work_text;
      // Last lookup. A new required view needs a block here, before the return, plus a field, a
      // constructor parameter and an argument, all in matching positions.
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast only here, after all child
      // lookups, so a ViewGroup root of another class can pass every lookup and still fail with
      // ClassCastException at this cast. The arguments must follow the constructor's parameter
      // order exactly.
      return new ProfileAuthorizedFragmentBinding((CoordinatorLayout) rootView, aboutLoyaltyArrow,
          aboutLoyaltyBlock, aboutLoyaltyText, aboutLoyaltyUnderline, activeBallsTv, appEvaluation,
          appEvaluationBlock, bell, bg, bottomSheetBackground, buttonsLayout, cardBlock, cardIcon,
          cityArrow, cityBlock, cityIcon, cityText, confirmEmailApplyBtn, confirmEmailBell,
          confirmEmailBlock, confirmEmailFullInfo, confirmEmailInfoContainer, constraintSearchList,
          discountPromotionBell, discountPromotionBlock, discountPromotionFullInfo,
          discountPromotionInfoContainer, discountPromotionMoreBtn, exitBlock,
          favoriteAddressesArrow, favoriteAddressesBlock, favoriteAddressesText,
          favoriteAddressesUnderline, favoriteCategoriesArrow, favoriteCategoriesBlock,
          favoriteCategoriesDescription, favoriteCategoriesText, favoriteCategoriesUnderline,
          favoriteGoodsArrow, favoriteGoodsBlock, favoriteGoodsText, fcvBottomSheet, feedbackIcon,
          feedbackText, feedbackUnderline, finishRegistration, flBottomSheet, freeDeliveryBell,
          freeDeliveryBlock, freeDeliveryFullInfo, freeDeliveryInfoContainer, freeDeliveryMoreBtn,
          fullInfo, headerSelectionBlockSpzAuth, helpArrow, helpBlock, helpText, helpUnderline,
          legalInfoArrow, legalInfoBlock, legalInfoText, limitedProfileBlock, loadingErrorBlock,
          loyalityArrowSelectionBlockSpzAuth, myPurchasesArrow, myPurchasesBlock, myPurchasesText,
          myPurchasesUnderline, nameShimmer, nameTv, panelLayout, pointsText, programLoyaltyIcon,
          programLoyaltyText, programLoyaltyUnderline, progressBar, promocodesArrow,
          promocodesBlock, promocodesText, promotionType9Bell, promotionType9Block,
          promotionType9Container, promotionType9FullInfo, promotionType9MoreBtn,
          promotionsContainer, purchasesIcon, purchasesText, purchasesUnderline, refresh,
          selectionBlockSpzAuth, settingsMenuItem, sheetBackground, textSelectionBlockSpzAuth,
          toolbar, tryAgainLoadingBtn, userInfo, workArrow, workBlock, workIcon, workText);
    }
    // Reached only through a break, because the success path returns inside the block.
    // getResourceName turns the numeric id into a readable name of the form package:type/entry and
    // throws Resources.NotFoundException if the id is unknown to the resources of rootView's
    // context.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, even when several are absent, because the
    // first failing check ends the block. Callers that catch only ClassCastException for
    // mismatched types will not catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
