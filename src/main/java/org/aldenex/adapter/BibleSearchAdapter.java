/*
 * Shows Bible search results, with the first case-insensitive occurrence of the search text given
 * a background colour. An entry's chapter is its view type: chapter 0 selects a "no results"
 * layout, and any other chapter selects a result row wrapped in a ripple effect. Binding converts
 * the verse HTML to text. On phones, it then trims a long verse so the match appears near the
 * start. Finally it puts the highlight span on the exact text the TextView shows. Row taps are
 * passed to an optional listener with the holder's current adapter position.
 */
package org.aldenex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.interfaces.OnItemClickListener;
import org.aldenex.model.bible.Bible;
import org.aldenex.util.Utils;

public class BibleSearchAdapter
        extends RecyclerView.Adapter<BibleSearchAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private final List<Bible> mBibleList;
    private Context mContext;
    private String mSearchText;
    /**
     * Captured from the list size at construction and used in binding to skip the data path
     * entirely when the list was empty.
     */
    private int mItemCount;
    private boolean mIsNightMode;

    public BibleSearchAdapter(Context context, List<Bible> bibleList, String searchText) {
        mContext = context;
        mBibleList = bibleList;
        mSearchText = searchText;
        mItemCount = bibleList.size();
        mIsNightMode = Utils.getNightMode(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_search_no_item, parent, false));
            default:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.activity_bible_search_item, parent, false);
                MaterialRippleLayout ripple = MaterialRippleLayout.on(view)
                        .rippleOverlay(true)
                        .rippleAlpha(.2f)
                        .rippleDelayClick(true)
                        .rippleColor(ContextCompat
                                .getColor(parent.getContext(), R.color.colorActionModePrimary))
                        .rippleHover(true)
                        .create();
                // The ripple layout wraps the inflated row, so it becomes the holder's root view
                // and the target of the row click listener.
                return new ViewHolder(ripple);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mItemCount > 0) {
            Bible bible = mBibleList.get(position);
            try {
                String verse;
                Spanned verseSpanned = Utils.fromHtml(bible.getVerse_text());
                verse = verseSpanned.toString().toUpperCase(Locale.getDefault());
                // First search pass on an upper-cased copy, only to decide whether the verse needs
                // trimming on phones.
                int start = verse.indexOf(mSearchText.toUpperCase(Locale.getDefault()));
                verse = verseSpanned.toString();
                boolean isTablet = mContext.getResources().getBoolean(R.bool.isTablet);
                // Trimming needs a verse longer than 50 characters, a match past position 50, and
                // a non-tablet device. The kept text starts 30 characters before the match, so a
                // match at 80 ends up at 33 after the three dots are added.
                if (verse.length() > 50 && (start > 50) && !isTablet) {
                    verse = "..." + verseSpanned.toString().substring(start - 30);
                    start = verse.toUpperCase(Locale.getDefault())
                            .indexOf(mSearchText.toUpperCase(Locale.getDefault()));
                }
                holder.mTitle.setText(Utils.fromHtml(verse));
                // The highlight offsets are taken from the TextView's own text, because the second
                // HTML pass above can change the characters compared with verse.
                String shown = holder.mTitle.getText().toString();
                // The match is searched for in shown itself, so start and end are indices into the
                // same string the span is built on. For example, with shown "...love one another"
                // and search "love", start is 3 and end is 7.
                start = indexOfIgnoreCase(shown, mSearchText);
                int end = start + mSearchText.length();
                Spannable verseSpan = new SpannableString(shown);
                // No span is added when the search text is not found, and the row shows the plain
                // verse.
                if (start >= 0) {
                    verseSpan.setSpan(new BackgroundColorSpan(
                                    ContextCompat.getColor(mContext, mIsNightMode ? R.color.blue : R.color.highlight_bible)), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.mTitle.setText(verseSpan);
                if (holder.mAbbreviation != null) {
                    holder.mAbbreviation.setText(bible.getAbbreviation());
                }
                if (holder.mVerseNumber != null) {
                    holder.mVerseNumber.setText(String.format(Locale.getDefault(), "%d:%d",
                            bible.getChapter(), bible.getVerse_number()));
                }
            } catch (Exception e) {
                Log.w("BibleSearchAdapter", e);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The chapter doubles as the view type, so an entry with chapter 0 selects the "no
        // results" layout.
        return mBibleList.get(position).getChapter();
    }

    @Override
    public int getItemCount() {
        return mBibleList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Returns the first index where search matches text, ignoring case, checking only starts where
     * the whole search still fits. An empty search returns 0, and a search longer than text
     * returns -1.
     */
    private static int indexOfIgnoreCase(String text, String search) {
        for (int i = 0; i + search.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, search, 0, search.length())) {
                return i;
            }
        }
        return -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mContainer;
        public final TextView mTitle;
        final TextView mAbbreviation;
        final TextView mVerseNumber;
        View mSeparator;

        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mTitle = (TextView) v.findViewById(R.id.txtTitle);
            // Title colour and alpha are set once per holder rather than per bind, since night
            // mode is fixed for the adapter's lifetime.
            mTitle.setAlpha(mIsNightMode ? 1.0f : 0.7f);
            mTitle.setTextColor(
                    ContextCompat.getColor(v.getContext(),
                            mIsNightMode ? R.color.white : R.color.black));
            mSeparator = v.findViewById(R.id.separator);
            if (mSeparator != null) {
                mSeparator.setBackgroundResource(
                        mIsNightMode ? R.color.control_menu_black : R.color.gray);
            }
            mVerseNumber = (TextView) v.findViewById(R.id.txtVerseNumber);
            mAbbreviation = (TextView) v.findViewById(R.id.txtAbbreviation);
            // Wired once per holder; getAdapterPosition() is read at click time, so it reflects
            // the row's current position.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
