/*
 * Announces a formatted date for accessibility when this view animator's window state changes, in
 * place of its children's text. Callers store the date with setDateMillis, and
 * dispatchPopulateAccessibilityEvent reads it while the event is built.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

public class AccessibleDateAnimator extends ViewAnimator {
    private long mDateMillis;

    public AccessibleDateAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDateMillis(long dateMillis) {
        this.mDateMillis = dateMillis;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return false;
        }
        // The event's existing text is cleared so only the weekday, date and year remain, and
        // returning true reports the event as populated. If setDateMillis was never called, the
        // value 0 ms, the epoch date, is announced.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            event.getText().clear();
            String dateStr = DateUtils.formatDateTime(getContext(), mDateMillis,
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
            event.getText().add(dateStr);
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }
}
