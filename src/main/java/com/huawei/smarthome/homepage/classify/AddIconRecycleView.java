/*
 * Shows a device grid inside a FrameLayout and overlays an add-device tile on a cover layer placed
 * over one grid cell. The tile is sized from the screen's column count and padded so the icon sits
 * centred. It is moved to a row and column by margins when setAddOnIndex or getSafeRecyclerView is
 * called. Tapping it opens a SelectedDeviceView dialog filled with the checked items plus the
 * callback's single devices. When the dialog confirms, the chosen ids go back to the
 * DeviceListView2 callback together with the static parentPosition.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cafebabe.DeviceListView2;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScreenColumns;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 添加图标到recyclerview中
 */
public class AddIconRecycleView extends FrameLayout implements SelectedDeviceView.SelectionCallback {
    static final String TAG = AddIconRecycleView.class.getSimpleName();

    /**
     * Shared by every instance because it is static. It must be set through setParentPosition
     * before a selection is confirmed, since onSelectionConfirmed passes it along with the chosen
     * ids.
     */
    private static int parentPosition;

    ImageView addDevice;

    private SafeLayoutRecyclerView safeRecyclerView;

    // 列数
    private int columnCount;

    /**
     * Cell index of the add tile in the grid, counted row by row; modifyIconLocation turns it into
     * a row and a column.
     */
    private int addOnIndex;

    private int mScreenWidth;

    private int itemWidth;

    private int mItemHeight;
    private DeviceListView2 deviceWidgetCallback;

    private FrameLayout coverLayout;

    private EditText nameEdit;

    private List<SelectedDeviceView.DeviceItem> checkedItemList = new ArrayList<>(0);

    public AddIconRecycleView(Context context) {
        super(context);
        init(context);
    }

    public AddIconRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddIconRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 设置当前可见顶部设备卡片的角标
     *
     * @param pos 新增设备图标在当前列表的角标
     */
    public static void setParentPosition(int pos) {
        AddIconRecycleView.parentPosition = pos;
    }

    /**
     * Inflates the layout into this view, then builds the add tile in code and attaches it to the
     * cover layer through updateAddDeviceLayout, so the tile has a parent before
     * modifyIconLocation runs.
     */
    private void init(Context context) {
        View addIconView = LayoutInflater.from(context).inflate(R.layout.add_icon_recycle_view, this, true);
        safeRecyclerView = addIconView.findViewById(R.id.sub_recycle_view);
        coverLayout = addIconView.findViewById(R.id.add_cover);
        addDevice = new ImageView(context);
        addDevice.setImageResource(R.drawable.add_device_to_group);
        addDevice.setBackgroundResource(R.drawable.card_homepage_device);
        updateAddDeviceLayout();
        Logger.printLog(true, TAG, " init end");
        addDevice.setOnClickListener(new OnAddIconClickListener(context));
    }

