/*
 * Wraps the view tree of the checkout_activity layout and exposes every required child view and
 * nested sub-layout binding as a final public field. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view that is already inflated.
 * bind looks up each id in a fixed order under the root and wraps each included sub-layout in its
 * own binding type. It builds the object only after every lookup succeeds, and the first id that
 * is absent aborts the whole bind with a NullPointerException naming that id. The fields are
 * final, so a binding always points at the same views, and getRoot hands back the
 * CoordinatorLayout the tree hangs from.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot. Every public field is filled by the private constructor, which only bind calls, so any
 * instance a caller holds has all of its references set.
 */
public final class CheckoutActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout because bind casts the view it was given to that
   * type. Outside code reaches it only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final LinearLayout completeProfileNotification;

  @NonNull
  public final Button completeProfileNotificationBtn;

  @NonNull
  public final TextView completeProfileNotificationText;

  @NonNull
  public final TextView defaultMessage;

  /**
   * The comment field is a MaterialEditText from the materialedittext library rather than a plain
   * platform EditText, so it is read through that class's API.
   */
  @NonNull
  public final MaterialEditText deliveryComment;

  /**
   * Holds a nested binding rather than a raw view: the included delivery date/time layout's own
   * views are reached through this object, not through fields here.
   */
  @NonNull
  public final CheckoutDatetimeBlockBinding deliveryDatetimeBlock;

  @NonNull
  public final CheckoutActivityDeliveryTypesBinding deliveryTypeBlock;

  @NonNull
  public final CheckoutDeliveryVariantsBinding deliveryVariantsBlock;

  @NonNull
  public final TextView descriptionCommunication;

  @NonNull
  public final LinearLayout discountBlock;

  @NonNull
  public final TextView discountFullInfo;

  @NonNull
  public final ImageView discountImg;

  @NonNull
  public final LinearLayout discountInfoContainer;

  /**
   * errorBlock and errorFrame are two separate included layouts, each wrapped in its own binding
   * type, so their inner views are reached through those objects.
   */
  @NonNull
  public final ErrorBlockLayoutBinding errorBlock;

  @NonNull
  public final ErrorFrameBinding errorFrame;

  @NonNull
  public final TextView generalFillingError;

  @NonNull
  public final CheckoutLoadMenuErrorBlockLayoutBinding loadMenuErrorBlock;

  @NonNull
  public final CheckoutLoyaltyInfoBinding loyaltyInfoBlock;

  @NonNull
  public final NoInternetErrorBlockLayoutBinding noInternetErrorBlock;

  @NonNull
  public final LinearLayout notificationCommunication;

  @NonNull
  public final LinearLayout notificationError;

  @NonNull
  public final Button payment;

  @NonNull
  public final CheckoutPaymentTypesBinding paymentBlock;

  @NonNull
  public final View paymentInfoBg;

  @NonNull
  public final View plInfoBg;

  @NonNull
  public final View plInfoUnauthBg;

  @NonNull
  public final LinearLayout plUnauthNotificationBlock;

  @NonNull
  public final Button plUnauthNotificationBtn;

  @NonNull
  public final TextView plUnauthNotificationText;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final CheckoutPromocodeBinding promocodeBlock;

  @NonNull
  public final CheckoutReplacementBlockBinding replacementBlock;

  @NonNull
  public final ConstraintLayout result;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sumError;

  /**
   * The toolbar is an included layout, so this is its binding object; the toolbar's own child
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Bound from the total_block_new id, while totalFrame below is a separate FrameLayout bound from
   * total_frame.
   */
  @NonNull
  public final CheckoutTotalBlockBinding totalBlockNew;

  @NonNull
  public final FrameLayout totalFrame;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final CheckoutUserInfoBinding userInfoBlock;

  /**
   * Private so that bind is the only way to obtain an instance, which guarantees that every
   * argument was checked for null first. The parameters follow the same order as the fields, and
   * bind passes its locals in that order.
   */
  private CheckoutActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bg, @NonNull ConstraintLayout body,
      @NonNull LinearLayout completeProfileNotification, @NonNull Button completeProfileNotificationBtn,
      @NonNull TextView completeProfileNotificationText, @NonNull TextView defaultMessage,
      @NonNull MaterialEditText deliveryComment,
      @NonNull CheckoutDatetimeBlockBinding deliveryDatetimeBlock,
      @NonNull CheckoutActivityDeliveryTypesBinding deliveryTypeBlock,
      @NonNull CheckoutDeliveryVariantsBinding deliveryVariantsBlock,
      @NonNull TextView descriptionCommunication, @NonNull LinearLayout discountBlock,
      @NonNull TextView discountFullInfo, @NonNull ImageView discountImg,
      @NonNull LinearLayout discountInfoContainer, @NonNull ErrorBlockLayoutBinding errorBlock,
      @NonNull ErrorFrameBinding errorFrame, @NonNull TextView generalFillingError,
      @NonNull CheckoutLoadMenuErrorBlockLayoutBinding loadMenuErrorBlock,
      @NonNull CheckoutLoyaltyInfoBinding loyaltyInfoBlock,
      @NonNull NoInternetErrorBlockLayoutBinding noInternetErrorBlock,
      @NonNull LinearLayout notificationCommunication, @NonNull LinearLayout notificationError,
      @NonNull Button payment, @NonNull CheckoutPaymentTypesBinding paymentBlock,
      @NonNull View paymentInfoBg, @NonNull View plInfoBg, @NonNull View plInfoUnauthBg,
      @NonNull LinearLayout plUnauthNotificationBlock, @NonNull Button plUnauthNotificationBtn,
      @NonNull TextView plUnauthNotificationText, @NonNull View progressBackground,
      @NonNull FrameLayout progressBar, @NonNull CheckoutPromocodeBinding promocodeBlock,
      @NonNull CheckoutReplacementBlockBinding replacementBlock,
      @NonNull ConstraintLayout result, @NonNull ScrollView scrollView, @NonNull TextView sumError,
      @NonNull ToolbarBinding toolbar, @NonNull CheckoutTotalBlockBinding totalBlockNew,
      @NonNull FrameLayout totalFrame, @NonNull TextView userAgreement,
      @NonNull CheckoutUserInfoBinding userInfoBlock) {
    // The arguments are stored with no checks of their own; the null checks were already made in
    // bind before this constructor runs.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bg = bg;
    this.body = body;
    this.completeProfileNotification = completeProfileNotification;
    this.completeProfileNotificationBtn = completeProfileNotificationBtn;
    this.completeProfileNotificationText = completeProfileNotificationText;
    this.defaultMessage = defaultMessage;
    this.deliveryComment = deliveryComment;
    this.deliveryDatetimeBlock = deliveryDatetimeBlock;
    this.deliveryTypeBlock = deliveryTypeBlock;
    this.deliveryVariantsBlock = deliveryVariantsBlock;
    this.descriptionCommunication = descriptionCommunication;
    this.discountBlock = discountBlock;
    this.discountFullInfo = discountFullInfo;
    this.discountImg = discountImg;
    this.discountInfoContainer = discountInfoContainer;
    this.errorBlock = errorBlock;
    this.errorFrame = errorFrame;
    this.generalFillingError = generalFillingError;
    this.loadMenuErrorBlock = loadMenuErrorBlock;
    this.loyaltyInfoBlock = loyaltyInfoBlock;
    this.noInternetErrorBlock = noInternetErrorBlock;
    this.notificationCommunication = notificationCommunication;
    this.notificationError = notificationError;
    this.payment = payment;
    this.paymentBlock = paymentBlock;
    this.paymentInfoBg = paymentInfoBg;
    this.plInfoBg = plInfoBg;
    this.plInfoUnauthBg = plInfoUnauthBg;
    this.plUnauthNotificationBlock = plUnauthNotificationBlock;
    this.plUnauthNotificationBtn = plUnauthNotificationBtn;
    this.plUnauthNotificationText = plUnauthNotificationText;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.promocodeBlock = promocodeBlock;
    this.replacementBlock = replacementBlock;
    this.result = result;
    this.scrollView = scrollView;
    this.sumError = sumError;
    this.toolbar = toolbar;
    this.totalBlockNew = totalBlockNew;
    this.totalFrame = totalFrame;
    this.userAgreement = userAgreement;
    this.userInfoBlock = userInfoBlock;
  }

  /**
   * Returns the same CoordinatorLayout that bind cast and stored, so callers can hand it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, the inflater has no
   * container to build layout params from, so the root's layout attributes are not resolved here.
   */
  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. If attachToParent is true and parent
   * is null, addView below is called on null and throws NullPointerException.
   */
  @NonNull
  public static CheckoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, even when the caller asked to attach. With
    // attach set to true, LayoutInflater returns the parent rather than the inflated root, and
    // bind needs the layout's own top view. The parent is still passed so the root gets layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.checkout_activity, parent, false);
    // Attaching by hand after inflation gives the same end result as letting the inflater attach,
    // while keeping root pointed at the inflated top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails in the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * rootView must be the top view of a checkout_activity layout, and it must be a
   * CoordinatorLayout for the cast at the end to succeed. Every id is looked up before any object
   * is built, so the result is either complete or an exception.
   */
  @NonNull
  public static CheckoutActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the lookup that failed,
    // which is what the error message below reports.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return at its end and
    // falling through to the error path. Only a run in which every lookup succeeds reaches the
    // constructor.
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup searches the views under rootView for the id; a null result means the layout
      // lacks that view and ends the bind.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.complete_profile_notification;
      LinearLayout completeProfileNotification = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileNotification == null) {
        break missingId;
      }

      id = R.id.complete_profile_notification_btn;
      Button completeProfileNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileNotificationBtn == null) {
        break missingId;
      }

      id = R.id.complete_profile_notification_text;
      TextView completeProfileNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileNotificationText == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap. For example, if both default_message
      // and payment were absent, id would stop at default_message and only that name would appear
      // in the exception.
      id = R.id.default_message;
      TextView defaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessage == null) {
        break missingId;
      }

      id = R.id.delivery_comment;
      MaterialEditText deliveryComment = ViewBindings.findChildViewById(rootView, id);
      if (deliveryComment == null) {
        break missingId;
      }

      // Included layouts are found as plain View, because their concrete class does not matter
      // here. Each one is wrapped by its own binding class straight after the null check, so a
      // later failure leaves no partial result behind.
      id = R.id.delivery_datetime_block;
      View deliveryDatetimeBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDatetimeBlock == null) {
        break missingId;
      }
      // The nested binding is built from the included view before the next id is checked, so the
      // included layout's own bind runs in the middle of this method's sequence.
      CheckoutDatetimeBlockBinding binding_deliveryDatetimeBlock = CheckoutDatetimeBlockBinding.bind(deliveryDatetimeBlock);

      id = R.id.delivery_type_block;
      View deliveryTypeBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeBlock == null) {
        break missingId;
      }
      CheckoutActivityDeliveryTypesBinding binding_deliveryTypeBlock = CheckoutActivityDeliveryTypesBinding.bind(deliveryTypeBlock);

      id = R.id.delivery_variants_block;
      View deliveryVariantsBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryVariantsBlock == null) {
        break missingId;
      }
      CheckoutDeliveryVariantsBinding binding_deliveryVariantsBlock = CheckoutDeliveryVariantsBinding.bind(deliveryVariantsBlock);

      id = R.id.description_communication;
      TextView descriptionCommunication = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCommunication == null) {
        break missingId;
      }

      id = R.id.discount_block;
      LinearLayout discountBlock = ViewBindings.findChildViewById(rootView, id);
      if (discountBlock == null) {
        break missingId;
      }

      id = R.id.discount_full_info;
      TextView discountFullInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountFullInfo == null) {
        break missingId;
      }

      id = R.id.discount_img;
      ImageView discountImg = ViewBindings.findChildViewById(rootView, id);
      if (discountImg == null) {
        break missingId;
      }

      id = R.id.discount_info_container;
      LinearLayout discountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoContainer == null) {
        break missingId;
      }

      // This error_block view is wrapped in ErrorBlockLayoutBinding, while error_frame below gets
      // ErrorFrameBinding; the two ids lead to different binding types.
      id = R.id.error_block;
      View errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }
      ErrorBlockLayoutBinding binding_errorBlock = ErrorBlockLayoutBinding.bind(errorBlock);

      id = R.id.error_frame;
      View errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }
      ErrorFrameBinding binding_errorFrame = ErrorFrameBinding.bind(errorFrame);

      id = R.id.general_filling_error;
      TextView generalFillingError = ViewBindings.findChildViewById(rootView, id);
      if (generalFillingError == null) {
        break missingId;
      }

      id = R.id.load_menu_error_block;
      View loadMenuErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (loadMenuErrorBlock == null) {
        break missingId;
      }
      CheckoutLoadMenuErrorBlockLayoutBinding binding_loadMenuErrorBlock = CheckoutLoadMenuErrorBlockLayoutBinding.bind(loadMenuErrorBlock);

      id = R.id.loyalty_info_block;
      View loyaltyInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoBlock == null) {
        break missingId;
      }
      CheckoutLoyaltyInfoBinding binding_loyaltyInfoBlock = CheckoutLoyaltyInfoBinding.bind(loyaltyInfoBlock);

      id = R.id.no_internet_error_block;
      View noInternetErrorBlock = ViewBindings.findChildViewById(rootView, id);
      if (noInternetErrorBlock == null) {
        break missingId;
      }
      NoInternetErrorBlockLayoutBinding binding_noInternetErrorBlock = NoInternetErrorBlockLayoutBinding.bind(noInternetErrorBlock);

      id = R.id.notification_communication;
      LinearLayout notificationCommunication = ViewBindings.findChildViewById(rootView, id);
      if (notificationCommunication == null) {
        break missingId;
      }

      id = R.id.notification_error;
      LinearLayout notificationError = ViewBindings.findChildViewById(rootView, id);
      if (notificationError == null) {
        break missingId;
      }

      // payment is looked up as a Button; payment_block right after it is a separate included
      // layout wrapped in CheckoutPaymentTypesBinding.
      id = R.id.payment;
      Button payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.payment_block;
      View paymentBlock = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlock == null) {
        break missingId;
      }
      CheckoutPaymentTypesBinding binding_paymentBlock = CheckoutPaymentTypesBinding.bind(paymentBlock);

      id = R.id.payment_info_bg;
      View paymentInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoBg == null) {
        break missingId;
      }

      id = R.id.pl_info_bg;
      View plInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (plInfoBg == null) {
        break missingId;
      }

      id = R.id.pl_info_unauth_bg;
      View plInfoUnauthBg = ViewBindings.findChildViewById(rootView, id);
      if (plInfoUnauthBg == null) {
        break missingId;
      }

      id = R.id.pl_unauth_notification_block;
      LinearLayout plUnauthNotificationBlock = ViewBindings.findChildViewById(rootView, id);
      if (plUnauthNotificationBlock == null) {
        break missingId;
      }

      id = R.id.pl_unauth_notification_btn;
      Button plUnauthNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (plUnauthNotificationBtn == null) {
        break missingId;
      }

      id = R.id.pl_unauth_notification_text;
      TextView plUnauthNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (plUnauthNotificationText == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      // Typed as FrameLayout, so only FrameLayout and View methods are reached through this
      // reference.
      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promocode_block;
      View promocodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (promocodeBlock == null) {
        break missingId;
      }
      CheckoutPromocodeBinding binding_promocodeBlock = CheckoutPromocodeBinding.bind(promocodeBlock);

      id = R.id.replacement_block;
      View replacementBlock = ViewBindings.findChildViewById(rootView, id);
      if (replacementBlock == null) {
        break missingId;
      }
      CheckoutReplacementBlockBinding binding_replacementBlock = CheckoutReplacementBlockBinding.bind(replacementBlock);

      id = R.id.result;
      ConstraintLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sum_error;
      TextView sumError = ViewBindings.findChildViewById(rootView, id);
      if (sumError == null) {
        break missingId;
      }

      // The toolbar id points at an included layout, so the view found here is handed to
      // ToolbarBinding rather than stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.total_block_new;
      View totalBlockNew = ViewBindings.findChildViewById(rootView, id);
      if (totalBlockNew == null) {
        break missingId;
      }
      CheckoutTotalBlockBinding binding_totalBlockNew = CheckoutTotalBlockBinding.bind(totalBlockNew);

      id = R.id.total_frame;
      FrameLayout totalFrame = ViewBindings.findChildViewById(rootView, id);
      if (totalFrame == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // This is the last lookup in the chain; passing it means every required id was present, so
      // control reaches the constructor call.
      id = R.id.user_info_block;
      View userInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBlock == null) {
        break missingId;
      }
      CheckoutUserInfoBinding binding_userInfoBlock = CheckoutUserInfoBinding.bind(userInfoBlock);

      // The cast to CoordinatorLayout happens only after all lookups have passed. If the root is
      // some other view class, a ClassCastException is thrown here even though every id was found.
      return new CheckoutActivityBinding((CoordinatorLayout) rootView, appBarLayout, bg, body,
          completeProfileNotification, completeProfileNotificationBtn,
          completeProfileNotificationText, defaultMessage, deliveryComment,
          binding_deliveryDatetimeBlock, binding_deliveryTypeBlock, binding_deliveryVariantsBlock,
          descriptionCommunication, discountBlock, discountFullInfo, discountImg,
          discountInfoContainer, binding_errorBlock, binding_errorFrame, generalFillingError,
          binding_loadMenuErrorBlock, binding_loyaltyInfoBlock, binding_noInternetErrorBlock,
          notificationCommunication, notificationError, payment, binding_paymentBlock, paymentInfoBg,
          plInfoBg, plInfoUnauthBg, plUnauthNotificationBlock, plUnauthNotificationBtn,
          plUnauthNotificationText, progressBackground, progressBar, binding_promocodeBlock,
          binding_replacementBlock, result, scrollView, sumError, binding_toolbar,
          binding_totalBlockNew, totalFrame, userAgreement, binding_userInfoBlock);
    }
    // Reached only by a break, with id still holding the lookup that failed. getResourceName turns
    // the numeric id into its resource name, in the form package:id/name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning a partly filled binding, so the
    // non-null annotations on every field stay true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
