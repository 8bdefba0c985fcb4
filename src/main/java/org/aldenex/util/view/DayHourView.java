/*
 * Shows seven day rows, Sunday through Saturday, each with up to four time slots, an add button
 * and a clear button, and keeps them in step with a shared list of Schedule objects. Callers chain
 * with(activity), schedules(list) and builder(); builder turns each schedule's plain hour strings
 * into ScheduleHour entries and paints the rows. Tapping a slot or the add button opens a time
 * picker, and showTimePicker saves the day, slot and schedule index in fields that onTimeSet reads
 * once a time is chosen. getSchedules copies the edited hours back into the string lists and drops
 * the working lists.
 */
package org.aldenex.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.model.domain.addresses.Schedule;
import org.aldenex.model.domain.addresses.ScheduleHour;

public class DayHourView extends LinearLayout implements TimePickerDialog.OnTimeSetListener {

  /**
   * Passed as the hour position by the add button, so onTimeSet appends a new hour instead of
   * overwriting a slot.
   */
  public static final int NO_POSITION = -1;

  private Context mContext;
  private FragmentManager mFragmentManager;

  /**
   * Row layouts in Sunday-to-Saturday order; Schedule.day is used directly as the index into this
   * list, so days run 0 to 6.
   */
  private List<ConstraintLayout> mLayouts;
  /**
   * Holds the list passed to schedules() itself, so every edit here changes the caller's list.
   */
  private ArrayList<Schedule> mSchedules;

  /**
   * Day, slot and schedule index handed from showTimePicker to onTimeSet across the dialog; the
   * schedule index is reset to -1 after each repaint.
   */
  private int mPositionDaySchedule;
  private int mSelectedHourPosition;
  private int mSelectedSchedulePosition;

  public DayHourView(Context context) {
    super(context);
    initView(context);
  }

  public DayHourView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public DayHourView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    mContext = context;

    LayoutInflater vi = LayoutInflater.from(context);
    // Inflated without attaching, then added once with addView after every row is wired.
    View view = vi.inflate(R.layout.report_day_hour, this, false);

