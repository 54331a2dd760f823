/*
 * Lets the user change which devices are in a group, starting from the list of rows passed in the
 * "edit_devices" extra. initData keeps only device rows of type 2 (selected) or 3 (not selected)
 * and counts them. It sorts them by room, puts a type-1 room header before the first device of
 * each room, and appends two type-4 blank rows. initView shows the counts in the app bar subtitle
 * and hands the list, subtitle and select-all views to DeviceGroupEditAdapter, which then holds
 * the live selection. The confirm icon returns at once when two or more devices are selected and
 * otherwise shows a prompt. The quick-select row toggles between all selected and none selected.
 */
package com.huawei.app.devicecontrol.devicegroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.StringUtils3;

import com.huawei.app.devicecontrol.devicegroup.adapter.DeviceGroupEditAdapter;
import com.huawei.app.devicecontrol.devicegroup.adapter.DeviceGroupEditActionCallback;
import com.huawei.app.devicecontrol.devicegroup.adapter.DeviceGroupEditConfirmCallback;
import com.huawei.app.devicecontrol.devicegroup.comparator.RoomNameComparator;
import com.huawei.app.devicecontrol.devicegroup.model.ItemDataInfo;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Edit device group activity
 *
 */
public class DeviceGroupEditActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = DeviceGroupEditActivity.class.getSimpleName();
    private HwAppBar mHwAppBar;
    private HwTextView subtitleView;
    private RecyclerView mRecyclerView;
    private View quickSelectView;
    private ImageView selectAllIcon;
    private HwTextView selectAllDescription;
    DeviceGroupEditAdapter adapter;
    /**
     * The count of type-2 rows at load time. After initView, the click handlers use the adapter's
     * selectedCount and mTotalCount instead of these fields.
     */
    private int selectedCount = 0;
    private int mTotalCount = 0;
    /**
     * Filled by initData and then handed to the adapter, which uses this same list object as its
     * items.
     */
    private ArrayList<ItemDataInfo> itemList = CommonUtils3.newEmptyArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_device_list_edit);

        // finish() does not end onCreate, so initView still runs afterwards, with an empty
        // itemList and zero counts.
        if (!initData()) {
            finish();
        }

        initView();
    }

    private boolean initData() {
        Intent intent = getIntent();
        // A missing intent counts as success and leaves the screen with an empty list.
        if (intent == null) {
            Logger.printLog(true, TAG, "initData, intent == null");
            return true;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        List<ItemDataInfo> inGroupDevices = ObjectConverter.convertToList(
            safeIntent.getSerializableExtra("edit_devices"), ItemDataInfo.class);
        // Only a null result from the conversion makes onCreate finish the activity.
        if (inGroupDevices == null) {
            return false;
        }

        List<ItemDataInfo> sortList = CommonUtils3.newEmptyArrayList();
        for (ItemDataInfo device : inGroupDevices) {
            if (device == null) {
                continue;
            }
            int viewType = device.getViewType();
            // Title rows (type 0), room rows (type 1) and blank rows (type 4) from the incoming
            // list are dropped and rebuilt below. E.g. [0, 1, 3, 2, 4, 4] keeps the two devices,
            // giving mTotalCount 2 and selectedCount 1.
            if (viewType == 2 || viewType == 3) {
                sortList.add(device);
                mTotalCount++;
                if (viewType == 2) {
                    selectedCount++;
                }
            }
        }
        // A room header is added only for the first device of each room name, so the order this
        // sort produces decides which header each device falls under.
        Collections.sort(sortList, new RoomNameComparator());
        if (!StringUtils3.isListEmpty(sortList) && itemList != null) {
            List<String> roomNames = CommonUtils3.newEmptyArrayList();
            for (ItemDataInfo device : sortList) {
                if (device == null) {
                    continue;
                }
                String roomName = device.getRoomName();
                // E.g. sorted devices in rooms [A, A, B] become [header A, device, device, header
                // B, device].
                if (!roomNames.contains(roomName)) {
                    ItemDataInfo roomItem = new ItemDataInfo();
                    roomItem.setViewType(1);
                    roomItem.setName(roomName);
                    roomNames.add(roomName);
                    itemList.add(roomItem);
                }
                itemList.add(device);
            }

            // Two blank items pad the end of the list.
            ItemDataInfo blankItem = new ItemDataInfo();
            blankItem.setViewType(4);
            itemList.add(blankItem);
            itemList.add(blankItem);
        }

        return true;
    }

    private void initView() {
        mHwAppBar = findViewById(R.id.device_list_bar);
        HwTextView title = findViewById(R.id.action_bar_title);
        title.setText(BaseUtil2.getString(R.string.toolbar_name_select_device));
        subtitleView = findViewById(R.id.action_bar_subtitle);
        // The format gets the selected count first and the total second, taken from the counts
        // initData just computed.
        subtitleView.setText(BaseUtil2.getString(R.string.toolbar_subname_selected_device, selectedCount, mTotalCount));
        subtitleView.setVisibility(View.VISIBLE);
        mHwAppBar.setBackgroundResource(R.color.water_bg_color);
        mHwAppBar.setLeftIconImage(R.drawable.common_appbar_cancel);
        mHwAppBar.setRightIconImage(R.drawable.common_appbar_ok);
        mHwAppBar.setRightIconClickable(true);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                Object[] logArgs = {"mHwAppBar onLeftIconClick"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.info(TAG, logArgs);
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
                Object[] logArgs = {"mHwAppBar onRightIconClick"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.info(TAG, logArgs);
                if (adapter == null) {
                    return;
                }
                DeviceGroupEditAdapter editAdapter = adapter;
                // Confirming works only when the adapter's context is a FragmentActivity;
                // otherwise the tap does nothing after logging.
                if (editAdapter.mContext instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) editAdapter.mContext;
                    // With two or more devices selected, the adapter finishes the activity with
                    // the result straight away, without asking.
                    if (editAdapter.selectedCount >= 2) {
                        editAdapter.finishWithResult(activity);
                        return;
                    }
                    // Fewer than two devices selected: ask the user before going on.
                    DialogConfig dialogConfig = new DialogConfig(
                        editAdapter.mContext.getString(R.string.select_less_two_dialog_title),
                        editAdapter.mContext.getString(R.string.select_less_two_dialog_message));
                    dialogConfig.setNegativeButtonText(editAdapter.mContext.getString(R.string.cancel));
                    dialogConfig.setPositiveButtonText(editAdapter.mContext.getString(R.string.dialog_ok));
                    dialogConfig.setButtonTextColor(BaseUtil2.getColor(R.color.water_temperature_red));
                    // Both callbacks get the adapter, so whichever button the user taps acts on
                    // its current selection.
                    dialogConfig.setCallbacks(new DeviceGroupEditConfirmCallback(editAdapter, activity),
                        new DeviceGroupEditActionCallback(editAdapter));
                    DialogHelper2.showPromptDialog(activity, dialogConfig);
                }
            }
        });
        quickSelectView = findViewById(R.id.group_device_list_quick_select);
        selectAllIcon = findViewById(R.id.select_all_devices_icon);
        selectAllDescription = findViewById(R.id.select_all_devices_description);
        // The filled icon shows when every device starts out selected. This includes the empty
        // case, where both counts are 0 and compare equal.
        selectAllIcon.setImageResource(
            selectedCount == mTotalCount ? R.drawable.ic_select_all_filled : R.drawable.ic_select_none);
        selectAllDescription.setText(
            selectedCount == mTotalCount ? R.string.toolbar_name_select_all_device : R.string.toolbar_name_select_none_device);
        quickSelectView.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.group_device_list_recyclerview);
        // A second call keeps the existing adapter, so the selection it holds is not lost.
        if (adapter != null) {
            return;
        }
        if (itemList == null) {
            finish();
            return;
        }
        adapter = new DeviceGroupEditAdapter(this, itemList);
        // The adapter gets these views so it can update them itself when the selection changes.
        adapter.subtitleText = subtitleView;
        adapter.selectAllIcon = selectAllIcon;
        adapter.selectAllText = selectAllDescription;
        // A span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.group_device_list_quick_select) {
            Object[] logArgs = {"onClick group_device_list_quick_select click"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.info(TAG, logArgs);
            if (adapter == null) {
                return;
            }
            if (!StringUtils3.isListEmpty(adapter.items)) {
                // Select all devices unless all are selected already, then select none.
                for (ItemDataInfo info : adapter.items) {
                    if (info == null) {
                        continue;
                    }
                    // selectedCount changes only after the loop, so every item takes the same
                    // branch. With 1 of 3 selected, every type 3 becomes 2; with 3 of 3, every
                    // type 2 becomes 3.
                    if (adapter.selectedCount < adapter.mTotalCount) {
                        if (info.getViewType() == 3) {
                            info.setViewType(2);
                        }
                        continue;
                    }
                    if (info.getViewType() == 2) {
                        info.setViewType(3);
                    }
                }
                // Sets the counter to match what the loop just did, to either the total or zero.
                if (adapter.selectedCount < adapter.mTotalCount) {
                    adapter.selectedCount = adapter.mTotalCount;
                } else {
                    adapter.selectedCount = 0;
                }
                adapter.notifyDataSetChanged();
                // Passes the new count so the adapter can update the subtitle and select-all views
                // it was given in initView.
                adapter.updateSelectionState(adapter.selectedCount);
            }
        }
    }
}
