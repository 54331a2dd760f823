/*
 * Binds one home-page card, which stands for a single device or a group, and handles taps on the
 * card body and on its quick light switch. updateCard finds the card's GroupBean from the
 * adapterPosition and childPosition pair through DeviceGroupManager. It then fills name,
 * description, colours, battery icon, up to four device icons, flags and switch image, holding the
 * card at alpha 0 until the bind completes. A card tap animates and then opens device detail. A
 * switch tap fetches the device entity, runs trust-circle, security, fault and child-lock checks,
 * marks the light as switching and asks DeviceGroupManager to toggle it.
 */
package com.huawei.smarthome.homepage.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Message;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.BluetoothDeviceManager;
import cafebabe.ClickGuard;
import cafebabe.CommControl;
import cafebabe.DataStoreHolder;
import cafebabe.DensityUtils2;
import cafebabe.DeviceGroupManager;
import cafebabe.DeviceResultCallback4;
import cafebabe.DeviceHelper;
import cafebabe.DeviceInfoUtils;
import cafebabe.DeviceListUtils;
import cafebabe.DeviceStatusHelper;
import cafebabe.DragSwapUtils;
import cafebabe.FeedbackPlayer;
import cafebabe.JoinTaskPublisher;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.AppInitializer;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback16;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ScreenSleepUtils;
import cafebabe.SecurityDeviceController;
import cafebabe.ThreadUtil;
import cafebabe.ThreadUtils;
import cafebabe.TrustCircleHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.List;

/**
 * HomePageview ViewHolder
 *
 */
public class DevicesViewHolder extends PrimitiveSimpleAdapter.ViewHolder {
    /**
     * Log tag for this holder's own log calls; clearNewFlag logs its null case under
     * DeviceGroupManager's tag instead.
     */
    static final String TAG = DevicesViewHolder.class.getSimpleName();
    /**
     * Battery level thresholds
     */
    private static final int[] BATTERY_THRESHOLDS = {10, 20, 30, 40, 50, 60, 70, 80, 90, 99};
    /**
     * Battery icons matching the thresholds
     */
    private static final int[] BATTERY_ICONS = {
        R.drawable.ic_10_percent_electricity, R.drawable.ic_20_percent_electricity,
        R.drawable.ic_30_percent_electricity, R.drawable.ic_40_percent_electricity,
        R.drawable.ic_50_percent_electricity, R.drawable.ic_60_percent_electricity,
        R.drawable.ic_70_percent_electricity, R.drawable.ic_80_percent_electricity,
        R.drawable.ic_90_percent_electricity, R.drawable.ic_99_percent_electricity
    };
    /**
     * View
     */
    final View cardView;
    /**
     * DevicesWidget
     */
    DevicesWidget devicesWidget;
    /**
     * Handler that openDeviceDetail sends a delayed what=1 message to, carrying the device id, for
     * cards bound to a child position; a pending what=1 message is removed first, so a burst of
     * taps leaves only the last id queued.
     */
    DevicesWidget.MessageHandler clickHandler;
    /**
     * 适配器
     */
    private DevicesWidget.DeviceAdapter2 simpleAdapter;
    /**
     * ClassifyView
     */
    private ClassifyView classifyView;
    /**
     * nameView
     */
    TextView nameView;
    /**
     * descText
     */
    private TextView descText;
    /**
     * batteryIcon
     */
    private ImageView batteryIcon;
    /**
     * adapterPosition
     */
    int adapterPosition = 0;
    /**
     * childPosition
     */
    int childPosition = 0;
    /**
     * lightStatusView
     */
    private ImageView lightStatusView = null;
    /**
     * deviceNewFlag
     */
    private ImageView deviceNewFlag = null;
    /**
     * groupNewFlag
     */
    private ImageView groupNewFlag = null;
    /**
     * deviceShareFlag
     */
    private ImageView deviceShareFlag = null;
    /**
     * groupShareFlag
     */
    private ImageView groupShareFlag = null;
    /**
     * 顶部布局
     */
    ConstraintLayout topLayout = null;
    /**
     * deviceEmptyFlag
     */
    ImageView deviceEmptyFlag = null;

    /**
     * True only when both screen checks made in the constructor pass for the app context; it is
     * read solely in the four-icon layout, where each icon is shrunk to 52 dp.
     */
    private boolean useSmallIcons = false;
    /**
     * The four icon slots: mIcon1 shows a single device's icon or the first of a group's, while
     * the other three are hidden at the start of every non-empty icon bind and shown again only
     * for lists of two to four URLs.
     */
    private ImageView mIcon1;
    private ImageView mIcon2;
    private ImageView icon3;
    private ImageView icon4;

