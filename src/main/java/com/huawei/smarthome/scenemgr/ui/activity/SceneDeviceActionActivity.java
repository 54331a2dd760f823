/*
 * Lists the actions one device offers, lets the user set a value for each action through a dialog
 * suited to it, and hands the chosen actions back to the caller. IftttActionPresenter is built in
 * onCreate from the launching intent and drives this view through the ActionEditContract.View2
 * callbacks: it supplies the device, fills the list, and asks for a dialog for a given item. Each
 * dialog's confirm callback writes its result into the same ActionDeviceSetItemEntity it was
 * opened for, then redraws that row. Each reset callback returns the item to its unset state,
 * using Integer.MAX_VALUE for color and color temperature. The next button passes the adapter's
 * list to the presenter, setActionList returns the built actions as the activity result, and
 * camera rows with a visit point service share the serviceChosen flag and the two menu dialog
 * fields with the adapter listeners.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActionEditContract;
import cafebabe.ActivityStackManager;
import cafebabe.ActionItem;
import cafebabe.AppContextHolder;
import cafebabe.CancelCallback;
import cafebabe.CancelListener;
import cafebabe.CheckBoxDialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.IftttActionPresenter;
import cafebabe.IntStringCallback;
import cafebabe.ItemSelectListener;
import cafebabe.ListDialogConfig;
import cafebabe.Logger;
import cafebabe.RuleDisplayUtils;
import cafebabe.ResultCallback19;
import cafebabe.SceneRuleUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.ToastDialogHelper;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.GroupCmdEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ParameterEntity;
import com.huawei.smarthome.common.entity.servicetype.CameraEntity;
import com.huawei.smarthome.common.lib.constants.ServiceIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BrightnessDialogFragment;
import com.huawei.smarthome.common.ui.dialog.EditTextCheckBoxDialog;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.view.ChooseFaceDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.dialog.ColorDiskDialogFragment;
import com.huawei.smarthome.homecommon.ui.view.dialog.StepVoiceCustomDialog;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.SceneDeviceActionAdapter;
import com.huawei.smarthome.scenemgr.ui.view.IftttCommonItemView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择设备动作的Activity
 */
public class SceneDeviceActionActivity extends IntelligentBaseActivity implements ActionEditContract.View2 {
    static final String TAG = SceneDeviceActionActivity.class.getSimpleName();

    /**
     * Package-private so the inner listeners and every dialog callback can reach it to redraw the
     * edited row; the callbacks check it for null before use.
     */
    SceneDeviceActionAdapter adapter;

    /**
     * Assigned in onCreate before the intent is handled, so any view callback fired during intent
     * handling already has a presenter; setPresenter can replace it later.
     */
    ActionEditContract.Presenter presenter;

    /**
     * Becomes true when a service is picked in the service menu and is consumed by that menu's
     * dismiss handler; while it is false, dismissing the menu unchecks the row that opened it.
     */
    private boolean serviceChosen = false;

    /**
     * Written only by setDevice; it supplies the app bar title, the product id used as the
     * presenter's search keyword, and the device id passed on when a camera row is checked.
     */
    private HiLinkDeviceEntity deviceEntity;

    private HwAppBar appBar;

    private RecyclerView mRecyclerView;

    private View mRootView;

    private HwButton nextButton;

    private ColorDiskDialogFragment colorDiskDialog;

    /**
     * Both menu dialogs are kept in fields so onDestroy can dismiss them and so unchecking a
     * camera row can close whichever one is still showing.
     */
    private ChooseFaceDialog chooseFaceDialog;

    private CustomDialog customDialog;

    @Override
    public final void setPresenter(ActionEditContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds the presenter and handles the intent before any view is set up, because the title and
     * the search keyword read deviceEntity, which only setDevice writes. The adapter is created
     * after intent handling, so setActionItems must not be reached before that point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.intelligence_scene_device_condition_activity);

        Intent intent = getIntent();
        IftttActionPresenter actionPresenter = new IftttActionPresenter(this, this);
        // Assigned before handleIntent so that presenter callbacks into this view during intent
        // handling find a presenter already in place.
        presenter = actionPresenter;
        actionPresenter.handleIntent(intent);

        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        appBar = findViewById(R.id.head_title);
        // deviceEntity is still null here unless setDevice was called during the steps above; the
        // app bar then keeps its default title.
        if (deviceEntity != null) {
            // 设置标题
            appBar.setTitle(deviceEntity.getDeviceName());
            appBar.getTitleTextView().setSingleLine(true);
        }

