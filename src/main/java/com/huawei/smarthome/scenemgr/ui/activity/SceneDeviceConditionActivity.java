/*
 * Lists the condition settings offered for one device and returns the one the user picks to the
 * caller. onCreate creates a ConditionPresenter and lets it read the intent, then builds the
 * views. The presenter drives the screen through the View2 callbacks: setDevice supplies the
 * device, showConditionSet fills the list, reset clears the selection, and setConditionData
 * returns the result and closes the screen. Row taps in the adapter go back to the presenter
 * through addDeviceSetItem.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ConditionDeviceSetContract;
import cafebabe.ConditionPresenter;
import cafebabe.DeviceHelper;
import cafebabe.HealthAppJumper;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionDeviceSetItemEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.SceneDeviceConditionAdapter;

import java.util.List;

public class SceneDeviceConditionActivity extends IntelligentBaseActivity implements ConditionDeviceSetContract.View2 {
    private RecyclerView mRecyclerView;
    private View mRootView;
    /**
     * 设备条件列表适配器
     */
    private SceneDeviceConditionAdapter sceneAdapter;
    private HwAppBar appBar;
    /**
     * P层
     */
    ConditionDeviceSetContract.Presenter presenter;
    /**
     * 设备实体类
     */
    HiLinkDeviceEntity deviceEntity;
    /**
     * Hint row linking to the health app. It is visible only for device types that
     * DeviceHelper.isCommercialTypeId accepts.
     */
    private RelativeLayout healthWatchHintLayout;

    /**
     * onCreate also assigns the presenter directly, so a later call here replaces that instance.
     */
    @Override
    public final void setPresenter(ConditionDeviceSetContract.Presenter obj) {
        this.presenter = obj;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.intelligence_scene_device_condition_activity);
        Intent intent = getIntent();
        // The presenter must exist and handle the intent before anything below reads deviceEntity,
        // which only setDevice assigns. start runs before handleIntent.
        presenter = new ConditionPresenter(this, this);
        presenter.start();
        presenter.handleIntent(intent);

        // 修改状态栏背景颜色
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));

        mRootView = findViewById(R.id.scene_device_condition_root);
        updateRootViewMargin(mRootView, 0, 0);

        appBar = findViewById(R.id.head_title);
        // deviceEntity stays null unless setDevice ran during handleIntent. In that case the
        // layout's own title is left in place.
        if (deviceEntity != null) {
            appBar.setTitle(deviceEntity.getDeviceName());
            appBar.getTitleTextView().setSingleLine(true);
        }
        // 按设备类型显示腕表提示标签
        healthWatchHintLayout = (RelativeLayout) findViewById(R.id.health_watch_hint);
        TextView confirmTextView = healthWatchHintLayout.findViewById(R.id.goto_confirm);
        // The lambda reads the deviceEntity field when the link is tapped, not when the listener
        // is set.
        confirmTextView.setOnClickListener(v -> HealthAppJumper.startHealthApp(deviceEntity, this));
        // With no device the type is an empty string, and the hint's visibility follows whatever
        // isCommercialTypeId returns for it.
        String deviceType = (deviceEntity != null) ? deviceEntity.getDeviceType() : "";
        if (DeviceHelper.isCommercialTypeId(deviceType)) {
            healthWatchHintLayout.setVisibility(View.VISIBLE);
        } else {
            healthWatchHintLayout.setVisibility(View.GONE);
        }
        mRecyclerView = findViewById(R.id.scene_device_condition_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sceneAdapter = new SceneDeviceConditionAdapter(this);
        mRecyclerView.setAdapter(sceneAdapter);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingDefault(healthWatchHintLayout);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        // Row taps go to the presenter. A null item or a missing presenter is dropped without any
        // feedback.
        sceneAdapter.clickListener = conditionDeviceSetItemEntity -> {
            if (conditionDeviceSetItemEntity != null && presenter != null) {
                presenter.addDeviceSetItem(conditionDeviceSetItemEntity);
            }
        };
        if (deviceEntity != null) {
            DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
            if (deviceInfo != null) {
                // The product id becomes the filter text only when both the device and its device
                // info are present.
                presenter.setFilterText(deviceInfo.getProductId());
            }
        }
    }

    @Override
    public final void showConditionSet(List<ConditionDeviceSetItemEntity> deviceSetItemEntities,
                                       List<ConditionDeviceSetItemEntity> conditionDeviceSets, int deviceSetType) {
        // If either list is null nothing changes, and the previous rows and positions stay.
        if (deviceSetItemEntities != null && conditionDeviceSets != null) {
            // deviceSetType is used as a row index. It becomes both the default and the checked
            // position, so that row starts selected.
            sceneAdapter.mDefaultPosition = deviceSetType;
            sceneAdapter.mCheckedPosition = deviceSetType;
            sceneAdapter.mDataList.clear();
            sceneAdapter.mDataList.clear();
            // Rows are the first list followed by the second. For example, 3 set items and 2
            // condition sets give 5 rows, with the second list at indices 3 and 4.
            sceneAdapter.mDataList.addAll(deviceSetItemEntities);
            sceneAdapter.mDataList.addAll(conditionDeviceSets);
            sceneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setDevice(HiLinkDeviceEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }

    @Override
    public final void setConditionData(ConditionDeviceDataEntity deviceDataEntity) {
        // 带参数回传
        Intent intentData = new Intent();
        intentData.putExtra("key_transfer_base_condition_entity", deviceDataEntity);
        // The caller receives result code 1 with the condition under
        // key_transfer_base_condition_entity, and the screen then closes.
        setResult(1, intentData);
        finish();
    }

    @Override
    public final void reset() {
        // Covers a reset that arrives before onCreate has built the adapter.
        if (sceneAdapter == null) {
            return;
        }
        // 将条件状态归零
        sceneAdapter.mCheckedPosition = -1;
        sceneAdapter.notifyDataSetChanged();
    }

    @Override
    public final FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Padding is reapplied for the new configuration before the list is refreshed.
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingDefault(healthWatchHintLayout);

        if (sceneAdapter == null || mRecyclerView == null) {
            return;
        }
        sceneAdapter.notifyDataSetChanged();
        // Setting the same adapter again makes the RecyclerView drop its current item views and
        // bind new ones, so the rows pick up the new configuration.
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        mRecyclerView.setAdapter(adapter);
    }
}
