/*
 * Lists a church's weekly schedule as one row per Schedule, with its hours joined into one line
 * and its weekday name taken from the days_of_the_week string array. Row taps report the adapter
 * position, which callers can turn back into a Schedule with getSchedule.
 */
package org.aldenex.legacy.adapter.church;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.model.domain.addresses.Schedule;

public class ChurchSchedulesAdapter extends RecyclerView.Adapter<ChurchSchedulesAdapter.ViewHolder> {

    /**
     * Weekday names, indexed by Schedule.day.
     */
    private String[] daysOfTheWeek;
    private OnItemClickListener mOnItemClickListener;
    private List<Schedule> mSchedule;

    public ChurchSchedulesAdapter(Context context, List<Schedule> schedule) {
        daysOfTheWeek = context.getResources().getStringArray(R.array.days_of_the_week);
        mSchedule = schedule;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtTitle;
        private TextView mTxtDayWeek;

        public ViewHolder(View itemView) {
            super(itemView);

            mTxtTitle = itemView.findViewById(R.id.txt_title);
            mTxtDayWeek = itemView.findViewById(R.id.txt_day_week);

            itemView.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }

    @Override
    public ChurchSchedulesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_church_schedules_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ChurchSchedulesAdapter.ViewHolder holder, int position) {

        Schedule schedule = mSchedule.get(position);

        StringBuilder value = new StringBuilder();
        // Hours are joined with " - " between them: 07:00, 10:00 and 18:00 give "07:00 - 10:00 -
        // 18:00", and an empty list gives an empty title.
        for (String hour : schedule.hours) {
            if (value.length() > 0) {
                value.append(" - ");
            }
            value.append(hour);
        }
        holder.mTxtTitle.setText(value.toString());

        // day must lie within the string array's bounds, or this throws
        // ArrayIndexOutOfBoundsException.
        holder.mTxtDayWeek.setText(daysOfTheWeek[schedule.day]);
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the schedule list passed to the constructor must not be
        // null.
        return mSchedule.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public Schedule getSchedule(int pos) {
        return mSchedule.get(pos);
    }
}
