/*
 * Stand-in for the vendor UI kit scroll bar helper: binds a scroll bar view to a list, scroll or
 * recycler view so the bar follows its scroll position.
 */
package com.huawei.uikit.hwscrollbarview.widget;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

public final class HwScrollbarHelper {
    private HwScrollbarHelper() {
    }

    public static void bindListView(final AbsListView listView, HwScrollbarView scrollbarView) {
        if (listView == null || scrollbarView == null) {
            return;
        }
        scrollbarView.bind(listView, new HwScrollbarView.ScrollSource() {
            @Override
            public int[] getScrollState() {
                return new int[] {listView.getFirstVisiblePosition(), listView.getCount(), listView.getChildCount()};
            }
        });
    }

    public static void bindScrollView(final ScrollView scrollView, HwScrollbarView scrollbarView) {
        if (scrollView == null || scrollbarView == null) {
            return;
        }
        scrollbarView.bind(scrollView, new HwScrollbarView.ScrollSource() {
            @Override
            public int[] getScrollState() {
                View child = scrollView.getChildCount() > 0 ? scrollView.getChildAt(0) : null;
                int range = child == null ? 0 : child.getHeight();
                return new int[] {scrollView.getScrollY(), range, scrollView.getHeight()};
            }
        });
    }

    public static void bindRecyclerView(final RecyclerView recyclerView, HwScrollbarView scrollbarView) {
        if (recyclerView == null || scrollbarView == null) {
            return;
        }
        scrollbarView.bind(recyclerView, new HwScrollbarView.ScrollSource() {
            @Override
            public int[] getScrollState() {
                return new int[] {recyclerView.computeVerticalScrollOffset(), recyclerView.computeVerticalScrollRange(),
                    recyclerView.computeVerticalScrollExtent()};
            }
        });
    }
}
