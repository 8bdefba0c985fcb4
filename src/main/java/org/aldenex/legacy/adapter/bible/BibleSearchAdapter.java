/*
 * Shows Bible verses that match a search term as list rows, highlighting the first
 * case-insensitive match and, on phones, trimming long verses so the match stays in view. The
 * constructor stores the list and the search text and reads night mode once. onBindViewHolder
 * turns the verse HTML into text, finds the match with indexOfIgnoreCase and applies a
 * background-color span. ViewHolder applies the night-mode colors and forwards row clicks to the
 * listener set through setOnItemClickListener. The row's chapter doubles as its view type, so a
 * chapter of 0 selects the no-item layout.
 */
package org.aldenex.legacy.adapter.bible;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Bible;
import org.aldenex.legacy.util.Utils;

public class BibleSearchAdapter extends RecyclerView.Adapter<BibleSearchAdapter.ViewHolder> {

    /**
     * Per instance, so each adapter serves its own listener.
     */
    private OnItemClickListener mOnItemClickListener;
    private final List<Bible> mBibleList;
    private Context mContext;
    private boolean mIsNightMode;
    /**
     * Term searched for in every verse; its length also sets where the highlight ends.
     */
    private String mSearchText;
    /**
     * Captured once from the list size at construction; onBindViewHolder binds nothing when it was
     * 0, while getItemCount reads the live list size.
     */
    private int mItemCount;

    public BibleSearchAdapter(Context context, List<Bible> bibleList, String searchText) {
        this.mContext = context;
        this.mBibleList = bibleList;
        this.mSearchText = searchText;
        this.mItemCount = mBibleList.size();
        // Night mode is read once here and reused by every ViewHolder for its colors and by the
        // highlight span.
        this.mIsNightMode = Utils.isNightMode(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, which returns the verse's chapter, so only a
        // chapter of 0 inflates the no-item layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.activity_bible_search_no_item, parent, false);

            return new ViewHolder(v);
        } else {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View rootView = inflater.inflate(R.layout.activity_bible_search_item, parent, false);
            // Item rows are wrapped in a ripple layout, so the holder's itemView, and the click
            // listener set on it, belong to the wrapper rather than the inflated root.
            return new ViewHolder(MaterialRippleLayout.on(rootView)
                    .rippleOverlay(true)
                    .rippleAlpha(0.2f)
                    .rippleDelayClick(true)
                    .rippleColor(ContextCompat.getColor(parent.getContext(), R.color.colorActionModePrimary))
                    .rippleHover(true)
                    .create());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (mItemCount > 0) {
            final Bible bible = mBibleList.get(position);
            try {
                Spanned styledText;
                String text;
                int indexOfKeyword;

                styledText = Utils.fromHtml(bible.getVerse_text());
                // Compared character by character ignoring case, so indexes match the original;
                // -1 when the text is not found.
                indexOfKeyword = indexOfIgnoreCase(styledText.toString(), mSearchText);
                text = styledText.toString();

                boolean isTablet = mContext.getResources().getBoolean(R.bool.isTablet);

                // Trimming happens only on phones and only when the text is over 50 characters and
                // the match starts past index 50; 30 characters before the match are kept behind
                // "...". Example: a match at index 80 keeps the text from index 50, so the match
                // is found again at 3 + 30 = 33.
                if (text.length() > 50 && indexOfKeyword > 50 && !isTablet) {
                    text = "..." + styledText.toString().substring(indexOfKeyword - 30);
                    indexOfKeyword = indexOfIgnoreCase(text, mSearchText);
                }

                // A start of -1 means no match, so no span is set and end is never used.
                final int start = indexOfKeyword;
                final int end = indexOfKeyword + mSearchText.length();

                Spannable styledTitle = new SpannableString(text);
                if (start >= 0) {
                    styledTitle.setSpan(new BackgroundColorSpan(ContextCompat.getColor(mContext,
                                                                                       mIsNightMode ?
                                                                                       R.color.blue : R.color.highlight_bible)),
                                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                holder.mTitle.setText(styledTitle);
                holder.mAbbreviation.setText(bible.getAbbreviation());
                // Shown as chapter:verse, for example chapter 3 and verse 16 give "3:16".
                holder.mVerseNumber.setText(String.format(Locale.getDefault(), "%d:%d", bible.getChapter(), bible.getVerse_number()));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mBibleList.get(position).getChapter();
    }

    @Override
    public int getItemCount() {
        return mBibleList.size();
    }

    private static int indexOfIgnoreCase(String text, String search) {
        // The loop stops once fewer characters remain than the search has, so a search longer than
        // the text returns -1 without any comparison, and an empty search matches at 0.
        for (int i = 0; i + search.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, search, 0, search.length())) {
                return i;
            }
        }
        return -1;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTitle;
        public View mContainer;
        TextView mVerseNumber;
        TextView mAbbreviation;
        View mSeparator;

        public ViewHolder(View itemView) {
            super(itemView);

            mContainer = itemView.findViewById(R.id.container);

            mTitle = itemView.findViewById(R.id.txtTitle);
            // The title is dimmed to 70% opacity in day mode and left fully opaque in night mode.
            mTitle.setAlpha(mIsNightMode ? 1.0f : 0.7f);
            mTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), mIsNightMode ? R.color.white : R.color.black));

            mSeparator = itemView.findViewById(R.id.separator);
            // The separator is styled only when the inflated layout contains one.
            if (mSeparator != null) {
                mSeparator.setBackgroundResource(mIsNightMode ? R.color.control_menu_black : R.color.gray);
            }

            mVerseNumber = itemView.findViewById(R.id.txtVerseNumber);
            mAbbreviation = itemView.findViewById(R.id.txtAbbreviation);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is forwarded only when a listener is set and the holder is still
                    // bound to an adapter position.
                    int position = getAdapterPosition();
                    if (mOnItemClickListener != null) {
                        if (position != RecyclerView.NO_POSITION) {
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    }
                }
            });
        }
    }
}
