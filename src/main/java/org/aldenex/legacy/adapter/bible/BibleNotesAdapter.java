/*
 * Feeds a RecyclerView with a list of Notes in which ids -1 and -2 mark header rows, -3 marks an
 * empty-list placeholder and any other id marks a real note. getItemViewType passes the id
 * straight to onCreateViewHolder, which picks the layout, and onBindViewHolder branches on the
 * same id values to fill it in. Taps on a note's body or its trash area go to the two listeners
 * along with the row's current adapter position. Night mode is read once at construction and used
 * for colours both here and in the view holder.
 */
package org.aldenex.legacy.adapter.bible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.notes.Notes;
import org.aldenex.legacy.util.Utils;

public class BibleNotesAdapter extends RecyclerView.Adapter<BibleNotesAdapter.ViewHolder> {
    /**
     * Kept by reference, so changes made by the owner show only after the owner notifies the
     * adapter.
     */
    private final List<Notes> mNotesList;
    /**
     * Held per instance, so each adapter calls the listeners set on it.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemDeleteClickListener;
    /**
     * Captured once in the constructor, so switching night mode later does not restyle rows from
     * this adapter until a new adapter is built.
     */
    private boolean mIsNightMode;
    private Context mContext;

    public BibleNotesAdapter(Context context, List<Notes> notesList) {
        mContext = context;
        mNotesList = notesList;
        mIsNightMode = Utils.isNightMode(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        View v;
        // viewType is the note id itself (see getItemViewType). So -1 and -2 share the header
        // layout, -3 gets the empty-list layout, and every other id gets the note row.
        switch (viewType) {
            // header rows
            case -1:
            case -2:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_marker_item_header, parent, false);
                viewHolder = new ViewHolder(v);
                break;
            // empty list row
            case -3:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_notes_no_item, parent, false);
                viewHolder = new ViewHolder(v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.activity_bible_notes_item, parent, false);
                viewHolder = new ViewHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Notes notes = mNotesList.get(position);
        // Header rows show the book field as their caption. The placeholder row only has its title
        // recoloured; no text is set here.
        if (notes.getId() == -1 || notes.getId() == -2) {
            holder.mTitle.setText(notes.getBook());
        } else if (notes.getId() == -3) {
            holder.mTitle.setAlpha(mIsNightMode ? 1.0F : 0.7F);
            holder.mTitle.setTextColor(ContextCompat.getColor(mContext,
                    mIsNightMode ? R.color.white : R.color.black));
        } else {
            holder.mDate.setText(notes.getDate());
            holder.mDate.setAlpha(mIsNightMode ? 1.0F : 0.7F);
            holder.mDate.setTextColor(ContextCompat.getColor(mContext,
                    mIsNightMode ? R.color.white : R.color.black));
            // Builds the reference from abbreviation, chapter and verse: abbreviation "X", chapter
            // 3, verse 16 gives "X 3:16". The default locale can change how the digits are
            // written.
            holder.mTitle.setText(String.format(Locale.getDefault(), "%s %d:%d",
                    notes.getBookAbbreviation(), notes.getChapter(),
                    notes.getVerseNumber()));
            holder.mNote.setText(notes.getNote());
            // set event click content note
            holder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at click time, not captured at bind, because rows
                        // may have moved since. NO_POSITION means the row is being removed or is
                        // not laid out yet, so the click is dropped.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            mOnItemClickListener.onItemClick(v, pos);
                        }
                    }
                }
            });
            // set event delete content
            holder.mLayoutTrash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemDeleteClickListener != null) {
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            mOnItemDeleteClickListener.onItemClick(v, pos);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mNotesList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return mNotesList.size();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemDeleteClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemDeleteClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        TextView mDate;
        TextView mNote;
        public View mContainer;
        View mSeparator;
        LinearLayout mLayoutTrash;

        /**
         * Views missing from the inflated layout come back null, which is why the separator is
         * checked. Header and placeholder holders carry null date, note and trash fields, which
         * binding never touches for those ids.
         */
        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mDate = v.findViewById(R.id.txtDate);
            mNote = v.findViewById(R.id.txtNote);
            mTitle = v.findViewById(R.id.txtTitle);
            mLayoutTrash = v.findViewById(R.id.layoutTrash);
            mSeparator = v.findViewById(R.id.separator);
            if (mSeparator != null) {
                mSeparator.setBackgroundResource(
                        mIsNightMode ? R.color.control_menu_black : R.color.gray);
            }
        }
    }
}
