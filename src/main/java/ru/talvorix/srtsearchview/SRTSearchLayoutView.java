/*
 * A search bar that inflates floating_search_layout into itself, styles the input from XML
 * attributes and wires its left action, clear button and input. It keeps its own focus flag,
 * mIsFocused, which input focus changes, keyboard dismissal, the search key and left-action taps
 * update and which isSearchBarFocused reports. Pressing the search key re-sets the query, clears
 * the flag, hides the keyboard, calls onSearchClosed and swaps the left icon to the search icon.
 * Text changes reach callers through an RxBinding observable. The clear button's visibility
 * changes only when a caller calls updateCleanButton.
 */
package ru.talvorix.srtsearchview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import ru.talvorix.srtsearchview.adapter.SearchSuggestionsAdapter;
import ru.talvorix.srtsearchview.utils.Utils;

public class SRTSearchLayoutView extends RelativeLayout {

    /**
     * Converted to pixels before use as the fallback query text size.
     */
    private static int ATTRS_QUERY_TEXT_SIZE_SP_DEFAULT = 16;
    /**
     * Default suggestion text size in sp, converted to pixels and then only stored in
     * mSuggestionsTextSizePx.
     */
    private static int ATTRS_SUGGESTION_TEXT_SIZE_SP_DEFAULT = 12;
    private static int ATTRS_ADDITION_DRAWABLE_BUTTON_DEFAULT = R.drawable.ic_history_black_24dp;
    /**
     * String resource used as the hint when the attribute is absent.
     */
    private static int ATTRS_SEARCH_HINT_DEFAULT = R.string.search;

    private Activity mHostActivity;

    private ImageView mLeftAction;
    private ImageView mClearButton;
    private SRTSearchEditTextView mSearchInput;

    private CharSequence mOldQuery;
    private CharSequence mNewQuery;

    private Drawable mIconBackArrow;
    private Drawable mIconClear;
    private Drawable mIconSearch;

    private boolean mIsFocused;
    private View mMainLayout;

    private SearchSuggestionsAdapter.OnFocusChange mFocusChange;
    private SearchSuggestionsAdapter.OnSuggestClicked mSuggestClickListener;

    private int mSuggestionsTextSizePx;
    private OnSearchFocused mSearchInputNavigation;

    public SRTSearchLayoutView(Context context) {
        this(context, null);
    }

