/*
 * Shows a color-picking panel anchored to the bottom of the screen and sends the picked color to a
 * light. A color comes either from the picker wheel or from one of five preset slots, and both
 * paths go through onColorPicked. onColorPicked locks the slot buttons and shows a loading dialog
 * until finishPage or a device report in putService unlocks them. The five slots live in
 * colorValues as #AARRGGBB strings or the placeholder "null", stored as one semicolon-joined
 * string per account and device. Tapping an empty slot stores the picker's current color, tapping
 * a filled slot applies it, and a long press empties it; each slot change rewrites storage, the
 * matching swatch and the help text.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil;
import cafebabe.DeviceTimeDelayUtils;
import cafebabe.SharedPrefsHelper;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.color.ColorPickerViewPlus;
import com.huawei.app.devicecontrol.view.color.ShiningMoonColorShowView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LightColorPickerActivity extends BaseDeviceActivity implements View.OnClickListener, View.OnLongClickListener {
    private static final String TAG = LightColorPickerActivity.class.getSimpleName();
    /**
     * Slot values in slot order, each either an 8-digit #AARRGGBB string or the literal "null". It
     * holds fewer than five entries when the stored string splits into fewer parts; then the
     * swatches are not filled and slot changes are not saved.
     */
    private String[] colorValues;
    /**
     * Inflated once by whichever of initContentView or initView runs first; both check for null,
     * so they share one view.
     */
    private View mContentView;
    private View mRootView;
    private ImageView exitButton;
    private ShiningMoonColorShowView colorShow1View;
    private ShiningMoonColorShowView colorShow2View;
    private ShiningMoonColorShowView colorShow3View;
    private ShiningMoonColorShowView colorShow4View;
    private ShiningMoonColorShowView colorShow5View;
    private ColorPickerViewPlus colorPicker;
    private ImageView colorAdd1Button;
    private ImageView colorAdd2Button;
    private ImageView colorAdd3Button;
    private ImageView colorAdd4Button;
    private ImageView colorAdd5Button;
    private View dialogTimeLayout;
    /**
     * Progress dialog shown while a command is pending; finishPage or a report reaching putService
     * dismisses it.
     */
    private LoadDialog loadDialog;
    private TextView helpText;

    /**
     * start this activity
     *
     * @param context          context
     * @param hiLinkDeviceInfo hiLinkDeviceInfo
     */
    public static void start2(Context context, HiLinkDeviceEntity hiLinkDeviceInfo) {
        if (context == null || hiLinkDeviceInfo == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), LightColorPickerActivity.class.getName());
        intent.putExtra("device_id", hiLinkDeviceInfo.getDeviceId());
        // The cached record is looked up under the id stored as "last_id"; when no row is found,
        // the intent carries only the device id.
        DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), null,
                hiLinkDeviceInfo.getDeviceId());
        if (deviceInfo != null) {
            intent.putExtra("transfer_device_info_flag", deviceInfo.getDeviceInfo());
        }
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the page, and
        // FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top instead of stacking another
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate runs.
        overridePendingTransition(R.anim.bottom_in_anim, R.anim.close_exit);
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            // Styles the window as a full-width sheet at the bottom and dims what lies behind it
            // to a dim amount of 0.2.
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.2F);

            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.alpha = 0.9999F;
            }
            // A transparent decor background leaves only the inflated panel drawn over the dimmed
            // content.
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        // Created once here and reused for every command sent from this page.
        loadDialog = new LoadDialog(this);
        if (loadDialog.messageView != null) {
            loadDialog.messageView.setText(R.string.IDS_device_control_device_is_controling_1);
        }
    }

    @Override
    public final boolean isUiPlusStyle() {
        return true;
    }

    @Override
    public final void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(BaseUtil.getAppContext()).inflate(R.layout.layout_light_colorpicker, null);
        }
        mTitle.setVisibility(View.GONE);
        // Keeps the base class's root view so init can make taps on it close the page.
        mRootView = super.mRootView;
        dialogTimeLayout = mContentView.findViewById(R.id.ll_colorpicker_dialog_time);
        helpText = mContentView.findViewById(R.id.color_picker_help_text);
        exitButton = mContentView.findViewById(R.id.colorpicker_exit);
        colorPicker = mContentView.findViewById(R.id.color_picker_plus);
        colorAdd1Button = mContentView.findViewById(R.id.color_add_1);
        // Each slot button handles both a tap (apply or store) and a long press (clear).
        colorAdd1Button.setOnClickListener(this);
        colorAdd1Button.setOnLongClickListener(this);
        colorAdd2Button = mContentView.findViewById(R.id.color_add_2);
        colorAdd2Button.setOnClickListener(this);
        colorAdd2Button.setOnLongClickListener(this);
        colorAdd3Button = mContentView.findViewById(R.id.color_add_3);
        colorAdd3Button.setOnClickListener(this);
        colorAdd3Button.setOnLongClickListener(this);
        colorAdd4Button = mContentView.findViewById(R.id.color_add_4);
        colorAdd4Button.setOnClickListener(this);
        colorAdd4Button.setOnLongClickListener(this);
        colorAdd5Button = mContentView.findViewById(R.id.color_add_5);
        colorAdd5Button.setOnClickListener(this);
        colorAdd5Button.setOnLongClickListener(this);
        colorShow1View = mContentView.findViewById(R.id.color_show_1);
        colorShow2View = mContentView.findViewById(R.id.color_show_2);
        colorShow3View = mContentView.findViewById(R.id.color_show_3);
        colorShow4View = mContentView.findViewById(R.id.color_show_4);
        colorShow5View = mContentView.findViewById(R.id.color_show_5);
    }

    @Override
    public final void init() {
        // Taps on the exit button or the root view close the page. The empty listener on the panel
        // layout consumes taps inside it, so they are not handled as root-view taps.
        exitButton.setOnClickListener(view -> finish());
        mRootView.setOnClickListener(view -> finish());
        dialogTimeLayout.setOnClickListener(view -> {});

        // 1. 获取已保存的颜色
        String savedColorStrings = accessSavedColors("get", null);
        if (savedColorStrings != null) {
            // 2. 拆分为子字符串
            colorValues = savedColorStrings.split(";");
        } else {
            // With no saved string (no login record, no account name or nothing stored yet), all
            // five slots start empty.
            colorValues = new String[]{"null", "null", "null", "null", "null"};
        }
        // 3. 刷新调色板上的提示文字
        refreshHelpText();

        // 4. 刷新五个颜色框样式
        if (colorValues != null && colorValues.length == 5) {
            // A swatch is filled only when its value matches #AARRGGBB exactly, e.g. "#ffff0000"
            // paints opaque red. "null" or any other text gives a transparent swatch.
            if (colorValues[0].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow1View.setFillColor(Color.parseColor(colorValues[0]));
            } else {
                colorShow1View.setFillColor(Color.TRANSPARENT);
            }

            if (colorValues[1].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow2View.setFillColor(Color.parseColor(colorValues[1]));
            } else {
                colorShow2View.setFillColor(Color.TRANSPARENT);
            }

            if (colorValues[2].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow3View.setFillColor(Color.parseColor(colorValues[2]));
            } else {
                colorShow3View.setFillColor(Color.TRANSPARENT);
            }

            if (colorValues[3].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow4View.setFillColor(Color.parseColor(colorValues[3]));
            } else {
                colorShow4View.setFillColor(Color.TRANSPARENT);
            }

            if (colorValues[4].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow5View.setFillColor(Color.parseColor(colorValues[4]));
            } else {
                colorShow5View.setFillColor(Color.TRANSPARENT);
            }
        }
        // 5. 添加监听，当用户选中颜色时，把rgb值传输给设备
        colorPicker.setOnColorChangedListener((int r, int g, int b) -> {
            // 点击按钮后拾取的颜色值 rgb
            onColorPicked(r, g, b);
        });
    }

    // 当用户拾取一个颜色时回调
    private void onColorPicked(int red, int green, int blue) {
        // The slot buttons are disabled and the dialog shown before sending, so the buttons cannot
        // be tapped again while the command is pending. finishPage or putService restores both.
        setButtonsEnabled(false);
        loadDialog.show();
        Map<String, Object> propertyMap = new HashMap<>(4);
        propertyMap.put("red", red);
        propertyMap.put("green", green);
        propertyMap.put("blue", blue);
        // on = 1 is sent with every color, so the command also switches the light on.
        propertyMap.put("on", 1);
        sendPropertiesAndRefreshDelay(propertyMap);
    }

    @Override
    public final View initContentView() {
        // Returns the same view initView uses, inflating it only if initView has not already done
        // so.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(BaseUtil.getAppContext()).inflate(R.layout.layout_light_colorpicker, null);
        }
        return mContentView;
    }

    @Override
    public final void finishPage() {
        // Undoes what onColorPicked set up: re-enables the slot buttons and hides the dialog.
        setButtonsEnabled(true);
        loadDialog.dismiss();
    }

    @Override
    public final void release() {
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull final String serviceId) {
        // Answers only for the service id that the device maps to "current", with an empty
        // CharacteristicsEntity; any other id yields null.
        if (TextUtils.equals(DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"), serviceId)) {
            return new CharacteristicsEntity();
        }
        return null;
    }

    @Override
    public final void putService(final String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        // For a "light" or "current" report, the reported RGB is passed to setSuckColor. For
        // example, red 255, green 128 and blue 0 become Color.rgb(255, 128, 0) = 0xFFFF8000.
        if ((TextUtils.equals(serviceId, "light") || TextUtils.equals(serviceId,
                DeviceTimeDelayUtils.findServiceId(mDeviceInfo, "current"))) && baseServiceTypeEntity instanceof CharacteristicsEntity && colorPicker != null) {
            CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) baseServiceTypeEntity;
            colorPicker.setSuckColor(Color.rgb(characteristicsEntity.getRed(), characteristicsEntity.getGreen(), characteristicsEntity.getBlue()));
        }
        // A report for any service ends a pending command: if the dialog is showing, the buttons
        // are re-enabled and the dialog is dismissed.
        if (loadDialog.isShowing()) {
            setButtonsEnabled(true);
            loadDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == colorAdd1Button) {
            applyPresetColor(0);
        } else if (view == colorAdd2Button) {
            applyPresetColor(1);
        } else if (view == colorAdd3Button) {
            applyPresetColor(2);
        } else if (view == colorAdd4Button) {
            applyPresetColor(3);
        } else if (view == colorAdd5Button) {
            applyPresetColor(4);
        }
    }

    private void applyPresetColor(final int index) {
        // Ignores indices outside colorValues, which can hold fewer than five entries.
        if (colorValues == null || index < 0 || index >= colorValues.length) {
            return;
        }
        // A filled slot is applied: the picker is moved to that color and its RGB is sent. The
        // alpha byte is dropped, because only red, green and blue go to the device.
        if (colorValues[index].matches("^#[0-9a-fA-F]{8}$")) {
            int presetColor = Color.parseColor(colorValues[index]);
            colorPicker.setSuckColor(presetColor);
            onColorPicked(Color.red(presetColor), Color.green(presetColor), Color.blue(presetColor));
        } else {
            // 2. 将五个色块中的一个存入最后选中的颜色
            // 2.1 设置索引对应位置的颜色返回值为最后选中的颜色
            colorValues[index] = String.format(Locale.ENGLISH, "#%08x", colorPicker.getSuckColor());
            // 2.2 拼接指定数量的字符串
            if (colorValues.length <= 4) {
                // With fewer than five entries, the new value stays in memory only; nothing is
                // saved or redrawn.
                return;
            }
            // An empty slot instead takes the picker's current color. %08x prints the int as eight
            // hex digits, so opaque green 0xFF00FF00 becomes "#ff00ff00". The values are joined in
            // slot order, e.g. "#ff00ff00;null;null;null;null".
            String savedString = colorValues[0] + ";" + colorValues[1] + ";" + colorValues[2] + ";" + colorValues[3] + ";" + colorValues[4];
            // 2.3 更新本地存储
            accessSavedColors("update", savedString);
            // 3. 根据更新后的index刷新色块和调色板上的提示文字
            refreshHelpText();
            // Only the touched swatch is repainted, with the color just stored.
            switch (index) {
                case 0:
                    colorShow1View.setFillColor(colorPicker.getSuckColor());
                    break;
                case 1:
                    colorShow2View.setFillColor(colorPicker.getSuckColor());
                    break;
                case 2:
                    colorShow3View.setFillColor(colorPicker.getSuckColor());
                    break;
                case 3:
                    colorShow4View.setFillColor(colorPicker.getSuckColor());
                    break;
                case 4:
                    colorShow5View.setFillColor(colorPicker.getSuckColor());
                    break;
                default:
                    return;
            }
        }
    }

    private void clearPresetColor(final int index) {
        // Handles a long press: a filled slot goes back to "null". Empty slots, and arrays shorter
        // than five, are left unchanged.
        if (colorValues == null) {
            return;
        }
        // 0.1 校验索引是否有效
        if (colorValues.length <= 4 || index < 0 || index >= colorValues.length) {
            return;
        }

        // 如果是一个自定义的颜色，则允许修改
        if (colorValues[index].matches("^#[0-9a-fA-F]{8}$")) {
            // 1. 删除指定的颜色值
            colorValues[index] = "null";
            // 2. 拼接指定数量的字符串
            String savedString = colorValues[0] + ";" + colorValues[1] + ";" + colorValues[2] + ";" + colorValues[3] + ";" + colorValues[4];
            // 3. 更新本地存储
            accessSavedColors("update", savedString);
            // 4. 刷新调色板上的提示文字
            refreshHelpText();
            // 5. 刷新色块视图
            if (index == 0) {
                // The swatch turns transparent, the same as init draws an empty slot.
                colorShow1View.setFillColor(Color.TRANSPARENT);
            } else if (index == 1) {
                colorShow2View.setFillColor(Color.TRANSPARENT);
            } else if (index == 2) {
                colorShow3View.setFillColor(Color.TRANSPARENT);
            } else if (index == 3) {
                colorShow4View.setFillColor(Color.TRANSPARENT);
            } else if (index == 4) {
                colorShow5View.setFillColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // 1. 判断当前是哪一个按钮被长按了
        if (view == colorAdd1Button) {
            clearPresetColor(0);
        } else if (view == colorAdd2Button) {
            clearPresetColor(1);
        } else if (view == colorAdd3Button) {
            clearPresetColor(2);
        } else if (view == colorAdd4Button) {
            clearPresetColor(3);
        } else if (view == colorAdd5Button) {
            clearPresetColor(4);
        }
        // 注意此处返回true（事件被处理了）就不会执行OnClick回调函数了
        return true;
    }

    /**
     * Reads or writes the slot string in shared preferences under the account name followed by the
     * device id, so each account keeps its own slots for each device. "get" returns the stored
     * string, or null when nothing is stored. "update" writes a non-empty string and returns null.
     * Any other mode, a missing login record or a null account name returns null without touching
     * storage.
     */
    private String accessSavedColors(String mode, String saveColors) {
        HmsLoginInfoTable hwHmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (hwHmsLoginInfoTable == null) {
            return null;
        }
        String accountName = hwHmsLoginInfoTable.getAccountName();
        if (accountName == null) {
            return null;
        }
        String deviceId = mDeviceInfo.getDeviceId();
        String key = accountName + deviceId;

        //获取字符串
        if (mode.equals("get")) {
            // "default" is the fallback for a missing key and is turned into null, so a stored
            // value equal to "default" also reads as absent.
            String result = SharedPrefsHelper.getInstallAwareString(BaseUtil.getAppContext(), key, "default");
            if (result.equals("default")) {
                return null;
            }

            return result;
        }

        //更新字符串
        if (mode.equals("update")) {
            if (saveColors != null && !saveColors.isEmpty()) {
                SharedPrefsHelper.putString(BaseUtil.getAppContext(), key, saveColors);
            }
            return null;
        }
        // 不支持的参数
        return null;
    }

    /**
     * Only the five slot buttons are toggled; the picker and the exit button stay active while a
     * command is pending.
     */
    private void setButtonsEnabled(boolean isEnabled) {
        // 设置按钮禁止连续快速点击
        colorAdd1Button.setEnabled(isEnabled);
        colorAdd2Button.setEnabled(isEnabled);
        colorAdd3Button.setEnabled(isEnabled);
        colorAdd4Button.setEnabled(isEnabled);
        colorAdd5Button.setEnabled(isEnabled);
    }

    /**
     * 关闭页面并播放退出动画
     */
    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied right after super.finish, pairing with the enter animation
        // set in onCreate.
        overridePendingTransition(R.anim.open_exit, R.anim.bottom_out_anim);
    }

    // 刷新这个帮助文字
    private void refreshHelpText() {
        // Called after every slot change, so the hint tracks whether at least one slot holds a
        // valid color: help_two when all are empty, help_one otherwise.
        boolean isEmpty = true;
        for (String colorValue : colorValues) {
            if (colorValue.matches("^#[0-9a-fA-F]{8}$")) {
                isEmpty = false;
                break;
            }
        }

        if (isEmpty) {
            helpText.setText(getString(R.string.shining_moon_color_help_two));
        } else {
            helpText.setText(getString(R.string.shining_moon_color_help_one));
        }
    }
}
