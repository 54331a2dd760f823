package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home page's layout-safe RecyclerView under the name the common screens and their layouts
 * use.
 */
public class SafeLayoutRecyclerView extends com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView {
    public SafeLayoutRecyclerView(Context context) {
        super(context);
    }

    public SafeLayoutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeLayoutRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