    public SRTSearchLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SRTSearchLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run first, because it inflates the children that every other method reads.
        init(attrs);
        initDrawables();
        mHostActivity = Utils.getHostActivity(context);
    }

    public void setSearchInputListener(OnSearchFocused searchFocused) {
        this.mSearchInputNavigation = searchFocused;
    }


    public String getQuery() {
        return mSearchInput.getText().toString();
    }


    private void initDrawables() {
        mIconClear = Utils.getWrappedDrawable(getContext(), R.drawable.ic_clear_black_24dp);
        mIconBackArrow = Utils.getWrappedDrawable(getContext(), R.drawable.ic_arrow_back_black_24dp);
        mIconSearch = Utils.getWrappedDrawable(getContext(), R.drawable.icon_search);
    }

    private void init(AttributeSet attrs) {
        // With this as root, inflate attaches the layout and returns this view itself, so
        // mMainLayout refers to the search bar view.
        mMainLayout = inflate(getContext(), R.layout.floating_search_layout, this);
        mSearchInput = findViewById(R.id.search_bar_text);
        mLeftAction = findViewById(R.id.left_action);
        mClearButton = findViewById(R.id.clear_btn);

        // With null attrs, as from the one-argument constructor, each getter returns the default
        // passed to it. getDimensionPixelSize returns pixels, which is why the sp defaults go
        // through spToPx.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SRTSearchLayoutView);
        setQueryTextSize(a.getDimensionPixelSize(R.styleable.SRTSearchLayoutView_srt_searchInputTextSize, Utils.spToPx(ATTRS_QUERY_TEXT_SIZE_SP_DEFAULT)));
        setSuggestionItemTextSize(a.getDimensionPixelSize(R.styleable.SRTSearchLayoutView_srt_searchSuggestionTextSize, Utils.spToPx(ATTRS_SUGGESTION_TEXT_SIZE_SP_DEFAULT)));
        setSearchHint(a.getResourceId(R.styleable.SRTSearchLayoutView_srt_searchHint, ATTRS_SEARCH_HINT_DEFAULT));
        setupQueryBar();
        a.recycle();
    }

    public void setOnSuggestClickListener(SearchSuggestionsAdapter.OnSuggestClicked suggestClickListener) {
        mSuggestClickListener = suggestClickListener;
    }

    public void onFocusChangeListener(SearchSuggestionsAdapter.OnFocusChange focusChange) {
        mFocusChange = focusChange;
    }

    private void setQueryTextSize(int sizePx) {
        // The size is given in pixels, so it is applied with the pixel unit.
        mSearchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    private void setSuggestionItemTextSize(int sizePx) {
        mSuggestionsTextSizePx = sizePx;
    }

    public void setSearchHint(int stringid) {
        mSearchInput.setHint(this.getResources().getString(stringid));
    }

    private void setupQueryBar() {
        // Skipped in the layout editor preview and when the context yields no host activity.
        // Adjust-pan moves the window instead of resizing it when the keyboard opens.
        if (!isInEditMode() && mHostActivity != null) {
            mHostActivity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            );
        }
        // Starts invisible but keeps its space; updateCleanButton later switches it between GONE
        // and VISIBLE.
        mClearButton.setVisibility(View.INVISIBLE);

        mClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empties the text, leaving focus and the clear button's visibility as they
                // were.
                mSearchInput.setText("");
            }
        });

        mSearchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The flag is written only when it differs, but mFocusChange is told of every
                // focus change.
                if (b != mIsFocused) {
                    setSearchFocusedInternal(b);
                }
                if (mFocusChange != null) {
                    mFocusChange.onFocusChange(view, b);
                }
            }
        });

        mSearchInput.setOnKeyboardDismissedListener(new SRTSearchEditTextView.OnKeyboardDismissedListener() {
            @Override
            public void onKeyboardDismissed() {
                setSearchFocusedInternal(false);
            }
        });

        mSearchInput.setOnSearchKeyListener(new SRTSearchEditTextView.OnKeyboardSearchKeyClickListener() {
            @Override
            public void onSearchKeyClicked() {
                // Re-setting the same text moves the cursor to the end before focus is dropped and
                // the keyboard is closed.
                setQueryText(getQuery());
                setSearchFocusedInternal(false);
                closeSuggestList();
            }
        });

        mLeftAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the flag only; it requests no focus and shows no keyboard.
                setSearchFocusedInternal(!isSearchBarFocused());
            }
        });
    }

    public InitialValueObservable<CharSequence> getRxTextListener() {
        // The returned observable emits the current text on subscription and then each later
        // change.
        return RxTextView.textChanges(mSearchInput);
    }

    private CharSequence getOldQuery() {
        return mOldQuery;
    }

    public boolean isSearchBarFocused() {
        return mIsFocused;
    }

    public void setQueryText(CharSequence txt) {
        mSearchInput.setText(txt);
        // Places the cursor after the last character of the new text.
        mSearchInput.setSelection(mSearchInput.getText().length());
    }

    public void clearQueryText() {
        mSearchInput.setText("");
    }

    private void setSearchFocusedInternal(boolean focused) {
        mIsFocused = focused;
    }

    private void closeSuggestList() {
        // Requests focus on the root view before the keyboard is hidden and the listener is told
        // the search closed.
        mMainLayout.requestFocus();
        if (mHostActivity != null) {
            Utils.closeSoftKeyboard(mHostActivity);
        }
        if (mSearchInputNavigation != null) {
            mSearchInputNavigation.onSearchClosed();
        }
        transitionOutLeftSection(true);
    }

    public void updateCleanButton() {
        // An empty query hides the clear button and frees its space.
        mClearButton.setVisibility(mSearchInput.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
    }


    private void transitionInLeftSection(boolean animate) {
        mLeftAction.setImageDrawable(mIconBackArrow);
        if (animate) {
            // The icon starts tilted 45 degrees and transparent, then rotation and alpha animate
            // together to 0 degrees and fully visible over 500 ms.
            mLeftAction.setRotation(45);
            mLeftAction.setAlpha(0f);
            ObjectAnimator rotation = ViewPropertyObjectAnimator.animate(mLeftAction)
                    .rotation(0f)
                    .get();
            ObjectAnimator alpha = ViewPropertyObjectAnimator.animate(mLeftAction)
                    .alpha(1f)
                    .get();
            AnimatorSet set = new AnimatorSet();
            set.setDuration(500);
            set.playTogether(rotation, alpha);
            set.start();
        }
    }

    private void transitionOutLeftSection(boolean animate) {
        changeIcon(mLeftAction, mIconSearch, animate);
    }


    private void changeIcon(ImageView oldIcon, Drawable newIcon, boolean animate) {
        oldIcon.setImageDrawable(newIcon);
        if (animate) {
            // Fades the new icon in from transparent with the animator's default duration. Without
            // animation, alpha is forced to 1 so that an earlier fade cannot leave the icon
            // hidden.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(oldIcon, "alpha", 0f, 1f);
            alpha.start();
        } else {
            oldIcon.setAlpha(1f);
        }
    }

    public interface OnSearchFocused {
        void onSearchClosed();
        void onSearchOpened();
    }

}
