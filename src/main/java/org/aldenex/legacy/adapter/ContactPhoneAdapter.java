/*
 * Shows phone contacts as rows with a colored initial badge, the name and the number. When
 * CountryLanguage.isBrasil is false, an hours line is also filled in. The row's content
 * description is built from the texts just bound. A click forwards the holder's adapter position
 * to the listener.
 */
package org.aldenex.legacy.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import org.aldenex.R;
import org.aldenex.legacy.interfaces.OnItemClickListener;
import org.aldenex.legacy.model.phone.Phone;
import org.aldenex.legacy.util.CountryLanguage;

public class ContactPhoneAdapter extends RecyclerView.Adapter<ContactPhoneAdapter.ViewHolder> {

    /**
     * Per adapter instance. The last listener set on this adapter wins.
     */
    private OnItemClickListener mOnItemClickListener;

    private final Context mContext;

    private List<Phone> mPhoneList;

    public ContactPhoneAdapter(Context context, List<Phone> phoneList) {
        mContext = context;
        mPhoneList = phoneList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_phone_item, parent, false);

        return new ViewHolder(v);

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The badge background must be a GradientDrawable, or this cast throws; it is recolored on
        // every bind.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.mInitial.getBackground();
        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.red_dark));

        Phone phone = mPhoneList.get(position);

        // getName must be non-null and non-empty, since substring(0, 1) throws otherwise. For
        // example, "Central" gives "C".
        holder.mInitial.setText(phone.getName().substring(0, 1));
        holder.mTitle.setText(phone.getName());
        holder.mSubTitle.setText(phone.getPhone());

        holder.mInitial.setContentDescription(mContext.getString(R.string.clear));
        holder.mTitle.setContentDescription(mContext.getString(R.string.clear));
        holder.mSubTitle.setContentDescription(mContext.getString(R.string.clear));

        if (!CountryLanguage.isBrasil(mContext)) {
            // The hours line is visible only when getFullTime is 0, but its text is set either
            // way.
            holder.mTime.setVisibility((phone.getFullTime() == 0) ? View.VISIBLE : View.GONE);
            // Start and end times must have at least two characters; "08:00" and "18:00" supply
            // "08" and "18" to the full_time format.
            holder.mTime.setText(String.format(Locale.getDefault(), mContext.getString(R.string.full_time), phone.getStartTime()
                    .substring(0, 2), phone.getEndTime().substring(0, 2)));
        }

        // Built from the text views just set, so it must stay after them.
        holder.mContainer.setContentDescription(holder.mTitle.getText().toString() + ", " + holder.mSubTitle.getText().toString());
    }

    @Override
    public int getItemCount() {
        return (mPhoneList == null) ? 0 : mPhoneList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View mContainer;

        public TextView mSubTitle, mTitle, mTime;

        TextView mInitial;

        public ViewHolder(View v) {
            super(v);

            mContainer = v.findViewById(R.id.container);

            mTime = (TextView) v.findViewById(R.id.txtTime);

            mTitle = (TextView) v.findViewById(R.id.txtTitle);

            mInitial = (TextView) v.findViewById(R.id.txtInitial);

            mSubTitle = (TextView) v.findViewById(R.id.txtSubTitle);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition can be -1 while the layout is pending, and it is
                        // passed through as is.
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }

}
