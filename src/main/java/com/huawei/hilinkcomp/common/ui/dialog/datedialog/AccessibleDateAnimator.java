package com.huawei.hilinkcomp.common.ui.dialog.datedialog;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

import java.util.List;

/**
 * ViewAnimator that announces only the current date for accessibility
 *
 */
public class AccessibleDateAnimator extends ViewAnimator {
    /**
     * Stays 0 until setDateMillis is called, so the announced date is whatever was last set.
     */
    private long mDateMillis;

    /**
     * constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * set current date millis
     *
     * @param dateMillis current date millis
     */
    public void setDateMillis(long dateMillis) {
        mDateMillis = dateMillis;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return false;
        }

        // Clear the event's current text so that only the current date will be
        // spoken.
        List<CharSequence> eventText = event.getText();
        // Only window-state changes are rewritten. Returning true stops child views from adding
        // their own text, so just one date is spoken.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                && eventText != null) {
            eventText.clear();
            // Figure out what the current date is and populate the event with
            // only that
            int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY;
            String dateString = DateUtils.formatDateTime(getContext(), mDateMillis, flags);
            eventText.add(dateString);
            return true;
        }
        // Otherwise, populate as normal.
        return super.dispatchPopulateAccessibilityEvent(event);
    }
}
