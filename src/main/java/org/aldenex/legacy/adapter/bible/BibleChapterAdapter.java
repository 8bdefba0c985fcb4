/*
 * Binds a list of chapters to rows of a RecyclerView, each row showing an optional testament
 * title, a book name, a chapter number and the chapter's HTML text. Each bind styles the row from
 * the stored font preferences and shows the plain text at once. It then starts loadRelace, which
 * loads highlights in the background and applies them. When that finishes, it calls loadNotes,
 * which adds note icons and may report a scroll offset. A token on the holder makes tasks whose
 * row has since been rebound drop their results. Listeners passed to the setters are read when
 * events fire, so they can be set after rows exist.
 */
package org.aldenex.legacy.adapter.bible;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.bible.Chapter;
import org.aldenex.legacy.model.bible.SelectionModel;
import org.aldenex.legacy.model.notes.Notes;
import org.aldenex.legacy.model.realce.Realce;
import org.aldenex.legacy.task.bible.notes.LoadNotesTask;
import org.aldenex.legacy.task.bible.realce.LoadRealceTask;
import org.aldenex.legacy.ui.view.bible.BibleTextSeparator;
import org.aldenex.legacy.ui.view.bible.OnVerseScroll;
import org.aldenex.legacy.util.BibleUtil;
import org.aldenex.legacy.util.Utils;
import org.aldenex.util.view.TextLiveo;

