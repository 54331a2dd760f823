/*
 * Stand-in for the vendor UI kit search view (phone variant): a plain SearchView whose inner search
 * bar carries the kit's id, hwsearchview_search_bar, that the app looks up.
 */
package com.huawei.uikit.phone.hwsearchview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SearchView;

public class HwSearchView extends SearchView {
    public HwSearchView(Context context) {
        super(context);
        nameSearchBar();
    }

    public HwSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nameSearchBar();
    }

    public HwSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        nameSearchBar();
    }

    private void nameSearchBar() {
        View bar = findViewById(getResources().getIdentifier("search_bar", "id", "android"));
        int kitId = getResources().getIdentifier("hwsearchview_search_bar", "id", getContext().getPackageName());
        if (bar != null && kitId != 0) {
            bar.setId(kitId);
        }
    }
}
