/*
 * Shows a list of devices for a scene action, lets the user filter them by room, and passes a
 * tapped device to the presenter. onCreate builds every view and the adapter before it creates the
 * presenter and calls handleIntent and then start, so showDevices and setEmptyState find their
 * views in place if called during start. The room dialog reports back through
 * DeviceFilterListener, which writes filterIndex and calls presenter.onSearch. Activity results
 * and configuration changes are handled here too, the first by forwarding to the presenter and the
 * second by reapplying padding.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ListDialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SceneDeviceActionContract;
import cafebabe.SceneDeviceActionPresenter;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.SceneDeviceListAdapter;

import java.util.List;

public class HandSceneActionDeviceListActivity extends IntelligentBaseActivity
    implements SceneDeviceActionContract.View2, View.OnClickListener, SceneDeviceListAdapter.OnDeviceClickListener {
    private static final String TAG = HandSceneActionDeviceListActivity.class.getSimpleName();
    private HwAppBar mHwAppBar;
    private RecyclerView mRecyclerView;
    private RelativeLayout filterLayout;
    private RelativeLayout noDeviceLayout;
    private TextView filterTextView;
    private SceneDeviceListAdapter deviceListAdapter;
    /**
     * Index of the room last picked in the filter dialog, starting at 0. It is passed as the
     * preselected item when the dialog opens again, and DeviceFilterListener writes it.
     */
    int filterIndex = 0;
    /**
     * Package-visible so DeviceFilterListener can start a search. It is assigned late in onCreate,
     * so the click and result handlers check it for null.
     */
    SceneDeviceActionContract.Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_scene_action_device_list);
        // Runs after super.onCreate, so this scene background color replaces the status bar color
        // the base activity has just set.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));
        mHwAppBar = findViewById(R.id.hand_scene_action_devices_app_bar);
        mHwAppBar.setTitle(com.huawei.smarthome.scenemgr.ui.R.string.scenemgr_ui_sdk_handle_scene);
        mHwAppBar.setAppBarListener(new AppBarBackListener(this));
        updateRootViewMargin(findViewById(R.id.hand_scene_action_device_list_layout), 0, 0);
        filterLayout = findViewById(R.id.hand_scene_action_devices_filter_rl);
        filterTextView = findViewById(R.id.hand_scene_action_devices_filter_tv);
        filterTextView.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.hand_scene_action_device_list_rv);
        deviceListAdapter = new SceneDeviceListAdapter(this, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(deviceListAdapter);
        noDeviceLayout = findViewById(R.id.hand_scene_no_action_device_rl);
        // This activity is passed for both constructor parameters. The launch intent is handed
        // over before start is called.
        presenter = new SceneDeviceActionPresenter(this, this);
        presenter.handleIntent(getIntent());
        presenter.start();

        // The same four views get default padding again in onConfigurationChanged, so their insets
        // follow screen changes such as rotation.
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewPaddingDefault(filterLayout);
        ScreenLayoutUtils.setViewPaddingDefault(mRecyclerView);
        ScreenLayoutUtils.setViewPaddingDefault(noDeviceLayout);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.hand_scene_action_devices_filter_tv) {
            if (presenter == null) {
                return;
            }
            // The dialog is titled with the room filter string and opens with filterIndex
            // preselected. Its choice returns through DeviceFilterListener.
            ListDialogConfig roomDialogConfig = new ListDialogConfig(getResources().getString(R.string.scenemgr_ui_sdk_scene_set_action_filter_room), presenter.getSelectedIds(), presenter.getSelectedIds(), filterIndex);
            roomDialogConfig.mResultListener = new DeviceFilterListener(this);
            DialogHelper2.showListEnumDialogFragment(this, roomDialogConfig, true);
        }
    }

    @Override
    public final void onDeviceClick(HiLinkDeviceEntity entity) {
        if (presenter != null) {
            presenter.openDeviceAction(entity);
        }
    }

    @Override
    public final void showDevices(List<HiLinkDeviceEntity> devices) {
        if (deviceListAdapter != null) {
            deviceListAdapter.updateDeviceList(devices);
        }
    }

    @Override
    public final void setEmptyState(boolean hasDevice) {
        // filterTextView is assigned in onCreate, so a null value means the views are not built
        // yet and nothing is toggled.
        if (filterTextView == null) {
            return;
        }
        // Exactly one of the two layouts is visible: with devices the filter bar shows and the
        // empty view hides, and without devices it is the reverse.
        if (hasDevice) {
            noDeviceLayout.setVisibility(View.GONE);
            filterLayout.setVisibility(View.VISIBLE);
        } else {
            noDeviceLayout.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            // Only resultCode and data are passed on; requestCode is not forwarded.
            presenter.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewPaddingDefault(filterLayout);
        ScreenLayoutUtils.setViewPaddingDefault(mRecyclerView);
        ScreenLayoutUtils.setViewPaddingDefault(noDeviceLayout);
    }

    @Override
    public final Activity getActivity() {
        // Satisfies the View2 contract by returning this activity.
        return this;
    }
}
