/*
 * Parcelable YouTube list entry that also carries static helpers for filling views: two turn a
 * publishedAt timestamp into a dd/MM/yyyy date or a weekday name, and one loads an image URL
 * through Universal Image Loader. The helpers share one static Calendar and static formatters.
 * They also use display options that only the no-argument constructor sets, so an Item must be
 * built that way before loadImage gets non-null options. Parceling covers only resourceId, snippet
 * and kind, as nested Parcelables and a string.
 */
package org.aldenex.legacy.model.youtube;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;

import org.aldenex.R;

public class Item implements Parcelable {

    /**
     * Shared by every instance and rebuilt on each no-argument construction; it stays null until
     * the first such construction, and the Parcel constructor never sets it.
     */
    private static DisplayImageOptions mOptions;
    /**
     * Both date helpers share this Calendar, and each overwrites its time before reading from it.
     */
    private static Calendar mCalendar = Calendar.getInstance();
    private static final DateFormatSymbols mDateFormatSymbols = new DateFormatSymbols();
    private static final SimpleDateFormat mOutFormat =
            new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Input is read as UTC. parse() stops after the seconds and ignores any trailing text, such as
     * a zone suffix.
     */
    private static final SimpleDateFormat mDateFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    static {
        // Timestamps are parsed as UTC, but mOutFormat and mCalendar use the device's default
        // zone. Near midnight, the date or weekday shown can therefore differ from the UTC day in
        // the input.
        mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @SerializedName("snippet")
    public Snippet snippet;

    @SerializedName("kind")
    public String kind;

    @SerializedName("id")
    public ResourceId resourceId;

    public Item() {
        super();

        // One placeholder drawable covers the loading, failure and empty-URI states, and disk plus
        // memory caching avoid refetching an image when a view is bound again.
        mOptions = new DisplayImageOptions
                .Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .showImageOnFail(R.drawable.ic_iurd_placeholder)
                .showImageOnLoading(R.drawable.ic_iurd_placeholder)
                .showImageForEmptyUri(R.drawable.ic_iurd_placeholder)
                .build();

    }

    /**
     * Parses publishedAt as UTC, then formats it in the default zone as day/month/four-digit year.
     * On a ParseException it prints the stack trace and leaves the view's text unchanged.
     */
    public static void setDateText(TextView view, String publishedAt) {

        try {

            mCalendar.setTime(mDateFormat.parse(publishedAt));

            view.setText(mOutFormat.format(mCalendar.getTime()));

        } catch (ParseException e) {

            e.printStackTrace();

        }

    }

    /**
     * Parses publishedAt the same way as setDateText, but shows the full weekday name in the
     * default locale instead of a date.
     */
    public static void setDayOfWeek(TextView view, String publishedAt) {

        try {

            mCalendar.setTime(mDateFormat.parse(publishedAt));

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the indexes of
            // getWeekdays(), so no offset is needed.
            int get = mCalendar.get(Calendar.DAY_OF_WEEK);

            view.setText(mDateFormatSymbols.getWeekdays()[get]);

        } catch (ParseException e) {

            e.printStackTrace();

        }

    }

    /**
     * Returns without touching the view when the URL is null or when Patterns.WEB_URL finds no
     * match. find() accepts a match anywhere inside the string, not only one spanning the whole
     * string.
     */
    public static void loadImage(ImageView view, String imageUrl) {

        if (imageUrl == null)
            return;

        Matcher matcher = Patterns.WEB_URL.matcher(imageUrl);

        if (matcher.find()) {

            ImageLoader.getInstance().displayImage(imageUrl, view, mOptions);

        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor: resourceId, then snippet, then kind.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.resourceId, flags);
        dest.writeParcelable(this.snippet, flags);
        dest.writeString(this.kind);
    }

    protected Item(Parcel in) {
        // Each nested Parcelable is read with its own class's loader so the Parcel can create that
        // type.
        this.resourceId = in.readParcelable(ResourceId.class.getClassLoader());
        this.snippet = in.readParcelable(Snippet.class.getClassLoader());
        this.kind = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Item objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
