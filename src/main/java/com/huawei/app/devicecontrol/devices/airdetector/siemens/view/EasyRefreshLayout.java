package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container: pulling the content down from its top by more than the trigger
 * distance calls the listener, and a spinner shows while setRefreshing(true) holds.
 */
public class EasyRefreshLayout extends FrameLayout {
    private final ProgressBar mSpinner;

    private final int mTouchSlop;

    private final int mTriggerDistance;

    private OnRefreshListener mListener;

    private boolean mRefreshing;

    private float mDownY;

    private boolean mPulling;

    /**
     * Told when the user pulls to refresh.
     */
    public interface OnRefreshListener {
        /**
         * The user asked for fresh data.
         */
        void onRefresh();
    }

    public EasyRefreshLayout(Context context) {
        this(context, null);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = Math.round(64 * context.getResources().getDisplayMetrics().density);
        mSpinner = new ProgressBar(context);
        mSpinner.setVisibility(GONE);
        int size = Math.round(36 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.topMargin = size / 2;
        addView(mSpinner, params);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Shows or hides the spinner.
     *
     * @param refreshing whether a refresh is running
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        mSpinner.setVisibility(refreshing ? VISIBLE : GONE);
        mSpinner.bringToFront();
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mSpinner && child.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing && contentAtTop() && event.getY() - mDownY > mTouchSlop) {
                    mPulling = true;
                }
                break;
            default:
                break;
        }
        return mPulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing && contentAtTop() && event.getY() - mDownY > mTouchSlop) {
                    mPulling = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mPulling && !mRefreshing && event.getY() - mDownY > mTriggerDistance && mListener != null) {
                    mListener.onRefresh();
                }
                mPulling = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPulling = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