    /**
     * Looks up every child view once and wires the click listeners; adapterPosition and
     * childPosition stay at 0 until updateCard sets them, and the listeners resolve their bean
     * from whatever binding was applied last.
     */
    public DevicesViewHolder(View cardView, DevicesWidget devicesWidget, DevicesWidget.MessageHandler clickHandler,
        DevicesWidget.DeviceAdapter2 adapter, ClassifyView classifyView) {
        super(cardView);
        this.cardView = cardView;
        this.devicesWidget = devicesWidget;
        this.clickHandler = clickHandler;
        this.simpleAdapter = adapter;
        this.classifyView = classifyView;
        // Computed in two steps as a logical AND, so the second check only matters when the first
        // one is true.
        useSmallIcons = ScreenLayoutUtils.isMateXLandscape(BaseUtil2.getAppContext());
        useSmallIcons = useSmallIcons && ScreenLayoutUtils.isSmallScreen(BaseUtil2.getAppContext());
        topLayout = cardView.findViewById(R.id.smarthome_devices_1_listitem_top);
        mIcon1 = cardView.findViewById(R.id.smarthome_devices_listitem_icon1);
        mIcon2 = cardView.findViewById(R.id.smarthome_devices_listitem_icon2);
        icon3 = cardView.findViewById(R.id.smarthome_devices_listitem_icon3);
        icon4 = cardView.findViewById(R.id.smarthome_devices_listitem_icon4);
        nameView = cardView.findViewById(R.id.smarthome_devices_1_listitem_name);
        descText = cardView.findViewById(R.id.smarthome_devices_1_listitem_desc);
        batteryIcon = cardView.findViewById(R.id.smarthome_devices_battery_icon);
        lightStatusView = cardView.findViewById(R.id.smarthome_devices_1_listitem_ligth_status);
        deviceNewFlag = cardView.findViewById(R.id.smarthome_devices_1_listitem_device_new_flag);
        groupNewFlag = cardView.findViewById(R.id.smarthome_devices_1_listitem_group_new_flag);
        groupShareFlag = cardView.findViewById(R.id.smarthome_devices_1_listitem_group_share_flag);
        deviceShareFlag = cardView.findViewById(R.id.smarthome_devices_1_listitem_device_share_flag);
        deviceEmptyFlag = cardView.findViewById(R.id.smarthome_devices_1_listitem_device_empty);

        // Logging the first icon view makes a missing view id show up as null in the log.
        Object[] iconLogArgs = {"mIcon1 =", mIcon1};
        Logger.printInfo(TAG, Logger.joinParams(iconLogArgs, "|"));
        Logger.recordLog(TAG, iconLogArgs);

        // Layouts without the switch view get neither this listener nor the touch delegate set up
        // at the end of the constructor.
        if (lightStatusView != null) {
            lightStatusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Object[] logArgs = {"mLightStatusView onclick start "};
                    Logger.printInfo(TAG, Logger.joinParams(logArgs, "|"));
                    Logger.recordLog(TAG, logArgs);
                    // The bean is looked up at tap time rather than captured at bind time, so a
                    // recycled holder acts on the entry it currently shows.
                    GroupBean groupBean = getGroupBean();
                    // Only a bean holding exactly one device can be toggled; for a multi-device
                    // group or a null bean the tap does nothing except the publishJoinTask call at
                    // the end.
                    if (groupBean != null && groupBean.getDeviceList().size() == 1) {
                        DeviceNodeTable deviceNodeTable = groupBean.getDeviceNodeTable();
                        // isNotEnable evaluates as (faulted and product not 103O) or not a light
                        // device or offline, because && binds tighter than ||; for example an
                        // online, faulted light device of product 103O gives false and may be
                        // toggled.
                        boolean isInfrared = TextUtils.equals(deviceNodeTable.getId(), "infrared");
                        boolean isNotEnable = deviceNodeTable.isFault() && !TextUtils.equals(
                            "103O", deviceNodeTable.getProductId()) || !deviceNodeTable.isLightDevice()
                            || !deviceNodeTable.isOnline();
                        // Infrared entries and devices that cannot be switched forward the tap to
                        // the card itself, which opens detail instead of toggling.
                        if (isInfrared || isNotEnable) {
                            DevicesViewHolder.this.cardView.performClick();
                            Logger.printLog(true, TAG, " not support lightStatus click");
                            return;
                        }
                        FeedbackPlayer.getInstance().playFeedback(true, 1);
                        // The toggle runs only from onAnimationEnd, after the tap animation; the
                        // scale is put back to 1 first so the card is not left shrunk.
                        DragSwapUtils.playTapScaleAnimation(DevicesViewHolder.this.cardView,
                            new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationCancel(Animator animation) {
                                    super.onAnimationCancel(animation);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    Logger.printLog(true, TAG, "mLightStatusView onAnimationEnd");
                                    DevicesViewHolder.this.cardView.setScaleX(1.0f);
                                    DevicesViewHolder.this.cardView.setScaleY(1.0f);
                                    // onItemSwitchClick does its own null and network checks
                                    // before fetching the device entity.
                                    onItemSwitchClick(groupBean);
                                }
                            });
                    }
                    // Published for every tap that reaches this point, whether or not the switch
                    // acted, including taps on groups and on disabled switches that fell through.
                    JoinTaskPublisher.publishJoinTask("gpy2l9ymu1r6z8cadyd2");
                }
            });
        }
        // Card body taps are rate-limited and then open device detail for single-device beans.
        this.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object[] logArgs = {"mItemView onclick start "};
                Logger.printInfo(TAG, Logger.joinParams(logArgs, "|"));
                Logger.recordLog(TAG, logArgs);
                // ClickGuard.lastClickTime is a static field, so the 600 ms guard is shared by
                // every card: a tap within 600 ms after the last accepted one is dropped and does
                // not move the timestamp. Example: accepted at 1000, a tap at 1400 (interval 400)
                // is dropped, one at 1700 (interval 700) is accepted. A zero or negative interval,
                // as after a clock change, is accepted.
                long currentTimeMillis = System.currentTimeMillis();
                long interval = currentTimeMillis - ClickGuard.lastClickTime;
                boolean isTooFast;
                if (interval > 0L && interval < 600L) {
                    isTooFast = true;
                } else {
                    ClickGuard.lastClickTime = currentTimeMillis;
                    isTooFast = false;
                }
                if (isTooFast) {
                    Logger.printError(true, TAG, "clickResultItem click too fast");
                    return;
                }
                // As with the switch, only a bean with exactly one device opens detail; a group
                // tap only reaches the publishJoinTask call below.
                GroupBean groupBean = getGroupBean();
                if (groupBean != null && groupBean.getDeviceList().size() == 1) {
                    FeedbackPlayer.getInstance().playFeedback(false, -1);
                    if (DevicesViewHolder.this.classifyView != null
                        && DevicesViewHolder.this.classifyView.getMainRecyclerView() != null) {
                        int index = adapterPosition;
                        View mainGridView = DevicesViewHolder.this.classifyView.getMainRecyclerView().getChildAt(index);
                    }
                    // Detail opens from onAnimationEnd after the scale is reset to 1, so the card
                    // is not left scaled down when the detail screen appears.
                    DragSwapUtils.playTapScaleAnimation(DevicesViewHolder.this.cardView, new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            Logger.printLog(true, TAG, "onAnimationEnd");
                            DevicesViewHolder.this.cardView.setScaleX(1.0f);
                            DevicesViewHolder.this.cardView.setScaleY(1.0f);
                            openDeviceDetail(groupBean);
                        }

                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                        }
                    });
                }
                JoinTaskPublisher.publishJoinTask("gpy2l9ymu1r6z8cadyd2");
            }
        });
        // Without a switch there is no touch delegate to compute, so the constructor ends here.
        if (lightStatusView == null) {
            return;
        }
        ViewTreeObserver lightStatusViewVto = lightStatusView.getViewTreeObserver();
        if (lightStatusViewVto != null) {
            lightStatusViewVto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so the touch delegate is computed once,
                    // after the first layout in which the switch is visible with real bounds.
                    if (lightStatusView.getVisibility() != View.VISIBLE) {
                        // Returning while the switch is not visible keeps the listener registered,
                        // so a holder first bound to a group or a non-light device still gets its
                        // delegate once a later bind shows the switch.
                        return;
                    }
                    lightStatusView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    updateTouchDelegate();
                }
            });
        }
    }

    /**
     * Reached only through securityClickWrap. When the product is not sensitive or the security
     * guard is off, it toggles at once. When isSecurityDevice is true it returns with no toggle
     * and no redraw. Otherwise a security-control request is sent, and the toggle runs only when
     * that request finishes.
     */
    private void checkSecurityAndClick(final HiLinkDeviceEntity deviceInfo, final DeviceNodeTable deviceNodeTable) {
        if (!DeviceListManager.isSensitiveDevice(deviceInfo.getProdId()) || !TrustCircleHelper.isSecurityGuardEnabled(
            deviceInfo)) {
            handleSwitchClick(deviceInfo, deviceNodeTable);
            return;
        }
        SecurityDeviceController.getInstance();
        if (SecurityDeviceController.isSecurityDevice(deviceInfo)) {
            return;
        }
        // The two callbacks have separate roles: onResult only logs the error code, while
        // onRequestFinish is what carries the tap through to handleSwitchClick.
        SecurityDeviceController.getInstance()
            .securityDeviceControlWithRequest(new ResultCallback16<Object>() {
                @Override
                public void onResult(int errorCode, String errMsg, Object param) {
                    Object[] logArgs = {"errorCode =".concat(String.valueOf(errorCode))};
                    Logger.printInfo(TAG, Logger.joinParams(logArgs, "|"));
                    Logger.recordLog(TAG, logArgs);
                }
            }, deviceInfo, new SecurityDeviceController.RequestFinishListener() {
                @Override
                public void onRequestFinish() {
                    handleSwitchClick(deviceInfo, deviceNodeTable);
                }
            });
    }

    /**
     * Takes the untyped result of the entity lookup, so the instanceof test both narrows the type
     * and rejects null, which ends the tap with no redraw. Special device events end the tap
     * without toggling or reporting, but every path past the type check posts a card rebind.
     */
    private void handleSwitchClick(@Nullable final Object object, final DeviceNodeTable deviceTable) {
        if (!(object instanceof HiLinkDeviceEntity)) {
            Logger.printLog(true, TAG, "onItemSwitchClick--not HilinkDeviceEntity Instance ");
            return;
        }
        HiLinkDeviceEntity deviceInfo = (HiLinkDeviceEntity) object;
        boolean isSpecialDeviceEvent = isSpecialDeviceEvent(deviceInfo);
        if (isSpecialDeviceEvent) {
            Logger.printLog(true, TAG, "onItemSwitchClick is isSpecialDeviceEvent");
        } else {
            // 过滤重复的点击事件
            if (deviceTable.getLightStatus() <= 1 && deviceTable.getControlStatus() == 0) {
                // Light status at most 1 (0 off, 1 on) with control status 0 means no control is
                // running; setting control status to 1 sends a second tap before the control
                // completes into the toast branch. The database gets 3 when the light is on and 2
                // when it is off, which updateCard shows as the turning-off and turning-on texts.
                // Example: status 1 becomes 3, so the card reads as turning off.
                deviceTable.setControlStatus(1);
                if (deviceTable.getLightStatus() == 1) {
                    DataBaseApi.setDeviceLightStatus(deviceTable.getId(), 3);
                } else {
                    DataBaseApi.setDeviceLightStatus(deviceTable.getId(), 2);
                }
                DeviceGroupManager.getInstance().onItemSwitchClick(deviceInfo, deviceTable);
            } else {
                // Statuses 2 and 3, or a non-zero control status, mean a control is already
                // running, so the user is told the named device is being controlled instead of a
                // new command being sent; the quick-switch report that follows is sent in both
                // branches.
                Logger.printLog(true, TAG, "onItemSwitchClick : ", deviceTable.getName(), "under control");
                // 友好提示
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), String.format(
                    BaseUtil2.getAppContext().getResources().getString(R.string.device_controling),
                    deviceInfo.getDeviceName()));
            }
            // 开关上报
            BiEventReporter2.reportQuickSwitchControl(deviceInfo);
        }

        // The rebind is posted to the main thread, so it runs there whichever thread delivered the
        // entity callback.
        ThreadUtil.postToMainThread(new Runnable() {
            @Override
            public void run() {
                updateCard(adapterPosition, childPosition);
            }
        });
    }

    /**
     * Returns true when the toggle must not happen, checking in order: the trust circle still
     * needs opening, there are no services, a 108T fault-detection code is 1, or a child lock is
     * on. In the trust-circle case it returns true right after starting the opening, whatever its
     * result, so that tap never toggles; only a result other than 1 shows a failure toast.
     */
    private boolean isSpecialDeviceEvent(HiLinkDeviceEntity deviceInfo) {
        Object[] beginLogArgs = {"isSpecialDeviceEvent begin"};
        Logger.printInfo(TAG, Logger.joinParams(beginLogArgs, "|"));
        Logger.recordLog(TAG, beginLogArgs);
        if (TrustCircleHelper.needOpenTrustCircle(deviceInfo)) {
            TrustCircleHelper.openTrustCircle(new ResultCallback16<Object>() {
                @Override
                public void onResult(int errorCode, String errMsg, Object obj) {
                    if (errorCode != 1) {
                        ToastUtil.showShortToastById(R.string.security_guard_open_trust_circle_fail);
                    }
                }
            });
            Object[] finishLogArgs = {"finish to open trust circle"};
            Logger.printInfo(TAG, Logger.joinParams(finishLogArgs, "|"));
            Logger.recordLog(TAG, finishLogArgs);
            return true;
        }
        List<ServiceEntity> serviceList = deviceInfo.getServices();
        // A device with a null or empty service list is treated as blocked and logged as an error.
        if (serviceList == null || serviceList.size() <= 0) {
            Logger.printError(true, TAG, "isSpecialDeviceEvent the services is null");
            return true;
        }

        if (checkFaultDetection(deviceInfo, serviceList)) {
            return true;
        }

        return checkChildLock(deviceInfo, serviceList);
    }

    /**
     * Scans the services in order and lets the first one with a parsable childLock value decide. A
     * null service or one with empty data ends the scan, leaving later services unchecked.
     * Products 108T and 170W skip every entry, so they never report a child lock. Only a value of
     * 1 blocks the toggle with a toast: data {"childLock":1} gives true, while {"childLock":0} or
     * no matching service gives false.
     */
    private static boolean checkChildLock(HiLinkDeviceEntity deviceInfo, List<ServiceEntity> serviceList) {
        int childLockStatus = 0;
        boolean isSupportChildLock = false;
        String productId = "";
        if (deviceInfo.getDeviceInfo() != null) {
            productId = deviceInfo.getDeviceInfo().getProductId();
        }
        for (ServiceEntity service : serviceList) {
            if (service == null || TextUtils.isEmpty(service.getData())) {
                Logger.printError(true, TAG, "childLockClick the service is null or data is null");
                break;
            }
            // The raw string test for the quoted key is a cheap filter that avoids parsing
            // services that cannot hold the field.
            if (!service.getData().contains("\"childLock\"")) {
                continue;
            }
            if ("108T".equals(productId) || "170W".equals(productId)) {
                continue;
            }
            JSONObject data = JsonUtil2.parseObject(service.getData());
            if (data == null) {
                continue;
            }
            // fastjson's getIntValue yields 0 when the parsed object has no top-level childLock
            // key, for instance when the key only appears nested, so such a service counts as
            // supported but unlocked.
            childLockStatus = data.getIntValue("childLock");
            isSupportChildLock = true;
            break;
        }
        Logger.printLog(true, TAG, "onItemSwitchClick : isSupportChildLock = ", isSupportChildLock, ",childLockStatus = ",
            childLockStatus);
        if (isSupportChildLock && childLockStatus == 1) {
            ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                BaseUtil2.getAppContext().getResources().getString(R.string.device_card_support_child_lock_on));
            return true;
        }
        return false;
    }

    /**
     * Applies only to product 108T: a faultDetection service whose data mentions code and parses
     * to a code of 1 blocks the toggle with a door-not-closed toast. Other services keep the scan
     * going, while a null or empty service, or unparsable data, ends it with false.
     */
    private static boolean checkFaultDetection(HiLinkDeviceEntity deviceInfo, List<ServiceEntity> serviceList) {
        String productId = "";
        if (deviceInfo.getDeviceInfo() != null) {
            productId = deviceInfo.getDeviceInfo().getProductId();
        }
        for (ServiceEntity service : serviceList) {
            if (service == null || TextUtils.isEmpty(service.getData())) {
                Logger.printError(true, TAG, "faultDetectionClick service is null or data is null");
                break;
            }
            if ("108T".equals(productId) && "faultDetection".equals(
                service.getServiceId()) && service.getData().contains("code")) {
                JSONObject data = JsonUtil2.parseObject(service.getData());
                if (data == null) {
                    break;
                }
                int status = data.getIntValue("code");
                if (status == 1) {
                    ToastUtil.showShortToast(BaseUtil2.getAppContext(),
                        BaseUtil2.getAppContext().getString(R.string.aircleaner_the_warehouse_door_is_not_closed));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Acts only on nodes still marked new: the flag is cleared on the given node and on the
     * DeviceGroupManager map entry with the same id, and syncGroups runs only when that entry
     * exists. The main adapter row at adapterPosition is refreshed only for child-position cards;
     * for a top-level bean no refresh is triggered here.
     */
    final void clearNewFlag(DeviceNodeTable d) {
        // 清除new标识
        if (d.isNewDevice()) {
            d.setIsNewDevice(false);
            final DeviceGroupManager deviceGroupManager = DeviceGroupManager.getInstance();
            if (d == null) {
                Logger.printError(true, DeviceGroupManager.TAG, "clearNewFlagAndSave deviceNodeTable is null");
            } else {
                DeviceNodeTable deviceTable = deviceGroupManager.getDeviceMap().get(d.getId());
                if (deviceTable != null) {
                    deviceTable.setIsNewDevice(false);
                    deviceGroupManager.syncGroups();
                }
            }
            if (childPosition != -1) {
                simpleAdapter.mainAdapter.notifyItemChanged(adapterPosition);
            }
        }
    }

    /**
     * Update holder contents with the specified parent index and child index
     *
     * @param adapterPosition adapterPosition
     * @param childIndex      childPosition
     */
    final void updateCard(int adapterPosition, int childIndex) {
        // Stores the positions and rebinds every view of the card. The whole body sits in a try
        // whose catch hands any throwable, including checked ones from the reflective calls, to
        // sneakyThrow, so it propagates unchanged without a throws clause.
        try {
            // Stored first because getGroupBean reads these two fields.
            this.adapterPosition = adapterPosition;
            this.childPosition = childIndex;
            GroupBean groupBean = getGroupBean();
            // The card is hidden before anything is read; if the bean is missing, or the bind
            // throws part way, the card stays at alpha 0, as only the last step of a complete bind
            // restores it.
            itemView.setAlpha(0);
            if (groupBean == null) {
                Logger.printLog(true, TAG, "updateCard return");
                return;
            }
            Logger.printInfo(TAG, Logger.joinParams(
                new Object[] {"setAlpha: deviceNodeTable.mName = ", groupBean.getName()}, "|"));
            topLayout.setBackgroundResource(R.drawable.card_homepage_device);
            // A group card shows its group name, a single-device card the device name.
            if (groupBean.isGroup()) {
                nameView.setText(groupBean.getGroupName());
            } else {
                nameView.setText(groupBean.getName());
            }

            int resId;
            boolean isGroupName = groupBean.isGroup();
            DeviceNodeTable deviceNodeTable = groupBean.getDeviceNodeTable();

            // The name is dimmed only for single devices that are offline (except product 155N) or
            // faulted (except product 103O); groups keep the primary colour. Example: an offline,
            // non-faulted 155N device keeps the primary colour.
            if (!isGroupName
                && (!deviceNodeTable.isOnline() && !TextUtils.equals("155N", deviceNodeTable.getProductId())
                || deviceNodeTable.isFault() && !TextUtils.equals("103O", deviceNodeTable.getProductId()))) {
                resId = R.color.emui_color_tertiary;

            } else {
                resId = R.color.emui_color_text_primary;
            }
            // In the global version product X001 takes the primary colour, overriding the dimming
            // chosen above.
            if (CustCommUtil.isGlobalVersion() && TextUtils.equals(deviceNodeTable.getProductId(), "X001")) {
                resId = R.color.emui_color_text_primary;
            }
            nameView.setTextColor(ContextCompat.getColor(BaseUtil2.getAppContext(), resId));

            //房间信息显示

            if (groupBean != null) {
                boolean isGroup = groupBean.isGroup();
                DeviceNodeTable deviceNodeTableRoom = groupBean.getDeviceNodeTable();
                boolean isShowDesc = true;
                // Single devices with no node, health devices and, in the global version, product
                // X001 show no description; for groups isShowDesc stays true.
                if (!isGroup) {
                    if (deviceNodeTableRoom == null) {
                        isShowDesc = false;
                    } else if (DeviceHelper.isHealthDevice(deviceNodeTableRoom.getProductId())
                        || CustCommUtil.isGlobalVersion()
                        && TextUtils.equals(deviceNodeTableRoom.getProductId(), "X001")) {
                        descText.setVisibility(View.GONE);
                        isShowDesc = false;
                    }
                }
                // Width and height are reset on every bind because the battery branch below
                // narrows the description to WRAP_CONTENT width; this reset is what returns a
                // recycled holder to full width.
                if (isShowDesc) {
                    if (descText != null) {
                        ViewGroup.LayoutParams layoutParams = descText.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        descText.setLayoutParams(layoutParams);
                    }
                    descText.setVisibility(View.VISIBLE);
                    // Texts are chosen by priority: fault, then light status 2 (turning on), then
                    // 3 (turning off), then the bean's computed description; groups always take
                    // the last branch because each earlier branch requires a single device.
                    if (deviceNodeTableRoom.isFault() && !isGroup) {
                        setDescText(deviceNodeTableRoom,
                            BaseUtil2.getAppContext().getResources().getString(R.string.smarthome_smarthome_devices_device_fault));
                    } else if (deviceNodeTableRoom.isLightDevice() && deviceNodeTableRoom.getLightStatus() == 2 && !isGroup) {
                        descText.setText(R.string.smarthome_smarthome_devices_device_light_oning);
                    } else if (deviceNodeTableRoom.isLightDevice() && deviceNodeTableRoom.getLightStatus() == 3 && !isGroup) {
                        // Product 113J uses a camera-specific turning-off text instead of the
                        // light one.
                        if ("113J".equals(deviceNodeTableRoom.getProductId())) {
                            descText.setText(R.string.smarthome_devices_device_status_camera_offing);
                        } else {
                            descText.setText(R.string.smarthome_smarthome_devices_device_light_offing);
                        }
                    } else {
                        String descriptionRoom = groupBean.getDescription(BaseUtil2.getAppContext());
                        // For product 113E the seven_light_on fragment is removed from the
                        // description; the icon bind tests the same fragment to swap the first
                        // icon to the 113E_G image.
                        if ("113E".equals(deviceNodeTableRoom.getProductId())
                            && !TextUtils.isEmpty(descriptionRoom)) {
                            String sevenLightOn = BaseUtil2.getAppContext().getString(R.string.seven_light_on);
                            if (descriptionRoom.contains(sevenLightOn)) {
                                descriptionRoom = descriptionRoom.replace(sevenLightOn, "");
                            }
                        }
                        // Group descriptions are shown as they are, with no room name appended.
                        if (isGroup) {
                            descText.setText(descriptionRoom);
                        } else if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() &&
                            DeviceInfoUtils.isLocalRouterOrOutdoorCpe(groupBean.getGroupId())
                            || DeviceInfoUtils.isLocalCardId(groupBean.getGroupId())) {
                            // Reached when isEnableHomeMbbLocalManager is on and
                            // isLocalRouterOrOutdoorCpe matches the group id, or whenever
                            // isLocalCardId matches, since && binds before ||. The description is
                            // a status key turned into localized text for un_configured, un_bind,
                            // online or online_oversea, and offline; any other key gives an empty
                            // status, leaving at most the room name.
                            String productId = deviceNodeTableRoom.getProductId();
                            switch (descriptionRoom) {
                                case "un_configured":
                                    descriptionRoom = BaseUtil2.getAppContext().getResources().getString(R.string.home_mbb_not_configured_status);
                                    break;
                                // The not-bound text appears only when the reflectively resolved
                                // check on the product id returns false; when it returns true the
                                // status is left empty.
                                case "un_bind": {
                                    boolean isHistoryRouter;
                                    // The reflective call is unwrapped: an exception thrown inside
                                    // the target method arrives wrapped, so its cause is rethrown
                                    // to surface the original error, and any other reflection
                                    // failure is rethrown as it is; both then leave through
                                    // updateCard's catch and sneakyThrow.
                                    try {
                                        Object[] reflectArgs = {productId};
                                        isHistoryRouter = (Boolean) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                            .getMethod("\u0196\u0268", String.class).invoke(null, reflectArgs);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    descriptionRoom = !isHistoryRouter ? BaseUtil2.getAppContext().getResources().getString(R.string.home_mbb_not_bound_status) : "";
                                    break;
                                }
                                case "online_oversea":
                                case "online":
                                    descriptionRoom = BaseUtil2.getAppContext().getResources().getString(R.string.home_mbb_online_status);
                                    break;
                                case "offline":
                                    descriptionRoom = BaseUtil2.getAppContext().getResources().getString(R.string.home_mbb_offline_status);
                                    break;
                                default:
                                    descriptionRoom = "";
                            }
                            // setDescText appends the room name unless the product is one that
                            // setDescText excludes.
                            setDescText(deviceNodeTableRoom, descriptionRoom);
                            Object[] descLogArgs = {"Home&&Mbb setDescText"};
                            Logger.printInfo(TAG, Logger.joinParams(descLogArgs, "|"));
                            Logger.recordLog(TAG, descLogArgs);
                        } else {
                            setDescText(deviceNodeTableRoom, descriptionRoom);
                        }
                    }
                }
            }
            // 房间信息显示

            // textcolor
            if (groupBean != null) {
                // With the local manager enabled, the group id local_router gets the activated
                // colour whatever its status text is.
                if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()
                    && TextUtils.equals(groupBean.getGroupId(), "local_router")) {
                    if (descText != null) {
                        descText.setTextColor(BaseUtil2.getColor(R.color.common_emui_text_primary_activated_color));
                        Logger.printLog(true, TAG, "Home&&Mbb set text color");
                    }
                } else {
                    // Products 113B, 113C, 113D and 113E use the fault colour when their
                    // description contains the low-battery, door-tamper or device-call text; the
                    // description is recomputed for each of these tests.
                    final String prodId = groupBean.getDeviceNodeTable().getProductId();
                    boolean is113B = "113B".equals(prodId);
                    boolean is113C = "113C".equals(prodId);
                    boolean is113D = "113D".equals(prodId);
                    boolean is113E = "113E".equals(prodId);
                    int textColor;
                    if ((is113B || is113C || is113D || is113E)
                        && ((groupBean.getDescription(BaseUtil2.getAppContext())
                        .contains(BaseUtil2.getAppContext().getString(R.string.IDS_plugin_battery_power_low)))
                        || groupBean.getDescription(BaseUtil2.getAppContext())
                        .contains(BaseUtil2.getAppContext().getString(R.string.seven_door_tamper))
                        || groupBean.getDescription(BaseUtil2.getAppContext())
                        .contains(BaseUtil2.getAppContext().getString(R.string.seven_device_call)))) {
                        descText.setTextColor(
                            ContextCompat.getColor(BaseUtil2.getAppContext(), R.color.device_card_desc_color_fault));
                    } else {

                        // Other cards are coloured by rules tested in order: groups get secondary;
                        // faulted (except 103O) or offline (except 155N) devices get tertiary;
                        // activated goes to light devices with status 1 or 2, and to any device
                        // with a non-empty status string unless it is a light device with status 0
                        // or 3; the rest get secondary. Examples: a non-light device with a
                        // non-empty status is activated, a light device with status 3 is
                        // secondary.
                        boolean isGroupV = groupBean.isGroup();
                        DeviceNodeTable deviceNodeTableV = groupBean.getDeviceNodeTable();
                        if (isGroupV) {
                            textColor = R.color.emui_color_secondary;
                        } else if (deviceNodeTableV.isFault() && !TextUtils.equals("103O", deviceNodeTableV.getProductId())
                            || !deviceNodeTableV.isOnline() && !TextUtils.equals("155N", deviceNodeTableV.getProductId())) {
                            textColor = R.color.emui_color_tertiary;
                        } else if ((deviceNodeTableV.isLightDevice() && deviceNodeTableV.getLightStatus() == 1)
                            || (deviceNodeTableV.isLightDevice() && deviceNodeTableV.getLightStatus() == 2)
                            || !(deviceNodeTableV.isLightDevice() && deviceNodeTableV.getLightStatus() == 0)
                            && !(deviceNodeTableV.isLightDevice() && deviceNodeTableV.getLightStatus() == 3)
                            && !TextUtils.isEmpty(deviceNodeTableV.getStatus())) {
                            textColor = R.color.common_emui_text_primary_activated_color;
                        } else {
                            textColor = R.color.emui_color_secondary;
                        }
                        descText.setTextColor(ContextCompat.getColor(BaseUtil2.getAppContext(), textColor));
                    }
                }
            }
            // textcolor

            // battery info
            if (groupBean != null && batteryIcon != null) {
                // The battery block only changes views for single devices whose product has a
                // content extend info entry and whose database entry has no local status; when the
                // node exists but either condition fails, the battery icon is hidden.
                DeviceNodeTable deviceNodeTableBe = groupBean.getDeviceNodeTable();
                if (deviceNodeTableBe != null) {
                    ContentExtendInfo contentExtendInfo = DeviceStatusHelper
                        .getContentExtendInfo(deviceNodeTableBe.getProductId());
                    boolean isGroupBe = groupBean.isGroup();
                    boolean supportBattery = !isGroupBe && contentExtendInfo != null;
                    boolean supportDisconnectBluetooth = false;
                    if (supportBattery && deviceNodeTableBe != null) {
                        // A non-empty local status in the database entry moves the card out of the
                        // battery branch, even for products with battery info.
                        final DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceNodeTableBe.getId());
                        if (deviceInfoTable != null && !TextUtils.isEmpty(deviceInfoTable.getLocalStatus())) {
                            supportDisconnectBluetooth = true;
                        }
                    }

                    if (supportBattery && !supportDisconnectBluetooth) {
                        if (descText != null) {
                            ViewGroup.LayoutParams layoutParams = descText.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            descText.setLayoutParams(layoutParams);
                        }
                        // Only the fuzzyData result for the id goes to the log, not the id itself.
                        String id = deviceNodeTableBe.getId();
                        Object fuzzyId;
                        try {
                            Object[] reflectArgs = {id};
                            fuzzyId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, reflectArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object[] idLogArgs = {"deviceId=", fuzzyId};
                        Logger.printInfo(TAG, Logger.joinParams(idLogArgs, "|"));
                        Logger.recordLog(TAG, idLogArgs);
                        // Hidden first so the icon appears only when a valid level is read below.
                        batteryIcon.setVisibility(View.GONE);
                        boolean isConnected = false;
                        // For connection type 1 the name colour, description text and description
                        // colour are replaced by the Bluetooth connection state, overriding what
                        // this bind set earlier.
                        if (contentExtendInfo.getConnection() == 1) {
                            isConnected = BluetoothDeviceManager.isConnected(id);
                            Object[] connectLogArgs = {"isConnected=", isConnected};
                            Logger.printInfo(TAG, Logger.joinParams(connectLogArgs, "|"));
                            Logger.recordLog(TAG, connectLogArgs);
                            nameView.setTextColor(
                                isConnected ? BaseUtil2.getColor(R.color.emui_color_text_primary) : BaseUtil2.getColor(
                                    R.color.emui_color_primary));
                            int connectTextColor = isConnected
                                ? BaseUtil2.getColor(R.color.common_emui_text_primary_activated_color)
                                : BaseUtil2.getColor(R.color.emui_color_secondary);
                            descText.setText(
                                isConnected ? R.string.smarthome_smarthome_devices_device_connected : R.string.smarthome_smarthome_devices_device_not_connected);
                            descText.setTextColor(connectTextColor);
                            descText.setVisibility(View.VISIBLE);
                        }
                        // isConnected stays false unless the connection type is 1, so a battery
                        // level is read only for connected type-1 devices whose battery flag is
                        // non-zero.
                        if (isConnected && contentExtendInfo.getBattery() != 0) {
                            int batteryLevel = BluetoothDeviceManager
                                .getBatteryLevel(deviceNodeTableBe.getId(), contentExtendInfo.getType());
                            Object[] batteryLogArgs = {"batteryLevel=", batteryLevel};
                            Logger.printInfo(TAG, Logger.joinParams(batteryLogArgs, "|"));
                            Logger.recordLog(TAG, batteryLogArgs);
                            // A level of -1 leaves the icon hidden.
                            if (batteryLevel != -1) {
                                // The icon is the one paired with the first threshold at or above
                                // the level; above 99 no threshold matches and the 100% icon
                                // stays. Examples: 45 stops at 50 and shows the 50% icon, 5 shows
                                // the 10% icon, 100 shows the 100% icon. If the two arrays
                                // differed in length the loop would be skipped and the 100% icon
                                // used.
                                int icon = R.drawable.ic_100_percent_electricity;
                                if (BATTERY_THRESHOLDS.length == BATTERY_ICONS.length) {
                                    for (int i = 0; i < BATTERY_THRESHOLDS.length; i++) {
                                        if (batteryLevel <= BATTERY_THRESHOLDS[i]) {
                                            icon = BATTERY_ICONS[i];
                                            break;
                                        }
                                    }
                                }
                                batteryIcon.setImageResource(icon);
                                batteryIcon.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        batteryIcon.setVisibility(View.GONE);
                    }
                }
            }

            // battery info

            // icon

            List<String> list = groupBean.getIcon();
            // An empty icon list leaves every icon view as it was.
            if (list.size() != 0) {
                // Icons 2 to 4 are hidden first; only the multi-icon layouts below show them again.
                mIcon2.setVisibility(View.GONE);
                icon3.setVisibility(View.GONE);
                icon4.setVisibility(View.GONE);
                // Uses the same local router or card test as the description block; these cards
                // take either the reflected product check's icon or the single-icon loader with a
                // load-fail placeholder.
                if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()
                    && DeviceInfoUtils.isLocalRouterOrOutdoorCpe(groupBean.getGroupId())
                    || DeviceInfoUtils.isLocalCardId(groupBean.getGroupId())) {
                    // Logs the fuzzyData result for the group id rather than the id.
                    String groupId = groupBean.getGroupId();
                    Object fuzzyGroupId;
                    try {
                        Object[] reflectArgs = {groupId};
                        fuzzyGroupId = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, reflectArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object[] iconLogArgs = {"Home&&Mbb setDeviceIcon ", fuzzyGroupId};
                    Logger.printInfo(TAG, Logger.joinParams(iconLogArgs, "|"));
                    Logger.recordLog(TAG, iconLogArgs);
                    // isDeal is the result of the same reflected product check used for the
                    // un_bind text; when true, setMbbOldDeviceIcon draws mIcon1 and the
                    // single-icon loader is skipped.
                    boolean isDeal = false;
                    if (groupBean != null) {
                        DeviceNodeTable table = groupBean.getDeviceNodeTable();
                        if (table != null) {
                            String tableProductId = table.getProductId();
                            try {
                                Object[] reflectArgs = {tableProductId};
                                isDeal = (Boolean) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("\u0196\u0268", String.class).invoke(null, reflectArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (isDeal) {
                                AppInitializer.setMbbOldDeviceIcon(false, mIcon1);
                            }
                        }
                    }
                    if (isDeal) {
                        Object[] historyLogArgs = {"Home&&Mbb processHistoryRouterIcon"};
                        Logger.printInfo(TAG, Logger.joinParams(historyLogArgs, "|"));
                        Logger.recordLog(TAG, historyLogArgs);
                    } else {
                        Logger.printLog(true, TAG, "Home&&Mbb updateHomeMbbLocalDeviceIcon");
                        // updateSpecialDeviceIcon draws only when the list holds exactly one URL,
                        // with the load-fail image as placeholder.
                        updateSpecialDeviceIcon(list, groupBean, R.drawable.home_mbb_local_control_load_fail);
                    }
                } else {
                    DeviceNodeTable deviceNodeTableIcon = groupBean.getDeviceNodeTable();
                    // A missing node leaves mIcon1 untouched, with the other slots already hidden.
                    if (deviceNodeTableIcon == null) {
                        // do nothing
                    } else if (ProductUtils.isInterconnectDevice(deviceNodeTableIcon.getProductId())
                        && CustCommUtil.isGlobalVersion()) {
                        // In the global version interconnect products go through the single-icon
                        // loader with the default device image as placeholder.
                        Logger.printLog(true, TAG, "updateInterconnectDeviceIcon");
                        updateSpecialDeviceIcon(list, groupBean, R.drawable.device_img_default);
                    } else {
                        // For 113E whose description contains the seven_light_on text, the first
                        // URL is replaced with the 113E_G image under the cloud root path, before
                        // setDeviceIcons applies its device overrides.
                        if ("113E".equals(groupBean.getDeviceNodeTable().getProductId())
                            && groupBean.getDescription(BaseUtil2.getAppContext()) != null
                            && groupBean.getDescription(BaseUtil2.getAppContext())
                            .contains(BaseUtil2.getAppContext().getResources().getString(R.string.seven_light_on))) {
                            String url =
                                IotHostManager.getInstance().getCloudUrlRootPath() + "113E/113E_G.png";
                            list.set(0, url);
                        }
                        // May overwrite the first four URLs with device-specific images before
                        // they are loaded.
                        setDeviceIcons(groupBean, list);
                        // One URL fills mIcon1 only; the other slots stay hidden from the reset at
                        // the start of the icon block.
                        if (list.size() == 1) {
                            mIcon1.setVisibility(View.VISIBLE);
                            loadDeviceImage(list.get(0), mIcon1);
                        } else {
                            mIcon2.setVisibility(View.GONE);
                            icon3.setVisibility(View.GONE);
                            icon4.setVisibility(View.GONE);
                            // Every trailing slot gets the same start margin for a given count, 76
                            // dp for two icons, 56 for three and 53 for four, and the margins are
                            // written on each bind so a recycled holder does not keep the spacing
                            // of its previous count. The casts require the icons to have
                            // ConstraintLayout layout params.
                            if (list.size() == 2) {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mIcon2 .getLayoutParams();
                                params.setMargins(DensityUtils2.dipToPx(mIcon2.getContext(), 76), 0, 0, 0);
                                mIcon2.setLayoutParams(params);

                                ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) icon3.getLayoutParams();
                                params3.setMargins(DensityUtils2.dipToPx(icon3.getContext(), 76), 0, 0, 0);
                                icon3.setLayoutParams(params3);

                                ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) icon4.getLayoutParams();
                                params4.setMargins(DensityUtils2.dipToPx(icon4.getContext(), 76), 0, 0, 0);
                                icon4.setLayoutParams(params4);
                                mIcon1.setVisibility(View.VISIBLE);
                                mIcon2.setVisibility(View.VISIBLE);
                                loadDeviceImage(list.get(0), mIcon1);
                                loadDeviceImage(list.get(1), mIcon2);
                            } else if (list.size() == 3) {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mIcon2.getLayoutParams();
                                params.setMargins(DensityUtils2.dipToPx(mIcon2.getContext(), 56), 0, 0, 0);
                                mIcon2.setLayoutParams(params);

                                ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) icon3.getLayoutParams();
                                params3.setMargins(DensityUtils2.dipToPx(icon3.getContext(), 56), 0, 0, 0);
                                icon3.setLayoutParams(params3);

                                ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) icon4.getLayoutParams();
                                params4.setMargins(DensityUtils2.dipToPx(icon4.getContext(), 56), 0, 0, 0);
                                icon4.setLayoutParams(params4);

                                mIcon1.setVisibility(View.VISIBLE);
                                mIcon2.setVisibility(View.VISIBLE);
                                icon3.setVisibility(View.VISIBLE);
                                loadDeviceImage(list.get(0), mIcon1);
                                loadDeviceImage(list.get(1), mIcon2);
                                loadDeviceImage(list.get(2), icon3);
                            } else if (list.size() == 4) {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mIcon2.getLayoutParams();
                                params.setMargins(DensityUtils2.dipToPx(mIcon2.getContext(), 53), 0, 0, 0);
                                mIcon2.setLayoutParams(params);

                                ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) icon3.getLayoutParams();
                                params3.setMargins(DensityUtils2.dipToPx(icon3.getContext(), 53), 0, 0, 0);
                                icon3.setLayoutParams(params3);

                                ConstraintLayout.LayoutParams params4 = (ConstraintLayout.LayoutParams) icon4.getLayoutParams();
                                params4.setMargins(DensityUtils2.dipToPx(icon4.getContext(), 53), 0, 0, 0);
                                icon4.setLayoutParams(params4);
                                // Small icons apply only to the four-icon layout, and only on
                                // holders where useSmallIcons was set.
                                if (useSmallIcons) {
                                    setIconSize(mIcon1);
                                    setIconSize(mIcon2);
                                    setIconSize(icon3);
                                    setIconSize(icon4);
                                }
                                mIcon1.setVisibility(View.VISIBLE);
                                mIcon2.setVisibility(View.VISIBLE);
                                icon3.setVisibility(View.VISIBLE);
                                icon4.setVisibility(View.VISIBLE);
                                loadDeviceImage(list.get(0), mIcon1);
                                loadDeviceImage(list.get(1), mIcon2);
                                loadDeviceImage(list.get(2), icon3);
                                loadDeviceImage(list.get(3), icon4);
                            } else {
                                // Lists longer than four are not loaded: slots two to four stay
                                // hidden and mIcon1 is left as it was.
                                Logger.printError(true, TAG, "updateDeviceIcon list not enable");
                            }
                        }
                    }
                }
            }

            // icon

            // newFlag
            if (groupBean == null) {
                Logger.printError(true, TAG, "setNewFlag groupBean is null");
            } else if (groupBean.isNewDevice() ) {
                // The new flag shows a red-dot drawable; the cleared state also drops the image
                // through clearImage before hiding the view.
                deviceNewFlag.setImageResource(R.drawable.shape_main_tab_red_dot);
                deviceNewFlag.setVisibility(View.VISIBLE);
            } else {
                DragSwapUtils.clearImage(deviceNewFlag);
                deviceNewFlag.setVisibility(View.GONE);
            }

            // newFlag

            // shareFlag
            boolean isGroupShare = groupBean.isGroup();
            DeviceNodeTable deviceNodeTableShareFlag = groupBean.getDeviceNodeTable();
            boolean hasShareFlag = deviceNodeTableShareFlag != null && !TextUtils
                .isEmpty(deviceNodeTableShareFlag.getShareInfo()) && !"infrared"
                .equals(deviceNodeTableShareFlag.getId());

            // Group cards hide both share flags; single devices show the device share flag only
            // with non-empty share info and an id other than infrared. The group share flag is
            // hidden in both branches.
            if (isGroupShare) {
                deviceShareFlag.setVisibility(View.GONE);
                groupShareFlag.setVisibility(View.GONE);
            } else {
                groupShareFlag.setVisibility(View.GONE);
                if (hasShareFlag) {
                    deviceShareFlag.setVisibility(View.VISIBLE);
                } else {
                    deviceShareFlag.setVisibility(View.GONE);
                }
            }

            // shareFlag

            // setlightStatus
            boolean lightDeviceStatus = groupBean.isGroup();
            // Despite its name, lightDeviceStatus holds isGroup. In order: a group hides the
            // switch; a faulted light device (except 103O) or an offline one shows the offline
            // image; light status 0 or 3 shows off and 1 or 2 shows on, so while switching the
            // image already shows the target state; any other status, or a non-light device, hides
            // it.
            DeviceNodeTable deviceNodeTableLightStatus = groupBean.getDeviceNodeTable();
            int lightStatus = deviceNodeTableLightStatus.getLightStatus();
            boolean lightDeviceSwitch = deviceNodeTableLightStatus.isLightDevice();
            boolean isSwtichOff = lightStatus == 0 || lightStatus == 3;
            boolean isSwtichOn = lightStatus == 1 || lightStatus == 2;
            if (lightDeviceStatus) {
                lightStatusView.setVisibility(View.GONE);
            } else if (lightDeviceSwitch && deviceNodeTableLightStatus.isFault() && !TextUtils
                .equals("103O", deviceNodeTableLightStatus.getProductId())) {
                showLightSwitch();
                lightStatusView.setImageResource(R.drawable.smarthome_device_switch_offline);
            } else if (lightDeviceSwitch && !deviceNodeTableLightStatus.isOnline()) {
                showLightSwitch();
                lightStatusView.setImageResource(R.drawable.smarthome_device_switch_offline);
            } else if (lightDeviceSwitch && isSwtichOff) {
                showLightSwitch();
                lightStatusView.setImageResource(R.drawable.smarthome_device_switch_off);
            } else if (lightDeviceSwitch && isSwtichOn) {
                showLightSwitch();
                lightStatusView.setImageResource(R.drawable.smarthome_device_switch_on);
            } else {
                lightStatusView.setVisibility(View.GONE);
            }
            // The card becomes visible again only here, after every part of the bind has run.
            DeviceNodeTable d = groupBean.getDeviceNodeTable();
            Logger.info(TAG, "setAlpha: deviceNodeTable.mName = ", d.getName());
            cardView.setAlpha((float)1.0);
            cardView.setTag(groupBean.getGroupId());
        } catch (Throwable throwable) {
            // Rethrows any failure from the bind unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * updateTouchDelegate
     */
    final void updateTouchDelegate() {
        // Grows the switch's touch area to the right and downward by topLayout's right and bottom
        // padding and installs it as topLayout's touch delegate, replacing any earlier one;
        // getHitRect gives bounds in the switch parent's coordinates. Example: a hit rect of (300,
        // 20, 348, 68) with right padding 12 and bottom padding 16 becomes (300, 20, 360, 84).
        if (lightStatusView == null || itemView == null || topLayout == null) {
            return;
        }
        // Nothing changes while the switch is hidden, so an earlier delegate stays installed.
        if (lightStatusView.getVisibility() == View.VISIBLE) {
            Rect delegateArea = new Rect();
            lightStatusView.getHitRect(delegateArea);
            delegateArea.bottom = delegateArea.bottom + topLayout.getPaddingBottom();
            delegateArea.right = delegateArea.right + topLayout.getPaddingRight();
            topLayout.setTouchDelegate(new TouchDelegate(delegateArea, lightStatusView));
        }

    }

    /**
     * A child position of -1 means a top-level entry read from the manager's groupBeans, with a
     * bounds check on adapterPosition; otherwise the node at the adapter and child positions is
     * wrapped in a new GroupBean on every call. Out-of-range positions or a missing node give
     * null, which every caller in this holder checks.
     */
    private GroupBean getGroupBean() {
        if (childPosition == -1) {
            DeviceGroupManager deviceGroupManager = DeviceGroupManager.getInstance();
            if (adapterPosition >= 0 && adapterPosition < deviceGroupManager.groupBeans.size()) {
                return deviceGroupManager.groupBeans.get(adapterPosition);
            }
        } else {
            DeviceNodeTable deviceNode = DeviceGroupManager.getInstance().getDeviceAt(adapterPosition, childPosition);
            if (deviceNode != null) {
                return new GroupBean(deviceNode);
            }
        }
        return null;
    }

    /**
     * Visibility, enabled state and alpha are reset together, so the switch ends up opaque and
     * clickable whatever earlier state the view had.
     */
    private void showLightSwitch() {
        lightStatusView.setVisibility(View.VISIBLE);
        lightStatusView.setEnabled(true);
        lightStatusView.setAlpha(1.0f);
    }

    /**
     * Appends the room name after a space unless the room is empty or the product is matched by
     * isSupportDindingCamera or isAccessoryOrEyeWear, which show the text alone. Examples: text On
     * with room Kitchen gives "On Kitchen"; an empty text gives just "Kitchen".
     */
    private void setDescText(final DeviceNodeTable deviceNodeTable, String texStr) {
        String roomName = deviceNodeTable.getRoomName();
        if (TextUtils.isEmpty(roomName) || DeviceUtils.isSupportDindingCamera(deviceNodeTable.getProductId()) ||
            DeviceHelper.isAccessoryOrEyeWear(deviceNodeTable.getProductId())) {
            descText.setText(texStr);
        } else {
            if (TextUtils.isEmpty(texStr)) {
                descText.setText(roomName);
            } else {
                descText.setText(texStr + " " + roomName);
            }
        }
    }

    /**
     * Overwrites icon URLs in place for a group's devices: index i counts non-null devices and
     * lines up with the URL list, stopping after four, the number of icon slots. Product 108M gets
     * the cloud root plus its device image name; products in PHOENIX_PRODUCT_LIST that are not
     * offline get the main stereo icon when it is non-empty. A product meeting both rules ends
     * with the stereo icon, since it is applied last.
     */
    private static void setDeviceIcons(GroupBean groupBean, List<String> deviceIcons) {
        if (groupBean == null || deviceIcons == null) {
            return;
        }
        List<DeviceNodeTable> devices = groupBean.getDeviceList();
        if (devices == null) {
            return;
        }

        int i = 0;
        for (DeviceNodeTable deviceNodeTable : devices) {
            if (deviceNodeTable == null) {
                continue;
            }
            if (i >= 4) {
                break;
            }
            String productId = deviceNodeTable.getProductId();
            if ("108M".equals(productId) || ProdIdConstants.PHOENIX_PRODUCT_LIST
                .contains(productId)) {
                // Device data comes from the database; a missing entry or a failed conversion
                // leaves that URL unchanged.
                DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceNodeTable.getId());
                if (deviceInfoTable != null) {
                    HiLinkDeviceEntity deviceInfo = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(deviceInfoTable);
                    if (deviceInfo != null) {
                        // 108M: replace the icon with the device image from the cloud
                        if ("108M".equals(deviceInfoTable.getProductId())) {
                            String iconUrl = IotHostManager.getInstance().getCloudUrlRootPath();
                            String imageName = ScreenSleepUtils.getDeviceImageName(deviceInfo);
                            if (iconUrl != null && imageName != null) {
                                StringBuilder sb = new StringBuilder(iconUrl);
                                sb.append(imageName);
                                deviceIcons.set(i, sb.toString());
                            }
                        }
                        // Use the main stereo device icon unless the device is offline
                        if (ProdIdConstants.PHOENIX_PRODUCT_LIST.contains(
                            deviceInfoTable.getProductId()) &&
                            !"offline".equals(deviceInfo.getStatus())) {
                            String deviceIcon = DeviceUriCommUtils.getMainStereoDeviceIcon(deviceInfo);
                            if (!TextUtils.isEmpty(deviceIcon)) {
                                deviceIcons.set(i, deviceIcon);
                            }
                        }
                    }
                }
            }
            i++;
        }
    }

    /**
     * Draws a single-URL icon into mIcon1 and does nothing for other list sizes. The global
     * version first tries an iconB.png asset for the product id. Otherwise a cached bitmap is
     * used; on a miss the URL is stashed in the background and loaded now with the given
     * placeholder. An absent or empty cache skips stashing, so this path never seeds an empty
     * cache.
     */
    private void updateSpecialDeviceIcon(List<String> urlList, GroupBean deviceInfo, int defaultIcon) {
        if (urlList.size() != 1) {
            return;
        }

        Logger.printLog(true, TAG, "updateSpecialDeviceIcon");
        mIcon1.setVisibility(View.VISIBLE);
        if (CustCommUtil.isGlobalVersion()) {
            DeviceNodeTable deviceNodeTable = deviceInfo.getDeviceNodeTable();
            // A missing node in the global version leaves mIcon1 visible with its previous image.
            if (deviceNodeTable == null) {
                return;
            }
            String caseId = deviceNodeTable.getProductId();
            String relativePath = AppInitializer.getLocalIconRelativePath(caseId, "iconB.png");
            if (AppInitializer.isAssetExists(relativePath)) {
                String localIconWithPrefix = AppInitializer
                    .getLocalIconAssetUri(caseId, "iconB.png");
                if (!TextUtils.isEmpty(localIconWithPrefix)) {
                    AppInitializer.setImageWithPlaceholder(mIcon1, localIconWithPrefix,defaultIcon);
                    return;
                }
            }
        }

        String urlStr = urlList.get(0);
        if (DeviceStatusHelper.getBitmapCache() != null && !DeviceStatusHelper.getBitmapCache().isEmpty()) {
            Bitmap bitmap = DeviceStatusHelper.getBitmapCache().get(urlStr);
            if (bitmap != null) {
                mIcon1.setImageBitmap(bitmap);
            } else {
                stashBitmapByUrl(urlStr);
                AppInitializer.setImageWithPlaceholder(mIcon1, urlStr,defaultIcon);
            }
        } else {
            AppInitializer.setImageWithPlaceholder(mIcon1, urlStr,defaultIcon);
        }
    }

    /**
     * Sets width and height to 52 dp, converted to pixels for the icon's display density.
     */
    private static void setIconSize(ImageView icon) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
        params.width = DensityUtils2.dipToPx(icon.getContext(), 52);
        params.height = DensityUtils2.dipToPx(icon.getContext(), 52);
        icon.setLayoutParams(params);
    }

    /**
     * load device image
     *
     * @param url  url
     * @param icon icon
     */
    private void loadDeviceImage(String url, ImageView icon) {
        // Fills one icon slot: a fixed marker value given in place of a URL selects the local
        // infrared drawable; a cached bitmap is used when found; otherwise the URL is loaded with
        // the load-fail placeholder. Any throwable is rethrown unchanged through sneakyThrow.
        try {
            if (icon == null) {
                return;
            }

            if ("com.huawei.android.remotecontroller.icon".equals(url)) {
                icon.setImageResource(R.drawable.icon_infrared);
                return;
            }
            if (DeviceStatusHelper.getBitmapCache() != null && !DeviceStatusHelper.getBitmapCache().isEmpty()) {
                final Bitmap bitmap = DeviceStatusHelper.getBitmapCache().get(url);
                Object fuzzyUrl;
                try {
                    Object[] reflectArgs = {url};
                    fuzzyUrl = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, reflectArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fuzzyData result is logged in place of the URL, together with the view and
                // the bitmap, which may be null.
                Object[] logArgs = {" loadDeviceImgBefore setImageBitmap url = ", fuzzyUrl, "icon = ", icon,
                    "bitmap = ", bitmap};
                Logger.printInfo(TAG, Logger.joinParams(logArgs, "|"));
                Logger.recordLog(TAG, logArgs);
                if (bitmap != null) {
                    icon.setImageBitmap(bitmap);
                    return;
                }
                // A miss queues a background load into the cache, so a later bind of the same URL
                // can use it, while this bind still falls through to the direct load below.
                stashBitmapByUrl(url);
            }
            // Reached on a cache miss or when the cache is absent or empty.
            AppInitializer.setImageWithPlaceholder(icon, url,R.drawable.smarthome_device_loadfail);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Loads the URL into the shared bitmap cache on a worker thread, because Picasso's synchronous
     * get must not run on the main thread. Empty URLs are rejected first, since Picasso refuses an
     * empty path. Load errors are logged and dropped, and the view being bound is not updated from
     * here.
     */
    private void stashBitmapByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.printError(true, TAG, " url is empty");
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Picasso.get().load(url).get();
                    if (bitmap != null) {
                        DeviceStatusHelper.getBitmapCache().put(url, bitmap);
                    }
                } catch (IOException ioException) {
                    Logger.printError(false, TAG, " stashBitmapByUrl IOException");
                } catch (IllegalStateException exception) {
                    Logger.printError(false, TAG, " stashBitmapByUrl exception");
                } catch (IllegalArgumentException illegalArgument) {
                    Logger.printError(false, TAG, " stashBitmapByUrl IllegalArgument");
                }
            }
        });
    }

    /**
     * Ignores a null bean and, without a network, only shows a connection-error toast. Otherwise
     * the entity is fetched by id: sensitive products go through securityClickWrap, others
     * straight to handleSwitchClick, and a result that is not a device entity is ignored.
     * setSwitchClicked(true) is called on the widget in every case.
     */
    private void onItemSwitchClick(GroupBean groupBean) {
        if (groupBean == null) {
            Logger.printError(true, TAG, "onItemSwitchClick groupBean is null");
        } else if (!NetworkUtils2.isNetworkConnected(BaseUtil2.getAppContext())) {
            ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.connect_error);
        } else {
            final DeviceNodeTable deviceNodeTable = groupBean.getDeviceNodeTable();
            if (deviceNodeTable != null) {
                // Cleared before the lookup, so the new flag goes away even when the lookup
                // returns no entity.
                clearNewFlag(deviceNodeTable);
                DeviceGroupManager deviceGroupManager = DeviceGroupManager.getInstance();
                String id = deviceNodeTable.getId();
                ResultCallback20 callback = new ResultCallback20() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object result) {
                        if (result instanceof HiLinkDeviceEntity) {
                            HiLinkDeviceEntity entity = (HiLinkDeviceEntity) result;
                            if (DeviceListManager.isSensitiveDevice(entity.getProdId())) {
                                Object[] logArgs = {" item switch click sensitive"};
                                Logger.printInfo(TAG, Logger.joinParams(logArgs, "|"));
                                Logger.recordLog(TAG, logArgs);
                                securityClickWrap(entity, deviceNodeTable);
                                return;
                            }
                            Object[] logArgs = {" item switch click normal"};
                            Logger.printInfo(TAG, Logger.joinParams(logArgs, "|"));
                            Logger.recordLog(TAG, logArgs);
                            handleSwitchClick(result, deviceNodeTable);
                        }
                    }
                };
                CommControl.getInstance().getSingleHilinkDeviceEntityById(id,
                    new DeviceResultCallback4(deviceGroupManager, callback));
            }
        }
        if (devicesWidget != null) {
            devicesWidget.setSwitchClicked(true);
        }
    }

    /**
     * Opens device detail for a single-device bean after clearing its new flag. Accessory and
     * eyewear products need Bluetooth on and stop with a toast otherwise; other products rebind
     * the card first. The click time is saved as a millisecond string, and child-position cards
     * queue a what=1 message with the device id after 1000 ms.
     */
    private void openDeviceDetail(GroupBean groupBean) {
        DeviceNodeTable deviceNodeTable = groupBean.getDeviceNodeTable();
        if (deviceNodeTable == null) {
            return;
        }
        Logger.printDebug(TAG, "Device Detail the start time");
        Logger.printDebug(TAG, "First Device Detail the start time");
        clearNewFlag(deviceNodeTable);
        if (DeviceHelper.isAccessoryOrEyeWear(deviceNodeTable.getProductId())) {
            if (!BluetoothDeviceManager.isBluetoothEnabled()) {
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.smarthome_smarthome_open_bluetooth);
                return;
            }
        } else {
            updateCard(adapterPosition, childPosition);
        }
        DeviceGroupManager.getInstance().onItemControlClick(deviceNodeTable);
        String clickTime = Long.toString(System.currentTimeMillis());
        if (DataStoreHolder.dataStore != null) {
            DataStoreHolder.dataStore.putString("home_card_click_time", clickTime);
        }
        if (childPosition != -1) {
            // Removing the pending message first keeps only the latest tap's id in the queue.
            if (clickHandler.hasMessages(1)) {
                clickHandler.removeMessages(1);
            }
            Message message = Message.obtain();
            message.what = 1;
            message.obj = deviceNodeTable.getId();
            clickHandler.sendMessageDelayed(message, 1000L);
        }
    }

    /**
     * Opens the trust circle first when the entity needs it and goes on to the security check only
     * on error code 1, showing a failure toast otherwise; when no opening is needed it goes on at
     * once.
     */
    private void securityClickWrap(final HiLinkDeviceEntity entity, final DeviceNodeTable deviceNodeTable) {
        if (TrustCircleHelper.needOpenTrustCircle(entity)) {
            Object[] logArgs = {" securityClickWrap need circle"};
            Logger.printInfo(TAG, Logger.joinParams(logArgs, "|"));
            Logger.recordLog(TAG, logArgs);
            TrustCircleHelper.openTrustCircle(new ResultCallback16<Object>() {
                @Override
                public void onResult(int errorCode, String errMsg, Object obj) {
                    if (errorCode == 1) {
                        Object[] openLogArgs = {" securityClickWrap trust circle open"};
                        Logger.printInfo(TAG, Logger.joinParams(openLogArgs, "|"));
                        Logger.recordLog(TAG, openLogArgs);
                        checkSecurityAndClick(entity, deviceNodeTable);
                        return;
                    }
                    ToastUtil.showShortToastById(R.string.security_guard_open_trust_circle_fail);
                }
            });
            return;
        }
        Object[] logArgs = {" securityClickWrap no need open circle"};
        Logger.printInfo(TAG, Logger.joinParams(logArgs, "|"));
        Logger.recordLog(TAG, logArgs);
        checkSecurityAndClick(entity, deviceNodeTable);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
