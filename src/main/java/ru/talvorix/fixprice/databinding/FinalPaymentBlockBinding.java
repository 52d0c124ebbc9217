/*
 * Binds the views of R.layout.final_payment_block to typed fields. bind() finds each required
 * child by id, stops and throws at the first one that is absent, and otherwise passes them all,
 * with the root cast to ConstraintLayout, to the private constructor. The inflate overloads
 * inflate the layout, optionally attach it, and then hand the root to bind(). Most views form rows
 * of a header, a value, a Barrier and a Group, and a few single views stand outside that pattern.
 * Fields, constructor parameters, assignments and lookups all follow the alphabetical order of the
 * view ids.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.talvorix.fixprice.R;
import ru.talvorix.fixprice.utils.TextViewWithDots;

/**
 * Holds typed references to every view of R.layout.final_payment_block that bind() requires, so
 * callers never look them up by id. An instance exists only if all of these views were found.
 * Every field below is therefore non-null for the life of the binding.
 */
public final class FinalPaymentBlockBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot(), as the ViewBinding interface
   * expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers and Groups are ConstraintLayout helpers that draw nothing themselves. A Barrier
   * positions itself from the views it references. A Group applies its visibility to all views it
   * references, so hiding a group hides its header and value together.
   */
  @NonNull
  public final Barrier deliveryCostBarrier;

  /**
   * Belongs to the delivery cost row, together with deliveryCostBarrier, deliveryCostHeaderNew,
   * deliveryCostNew and deliveryCostOld.
   */
  @NonNull
  public final Group deliveryCostGroup;

  @NonNull
  public final TextViewWithDots deliveryCostHeaderNew;

  @NonNull
  public final TextView deliveryCostNew;

  /**
   * The delivery cost row is the only row with two value views, Old and New. Both must exist in
   * the layout for bind() to succeed.
   */
  @NonNull
  public final TextView deliveryCostOld;

  /**
   * Starts the delivery total count row. As in the delivery cost row, its header and value carry
   * the New suffix.
   */
  @NonNull
  public final Barrier deliveryTotalCountBarrier;

  @NonNull
  public final Group deliveryTotalCountGroup;

  @NonNull
  public final TextViewWithDots deliveryTotalCountHeaderNew;

  @NonNull
  public final TextView deliveryTotalCountNew;

  /**
   * The value of the total row. Its group and header, totalGroup and totalHeader, are declared
   * much further down because the order follows the ids alphabetically.
   */
  @NonNull
  public final TextView total;

  @NonNull
  public final Barrier totalBarrier;

  /**
   * The value of the special-price benefit row, with its barrier, group and header declared right
   * after it.
   */
  @NonNull
  public final TextView totalBenefitSpecPrice;

  @NonNull
  public final Barrier totalBenefitSpecPriceBarrier;

  @NonNull
  public final Group totalBenefitSpecPriceGroup;

  @NonNull
  public final TextViewWithDots totalBenefitSpecPriceHeader;

  @NonNull
  public final TextView totalBenefitWithCard;

  @NonNull
  public final Barrier totalBenefitWithCardBarrier;

  @NonNull
  public final Group totalBenefitWithCardGroup;

  @NonNull
  public final TextViewWithDots totalBenefitWithCardHeader;

  /**
   * The bonus decrease and bonus increase rows share the same four-view shape, and only the
   * increase row adds an info image.
   */
  @NonNull
  public final TextView totalBonusDecrease;

  @NonNull
  public final Barrier totalBonusDecreaseBarrier;

  @NonNull
  public final Group totalBonusDecreaseGroup;

  @NonNull
  public final TextViewWithDots totalBonusDecreaseHeader;

  /**
   * The value of the bonus increase row. totalBonusIncreaseInfo, declared a few fields below, is
   * the row's extra image.
   */
  @NonNull
  public final TextView totalBonusIncrease;

  @NonNull
  public final Barrier totalBonusIncreaseBarrier;

  @NonNull
  public final Group totalBonusIncreaseGroup;

  @NonNull
  public final TextViewWithDots totalBonusIncreaseHeader;

  /**
   * This is the only ImageView in the block. All other content views are TextView or
   * TextViewWithDots.
   */
  @NonNull
  public final ImageView totalBonusIncreaseInfo;

  /**
   * The value of the products cost row, with its barrier, group and header declared next.
   */
  @NonNull
  public final TextView totalCostProducts;

  @NonNull
  public final Barrier totalCostProductsBarrier;

  @NonNull
  public final Group totalCostProductsGroup;

  @NonNull
  public final TextViewWithDots totalCostProductsHeader;

  /**
   * The Group of the total row, declared apart from total and totalBarrier. Hiding it does not
   * reach views of any other row unless the layout lists them in it.
   */
  @NonNull
  public final Group totalGroup;

  @NonNull
  public final TextViewWithDots totalHeader;

  /**
   * The value of the weight row. weightNotification at the end is a separate view with no barrier,
   * group or header of its own.
   */
  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final Barrier totalWeightBarrier;

  @NonNull
  public final Group totalWeightGroup;

  @NonNull
  public final TextViewWithDots totalWeightHeader;

  /**
   * This value has no suffix, while its counterpart without a card is totalWithoutCardNew.
   */
  @NonNull
  public final TextView totalWithCard;

  @NonNull
  public final Barrier totalWithCardBarrier;

  @NonNull
  public final Group totalWithCardGroup;

  @NonNull
  public final TextViewWithDots totalWithCardHeader;

  /**
   * Paired by name with totalWithoutYourBenefit further down. Each of the two has its own barrier,
   * group and header.
   */
  @NonNull
  public final TextView totalWithYourBenefit;

  @NonNull
  public final Barrier totalWithYourBenefitBarrier;

  @NonNull
  public final Group totalWithYourBenefitGroup;

  @NonNull
  public final TextViewWithDots totalWithYourBenefitHeader;

  /**
   * The without-card row has no unsuffixed value view; its header and value are the New ones
   * below.
   */
  @NonNull
  public final Barrier totalWithoutCardBarrier;

  @NonNull
  public final Group totalWithoutCardGroup;

  @NonNull
  public final TextViewWithDots totalWithoutCardHeaderNew;

  @NonNull
  public final TextView totalWithoutCardNew;

  @NonNull
  public final TextView totalWithoutYourBenefit;

  @NonNull
  public final Barrier totalWithoutYourBenefitBarrier;

  @NonNull
  public final Group totalWithoutYourBenefitGroup;

  @NonNull
  public final TextViewWithDots totalWithoutYourBenefitHeader;

  /**
   * A single TextView outside the row pattern, declared and found last.
   */
  @NonNull
  public final TextView weightNotification;

  /**
   * The parameter order must match the argument order in the call at the end of bind(). Many
   * arguments share a type, so swapping two of them still compiles but wires the wrong view to a
   * field.
   */
  private FinalPaymentBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier deliveryCostBarrier, @NonNull Group deliveryCostGroup,
      @NonNull TextViewWithDots deliveryCostHeaderNew, @NonNull TextView deliveryCostNew,
      @NonNull TextView deliveryCostOld, @NonNull Barrier deliveryTotalCountBarrier,
      @NonNull Group deliveryTotalCountGroup,
      @NonNull TextViewWithDots deliveryTotalCountHeaderNew,
      @NonNull TextView deliveryTotalCountNew, @NonNull TextView total,
      @NonNull Barrier totalBarrier, @NonNull TextView totalBenefitSpecPrice,
      @NonNull Barrier totalBenefitSpecPriceBarrier, @NonNull Group totalBenefitSpecPriceGroup,
      @NonNull TextViewWithDots totalBenefitSpecPriceHeader,
      @NonNull TextView totalBenefitWithCard, @NonNull Barrier totalBenefitWithCardBarrier,
      @NonNull Group totalBenefitWithCardGroup,
      @NonNull TextViewWithDots totalBenefitWithCardHeader,
      @NonNull TextView totalBonusDecrease, @NonNull Barrier totalBonusDecreaseBarrier,
      @NonNull Group totalBonusDecreaseGroup, @NonNull TextViewWithDots totalBonusDecreaseHeader,
      @NonNull TextView totalBonusIncrease, @NonNull Barrier totalBonusIncreaseBarrier,
      @NonNull Group totalBonusIncreaseGroup,
      @NonNull TextViewWithDots totalBonusIncreaseHeader,
      @NonNull ImageView totalBonusIncreaseInfo, @NonNull TextView totalCostProducts,
      @NonNull Barrier totalCostProductsBarrier, @NonNull Group totalCostProductsGroup,
      @NonNull TextViewWithDots totalCostProductsHeader, @NonNull Group totalGroup,
      @NonNull TextViewWithDots totalHeader, @NonNull TextView totalWeight,
      @NonNull Barrier totalWeightBarrier, @NonNull Group totalWeightGroup,
      @NonNull TextViewWithDots totalWeightHeader, @NonNull TextView totalWithCard,
      @NonNull Barrier totalWithCardBarrier, @NonNull Group totalWithCardGroup,
      @NonNull TextViewWithDots totalWithCardHeader, @NonNull TextView totalWithYourBenefit,
      @NonNull Barrier totalWithYourBenefitBarrier, @NonNull Group totalWithYourBenefitGroup,
      @NonNull TextViewWithDots totalWithYourBenefitHeader,
      @NonNull Barrier totalWithoutCardBarrier, @NonNull Group totalWithoutCardGroup,
      @NonNull TextViewWithDots totalWithoutCardHeaderNew,
      @NonNull TextView totalWithoutCardNew, @NonNull TextView totalWithoutYourBenefit,
      @NonNull Barrier totalWithoutYourBenefitBarrier,
      @NonNull Group totalWithoutYourBenefitGroup,
      @NonNull TextViewWithDots totalWithoutYourBenefitHeader,
      @NonNull TextView weightNotification) {
    // Stores the references as given, with no checks. bind() is the only caller in this class and
    // has already rejected any missing view.
    this.rootView = rootView;
    this.deliveryCostBarrier = deliveryCostBarrier;
    this.deliveryCostGroup = deliveryCostGroup;
    this.deliveryCostHeaderNew = deliveryCostHeaderNew;
    this.deliveryCostNew = deliveryCostNew;
    this.deliveryCostOld = deliveryCostOld;
    this.deliveryTotalCountBarrier = deliveryTotalCountBarrier;
    this.deliveryTotalCountGroup = deliveryTotalCountGroup;
    this.deliveryTotalCountHeaderNew = deliveryTotalCountHeaderNew;
    this.deliveryTotalCountNew = deliveryTotalCountNew;
    this.total = total;
    this.totalBarrier = totalBarrier;
    this.totalBenefitSpecPrice = totalBenefitSpecPrice;
    this.totalBenefitSpecPriceBarrier = totalBenefitSpecPriceBarrier;
    this.totalBenefitSpecPriceGroup = totalBenefitSpecPriceGroup;
    this.totalBenefitSpecPriceHeader = totalBenefitSpecPriceHeader;
    this.totalBenefitWithCard = totalBenefitWithCard;
    this.totalBenefitWithCardBarrier = totalBenefitWithCardBarrier;
    this.totalBenefitWithCardGroup = totalBenefitWithCardGroup;
    this.totalBenefitWithCardHeader = totalBenefitWithCardHeader;
    this.totalBonusDecrease = totalBonusDecrease;
    this.totalBonusDecreaseBarrier = totalBonusDecreaseBarrier;
    this.totalBonusDecreaseGroup = totalBonusDecreaseGroup;
    this.totalBonusDecreaseHeader = totalBonusDecreaseHeader;
    this.totalBonusIncrease = totalBonusIncrease;
    this.totalBonusIncreaseBarrier = totalBonusIncreaseBarrier;
    this.totalBonusIncreaseGroup = totalBonusIncreaseGroup;
    this.totalBonusIncreaseHeader = totalBonusIncreaseHeader;
    this.totalBonusIncreaseInfo = totalBonusIncreaseInfo;
    this.totalCostProducts = totalCostProducts;
    this.totalCostProductsBarrier = totalCostProductsBarrier;
    this.totalCostProductsGroup = totalCostProductsGroup;
    this.totalCostProductsHeader = totalCostProductsHeader;
    this.totalGroup = totalGroup;
    this.totalHeader = totalHeader;
    this.totalWeight = totalWeight;
    this.totalWeightBarrier = totalWeightBarrier;
    this.totalWeightGroup = totalWeightGroup;
    this.totalWeightHeader = totalWeightHeader;
    this.totalWithCard = totalWithCard;
    this.totalWithCardBarrier = totalWithCardBarrier;
    this.totalWithCardGroup = totalWithCardGroup;
    this.totalWithCardHeader = totalWithCardHeader;
    this.totalWithYourBenefit = totalWithYourBenefit;
    this.totalWithYourBenefitBarrier = totalWithYourBenefitBarrier;
    this.totalWithYourBenefitGroup = totalWithYourBenefitGroup;
    this.totalWithYourBenefitHeader = totalWithYourBenefitHeader;
    this.totalWithoutCardBarrier = totalWithoutCardBarrier;
    this.totalWithoutCardGroup = totalWithoutCardGroup;
    this.totalWithoutCardHeaderNew = totalWithoutCardHeaderNew;
    this.totalWithoutCardNew = totalWithoutCardNew;
    this.totalWithoutYourBenefit = totalWithoutYourBenefit;
    this.totalWithoutYourBenefitBarrier = totalWithoutYourBenefitBarrier;
    this.totalWithoutYourBenefitGroup = totalWithoutYourBenefitGroup;
    this.totalWithoutYourBenefitHeader = totalWithoutYourBenefitHeader;
    // This is the last assignment. All fields are final, so the binding always refers to the views
    // found at bind time.
    this.weightNotification = weightNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout instance that bind() received and cast, not a copy.
    return rootView;
  }

  @NonNull
  public static FinalPaymentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container. The
    // caller must supply or replace them when adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a fresh view tree, so bindings from two calls never share views.
   */
  @NonNull
  public static FinalPaymentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false, even when attachToParent is
    // true. A non-null parent still supplies the layout parameters. The returned view is then the
    // inflated root itself rather than the parent, which bind() needs because it casts that view
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.final_payment_block, parent, false);
    // If attachToParent is true, parent must be non-null. Otherwise parent.addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      // The one-argument addView appends the root after the parent's existing children and keeps
      // the layout parameters the inflation gave it.
      parent.addView(root);
    }
    // bind() runs after any attachment, so a missing view throws only once the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and returns a binding, or throws if any is absent.
   * rootView must be the ConstraintLayout root of final_payment_block. A root of any other type
   * fails the cast at the end with ClassCastException, even when every child is present.
   */
  @NonNull
  public static FinalPaymentBlockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block works as a single exit for all failed lookups. Each null result breaks out
    // to the throw below, with id still holding the id that was not found. Reaching the return
    // means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. When several views are absent,
      // only the first one in this sequence is reported.
      id = R.id.delivery_cost_barrier;
      // findChildViewById searches the descendants of rootView, not rootView itself. A view whose
      // id matches only the root is not found here. A result of the wrong type would fail at this
      // assignment with ClassCastException, not with the missing-view error.
      Barrier deliveryCostBarrier = ViewBindings.findChildViewById(rootView, id);
      // When rootView is an unrelated layout that holds none of these ids, the error names
      // delivery_cost_barrier, the first id checked.
      if (deliveryCostBarrier == null) {
        break missingId;
      }

      id = R.id.delivery_cost_group;
      Group deliveryCostGroup = ViewBindings.findChildViewById(rootView, id);
      // Only presence is tested, so a Group that references no views, or any view that is hidden,
      // still passes.
      if (deliveryCostGroup == null) {
        break missingId;
      }

      id = R.id.delivery_cost_header_new;
      // Every header in this block is typed TextViewWithDots and every value TextView, so changing
      // a header's class in the layout also requires changing its type here.
      TextViewWithDots deliveryCostHeaderNew = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostHeaderNew == null) {
        break missingId;
      }

      id = R.id.delivery_cost_new;
      // deliveryCostNew and deliveryCostOld are separate lookups, so removing either one from the
      // layout makes bind() throw.
      TextView deliveryCostNew = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostNew == null) {
        break missingId;
      }

      id = R.id.delivery_cost_old;
      TextView deliveryCostOld = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCostOld == null) {
        break missingId;
      }

      // Rows whose ids carry _new are checked barrier, group, header_new, then the value, because
      // the _new suffix sorts the header and value last.
      id = R.id.delivery_total_count_barrier;
      Barrier deliveryTotalCountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalCountBarrier == null) {
        break missingId;
      }

      id = R.id.delivery_total_count_group;
      Group deliveryTotalCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalCountGroup == null) {
        break missingId;
      }

      id = R.id.delivery_total_count_header_new;
      TextViewWithDots deliveryTotalCountHeaderNew = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalCountHeaderNew == null) {
        break missingId;
      }

      id = R.id.delivery_total_count_new;
      TextView deliveryTotalCountNew = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTotalCountNew == null) {
        break missingId;
      }

      // This id and the field name are the bare word total, unlike the prefixed names around it.
      // Renaming it in the layout changes the R.id constant used here.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The total row's barrier is checked here, right after its value, while its group and header
      // come only after the products cost checks.
      id = R.id.total_barrier;
      Barrier totalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalBarrier == null) {
        break missingId;
      }

      // For the special-price benefit row the order is value first, then barrier, group and
      // header, which every row without a _new suffix follows.
      id = R.id.total_benefit_spec_price;
      TextView totalBenefitSpecPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalBenefitSpecPrice == null) {
        break missingId;
      }

      id = R.id.total_benefit_spec_price_barrier;
      Barrier totalBenefitSpecPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalBenefitSpecPriceBarrier == null) {
        break missingId;
      }

      id = R.id.total_benefit_spec_price_group;
      Group totalBenefitSpecPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalBenefitSpecPriceGroup == null) {
        break missingId;
      }

      id = R.id.total_benefit_spec_price_header;
      TextViewWithDots totalBenefitSpecPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalBenefitSpecPriceHeader == null) {
        break missingId;
      }

      // The card benefit row needs all four of its views, just like the special-price benefit row
      // before it.
      id = R.id.total_benefit_with_card;
      TextView totalBenefitWithCard = ViewBindings.findChildViewById(rootView, id);
      if (totalBenefitWithCard == null) {
        break missingId;
      }

      id = R.id.total_benefit_with_card_barrier;
      Barrier totalBenefitWithCardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalBenefitWithCardBarrier == null) {
        break missingId;
      }

      id = R.id.total_benefit_with_card_group;
      Group totalBenefitWithCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalBenefitWithCardGroup == null) {
        break missingId;
      }

      id = R.id.total_benefit_with_card_header;
      TextViewWithDots totalBenefitWithCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalBenefitWithCardHeader == null) {
        break missingId;
      }

      // The bonus decrease row takes four lookups. The bonus increase row after it takes a fifth,
      // for its info image.
      id = R.id.total_bonus_decrease;
      TextView totalBonusDecrease = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusDecrease == null) {
        break missingId;
      }

      id = R.id.total_bonus_decrease_barrier;
      Barrier totalBonusDecreaseBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusDecreaseBarrier == null) {
        break missingId;
      }

      id = R.id.total_bonus_decrease_group;
      Group totalBonusDecreaseGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusDecreaseGroup == null) {
        break missingId;
      }

      id = R.id.total_bonus_decrease_header;
      TextViewWithDots totalBonusDecreaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusDecreaseHeader == null) {
        break missingId;
      }

      id = R.id.total_bonus_increase;
      TextView totalBonusIncrease = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusIncrease == null) {
        break missingId;
      }

      id = R.id.total_bonus_increase_barrier;
      Barrier totalBonusIncreaseBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusIncreaseBarrier == null) {
        break missingId;
      }

      id = R.id.total_bonus_increase_group;
      Group totalBonusIncreaseGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusIncreaseGroup == null) {
        break missingId;
      }

      id = R.id.total_bonus_increase_header;
      TextViewWithDots totalBonusIncreaseHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusIncreaseHeader == null) {
        break missingId;
      }

      // This lookup expects an ImageView, so the layout's view with this id must be an ImageView
      // or a subclass of it.
      id = R.id.total_bonus_increase_info;
      ImageView totalBonusIncreaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusIncreaseInfo == null) {
        break missingId;
      }

      // If both this row and the total row's group are missing, the error names
      // total_cost_products, because it is checked first.
      id = R.id.total_cost_products;
      TextView totalCostProducts = ViewBindings.findChildViewById(rootView, id);
      if (totalCostProducts == null) {
        break missingId;
      }

      id = R.id.total_cost_products_barrier;
      Barrier totalCostProductsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalCostProductsBarrier == null) {
        break missingId;
      }

      id = R.id.total_cost_products_group;
      Group totalCostProductsGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalCostProductsGroup == null) {
        break missingId;
      }

      id = R.id.total_cost_products_header;
      TextViewWithDots totalCostProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalCostProductsHeader == null) {
        break missingId;
      }

      // This group is looked up like any other required view. If it is absent from the layout,
      // binding fails even though no content view depends on it.
      id = R.id.total_group;
      Group totalGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalGroup == null) {
        break missingId;
      }

      // total_header follows total_group, so the total row counts as found only after this check.
      id = R.id.total_header;
      TextViewWithDots totalHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalHeader == null) {
        break missingId;
      }

      // If total_weight and total_with_card are both missing, only total_weight appears in the
      // message.
      id = R.id.total_weight;
      TextView totalWeight = ViewBindings.findChildViewById(rootView, id);
      if (totalWeight == null) {
        break missingId;
      }

      id = R.id.total_weight_barrier;
      Barrier totalWeightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightBarrier == null) {
        break missingId;
      }

      id = R.id.total_weight_group;
      Group totalWeightGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightGroup == null) {
        break missingId;
      }

      id = R.id.total_weight_header;
      TextViewWithDots totalWeightHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightHeader == null) {
        break missingId;
      }

      // The with-card and with-your-benefit rows follow the same value, barrier, group, header
      // order.
      id = R.id.total_with_card;
      TextView totalWithCard = ViewBindings.findChildViewById(rootView, id);
      if (totalWithCard == null) {
        break missingId;
      }

      id = R.id.total_with_card_barrier;
      Barrier totalWithCardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalWithCardBarrier == null) {
        break missingId;
      }

      id = R.id.total_with_card_group;
      Group totalWithCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalWithCardGroup == null) {
        break missingId;
      }

      id = R.id.total_with_card_header;
      TextViewWithDots totalWithCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalWithCardHeader == null) {
        break missingId;
      }

      id = R.id.total_with_your_benefit;
      TextView totalWithYourBenefit = ViewBindings.findChildViewById(rootView, id);
      if (totalWithYourBenefit == null) {
        break missingId;
      }

      id = R.id.total_with_your_benefit_barrier;
      Barrier totalWithYourBenefitBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalWithYourBenefitBarrier == null) {
        break missingId;
      }

      id = R.id.total_with_your_benefit_group;
      Group totalWithYourBenefitGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalWithYourBenefitGroup == null) {
        break missingId;
      }

      id = R.id.total_with_your_benefit_header;
      TextViewWithDots totalWithYourBenefitHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalWithYourBenefitHeader == null) {
        break missingId;
      }

      // The without-card row follows the delivery rows' pattern, with its barrier and group
      // checked before header_new and the _new value.
      id = R.id.total_without_card_barrier;
      Barrier totalWithoutCardBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutCardBarrier == null) {
        break missingId;
      }

      id = R.id.total_without_card_group;
      Group totalWithoutCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutCardGroup == null) {
        break missingId;
      }

      id = R.id.total_without_card_header_new;
      TextViewWithDots totalWithoutCardHeaderNew = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutCardHeaderNew == null) {
        break missingId;
      }

      id = R.id.total_without_card_new;
      TextView totalWithoutCardNew = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutCardNew == null) {
        break missingId;
      }

      id = R.id.total_without_your_benefit;
      TextView totalWithoutYourBenefit = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutYourBenefit == null) {
        break missingId;
      }

      id = R.id.total_without_your_benefit_barrier;
      Barrier totalWithoutYourBenefitBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutYourBenefitBarrier == null) {
        break missingId;
      }

      id = R.id.total_without_your_benefit_group;
      Group totalWithoutYourBenefitGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutYourBenefitGroup == null) {
        break missingId;
      }

      id = R.id.total_without_your_benefit_header;
      TextViewWithDots totalWithoutYourBenefitHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutYourBenefitHeader == null) {
        break missingId;
      }

      // This is the last lookup. A view added to the layout needs a field, a constructor
      // parameter, an assignment and a check like this one before the binding can reach it.
      id = R.id.weight_notification;
      // A missing weight_notification is reported only when every earlier view exists.
      TextView weightNotification = ViewBindings.findChildViewById(rootView, id);
      if (weightNotification == null) {
        break missingId;
      }

      // The cast happens only after every child lookup has passed. A root of the wrong type is
      // therefore reported as ClassCastException, not as a missing id.
      return new FinalPaymentBlockBinding((ConstraintLayout) rootView, deliveryCostBarrier,
          deliveryCostGroup, deliveryCostHeaderNew, deliveryCostNew, deliveryCostOld,
          deliveryTotalCountBarrier, deliveryTotalCountGroup, deliveryTotalCountHeaderNew,
          deliveryTotalCountNew, total, totalBarrier, totalBenefitSpecPrice,
          totalBenefitSpecPriceBarrier, totalBenefitSpecPriceGroup, totalBenefitSpecPriceHeader,
          totalBenefitWithCard, totalBenefitWithCardBarrier, totalBenefitWithCardGroup,
          totalBenefitWithCardHeader, totalBonusDecrease, totalBonusDecreaseBarrier,
          totalBonusDecreaseGroup, totalBonusDecreaseHeader, totalBonusIncrease,
          totalBonusIncreaseBarrier, totalBonusIncreaseGroup, totalBonusIncreaseHeader,
          totalBonusIncreaseInfo, totalCostProducts, totalCostProductsBarrier,
          totalCostProductsGroup, totalCostProductsHeader, totalGroup, totalHeader, totalWeight,
          totalWeightBarrier, totalWeightGroup, totalWeightHeader, totalWithCard,
          totalWithCardBarrier, totalWithCardGroup, totalWithCardHeader, totalWithYourBenefit,
          totalWithYourBenefitBarrier, totalWithYourBenefitGroup, totalWithYourBenefitHeader,
          totalWithoutCardBarrier, totalWithoutCardGroup, totalWithoutCardHeaderNew,
          totalWithoutCardNew, totalWithoutYourBenefit, totalWithoutYourBenefitBarrier,
          totalWithoutYourBenefitGroup, totalWithoutYourBenefitHeader, weightNotification);
    }
    // id holds the value of the lookup that failed. getResourceName turns it into a full resource
    // name for the message. If the id does not belong to the resources of rootView's context, this
    // call throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException naming the resource, rather than
    // returning null. Callers can rely on a non-null binding whenever bind() returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
