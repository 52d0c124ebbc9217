/*
 * Holds typed references to the views of the main_card_activity layout so callers can reach them
 * without looking each one up. Either inflate method builds the view tree and passes it to bind.
 * bind resolves every required child by id and fails on the first one it cannot find. Only when
 * all are found does it call the private constructor, which stores the root and the twenty-four
 * children in final fields. The fields never change afterwards, so a binding stays tied to the one
 * view tree it was built from.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.talvorix.fixprice.R;

/**
 * A view binding for layout `main_card_activity.xml` that make easy access to views.
 *
 * It finds views using the layout IDs and stores them in its public fields.
 */
public final class MainCardActivityBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is the same view that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once in the constructor from a lookup that bind has already checked
     * for null, which is why all of them carry NonNull.
     */
    @NonNull
    public final TextView activeBalls;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView barcode;

    @NonNull
    public final LinearLayout barcodeBlock;

    /**
     * barrier, inactiveBallsBarrier and logoLabelBarrier are ConstraintLayout helpers. They are
     * bound like any other child, and bind fails in the same way if one of them is missing.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final NestedScrollView cardContent;

    @NonNull
    public final CardView cardInfoBlock;

    @NonNull
    public final TextView cardLabel;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final CardView confirmAccountBlock;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView defaultMessage;

    @NonNull
    public final FrameLayout errorContent;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView inactiveBalls;

    @NonNull
    public final Barrier inactiveBallsBarrier;

    @NonNull
    public final ImageView inactiveBallsInfo;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final Barrier logoLabelBarrier;

    @NonNull
    public final CardView loyaltyBlock;

    @NonNull
    public final Button loyaltyBtn;

    @NonNull
    public final FrameLayout progressContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CardView warningMessage;

    /**
     * Private, so a binding can only be obtained through bind or inflate, which guarantee that
     * every argument was found. It only copies its arguments into the fields.
     */
    private MainCardActivityBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView activeBalls, @NonNull AppBarLayout appBarLayout,
        @NonNull ImageView barcode, @NonNull LinearLayout barcodeBlock,
        @NonNull Barrier barrier, @NonNull NestedScrollView cardContent,
        @NonNull CardView cardInfoBlock, @NonNull TextView cardLabel,
        @NonNull TextView cardNumber, @NonNull CardView confirmAccountBlock,
        @NonNull Button confirmBtn, @NonNull TextView defaultMessage,
        @NonNull FrameLayout errorContent, @NonNull TextView errorText,
        @NonNull TextView inactiveBalls, @NonNull Barrier inactiveBallsBarrier,
        @NonNull ImageView inactiveBallsInfo, @NonNull ImageView logo,
        @NonNull Barrier logoLabelBarrier, @NonNull CardView loyaltyBlock,
        @NonNull Button loyaltyBtn, @NonNull FrameLayout progressContent,
        @NonNull Toolbar toolbar, @NonNull CardView warningMessage) {
      this.rootView = rootView;
      this.activeBalls = activeBalls;
      this.appBarLayout = appBarLayout;
      this.barcode = barcode;
      this.barcodeBlock = barcodeBlock;
      this.barrier = barrier;
      this.cardContent = cardContent;
      this.cardInfoBlock = cardInfoBlock;
      this.cardLabel = cardLabel;
      this.cardNumber = cardNumber;
      this.confirmAccountBlock = confirmAccountBlock;
      this.confirmBtn = confirmBtn;
      this.defaultMessage = defaultMessage;
      this.errorContent = errorContent;
      this.errorText = errorText;
      this.inactiveBalls = inactiveBalls;
      this.inactiveBallsBarrier = inactiveBallsBarrier;
      this.inactiveBallsInfo = inactiveBallsInfo;
      this.logo = logo;
      this.logoLabelBarrier = logoLabelBarrier;
      this.loyaltyBlock = loyaltyBlock;
      this.loyaltyBtn = loyaltyBtn;
      this.progressContent = progressContent;
      this.toolbar = toolbar;
      this.warningMessage = warningMessage;
    }

  /**
   * Returns the ConstraintLayout at the top of the layout; every public field refers to a view
   * beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not fitted
   * to any container. The caller decides where the returned root goes.
   */
  @NonNull
  public static MainCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is then used directly for
   * addView.
   */
  @NonNull
  public static MainCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can build layout parameters suited to parent.
    // The actual attach happens only through the addView call below.
    View root = inflater.inflate(R.layout.main_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a binding only when
   * all twenty-four are found. Otherwise it throws NullPointerException naming the first missing
   * id. rootView must also be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static MainCardActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id of the failed lookup after
    // break leaves the block.
    int id;
    // The only normal exit from this block is the return at its end. Any lookup that returns null
    // breaks out early, skipping the remaining lookups and the constructor, so reaching the code
    // after the block means a view was missing.
    missingId: {
      // id is assigned before each search, so at every break it equals the id that was just
      // searched and not found.
      id = R.id.active_balls;
      TextView activeBalls = ViewBindings.findChildViewById(rootView, id);
      if (activeBalls == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcode_block;
      LinearLayout barcodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBlock == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_content;
      NestedScrollView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_info_block;
      CardView cardInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoBlock == null) {
        break missingId;
      }

      id = R.id.card_label;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.confirm_account_block;
      CardView confirmAccountBlock = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountBlock == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.default_message;
      TextView defaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessage == null) {
        break missingId;
      }

      id = R.id.error_content;
      FrameLayout errorContent = ViewBindings.findChildViewById(rootView, id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.inactive_balls;
      TextView inactiveBalls = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBalls == null) {
        break missingId;
      }

      id = R.id.inactive_balls_barrier;
      Barrier inactiveBallsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBallsBarrier == null) {
        break missingId;
      }

      id = R.id.inactive_balls_info;
      ImageView inactiveBallsInfo = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBallsInfo == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_label_barrier;
      Barrier logoLabelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logoLabelBarrier == null) {
        break missingId;
      }

      id = R.id.loyalty_block;
      CardView loyaltyBlock = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBlock == null) {
        break missingId;
      }

      id = R.id.loyalty_btn;
      Button loyaltyBtn = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBtn == null) {
        break missingId;
      }

      id = R.id.progress_content;
      FrameLayout progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. If only warning_message is missing, every earlier view was found,
      // yet no binding is returned and the message names warning_message.
      id = R.id.warning_message;
      CardView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens here, after
      // all the searches, so a missing id is reported before a wrong root type would be.
      return new MainCardActivityBinding((ConstraintLayout) rootView, activeBalls, appBarLayout,
          barcode, barcodeBlock, barrier, cardContent, cardInfoBlock, cardLabel, cardNumber,
          confirmAccountBlock, confirmBtn, defaultMessage, errorContent, errorText, inactiveBalls,
          inactiveBallsBarrier, inactiveBallsInfo, logo, logoLabelBarrier, loyaltyBlock, loyaltyBtn,
          progressContent, toolbar, warningMessage);
    }
    // Turns the numeric id into its full resource name. For example, a missing card_content gives
    // a message ending in id/card_content rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
