/*
 * Lets the user manage a water dispenser's temperature levels: which levels the machine keeps as
 * common ones, and which one to three of those are the user's picks. onCreate reads every level,
 * the user's picks and the machine's levels from the Intent, and initTemperatureLists splits them
 * into a common grid and an other grid. In normal mode, tapping a common level toggles it as a
 * pick. In edit mode, taps move levels between the grids, and finishing sends exactly six common
 * levels to the device. Leaving always hands back the sorted picks as the result.
 */
package com.huawei.app.devicecontrol.activity.devices.water;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppUtils;
import cafebabe.DeviceFacade;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.ResultCallback20;
import cafebabe.TemperatureAdapter;

import com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterTemperatureSettingEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 饮水机温度设置Activity
 */
public class DeviceWaterTemperatureSettingActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Tag built from the class's simple name.
     */
    private static final String TAG = DeviceWaterTemperatureSettingActivity.class.getSimpleName();

    private ImageView titleBackImage;

    private TextView titleTextView;

    private ImageView titleRightImage;

    private GridView commonGridView;

    private GridView otherGridView;

    /**
     * Adapter for the common grid; its data list is the same object as commonTemperatures and is
     * reassigned after each move.
     */
    private TemperatureAdapter commonAdapter;

    private TemperatureAdapter otherAdapter;

    /**
     * 所有温度挡位
     */
    private ArrayList<DeviceWaterTemperatureSettingEntity> allTemperatures = new ArrayList<>(11);

    /**
     * 常用温度
     */
    ArrayList<DeviceWaterTemperatureSettingEntity> commonTemperatures = new ArrayList<>(6);

    /**
     * 其他温度
     */
    private ArrayList<DeviceWaterTemperatureSettingEntity> otherTemperatures = new ArrayList<>(3);

    /**
     * 当前自定义的温度挡位,方便回写
     */
    private ArrayList<Integer> selectedModes = new ArrayList<>(3);

    /**
     * 机器存储的温度挡位
     */
    ArrayList<Integer> machineModes = new ArrayList<>(11);

    /**
     * True while the grids move levels between common and other instead of toggling picks; kept in
     * step with both adapters' editMode flags.
     */
    private boolean editMode = false;

    private HiLinkDeviceEntity mDeviceInfo;

    /**
     * Set in onCreate and passed to the usage report in onDestroy.
     */
    private long startTimeMillis;

    private String mProductId;

    private String mDeviceSn;

    private String mDeviceModel;

    private ForegroundOverlayHelper windowHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window style is applied before super.onCreate and setContentView run.
        windowHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_water_temperature_setting);
        startTimeMillis = System.currentTimeMillis();
        if (getIntent() != null) {
            SafeIntent intent = new SafeIntent(getIntent());
            mProductId = intent.getStringExtra("device_product_id");
            mDeviceSn = intent.getStringExtra("device_sn");
            mDeviceModel = intent.getStringExtra("device_model");

            Serializable deviceInfo = intent.getSerializableExtra("key_device_info");
            if (deviceInfo instanceof HiLinkDeviceEntity) {
                mDeviceInfo = (HiLinkDeviceEntity) deviceInfo;
            }
            Serializable serializableExtra = intent.getSerializableExtra("key_temperature_data");
            // Stays empty, so an extra that is missing or not an ArrayList leaves every list empty
            // and both grids blank.
            List<DeviceWaterTemperatureSettingEntity> validList = new ArrayList<>(11);
            List<DeviceWaterTemperatureSettingEntity> dataList = serializableExtra instanceof ArrayList
                ? AppUtils.toList(serializableExtra, DeviceWaterTemperatureSettingEntity.class) : validList;
            for (DeviceWaterTemperatureSettingEntity entity : dataList) {
                // allTemperatures holds the entities returned by getCloneEntity; later selection
                // and common-use flags are set on these entities.
                allTemperatures.add(entity.getCloneEntity());
            }

            ArrayList<Integer> modes = intent.getIntegerArrayListExtra("key_temperature_user");
            if (modes != null) {
                // The same key is used to return the picks in returnSelectedModes, so this is both
                // the input and the output of the screen.
                selectedModes.addAll(modes);
            }

            ArrayList<Integer> machineModes = intent.getIntegerArrayListExtra("key_temperature_machine");
            if (machineModes != null) {
                this.machineModes.addAll(machineModes);
            }
        }

        // Must run after the extras are read and before the adapters are built, since both
        // adapters wrap the lists this call fills.
        initTemperatureLists();

        this.titleBackImage = (ImageView) findViewById(R.id.iv_title_back);
        this.titleTextView = (TextView) findViewById(R.id.tv_title_name);
        this.titleRightImage = (ImageView) findViewById(R.id.iv_title_right);
        this.commonGridView = (GridView) findViewById(R.id.gv_waterTempSet_common);
        this.otherGridView = (GridView) findViewById(R.id.gv_waterTempSet_other);

        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.rl_title_layout);
        titleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.water_device_color_gray_1));
        this.titleBackImage.setImageResource(R.drawable.common_appbar_back);

        this.titleBackImage.setOnClickListener(this);
        this.titleRightImage.setOnClickListener(this);
        this.commonGridView.setOnItemClickListener(this);
        this.otherGridView.setOnItemClickListener(this);
        this.commonGridView.setOnItemLongClickListener(this);
        this.otherGridView.setOnItemLongClickListener(this);

        this.titleTextView.setText(R.string.water_bioler_temperature_setting);
        this.titleRightImage.setImageResource(R.drawable.water_boiler_edit);
        this.titleRightImage.setVisibility(View.VISIBLE);

        // The boolean passed here is true for the common grid and false for the other grid.
        commonAdapter = new TemperatureAdapter(commonTemperatures, true);
        commonGridView.setAdapter(commonAdapter);

        otherAdapter = new TemperatureAdapter(otherTemperatures, false);
        otherGridView.setAdapter(otherAdapter);

        // Both heights are set after the adapters are attached, because adjustGridHeight measures
        // a row taken from otherGridView's adapter.
        adjustGridHeight(otherGridView);
        adjustGridHeight(commonGridView);
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.water_temperature_action_bar));
    }

    /**
     * Builds the two grids and the initial picks; the order of the loops matters, because a pick
     * is only accepted if its level was already marked common.
     */
    private void initTemperatureLists() {
        // Each machine value is used as a position in allTemperatures; values outside the list are
        // skipped.
        for (Integer i : machineModes) {
            if (i >= 0 && i < allTemperatures.size()) {
                allTemperatures.get(i).setCommonUsed(true);
            }
        }
        for (DeviceWaterTemperatureSettingEntity temperature : allTemperatures) {
            if (temperature.isCommonUsed()) {
                commonTemperatures.add(temperature);
            } else {
                otherTemperatures.add(temperature);
            }
        }
        // Incoming picks are also positions; a pick whose level is not common is dropped. Example:
        // picks [1, 4] with only level 1 common leave one pick.
        for (Integer i : selectedModes) {
            if (i >= 0 && i < allTemperatures.size() && allTemperatures.get(i) != null
                && allTemperatures.get(i).isCommonUsed()) {
                allTemperatures.get(i).setSelected(true);
            }
        }
        // Rebuilt from the common list, so the picks hold mode values in common-grid order and
        // contain only common levels.
        selectedModes.clear();
        for (DeviceWaterTemperatureSettingEntity temperature : commonTemperatures) {
            if (temperature.isSelected()) {
                selectedModes.add(temperature.getMode());
            }
        }
        // At least one pick is kept: with none left, the first common level is picked.
        if (selectedModes.isEmpty() && !commonTemperatures.isEmpty()) {
            DeviceWaterTemperatureSettingEntity temperature = commonTemperatures.get(0);
            temperature.setSelected(true);
            selectedModes.add(temperature.getMode());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Back arrow: when edit mode has unsent changes, a confirm dialog is shown; OK returns the
        // picks and finishes without sending anything to the device, and Cancel only closes the
        // dialog.
        if (view.getId() == R.id.iv_title_back) {
            if (editMode && hasChanges()) {
                CommCustomDialog.Builder builder = new CommCustomDialog.Builder(this);
                builder.contentText = builder.mContext.getString(R.string.hw_cancel_edit_rule_tip);
                builder.contentTextColor = ContextCompat.getColor(DeviceWaterTemperatureSettingActivity.this,
                        R.color.color_dialog_title);
                builder.contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                CommCustomDialog dialog = builder.setNegativeTextColor(ContextCompat.getColor(
                                DeviceWaterTemperatureSettingActivity.this, R.color.intelligent_button_blue_text))
                        .setNegativeButtonResId(R.string.button_cancle, new BaseCustomDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(Dialog dialog, View view, String buttonType) {
                                if (dialog == null) {
                                    return;
                                }
                                dialog.dismiss();
                            }
                        })
                        .setPositiveTextColor(ContextCompat.getColor(DeviceWaterTemperatureSettingActivity.this,
                                R.color.intelligent_button_blue_text))
                        .setPositiveButtonResId(R.string.button_ok, new BaseCustomDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(Dialog dialog, View view, String buttonType) {
                                returnSelectedModes();
                            }
                        })
                        .getCommCustomDialog();
                dialog.adjustTextInfoMargin();
                dialog.show();
            } else {
                returnSelectedModes();
            }
        } else if (view.getId() == R.id.iv_title_right) {
            // Right icon toggles edit mode; when finishing an edit, the device is updated only if
            // the common set differs from machineModes.
            if (editMode) {
                // The device accepts exactly six common levels; the user stays in edit mode until
                // the count is six.
                if (commonTemperatures.size() != 6) {
                    ToastUtil.showShortToastById(R.string.water_bioler_temperature_edit_choose_six_common);
                    return;
                }
                if (hasChanges()) {
                    // With no device entity nothing is sent and the screen stays in edit mode.
                    if (mDeviceInfo != null) {
                        if (loadDialog == null) {
                            loadDialog = new LoadDialog(this);
                        }
                        if (loadDialog.messageView != null) {
                            loadDialog.messageView.setText(R.string.water_bioler_temperature_edit_modify_machine);
                        }
                        if (!loadDialog.isShowing()) {
                            loadDialog.show();
                        }
                        // Keys run temp1..temp6 in the common list's sorted order. Example: common
                        // modes [0, 2, 3, 5, 7, 9] give temp1=0 … temp6=9.
                        Map<String, Object> map = new HashMap<>(6);
                        for (int i = 0, size = commonTemperatures.size(); i < size; i++) {
                            DeviceWaterTemperatureSettingEntity temperature = commonTemperatures.get(i);
                            map.put("temp" + (i + 1), temperature.getMode());
                        }
                        DeviceFacade.getInstance().modifyDevicePropertyIfIdle(mDeviceInfo,
                                "machineTemp", map, new ResultCallback20() {
                                    @Override
                                    public void onResult(int resultCode, String resultDesc, @Nullable Object data) {
                                        if (loadDialog != null && loadDialog.isShowing()) {
                                            loadDialog.dismiss();
                                        }
                                        // A result code of 0 means success; machineModes is then
                                        // rebuilt from the common list, so hasChanges returns
                                        // false for this state. On failure the screen stays in
                                        // edit mode so the user can retry or cancel.
                                        if (resultCode == 0) {
                                            ToastUtil.showShortToastById(R.string.water_bioler_temperature_edit_modify_success);
                                            machineModes.clear();
                                            for (DeviceWaterTemperatureSettingEntity temperature : commonTemperatures) {
                                                machineModes.add(temperature.getMode());
                                            }
                                            exitEditMode();
                                        } else {
                                            ToastUtil.showShortToastById(R.string.water_bioler_temperature_edit_modify_fail);
                                        }
                                    }
                                });
                    }
                } else {
                    exitEditMode();
                }
            } else {
                enterEditMode();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent == null) {
            return;
        }
        // Common grid: in edit mode a tap moves the level to the other grid, and otherwise it
        // toggles the level as a pick.
        if (parent.getId() == R.id.gv_waterTempSet_common) {
            if (editMode) {
                if (commonAdapter != null) {
                    DeviceWaterTemperatureSettingEntity temperature = commonAdapter.getItem(position);
                    if (temperature != null && commonTemperatures != null && otherTemperatures != null
                        && otherAdapter != null) {
                        // No lower limit applies to this removal; the count of six is enforced
                        // only when finishing the edit. A level moved out stays selected until
                        // exitEditMode clears it.
                        temperature.setCommonUsed(false);
                        commonTemperatures.remove(temperature);
                        otherTemperatures.add(temperature);
                        // The other list is kept sorted by mode so the grid shows levels in
                        // ascending order.
                        Collections.sort(otherTemperatures, mComparator);
                        commonAdapter.mDataList = commonTemperatures;
                        commonAdapter.notifyDataSetChanged();
                        otherAdapter.mDataList = otherTemperatures;
                        otherAdapter.notifyDataSetChanged();
                        // Row counts change after a move, so both grid heights are recomputed.
                        adjustGridHeight(otherGridView);
                        adjustGridHeight(commonGridView);
                    }
                }
            } else {
                DeviceWaterTemperatureSettingEntity temperature = commonAdapter.getItem(position);
                if (temperature != null) {
                    // Picks stay between one and three. Example: with picks [2, 5], tapping
                    // unselected level 7 adds it to give [2, 5, 7]; a fourth pick only shows a
                    // toast, as does unpicking the last one.
                    if (temperature.isSelected()) {
                        if (selectedModes.size() > 1) {
                            // The Integer cast makes remove match by value rather than treat the
                            // mode as a list index.
                            selectedModes.remove((Integer) temperature.getMode());
                        } else {
                            ToastUtil.showShortToastById(R.string.water_bioler_temperature_least_one_toast);
                            return;
                        }
                    } else {
                        if (selectedModes.size() < 3) {
                            selectedModes.add(temperature.getMode());
                        } else {
                            ToastUtil.showShortToastById(R.string.water_bioler_temperature_more_three_toast);
                            return;
                        }
                    }
                    // The flag flips only after selectedModes has been updated, so both stay in
                    // sync.
                    temperature.setSelected(!temperature.isSelected());
                    commonAdapter.notifyDataSetChanged();
                }
            }
        } else if (parent.getId() == R.id.gv_waterTempSet_other && editMode) {
            if (commonTemperatures != null && commonTemperatures.size() < 6 && otherAdapter != null) {
                DeviceWaterTemperatureSettingEntity temperature = otherAdapter.getItem(position);
                if (temperature != null && otherTemperatures != null && commonAdapter != null) {
                    temperature.setCommonUsed(true);
                    otherTemperatures.remove(temperature);
                    commonTemperatures.add(temperature);
                    Collections.sort(commonTemperatures, mComparator);
                    commonAdapter.mDataList = commonTemperatures;
                    commonAdapter.notifyDataSetChanged();
                    otherAdapter.mDataList = otherTemperatures;
                    otherAdapter.notifyDataSetChanged();
                    adjustGridHeight(otherGridView);
                    adjustGridHeight(commonGridView);
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // A long press on either grid enters edit mode; returning true consumes the event.
        enterEditMode();
        return true;
    }

    /**
     * Compares the list sizes, then position by position against machineModes over positions
     * present in both lists, so a reordering also counts as a change.
     */
    private boolean hasChanges() {
        // Example: common modes [0, 2, 3, 5, 7, 9] against machine [0, 2, 3, 5, 7, 8] differ at
        // position 5, so this returns true; any size difference returns true on its own.
        boolean isChanged = commonTemperatures.size() != machineModes.size();
        int commonTempSize = commonTemperatures.size();
        int machineTempSize = machineModes.size();
        for (int i = 0; i < commonTempSize; i++) {
            if (i < machineTempSize) {
                if (commonTemperatures.get(i).getMode() != machineModes.get(i)) {
                    isChanged = true;
                    break;
                }
            }
        }
        return isChanged;
    }

    /**
     * Package-private so the device-update callback can call it.
     */
    final void exitEditMode() {
        // Picks on levels that were moved to the other grid are dropped, so selectedModes again
        // holds only common levels.
        for (DeviceWaterTemperatureSettingEntity temperature : otherTemperatures) {
            if (temperature.isSelected()) {
                temperature.setSelected(false);
                selectedModes.remove((Integer) temperature.getMode());
            }
        }
        // As in initTemperatureLists, the first common level becomes the pick when none is left.
        if (selectedModes.isEmpty() && !commonTemperatures.isEmpty()) {
            commonTemperatures.get(0).setSelected(true);
            selectedModes.add(commonTemperatures.get(0).getMode());
        }
        // Both adapters and the activity flag are cleared together so the grids and the click
        // handling agree.
        otherAdapter.editMode = false;
        otherAdapter.notifyDataSetChanged();
        commonAdapter.editMode = false;
        commonAdapter.notifyDataSetChanged();
        editMode = false;
        titleBackImage.setImageResource(R.drawable.common_appbar_back);
        titleRightImage.setImageResource(R.drawable.water_boiler_edit);
    }

    /**
     * Mirrors exitEditMode: it sets the adapters' flags and swaps the icons to a finish mark and a
     * close cross, but leaves the lists and picks unchanged.
     */
    private void enterEditMode() {
        otherAdapter.editMode = true;
        otherAdapter.notifyDataSetChanged();
        commonAdapter.editMode = true;
        commonAdapter.notifyDataSetChanged();
        editMode = true;
        titleRightImage.setImageResource(R.drawable.water_boiler_finish);
        titleBackImage.setImageResource(R.drawable.icon_back_cross);
    }

    /**
     * Sets a grid's height to fit all its rows at three items per row, measured with one item view
     * from the other grid's adapter.
     */
    private void adjustGridHeight(GridView gridView) {
        if (gridView == null) {
            return;
        }

        if (otherGridView != null && otherGridView.getAdapter() != null) {
            View view = otherGridView.getAdapter().getView(0, null, gridView);
            if (view == null) {
                return;
            }
            int verticalSpacing = gridView.getVerticalSpacing();
            view.measure(0, 0);
            int height = view.getMeasuredHeight();
            // Rows are rounded up. Example: five items give 5 / 3 = 1 with remainder 2, so two
            // rows and a height of 2 × itemHeight + 1 × verticalSpacing.
            int count = gridView.getCount();
            int line = count / 3;
            if (count % 3 > 0) {
                line++;
            }
            ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
            layoutParams.height = line * height + verticalSpacing * (line - 1);
            gridView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the result and calls finish before the default back handling runs.
        returnSelectedModes();
        super.onBackPressed();
    }

    /**
     * Returns the picks sorted in ascending order under the same key they arrived with, using
     * RESULT_OK, then closes the screen; this is used by every exit path.
     */
    final void returnSelectedModes() {
        if (selectedModes == null) {
            return;
        }
        Collections.sort(selectedModes);
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("key_temperature_user", selectedModes);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Orders levels by ascending mode. It returns 0 for null arguments or for equal modes on equal
     * entities, and 1 in every other case.
     */
    private Comparator<DeviceWaterTemperatureSettingEntity> mComparator =
        new Comparator<DeviceWaterTemperatureSettingEntity>() {
            @Override
            public int compare(DeviceWaterTemperatureSettingEntity lhs, DeviceWaterTemperatureSettingEntity rhs) {
                if (lhs == null || rhs == null) {
                    return 0;
                }

                if (lhs.getMode() < rhs.getMode()) {
                    return -1;
                } else if (lhs.getMode() == rhs.getMode() && lhs.equals(rhs)) {
                    return 0;
                }
                return 1;
            }
        };

    /**
     * Created on the first device update and reused; the device callback reads it to close it.
     */
    LoadDialog loadDialog;

    @Override
    public void onDestroy() {
        // Closes any load dialog still showing before the screen is destroyed.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // Reports the time since onCreate together with the product, serial number and model from
        // the Intent.
        BiBaseActivity.reportDeviceStatistic(startTimeMillis, mProductId, mDeviceSn, "waterDispenserTemperatures",
            mDeviceModel);
        super.onDestroy();
    }
}
