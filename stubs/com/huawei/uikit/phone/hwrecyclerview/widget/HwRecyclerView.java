/*
 * Stand-in for the vendor UI kit recycler view (phone variant): a plain RecyclerView.
 */
package com.huawei.uikit.phone.hwrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class HwRecyclerView extends RecyclerView {
    private boolean physicalFling = true;

    public HwRecyclerView(Context context) {
        super(context);
    }

    public HwRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns the edge glow shown when the list is pulled past its ends on or off.
     */
    public void enableOverScroll(boolean enabled) {
        setOverScrollMode(enabled ? OVER_SCROLL_IF_CONTENT_SCROLLS : OVER_SCROLL_NEVER);
    }

    /**
     * Records whether flings use the kit's physical model; this stand-in flings as RecyclerView does.
     */
    public void enablePhysicalFling(boolean enabled) {
        physicalFling = enabled;
    }
}
