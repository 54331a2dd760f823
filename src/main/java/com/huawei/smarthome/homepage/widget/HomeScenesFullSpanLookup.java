package com.huawei.smarthome.homepage.widget;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup that gives every position the same span size.
 */
final class HomeScenesFullSpanLookup
    extends GridLayoutManager.SpanSizeLookup {
    final HomeScenesView homeScenesView;
    final int spanCount;

    HomeScenesFullSpanLookup(HomeScenesView homeScenesView, int spanCount) {
        super();
        this.homeScenesView = homeScenesView;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        // The position is ignored; when spanCount equals the grid's span count, each item fills a
        // whole row.
        return spanCount;
    }
}
