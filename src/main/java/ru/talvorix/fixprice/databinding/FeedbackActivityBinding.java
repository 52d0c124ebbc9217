/*
 * Gives typed access to the views of the feedback_activity layout, so callers use fields instead
 * of repeated ID lookups. Control enters through either inflate overload, which creates the view
 * tree and delegates to bind, or through bind directly on a view that is already inflated. bind
 * looks up every required descendant by ID and wraps the three included sub-layouts in their own
 * binding classes. It then hands everything to the private constructor, which stores it in final
 * fields. A missing view aborts construction with an exception naming the first absent ID, so a
 * half-filled binding is never returned.
 */
package ru.talvorix.fixprice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.edittextmask.MaskedEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import ru.talvorix.fixprice.R;

/**
 * Instances can only come from bind, because the constructor is private. Implementing ViewBinding
 * lets generic code call getRoot without knowing this layout.
 */
public final class FeedbackActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the top-level view passed to bind, not the
     * same object as parentView, which is found by ID below it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatTextView addPhotoMessage;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as plain View, like bgProgress and feedbackSuccessBg, so callers get only View methods
     * unless they cast.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final View bgProgress;

    /**
     * card and phone are MaskedEditText, while email, message, name, shop and theme are
     * MaterialEditText. Each has a matching TextInputLayout field looked up by its own ID, and the
     * binding does not link the two.
     */
    @NonNull
    public final MaskedEditText card;

    @NonNull
    public final TextInputLayout cardInput;

    @NonNull
    public final MaterialEditText email;

    @NonNull
    public final TextInputLayout emailInput;

    @NonNull
    public final LinearLayout errorBlock;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final View feedbackSuccessBg;

    /**
     * A nested binding rather than a view: its widgets are fields of that binding and its top view
     * comes from its getRoot. The same holds for noInternetErrorBlock and toolbar.
     */
    @NonNull
    public final CheckoutLoadMenuErrorBlockLayoutBinding loadMenuErrorBlock;

    @NonNull
    public final ScrollView mainScroll;

    @NonNull
    public final MaterialEditText message;

    @NonNull
    public final TextInputLayout messageInput;

    @NonNull
    public final MaterialEditText name;

    @NonNull
    public final TextInputLayout nameInput;

    @NonNull
    public final NoInternetErrorBlockLayoutBinding noInternetErrorBlock;

    /**
     * Found by ID inside the root, so it is a descendant and never the root itself.
     */
    @NonNull
    public final ConstraintLayout parentView;

    @NonNull
    public final MaskedEditText phone;

    @NonNull
    public final TextInputLayout phoneInput;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final AppCompatButton sendBtn;

    @NonNull
    public final MaterialEditText shop;

    @NonNull
    public final TextInputLayout shopInput;

    @NonNull
    public final MaterialEditText theme;

    @NonNull
    public final TextInputLayout themeInput;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatButton tryAgainBtn;

    @NonNull
    public final TextView userAgreement;

    /**
     * Only stores references and checks nothing, which is why bind must find every view before
     * calling it.
     */
    private FeedbackActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatTextView addPhotoMessage, @NonNull AppBarLayout appBarLayout,
            @NonNull View bg, @NonNull View bgProgress, @NonNull MaskedEditText card,
            @NonNull TextInputLayout cardInput, @NonNull MaterialEditText email,
            @NonNull TextInputLayout emailInput, @NonNull LinearLayout errorBlock,
            @NonNull AppCompatTextView errorText, @NonNull View feedbackSuccessBg,
            @NonNull CheckoutLoadMenuErrorBlockLayoutBinding loadMenuErrorBlock,
            @NonNull ScrollView mainScroll, @NonNull MaterialEditText message,
            @NonNull TextInputLayout messageInput, @NonNull MaterialEditText name,
            @NonNull TextInputLayout nameInput,
            @NonNull NoInternetErrorBlockLayoutBinding noInternetErrorBlock,
            @NonNull ConstraintLayout parentView, @NonNull MaskedEditText phone,
            @NonNull TextInputLayout phoneInput, @NonNull RecyclerView photoList,
            @NonNull FrameLayout progressBar, @NonNull AppCompatButton sendBtn,
            @NonNull MaterialEditText shop, @NonNull TextInputLayout shopInput,
            @NonNull MaterialEditText theme, @NonNull TextInputLayout themeInput,
            @NonNull ToolbarBinding toolbar, @NonNull AppCompatButton tryAgainBtn,
            @NonNull TextView userAgreement) {
        this.rootView = rootView;
        this.addPhotoMessage = addPhotoMessage;
        this.appBarLayout = appBarLayout;
        this.bg = bg;
        this.bgProgress = bgProgress;
        this.card = card;
        this.cardInput = cardInput;
        this.email = email;
        this.emailInput = emailInput;
        this.errorBlock = errorBlock;
        this.errorText = errorText;
        this.feedbackSuccessBg = feedbackSuccessBg;
        this.loadMenuErrorBlock = loadMenuErrorBlock;
        this.mainScroll = mainScroll;
        this.message = message;
        this.messageInput = messageInput;
        this.name = name;
        this.nameInput = nameInput;
        this.noInternetErrorBlock = noInternetErrorBlock;
        this.parentView = parentView;
        this.phone = phone;
        this.phoneInput = phoneInput;
        this.photoList = photoList;
        this.progressBar = progressBar;
        this.sendBtn = sendBtn;
        this.shop = shop;
        this.shopInput = shopInput;
        this.theme = theme;
        this.themeInput = themeInput;
        this.toolbar = toolbar;
        this.tryAgainBtn = tryAgainBtn;
        this.userAgreement = userAgreement;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, the type bind casts the root
     * to. This is the view callers use when they need the whole layout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout attributes are not
     * turned into LayoutParams and the view stays detached.
     */
    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below. Passing parent
        // still lets the inflater build LayoutParams that match the parent's type.
        View root = inflater.inflate(R.layout.feedback_activity, parent, false);
        // When attachToParent is true, parent must be non-null despite @Nullable, or addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout. rootView must be a CoordinatorLayout and
     * contain every ID checked below, or this method throws instead of returning.
     */
    @NonNull
    public static FeedbackActivityBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed check jumps past the constructor call straight to the error path. id always
        // holds the ID tried last, which is the one reported.
        missingId: {
            id = R.id.add_photo_message;
            // findChildViewById returns null rather than throwing when the ID is absent, which is
            // what each null check relies on.
            AppCompatTextView addPhotoMessage = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoMessage == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bg_progress;
            View bgProgress = ViewBindings.findChildViewById(rootView, id);
            if (bgProgress == null) {
                break missingId;
            }

            id = R.id.card;
            MaskedEditText card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.card_input;
            TextInputLayout cardInput = ViewBindings.findChildViewById(rootView, id);
            if (cardInput == null) {
                break missingId;
            }

            id = R.id.email;
            MaterialEditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.email_input;
            TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.error_block;
            LinearLayout errorBlock = ViewBindings.findChildViewById(rootView, id);
            if (errorBlock == null) {
                break missingId;
            }

            id = R.id.error_text;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.feedback_success_bg;
            View feedbackSuccessBg = ViewBindings.findChildViewById(rootView, id);
            if (feedbackSuccessBg == null) {
                break missingId;
            }

            id = R.id.load_menu_error_block;
            // The included layout is fetched as a plain View and given to its own binding's bind.
            // That bind runs its own lookups and can throw naming an ID from the sub-layout
            // instead of one from this list.
            View loadMenuErrorBlock = ViewBindings.findChildViewById(rootView, id);
            if (loadMenuErrorBlock == null) {
                break missingId;
            }
            // Bound right after its null check, so a fault inside the sub-layout surfaces before
            // later IDs such as main_scroll are checked.
            CheckoutLoadMenuErrorBlockLayoutBinding binding_loadMenuErrorBlock = CheckoutLoadMenuErrorBlockLayoutBinding.bind(loadMenuErrorBlock);

            id = R.id.main_scroll;
            ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
            if (mainScroll == null) {
                break missingId;
            }

            id = R.id.message;
            MaterialEditText message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_input;
            TextInputLayout messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialEditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_input;
            TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.no_internet_error_block;
            View noInternetErrorBlock = ViewBindings.findChildViewById(rootView, id);
            if (noInternetErrorBlock == null) {
                break missingId;
            }
            // Same pattern as the load menu error block: look up the include, then bind it with
            // its own class.
            NoInternetErrorBlockLayoutBinding binding_noInternetErrorBlock = NoInternetErrorBlockLayoutBinding.bind(noInternetErrorBlock);

            id = R.id.parent_view;
            ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.phone;
            MaskedEditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phone_input;
            TextInputLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.photo_list;
            RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
            if (photoList == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.send_btn;
            AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.shop;
            MaterialEditText shop = ViewBindings.findChildViewById(rootView, id);
            if (shop == null) {
                break missingId;
            }

            id = R.id.shop_input;
            TextInputLayout shopInput = ViewBindings.findChildViewById(rootView, id);
            if (shopInput == null) {
                break missingId;
            }

            id = R.id.theme;
            MaterialEditText theme = ViewBindings.findChildViewById(rootView, id);
            if (theme == null) {
                break missingId;
            }

            id = R.id.theme_input;
            TextInputLayout themeInput = ViewBindings.findChildViewById(rootView, id);
            if (themeInput == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar include is bound the same way. Its widgets are reached through the
            // ToolbarBinding fields, not through this class.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.try_again_btn;
            AppCompatButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (tryAgainBtn == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The CoordinatorLayout cast sits here, so a
            // root of another type gives a ClassCastException rather than the missing-view
            // message.
            return new FeedbackActivityBinding((CoordinatorLayout) rootView, addPhotoMessage,
                    appBarLayout, bg, bgProgress, card, cardInput, email, emailInput, errorBlock,
                    errorText, feedbackSuccessBg, binding_loadMenuErrorBlock, mainScroll, message,
                    messageInput, name, nameInput, binding_noInternetErrorBlock, parentView, phone,
                    phoneInput, photoList, progressBar, sendBtn, shop, shopInput, theme,
                    themeInput, binding_toolbar, tryAgainBtn, userAgreement);
        }
        // getResourceName gives the full name of the ID, in package:id/entry form. For example, if
        // bg were absent, the break at its check leaves id equal to R.id.bg and the message ends
        // in :id/bg.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
