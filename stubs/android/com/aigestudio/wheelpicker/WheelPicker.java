// Replacement for aigestudio's WheelPicker (wheel picker library): a vertical wheel of items
// (attribute wheel_data = a string array, or setData; getData); dragging turns it, and on release it
// settles on the nearest item, which getCurrentItemPosition() returns.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aldenex.R;

public class WheelPicker extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selected;
    /** Scroll offset in pixels while dragging; 0 when settled on the selected item. */
    private float offset;
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        CharSequence[] items = a.getTextArray(R.styleable.WheelPicker_wheel_data);
        if (items != null) data = new ArrayList<>(Arrays.asList(items));
        selected = a.getInt(R.styleable.WheelPicker_wheel_selected_item_position, 0);
        a.recycle();
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(selected);
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        selected = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : textPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (textPaint.getTextSize() * 2 * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                int steps = Math.round(offset / itemHeight());
                if (steps != 0) {
                    int target = Math.max(0, Math.min(selected - steps, data.size() - 1));
                    offset -= (selected - target) * itemHeight();
                    selected = target;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f + offset;
        float baseline = -(textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selected) * h;
            if (y < -h || y > getHeight() + h) continue;
            float distance = Math.min(1f, Math.abs(y - getHeight() / 2f) / (getHeight() / 2f + 1));
            textPaint.setColor(i == selected && offset == 0 ? Color.BLACK : Color.GRAY);
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y + baseline, textPaint);
        }
    }
}