public class BibleChapterAdapter extends RecyclerView.Adapter<BibleChapterAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<Chapter> mChapterList;
    private OnItemClickListener mOnItemClickListener;
    private View.OnLongClickListener mOnLongClickListener;
    private OnVerseScroll mOnVerseScroll;
    private TextLiveo.OnSelectionActionModeCallback mOnSelectionCallback;
    private SharedPreferences mSharedPreferences;
    /**
     * A color resource id, not a resolved color; each use passes it through
     * ContextCompat.getColor.
     */
    private int mNightColor;

    public BibleChapterAdapter(Context context, ArrayList<Chapter> chapers) {
        this.mContext = context;
        this.mChapterList = chapers;
        // White in night mode, black otherwise; notifyDataSetChanged(Context) recomputes it.
        mNightColor = (Utils.isNightMode(context)) ? R.color.white : R.color.black;
        // BibleUtil reads the title size, text size and font family from this preference file on
        // every bind.
        mSharedPreferences = context.getSharedPreferences("BIBLE_MODULE_MODE", Context.MODE_PRIVATE);
    }

    @Override
    public int getItemViewType(int position) {
        // The general chapter number becomes the view type, but onCreateViewHolder ignores it and
        // inflates the same layout, so each distinct value only gets its own recycling pool.
        return mChapterList.get(position).getGeneralChapter();
    }

    @NonNull
    @Override
    public BibleChapterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bible_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int listPosition) {
        // A recycled holder still carries note icons from its previous chapter; loadNotes adds
        // this chapter's icons again later.
        holder.mLayoutNotes.removeAllViews();

        final Chapter chapter = mChapterList.get(listPosition);
        // The tag holds the bind-time position for the long-click listener, which receives only
        // the view.
        holder.mChapterText.setTag(listPosition);
        holder.mChapterText.setEnabled(true);
        holder.mChapterText.setOnLongClickListener(v -> {
            if (mOnLongClickListener != null)
                mOnLongClickListener.onLongClick(v);
            // Returning false leaves the long click unconsumed, so the view's own handling still
            // runs after the listener.
            return false;
        });

        holder.mChapterText.selectionActionMode(new TextLiveo.OnSelectionActionModeCallback() {
            @Override
            public void onCreateActionMode(SelectionModel model, TextLiveo liveo) {
                // The model is filled only when a callback is set; the position is read from the
                // holder when the action mode starts, so it follows moves made after the bind.
                if (mOnSelectionCallback != null) {
                    model.chapter = chapter;
                    model.position = holder.getAdapterPosition();
                    model.end = holder.mChapterText.getSelectionEnd();
                    model.text = holder.mChapterText.getSelectionText();
                    model.start = holder.mChapterText.getSelectionStart();
                    mOnSelectionCallback.onCreateActionMode(model, liveo);
                }
            }

            @Override
            public void onDestroyActionMode() {
                if (mOnSelectionCallback != null)
                    mOnSelectionCallback.onDestroyActionMode();
            }
        });

        // Read on every bind, so a font preference change shows once rows are rebound.
        int fontSizeTitle = BibleUtil.getTitleFontSize(mContext, mSharedPreferences);
        Typeface typefaceTitle = BibleUtil.getFontFamily(mContext, mSharedPreferences);

        // Reset first because holders are recycled; only chapter 1 of "Mt" turns it back on.
        holder.mTxtTitleTestament.setVisibility(View.GONE);
        if ((chapter.getChapter() == 1) && chapter.getAbbreviation().equals("Mt")) {
            //Novo testamento
            holder.mTxtTitleTestament.setVisibility(View.VISIBLE);
            holder.mTxtTitleTestament.setTypeface(typefaceTitle, Typeface.BOLD);
            holder.mTxtTitleTestament.setTextColor(ContextCompat.getColor(mContext, mNightColor));
            holder.mTxtTitleTestament.setText(
                    Utils.fromHtml("<br><br>" + mContext.getString(R.string.new_testament) + "<br>")
            );
            holder.mTxtTitleTestament.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    BibleUtil.getTitleTestamentFontSize(mContext, mSharedPreferences));
        }

        holder.mTxtChapter.setTypeface(typefaceTitle, Typeface.BOLD);
        holder.mTxtChapter.setText(Utils.fromHtml("<br>" + chapter.getBook()));
        holder.mTxtChapter.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeTitle);
        holder.mTxtChapter.setTextColor(ContextCompat.getColor(mContext, mNightColor));
        // The book name appears only on the row of a book's first chapter.
        holder.mTxtChapter.setVisibility((chapter.getChapter() == 1) ? View.VISIBLE : View.GONE);

        holder.mTxtSeparatorLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeTitle);

        holder.mTxtChapterNumber.setTypeface(typefaceTitle);
        holder.mTxtChapterNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeTitle);
        holder.mTxtChapterNumber.setTextColor(ContextCompat.getColor(mContext, mNightColor));
        holder.mTxtChapterNumber.setText(Utils.fromHtml("<br>" + chapter.getChapter() + "<br>"));

        holder.mTxtSeparatorRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeTitle);

        holder.mChapterText.setTypeface(typefaceTitle);
        holder.mChapterText.setTextColor(ContextCompat.getColor(mContext, mNightColor));

        holder.mChapterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BibleUtil.getFontSize(mContext, mSharedPreferences));
        // Shows the unhighlighted text immediately; loadRelace replaces it when the highlights
        // arrive.
        holder.mChapterText.setText(new SpannableString(Utils.fromHtml(chapter.getChapterHtml().toString())), TextView.BufferType.SPANNABLE);
        loadRelace(mContext, chapter, holder);
    }

    /**
     * Loads the chapter's highlights, applies them as spans to the text and then loads its notes.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadRelace(final Context context, final Chapter chapter, final ViewHolder holder) {
        // Each bind creates a fresh token and stores it on the holder before the null check, so
        // any task still pending from an earlier bind of this holder is invalidated even when
        // chapter is null.
        final Object loadToken = new Object();
        holder.mLoadToken = loadToken;
        if (chapter == null)
            return;
        new LoadRealceTask(context, chapter.getuId()) {
            @Override
            protected void onPostExecute(ArrayList<Realce> realces1) {
                super.onPostExecute(realces1);
                // A different token means the holder was rebound to another chapter while the task
                // ran, so the highlights are discarded.
                if (holder.mLoadToken != loadToken)
                    return;
                try {

                    if (chapter.getChapterHtml() != null) {
                        // Rebuilt from the HTML rather than taken from the view, so the spans
                        // start from clean text.
                        SpannableString content = new SpannableString(Utils.fromHtml(chapter.getChapterHtml().toString()));
                        int lengthContent = content.length();

                        if (realces1 != null && realces1.size() > 0) {
                            // Stored on the chapter this row was bound to.
                            chapter.setRealceList(realces1);

                            int startPosition;
                            int endPosition;
                            for (Realce realce : realces1) {
                                try {
                                    // Highlights with a negative start or an end of 0 or less are skipped. The
                                    // end is clamped to the text length, e.g. end 500 on 420
                                    // characters becomes 420. If setSpan throws, the inner catch
                                    // skips only that highlight and the rest still apply.
                                    if (realce.getStartPosition() >= 0 && realce.getEndPosition() > 0) {
                                        startPosition = realce.getStartPosition();
                                        // For example, with 420 characters and a highlight from 10
                                        // to 500, the span covers 10 to 420.
                                        endPosition = realce.getEndPosition() > lengthContent ? lengthContent : realce.getEndPosition();
                                        // Black foreground keeps highlighted text readable on its
                                        // background color in either theme.
                                        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        content.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, realce.getColor())), startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        // The same color, typeface and size as onBindViewHolder are applied again
                        // together with the spanned text.
                        holder.mChapterText.setText(content, TextView.BufferType.SPANNABLE);
                        holder.mChapterText.setTextColor(ContextCompat.getColor(mContext, mNightColor));
                        holder.mChapterText.setTypeface(BibleUtil.getFontFamily(mContext, mSharedPreferences));
                        holder.mChapterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BibleUtil.getFontSize(mContext, mSharedPreferences));
                    }
                } catch (Exception ignored) {
                }
                // Called outside the try, so notes still load even when applying highlights threw.
                loadNotes(context, chapter, holder);
            }
        }.execute();
    }

    /**
     * Loads the chapter's notes, adds their icons and scrolls to the requested verse if needed.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadNotes(Context context, final Chapter chapter, final ViewHolder holder) {
        if (chapter == null)
            return;
        // Reuses the token set by loadRelace, so a rebind between the two tasks also drops the
        // notes.
        final Object loadToken = holder.mLoadToken;
        new LoadNotesTask(context, chapter.getuId()) {
            @Override
            protected void onPostExecute(ArrayList<Notes> notes) {
                super.onPostExecute(notes);
                if (holder.mLoadToken != loadToken)
                    return;
                try {
                    if (notes != null && notes.size() > 0) {
                        // Like highlights, stored on the chapter this row was bound to.
                        chapter.setNotesList(notes);
                        for (Notes n : notes) {
                            // Each note icon is built by the text view and placed in mLayoutNotes.
                            // A click clears any text selection, then reports the holder's current
                            // adapter position.
                            holder.mLayoutNotes.addView(holder.mChapterText.addIconNotes(n, R.drawable.ic_speaker_notes_white_24dp, R.color.blue, v -> {
                                holder.mChapterText.removeSelection();
                                if (mOnItemClickListener != null)
                                    mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
                            }));
                        }
                    }
                    // A scroll is reported only when a scroll listener is set and the chapter is
                    // flagged for scrolling.
                    if (mOnVerseScroll != null) {
                        if (chapter.isScroll()) {
                            mChapterList.get(0).setScroll(false);
                            // The offset is the bottom of the chapter header plus the verse's y
                            // inside the text. For example, a header bottom of 180 and a verse at
                            // 1200 give 1380.
                            int sizeTitle = holder.mLayoutChapter.getBottom();
                            int sizeScroll = holder.mChapterText.getScrollToVerseY(chapter.getVerse_number());
                            mOnVerseScroll.onVerseScroll(chapter.getVerse_number(), sizeTitle + sizeScroll);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }.execute();
    }

    /**
     * Night mode is re-read before every row is rebound, so titles and text take the new color.
     */
    public void notifyDataSetChanged(Context context) {
        mNightColor = (Utils.isNightMode(context)) ? R.color.white : R.color.black;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        return (mChapterList != null && mChapterList.size() > 0) ? mChapterList.size() : 0;
    }

    public void setOnSelectionCallback(TextLiveo.OnSelectionActionModeCallback onSelectionCallback) {
        this.mOnSelectionCallback = onSelectionCallback;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.mOnLongClickListener = listener;
    }

    public void setOnVerseScroll(OnVerseScroll onVerseScroll) {
        this.mOnVerseScroll = onVerseScroll;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextLiveo mChapterText;
        RelativeLayout mLayoutNotes;
        /**
         * Holds the token of this holder's latest bind; the async tasks compare against it by
         * identity.
         */
        Object mLoadToken;

        TextView mTxtChapter, mTxtChapterNumber, mTxtTitleTestament;
        BibleTextSeparator mTxtSeparatorLeft, mTxtSeparatorRight;
        LinearLayout mLayoutChapter;

        ViewHolder(View itemView) {
            super(itemView);
            mChapterText = itemView.findViewById(R.id.txt_liveo);
            mLayoutNotes = itemView.findViewById(R.id.layout_notes);
            mTxtChapter = itemView.findViewById(R.id.txt_chapter);
            mLayoutChapter = itemView.findViewById(R.id.layout_chapter);
            mTxtChapterNumber = itemView.findViewById(R.id.txt_chapter_number);
            mTxtTitleTestament = itemView.findViewById(R.id.txt_title_testament);
            mTxtSeparatorLeft = itemView.findViewById(R.id.txt_separator_letf);
            mTxtSeparatorRight = itemView.findViewById(R.id.txt_separator_right);
        }
    }

}