    if (view != null) {

      mLayouts = new ArrayList<>();
      mLayouts.add((ConstraintLayout)view.findViewById(R.id.layout_sunday));
      mLayouts.add((ConstraintLayout)view.findViewById(R.id.layout_monday));
      mLayouts.add((ConstraintLayout)view.findViewById(R.id.layout_tuesday));
      mLayouts.add((ConstraintLayout)view.findViewById(R.id.layout_wednesday));
      mLayouts.add((ConstraintLayout)view.findViewById(R.id.layout_thursday));
      mLayouts.add((ConstraintLayout)view.findViewById(R.id.layout_friday));
      mLayouts.add((ConstraintLayout)view.findViewById(R.id.layout_saturday));

      int positionDay = 0;
      for (ConstraintLayout layout : mLayouts) {
        ((AppCompatTextView)layout.findViewById(R.id.txt_title)).setText(mContext.getResources().getStringArray(R.array.days_of_the_week)[positionDay]);

        // Effectively final copy of the loop counter, so each row's listeners capture their own
        // day.
        final int finalPositionDay = positionDay;
        layout.findViewById(R.id.txt_hour_first)
              .setOnClickListener(v -> showTimePicker(finalPositionDay, 0, false));
        layout.findViewById(R.id.txt_hour_second)
              .setOnClickListener(v -> showTimePicker(finalPositionDay, 1, false));
        layout.findViewById(R.id.txt_hour_third)
              .setOnClickListener(v -> showTimePicker(finalPositionDay, 2, false));
        layout.findViewById(R.id.txt_hour_fourth)
              .setOnClickListener(v -> showTimePicker(finalPositionDay, 3, false));
        layout.findViewById(R.id.img_add).setOnClickListener(v->{
          showTimePicker(finalPositionDay, -1, true);
        });
        layout.findViewById(R.id.txt_clear).setOnClickListener(v->{
          layout.findViewById(R.id.img_add).setVisibility(VISIBLE);

          layout.findViewById(R.id.txt_hour_first).setVisibility(GONE);
          layout.findViewById(R.id.txt_hour_third).setVisibility(GONE);
          layout.findViewById(R.id.txt_hour_second).setVisibility(GONE);
          layout.findViewById(R.id.txt_hour_fourth).setVisibility(GONE);

          // Before clearing, restoreScheduleHours builds the working list if it is still missing,
          // so clear() has a list to act on.
          for (int i=0; i<mSchedules.size(); i++) {
            if (mSchedules.get(i).day == finalPositionDay) {
              restoreScheduleHours(mSchedules.get(i));
              mSchedules.get(i).scheduleHours.clear();
            }
          }
        });

        positionDay++;
      }

      addView(view);
    }
  }

  /**
   * Does nothing until with() has supplied a FragmentManager. When editing, the picker opens at
   * the slot's stored time; when adding, or if that text cannot be parsed, it opens at the current
   * time.
   */
  private void showTimePicker(int positionDaySchedule, int positionHour, boolean add) {
    if (mFragmentManager != null) {
      mSelectedHourPosition = positionHour;
      mPositionDaySchedule = positionDaySchedule;

      Calendar now = Calendar.getInstance();
      try {
        String hour = "";
        for (int i=0; i<mSchedules.size(); i++) {
          if (mSchedules.get(i).day == positionDaySchedule) {
            // Remembers which mSchedules entry matches this day; if none matches, the field keeps
            // its earlier value and onTimeSet creates a new entry.
            mSelectedSchedulePosition = i;
            restoreScheduleHours(mSchedules.get(i));
            if (!add) {
              hour = mSchedules.get(i).scheduleHours.get(positionHour).hour;
            }
          }
        }
        if (!add) {
          // Only hour and minute come from the parse, and getting those two fields is all the
          // picker needs.
          now.setTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).parse(hour));
        }
      } catch (ParseException e) {
        e.printStackTrace();
      }

      TimePickerDialog tpd = TimePickerDialog.newInstance(this, true);

      tpd.setOnTimeSetListener(this);
      // Limits picks to 06:00 through 23:30 in 30-minute steps, so the minute is always 0 or 30,
      // which the string building in onTimeSet depends on.
      tpd.setMinTime(6, 0, 0);
      tpd.setMaxTime(23, 30, 0);
      tpd.setTimeInterval(1, 30);
      tpd.setInitialSelection(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
      tpd.show(mFragmentManager, null);
    }
  }

  public DayHourView with(FragmentActivity activity) {
    // The application context is what updateViewHours later uses for color lookups.
    mContext = activity.getApplicationContext();
    mFragmentManager = activity.getSupportFragmentManager();
    return this;
  }

  public DayHourView schedules(ArrayList<Schedule> schedule) {
    mSchedules = schedule;
    return this;
  }

  /**
   * Needs schedules() to have run first; a null list leaves every row unpainted.
   */
  public DayHourView builder() {
    if (mSchedules != null) {
      for (int i=0; i<mSchedules.size(); i++) {
        Schedule schedule = mSchedules.get(i);

        if (schedule.scheduleHours == null) {
          schedule.scheduleHours = new ArrayList<>();
        }

        for (String hour : schedule.hours) {
          schedule.scheduleHours.add(new ScheduleHour(hour, false));
        }
        updateViewHours(schedule);
      }
    }
    return this;
  }

  /**
   * Fills the slots in list order, but only those that have an hour. Hours picked in this session
   * get a blue background and white text, hours that were loaded get gray and black. The add
   * button hides once the day holds four hours.
   */
  private void updateViewHours(Schedule schedule) {
    ConstraintLayout layout = mLayouts.get(schedule.day);

    if (schedule.scheduleHours != null) {
      int size = schedule.scheduleHours.size();

      if (size > 0) {
        AppCompatTextView time = layout.findViewById(R.id.txt_hour_first);
        time.setText(schedule.scheduleHours.get(0).hour);
        time.setBackgroundResource(schedule.scheduleHours.get(0).changed ?
            R.drawable.ripple_rectangle_rounded_blue : R.drawable.ripple_rectangle_rounded_gray);
        time.setTextColor(ContextCompat.getColor(mContext,
            schedule.scheduleHours.get(0).changed ? android.R.color.white : android.R.color.black));
        time.setVisibility(VISIBLE);
      }

      if (size > 1) {
        AppCompatTextView time = layout.findViewById(R.id.txt_hour_second);
        time.setText(schedule.scheduleHours.get(1).hour);
        time.setBackgroundResource(schedule.scheduleHours.get(1).changed ?
            R.drawable.ripple_rectangle_rounded_blue : R.drawable.ripple_rectangle_rounded_gray);
        time.setTextColor(ContextCompat.getColor(mContext,
            schedule.scheduleHours.get(1).changed ? android.R.color.white : android.R.color.black));
        time.setVisibility(VISIBLE);
      }

      if (size > 2) {
        AppCompatTextView time = layout.findViewById(R.id.txt_hour_third);
        time.setText(schedule.scheduleHours.get(2).hour);
        time.setBackgroundResource(schedule.scheduleHours.get(2).changed ?
            R.drawable.ripple_rectangle_rounded_blue : R.drawable.ripple_rectangle_rounded_gray);
        time.setTextColor(ContextCompat.getColor(mContext,
            schedule.scheduleHours.get(2).changed ? android.R.color.white : android.R.color.black));
        time.setVisibility(VISIBLE);
      }

      if (size == 4) {
        AppCompatTextView time = layout.findViewById(R.id.txt_hour_fourth);
        time.setText(schedule.scheduleHours.get(3).hour);
        time.setBackgroundResource(schedule.scheduleHours.get(3).changed ?
            R.drawable.ripple_rectangle_rounded_blue : R.drawable.ripple_rectangle_rounded_gray);
        time.setTextColor(ContextCompat.getColor(mContext,
            schedule.scheduleHours.get(3).changed ? android.R.color.white : android.R.color.black));
        time.setVisibility(VISIBLE);
      }
    }

    if (schedule.scheduleHours != null && schedule.scheduleHours.size()>=4) {
      layout.findViewById(R.id.img_add).setVisibility(GONE);
    } else {
      layout.findViewById(R.id.img_add).setVisibility(VISIBLE);
    }

    mSelectedSchedulePosition = -1;
  }

  /**
   * Matches on the day value, not on the list index.
   */
  public boolean hasSchedule(int positionDaySchedule) {
    for (int i=0; i<mSchedules.size(); i++) {
      if (mSchedules.get(i).day == positionDaySchedule) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds the working list only when it is missing, so hours already edited are never overwritten
   * from the strings.
   */
  private void restoreScheduleHours(Schedule schedule) {
    if (schedule.scheduleHours == null) {
      schedule.scheduleHours = new ArrayList<>();
      if (schedule.hours != null) {
        for (String hour : schedule.hours) {
          schedule.scheduleHours.add(new ScheduleHour(hour, false));
        }
      }
    }
  }

  /**
   * Exact string match, so a time already present for the day is not added twice.
   */
  private boolean hasHour(List<ScheduleHour> scheduleHours, String hour) {
    for (ScheduleHour item : scheduleHours) {
      if (item.hour.equals(hour)) return true;
    }
    return false;
  }

  @Override
  public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
    // Example: 7 and 0 give "7:0", then "7:00", then "07:00"; 14 and 30 give "14:30". Minutes are
    // only 0 or 30 here, so appending one "0" is enough.
    String hourString = String.format(Locale.getDefault(), "%d:%d", hourOfDay, minute);

    if (minute == 0) {
      hourString += "0";
    }

    if (hourOfDay < 10) {
      hourString = "0" + hourString;
    }

    // A day with no schedule yet gets a new entry, and the selection points at it, since
    // showTimePicker found no index for it.
    if (!hasSchedule(mPositionDaySchedule)) {
      mSchedules.add(new Schedule(mPositionDaySchedule));
      mSelectedSchedulePosition = mSchedules.size() -1;
    }

    Schedule schedule = mSchedules.get(mSelectedSchedulePosition);
    restoreScheduleHours(schedule);
    // If the time already exists, nothing is added or replaced and the list is only re-sorted.
    if (!hasHour(schedule.scheduleHours, hourString)) {
      if (mSelectedHourPosition == NO_POSITION) {
        schedule.scheduleHours.add(new ScheduleHour(hourString, true));
      } else {
        schedule.scheduleHours.get(mSelectedHourPosition).hour = hourString;
        schedule.scheduleHours.get(mSelectedHourPosition).changed = true;
      }
    }

    // Comparing the strings gives time order because they are zero-padded, e.g. "07:30" sorts
    // before "14:00".
    Collections.sort(schedule.scheduleHours, (scheduleHour, t1) ->
        scheduleHour.hour.compareTo(t1.hour));

    updateViewHours(schedule);
  }

  /**
   * Rewrites each schedule's hours from its working list.
   */
  public ArrayList<Schedule> getSchedules() {
    for (Schedule schedule : mSchedules) {
      restoreScheduleHours(schedule);
      schedule.hours = new ArrayList<>();
      for (ScheduleHour scheduleHour : schedule.scheduleHours) {
        schedule.hours.add(scheduleHour.hour);
      }
    }

    // Appends an empty Schedule for each day 0 to 6 that has none, then nulls the working list on
    // entries 0 to 6 so the next restore rebuilds it from hours.
    for (int i=0; i<7; i++) {
      if (!hasSchedule(i)) {
        mSchedules.add(new Schedule(i));
      }
      mSchedules.get(i).scheduleHours = null;
    }

    return mSchedules;
  }

}
