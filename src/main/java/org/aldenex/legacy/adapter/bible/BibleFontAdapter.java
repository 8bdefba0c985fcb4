/*
 * Shows each font name from the given array as the text of a row inflated from the supplied
 * layout. Rows are recycled, with a ViewHolder kept in the row tag.
 */
package org.aldenex.legacy.adapter.bible;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.aldenex.R;

public class BibleFontAdapter extends ArrayAdapter<String> {

    private Context context;
    private String[] fonts;
    private final int layoutResourceId;

    public BibleFontAdapter(Context context, int layoutResourceId, String[] fonts) {
        super(context, layoutResourceId, fonts);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.fonts = fonts;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row;
        ViewHolder holder;

        if (convertView == null) {
            // The context must be an Activity, because its layout inflater is used.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.txtTitle = row.findViewById(R.id.txtTitle);
            // The holder travels in the tag, so a recycled row skips findViewById.
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (ViewHolder) row.getTag();
        }

        String currentFont = fonts[position];
        // The position indexes the same array passed to the superclass, so the counts match.
        holder.txtTitle.setText(currentFont);

        return row;
    }

    public class ViewHolder {
        public TextView txtTitle;
    }
}
