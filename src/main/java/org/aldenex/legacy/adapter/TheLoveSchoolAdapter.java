/*
 * Shows playlist items in a RecyclerView, one row per Item of the list given to the constructor.
 * Each bind fills the title, loads the high thumbnail through the shared ImageLoader, turns
 * publishedAt into an upper-cased weekday name and a "dd/MM" day, and zooms the row in when a
 * higher position than any before is bound. A click reports the holder's adapter position to the
 * listener set at click time. The parser, calendar and formatters are per-instance state reused by
 * every bind.
 */
package org.aldenex.legacy.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.youtube.Item;

/**
 * Love school playlist: each Item with its title, high thumbnail, weekday and day/month.
 */
public class TheLoveSchoolAdapter extends RecyclerView.Adapter<TheLoveSchoolAdapter.ViewHolder> {

    private static DisplayImageOptions options;
    /**
     * Per adapter instance. The last listener set on this adapter wins.
     */
    private OnItemClickListener mOnItemClickListener;
    private final List<Item> mTvUniversal;
    private final DateFormatSymbols mDateFormatSymbols;
    private final Calendar mCalendar;
    private int lastPosition = -1;
    private final SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
    /**
     * parse() reads only as far as this pattern, so a suffix such as ".000Z" is ignored. The time
     * is read as UTC.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    public TheLoveSchoolAdapter(List<Item> tvUniversal) {
        mTvUniversal = tvUniversal;
        mCalendar = Calendar.getInstance();
        mDateFormatSymbols = new DateFormatSymbols();
        // Parsing as UTC while mCalendar keeps the device zone makes the shown weekday and day
        // local: 23:30 UTC on a device at UTC+2 shows the following day.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tv_universal_item_layout, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Each position gets its own view type, so a holder built for one position is never reused for
     * another and onCreateViewHolder runs once per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Item item = mTvUniversal.get(position);
        // The bind throws unless snippet and its title are non-null.
        holder.mName.setText(item.snippet.title.trim());
        if (item.snippet.thumbnails != null && item.snippet.thumbnails.high != null) {
            String url = item.snippet.thumbnails.high.url;
            // find() accepts a URL anywhere in the string; a null or non-matching URL leaves the
            // image view as it was.
            if (url != null && Patterns.WEB_URL.matcher(url).find()) {
                ImageLoader.getInstance().displayImage(url, holder.mImg, options);
            }
        }
        try {
            String dtStart = item.snippet.publishedAt;
            Date date = dateFormat.parse(dtStart);
            mCalendar.setTime(date);
            int dayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, matching the indices of getWeekdays(); index
            // 0 holds no name.
            String weekday = mDateFormatSymbols.getWeekdays()[dayOfWeek];
            holder.mWeek.setText(weekday.toUpperCase(Locale.getDefault()));
            holder.mMonthDay.setText(outFormat.format(mCalendar.getTime()));
        } catch (ParseException e) {
            // On a bad date only the trace is printed; the weekday and day views keep what the
            // layout gave them.
            e.printStackTrace();
        }
        setAnimation(holder.mContainer, position);
    }

    @Override
    public int getItemCount() {
        return mTvUniversal == null ? 0 : mTvUniversal.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mContainer;
        public final ImageView mImg;
        public final TextView mName;
        public final TextView mWeek;
        public final TextView mMonthDay;

        public ViewHolder(View v) {
            super(v);
            mContainer = v.findViewById(R.id.container);
            mImg = (ImageView) v.findViewById(R.id.imgHoly);
            mName = (TextView) v.findViewById(R.id.txtName);
            mWeek = (TextView) v.findViewById(R.id.txtWeek);
            mMonthDay = (TextView) v.findViewById(R.id.txtMonthDay);
            // options is static, so this build is shared by every adapter of this class; binds
            // come after holder creation, so it is set before ImageLoader reads it.
            options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after rows exist still
                    // receives the clicks.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Here is the key method to apply the animation
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition && viewToAnimate != null) {
            YoYo.with(Techniques.ZoomIn)
                    .duration(700)
                    .playOn(viewToAnimate);
            // lastPosition only grows: after positions 0 to 5 it is 5, so rebinding 3 on
            // scroll-back plays nothing and binding 6 zooms in.
            lastPosition = position;
        }
    }

}
