/*
 * Lays out the main device grid of a classify view on a grid of 420 spans, so item widths are
 * whole fractions of that total. createMainRecyclerView builds the grid manager and a span lookup
 * from the screen column count. setReserved later swaps in a lookup built from a given column
 * count, reusing the same manager. Both lookups read the main recycler's adapter at layout time
 * and give items of view type 5 or 2 twice the base width. getSubContent inflates the sub content,
 * whose title click either clears the group name field's focus or closes the sub dialog.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ScreenColumns;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.SubContentTitleEditText;
import com.huawei.smarthome.homepage.classify.WrapperGridLayoutManager;
import com.huawei.smarthome.homepage.classify.adapter.BaseMainAdapter;

/**
 * 作用：所有设备item的布局
 *
 */
public class DevicesClassifyView extends ClassifyView {
    private static final String TAG = DevicesClassifyView.class.getSimpleName();

    /**
     * Created in createMainRecyclerView. setReserved dereferences it, so setReserved must run
     * after that method.
     */
    private WrapperGridLayoutManager wrapperGridLayoutManager;
    private SubContentTitleEditText groupNameEditText;
    public DevicesClassifyView(Context context) {
        super(context);
    }

    public DevicesClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DevicesClassifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @NonNull
    public final SafeLayoutRecyclerView createMainRecyclerView(Context context, AttributeSet attrs) {

        SafeLayoutRecyclerView safeLayoutRecyclerView = super.createMainRecyclerView(context, attrs);

        safeLayoutRecyclerView.setNestedScrollingEnabled(false);

        final int maxSpanSize = 420;
        wrapperGridLayoutManager = new WrapperGridLayoutManager(getContext(), maxSpanSize);
        safeLayoutRecyclerView.setLayoutManager(wrapperGridLayoutManager);
        adjustMinHeight(safeLayoutRecyclerView);
        // This is the base width of one item in spans. For example, 4 screen columns give 420 / 4
        // = 105 spans, so four items fill a row and a double-width item takes 210. Integer
        // division drops any remainder: 8 columns give 52 spans and leave 4 unused per row.
        final int spanCount = maxSpanSize / ScreenColumns.getScreenColumns(context);
        wrapperGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int result = spanCount;
                // The recycler and its adapter are fetched on each call rather than captured, so a
                // later adapter change is picked up.
                RecyclerView mainRecyclerView = getMainRecyclerView();
                // Without a BaseMainAdapter every item gets the base width.
                if (mainRecyclerView == null || !(mainRecyclerView.getAdapter() instanceof BaseMainAdapter)) {
                    return result;
                }
                BaseMainAdapter baseAdapter = (BaseMainAdapter) mainRecyclerView.getAdapter();
                int type = baseAdapter.getItemViewType(position);
                // 类型5和类型2的item占两倍宽度
                switch (type) {
                    case 5: {
                        result = result * 2;
                        break;
                    }
                    // These types, like any unlisted type, keep the base width.
                    case 4:
                    case 6:
                    case 3: {
                        break;
                    }
                    case 2: {
                        result = result * 2;
                        break;
                    }
                    default:
                        break;
                }
                return result;
            }
        });

        return safeLayoutRecyclerView;
    }

    @Override
    public final void setReserved(int reserved) {
        // reserved is the column count and must not be zero. For example, 3 gives 140 spans per
        // item, and 280 for types 5 and 2.
        final int spanCount = 420 / reserved;
        wrapperGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int result = spanCount;
                RecyclerView mainRecyclerView = getMainRecyclerView();
                if (mainRecyclerView == null || !(mainRecyclerView.getAdapter() instanceof BaseMainAdapter)) {
                    return result;
                }
                BaseMainAdapter baseAdapter = (BaseMainAdapter) mainRecyclerView.getAdapter();
                int type = baseAdapter.getItemViewType(position);
                switch (type) {
                    case 5: {
                        result = result * 2;
                        break;
                    }
                    case 4:
                    case 6:
                    case 3: {
                        break;
                    }
                    case 2: {
                        result = result * 2;
                        break;
                    }
                    default:
                        break;
                }
                return result;
            }
        });
    }

    @Override
    public View getSubContent() {
        View title = inflate(getContext(), R.layout.smarthome_devices_1_sub_content, null);

        // 设备分组输入框
        groupNameEditText =
                title.findViewById(R.id.smarthome_devices_1_groupname_new);
        // A click on the title first drops focus from the group name field. Only a click while the
        // field is not focused asks subManager to cancel the sub dialog.
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupNameEditText.isFocused()) {
                    groupNameEditText.clearFocus();
                } else {
                    subManager.cancelSubDialog(true);
                }
            }
        });

        return title;
    }
}
