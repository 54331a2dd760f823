/*
 * Shows a vertical list of devices from which one is picked as a scene condition. A
 * ConditionDevicePresenter, built with this activity as its listener, reads the launching intent
 * and then pushes device lists back through onDevicesSelected, which the adapter renders. Row taps
 * go back to the presenter through onDeviceClick. The filter text opens a list dialog whose choice
 * is kept in filterType and handed to the presenter as a search keyword, and a result with code 1
 * and data is passed on to this screen's caller.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ConditionDevicePresenter;
import cafebabe.DeviceSelectContract;
import cafebabe.DialogHelper2;
import cafebabe.ListDialogConfig;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.SceneDeviceListAdapter;

import java.util.List;

/**
 * 编辑场景条件-选择条件设备
 *
 */
public class SceneConditionDeviceListActivity extends IntelligentBaseActivity
        implements DeviceSelectContract.Listener, View.OnClickListener,
        SceneDeviceListAdapter.OnDeviceClickListener {
    private HwAppBar mHwAppBar;

    private RecyclerView mRecyclerView;

    private SceneDeviceListAdapter deviceAdapter;

    private TextView filterTextView;

    /**
     * Last choice from the filter dialog, starting at 0; it is fed into the next ListDialogConfig
     * built in onClick.
     */
    int filterType = 0;

    /**
     * Null until onCreate runs; onClick and onDeviceClick check it before use.
     */
    DeviceSelectContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_condition_device_list);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));
        View rootView = findViewById(R.id.scence_condition_device_list_layout);
        updateRootViewMargin(rootView, 0, 0);
        mHwAppBar = findViewById(R.id.scene_condition_devices_app_bar);
        mHwAppBar.setTitle(
                getResources().getString(R.string.scenemgr_ui_sdk_scene_condition_type_device_title));
        filterTextView = findViewById(R.id.scene_condition_devices_filter_tv);
        mRecyclerView = findViewById(R.id.scene_condition_device_list_rv);
        // This activity fills both constructor arguments; it implements the adapter's
        // OnDeviceClickListener, so row taps arrive in onDeviceClick.
        deviceAdapter = new SceneDeviceListAdapter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(deviceAdapter);
        filterTextView.setOnClickListener(this);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                SceneConditionDeviceListActivity.this.finish();
            }
        });
        presenter = new ConditionDevicePresenter(this, this);
        // handleIntent runs before start(), so the presenter has the launch extras before it
        // starts work.
        presenter.handleIntent(getIntent());
        presenter.start();
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewDefaultMargins(findViewById(R.id.filter_view));
        ScreenLayoutUtils.setViewPaddingDefault(mRecyclerView);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Only the filter text reacts; the presenter check skips the dialog if onCreate has not
        // built it yet.
        if (view.getId() == R.id.scene_condition_devices_filter_tv && presenter != null) {
            String title = getResources().getString(R.string.scenemgr_ui_sdk_scene_set_action_filter_room);
            ListDialogConfig listDialogConfig = new ListDialogConfig(title,
                presenter.getSelectedIds(),
                presenter.getSelectedIds(),
                filterType);
            // The lambda parameter filterType hides the field, hence this.filterType; the returned
            // data becomes the presenter's new search keyword.
            listDialogConfig.mResultListener = (filterType, data) -> {
                this.filterType = filterType;
                presenter.setSearchKeyword(data);
            };
            DialogHelper2.showListEnumDialogFragment(this, listDialogConfig, true);
        }
    }

    /**
     * Called by the presenter with the devices to show; the update is skipped while the adapter is
     * still null.
     */
    @Override
    public final void onDevicesSelected(List<HiLinkDeviceEntity> devices) {
        if (deviceAdapter != null) {
            deviceAdapter.updateDeviceList(devices);
        }
    }

    @Override
    public final void onDeviceClick(HiLinkDeviceEntity device) {
        if (presenter != null) {
            presenter.selectDevice(device);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data is ignored even when resultCode is 1, so the screen stays open.
        if (data == null) {
            return;
        }
        // A result code of 1 is forwarded unchanged, with the same data, to this activity's caller
        // and the screen closes; any other code leaves it open.
        if (resultCode == 1) {
            setResult(1, data);
            finish();
        }
    }

    /**
     * The same three layout calls as in onCreate run again so paddings and margins follow the new
     * configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenLayoutUtils.setViewPaddingDefault(mHwAppBar);
        ScreenLayoutUtils.setViewDefaultMargins(findViewById(R.id.filter_view));
        ScreenLayoutUtils.setViewPaddingDefault(mRecyclerView);
    }
}
