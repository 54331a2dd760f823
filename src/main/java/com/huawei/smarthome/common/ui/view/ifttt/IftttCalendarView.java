/*
 * Shows a month picker. A title shows the month in mTimeFormat, arrows step mCalendar back or
 * forward a month, a today label returns to the current month, and a GridView lists the month's
 * weeks. Every navigation calls initDate, which rebuilds mDates and a new CalendarAdapter. Tapping
 * a cell copies its date into mCurDate, read through getCurDate. When mAllowFuture is set, taps
 * and forward moves are refused for dates that are not before the current instant.
 */
package com.huawei.smarthome.common.ui.view.ifttt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CalendarAdapter;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 规则calendar view
 */
public class IftttCalendarView extends LinearLayout {
    private static final String TAG = IftttCalendarView.class.getSimpleName();
    /**
     * Public so callers can restyle or hide the today label.
     */
    public TextView mTodayText;

    /** 时间范围 */
    public boolean mAllowFuture;

    /** adapter */
    public CalendarAdapter mDateAdapter;

    /**
     * Starts at construction time and changes only on a today or cell tap; the arrows move the
     * shown month without touching it.
     */
    private Date mCurDate;

    /**
     * Marks the shown month; its time of day is carried into every cell date.
     */
    private Calendar mCalendar = Calendar.getInstance();

    /**
     * Default title pattern, replaced when the timeFormat attribute is non-empty.
     */
    private String mTimeFormat = "yyyy/MM";

    private ImageView mLeftArrow;

    private ImageView mRightArrow;

    private TextView mTitleText;

    private GridView mGridView;
    /**
     * Five or six rows of seven days; initDate fills 35 dates, or 42 when the month needs a sixth row.
     */
    private List<Date> mDates = new ArrayList<>(35);

    /**
     * 单参数构造函数
     *
     * @param context 上下文
     */
    public IftttCalendarView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 两参数构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public IftttCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 三参数构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 辅助样式
     */
    public IftttCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Logger.debug(true, TAG, "IftttCalendarView");

        if (context != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.IftttCalendarView);
            if (!TextUtils.isEmpty(arr.getString(R.styleable.IftttCalendarView_timeFormat))) {
                mTimeFormat = arr.getString(R.styleable.IftttCalendarView_timeFormat);
            }
            arr.recycle();
        }

        if (context != null) {
            // Inflated without a parent and then added, so the layout root's own layout params are
            // not applied.
            View rootView = LayoutInflater.from(context).inflate(R.layout.time_view_layout, null);
            mLeftArrow = rootView.findViewById(R.id.time_view_layout_img_left);
            mRightArrow = rootView.findViewById(R.id.time_view_layout_img_right);
            mTitleText = rootView.findViewById(R.id.time_view_layout_tv_time);
            mTodayText = rootView.findViewById(R.id.time_today);
            mGridView = rootView.findViewById(R.id.time_view_layout_gv);
            addView(rootView);
            // mCurDate is set before initDate, so getCurDate returns the construction time until
            // the user picks a date.
            mCurDate = mCalendar.getTime();
            initEvent();
            initDate();
        }
    }

    private void initEvent() {
        Logger.info(TAG, "initEvent");
        mTodayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh instance also resets the time of day that cell dates carry.
                mCalendar = Calendar.getInstance();
                setCurDate(mCalendar.getTime());
                initDate();
            }
        });

        mLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving back has no lower bound.
                mCalendar.add(Calendar.MONTH, -1);
                initDate();
            }
        });

        mRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDates.isEmpty()) {
                    return;
                }
                // The last cell is the latest date shown. With mAllowFuture set, moving forward
                // works only while that date is before now, so the current month's grid, whose
                // last cell is at or after now, stays put.
                Date endDate = mDates.get(mDates.size() - 1);
                if (mAllowFuture && Calendar.getInstance().getTime().compareTo(endDate) <= 0) {
                    return;
                }

                mCalendar.add(Calendar.MONTH, 1);
                initDate();
            }
        });

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Guards against positions outside mDates.
                if (position < 0 || mDates.size() <= position) {
                    return;
                }
                Date clickedDate = mDates.get(position);
                // Cell dates carry mCalendar's time of day, so today's cell usually predates now
                // and can be picked, while later days cannot.
                if (mAllowFuture && Calendar.getInstance().getTime().compareTo(clickedDate) <= 0) {
                    return;
                }

                if (mDateAdapter != null) {
                    // Highlights the tapped cell; the highlight resets whenever initDate installs
                    // a new adapter.
                    mDateAdapter.selectedPosition = position;
                    mDateAdapter.notifyDataSetChanged();
                }
                setCurDate(clickedDate);
            }
        });
    }

    private void initDate() {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"initDate"}, "|"));
        DateFormat dateFormat = new SimpleDateFormat(mTimeFormat);
        mTitleText.setText(dateFormat.format(mCalendar.getTime()));
        Logger.info(TAG, dateFormat.format(mCalendar.getTime()));
        mDates.clear();
        // Works on a clone so the shown month in mCalendar is not moved.
        Calendar meCalendar = (Calendar) mCalendar.clone();
        meCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so week - 1 leading days from the
        // previous month fill the row and the grid starts on a Sunday.
        int week = meCalendar.get(Calendar.DAY_OF_WEEK);
        // A 31-day month starting on Friday gives 5 + 31 = 36, so 42 cells. A 28-day month
        // starting on Sunday gives 28, so 35 cells, with the rest taken from the next month.
        int cellCount = week - 1 + meCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) > 35 ? 42 : 35;
        meCalendar.add(Calendar.DAY_OF_MONTH, -(week - 1));
        while (mDates.size() < cellCount) {
            mDates.add(meCalendar.getTime());
            meCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // A new adapter on each rebuild replaces the public mDateAdapter, so callers holding the
        // old one lose track of it.
        mDateAdapter = new CalendarAdapter(getContext(), mDates);
        // The adapter's disablePastDates copies mAllowFuture at each rebuild, so a later change to
        // mAllowFuture reaches the adapter only on the next navigation.
        mDateAdapter.disablePastDates = mAllowFuture;
        mGridView.setAdapter(mDateAdapter);
        Logger.info(TAG, "size is ", mDates.size());
    }

    /**
     * current selected date
     *
     * @return current selected date
     */
    public Date getCurDate() {
        // Returns a copy so callers cannot change the stored date.
        if (mCurDate != null) {
            return new Date(mCurDate.getTime());
        }
        return null;
    }

    /**
     * Stores a copy so later changes to the caller's Date do not affect the selection.
     */
    private void setCurDate(Date curDate) {
        if (curDate != null) {
            mCurDate = new Date(curDate.getTime());
        } else {
            mCurDate = null;
        }
    }
}