    /**
     * Recomputes the column count and tile size, pads the tile so its icon is centred, and re-adds
     * it as the only child of the cover layer.
     */
    private void updateAddDeviceLayout() {
        int screenWidth;
        columnCount = ScreenColumns.getSpreadColumns(getContext());
        updateItemSize();
        screenWidth = ScreenLayoutUtils.getScreenWidth(getContext());
        // Wide screens use fixed icon sizes in dp. Narrower ones scale the padding with the column
        // count: for example, a 300 px square tile with 4 columns gets 75 px on each side, with
        // the top reduced and the bottom increased by 4 dp to nudge the icon up.
        if (screenWidth >= 600) {
            int widthGapSize = ScreenLayoutUtils.dipToPxAppContext(45f);
            int heightGapSize = ScreenLayoutUtils.dipToPxAppContext(37f);
            int topPadding = (mItemHeight - widthGapSize - 1 - 7) / 2;
            int paddingWidth = (itemWidth - heightGapSize) / 2;
            int heightPadding = ScreenLayoutUtils.dipToPxAppContext(1f);
            int bottomPadding = ScreenLayoutUtils.dipToPxAppContext(7f);
            addDevice.setPadding(paddingWidth, topPadding + heightPadding, paddingWidth, topPadding + bottomPadding);
        } else if (itemWidth == mItemHeight) {
            int viewPadding = itemWidth / columnCount;
            int heightPadding = ScreenLayoutUtils.dipToPxAppContext(4f);
            addDevice.setPadding(viewPadding, viewPadding - heightPadding, viewPadding, viewPadding + heightPadding);
        } else {
            int viewPadding;
            int heightPadding;
            // For a non-square tile, the shorter side divided by the column count gives one
            // padding. The longer side minus that value, halved, gives the other.
            if (itemWidth > mItemHeight) {
                heightPadding = mItemHeight / columnCount;
                viewPadding = (itemWidth - heightPadding) / 2;
            } else {
                viewPadding = itemWidth / columnCount;
                heightPadding = (mItemHeight - viewPadding) / 2;
            }
            addDevice.setPadding(viewPadding, heightPadding, viewPadding, heightPadding);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, mItemHeight);
        coverLayout.removeAllViews();
        coverLayout.addView(addDevice, layoutParams);
    }

    /**
     * 选择完成时将所选设备传出去
     *
     * @param selectedIds 所选设备id
     */
    @Override
    public final void onSelectionConfirmed(Set<String> selectedIds) {
        // Without a callback nothing happens. With one, the device animation is shown again
        // (onClick hides it) and edit mode ends even when the ids are null; a null only skips
        // handing over a selection.
        if (deviceWidgetCallback != null) {
            deviceWidgetCallback.setDevicesAnimVisiable(View.VISIBLE);
            deviceWidgetCallback.setEditMode(false);
            if (selectedIds != null) {
                deviceWidgetCallback.setSelectedDevices(parentPosition, selectedIds);
            }
        }
    }

    public void setDeviceWidgetCallback(DeviceListView2 deviceWidgetCallback) {
        this.deviceWidgetCallback = deviceWidgetCallback;
    }

    /**
     * Copies the items into this view's own list, so later changes to the caller's list are not
     * seen here.
     */
    public void setCheckedItemList(List<SelectedDeviceView.DeviceItem> data) {
        checkedItemList.clear();
        checkedItemList.addAll(data);
    }

    public void setNameEdit(EditText nameEdit) {
        this.nameEdit = nameEdit;
    }

    /**
     * -1 means no cell, so the tile is hidden instead of moved.
     */
    public void setAddOnIndex(int position) {
        Logger.printLog(true, TAG, " setAddOnIndex =", position);
        if (position != -1) {
            this.addOnIndex = position;
            modifyIconLocation();
        } else {
            hideAddIcon();
        }
    }

