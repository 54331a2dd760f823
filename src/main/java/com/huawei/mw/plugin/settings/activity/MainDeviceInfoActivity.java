/*
 * Shows a summary screen for the bound network device: its image and name, live WAN rates on
 * non-MBB devices, and entries for update, LED control, restart, factory restore and device
 * details. initView builds the layout in one of two shapes chosen by Entity.getDeviceType, and for
 * HOME devices initComplete then reads the LED state and starts a WAN-rate poll. After each
 * response the poll re-posts startLoopRunnable 3 s later, until onPause, onDestroy or a Wi-Fi drop
 * clears loopEnabled and loopHandler. Restart and restore share one confirm dialog whose positive
 * button sends message 7 or 13 to messageHandler, which sends the request and chains messages 10,
 * 8 and 9 for the outcome. Lifecycle callbacks, click listeners and asynchronous responses all
 * share the same flags.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.HilinkDeviceManager;
import cafebabe.CommonUtil2;
import cafebabe.FeatureSupport;
import cafebabe.RepeaterUtils;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.mw.plugin.settings.R;

/**
 * Implements View.OnClickListener so that a single onClick can serve the five menu rows that
 * initOnClickListener wires up.
 */
public class MainDeviceInfoActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Guards the LED switch against overlapping requests: cleared while a change is in flight and
     * set again when it ends. initView sets it to true before installing the listener.
     */
    boolean ledControlEnabled;

    /**
     * The WAN poll re-posts itself only while this is true; each stop path sets it to false and
     * onResume sets it back to true.
     */
    boolean loopEnabled = true;

    TextView downloadRateText;

    TextView uploadUnitText;

    TextView uploadRateText;

    TextView downloadUnitText;

    LinearLayout ledMenuLayout;

    SlipButtonView ledControlButton;

    private TextView updateText;

    private TextView controlDeviceText;

    private ImageView upgradeImage;

    private CustomTitle customTitle;

    private CustomTitle otherTitle;

    private ImageView userImage;

    protected Context context;

    private LinearLayout deviceUpdateLayout;

    private LinearLayout restartLayout;

    private LinearLayout restoreFactoryLayout;

    private LinearLayout deviceInfoLayout;

    /**
     * Set when the restart request is sent (message 10), so that the first Wi-Fi drop during
     * reconnection calls reconnectExistConfig once.
     */
    private boolean restartPending = false;

    /**
     * 用于循环获取数据
     */
    Handler loopHandler = new Handler();

    /**
     * LED模块
     */
    protected LedInfoModel ledInfoModel;

    /**
     * Snapshot of the LED switch taken just before getEcoStatus is sent; the response is applied
     * only if the switch still shows this value.
     */
    protected boolean ledStatus;

    protected View ledLine;

    /**
     * Request API shared by every fetch on this screen: device info, LED, WAN, control and
     * restore.
     */
    protected HiLinkRequestApi entityApi = Entity.getCurrentImpl();

    /**
     * Lets onResume skip its first call, since initComplete starts the WAN poll itself.
     */
    private boolean firstResume = true;

    /**
     * Finds the views and configures the screen for either MBB or other device types. It then
     * applies the update badge from the launch intent and the isbLocal and extender visibility
     * rules. Those later steps run after the type branch, so they override any visibility set
     * inside it.
     */
    @Override
    public void initView() {
        loopEnabled = true;
        setContentView(R.layout.main_device_info_layout);
        context = this;
        deviceUpdateLayout = findViewById(R.id.wifiuser_device_update_layout);
        customTitle = findViewById(R.id.custom_title);
        updateText = findViewById(R.id.wifiuser_device_update_text);
        ledMenuLayout = findViewById(R.id.linearlayout_menu_left_led_layout);
        ledLine = findViewById(R.id.wifiuser_led_line);
        restartLayout = findViewById(R.id.wifiuser_settings_restart_layout);
        restoreFactoryLayout = findViewById(R.id.wifiuser_restore_factory_layout);
        deviceInfoLayout = findViewById(R.id.wifiuser_device_info);
        ledControlButton = findViewById(R.id.wifiuser_led_control_button);
        upgradeImage = findViewById(R.id.wifiuser_device_upgrade_imageview);
        userImage = findViewById(R.id.wifiuser_user_iv);
        downloadRateText = findViewById(R.id.wifiuser_download_rate);
        uploadRateText = findViewById(R.id.wifiuser_upload_rate);
        downloadUnitText = findViewById(R.id.wifi_user_download_unit);
        uploadUnitText = findViewById(R.id.wifi_user_upload_unit);
        controlDeviceText = findViewById(R.id.wifiuser_control_device);
        // The MBB layout drops the rate header, enlarges the device image and hides the LED row;
        // every other type takes the else branch.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            LinearLayout rateLayout = findViewById(R.id.device_rate_layout);
            LinearLayout headLayout = findViewById(R.id.device_info_header);
            headLayout.removeView(rateLayout);
            // 60dp square with 150dp side and 35dp top and bottom margins, which centres the image
            // where the removed rate layout stood.
            LinearLayout.LayoutParams userImageParam = new LinearLayout.LayoutParams(
                    CommonLibUtils.dip2px(context, 60), CommonLibUtils.dip2px(context, 60));
            userImageParam.setMargins(CommonLibUtils.dip2px(context, 150), CommonLibUtils.dip2px(context, 35),
                    CommonLibUtils.dip2px(context, 150), CommonLibUtils.dip2px(context, 35));
            userImage.setLayoutParams(userImageParam);
            updateText.setText(getString(R.string.IDS_plugin_setting_equipment_update));
            ledMenuLayout.setVisibility(View.GONE);
            ledLine.setVisibility(View.GONE);

            // On MBB the update entry depends only on online-update support, not on device
            // capabilities.
            if (CommonUtil2.isHilinkOnlineUpdateEnabled()) {
                deviceUpdateLayout.setVisibility(View.VISIBLE);
            } else {
                deviceUpdateLayout.setVisibility(View.GONE);
            }
            // When isbLocal is true, this listener is replaced by the identical one set after the
            // branch; the check inside also skips the launch if isbLocal changes before the click.
            controlDeviceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (HomeDeviceManager.isbLocal()) {
                        try {
                            Intent configIntent = new Intent();
                            configIntent.setClassName(context.getPackageName(),
                                    RouterManagerActivity.class.getName());
                            configIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            Uri openUri;

                            // 移动设备打开 /html/home.html 控制界面
                            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                                StringBuilder sb = new StringBuilder("http://");
                                sb.append(RestfulService.getIp()).append("/html/home.html");

                                openUri = Uri.parse(sb.toString());
                            } else {
                                openUri = Uri.parse("http://" + RestfulService.getIp());
                            }

                            configIntent.putExtra("wifi_user_ruter_manager_url", openUri.toString());
                            startActivity(configIntent);
                        } catch (IllegalArgumentException e) {
                            FileLogger.logWarn("MainDeviceInfoActivity",
                                    "webUrl cannot open : IllegalArgumentException");
                        }
                    }
                }
            });

            // Uses the cached device info when it has the expected type and otherwise fetches it.
            // The fetched result is applied only when the model type matches and errorCode is 0,
            // so a failed fetch leaves the default image.
            BaseEntityModel tempModel = EntityCache.getModel("current_device_information");
            if (tempModel instanceof DeviceInfoEntityModel) {
                updateMbbDeviceInfo((DeviceInfoEntityModel) tempModel);
            } else {
                entityApi.getDeviceInfo(new ResponseCallback4() {
                    @Override public void onResponse(BaseEntityModel errEntityModel) {
                        if (errEntityModel instanceof DeviceInfoEntityModel && 0 == errEntityModel.errorCode) {
                            DeviceInfoEntityModel entity = (DeviceInfoEntityModel) errEntityModel;
                            updateMbbDeviceInfo(entity);
                        }
                    }
                });
            }
        } else {
            HomeDeviceManager instance = HomeDeviceManager.getInstance();
            if (instance != null) {
                Device bindDevice = instance.getBindDevice();
                if (bindDevice != null && bindDevice.info != null) {
                    String deviceType = "";
                    int userImageId = 0;
                    int loginImageId = 0;
                    // The image key comes from routerType if it is set, then from deviceIconType,
                    // and otherwise is an empty string, which still goes to getRootDrawableResId.
                    if (!TextUtils.isEmpty(bindDevice.info.getRouterType())) {
                        deviceType = bindDevice.info.getRouterType();
                        FileLogger.logInfo("MainDeviceInfoActivity", "enter mNodeAttrs.routerType");
                    } else if (!TextUtils.isEmpty(bindDevice.info.getDeviceIconType())) {
                        deviceType = bindDevice.info.getDeviceIconType();
                        FileLogger.logInfo("MainDeviceInfoActivity", "enter mNodeAttrs.deviceIconType");
                    } else {
                        FileLogger.logInfo("MainDeviceInfoActivity", "routerType--deviceIconType:empty");
                    }
                    userImageId = Utils.getRootDrawableResId(deviceType);
                    // Picks one brand drawable when the manufacturer ID is empty or equals "001",
                    // and the other drawable for every other ID.
                    if (StringUtils.isEmpty(bindDevice.info.getManufacturerId()) || TextUtils.equals(
                            bindDevice.info.getManufacturerId(), "001")) {
                        loginImageId = R.drawable.brand_online_phone_huawei;
                    } else {
                        loginImageId = R.drawable.brand_online_phone_honor;
                    }

                    // 根据productID设置设备图片
                    DeviceInfoEntityModel.SmartDevInfo devInfo = bindDevice.info.getSmartDevInfo();
                    String productId = "";
                    String isChange = EntityCache.getStringValue("change_info");
                    // When change_info is the string "true", the image comes from the product ID
                    // through RouterImageUtil; an absent SmartDevInfo gives an empty product ID.
                    // Otherwise the brand drawable is composed from the two resource IDs.
                    boolean isAddSubDev = TextUtils.equals("true", isChange);
                    if (isAddSubDev) {
                        productId = devInfo != null ? devInfo.getProdId() : "";
                        RouterImageUtil.getInstance().setRouterPicByPorId(productId, userImage);
                    } else {
                        Drawable phoneContent = Utils.getPhoneBrandDrawable(context, userImageId, loginImageId);
                        userImage.setImageDrawable(phoneContent);
                    }

                    HilinkDeviceManager.getInstance();
                    // Name order: outside China, a stored global name for this serial number wins.
                    // Otherwise the cached current name is used, with the bound device's friendly
                    // name as the fallback when that is null.
                    String currentDeviceName = CommonUtil2.getCurrentDeviceName(HilinkDeviceManager.getCache());
                    if (!App.isChinaCountry() && DataBaseApi.isGlobalDeviceActualNameNotNull(
                            bindDevice.info.getSerialNumber())) {
                        currentDeviceName = DataBaseApi.getGlobalDeviceActualName(bindDevice.info.getSerialNumber());
                    } else if (currentDeviceName == null) {
                        currentDeviceName = bindDevice.getFriendlyName();
                    }
                    // Extender layouts show their name on the alternate title view, which is
                    // looked up here and null-checked.
                    if (Utils.isHuaweiWiFiExTender()) {
                        otherTitle = findViewById(R.id.custom_title_other);
                        if (otherTitle != null) {
                            otherTitle.setTitleText(currentDeviceName);
                        }
                    } else {
                        customTitle.setTitleText(currentDeviceName);
                    }
                } else {
                    userImage.setImageDrawable(ContextCompat.getDrawable(this,
                        R.drawable.hilink_device_online_honor_router));
                }
            } else {
                userImage.setImageDrawable(ContextCompat.getDrawable(this,
                    R.drawable.hilink_device_online_honor_router));
            }
            // The update row's label depends on one-key-upgrade support; a missing capability
            // object counts as no support.
            if (null != CommonUtil2.getDeviceCapability() && CommonUtil2.getDeviceCapability().isSupportOneKeyUpgrade()) {
                updateText.setText(getString(R.string.IDS_plugin_setting_equipment_update));
            } else {
                updateText.setText(getString(R.string.IDS_main_module_one_button_update));
            }
            ledControlEnabled = true;
            // The LED row is shown only when power saving is supported; a null capability hides
            // it.
            boolean supportPowerSave = null != CommonUtil2.getDeviceCapability()
                    && CommonUtil2.getDeviceCapability().isSupportPowerSave();
            if (supportPowerSave) {
                ledMenuLayout.setVisibility(View.VISIBLE);
                ledLine.setVisibility(View.VISIBLE);
            } else {
                ledMenuLayout.setVisibility(View.GONE);
                ledLine.setVisibility(View.GONE);
            }
            // The switch's checked state is the inverse of LED enabled: checked means the LED is
            // off. The request always sends a whole-day window.
            ledControlButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
                @Override
                public void onChanged(boolean checkState) {
                    // Ignores changes while a previous LED request is running.
                    if (!ledControlEnabled) {
                        return;
                    }
                    ledControlEnabled = false;
                    ledControlButton.setEnableTouch(false);
                    ledMenuLayout.setEnabled(false);
                    // No LED model has been loaded yet, either because getEcoStatus failed or
                    // because it has not returned. The switch is reverted, a failure toast is
                    // shown and the controls are re-enabled without sending anything.
                    if (ledInfoModel == null) {
                        ToastUtil.cancelToast();
                        if (context != null) {
                            ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_modify_failed));
                        }
                        // The guard flag is still false here, so if setChecked fires onChanged,
                        // that call returns early instead of sending a request.
                        ledControlButton.setChecked(!checkState);
                        ledControlEnabled = true;
                        ledControlButton.setEnableTouch(true);
                        ledMenuLayout.setEnabled(true);
                        return;
                    }
                    // Writes into the shared ledInfoModel before the request, so the model keeps
                    // the new value even when the request fails.
                    ledInfoModel.setLedEnable(!checkState);
                    // A range of 00:00 to 23:59 covers the whole day.
                    ledInfoModel.setLedStartTime("00:00");
                    ledInfoModel.setLedEndTime("23:59");
                    entityApi.fetchLedInfo(ledInfoModel, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel entityModel) {
                            // The controls are re-enabled on every response, success or failure,
                            // before the result is examined.
                            ledControlEnabled = true;
                            ledControlButton.setEnableTouch(true);
                            ledMenuLayout.setEnabled(true);
                            ToastUtil.cancelToast();
                            // A null response or a nonzero errorCode reverts the switch to its
                            // prior position and shows a failure toast.
                            if (entityModel == null || entityModel.errorCode != 0) {
                                ledControlButton.setChecked(!checkState);
                                if (context != null) {
                                    ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                                }
                                return;
                            }
                            // On success the updated model is cached under eco_status for other
                            // readers.
                            EntityCache.saveModel(
                                    "eco_status", ledInfoModel);
                        }
                    });
                }
            });
            // The condition below reduces to this: the update row is hidden only when isbLocal is
            // false and the capability is missing or lacks remote-update support. Example:
            // isbLocal false with remote update supported gives true and the row is shown;
            // isbLocal true always shows it.
            boolean supportUpdate = false;
            if (!HomeDeviceManager.isbLocal() && (HomeDeviceManager.isbLocal() || null == CommonUtil2.getDeviceCapability() || !CommonUtil2.getDeviceCapability().isSupportRemoteUpdate())) {
                supportUpdate = false;
            } else {
                supportUpdate = true;
            }
            if (supportUpdate) {
                deviceUpdateLayout.setVisibility(View.VISIBLE);
            } else {
                deviceUpdateLayout.setVisibility(View.GONE);
            }
        }
        // Assumes at least five views, in this order; a null entry is skipped.
        initOnClickListener(this, deviceUpdateLayout, ledMenuLayout, restartLayout, restoreFactoryLayout, deviceInfoLayout);
        Intent intent = getIntent();
        if (intent != null) {
            // A launch state of 18 or 33 shows the upgrade badge directly. Otherwise, only on
            // extenders, the badge is shown when the per-serial HOME_IS_NEED_DEVICE_UPDATE
            // preference is true.
            int state = intent.getIntExtra("main_device_update_state", 0);
            boolean isNeedUpdate = Utils.isHuaweiWiFiExTender();
            if (state == 18
                    || 33 == state) {
                upgradeImage.setVisibility(View.VISIBLE);
            } else if (isNeedUpdate) {
                // The serial number comes from the device-info cache entry; if that entry is
                // missing or of another type, no badge is shown.
                DeviceInfoEntityModel deviceInfoEntity = null;
                BaseEntityModel cacheEntity = EntityCache.getModel("device-info");
                if (cacheEntity instanceof DeviceInfoEntityModel) {
                    deviceInfoEntity = (DeviceInfoEntityModel) cacheEntity;
                }
                if (deviceInfoEntity  != null && SharedPreferencesUtil
                        .getBooleanSharedPre(this,
                                "HOME_IS_NEED_DEVICE_UPDATE" + deviceInfoEntity.getSerialNumber(),
                                false)) {
                    upgradeImage.setVisibility(View.VISIBLE);
                }
            }
        }
        // Without isbLocal, the web-console link and factory restore are hidden. With it, both are
        // shown and the link gets its listener, replacing any listener set above.
        if (!HomeDeviceManager.isbLocal()) {
            controlDeviceText.setVisibility(View.GONE);
            restoreFactoryLayout.setVisibility(View.GONE);
        } else {
            controlDeviceText.setVisibility(View.VISIBLE);
            restoreFactoryLayout.setVisibility(View.VISIBLE);
            controlDeviceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    if (HomeDeviceManager.isbLocal()) {
                        try {
                            Intent configIntent = new Intent();
                            configIntent.setClassName(context.getPackageName(),
                                    RouterManagerActivity.class.getName());
                            configIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            Uri openUri;
                            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                                StringBuilder sb = new StringBuilder("http://");
                                sb.append(RestfulService.getIp()).append("/html/home.html");
                                openUri = Uri.parse(sb.toString());
                            } else {
                                openUri = Uri.parse("http://" + RestfulService.getIp());
                            }
                            configIntent.putExtra("wifi_user_ruter_manager_url", openUri.toString());
                            startActivity(configIntent);
                        } catch (IllegalArgumentException e) {
                            FileLogger.logWarn("MainDeviceInfoActivity",
                                    "webUrl cannot open : IllegalArgumentException");
                        }
                    }
                }
            });
        }
        // Extenders hide the user header and web-console link and show the alternate title, after
        // all other visibility rules have run.
        if (Utils.isHuaweiWiFiExTender()) {
            LinearLayout userHeader = findViewById(R.id.wifi_user_header);
            otherTitle = findViewById(R.id.custom_title_other);
            userHeader.setVisibility(View.GONE);
            controlDeviceText.setVisibility(View.GONE);
            otherTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the MBB title from Utils.getMbbDeviceName and picks the image. With change_info set to
     * "true" it uses the repeater product ID; otherwise it composes the mobile root image with a
     * fixed brand drawable.
     */
    final void updateMbbDeviceInfo(DeviceInfoEntityModel entity) {
        customTitle.setTitleText(Utils.getMbbDeviceName(context));
        int userImageId = Utils.getMobileRootImage(entity);
        int loginImageId = R.drawable.brand_online_phone_huawei;
        String isChange = EntityCache.getStringValue("change_info");
        boolean isAddSubDev = TextUtils.equals("true", isChange);
        if (isAddSubDev) {
            String productId = "";
            productId = RepeaterUtils.getProId();
            RouterImageUtil.getInstance().setRouterPicByPorId(productId, userImage);
        } else {
            Drawable phoneContent;
            phoneContent = Utils.getPhoneBrandDrawable(context, userImageId, loginImageId);
            userImage.setImageDrawable(phoneContent);
        }
    }

    /**
     * Runs only for HOME devices: shows the loading dialog, loads the LED state and fetches WAN
     * rates once. That first WAN response schedules the poll, whether or not it succeeded.
     */
    @Override
    public void initComplete() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            showLoadingDialog();
            // Snapshot taken before the request; compared again in the response.
            ledStatus = ledControlButton.getChecked();
            entityApi.getEcoStatus(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel != null && entityModel.errorCode == 0) {
                        if (entityModel instanceof LedInfoModel) {
                            // If the user toggled the switch while loading, the response is
                            // dropped, which leaves ledInfoModel null so the toggle path shows a
                            // failure. The loading dialog is dismissed in every case.
                            if (ledStatus == ledControlButton.getChecked()) {
                                ledInfoModel = (LedInfoModel) entityModel;
                                // Inverts because a checked switch means the LED is disabled.
                                ledControlButton.setChecked(!ledInfoModel.isLedEnable());
                            }
                        }
                    }
                    dismissLoadingDialog();
                }
            });
            // Rates are updated only for a DefaultWanInfoEntityModel with errorCode 0. The next
            // poll is still scheduled after a failure.
            entityApi.getDefaultWanInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel instanceof DefaultWanInfoEntityModel) {
                        if (entityModel.errorCode == 0) {
                            DefaultWanInfoEntityModel defaultWanInfoEntityModel = (DefaultWanInfoEntityModel) entityModel;
                            int downBd = defaultWanInfoEntityModel.getDownBandwidth();
                            int upBd = defaultWanInfoEntityModel.getUpBandwidth();
                            initBdview(downBd, upBd);
                        }
                    }
                    FileLogger.writeLog(4, "MainDeviceInfoActivity",
                            FileLogger.joinArgs("isStartLoop:", loopEnabled));
                    // A response that arrives after onPause sees loopEnabled false and does not
                    // restart the chain.
                    if (loopEnabled) {
                        if (loopHandler == null) {
                            loopHandler = new Handler();
                        }
                        // Recreates the handler if a stop path nulled it while loopEnabled was set
                        // again. The first poll runs 3000 ms after this response.
                        loopHandler.postDelayed(startLoopRunnable, 3000);
                    }
                }
            });
        }
    }

    /**
     * 启动loop任务，并更新WAN口实时数据
     */
    Runnable startLoopRunnable = new Runnable() {
        // Each run sends one request and schedules the next only from inside its response, so at
        // most one request is outstanding and the period is 3 s plus the response time.
        @Override
        public void run() {
            FileLogger.writeLog(4, "MainDeviceInfoActivity",
                    FileLogger.joinArgs("startLoopRunnable"));
            entityApi.getDefaultWanInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel instanceof DefaultWanInfoEntityModel) {
                        if (entityModel.errorCode == 0) {
                            DefaultWanInfoEntityModel defaultWanInfoEntityModel = (DefaultWanInfoEntityModel) entityModel;
                            int downBd = defaultWanInfoEntityModel.getDownBandwidth();
                            int upBd = defaultWanInfoEntityModel.getUpBandwidth();
                            initBdview(downBd, upBd);
                        }
                    }
                    FileLogger.writeLog(4, "MainDeviceInfoActivity",
                            FileLogger.joinArgs("isStartLoop:", loopEnabled));
                    if (loopEnabled) {
                        if (loopHandler == null) {
                            loopHandler = new Handler();
                        }
                        loopHandler.postDelayed(startLoopRunnable, 3000);
                    }
                }
            });
        }
    };

    /**
     * Multiplies each raw value by 8 and shows it as Kbps below 1024, or divided by 1024 to one
     * decimal as Mbps. Example: downBd 200 gives 1600, then 1.5625, shown as "1.6" Mbps; downBd
     * 100 gives 800 Kbps.
     */
    private void initBdview(int downBd, int upBd) {
        if (downloadRateText != null) {
            // This is an int product, so very large raw values would wrap around before the
            // comparison.
            int downloadRate = downBd * 8;
            if (downloadRate >= 1024) {
                double downloadRateTmp = (double) downloadRate / 1024;
                // String.format uses the default locale, so the decimal separator follows the
                // device language.
                downloadRateText.setText(String.format("%.1f", downloadRateTmp));
                downloadUnitText.setText(" /Mbps");
            } else {
                downloadRateText.setText(String.valueOf(downloadRate));
                downloadUnitText.setText(" /Kbps");
            }
        }
        if (uploadRateText != null) {
            int uploadRate = upBd * 8;
            if (uploadRate >= 1024) {
                double uploadRateTmp = (double) uploadRate / 1024;
                uploadRateText.setText(String.format("%.1f", uploadRateTmp));
                uploadUnitText.setText(" /Mbps");
            } else {
                uploadRateText.setText(String.valueOf(uploadRate));
                uploadUnitText.setText(" /Kbps");
            }
        }
    }

    /**
     * One listener serves both confirm dialogs, and the shown message decides the action. The
     * reboot text sends message 7 and the restore text sends message 13; any other text does
     * nothing.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (null != mConfirmDialogBase) {
                String dialogMessage = mConfirmDialogBase.getMessage();
                // Compares with the same string resources that onClick passed to
                // showConfirmDialog, so the texts must stay identical.
                if (getString(R.string.IDS_plugin_settings_system_hint_reboot).equals(dialogMessage)) {
                    messageHandler.sendEmptyMessage(7);
                } else if (getString(R.string.IDS_plugin_settings_restore_factory_hint).equals(dialogMessage)) {
                    messageHandler.sendEmptyMessage(13);
                }
            }
        }
    };

    /**
     * Dismisses only; no message is sent.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (null != dialog) {
                // If the dialog's window is already detached or its token is no longer valid, the
                // exception is logged instead of crashing the activity.
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(5, "MainDeviceInfoActivity",
                            FileLogger.joinArgs("IllegalArgumentException"));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(5, "MainDeviceInfoActivity",
                            FileLogger.joinArgs("BadTokenException"));
                }
            }
        }
    };

    /**
     * State machine for restart and restore on the main looper. Message 7 prepares the restart, 10
     * sends it, 8 handles success, 9 handles failure and 13 performs the factory restore.
     */
    protected Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(5, "MainDeviceInfoActivity",
                        FileLogger.joinArgs("message is null"));
                return;
            }
            // Messages are sent only from this class, so unknown codes fall through to default.
            switch (msg.what) {
                case 7:
                    FileLogger.logInfo("MainDeviceInfoActivity", "To restart");
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_restart));
                    // Records the current Wi-Fi config and SSID for use during reconnection. With
                    // no SSID the restart is treated as failed right away (message 9).
                    mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(context);
                    mCurrentSsid = CommonLibUtils.getCurrentSSID(MainDeviceInfoActivity.this);
                    FileLogger.logInfo("MainDeviceInfoActivity",
                            "currentSSID = " + CommonLibUtils.formatStringByStar(mCurrentSsid));
                    if (StringUtils.isEmpty(mCurrentSsid)) {
                        messageHandler.sendEmptyMessage(9);
                    } else {
                        messageHandler.sendEmptyMessage(10);
                    }
                    break;
                // Marks the restart pending and enters reconnecting mode before the request, so a
                // link drop during the request is handled as part of the restart.
                case 10:
                    FileLogger.logInfo("MainDeviceInfoActivity", "Send resume message-->120000");
                    restartPending = true;
                    FileLogger.writeLog(4, "MainDeviceInfoActivity", FileLogger.joinArgs("setRestart()"));
                    setReconnecting(true);
                    DeviceControlEntityModel deviceControlEntityModel = new DeviceControlEntityModel();
                    // Restart command: control 1, type 2. Restore on non-HOME devices uses control
                    // 2, type 2.
                    deviceControlEntityModel.setControl(1);
                    deviceControlEntityModel.setControlType(2);
                    entityApi.fetchDeviceControl(deviceControlEntityModel, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel entityModel) {
                            if (entityModel == null) {
                                messageHandler.sendEmptyMessage(9);
                                return;
                            }
                            FileLogger.logInfo("MainDeviceInfoActivity",
                                    "sendRequest()" + "---errorCode:" + entityModel.errorCode);
                            // An errorCode of -1 is treated as success (0), so it sends message 8
                            // as well.
                            int errorCode = (entityModel.errorCode == -1) ? 0 : entityModel.errorCode;
                            FileLogger.writeLog(4, "MainDeviceInfoActivity",
                                    FileLogger.joinArgs("restartResult()-->Restart Result"));
                            // 0 leads to message 8. 100002 shows an unsupported toast, closes the
                            // dialog and leaves reconnecting mode. Any other code leads to message
                            // 9.
                            switch (errorCode) {
                                case 0:
                                    FileLogger.writeLog(4, "MainDeviceInfoActivity",
                                            FileLogger.joinArgs("restartResult()-->Restart Success"));
                                    messageHandler.sendEmptyMessage(8);
                                    break;
                                case 100002:
                                    FileLogger.writeLog(4, "MainDeviceInfoActivity",
                                            FileLogger.joinArgs("restartResult()-->Does not support the restart"));
                                    ToastUtil.showShortToast(MainDeviceInfoActivity.this,
                                            getResources().getString(R.string.IDS_plugin_settings_unsupport_reboot));
                                    dismissWaitingDialogBase();
                                    setReconnecting(false);
                                    break;
                                // Message 9 also calls setReconnecting(false), so this call is
                                // repeated.
                                default:
                                    FileLogger.writeLog(4, "MainDeviceInfoActivity",
                                            FileLogger.joinArgs("restartResult()-->Restart the failed"));
                                    messageHandler.sendEmptyMessage(9);
                                    setReconnecting(false);
                                    break;
                            }
                        }
                    });
                    break;
                // Shared failure exit: shows a toast, closes the waiting dialog and leaves
                // reconnecting mode.
                case 9:
                    FileLogger.logInfo("MainDeviceInfoActivity", "Restart the failed");
                    ToastUtil.showShortToast(MainDeviceInfoActivity.this,
                            getString(R.string.IDS_plugin_settings_information_reboot_fail));
                    dismissWaitingDialogBase();
                    setReconnecting(false);
                    break;
                // Restart accepted. When isbLocal is true and the device is not an extender,
                // nothing is scheduled here; restartPending lets handleWifiDisConnected call
                // reconnectExistConfig once the link drops.
                case 8:
                    FileLogger.logInfo("MainDeviceInfoActivity", "Re connect WiFi");
                    Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
                    // Defaults to 60 s when the bound device or its capability is missing;
                    // otherwise the device's own reboot time is used.
                    long rebootTime = 60;
                    if (null != bindDevice && null != bindDevice.getDeviceCapability()) {
                        rebootTime = bindDevice.getDeviceCapability().getRebootTime();
                    }
                    if (!HomeDeviceManager.isbLocal() || Utils.isHuaweiWiFiExTender()) {
                        // Waits at least 60 s: a reported 45 becomes 60, giving 60000 ms, while 90
                        // stays 90, giving 90000 ms.
                        if (rebootTime < 60) {
                            rebootTime = 60;
                        }
                        FileLogger.writeLog(4, "MainDeviceInfoActivity",
                                FileLogger.joinArgs("DEVICE_TYPE.HOME and not local"));
                        messageHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissWaitingDialogBase();
                                setReconnecting(false);
                                // After the wait, non-extenders also broadcast app message 220001
                                // through App.dispatchMessage.
                                if (!Utils.isHuaweiWiFiExTender()) {
                                    App.getInstance();
                                    App.dispatchMessage(220001);
                                }
                            }
                        }, rebootTime * 1000);
                    }
                    break;
                // The waiting dialog closes after 120000 ms no matter what, as a ceiling when no
                // response arrives. A failed response closes it sooner and shows a long toast.
                case 13:
                    FileLogger.logInfo("MainDeviceInfoActivity", "To restore");
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_restore_factory_processing));
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissWaitingDialogBase();
                        }
                    }, 120000);
                    // HOME devices use the dedicated restore call; others send a device-control
                    // command.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                        entityApi.restoreDevice(new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel entityModel) {
                                if (entityModel == null || entityModel.errorCode != 0) {
                                    dismissWaitingDialogBase();
                                    ToastUtil.showLongToast(MainDeviceInfoActivity.this,
                                            R.string.IDS_plugin_settings_restore_factory_fail);
                                }
                            }
                        });
                    } else {
                        DeviceControlEntityModel deviceControl = new DeviceControlEntityModel();
                        deviceControl.setControl(2);
                        deviceControl.setControlType(2);
                        // Read before the request so that the stored global name for this serial
                        // can be cleared once the restore succeeds.
                        final String serialNumber = EntityCache.getStringValue("device-serialNumber");
                        entityApi.fetchDeviceControl(deviceControl, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel entityModel1) {
                                if (entityModel1 == null || entityModel1.errorCode != 0) {
                                    dismissWaitingDialogBase();
                                    ToastUtil.showLongToast(MainDeviceInfoActivity.this,
                                            R.string.IDS_plugin_settings_restore_factory_fail);
                                } else {
                                    // On success the dialog is left open until the 120 s timer, or
                                    // other handling, closes it.
                                    Utils.clearMbbGlobalDeviceName(serialNumber, MainDeviceInfoActivity.this);
                                }
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sets the listener on views[0] to views[4]; null views are skipped.
     */
    private static void initOnClickListener(View.OnClickListener listener, View... views) {
        for (int i = 0; i < 5; i++) {
            View view = views[i];
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * Routes by view ID. Update opens the update activity for the device type with request code
     * 10013, restart asks for confirmation, restore opens RestoreActivity or asks for
     * confirmation, and device info opens DeviceInfoActivity.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.wifiuser_device_update_layout) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                Intent intent = new Intent();
                intent.putExtra("start_device_activity_for_main",
                        "from_main");
                intent.setClassName(getPackageName(), DeviceUpdateActivity.class.getName());
                // Both update activities get the same from_main extra and request code, so
                // onActivityResult handles them the same way.
                startActivityForResult(intent, 10013);
            } else {
                FileLogger.logInfo("MainDeviceInfoActivity", "enter mbb upgrade view");
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), MobileDeviceUpdateActivity.class.getName());
                intent.putExtra("start_device_activity_for_main",
                        "from_main");
                startActivityForResult(intent, 10013);
            }
        } else if (view.getId() == R.id.wifiuser_settings_restart_layout) {
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_system_hint_reboot),
                    Gravity.CENTER);
        } else if (view.getId() == R.id.wifiuser_restore_factory_layout) {
            // When the device supports restore state, a separate screen handles restore and no
            // dialog is shown.
            if (null != CommonUtil2.getDeviceCapability() && CommonUtil2.getDeviceCapability().isSupportRestoreState()) {
                jumpActivity(MainDeviceInfoActivity.this, RestoreActivity.class, false);
                return;
            }
            // The restore warning is left-aligned, while the reboot prompt is centred.
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_restore_factory_hint),
                    Gravity.LEFT);
        } else if (view.getId() == R.id.wifiuser_device_info) {
            jumpActivity(MainDeviceInfoActivity.this, DeviceInfoActivity.class, false);
        } else {
            FileLogger.logInfo("MainDeviceInfoActivity", "There is no item to click");
        }
    }

    /**
     * Hides the upgrade badge when the result code is 10013 and the returned state is anything
     * other than 0, 18 or 33. A missing Intent changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(4, "MainDeviceInfoActivity",
                FileLogger.joinArgs("--onActivityResult resultCode" + resultCode));
        if (resultCode == 10013) {
            if (null == data) {
                return;
            }
            int state = data.getIntExtra("current_device_upgrade_state", 0);
            // States 0, 18 and 33 keep the badge in its current visibility.
            if (state != 18
                    && state != 0
                    && 33 != state) {
                upgradeImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the shared confirm dialog, but does nothing if the activity is finishing or the
     * session is not logged in.
     */
    private void showConfirmDialog(String msg, int gravity) {
        if (isFinishing()) {
            return;
        }

        // 要判断在登录状态
        boolean isLoginSuccess = (FeatureSupport.isWifiConnected(this) || !HomeDeviceManager.isbLocal())
                && "0".equals(EntityCache.getStringValue("login-status"));
        // Logged in means Wi-Fi is connected, or isbLocal is false, and login-status equals "0".
        // Otherwise the click is ignored without feedback.
        if (!isLoginSuccess) {
            return;
        }
        // The dialog is created with both shared listeners; its message later tells
        // positiveButtonClick which action to take.
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), msg, negativeButtonClick,
                positiveButtonClick);
        if (null != mConfirmDialogBase) {
            mConfirmDialogBase.setMessageGravity(gravity);
        }
        showConfirmDialogBase();
    }

    /**
     * During a restart the first drop triggers reconnectExistConfig once, then clears
     * restartPending so later drops do nothing. Outside a restart the WAN poll is stopped before
     * the base handling runs.
     */
    @Override
    public void handleWifiDisConnected() {
        FileLogger.logInfo("MainDeviceInfoActivity", "handleWifiDisConnected()" + "-->isRestart" + isReconnecting());
        if (isReconnecting()) {
            if (restartPending) {
                reconnectExistConfig();
                restartPending = false;
            }
        } else {
            // Same stop sequence as onPause: remove pending runs, drop the handler and clear
            // loopEnabled so an in-flight response does not re-post.
            if (loopHandler != null) {
                loopHandler.removeCallbacks(startLoopRunnable);
                loopHandler = null;
                loopEnabled = false;
            }
            super.handleWifiDisConnected();
        }
    }

    /**
     * Stops the WAN poll so that it does not run in the background. onResume restarts it for HOME
     * devices.
     */
    @Override
    public void onPause() {
        // Passes false here and true in onResume.
        CommonLibUtils.hideScreenCapture(this, false);
        if (loopHandler != null) {
            loopHandler.removeCallbacks(startLoopRunnable);
            loopHandler = null;
            loopEnabled = false;
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * For HOME devices, restarts the WAN poll immediately on each resume after the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // The first resume follows initView and initComplete, whose first WAN response already
            // schedules the poll, so starting here would run two chains.
            if (firstResume) {
                firstResume = false;
                return;
            }
            // Sets loopEnabled again before posting, because onPause cleared it and the runnable's
            // response checks it.
            loopEnabled = true;
            if (loopHandler == null) {
                loopHandler = new Handler();
            }
            loopHandler.post(startLoopRunnable);
        }
    }

    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
    }

    /**
     * For MBB, a login status of 0 after the base handling closes the waiting dialog; the log
     * treats this as the restart having completed.
     */
    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        if ((loginStatus == 0) && (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)) {
            FileLogger.writeLog(4, "MainDeviceInfoActivity",
                    FileLogger.joinArgs("handleSendLoginStatus()-->Restart success"));
            dismissWaitingDialogBase();
        }
    }

    /**
     * Final stop of the WAN poll so that no run is posted after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        if (loopHandler != null) {
            FileLogger.writeLog(4, "MainDeviceInfoActivity",
                    FileLogger.joinArgs(" removeCallbacks stop loop Runnable"));
            loopHandler.removeCallbacks(startLoopRunnable);
            loopHandler = null;
            loopEnabled = false;
        }
        super.onDestroy();
    }
}
