/*
 * Shows the devices connected to a router in three grids (devices that can join the channel,
 * devices already joined, and devices that do not support it), with a global channel switch and
 * per-device join and remove actions. Loading starts in initComplete and runs again in
 * hideFloatHint. The host-list response stores wlanHostList and sends message 5 to
 * SwitchStateHandler, which fetches channel info, sorts hosts into the three lists by MAC address,
 * and refreshes adapters, visibility and enabled state. Every request goes through the shared
 * Entity, whose requestBuilder is overwritten just before each get or post. Results are applied
 * either in the callback itself or through handler messages 0, 1, 2, 5, 7 and 8, and each list
 * stays bound by reference to its adapter.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.GreenChannelDeviceAdapter;
import cafebabe.ResponseCallback4;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.dialog.FindGreenChannelDialog;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.moduleview.ToolsGridView;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.greenchannel.DeviceGreenChannelSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.greenchannel.GreenChannelInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.greenchannel.GreenChannelSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.greenchannel.GreenChanelRouterEntity;
import com.huawei.hilinkcomp.hilink.entity.model.greenchannel.GreenChannelDeviceInfoEntity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.utils.IotChannelPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class GreenChannelActivity extends HiLinkBaseActivity
    implements View.OnClickListener {
    /**
     * Grid of devices whose MAC matches a router channel entry that is not enabled. Its column
     * count is 6 on the expanded Matex layout and 3 otherwise.
     */
    ToolsGridView allowJoinGridView;

    ToolsGridView joinedDeviceGridView;

    ToolsGridView nonsupportGridView;

    /**
     * The "add all" action. It is enabled with the full color only when allowJoinList is non-empty
     * and the channel switch is on; otherwise it gets the 20-alpha color. Clicks are handled in
     * onClick.
     */
    TextView addAllTextView;

    /**
     * Built in initComplete over allowJoinList. setViewsEnabled toggles its enabled flag, and
     * dataList is reassigned to the same list before each notify.
     */
    GreenChannelDeviceAdapter allowJoinAdapter;

    GreenChannelDeviceAdapter joinedAdapter;

    GreenChannelDeviceAdapter nonsupportAdapter;

    /**
     * Section header for unsupported devices. It is hidden together with nonsupportGridView
     * whenever nonsupportList is empty.
     */
    RelativeLayout nonsupportLayout;

    /**
     * Its visibility is the inverse of joinedDeviceGridView: visible when joinedList is empty,
     * gone when it has entries.
     */
    RelativeLayout joinedDeviceLayout;

    /**
     * Wrapper for the allow-join section. It is gone together with allowJoinGridView when
     * allowJoinList is empty.
     */
    RelativeLayout allowJoinGlobalLayout;

    /**
     * Global channel switch. The handler and the close-confirmation dialog set it directly to
     * mirror the router value or to undo a failed change.
     */
    SlipButtonView greenChannelSwitch;

    /**
     * Hosts whose MAC matches a channel entry with the channel disabled; each carries state "1".
     * The list is cleared and refilled on every message 5, and the capacity of 10 is only an
     * initial size, not a limit.
     */
    List<GreenChannelDeviceInfoEntity> allowJoinList = new ArrayList<>(10);

    /**
     * Hosts whose matching channel entry is enabled, or that were joined here; each carries state
     * "2". The list is shared with joinedAdapter.
     */
    List<GreenChannelDeviceInfoEntity> joinedList = new ArrayList<>(10);

    /**
     * Hosts with no matching channel entry, or every host when the router returns no channel list;
     * each carries state "3".
     */
    List<GreenChannelDeviceInfoEntity> nonsupportList = new ArrayList<>(10);

    /**
     * Set to the activity itself in initView. Toasts and dialogs built in the anonymous callbacks
     * use it.
     */
    Context context;

    private TextView allowJoinTitle;

    private TextView joinedDeviceTitle;

    private TextView nonsupportTitle;

    private TextView noDeviceTextView;

    private ImageView noDeviceImageView;

    private ImageView nonsupportTipsImage;

    private ImageView nonsupportPopupImage;

    /**
     * Last global switch value read from the router in message 5. It starts as true and decides
     * whether the views are dimmed after loading.
     */
    boolean greenChannelControlEnable = true;

    /**
     * Created in initComplete before the first host request, so the sendEmptyMessage calls in the
     * callbacks have a receiver.
     */
    SwitchStateHandler switchHandler;

    /**
     * Shared request entity from Entity.getInstance(). Each request assigns a new requestBuilder
     * to it and then passes that builder to the static getRequest or postRequest.
     */
    Entity entity = null;

    /**
     * Holds the most recently created confirmation dialog, either remove-device or close-switch.
     * onDestroy dismisses it and onConfigurationChanged resizes it.
     */
    CustomDialog customDialog;

    /**
     * Host list from the latest getWlanHostInfo response. Message 5 reads it to build the three
     * device lists; if it is empty, all three lists stay empty.
     */
    List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList =
        new ArrayList<>(10);

    /**
     * Kept in a field so the dialog's own negative button can dismiss it.
     */
    private FindGreenChannelDialog nonsupportTipsDialog;

    /**
     * Applies request results to the UI. Callbacks send message numbers to it instead of touching
     * views directly: 0 and 1 are switch on and off succeeded, 2 is device removed, 5 is host list
     * ready, and 7 and 8 are switch on and off failed.
     */
    static final class SwitchStateHandler
        extends WeakActivityHandler {

        SwitchStateHandler(GreenChannelActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object,
            Message msg) {
            // The activity comes in as the first argument; when it or the message is null, the
            // message is dropped.
            GreenChannelActivity activity = (GreenChannelActivity) object;
            if (activity == null || msg == null) {
                return;
            }

            switch (msg.what) {
                // Switch-on success. The loading dialog was already dismissed in the posting
                // callback. Add-all is enabled only when allowJoinList has devices, and all views
                // return to full alpha 1 with the 50-alpha title color.
                case 0:
                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("iot channel switch open success"));
                    activity.greenChannelSwitch.setChecked(true);
                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("iot channel switch status is ", true));
                    if (activity.allowJoinList.size() == 0) {
                        CommonLibUtils.setEnable(activity.addAllTextView, false,
                            ContextCompat.getColor(activity, R.color.green_chanel_add_device_20alpha));
                    } else {
                        CommonLibUtils.setEnable(activity.addAllTextView, true,
                            ContextCompat.getColor(activity, R.color.green_chanel_add_device));
                    }
                    activity.setViewsEnabled(true, 1, R.color.router_black_50alpha);
                    return;

                // Switch-off success. Add-all is always disabled, and views are dimmed to alpha
                // 0.5 in dark mode or 0.2 otherwise, using the 20-alpha title color.
                case 1:
                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("iot channel close success"));
                    activity.greenChannelSwitch.setChecked(false);
                    activity.dismissLoadingDialog();
                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("iot channel switch status is ", false));
                    float disabledAlpha = activity.isDarkMode() ? 0.5F : 0.2F;
                    CommonLibUtils.setEnable(activity.addAllTextView, false,
                        ContextCompat.getColor(activity, R.color.green_chanel_add_device_20alpha));
                    activity.setViewsEnabled(false, disabledAlpha, R.color.router_black_20alpha_dialog);
                    return;

                // Sent by switchDeviceGreen after a device has moved from joinedList to
                // allowJoinList. Only the two changed adapters are rebound, and then the same
                // visibility rules as updateVisibility are applied.
                case 2:
                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("iot channel device remove success"));
                    activity.dismissLoadingDialog();
                    activity.joinedAdapter.dataList = activity.joinedList;
                    activity.joinedAdapter.notifyDataSetChanged();
                    activity.allowJoinAdapter.dataList = activity.allowJoinList;
                    activity.allowJoinAdapter.notifyDataSetChanged();
                    // An empty allow list hides both its wrapper and its grid and greys out
                    // add-all. A non-empty list shows both and makes add-all clickable again.
                    if (activity.allowJoinList.size() == 0) {
                        CommonLibUtils.setEnable(activity.addAllTextView, false,
                            ContextCompat.getColor(activity, R.color.green_chanel_add_device_20alpha));
                        activity.allowJoinGlobalLayout.setVisibility(View.GONE);
                        activity.allowJoinGridView.setVisibility(View.GONE);
                    } else {
                        CommonLibUtils.setEnable(activity.addAllTextView, true,
                            ContextCompat.getColor(activity, R.color.green_chanel_add_device));
                        activity.addAllTextView.setClickable(true);
                        activity.allowJoinGridView.setVisibility(View.VISIBLE);
                        activity.allowJoinGlobalLayout.setVisibility(View.VISIBLE);
                    }
                    // Opposite pattern from the other sections: with no joined devices the
                    // joinedDeviceLayout is shown in place of the grid.
                    if (activity.joinedList.size() == 0) {
                        activity.joinedDeviceLayout.setVisibility(View.VISIBLE);
                        activity.joinedDeviceGridView.setVisibility(View.GONE);
                    } else {
                        activity.joinedDeviceGridView.setVisibility(View.VISIBLE);
                        activity.joinedDeviceLayout.setVisibility(View.GONE);
                    }
                    if (activity.nonsupportList.size() == 0) {
                        activity.nonsupportLayout.setVisibility(View.GONE);
                        activity.nonsupportGridView.setVisibility(View.GONE);
                    } else {
                        activity.nonsupportGridView.setVisibility(View.VISIBLE);
                        activity.nonsupportLayout.setVisibility(View.VISIBLE);
                    }
                    return;

                // Host list is ready. This requests the router's channel info and sorts every host
                // into one of the three lists.
                case 5:
                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("iot channel get hostInfo success"));
                    // Captures the shared entity; its requestBuilder is replaced with the
                    // channel-info builder below.
                    Entity entity = activity.entity;
                    ResponseCallback4 callback = new ResponseCallback4() {
                        @Override
                        public final void onResponse(BaseEntityModel model) {
                            // A null model, non-zero error code or finishing activity dismisses
                            // loading. The failure toast appears only while the activity is still
                            // alive.
                            if (model == null || activity.isFinishing()
                                || model.errorCode != 0) {
                                activity.dismissLoadingDialog();
                                if (!activity.isFinishing()) {
                                    ToastUtil.showShortToast(activity.context,
                                        R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                                }
                                return;
                            }

                            // Any other model type ends the callback with no further UI change.
                            if (!(model instanceof GreenChanelRouterEntity)) {
                                return;
                            }

                            GreenChanelRouterEntity routerEntity = (GreenChanelRouterEntity) model;
                            // Stores the router's global switch value, which later sets the switch
                            // and the dimmed or enabled state.
                            activity.greenChannelControlEnable =
                                routerEntity.isGreenChannelControlEnable();
                            FileLogger.log(4, "GreenChannelActivity", FileLogger
                                .joinArgs("iot channel control switch is ",
                                    activity.greenChannelControlEnable));

                            // The lists are cleared first so that repeated loads from initComplete
                            // and hideFloatHint replace entries rather than append duplicates.
                            activity.allowJoinList.clear();
                            activity.joinedList.clear();
                            activity.nonsupportList.clear();
                            if (activity.wlanHostList != null && !activity.wlanHostList.isEmpty()) {
                                List<GreenChannelDeviceInfoEntity> greenDevicelist =
                                    routerEntity.getGreenChannelDeviceInfoList();
                                // With a non-empty channel list, each host is matched by MAC
                                // against it. For example, a host matching an entry with the
                                // channel enabled goes to joinedList, one matching a disabled
                                // entry goes to allowJoinList, and one with no match goes to
                                // nonsupportList.
                                if (greenDevicelist != null && !greenDevicelist.isEmpty()) {
                                    // 对比主机列表与绿色通道设备列表，确定设备是否支持绿色通道
                                    for (WlanHostInfoIoEntityModel
                                        .InnerWlanHostInfoIoEntityModel wlanHostEntity : activity.wlanHostList) {
                                        boolean isGreenDeviceFlag = false;
                                        // Icon data for the host; its cloud URL and drawable are
                                        // copied onto the bean.
                                        DeviceBrandsImageModel imageModel =
                                            GreenChannelImageUtils
                                                .getHostInfoDrawable(activity.context, wlanHostEntity);
                                        GreenChannelDeviceInfoEntity bean = new GreenChannelDeviceInfoEntity();
                                        bean.setDeviceId(wlanHostEntity.getId());
                                        bean.setMacAddress(wlanHostEntity.getMacAddress());

                                        // Name precedence is actual name, then host name, then the
                                        // MAC address with colons replaced by dashes, so 12:34
                                        // becomes 12-34.
                                        String deviceName = "";
                                        if (!StringUtils.isEmpty(wlanHostEntity.getActualName())) {
                                            deviceName = wlanHostEntity.getActualName();
                                        } else if (StringUtils.isEmpty(wlanHostEntity.getHostName())) {
                                            deviceName = wlanHostEntity.getMacAddress().replace(":", "-");
                                        } else {
                                            deviceName = wlanHostEntity.getHostName();
                                        }
                                        bean.setDeviceName(deviceName);

                                        bean.setDeviceIconUrl(imageModel.getIconCloudUrl());
                                        bean.setDeviceIconDrawable(imageModel.getIconDrawable());

                                        // MACs are compared ignoring case and the loop does not
                                        // stop at the first hit, so every matching entry adds the
                                        // bean to a list.
                                        for (GreenChannelDeviceInfoEntity entity : greenDevicelist) {
                                            if (entity != null && wlanHostEntity.getMacAddress()
                                                .equalsIgnoreCase(entity.getMacAddress())) {
                                                isGreenDeviceFlag = true;
                                                // The entry's enable flag decides the bucket:
                                                // enabled gives state "2" in joinedList, disabled
                                                // gives state "1" in allowJoinList.
                                                if (entity.getGreenChannelEnable()) {
                                                    bean.setDeviceGreenState("2");
                                                    activity.joinedList.add(bean);
                                                } else {
                                                    bean.setDeviceGreenState("1");
                                                    activity.allowJoinList.add(bean);
                                                }
                                            }
                                        }

                                        // No entry matched this host's MAC, so it is unsupported
                                        // with state "3".
                                        if (!isGreenDeviceFlag) {
                                            bean.setDeviceGreenState("3");
                                            activity.nonsupportList.add(bean);
                                        }
                                    }
                                } else {
                                    // With a null or empty channel list, every host becomes
                                    // unsupported. Here the name uses only the host name or the
                                    // dashed MAC; the actual name is not consulted.
                                    for (WlanHostInfoIoEntityModel
                                        .InnerWlanHostInfoIoEntityModel wlanHostEntity : activity.wlanHostList) {
                                        GreenChannelDeviceInfoEntity bean = new GreenChannelDeviceInfoEntity();
                                        bean.setDeviceId(wlanHostEntity.getId());
                                        bean.setMacAddress(wlanHostEntity.getMacAddress());

                                        if (StringUtils.isEmpty(wlanHostEntity.getHostName())) {
                                            bean.setDeviceName(
                                                wlanHostEntity.getMacAddress().replace(":", "-"));

                                        } else {
                                            bean.setDeviceName(wlanHostEntity.getHostName());
                                        }
                                        bean.setDeviceGreenState("3");

                                        DeviceBrandsImageModel imageModel =
                                            GreenChannelImageUtils
                                                .getHostInfoDrawable(activity.context,
                                                    wlanHostEntity);

                                        bean.setDeviceIconUrl(imageModel.getIconCloudUrl());
                                        bean.setDeviceIconDrawable(imageModel.getIconDrawable());

                                        activity.nonsupportList.add(bean);
                                    }
                                }
                            }

                            // Rebinds all three adapters to the refilled lists before loading is
                            // dismissed.
                            activity.allowJoinAdapter.dataList = activity.allowJoinList;
                            activity.allowJoinAdapter.notifyDataSetChanged();
                            activity.joinedAdapter.dataList = activity.joinedList;
                            activity.joinedAdapter.notifyDataSetChanged();
                            activity.nonsupportAdapter.dataList = activity.nonsupportList;
                            activity.nonsupportAdapter.notifyDataSetChanged();
                            activity.dismissLoadingDialog();

                            // Same section visibility rules as updateVisibility, applied to the
                            // freshly sorted lists.
                            if (activity.allowJoinList.size() == 0) {
                                CommonLibUtils.setEnable(activity.addAllTextView, false,
                                    ContextCompat.getColor(activity, R.color.green_chanel_add_device_20alpha));
                                activity.allowJoinGlobalLayout.setVisibility(View.GONE);
                                activity.allowJoinGridView.setVisibility(View.GONE);
                            } else {
                                CommonLibUtils.setEnable(activity.addAllTextView, true,
                                    ContextCompat.getColor(activity, R.color.green_chanel_add_device));
                                activity.addAllTextView.setClickable(true);
                                activity.allowJoinGridView.setVisibility(View.VISIBLE);
                                activity.allowJoinGlobalLayout.setVisibility(View.VISIBLE);
                            }
                            if (activity.joinedList.size() == 0) {
                                activity.joinedDeviceLayout.setVisibility(View.VISIBLE);
                                activity.joinedDeviceGridView.setVisibility(View.GONE);
                            } else {
                                activity.joinedDeviceGridView.setVisibility(View.VISIBLE);
                                activity.joinedDeviceLayout.setVisibility(View.GONE);
                            }
                            if (activity.nonsupportList.size() == 0) {
                                activity.nonsupportLayout.setVisibility(View.GONE);
                                activity.nonsupportGridView.setVisibility(View.GONE);
                            } else {
                                activity.nonsupportGridView.setVisibility(View.VISIBLE);
                                activity.nonsupportLayout.setVisibility(View.VISIBLE);
                            }

                            // The switch is set to the router's value, which overrides the checked
                            // state that initComplete set at startup.
                            activity.greenChannelSwitch.setChecked(
                                activity.greenChannelControlEnable);
                            FileLogger.log(4, "GreenChannelActivity",
                                FileLogger.joinArgs("iot channel switch status is ",
                                    activity.greenChannelControlEnable));
                            // Switch off dims everything, using alpha 0.5 in dark mode and 0.2
                            // otherwise. Switch on enables the views and sets add-all by whether
                            // allowJoinList is empty.
                            if (!activity.greenChannelControlEnable) {
                                float disabledAlpha = activity.isDarkMode() ? 0.5F : 0.2F;
                                CommonLibUtils.setEnable(activity.addAllTextView, false,
                                    ContextCompat.getColor(activity, R.color.green_chanel_add_device_20alpha));
                                activity.setViewsEnabled(false, disabledAlpha, R.color.router_black_20alpha_dialog);
                            } else {
                                if (activity.allowJoinList.size() == 0) {
                                    CommonLibUtils.setEnable(activity.addAllTextView, false,
                                        ContextCompat.getColor(activity, R.color.green_chanel_add_device_20alpha));
                                } else {
                                    CommonLibUtils.setEnable(activity.addAllTextView, true,
                                        ContextCompat.getColor(activity, R.color.green_chanel_add_device));
                                }
                                activity.setViewsEnabled(true, 1, R.color.router_black_50alpha);
                            }
                        }
                    };
                    // The builder must be assigned before getRequest, because the request is
                    // issued from entity.requestBuilder.
                    entity.requestBuilder = new GreenChannelInfoBuilder();
                    Entity.getRequest(entity.requestBuilder, callback);
                    return;

                // Switch-on failed, so the switch is unticked again and an open-failure toast is
                // shown while the activity is alive.
                case 7:
                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("iot channel switch open fail"));
                    activity.greenChannelSwitch.setChecked(false);
                    if (!activity.isFinishing()) {
                        ToastUtil.showShortToast(activity,
                            R.string.IDS_plugin_green_chanel_open_fail);
                    }
                    return;

                // Switch-off failed, so the switch is ticked again and a close-failure toast is
                // shown while the activity is alive.
                case 8:
                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("iot channel close fail"));
                    activity.greenChannelSwitch.setChecked(true);
                    if (!activity.isFinishing()) {
                        ToastUtil.showShortToast(activity,
                            R.string.IDS_plugin_green_chanel_close_fail);
                    }
                    return;

                default:
                    break;
            }
        }
    }

    /**
     * Inflates the layout, takes the shared Entity, and looks up every view that initComplete,
     * setViewsEnabled and the handler later use. The grid column count is 6 when isMatexExpand is
     * true and 3 otherwise.
     */
    @Override
    public void initView() {
        FileLogger.log(4, "GreenChannelActivity",
            FileLogger.joinArgs("show GreenChannelActivity"));
        // The context must be set before any callback shows a toast or builds a dialog.
        this.context = this;
        setContentView(R.layout.greenchanel_layout);
        entity = Entity.getInstance();
        joinedDeviceLayout = (RelativeLayout) findViewById(R.id.joined_device_layout);
        nonsupportLayout = (RelativeLayout) findViewById(R.id.nonsupport_device_layout);
        greenChannelSwitch = (SlipButtonView) findViewById(R.id.green_chanel_switchbutton);
        allowJoinGridView = (ToolsGridView) findViewById(R.id.allow_join_device_gridview);
        joinedDeviceGridView = (ToolsGridView) findViewById(R.id.joined_device_gridview);
        nonsupportGridView = (ToolsGridView) findViewById(R.id.nonsupport_device_gridview);
        addAllTextView = (TextView) findViewById(R.id.add_all_allow_device_textview);
        allowJoinTitle = (TextView) findViewById(R.id.all_allow_device_title_textview);
        joinedDeviceTitle = (TextView) findViewById(R.id.joined_device_title_textview);
        nonsupportTitle = (TextView) findViewById(R.id.nonsupport_device_title_textview);
        noDeviceTextView = (TextView) findViewById(R.id.no_device_textview);
        noDeviceImageView = (ImageView) findViewById(R.id.no_device_img);
        nonsupportTipsImage = (ImageView) findViewById(R.id.nonsupport_tips_img);
        nonsupportPopupImage = (ImageView) findViewById(R.id.nonsupport_popup_window_img);
        allowJoinGlobalLayout = (RelativeLayout) findViewById(R.id.allow_join_device_global_layout);
        if (isMatexExpand()) {
            joinedDeviceGridView.setNumColumns(6);
            allowJoinGridView.setNumColumns(6);
            nonsupportGridView.setNumColumns(6);
        } else {
            joinedDeviceGridView.setNumColumns(3);
            allowJoinGridView.setNumColumns(3);
            nonsupportGridView.setNumColumns(3);
        }
    }

    /**
     * After the base hint is hidden, reloads the host list. This follows the same steps as the
     * first load in initComplete: show loading, request, cache, store wlanHostList, and send
     * message 5 so the lists are rebuilt.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        showLoadingDialog(false);
        entity.getWlanHostInfo(new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel model) {
                // Failure or a finishing activity dismisses loading. The toast is skipped only
                // when the activity is finishing.
                if (model == null || model.errorCode != 0 || isFinishing()) {
                    dismissLoadingDialog();
                    if (!isFinishing()) {
                        ToastUtil.showShortToast(context,
                            R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                    }
                    return;
                }

                if (!(model instanceof WlanHostInfoIoEntityModel)) {
                    return;
                }

                WlanHostInfoIoEntityModel baseEntityModel = (WlanHostInfoIoEntityModel) model;
                // Caches the response under "host_info_active" in EntityCache before the list is
                // used here.
                EntityCache.put("host_info_active", baseEntityModel);
                wlanHostList = baseEntityModel.getWlanHostList();
                switchHandler.sendEmptyMessage(5);
            }
        });
    }

    /**
     * Folded Matex layout: all three grids use 3 columns, matching the non-expanded case in
     * initView.
     */
    @Override
    public void updateMatexFoldScreen() {
        super.updateMatexFoldScreen();
        joinedDeviceGridView.setNumColumns(3);
        allowJoinGridView.setNumColumns(3);
        nonsupportGridView.setNumColumns(3);
    }

    /**
     * Expanded Matex layout: all three grids use 6 columns, matching the expanded case in
     * initView.
     */
    @Override
    public void updateMatexExpandScreen() {
        super.updateMatexExpandScreen();
        joinedDeviceGridView.setNumColumns(6);
        allowJoinGridView.setNumColumns(6);
        nonsupportGridView.setNumColumns(6);
    }

    /**
     * Wires the adapters, item listeners, switch listener and click listeners, creates
     * switchHandler, then starts the first host-list load. It uses views looked up in initView, so
     * it must run after initView.
     */
    @Override
    public void initComplete() {
        // The switch starts ticked until message 5 sets it to the router's actual value.
        greenChannelSwitch.setChecked(true);
        allowJoinAdapter = new GreenChannelDeviceAdapter(this, allowJoinList);
        allowJoinGridView.setAdapter(allowJoinAdapter);
        joinedAdapter = new GreenChannelDeviceAdapter(this, joinedList);
        joinedDeviceGridView.setAdapter(joinedAdapter);
        nonsupportAdapter = new GreenChannelDeviceAdapter(this, nonsupportList);
        nonsupportGridView.setAdapter(nonsupportAdapter);

        // Joining a single allowed device posts the change at once. Position, enable true and
        // add-all false are stored on the entity so switchDeviceGreen can move it between lists on
        // success.
        allowJoinAdapter.onDeviceActionListener = new GreenChannelDeviceAdapter.OnDeviceActionListener() {
            @Override
            public void onJoinClick(int position) {
                FileLogger.log(4, "GreenChannelActivity", FileLogger.joinArgs("addSingleDevice"));
                // The position is checked against the current list size and for a null entry
                // before anything is changed.
                if (allowJoinList.size() > position && allowJoinList.get(position) != null) {
                    GreenChannelDeviceInfoEntity deviceInfo = allowJoinList.get(position);
                    deviceInfo.setPosition(position);
                    deviceInfo.setGreenChannelEnable(true);
                    deviceInfo.setAddAllIotDevices(false);
                    showLoadingDialog(false);
                    switchDeviceGreen(deviceInfo);
                }
            }
        };

        // Removing a joined device asks for confirmation first. The positive button, labeled
        // cancel, only dismisses; the negative button performs the removal.
        joinedAdapter.onDeviceActionListener = new GreenChannelDeviceAdapter.OnDeviceActionListener() {
            @Override
            public void onJoinClick(int position) {
                CustomDialog.Builder builder = new CustomDialog.Builder(context).setCancelable(false)
                    .setMessage(getString(R.string.IDS_plugin_green_chanel_quit_device_tips))
                    .setMsgGravityNew(Gravity.BOTTOM)
                    .setPositiveButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // Dismissal also clears the dialog's device serial and type id.
                            if (customDialog != null && customDialog.isShowing()) {
                                customDialog.dismiss();
                                customDialog.setDeviceSn(null);
                                customDialog.setDeviceTypeId(null);
                            }
                        }
                    }).setNegativeButton(
                    getString(R.string.IDS_plugin_green_chanel_close_device),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            FileLogger.log(4, "GreenChannelActivity",
                                FileLogger.joinArgs("removeSingleDevice"));
                            // The position is checked again at click time, since the list may have
                            // changed while the dialog was open.
                            if (joinedList.size() > position && joinedList.get(position) != null) {
                                showLoadingDialog(false);
                                GreenChannelDeviceInfoEntity deviceInfo = joinedList.get(position);
                                deviceInfo.setPosition(position);
                                deviceInfo.setGreenChannelEnable(false);
                                deviceInfo.setAddAllIotDevices(false);
                                switchDeviceGreen(deviceInfo);
                            }
                        }
                    });

                FileLogger.log(4, "GreenChannelActivity",
                    FileLogger.joinArgs("showRemoveGreenChanelDialog: show()"));
                // Replaces any earlier dialog reference, so onDestroy and onConfigurationChanged
                // act on this one.
                customDialog = builder.create();
                customDialog.show();
            }
        };

        // Turning the switch on posts immediately. Turning it off first shows a confirmation
        // dialog, and the request is posted only from the dialog's close button.
        greenChannelSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public final void onChanged(boolean isChecked) {
                if (isChecked) {
                    showLoadingDialog(false);
                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("set iot channel switch status is ", isChecked));
                    // Carries only the global enable value for GreenChannelSwitchBuilder.
                    GreenChanelRouterEntity routerEntity = new GreenChanelRouterEntity();
                    routerEntity.setGreenChannelControlEnable(isChecked);
                    Entity entity = GreenChannelActivity.this.entity;
                    ResponseCallback4 callback = new ResponseCallback4() {
                        @Override
                        public final void onResponse(BaseEntityModel model) {
                            // Loading is dismissed before the result is checked. A null model ends
                            // here without any handler message.
                            dismissLoadingDialog();
                            if (model == null) {
                                return;
                            }

                            // In this branch isChecked is true, so success sends message 0. A
                            // non-zero error code or a finishing activity sends message 7, which
                            // unticks the switch.
                            if (model.errorCode == 0 && !isFinishing()) {
                                if (isChecked) {
                                    switchHandler.sendEmptyMessage(0);
                                } else {
                                    switchHandler.sendEmptyMessage(1);
                                }
                            } else {
                                if (isChecked) {
                                    switchHandler.sendEmptyMessage(7);
                                } else {
                                    switchHandler.sendEmptyMessage(8);
                                }
                            }
                        }
                    };
                    entity.requestBuilder = new GreenChannelSwitchBuilder(routerEntity);
                    Entity.postRequest(entity.requestBuilder, callback);
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context)
                        .setCancelable(false)
                        .setMessage(getString(
                            R.string.IDS_plugin_green_chanel_close_device_tips))
                        .setMsgGravityNew(Gravity.BOTTOM)
                        .setPositiveButton(getString(
                            R.string.IDS_plugin_settings_game_accelerate_continue),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Continue keeps the channel on by re-ticking the switch that
                                    // the user's slide had just turned off.
                                    greenChannelSwitch.setChecked(true);
                                    if (customDialog != null && customDialog.isShowing()) {
                                        customDialog.dismiss();
                                        customDialog.setDeviceSn(null);
                                        customDialog.setDeviceTypeId(null);
                                    }
                                }
                            }).setNegativeButton(getString(
                            R.string.IDS_plugin_green_chanel_close_device),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The requested value is fixed to false, so success sends message
                                // 1 and failure sends message 8, which ticks the switch again.
                                boolean flag = false;
                                showLoadingDialog(false);
                                FileLogger.log(4, "GreenChannelActivity",
                                    FileLogger.joinArgs("set iot channel switch status is ", flag));
                                GreenChanelRouterEntity routerEntity = new GreenChanelRouterEntity();
                                routerEntity.setGreenChannelControlEnable(flag);
                                Entity entity = GreenChannelActivity.this.entity;
                                ResponseCallback4 callback = new ResponseCallback4() {
                                    @Override
                                    public final void onResponse(BaseEntityModel model) {
                                        dismissLoadingDialog();
                                        if (model == null) {
                                            return;
                                        }

                                        if (model.errorCode == 0 && !isFinishing()) {
                                            if (flag) {
                                                switchHandler.sendEmptyMessage(0);
                                            } else {
                                                switchHandler.sendEmptyMessage(1);
                                            }
                                        } else {
                                            if (flag) {
                                                switchHandler.sendEmptyMessage(7);
                                            } else {
                                                switchHandler.sendEmptyMessage(8);
                                            }
                                        }
                                    }
                                };
                                // The shared requestBuilder is overwritten with the switch-off
                                // request right before posting.
                                entity.requestBuilder = new GreenChannelSwitchBuilder(routerEntity);
                                Entity.postRequest(entity.requestBuilder, callback);
                            }
                        });

                    FileLogger.log(4, "GreenChannelActivity",
                        FileLogger.joinArgs("showCloseGreenChanelDialog: show()"));
                    customDialog = builder.create();
                    customDialog.show();
                }

            }
        });

        // addAllTextView, nonsupportTipsImage and nonsupportPopupImage all route to onClick, which
        // tells them apart by reference.
        addAllTextView.setOnClickListener(this);

        nonsupportTipsImage.setOnClickListener(this);
        nonsupportPopupImage.setOnClickListener(this);
        // The handler is created before getWlanHostInfo, because its callback sends message 5 to
        // it.
        switchHandler = new SwitchStateHandler(this);
        showLoadingDialog(false);
        // First load. On success the host list is cached and stored, and message 5 builds the
        // three device lists.
        entity.getWlanHostInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0 || isFinishing()) {
                    dismissLoadingDialog();
                    if (!isFinishing()) {
                        ToastUtil.showShortToast(context,
                            R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                    }
                    return;
                }

                if (!(model instanceof WlanHostInfoIoEntityModel)) {
                    return;
                }

                WlanHostInfoIoEntityModel baseEntityModel = (WlanHostInfoIoEntityModel) model;
                EntityCache.put("host_info_active", baseEntityModel);
                wlanHostList = baseEntityModel.getWlanHostList();
                switchHandler.sendEmptyMessage(5);
            }
        });
    }

    /**
     * Handles the three registered views: add all, the unsupported-device tips dialog, and the
     * popup anchored to the info image.
     */
    @Override
    public void onClick(View view) {
        if (view == addAllTextView) {
            // With nothing to add, only a toast is shown and no request is sent.
            if (allowJoinList.size() == 0) {
                ToastUtil.showShortToast(context, R.string.IDS_plugin_green_chanel_add_no_device);
            } else {
                showLoadingDialog(false);
                // The add-all request bean carries only the add-all flag; no device id or MAC is
                // set.
                GreenChannelDeviceInfoEntity bean = new GreenChannelDeviceInfoEntity();
                bean.setAddAllIotDevices(true);
                Entity entity = this.entity;
                ResponseCallback4 callback = new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel model) {
                        dismissLoadingDialog();
                        if (model == null) {
                            return;
                        }

                        // On success each allowed entry is moved to joinedList with state "2",
                        // then allowJoinList is cleared, both adapters are rebound, and
                        // updateVisibility hides the empty allow section.
                        if (model.errorCode == 0 && !isFinishing()) {
                            for (GreenChannelDeviceInfoEntity bean1 : allowJoinList) {
                                if (bean1 == null) {
                                    return;
                                }
                                bean1.setGreenChannelEnable(false);
                                bean1.setDeviceGreenState("2");
                                joinedList.add(bean1);
                            }
                            allowJoinList.clear();
                            allowJoinAdapter.dataList = allowJoinList;
                            allowJoinAdapter.notifyDataSetChanged();
                            joinedAdapter.dataList = joinedList;
                            joinedAdapter.notifyDataSetChanged();
                            updateVisibility();
                        } else {
                            if (!isFinishing()) {
                                ToastUtil.showShortToast(context,
                                    R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                            }
                        }
                    }
                };
                entity.requestBuilder = new DeviceGreenChannelSwitchBuilder(bean);
                Entity.postRequest(entity.requestBuilder, callback);
            }
        } else if (view == nonsupportTipsImage) {
            // Cancel-proof dialog whose only button dismisses it through the nonsupportTipsDialog
            // field.
            nonsupportTipsDialog = new FindGreenChannelDialog.Builder(context)
                .setCancelable(false)
                .setMessage(this.getString(R.string.IDS_plugin_green_chanel_nonsupport_tips))
                .setCancelBtnText(this.getString(R.string.IDS_plugin_green_chanel_add_no))
                .setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        if (nonsupportTipsDialog != null && nonsupportTipsDialog.isShowing()) {
                            nonsupportTipsDialog.dismiss();
                        }
                    }
                })
                .create();
            nonsupportTipsDialog.show();
        } else if (view == nonsupportPopupImage) {
            // Places the popup so that its bottom-right corner meets the anchor's top-left corner
            // on screen.
            IotChannelPopupWindow popupWindow = new IotChannelPopupWindow(this.context);
            View anchorView = nonsupportPopupImage;
            if (anchorView != null) {
                // measure(0, 0) uses unspecified specs, so the content reports its natural size
                // before it has been shown.
                popupWindow.getContentView().measure(0, 0);
                // For example, an anchor at screen (300, 800) with a 200 by 100 popup gives a show
                // position of (100, 700).
                int popupWidth = popupWindow.contentView.getMeasuredWidth();
                int popupHeight = popupWindow.contentView.getMeasuredHeight();
                int[] location = new int[2];
                //设置PopupWindow的View使它获取焦点
                popupWindow.contentView.setFocusable(true);
                //获得anchorView在屏幕中的绝对坐标
                anchorView.getLocationOnScreen(location);
                //使PopupWindow在anchorView的正左上方弹出
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                    location[0] - popupWidth, location[1] - popupHeight);
            }
        }
    }

    /**
     * After a configuration change, BigScreenUtil resizes the current confirmation dialog.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BigScreenUtil.updateDialog(customDialog);
    }

    /**
     * Single place to switch the page between active and dimmed. Titles and the empty-state text
     * get the enabled flag and color, images get the alpha and clickability, and each adapter gets
     * the flag and is refreshed. Callers pass (true, 1, 50-alpha) or (false, 0.2 or 0.5, 20-alpha
     * dialog).
     */
    final void setViewsEnabled(boolean valve, float alpha, int color) {
        CommonLibUtils.setEnable(allowJoinTitle, valve, ContextCompat.getColor(this, color));
        CommonLibUtils.setEnable(joinedDeviceTitle, valve, ContextCompat.getColor(this, color));
        CommonLibUtils.setEnable(nonsupportTitle, valve, ContextCompat.getColor(this, color));
        CommonLibUtils.setEnable(noDeviceTextView, valve, ContextCompat.getColor(this, color));
        noDeviceImageView.setAlpha(alpha);
        nonsupportTipsImage.setAlpha(alpha);
        nonsupportTipsImage.setClickable(valve);
        nonsupportPopupImage.setAlpha(alpha);
        nonsupportPopupImage.setClickable(valve);
        allowJoinAdapter.enabled = valve;
        allowJoinAdapter.notifyDataSetChanged();
        joinedAdapter.enabled = valve;
        joinedAdapter.notifyDataSetChanged();
        nonsupportAdapter.enabled = valve;
        nonsupportAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes section visibility and add-all state from the current list sizes. It applies the
     * same rules as the inline blocks in messages 2 and 5.
     */
    final void updateVisibility() {
        if (allowJoinList.size() == 0) {
            CommonLibUtils.setEnable(addAllTextView, false,
                ContextCompat.getColor(this, R.color.green_chanel_add_device_20alpha));
            allowJoinGlobalLayout.setVisibility(View.GONE);
            allowJoinGridView.setVisibility(View.GONE);
        } else {
            CommonLibUtils.setEnable(addAllTextView, true,
                ContextCompat.getColor(this, R.color.green_chanel_add_device));
            addAllTextView.setClickable(true);
            allowJoinGridView.setVisibility(View.VISIBLE);
            allowJoinGlobalLayout.setVisibility(View.VISIBLE);
        }
        if (joinedList.size() == 0) {
            joinedDeviceLayout.setVisibility(View.VISIBLE);
            joinedDeviceGridView.setVisibility(View.GONE);
        } else {
            joinedDeviceGridView.setVisibility(View.VISIBLE);
            joinedDeviceLayout.setVisibility(View.GONE);
        }
        if (nonsupportList.size() == 0) {
            nonsupportLayout.setVisibility(View.GONE);
            nonsupportGridView.setVisibility(View.GONE);
        } else {
            nonsupportGridView.setVisibility(View.VISIBLE);
            nonsupportLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismisses and clears the confirmation dialog after the base teardown, so it is not left
     * attached to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
    }

    /**
     * Posts a single-device enable or disable. On success the entity moves between allowJoinList
     * and joinedList, using the position stored at click time as the index to remove.
     */
    final void switchDeviceGreen(GreenChannelDeviceInfoEntity deviceInfo) {
        Entity entity = this.entity;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Loading is dismissed before the result is examined. A null model ends the
                // callback with no list change.
                dismissLoadingDialog();
                if (model == null) {
                    return;
                }

                if (model.errorCode == 0 && !isFinishing()) {
                    // Joining: the device is appended to joinedList with state "2" and removed
                    // from allowJoinList by its stored index. This assumes the allow list has not
                    // shifted since the click. A success toast with the device name follows, then
                    // updateVisibility.
                    if (deviceInfo.getGreenChannelEnable()) {
                        deviceInfo.setDeviceGreenState("2");
                        joinedList.add(deviceInfo);
                        allowJoinList.remove(deviceInfo.getPosition());
                        allowJoinAdapter.dataList = allowJoinList;
                        allowJoinAdapter.notifyDataSetChanged();
                        joinedAdapter.dataList = joinedList;
                        joinedAdapter.notifyDataSetChanged();
                        ToastUtil.showShortToast(context, getString(
                            R.string.IDS_plugin_green_chanel_add_success,
                            deviceInfo.getDeviceName()));
                        updateVisibility();
                    } else {
                        // Removing: the device is appended to allowJoinList with state "1" and
                        // removed from joinedList by its stored index. Message 2 then rebinds the
                        // two adapters and updates visibility.
                        deviceInfo.setDeviceGreenState("1");
                        allowJoinList.add(deviceInfo);
                        joinedList.remove(deviceInfo.getPosition());
                        switchHandler.sendEmptyMessage(2);
                    }
                } else {
                    // A non-zero error code leaves both lists unchanged and shows the generic
                    // failure toast while the activity is alive.
                    if (!isFinishing()) {
                        ToastUtil.showShortToast(context,
                            R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                    }
                }
            }
        };
        // The request body is built from the same entity object that the callback moves between
        // lists.
        entity.requestBuilder = new DeviceGreenChannelSwitchBuilder(deviceInfo);
        Entity.postRequest(entity.requestBuilder, callback);
    }
}