    /**
     * Needs the tile attached to a parent; otherwise it only logs and returns. Example: index 5
     * with 4 columns gives row 1, column 1, so on screens wider than 470 px both margins become
     * one cell size plus the 4 dp gap.
     */
    private void modifyIconLocation() {
        if (addDevice == null || addDevice.getParent() == null) {
            Logger.printError(true, TAG, "modifyIconLocation mAddDevice is null");
            return;
        }
        FrameLayout.LayoutParams layoutParams = ObjectConverter.
                convertTo(addDevice.getLayoutParams(), FrameLayout.LayoutParams.class);
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(itemWidth, mItemHeight);
        }
        int rowIndex = addOnIndex / columnCount;
        int columnIndex = addOnIndex % columnCount;
        int decorationSize = ScreenLayoutUtils.getScreenWidth(getContext()) > 470
                ? ScreenLayoutUtils.dipToPxAppContext(4f) : 0;
        layoutParams.topMargin = rowIndex * (mItemHeight + decorationSize);
        // For Uighur the grid runs right to left, so the column offset is measured from the right
        // edge.
        if (LanguageUtils.isUighur()) {
            layoutParams.rightMargin = columnIndex * (itemWidth + decorationSize);
        } else {
            layoutParams.leftMargin = columnIndex * (itemWidth + decorationSize);
        }
        addDevice.setLayoutParams(layoutParams);
    }

    /**
     * 删除添加图标
     *
     * @param isClear 是否删除
     */
    public final void removeAddIcon(boolean isClear) {
        // With false nothing changes. With true the cover layer loses the tile as well, and only
        // updateAddDeviceLayout, reached through getSafeRecyclerView, adds it back.
        Logger.printLog(true, TAG, " removeAddIcon =", isClear);
        if (coverLayout == null) {
            return;
        }
        if (isClear) {
            coverLayout.removeAllViews();
        }
    }

    public final void hideAddIcon() {
        Logger.printLog(true, TAG, " hideAddIcon");
        if (addDevice != null) {
            addDevice.setVisibility(GONE);
        }
    }

    /**
     * Tiles are square: the height is set to the width computed for the screen's column count.
     */
    private void updateItemSize() {
        int columns = ScreenColumns.getScreenColumns(getContext());
        mScreenWidth = ScreenLayoutUtils.getScreenWidth(getContext());
        itemWidth = ScreenLayoutUtils.computeCardWidthWithGap(mScreenWidth, columns);
        mItemHeight = itemWidth;
    }

    /**
     * 获取recyclerView
     *
     * @return SafeLayoutRecyclerView
     */
    public SafeLayoutRecyclerView getSafeRecyclerView() {
        // Recalculates sizes and re-places the tile on every call, so a changed screen width or
        // column count is picked up before the grid is used.
        updateAddDeviceLayout();
        modifyIconLocation();
        return safeRecyclerView;
    }

    /**
     * 点击添加设备按钮回调
     */
    final class OnAddIconClickListener implements OnClickListener {
        private Context mContext = null;

        OnAddIconClickListener(Context context) {
            mContext = context;
        }

        @Override
        public final void onClick(View v) {
            deviceWidgetCallback.setDevicesAnimVisiable(View.INVISIBLE);
            Logger.printLog(true, TAG, " add device icon click");
            SelectedDeviceView dialog = SelectedDeviceView.newInstance();
            dialog.selectionCallback = AddIconRecycleView.this;
            // Walks the chain of wrapped contexts until it reaches a FragmentActivity, whose
            // fragment manager is needed to show the dialog. If none is found, the dialog is not
            // shown.
            FragmentActivity fragmentActivity = null;
            Context contexts = mContext;
            while (contexts instanceof ContextWrapper) {
                if (contexts instanceof FragmentActivity) {
                    fragmentActivity = (FragmentActivity) contexts;
                    break;
                }
                contexts = ((ContextWrapper) contexts).getBaseContext();
            }
            if (fragmentActivity == null) {
                Logger.printError(true, TAG, "onClick activity is null");
                return;
            }
            dialog.show(fragmentActivity.getSupportFragmentManager(), "addDialog");
            if (deviceWidgetCallback != null) {
                deviceWidgetCallback.showEmptyView();
                List<SelectedDeviceView.DeviceItem> deviceItemList = new ArrayList<>(0);
                deviceItemList.addAll(checkedItemList);
                deviceItemList.addAll(deviceWidgetCallback.getAllSingleDevice());
                dialog.setData(deviceItemList);
                StringBuilder contentBuilder = new StringBuilder(16);
                String addToRoom = getResources().getString(R.string.add_to_room);
                if (nameEdit != null) {
                    // Any % left in the formatted title is doubled so the second String.format
                    // treats it as text. Example: a room named 50% gives a pattern ending in
                    // 50%%(%d/%d), which formats to 50%(2/10) with 2 of 10 devices selected.
                    contentBuilder.append(String.format(addToRoom, nameEdit.getText().toString()).replace("%", "%%"));
                }
                String format = contentBuilder.append("(%d/%d)").toString();
                if (format != null) {
                    dialog.selectedCountFormat = format;
                    dialog.mTitleText = String.format(format,
                            dialog.selectedIds.size(), dialog.mList.size());
                }
            }
        }
    }
}
