package com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * The letter column beside the city list: located city, popular cities, A to Z and #. Touching
 * or dragging over it reports the section under the finger and shows it in mOverlayTextView.
 */
public class SideIndexBar extends View {
    public TextView mOverlayTextView;

    public OnIndexChangedListener mOnIndexChangedListener;

    private final String[] mIndexItems;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mCurrentIndex = -1;

    /**
     * Told which section the user points at.
     */
    public interface OnIndexChangedListener {
        /**
         * @param section the index text under the finger
         */
        void onSectionSelected(String section);
    }

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] letters = new String[28];
        letters[0] = context.getString(R.string.siemens_air_detector_city_picker_locate);
        letters[1] = context.getString(R.string.siemens_air_detector_city_picker_popular);
        for (int i = 0; i < 26; i++) {
            letters[i + 2] = String.valueOf((char) ('A' + i));
        }
        mIndexItems = new String[letters.length + 1];
        System.arraycopy(letters, 0, mIndexItems, 0, letters.length);
        mIndexItems[letters.length] = "#";
        mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(0x99000000);
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexItems.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexItems.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            canvas.drawText(mIndexItems[i], getWidth() / 2f, centerY - (metrics.top + metrics.bottom) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) ((event.getY() - getPaddingTop()) / Math.max(1f, itemHeight()));
        index = Math.max(0, Math.min(mIndexItems.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(mIndexItems[index]);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onSectionSelected(mIndexItems[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