        // 初始化RecyclerView
        mRecyclerView = findViewById(R.id.scene_device_condition_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SceneDeviceActionAdapter(this);
        mRecyclerView.setAdapter(adapter);

        nextButton = findViewById(R.id.btn_device_select_next);
        nextButton.setVisibility(View.VISIBLE);
        ScreenLayoutUtils.setViewWidthForScreen(nextButton, this);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no adapter there is nothing to submit, so the screen closes without setting
                // a result.
                SceneDeviceActionAdapter adapter1 = adapter;
                if (adapter1 == null) {
                    finish();
                    return;
                }

                List<ActionDeviceSetItemEntity> mDataList = adapter1.mDataList;
                // A non-empty list goes to the presenter and the activity stays open; it closes
                // with a result only when setActionList is called. An empty or missing list closes
                // the screen without a result.
                if (mDataList != null && !mDataList.isEmpty()) {
                    if (presenter != null) {
                        presenter.loadActionItems(mDataList);
                    }
                } else {
                    Logger.printLog(true, TAG, " next(): entityList is null or empty");
                    finish();
                }
            }
        });

        // 设置rootView的margin
        mRootView = findViewById(R.id.scene_device_condition_root);
        updateRootViewMargin(mRootView, 0, 0);

        ScreenLayoutUtils.setViewPaddingDefault(appBar);

        ScreenLayoutUtils.setViewWidthForScreen(nextButton, this);

        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });

        // A row is enabled only if the presenter's isItemValid accepts it; with no presenter every
        // row is enabled.
        adapter.enabledFilter = new SceneDeviceActionAdapter.OnItemEnabledFilter() {
            @Override
            public boolean isEnabled(ActionDeviceSetItemEntity item) {
                if (presenter == null) {
                    return true;
                }
                return presenter.isItemValid(item);
            }
        };

        // Checking a camera row starts the visit point service flow, and any data change in the
        // adapter clears visit point selections; both are handled by the inner listener classes at
        // the end of this class.
        adapter.checkChangedListener = new CameraItemClickListener();
        adapter.dataChangedListener = new ClearSelectionListener();

        HiLinkDeviceEntity hiLinkDeviceEntity = deviceEntity;
        // Everything below needs the device; without one, no search keyword is given to the
        // presenter.
        if (hiLinkDeviceEntity == null) {
            return;
        }

        // The device's product id becomes the presenter's search keyword; if the device has no
        // info object, this step is skipped and only a log line is written.
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, " initData(): deviceInfo is null");
            return;
        }

        // 更新内部参数
        presenter.setSearchKeyword(deviceInfo.getProductId());
    }

    /**
     * Dismisses each dialog that is still referenced, so none outlives the activity window. The
     * ChooseFaceDialog listeners are set through static methods and are therefore cleared here;
     * otherwise they would keep this activity and its inner listener objects reachable after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (this.chooseFaceDialog != null) {
            chooseFaceDialog.dismiss();
        }
        if (customDialog != null) {
            customDialog.dismiss();
        }
        if (colorDiskDialog != null) {
            colorDiskDialog.dismiss();
        }
        ChooseFaceDialog.setSelectListener(null);
        ChooseFaceDialog.setCancelListener(null);
        super.onDestroy();
    }

    /**
     * Re-applies the screen-width sizing of the next button and the app bar padding after a
     * rotation or resize.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ScreenLayoutUtils.setViewWidthForScreen(nextButton, this);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);

        ScreenLayoutUtils.setViewWidthForScreen(nextButton, this);

        if (adapter != null && mRecyclerView != null) {
            // 刷新列表
            adapter.notifyDataSetChanged();
            // Setting the same adapter again makes RecyclerView discard its current item views and
            // create new ones, so every row is laid out again for the new configuration;
            // notifyDataSetChanged alone rebinds the existing views.
            mRecyclerView.setAdapter(mRecyclerView.getAdapter());
        }
    }

    /**
     * Hands the presenter's items to the adapter. It dereferences adapter, so it only works once
     * onCreate has created it.
     */
    @Override
    public final void setActionItems(List<ActionDeviceSetItemEntity> items) {
        adapter.setDataList(items);
    }

    /**
     * Returns the built actions to the caller under the extra key below with result code 3, then
     * closes the screen.
     */
    @Override
    public final void setActionList(ArrayList<BaseActionEntity> actions) {
        Intent intent = new Intent();
        intent.putExtra("key_transfer_base_action_entity_list", actions);
        setResult(3, intent);
        finish();
    }

    @Override
    public final void setDevice(HiLinkDeviceEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }

    /**
     * Opens a single-choice list dialog built from the item's option names and values, with the
     * option matching the item's stored value preselected through getDefaultIndex.
     */
    @Override
    public final void addActionItem(final ActionDeviceSetItemEntity item) {
        if (item == null) {
            return;
        }

        ListDialogConfig config = new ListDialogConfig(
                item.getFirstItemName(),
                item.getSecondItemNames(),
                item.getSecondItemValues(),
                getDefaultIndex(item)
        );

        // The reset text labels the dialog's extra button; the cancel listener below restores the
        // item's unset state.
        config.mWarning = getResources().getString(
                R.string.IDS_smarthome_scene_dialog_cancel_button_text_reset);

        config.mCancelListener = new CancelListener() {
            @Override
            public void onCancel() {
                // Reset: Integer.MAX_VALUE marks color and color temperature as unset, all text,
                // values and the checkbox are cleared, and SceneRuleUtils.initActionSelected is
                // then applied to the item. Unlike a confirmed choice, a reset does not call
                // resetConflictItems.
                item.setColorTemperature(Integer.MAX_VALUE);
                item.setColor(Integer.MAX_VALUE);
                item.setLabel("");
                item.setSelectedValue("");
                item.setCharacterValues(null);
                item.setVoiceContent("");
                item.setCheckBoxChecked(false);
                item.setSelected(false);
                SceneRuleUtils.initActionSelected(item);
                // 更新界面
                if (adapter != null) {
                    // Both the displayed index and the index in the original list are looked up
                    // from the item object itself, so the callback does not need a stored row
                    // position.
                    adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                }
            }
        };

        config.mResultListener = new ItemSelectListener() {
            @Override
            public void onResult(int which, String label) {
                // 更新内部状态
                if (item == null || label == null) {
                    return;
                }

                // item.firstItemName为null时用""拼接
                String firstItemName = item.getFirstItemName();
                // A null first name is replaced by an empty string so the label never starts with
                // the text "null".
                if (firstItemName == null) {
                    firstItemName = "";
                }
                String[] secondItemNames = item.getSecondItemNames();
                String secondItemName = "";
                // which is bounds-checked, so a negative or out-of-range index leaves the option
                // name empty. For example, first name "Mode: " and which 1 with names {"Off",
                // "Eco"} gives the label "Mode: Eco" and the selected value "Eco".
                if (secondItemNames != null && which >= 0 && which < secondItemNames.length) {
                    secondItemName = secondItemNames[which];
                }

                // item.secondItemNames数组中对应下标的名字拼接到item.firstItemName
                item.setLabel(firstItemName + secondItemName);

                // 选中的选项名称
                item.setSelectedValue(secondItemName);

                // 回调返回的值作为要发送的值
                List<String> charValues = new ArrayList<>(10);
                // The value sent to the device is the label argument reported by the dialog, not
                // the displayed option name; the list holds exactly that one string.
                charValues.add(label);
                item.setCharacterValues(charValues);

                item.setSelected(true);

                // 更新界面
                if (adapter != null) {
                    adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                    // Conflicting rows are reset only after a value has been confirmed, using this
                    // row's first name and conflict value.
                    adapter.resetConflictItems(firstItemName, item.getConflict());
                }
            }
        };

        DialogHelper2.showListEnumDialogFragment(this, config, false);
    }

    /**
     * 获取当前特征值在选项值中的下标
     *
     * @param item 下拉列表对象
     * @return 当前选择的item下标index
     */
    private static int getDefaultIndex(ActionDeviceSetItemEntity item) {
        // 默认选项下标
        int defaultIndex = 0;
        // Index 0 is the fallback for every failure path, so unset or unparsable values preselect
        // the first option.
        Integer[] setItemValues = item.getSecondItemValues();

        // 选项有效性检查
        if (setItemValues == null || setItemValues.length == 0) {
            // An item with no options whose first command belongs to the voiceMessage service also
            // shows a bottom toast before falling back to index 0.
            List<CmdEntity> cmdEntityList = item.getCmdEntityList();
            if (cmdEntityList != null && cmdEntityList.size() > 0 && cmdEntityList.get(0) != null
                    && "voiceMessage".equals(cmdEntityList.get(0).getServiceId())) {
                ToastUtil.showBottomToastById(R.string.seven_no_voice_message);
            }
            Logger.printLog(true, TAG, " getDefaultIndex(): setItemValues is null or empty");
            return defaultIndex;
        }

        List<String> characterValues = item.getCharacterValues();
        if (characterValues == null || characterValues.isEmpty()) {
            Logger.printLog(true, TAG, " getDefaultIndex(): characterValues is null or empty");
            return defaultIndex;
        }
        String characterValue = characterValues.get(0);
        // The stored device value is converted with the item's ratio through divideByRatio before
        // matching. If the value is not an integer, the raw string is kept, the second parse below
        // fails too, and the result is 0.
        try {
            int devicePosition = Integer.parseInt(characterValue);
            characterValue = SceneRuleUtils
                .divideByRatio(devicePosition, item.getSecondItemRatio());
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "getDefaultIndex, error.");
        }
        if (TextUtils.isEmpty(characterValue)) {
            Logger.printLog(true, TAG, " getDefaultIndex(): characterValue is empty");
            return defaultIndex;
        }
        try {
            // Walks the options in order, counting null entries without matching them, and returns
            // the first position whose value equals the converted one. For example, a converted
            // "2" against {0, 1, 2} returns 2, and against {5, 6} returns 0.
            int curPosition = Integer.parseInt(characterValue);

            // 默认选项下标
            int index = 0;
            for (Integer i : setItemValues) {
                if ((i != null) && (curPosition == i)) {
                    return index;
                }
                index++;
            }
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, "getDefaultIndex, error.");
        }

        return defaultIndex;
    }

    /**
     * Shows the value selection dialog for the item, starting at the option found by
     * getDefaultIndex.
     */
    @Override
    public final void selectActionItem(final ActionDeviceSetItemEntity item) {
        if (item == null) {
            return;
        }

        int defaultIndex = getDefaultIndex(item);

        // 弹框选择设置项
        ToastDialogHelper.showActionDeviceSetDialog(this,
                item,
                defaultIndex,
                new IntStringCallback() {
                    @Override
                    public void onResult(int which, String label) {
                        // 更新内部状态
                        String unit = item.getUnit();
                        if (TextUtils.isEmpty(unit)) {
                            unit = "";
                        }

                        // The label is first name, chosen text and unit joined together, for
                        // example "Temperature " + "26" + "°C"; a missing unit counts as an empty
                        // string.
                        item.setLabel(item.getFirstItemName() + label + unit);

                        item.setSelectedValue(label);

                        // The value sent to the device comes from getRatioValueAt, using the
                        // option values, the chosen position, the ratio and the label, so it can
                        // differ from the displayed text.
                        String ratioValue = SceneRuleUtils.getRatioValueAt(item.getSecondItemValues(), which,
                                item.getSecondItemRatio(), label);
                        List<String> charValues = new ArrayList<>(10);
                        charValues.add(ratioValue);
                        item.setCharacterValues(charValues);
                        item.setSelected(true);

                        // 更新界面
                        if (adapter != null) {
                            adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                            adapter.resetConflictItems(item.getFirstItemName(), item.getConflict());
                        }
                    }
                },
                new CancelCallback() {
                    @Override
                    public void onCancel() {
                        item.setColorTemperature(Integer.MAX_VALUE);
                        item.setColor(Integer.MAX_VALUE);
                        item.setLabel("");
                        item.setSelectedValue("");
                        item.setCharacterValues(null);
                        item.setVoiceContent("");
                        item.setCheckBoxChecked(false);
                        item.setSelected(false);
                        SceneRuleUtils.initActionSelected(item);
                        // 更新界面
                        if (adapter != null) {
                            adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                        }
                    }
                });
    }

    /**
     * Opens the color disk dialog for a light item. getColorDiskDialogType decides between color,
     * color temperature, or both, and returns -1 for items with neither, which get no dialog.
     */
    @Override
    public final void removeActionItem(final ActionDeviceSetItemEntity item) {
        if (item == null) {
            return;
        }

        int dialogType = getColorDiskDialogType(item);
        if (dialogType == -1) {
            return;
        }

        String title = item.getFirstItemName();

        // 取色盘类型：1 彩灯，2 冷暖
        int pickerType;

        // 冷暖模式下的默认色温
        int defaultCT = -1;
        int colorDisk = 1;
        int colorTemperatureDisk = 2;
        // With both modes available, the picker opens on the mode the item already holds: color
        // temperature when only it is set, and color when only color is set, when both are set, or
        // when neither is set.
        if (dialogType == 3) {
            // 两者同时存在的时候，根据已设置的值回显
            if (item.getColorTemperature() != Integer.MAX_VALUE && item.getColor() != Integer.MAX_VALUE) {
                // 彩灯
                pickerType = colorDisk;
                Logger.printLog(true, TAG, "showColorDiskDialog");
            } else if (item.getColorTemperature() != Integer.MAX_VALUE && item.getColor() == Integer.MAX_VALUE) {
                // 冷暖
                defaultCT = getDefaultCctFromCharacterValues(item);
                pickerType = colorTemperatureDisk;
            } else if (item.getColorTemperature() == Integer.MAX_VALUE && item.getColor() != Integer.MAX_VALUE) {
                // 彩灯
                pickerType = colorDisk;
            } else {
                // 默认彩灯
                Logger.printLog(true, TAG, "showColorDiskDialog");
                pickerType = colorDisk;
            }
        } else if (dialogType == 2) {
            // 冷暖
            defaultCT = getDefaultCctFromCharacterValues(item);
            pickerType = colorTemperatureDisk;
        } else {
            // 彩灯
            pickerType = colorDisk;
        }

        // The fragment gets the mode type, the item's edit mode, the title and the picker type
        // through class-level setters before it is created.
        int displayType = item.getEditMode();

        // These setters are static, so the values are held on the fragment class rather than on an
        // instance, and all of them must be set before the fragment below is created and shown.
        ColorDiskDialogFragment.setDisplayMode(dialogType);
        ColorDiskDialogFragment.setChannelType(displayType);
        ColorDiskDialogFragment.setDialogTitle(title);
        ColorDiskDialogFragment.setSubMode(pickerType);
        ColorDiskDialogFragment.setColorMode(pickerType);

        int currentColor = item.getColor();
        ColorDiskDialogFragment.setCurrentColor(currentColor);
        ColorDiskDialogFragment.setCurrentColor(currentColor);
        ColorDiskDialogFragment.setWhiteValue(item.getWhiteValue());

        // defaultCT is read from the stored value only in the color temperature branches; in every
        // other branch it stays -1.
        ColorDiskDialogFragment.setColorTempProgress(defaultCT);
        ColorDiskDialogFragment.setLastColorMode(defaultCT);

        // 设置色温最大值
        int maxColorTemp = item.getMaxNum();
        // A maximum of 0 is treated as unset and becomes 6500 K; a negative maximum is not passed
        // on at all.
        if (maxColorTemp == 0) {
            maxColorTemp = 6500;
        }
        if (maxColorTemp > 0) {
            ColorDiskDialogFragment.setMaxColorTemp(maxColorTemp);
        }

        // 设置色温最小值
        int minColorTemp = item.getMinNum();
        // The minimum follows the same rule, with 0 becoming 2000 K.
        if (minColorTemp == 0) {
            minColorTemp = 2000;
        }
        if (minColorTemp > 0) {
            ColorDiskDialogFragment.setMinColorTemp(minColorTemp);
        }

        ColorDiskDialogFragment.setPrimaryButtonText(
                getResources().getString(R.string.IDS_smarthome_scene_dialog_cancel_button_text_reset));
        Logger.debug(true,
                ColorDiskDialogFragment.getLogTag(),
                "ColorDiskDialogFragment create() sType = ",
                ColorDiskDialogFragment.getDisplayMode(),
                ", sPickerType = ",
                ColorDiskDialogFragment.getChannelType(),
                ", sDefaultColorDisk = ",
                ColorDiskDialogFragment.getSubMode(),
                ", sCurrColorDisk = ",
                ColorDiskDialogFragment.getColorMode(),
                ", sDialogTitle = ",
                ColorDiskDialogFragment.dialogTitle,
                ", sDefaultColorTemp = ",
                ColorDiskDialogFragment.getColorTempProgress(),
                ", sDefaultColor = ",
                ColorDiskDialogFragment.getCurrentColor());

        colorDiskDialog = new ColorDiskDialogFragment();
        // The listener closes over the item this method was called with, so confirm and cancel
        // both change that same object.
        colorDiskDialog.listener = new ColorDiskDialogFragment.ColorDiskActionListener() {
            @Override
            public void onConfirm(int type, int color, int whiteBrightness, int colorTemp) {
                Map<Integer, String> propertyMap = item.getPropertyMap();
                // Results are stored only when the item has a non-empty property map; in either
                // case the item is then marked selected and its row redrawn.
                if (propertyMap != null && !propertyMap.isEmpty()) {
                    if (color == Integer.MAX_VALUE) {
                        // Integer.MAX_VALUE表示未设置，需避开
                        color -= 1;
                    }

                    // Type 2 is a color temperature result. The color argument is kept in
                    // colorTemperature, color becomes unset, and property key 2, when present,
                    // supplies the property value.
                    if (type == 2) {
                        item.setColorTemperature(color);
                        item.setColor(Integer.MAX_VALUE);

                        // 更新值
                        String fullValue = "";
                        if (propertyMap.containsKey(2)) {
                            fullValue = propertyMap.get(2);
                            item.setPropertyValue(fullValue);
                        }

                        // 显示的名字
                        StringBuilder sb = new StringBuilder(
                                getResources().getString(R.string.IDS_smarthome_scene_text_color_temperature));
                        // The label and the shown value are the color temperature text followed by
                        // the Kelvin number and "K", and that number is the only value sent; for
                        // example, colorTemp 4000 stores ["4000"].
                        sb.append(colorTemp);
                        sb.append("K");
                        item.setSelectedValue(sb.toString());
                        item.setLabel(new StringBuilder(10).append(sb).toString());

                        List<String> charValues = new ArrayList<>(10);
                        charValues.add(Integer.toString(colorTemp));
                        item.setCharacterValues(charValues);
                    } else {
                        // Any other type is a color result: color temperature becomes unset, color
                        // and white brightness are stored, and property key 1, when present,
                        // supplies the property value.
                        item.setColorTemperature(Integer.MAX_VALUE);
                        item.setColor(color);
                        item.setWhiteValue(whiteBrightness);

                        // 更新值
                        String colorValue = "";
                        if (propertyMap.containsKey(1)) {
                            colorValue = propertyMap.get(1);
                            item.setPropertyValue(colorValue);
                        }

                        // 更新显示名称
                        String colorShowName = getResources().getString(R.string.IDS_smarthome_scene_text_color);
                        item.setSelectedValue(colorShowName);
                        item.setLabel(getResources()
                                .getString(R.string.IDS_smarthome_scene_text_color));

                        // The sent values are red, green and blue taken from the ARGB int,
                        // followed by white brightness, all as decimal strings. For example, color
                        // 0xFF336699 with white 80 stores ["51", "102", "153", "80"].
                        int red = Color.red(color);
                        int green = Color.green(color);
                        int blue = Color.blue(color);

                        List<String> charValues = new ArrayList<>(10);
                        charValues.add(Integer.toString(red));
                        charValues.add(Integer.toString(green));
                        charValues.add(Integer.toString(blue));
                        charValues.add(Integer.toString(whiteBrightness));
                        item.setCharacterValues(charValues);
                    }
                }
                item.setSelected(true);

                // 更新界面
                if (adapter != null) {
                    adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                    adapter.resetConflictItems(item.getFirstItemName(), item.getConflict());
                }
            }

            @Override
            public void onCancel() {
                // Cancel applies the same reset as the other dialogs, leaving conflicting rows
                // untouched.
                item.setColorTemperature(Integer.MAX_VALUE);
                item.setColor(Integer.MAX_VALUE);
                item.setLabel("");
                item.setSelectedValue("");
                item.setCharacterValues(null);
                item.setVoiceContent("");
                item.setCheckBoxChecked(false);
                item.setSelected(false);
                SceneRuleUtils.initActionSelected(item);
                // 更新界面
                if (adapter != null) {
                    adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                }
            }
        };
        colorDiskDialog.show(getSupportFragmentManager(), "showColourColorTemperatureDialog");
    }

    /**
     * Returns 1 when the property map has only key 1, 2 when it has only key 2, and 3 when it has
     * both; for example, keys {1, 2} give 3. It returns -1 when there are no group commands, when
     * no group has a command entity, when the map is empty, or when the map holds neither key.
     */
    private static int getColorDiskDialogType(ActionDeviceSetItemEntity item) {
        // 1：彩灯，2：冷暖，3：彩灯+冷暖
        int type = -1;

        // 根据命令列表和属性列表判断该分组走哪种dialog类型
        List<GroupCmdEntity> groupCmdEntityList = item.getGroupCmdEntityList();
        if (groupCmdEntityList == null || groupCmdEntityList.isEmpty()) {
            Logger.printLog(true, TAG, " showColorDiskDialog(): groupCMDEntityList is null or empty");
            return type;
        }
        boolean isHaveValidCmd = false;
        boolean isHaveColor = false;
        boolean isHaveColorTemperature = false;
        for (GroupCmdEntity groupCmdEntity : groupCmdEntityList) {
            if (groupCmdEntity == null) {
                continue;
            }

            if (groupCmdEntity.getCmdEntity() == null) {
                Logger.printLog(true, TAG, " showColorDiskDialog(): cmdEntity is null");
                continue;
            }
            // A single group with a non-null command is enough; the loop only records that such a
            // group exists and reads nothing else from it.
            isHaveValidCmd = true;
        }

        if (isHaveValidCmd) {
            Map<Integer, String> propertyMap = item.getPropertyMap();
            if (propertyMap == null || propertyMap.isEmpty()) {
                Logger.printLog(true, TAG, " showColorDiskDialog(): propertyMap is null or empty");
                return type;
            }
            isHaveColorTemperature = propertyMap.containsKey(2);
            isHaveColor = propertyMap.containsKey(1);
        }

        if (isHaveColorTemperature && !isHaveColor) {
            type = 2;
        } else if (!isHaveColorTemperature && isHaveColor) {
            type = 1;
        } else if (isHaveColorTemperature && isHaveColor) {
            type = 3;
        }
        return type;
    }

    /**
     * Reads the first stored value as the default color temperature; a missing list, a null entry
     * or a non-integer value gives -1.
     */
    private static int getDefaultCctFromCharacterValues(ActionDeviceSetItemEntity item) {
        List<String> characterValues = item.getCharacterValues();
        int defaultCT = -1;
        if (characterValues != null && characterValues.size() > 0) {
            String charValue = characterValues.get(0);
            if (charValue != null) {
                try {
                    defaultCT = Integer.parseInt(charValue);
                } catch (NumberFormatException exception) {
                    Logger.printError(true, TAG, " getDefaultCctFromCharacterValues()"
                            + ": NumberFormatException");
                }
            }
        }
        return defaultCT;
    }

    /**
     * Opens the brightness dialog with the item's minimum, its maximum (0 replaced by 255), and a
     * start position converted from the stored value by getDefaultBrightness.
     */
    @Override
    public final void deleteActionItem(final ActionDeviceSetItemEntity item) {
        if (item == null) {
            return;
        }

        int maxNum = item.getMaxNum();

        // maxNum为0时使用默认最大值
        if (maxNum == 0) {
            maxNum = 255;
        }

        // 弹框选择亮度
        ActionItem actionItem = new ActionItem(item.getMinNum(),
            maxNum,
            item.getFirstItemName(),
            getResources()
                .getString(R.string
                    .IDS_smarthome_scene_dialog_cancel_button_text_reset),
            getDefaultBrightness(item));

        actionItem.title = getString(R.string.homecommon_sdk_set_brightness_title);

        // 最大值或者最小值的提示
        actionItem.actionText = getString(R.string.homecommon_sdk_input_interval_value_tips);

        // 确认按钮
        actionItem.subtitle = getString(R.string.dialog_ok);

        // The progress listener overrides nothing, so only the final selected brightness is stored
        // on the item.
        DialogHelper2.showBrightnessDialog(this,
            actionItem,
            new BrightnessDialogFragment.ProgressChangeListener() {
            },
            new BrightnessDialogFragment.BrightnessSelectedListener() {
                @Override
                public void onBrightnessSelected(int brightness) {
                    // 更新内部状态
                    int maxNum1 = item.getMaxNum();
                    if (maxNum1 == 0) {
                        maxNum1 = 255;
                    }

                    // The shown value is the brightness as a percentage of the maximum, while the
                    // sent value is the raw brightness scaled by getRatioValue with the item's
                    // ratio.
                    String percentage = SceneRuleUtils.getPercentage(brightness, maxNum1);
                    item.setLabel(item.getFirstItemName() + percentage);
                    item.setSelectedValue(percentage);

                    // 需要乘以系数发送
                    String ratioValue =
                            SceneRuleUtils.getRatioValue(Integer.toString(brightness), item.getSecondItemRatio());
                    List<String> charValues = new ArrayList<>(10);
                    charValues.add(ratioValue);
                    item.setCharacterValues(charValues);

                    item.setSelected(true);

                    // 更新界面
                    if (adapter != null) {
                        adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                        adapter.resetConflictItems(item.getFirstItemName(), item.getConflict());
                    }
                }
            },
            new BrightnessDialogFragment.CancelCallback() {
                @Override
                public void onCancel() {
                    item.setColorTemperature(Integer.MAX_VALUE);
                    item.setColor(Integer.MAX_VALUE);
                    item.setLabel("");
                    item.setSelectedValue("");
                    item.setCharacterValues(null);
                    item.setVoiceContent("");
                    item.setCheckBoxChecked(false);
                    item.setSelected(false);
                    SceneRuleUtils.initActionSelected(item);
                    // 更新界面
                    if (adapter != null) {
                        adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                    }
                }
            });
    }

    /**
     * Turns the stored device value back into a dialog position by dividing by the ratio and
     * truncating: "128" with ratio 0.5 gives 256, and "100" with ratio 3 gives 33. A null or zero
     * ratio returns the value unchanged; missing, empty or non-integer values give 0.
     */
    private static int getDefaultBrightness(ActionDeviceSetItemEntity item) {
        List<String> characterValues = item.getCharacterValues();
        if (characterValues == null || characterValues.isEmpty()) {
            return 0;
        }

        String characterValue = characterValues.get(0);
        if (TextUtils.isEmpty(characterValue)) {
            return 0;
        }

        try {
            int devicePosition = Integer.parseInt(characterValue);
            Number ratio = item.getSecondItemRatio();
            if (ratio == null || ratio.floatValue() == 0f) {
                return devicePosition;
            }
            int curPosition = (int) (devicePosition / ratio.floatValue());
            return curPosition;
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, " getDefaultBrightness(): NumberFormatException");
            return 0;
        }
    }

    /**
     * Opens the step volume dialog. The range, start value, callbacks, title and reset text are
     * all set on the public fields of a new dialog instance before it is shown.
     */
    @Override
    public final void onItemChanged(final ActionDeviceSetItemEntity item) {
        if (item == null) {
            return;
        }

        StepVoiceCustomDialog stepVoiceCustomDialog = new StepVoiceCustomDialog();

        // 设置音量最小值
        int minNum = item.getMinNum();
        // A negative minimum is not applied, so the dialog keeps its own minimum.
        if (minNum >= 0) {
            stepVoiceCustomDialog.mMinVolume = minNum;
        }

        // 设置音量最大值
        int maxNum = item.getMaxNum();
        // A maximum of 0 becomes 100; a maximum above 100 is not applied, so the dialog keeps its
        // own maximum.
        if (maxNum == 0) {
            maxNum = 100;
        }
        if (maxNum <= 100) {
            stepVoiceCustomDialog.mMaxVolume = maxNum;
        }

        // 设置音量初值
        int currentValue = getDefaultVolume(item);
        // Clamps the start value into the range the dialog ends up with. For example, with 0..100
        // a stored 150 starts at 100 and -5 starts at 0.
        if (currentValue < stepVoiceCustomDialog.mMinVolume) {
            stepVoiceCustomDialog.mCurrentVolume = stepVoiceCustomDialog.mMinVolume;
        } else if (currentValue > stepVoiceCustomDialog.mMaxVolume) {
            stepVoiceCustomDialog.mCurrentVolume = stepVoiceCustomDialog.mMaxVolume;
        } else {
            stepVoiceCustomDialog.mCurrentVolume = currentValue;
        }

        stepVoiceCustomDialog.mResultCallback = new ResultCallback19() {
            @Override
            public void onResult(String result) {
                // 更新内部状态
                String unit = item.getUnit();
                if (TextUtils.isEmpty(unit)) {
                    unit = "";
                }

                item.setLabel(item.getFirstItemName() + result + unit);

                item.setSelectedValue(result);

                List<String> charValues = new ArrayList<>(10);
                // The result string is both shown and sent as it is; the label adds the first name
                // and the unit, for example "Volume " + "30" + "%".
                charValues.add(result);
                item.setCharacterValues(charValues);

                item.setSelected(true);

                // 更新界面
                if (adapter != null) {
                    adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                    adapter.resetConflictItems(item.getFirstItemName(), item.getConflict());
                }
            }
        };

        stepVoiceCustomDialog.mCancelCallback = new CancelCallback() {
            @Override
            public void onCancel() {
                item.setColorTemperature(Integer.MAX_VALUE);
                item.setColor(Integer.MAX_VALUE);
                item.setLabel("");
                item.setSelectedValue("");
                item.setCharacterValues(null);
                item.setVoiceContent("");
                item.setCheckBoxChecked(false);
                item.setSelected(false);
                SceneRuleUtils.initActionSelected(item);
                // 更新界面
                if (adapter != null) {
                    adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                }
            }
        };

        stepVoiceCustomDialog.mTitleText = item.getFirstItemName();
        stepVoiceCustomDialog.mCancelText = getResources().getString(
            R.string.IDS_smarthome_scene_dialog_cancel_button_text_reset);
        // The dialog can be dismissed by the user, and it is registered in the fragment manager
        // under the item's name as tag.
        stepVoiceCustomDialog.setCancelable(true);
        stepVoiceCustomDialog.show(getSupportFragmentManager(),
            item.getFirstItemName());
    }

    /**
     * Uses the same conversion as getDefaultBrightness, and a null item also gives 0; for example,
     * "60" with ratio 2 gives 30.
     */
    private static int getDefaultVolume(ActionDeviceSetItemEntity item) {
        if (item == null) {
            return 0;
        }

        List<String> characterValues = item.getCharacterValues();
        if (characterValues == null || characterValues.isEmpty()) {
            return 0;
        }

        String characterValue = characterValues.get(0);
        if (TextUtils.isEmpty(characterValue)) {
            return 0;
        }

        try {
            int devicePosition = Integer.parseInt(characterValue);
            Number ratio = item.getSecondItemRatio();
            if (ratio == null || ratio.floatValue() == 0f) {
                return devicePosition;
            }
            int curPosition = (int) (devicePosition / ratio.floatValue());
            return curPosition;
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, " getDefaultVolume(): NumberFormatException");
            return 0;
        }
    }

    /**
     * Opens a text input dialog with a checkbox for items that take free text; an item with no
     * parameters opens no dialog at all.
     */
    @Override
    public final void editActionItem(final ActionDeviceSetItemEntity item) {
        if (item == null) {
            return;
        }

        // 预置名称
        String presetText = item.getVoiceContent();
        // CheckBox的初始状态
        boolean isCheckBoxChecked = item.isCheckBoxChecked();

        // 获取文本框默认显示内容
        List<ParameterEntity> parameterEntityList = item.getParameters();
        if (parameterEntityList == null || parameterEntityList.isEmpty()) {
            return;
        }

        String hint = "";
        // A parameter of UI type 0 supplies the preset text, but only when the item has no stored
        // text yet and only from the first one that has a name. A named parameter of type 1
        // supplies the hint, with a later one replacing an earlier one. Any other type is only
        // logged.
        for (ParameterEntity parameterEntity : parameterEntityList) {
            if (parameterEntity == null) {
                continue;
            }

            // 根据参数UI类型设置预置文本或提示内容
            if (parameterEntity.getParameterUiType() == 0) {
                if (TextUtils.isEmpty(presetText) && !TextUtils.isEmpty(parameterEntity.getParameterName())) {
                    presetText = parameterEntity.getParameterName();
                }
            } else if (parameterEntity.getParameterUiType() == 1) {
                if (!TextUtils.isEmpty(parameterEntity.getParameterName())) {
                    hint = parameterEntity.getParameterName();
                }
            } else {
                Logger.printLog(true, TAG, " showEditTextCheckBoxDialog ");
            }
        }

        CheckBoxDialogConfig config = new CheckBoxDialogConfig(item.getFirstItemName(),
                presetText,
                isCheckBoxChecked,
                getResources().getString(R.string.IDS_smarthome_scene_dialog_cancel_button_text_reset),
                hint);
        config.mPositiveText = getString(R.string.common_ui_naming_prompt);
        config.mNegativeText = getString(R.string.modify_family_name_can_not_contains_special_characters);
        DialogHelper2.showEditTextCheckBoxDialog(this, config, new EditTextCheckBoxDialog.ConfirmListener() {
                @Override
                public void onConfirm(View rootView, String inputText, boolean checked) {
                    // 输入内容为空时提示
                    if (TextUtils.isEmpty(inputText)) {
                        // Empty input shows a toast and leaves the item unselected; no other field
                        // changes, and the keyboard is not hidden on this path.
                        ToastUtil.showLongToastById(R.string.ifttt_speaker_text_cant_empty);
                        item.setSelected(false);
                        return;
                    }

                    // 更新内部状态
                    item.setCheckBoxChecked(checked);
                    // The label is built by getActionDisplayName after voiceContent and the
                    // checkbox state are set, so it reflects the new values.
                    item.setVoiceContent(inputText);
                    item.setLabel(SceneRuleUtils.getActionDisplayName(item));
                    item.setSelectedValue(inputText);
                    item.setSelected(true);
                    // 更新界面
                    if (adapter != null) {
                        adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                        adapter.resetConflictItems(item.getFirstItemName(), item.getConflict());
                    }
                    // 收起键盘
                    Object systemService = AppContextHolder.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the window token of the dialog's root view,
                    // using the input method service from the application context.
                    if (systemService instanceof InputMethodManager) {
                        InputMethodManager imm = (InputMethodManager) systemService;
                        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            },
            new EditTextCheckBoxDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(View rootView) {
                    // This button applies the same reset as the other dialogs and also hides the
                    // keyboard.
                    item.setColorTemperature(Integer.MAX_VALUE);
                    item.setColor(Integer.MAX_VALUE);
                    item.setLabel("");
                    item.setSelectedValue("");
                    item.setCharacterValues(null);
                    item.setVoiceContent("");
                    item.setCheckBoxChecked(false);
                    item.setSelected(false);
                    SceneRuleUtils.initActionSelected(item);
                    // 更新界面
                    if (adapter != null) {
                        adapter.replaceItem(item, adapter.indexOfItem(item), adapter.indexOfOriginalItem(item));
                    }
                    // 收起键盘
                    Object systemService = AppContextHolder.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (systemService instanceof InputMethodManager) {
                        InputMethodManager imm = (InputMethodManager) systemService;
                        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            });
    }

    /**
     * Shows the menu of services the camera offers. The select and cancel listeners are set
     * through static methods on ChooseFaceDialog, so each call replaces the previous ones and
     * onDestroy clears them.
     */
    @Override
    public final void showServiceMenu(final View view, List<ServiceEntity> serviceFilters) {
        if (view == null) {
            Logger.printLog(true, TAG, "view is null");
            return;
        }

        if (serviceFilters == null || serviceFilters.isEmpty()) {
            Logger.printLog(true, TAG, "serviceFilters is empty");
            return;
        }

        ChooseFaceDialog.Builder builder = new ChooseFaceDialog.Builder(this);
        if (!StringUtils3.isListEmpty(serviceFilters)) {
            builder.entities = serviceFilters;
        }
        chooseFaceDialog = builder.create();

        ChooseFaceDialog.setSelectListener(new ServiceChooseListener());
        ChooseFaceDialog.setCancelListener(new ChooseFaceDialog.CancelListener() {
            @Override
            public void onCancel() {
                if (chooseFaceDialog != null) {
                    chooseFaceDialog.dismiss();
                }
            }
        });
        if (chooseFaceDialog == null) {
            return;
        }
        chooseFaceDialog.show();
        // The dismiss listener is attached after show() and posts its work through runOnUiThread.
        chooseFaceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Without a selection, the row that opened the menu is unchecked again;
                        // after a selection, the flag is reset so the next menu starts from false.
                        if (!serviceChosen) {
                            if (view instanceof IftttCommonItemView) {
                                IftttCommonItemView iftttCommonItemView = (IftttCommonItemView) view;
                                iftttCommonItemView.setItemCircleChecked(false);
                            }
                        } else {
                            serviceChosen = false;
                        }
                    }
                });
            }
        });
    }

    /**
     * Marks every action item that has the chosen service as checked and selected, labels it with
     * the camera's name, shows its child rows and unchecks rows in the same conflict group; items
     * without that service lose their child rows.
     */
    final class ServiceChooseListener implements ChooseFaceDialog.SelectListener {
        @Override
        public void onSelect(final ServiceEntity serviceEntity) {
            if (serviceEntity == null) {
                return;
            }
            // Set before the data checks, so even a selection with empty data counts as chosen and
            // the row stays checked when the menu closes.
            serviceChosen = true;

            final String serviceId = serviceEntity.getServiceId();
            final CameraEntity cameraEntity = new CameraEntity();
            String serviceData = serviceEntity.getData();
            if (TextUtils.isEmpty(serviceData)) {
                return;
            }
            cameraEntity.parseJsonData(serviceData);

            List<ActionDeviceSetItemEntity> actionItems = presenter.getActionItems();
            if (actionItems == null || actionItems.isEmpty()) {
                return;
            }
            for (final ActionDeviceSetItemEntity actionItem : actionItems) {
                List<ActionDeviceSetItemEntity> actionItemEntities = actionItems;
                // The item fields change at once inside the loop, while every adapter change is
                // posted to the UI thread.
                if (RuleDisplayUtils.hasServiceId(actionItem, serviceId)) {
                    actionItem.setChecked(true);
                    actionItem.setSelected(true);
                    actionItem.setLabel(cameraEntity.getName());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.insertChildItems(actionItem.getFirstItemName());
                            // 处理冲突项
                            SceneDeviceActionAdapter scSceneDeviceActionAdapter = adapter;
                            String firstItemName = actionItem.getFirstItemName();
                            int conflict = actionItem.getConflict();
                            List<ActionDeviceSetItemEntity> itemArrayList = actionItemEntities;
                            if (itemArrayList != null && !itemArrayList.isEmpty()) {
                                // Iterates a copy so that changes to the presenter's list during
                                // the loop do not disturb the iteration. A row conflicts when it
                                // shares the conflict value but has a different first name.
                                for (ActionDeviceSetItemEntity item : new ArrayList<>(itemArrayList)) {
                                    if (item == null) {
                                        continue;
                                    }
                                    if (item.getConflict() == conflict &&
                                        !TextUtils.equals(firstItemName, item.getFirstItemName())) {
                                        // 取消冲突项的选中
                                        int index = itemArrayList.indexOf(item);
                                        // The list index is mapped to an adapter position: an
                                        // index larger than the size of VISIT_POINT_SERVICES
                                        // becomes index - size + 1, so size 3 and index 5 notify
                                        // position 3, while smaller indices are used unchanged.
                                        if (index != -1) {
                                            item.setChecked(false);
                                            item.setSelected(false);
                                            // 刷新UI
                                            if (index > ServiceIdConstants.VISIT_POINT_SERVICES.size()) {
                                                scSceneDeviceActionAdapter
                                                    .notifyItemChanged(index - ServiceIdConstants.VISIT_POINT_SERVICES
                                                        .size() + 1);
                                            } else {
                                                scSceneDeviceActionAdapter.notifyItemChanged(index);
                                            }
                                            // The conflicting row's child rows are removed along
                                            // with its selection.
                                            scSceneDeviceActionAdapter.removeChildItems(item.getFirstItemName());
                                        }
                                    }
                                }
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.removeChildItems(actionItem.getFirstItemName());
                        }
                    });
                }
            }
        }
    }

    /**
     * Tells the user the camera has no visit point and offers to open the device's plugin page;
     * dismissing this dialog always unchecks the row that opened it.
     */
    @Override
    public final void showDeviceMenu(final View view, final HiLinkDeviceEntity entity) {
        if (view == null || entity == null) {
            Logger.printLog(true, TAG, "showNoVisitPointDialog : param is null");
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.mMessage = getResources().getString(R.string.ifttt_camera_no_visitpoint_tips1);
        builder.mStyle = CustomDialog.Style.NORMAL;
        builder.mIsCancelable = true;
        CustomDialog.Builder dialogBuilder = builder.setPositiveButton(getString(R.string.button_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PushPluginEntity pushPluginEntity = new PushPluginEntity();
                        pushPluginEntity.setStartPluginSubPage("add_psp");
                        if (entity != null) {
                            try {
                                PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
                                // When no plugin is installed for the product id, the main screen
                                // is started as a single task with pageNo 0; the plugin start
                                // below is attempted in either case.
                                if (pluginInfoTableManager.getInstalledInfo(entity.getProdId()) == null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("pageNo", 0);
                                    // 插件未安装时跳转到主页
                                    ActivityStackManager.getInstance().startSingleTaskActivity(
                                            SceneDeviceActionActivity.this,
                                            "com.huawei.smarthome.activity.MainActivity",
                                            bundle);
                                }
                                // initPlugin is located by reflection and called with the device
                                // and a push entity naming the sub page. Lookup or invocation
                                // failures are only logged, and the dialog is dismissed afterwards
                                // in every case.
                                Class<?> clazz = Class.forName("com.huawei.app.devicecontrol.utils.PluginUtil");
                                Method method = clazz.getDeclaredMethod("initPlugin",
                                    HiLinkDeviceEntity.class,
                                    PushPluginEntity.class);
                                method.invoke(clazz, entity, pushPluginEntity);
                            } catch (NoSuchMethodException exception) {
                                Logger.printError(true, TAG, "showNoVisitPointDialog NoSuchMethod error");
                            } catch (ClassNotFoundException exception) {
                                Logger.printError(true, TAG, "showNoVisitPointDialog ClassNotFound error");
                            } catch (IllegalAccessException exception) {
                                Logger.printError(true, TAG, "showNoVisitPointDialog IllegalAccess error");
                            } catch (InvocationTargetException exception) {
                                Logger.printError(true, TAG, "showNoVisitPointDialog InvocationTarget error");
                            }
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton(getString(R.string.button_cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
        String str = "";
        customDialog = TextUtils.equals(str, "choose") ? dialogBuilder.createItemChooser() : dialogBuilder.create();
        customDialog.show();
        // Unlike the service menu, no flag is checked here: the row is unchecked on every dismiss,
        // including after OK.
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (view instanceof IftttCommonItemView) {
                            IftttCommonItemView iftttCommonItemView = (IftttCommonItemView) view;
                            iftttCommonItemView.setItemCircleChecked(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Checking a row that has a visit point service asks the presenter to handle service selection
     * for this device; unchecking any row clears every visit point item and closes both menu
     * dialogs.
     */
    final class CameraItemClickListener implements SceneDeviceActionAdapter.OnItemCheckedChangedListener {
        @Override
        public void onItemCheckedChanged(View itemView, boolean isChecked, ActionDeviceSetItemEntity item) {
            if (itemView == null || item == null) {
                Logger.printLog(true, TAG, " onCameraItemViewClick : param is null");
                return;
            }

            if (isChecked) {
                // Without a device there is no device id to pass, so a check does nothing beyond a
                // log line.
                if (deviceEntity == null) {
                    Logger.printLog(true, TAG, " onCameraItemViewClick : mHiLinkDeviceEntity is null");
                    return;
                }
                String deviceId = deviceEntity.getDeviceId();
                if (RuleDisplayUtils.hasVisitPointService(item) && presenter != null) {
                    presenter.onServiceSelected(itemView, deviceId, SceneDeviceActionActivity.this);
                } else {
                    Logger.printLog(true, TAG, "visitPointData is false");
                }
                // Returns so that the unchecking steps below run only when a row is unchecked.
                return;
            }

            // Works on the presenter's item list rather than the adapter's, clearing checked and
            // selected on each item that has a visit point service.
            ActionEditContract.Presenter actionPresenterContract = presenter;
            if (actionPresenterContract != null
                && actionPresenterContract.getActionItems() != null
                && !actionPresenterContract.getActionItems().isEmpty()) {
                for (ActionDeviceSetItemEntity actionDeviceSetItemEntity :
                    actionPresenterContract.getActionItems()) {
                    if (actionDeviceSetItemEntity == null) {
                        continue;
                    }

                    if (RuleDisplayUtils.hasVisitPointService(actionDeviceSetItemEntity)) {
                        actionDeviceSetItemEntity.setChecked(false);
                        actionDeviceSetItemEntity.setSelected(false);
                    }
                }
            }
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
            if (chooseFaceDialog != null && chooseFaceDialog.isShowing()) {
                chooseFaceDialog.dismiss();
            }
        }
    }

    /**
     * Each time the adapter reports a data change, every visit point item in the presenter's list
     * is unchecked and unselected, so a camera service choice does not carry over into the changed
     * list.
     */
    final class ClearSelectionListener implements SceneDeviceActionAdapter.OnDataChangedListener {
        @Override
        public void onDataChanged() {
            // With no presenter there is no item list to clear.
            if (presenter == null) {
                return;
            }

            // 清除选择状态
            List<ActionDeviceSetItemEntity> actionItems = presenter.getActionItems();
            if (actionItems == null || actionItems.isEmpty()) {
                return;
            }

            for (ActionDeviceSetItemEntity item : actionItems) {
                if (item == null) {
                    continue;
                }

                if (RuleDisplayUtils.hasVisitPointService(item)) {
                    item.setChecked(false);
                    item.setSelected(false);
                }
            }
        }
    }
}
