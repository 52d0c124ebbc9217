/*
 * Gives typed, non-null access to the views of the fragment_rate_order_create layout in place of
 * separate id lookups. An inflate overload builds the view tree from the layout resource and
 * passes it to bind. bind checks each required child by id in a fixed order and stops with the
 * resource name of the first one missing. Only when every lookup succeeds does the private
 * constructor store the views in final fields, so a returned instance holds no null reference. The
 * top CoordinatorLayout can be reached both through getRoot and through the rootContainer field,
 * which refer to the same object.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

/**
 * Implements ViewBinding; the twenty-eight public fields are final and, apart from rootContainer,
 * each is a descendant of the root found by bind.
 */
public final class FragmentRateOrderCreateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and the two border views are typed as plain View, so the layout may use any view
   * class for them without breaking the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout blockErrorRateCreateOrder;

  @NonNull
  public final ConstraintLayout blockRateCreateOrder;

  @NonNull
  public final View borderEnterRateCreateOrder;

  @NonNull
  public final View borderRateCreateOrder;

  @NonNull
  public final Button btSendBadRateCreateOrder;

  @NonNull
  public final TextView buttonRepeatErrorRateCreateOrder;

  /**
   * A ConstraintLayout Group is itself a View, found by id like the others; setting its visibility
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final TextView commentOnOrderRateCreateOrder;

  @NonNull
  public final TextView descriptionErrorRateCreateOrder;

  @NonNull
  public final TextView detailsOrderRateCreateOrder;

  /**
   * The five emoji ImageViews are separate required views that bind checks in ascending order, so
   * with emoji2 and emoji4 both missing, the error names the emoji2_evaluation id.
   */
  @NonNull
  public final ImageView emoji1Evaluation;

  @NonNull
  public final ImageView emoji2Evaluation;

  @NonNull
  public final ImageView emoji3Evaluation;

  @NonNull
  public final ImageView emoji4Evaluation;

  @NonNull
  public final ImageView emoji5Evaluation;

  @NonNull
  public final TextView infoLastOrderRateCreateOrder;

  @NonNull
  public final TextView infoOrderRateCreateOrder;

  @NonNull
  public final RecyclerView listQuestionsRateCreateOrder;

  @NonNull
  public final FrameLayout pbLoadingBadSend;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final View rateOrderSuccessBg;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tellUsMoreRateCreateOrder;

  @NonNull
  public final TextView textCountOfCharactersRateCreateOrder;

  @NonNull
  public final TextView titleErrorRateCreateOrder;

  /**
   * This widget comes from the MaterialEditText library. The layout must declare that class at
   * this id, because the generic lookup result is cast on assignment and a different class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialEditText userCommentRateCreateOrder;

  /**
   * Arguments are positional and many share a type, so two TextView arguments passed in swapped
   * order would compile yet bind each field to the wrong view; bind passes them in field order.
   */
  private FragmentRateOrderCreateBinding(@NonNull CoordinatorLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout blockErrorRateCreateOrder,
      @NonNull ConstraintLayout blockRateCreateOrder, @NonNull View borderEnterRateCreateOrder,
      @NonNull View borderRateCreateOrder, @NonNull Button btSendBadRateCreateOrder,
      @NonNull TextView buttonRepeatErrorRateCreateOrder, @NonNull Group commentGroup,
      @NonNull TextView commentOnOrderRateCreateOrder,
      @NonNull TextView descriptionErrorRateCreateOrder,
      @NonNull TextView detailsOrderRateCreateOrder, @NonNull ImageView emoji1Evaluation,
      @NonNull ImageView emoji2Evaluation, @NonNull ImageView emoji3Evaluation,
      @NonNull ImageView emoji4Evaluation, @NonNull ImageView emoji5Evaluation,
      @NonNull TextView infoLastOrderRateCreateOrder, @NonNull TextView infoOrderRateCreateOrder,
      @NonNull RecyclerView listQuestionsRateCreateOrder, @NonNull FrameLayout pbLoadingBadSend,
      @NonNull FrameLayout progressBar, @NonNull View rateOrderSuccessBg,
      @NonNull CoordinatorLayout rootContainer, @NonNull NestedScrollView scroll,
      @NonNull TextView tellUsMoreRateCreateOrder,
      @NonNull TextView textCountOfCharactersRateCreateOrder,
      @NonNull TextView titleErrorRateCreateOrder, @NonNull MaterialEditText userCommentRateCreateOrder) {
    this.rootView = rootView;
    this.bg = bg;
    this.blockErrorRateCreateOrder = blockErrorRateCreateOrder;
    this.blockRateCreateOrder = blockRateCreateOrder;
    this.borderEnterRateCreateOrder = borderEnterRateCreateOrder;
    this.borderRateCreateOrder = borderRateCreateOrder;
    this.btSendBadRateCreateOrder = btSendBadRateCreateOrder;
    this.buttonRepeatErrorRateCreateOrder = buttonRepeatErrorRateCreateOrder;
    this.commentGroup = commentGroup;
    this.commentOnOrderRateCreateOrder = commentOnOrderRateCreateOrder;
    this.descriptionErrorRateCreateOrder = descriptionErrorRateCreateOrder;
    this.detailsOrderRateCreateOrder = detailsOrderRateCreateOrder;
    this.emoji1Evaluation = emoji1Evaluation;
    this.emoji2Evaluation = emoji2Evaluation;
    this.emoji3Evaluation = emoji3Evaluation;
    this.emoji4Evaluation = emoji4Evaluation;
    this.emoji5Evaluation = emoji5Evaluation;
    this.infoLastOrderRateCreateOrder = infoLastOrderRateCreateOrder;
    this.infoOrderRateCreateOrder = infoOrderRateCreateOrder;
    this.listQuestionsRateCreateOrder = listQuestionsRateCreateOrder;
    this.pbLoadingBadSend = pbLoadingBadSend;
    this.progressBar = progressBar;
    this.rateOrderSuccessBg = rateOrderSuccessBg;
    this.rootContainer = rootContainer;
    this.scroll = scroll;
    this.tellUsMoreRateCreateOrder = tellUsMoreRateCreateOrder;
    this.textCountOfCharactersRateCreateOrder = textCountOfCharactersRateCreateOrder;
    this.titleErrorRateCreateOrder = titleErrorRateCreateOrder;
    this.userCommentRateCreateOrder = userCommentRateCreateOrder;
  }

  /**
   * Narrowed to CoordinatorLayout; the same instance is also held in rootContainer.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from any container, so the caller must add
   * it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRateOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot stays
    // false so the returned view is the layout root rather than the parent; attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_rate_order_create, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, whether inflated here or elsewhere. The root must be
   * a CoordinatorLayout and must hold all twenty-seven looked-up ids below it.
   */
  @NonNull
  public static FragmentRateOrderCreateBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing id, skipping
    // the constructor call and falling through to the message code after the block.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.block_error_rate_create_order;
      ConstraintLayout blockErrorRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (blockErrorRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.block_rate_create_order;
      ConstraintLayout blockRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (blockRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.border_enter_rate_create_order;
      View borderEnterRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (borderEnterRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.border_rate_create_order;
      View borderRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (borderRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.bt_send_bad_rate_create_order;
      Button btSendBadRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btSendBadRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.button_repeat_error_rate_create_order;
      TextView buttonRepeatErrorRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeatErrorRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.comment_group;
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.comment_on_order_rate_create_order;
      TextView commentOnOrderRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (commentOnOrderRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.description_error_rate_create_order;
      TextView descriptionErrorRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionErrorRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.details_order_rate_create_order;
      TextView detailsOrderRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (detailsOrderRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.emoji1_evaluation;
      ImageView emoji1Evaluation = ViewBindings.findChildViewById(rootView, id);
      if (emoji1Evaluation == null) {
        break missingId;
      }

      id = R.id.emoji2_evaluation;
      ImageView emoji2Evaluation = ViewBindings.findChildViewById(rootView, id);
      if (emoji2Evaluation == null) {
        break missingId;
      }

      id = R.id.emoji3_evaluation;
      ImageView emoji3Evaluation = ViewBindings.findChildViewById(rootView, id);
      if (emoji3Evaluation == null) {
        break missingId;
      }

      id = R.id.emoji4_evaluation;
      ImageView emoji4Evaluation = ViewBindings.findChildViewById(rootView, id);
      if (emoji4Evaluation == null) {
        break missingId;
      }

      id = R.id.emoji5_evaluation;
      ImageView emoji5Evaluation = ViewBindings.findChildViewById(rootView, id);
      if (emoji5Evaluation == null) {
        break missingId;
      }

      id = R.id.info_last_order_rate_create_order;
      TextView infoLastOrderRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (infoLastOrderRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.info_order_rate_create_order;
      TextView infoOrderRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (infoOrderRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.list_questions_rate_create_order;
      RecyclerView listQuestionsRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (listQuestionsRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.pb_loading_bad_send;
      FrameLayout pbLoadingBadSend = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingBadSend == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate_order_success_bg;
      View rateOrderSuccessBg = ViewBindings.findChildViewById(rootView, id);
      if (rateOrderSuccessBg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check. Because this happens
      // mid-sequence, a root of another type throws ClassCastException here even when a later view
      // such as scroll is also missing.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tell_us_more_rate_create_order;
      TextView tellUsMoreRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.text_count_of_characters_rate_create_order;
      TextView textCountOfCharactersRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (textCountOfCharactersRateCreateOrder == null) {
        break missingId;
      }

      id = R.id.title_error_rate_create_order;
      TextView titleErrorRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleErrorRateCreateOrder == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all twenty-seven searched views
      // were found.
      id = R.id.user_comment_rate_create_order;
      MaterialEditText userCommentRateCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (userCommentRateCreateOrder == null) {
        break missingId;
      }

      // The root is cast again for rootView and also passed as rootContainer, so both fields end
      // up referring to one object.
      return new FragmentRateOrderCreateBinding((CoordinatorLayout) rootView, bg,
          blockErrorRateCreateOrder, blockRateCreateOrder, borderEnterRateCreateOrder,
          borderRateCreateOrder, btSendBadRateCreateOrder, buttonRepeatErrorRateCreateOrder,
          commentGroup, commentOnOrderRateCreateOrder, descriptionErrorRateCreateOrder,
          detailsOrderRateCreateOrder, emoji1Evaluation, emoji2Evaluation, emoji3Evaluation,
          emoji4Evaluation, emoji5Evaluation, infoLastOrderRateCreateOrder, infoOrderRateCreateOrder,
          listQuestionsRateCreateOrder, pbLoadingBadSend, progressBar, rateOrderSuccessBg,
          rootContainer, scroll, tellUsMoreRateCreateOrder, textCountOfCharactersRateCreateOrder,
          titleErrorRateCreateOrder, userCommentRateCreateOrder);
    }
    // getResourceName returns the qualified package:type/entry form, so when the scroll view is
    // missing the message ends in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException with the resource name in its
    // message; a wrong view type surfaces instead as ClassCastException from the assignments
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
