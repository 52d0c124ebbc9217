/*
 * Shows search suggestions as a RecyclerView list, one text row per suggestion with a fixed pixel
 * text size, and reports taps as the tapped suggestion. Each row's view holder turns a click into
 * an adapter position and hands it to the adapter. The adapter looks that position up in its
 * current list and passes the suggestion to the registered listener. swapData replaces the whole
 * list at once.
 */
package ru.talvorix.srtsearchview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.talvorix.srtsearchview.R;
import ru.talvorix.srtsearchview.listener.OnPositionClickListener;
import ru.talvorix.srtsearchview.model.SearchSuggestion;

public class SearchSuggestionsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OnPositionClickListener {

    private static final String TAG = SearchSuggestionsAdapter.class.getSimpleName();

    private int mBodyTextSizePx;
    /**
     * Starts empty, so getItemCount returns 0 before the first swapData call.
     */
    private List<? extends SearchSuggestion> mSearchSuggestions = new ArrayList<>();

    private OnSuggestClicked mOnSuggestListener;

    public interface OnFocusChange {
        void onFocusChange(View view, boolean hasFocus);
    }

    public interface OnSuggestClicked {
        void onSuggestClicked(SearchSuggestion suggest);
    }

    /**
     * The size is applied in pixels, not sp, to each row's text when the row is created.
     */
    public SearchSuggestionsAdapter(int bodyTextSizePx) {
        mBodyTextSizePx = bodyTextSizePx;
    }

    public void setSuggestClickListener(OnSuggestClicked listener) {
        this.mOnSuggestListener = listener;
    }

    @Override
    public void onPositionClicked(int position) {
        // Throws if the position falls outside the current list; the holder already filters out
        // NO_POSITION.
        SearchSuggestion suggestion = mSearchSuggestions.get(position);
        if (mOnSuggestListener != null)
            mOnSuggestListener.onSuggestClicked(suggestion);
    }

    /**
     * The list is stored by reference, not copied; passing null would make getItemCount throw.
     */
    public void swapData(List<? extends SearchSuggestion> suggestions) {
        this.mSearchSuggestions = suggestions;
        // Redraws every row instead of reporting item-level changes.
        notifyDataSetChanged();
    }

    public static class SearchSuggestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView suggestText;

        private OnPositionClickListener listener;

        public SearchSuggestionViewHolder(View itemView, OnPositionClickListener listener) {
            super(itemView);
            suggestText = (TextView) itemView.findViewById(R.id.suggest_text);
            this.listener = listener;
            // The whole row is clickable, not only the text.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // The position is unknown while the adapter data is being relaid out
            if (position == RecyclerView.NO_POSITION)
                return;
            // The adapter passes itself as this listener in onCreateViewHolder, so the click
            // arrives at its onPositionClicked.
            listener.onPositionClicked(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row its layout params, and
        // RecyclerView attaches it later.
        View itemLayout = inflater.inflate(R.layout.search_suggestion_item, parent, false);

        SearchSuggestionViewHolder searchSuggestionViewHolder =
                new SearchSuggestionViewHolder(itemLayout, this);

        searchSuggestionViewHolder.suggestText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                mBodyTextSizePx);

        return searchSuggestionViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        SearchSuggestionViewHolder suggestionHolder = (SearchSuggestionViewHolder) holder;
        SearchSuggestion suggestion = mSearchSuggestions.get(position);

        // A recycled row gets its old text overwritten here.
        suggestionHolder.suggestText.setText(suggestion.getQuery());
    }

    @Override
    public int getItemCount() {
        return mSearchSuggestions.size();
    }
}
