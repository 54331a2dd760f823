/*
 * Shows past feed cards as a list, newest first, and turns taps on a card's buttons into
 * navigation. onCreateView loads stored feed rows, sorts them by their parsed display time, keeps
 * only rows whose time passes FeedDataUtil's checks, and hands them to FeedHistoryAdapter with
 * this fragment as its action listener. Button callbacks pick a button from the feed's format,
 * build a Bundle from its parameter JSON, and launch either an in-app activity or a plugin
 * activity. For device pages whose device is offline in FeedManager's list, an offline dialog is
 * shown instead, and its guide link reuses the device fields that dialog filled in.
 */
package com.huawei.smarthome.mine.cardmanager.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.ClickableGuideSpan;
import cafebabe.CommControl;
import cafebabe.CommonUtils3;
import cafebabe.DeviceListUtils;
import cafebabe.DeviceRouteSwitcher;
import cafebabe.FeedHistoryAdapter;
import cafebabe.FeedManager;
import cafebabe.FeedDataTableDao;
import cafebabe.FeedDataUtil;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ActivityStackManager;
import cafebabe.PluginManager;
import cafebabe.AppInitializer;
import cafebabe.PluginPreloader;
import cafebabe.ResultCallback20;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceMalfunctionActivity;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.FeedDataTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedButtonEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedFormatEntity;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 历史记录界面
 *
 */
public class HistoricalRecordFragment extends Fragment implements FeedHistoryAdapter.FeedActionListener, ClickableGuideSpan.ClickListener
{
    private static final String TAG = HistoricalRecordFragment.class.getSimpleName();

    /**
     * Index values passed to performButtonAction; each one maps to a position in the feed's button
     * list, chosen there by how many buttons the feed has.
     */
    private static final int BUTTON_SINGLE = 0;

    private static final int BUTTON_NEGATIVE = 1;

    private static final int BUTTON_POSITIVE = 2;

    /**
     * Button type values read in executeFeedAction: type 1 is only logged, type 2 starts an
     * activity named by the button's action, and any other type is logged as other.
     */
    private static final int ACTION_TYPE = 1;

    private static final int NATIVE_ACTION_TYPE = 2;

    // 跳转到设备控制页面提示框
    private CustomDialog customDialog;

    /**
     * mDevName：设备名称 mDevType：设备类型 mDevId：设备ID mProId：设备型号 helpDesc：帮助界面描述 onlineIcon：设备在线图标 offlineIcon：设备离线图标
     */
    private String mDevName = null;

    /**
     * These fields are filled by showOfflineDialog and read later by onClick, so they hold values
     * from the most recent offline dialog; apart from the name, they keep earlier values when no
     * help entry matches.
     */
    private String mDevId = null;

    private String mProId = null;

    private String helpDesc = null;

    private String onlineIcon = null;

    private String offlineIcon = null;

    private String mDevType = null;

    /**
     * Set to the host activity in onCreateView and used there to inflate the layout.
     */
    private Context mContext;

    private ListView mListView;

    /**
     * Empty-state layout given to the list view, shown when the adapter has no rows.
     */
    private RelativeLayout emptyCardView;

    /**
     * Shared FeedManager instance whose deviceList parseAction searches for the current device
     * state.
     */
    private FeedManager deviceManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // A null inflater returns no view, so no list or adapter is created; otherwise the layout
        // is inflated from the activity context rather than from this inflater.
        if (inflater == null)
        {
            Logger.printError(true, TAG, "onCreateView inflater is null");
            return null;
        }
        mContext = getActivity();
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_historical_record, null);
        emptyCardView = view.findViewById(R.id.empty_card_view);
        mListView = view.findViewById(R.id.historical_listview);
        deviceManager = FeedManager.getInstance();
        // 初始化对应view数据
        initView(emptyCardView);
        // Without an attached activity the inflated view is returned with no adapter set.
        if (getActivity() != null)
        {
            // A null result from the DAO becomes an empty list, so the adapter is still set and
            // the empty view shows.
            List<FeedDataTable> feedDataTables = FeedDataTableDao.getFeedData();
            if (feedDataTables == null)
            {
                feedDataTables = CommonUtils3.newEmptyArrayList();
            }
            else
            {
                // 降序排列，把展示时间大的放至前面
                Collections.sort(feedDataTables, new Comparator<FeedDataTable>() {
                    @Override
                    public int compare(FeedDataTable item1, FeedDataTable item2) {
                        if (item1 == null && item2 == null) {
                            return 0;
                        }
                        if (item1 == null) {
                            return -1;
                        }
                        if (item2 == null) {
                            return 1;
                        }

                        // The arguments are swapped in Long.compare to get newest first: with
                        // times 5000 and 3000, compare(3000, 5000) is negative, so the 5000 row
                        // comes first. A row whose time fails to parse yields -1 and sorts below
                        // any parsed time after the epoch.
                        long time1 = parseDisplayTime(item1);
                        long time2 = parseDisplayTime(item2);
                        return Long.compare(time2, time1);
                    }
                });

                if (feedDataTables == null)
                {
                    feedDataTables = CommonUtils3.newEmptyArrayList();
                }
                else
                {
                    // Filtering runs after the sort, so the kept rows stay in descending order.
                    // Null items, which the comparator placed first, are dropped here. Only
                    // entries that pass FeedDataUtil.isValidTimeFormat and have a time offset of zero
                    // or less are kept.
                    ArrayList<FeedDataTable> temp = new ArrayList<>(feedDataTables.size());
                    for (FeedDataTable item : feedDataTables)
                    {
                        if (item == null)
                        {
                            continue;
                        }
                        String strTime = item.getDispalyTime();
                        long resultMilliSecond = FeedDataUtil.getTimeOffsetMillis(strTime);
                        if (FeedDataUtil.isValidTimeFormat(strTime) && resultMilliSecond <= 0)
                        {
                            temp.add(item);
                        }
                    }
                    feedDataTables = temp;
                }
            }

            // The adapter calls back into this fragment through FeedActionListener for the single,
            // positive and negative buttons; the empty view is attached after the adapter, so an
            // empty filtered list shows the image and title set by initView.
            FeedHistoryAdapter adapter = new FeedHistoryAdapter(getActivity(), feedDataTables, this);
            mListView.setAdapter(adapter);
            mListView.setEmptyView(emptyCardView);
        }
        return view;
    }

    /**
     * The view passed in must contain the card_empty_ico and empty_card_title views, since both
     * are looked up and used without a null check.
     */
    private void initView(View view) {
        // 设置数据展示为空时显示图片
        AppInitializer.setImageResId((ImageView)view.findViewById(R.id.card_empty_ico), R.drawable.no_message);
        // 设置数据展示为空时显示标题
        ((TextView)view.findViewById(R.id.empty_card_title)).setText(R.string.empty_card_history_title);
    }

    /**
     * Converts a row's display time to epoch milliseconds for sorting, returning -1 for a null row
     * or for text that does not match the pattern, such as a date without the T separator.
     */
    static long parseDisplayTime(FeedDataTable item) {
        if (item == null) {
            Logger.printError(true, TAG, "subTime feedDataTable is null");
            return -1;
        }

        String strTime = item.getDispalyTime();
        // The trailing Z is matched as a literal character, so the text is read in the device's
        // default time zone.
        DateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        Calendar now = Calendar.getInstance();
        try {
            Date date = format.parse(strTime);
            now.setTime(date);
            // Adds eight to the HOUR field; Calendar is lenient by default, so an hour past the
            // end of the day rolls into the next day. Every parsed row gets the same shift, so the
            // relative order used by the sort is unchanged.
            now.set(Calendar.HOUR, now.get(Calendar.HOUR) + 8);
            return now.getTimeInMillis();
        } catch (ParseException e) {
            Logger.printError(true, TAG, "Parse time error");
            return -1;
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible)
    {
        super.setMenuVisibility(menuVisible);
        // Hides the whole root view when the host marks this fragment's menu as not visible;
        // before onCreateView, getView is null and only the super call runs.
        View view = getView();
        if (view != null)
        {
            view.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onSingleButtonClick(FeedInfo feedInfo) {
        if (feedInfo == null) {
            Logger.printError(true, TAG, "onClick feedInfo is null");
            return;
        }
        FeedManager.getInstance();
        if (FeedManager.hasPluginButton(feedInfo)) {
            FeedManager.getInstance();
            String deviceId = FeedManager.getRouterDeviceId(feedInfo);
            if (deviceId == null || deviceId.isEmpty()) {
                Logger.printLog(true, "find route deviceId error");
                return;
            }
            // The callback runs the action only if the lookup returns status 0 and a
            // HiLinkDeviceEntity that has a Device; in every other case the click ends after
            // logging.
            CommControl.getInstance().getSingleDevice(false, null, deviceId, new ResultCallback20() {
                @Override
                public final void onResult(int status, String description, @Nullable Object deviceList) {
                        if (status != 0 || !(deviceList instanceof HiLinkDeviceEntity)) {
                            Logger.printLog(false, TAG, Boolean.TRUE, "bind router device error");
                            return;
                        }
                        HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) deviceList;
                        Logger.printLog(false, TAG, Boolean.TRUE, "start bind router device");
                        DeviceListUtils.updateLocalDeviceState(deviceEntity);
                        Device deviceInfo = deviceEntity.getDevice();
                        if (deviceInfo == null) {
                            Logger.printLog(true, TAG, "router deviceInfo is null");
                            return;
                        }
                        // The previous route device is cleared before the new one is set, and the
                        // entity's display name is copied into the device info so the route device
                        // carries that name.
                        DeviceRouteSwitcher.clearRouteDevice();
                        deviceInfo.getDeviceInfo().setFriendlyName(deviceEntity.getDeviceName());
                        DeviceRouteSwitcher.setRouteDevice(deviceInfo);
                        // Called from inside the callback, so the action runs only after
                        // setRouteDevice.
                        HistoricalRecordFragment.this.performButtonAction(HistoricalRecordFragment.BUTTON_SINGLE, feedInfo);
                        Logger.printLog(false, TAG, Boolean.TRUE, "router bind finish");
                    }
            }, 3);
            return;
        }
        performButtonAction(HistoricalRecordFragment.BUTTON_SINGLE, feedInfo);
    }

    @Override
    public final void onPositiveButtonClick(FeedInfo feedInfo) {
        if (feedInfo == null) {
            Logger.printError(true, TAG, "onClick feedInfo is null");
            return;
        }
        performButtonAction(HistoricalRecordFragment.BUTTON_POSITIVE, feedInfo);
    }

    @Override
    public final void onNegativeButtonClick(FeedInfo feedInfo) {
        if (feedInfo == null) {
            Logger.printError(true, TAG, "onClick feedInfo is null");
            return;
        }
        performButtonAction(HistoricalRecordFragment.BUTTON_NEGATIVE, feedInfo);
    }

    /**
     * Single takes entry 0 whenever the list is non-empty, while negative takes entry 0 and
     * positive takes entry 1 only when at least two buttons exist. With one button, a negative or
     * positive click selects nothing and returns silently; with three, the third is never reached.
     * An unknown index also selects nothing.
     */
    public final void performButtonAction(int index, FeedInfo feedInfo) {
        if (feedInfo == null) {
            Logger.printError(true, TAG, "onClick feedInfo is null");
            return;
        }
        FeedFormatEntity formatEntity = feedInfo.getFormat();
        if (formatEntity == null) {
            Logger.printError(true, TAG, "onClick format is null");
            return;
        }
        List<FeedButtonEntity> buttons = formatEntity.getButtons();
        if (buttons == null) {
            Logger.printError(true, TAG, "onClick buttons is null");
            return;
        }
        FeedButtonEntity buttonEntity = null;
        switch (index) {
            case BUTTON_SINGLE:
                if (buttons.size() > 0) {
                    buttonEntity = buttons.get(0);
                    break;
                } else {
                    break;
                }
            case BUTTON_NEGATIVE:
                if (buttons.size() >= 2) {
                    buttonEntity = buttons.get(0);
                    break;
                } else {
                    break;
                }
            case BUTTON_POSITIVE:
                if (buttons.size() >= 2) {
                    buttonEntity = buttons.get(1);
                    break;
                } else {
                    break;
                }
        }
        if (buttonEntity != null) {
            executeFeedAction(buttonEntity);
        }
    }

    /**
     * Only type 2 buttons with a non-empty action start anything. The action is first tried as a
     * class name in this app: if it resolves, parseAction may open the offline dialog, and
     * otherwise the activity is started as a single task; if the class is absent, the action is
     * handed to the plugin manager as a plugin activity name.
     */
    private void executeFeedAction(FeedButtonEntity feedButtonEntity) {
        if (feedButtonEntity == null) {
            Logger.printError(true, TAG, "onClickFeedAction feedButtonEntity is null");
            return;
        }
        int type = feedButtonEntity.getType();
        if (type != ACTION_TYPE) {
            if (type == NATIVE_ACTION_TYPE) {
                String action = feedButtonEntity.getAction();
                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(action)) {
                    Logger.printError(true, TAG, "onClickFeedAction action is null");
                    return;
                }
                // The bundle is filled from the button parameter before parseAction reads
                // transfer_device_info_flag from it, so that key can only come from the parameter.
                setBundle(feedButtonEntity, bundle);
                boolean isPlugin = false;
                try {
                    Class<?> startClass = Class.forName(action);
                    if (startClass == null) {
                        isPlugin = true;
                    } else {
                        // parseAction signals the offline case only by replacing customDialog;
                        // comparing the reference before and after tells whether a new dialog was
                        // shown, and if so navigation stops so the device page is not opened for
                        // an offline device.
                        CustomDialog previousDialog = customDialog;
                        parseAction(action, bundle);
                        if (customDialog != previousDialog) {
                            return;
                        }
                    }
                } catch (ClassNotFoundException e) {
                    isPlugin = true;
                    Logger.error(TAG, "ClassNotFoundException");
                }
                if (isPlugin) {
                    // The plugin is looked up under the short name first and, when that is not
                    // installed, under the full package-style name.
                    String strPluginName = "hilink"; // 插件名称
                    if (!PluginPreloader.isPluginInstalled(strPluginName)) {
                        strPluginName = "com.huawei.smarthome.hilink";
                    }
                    PluginManager.getInstance().startPluginActivity(strPluginName, action, bundle);
                } else {
                    if (!TextUtils.isEmpty(action)) {
                        ActivityStackManager.getInstance().startSingleTaskActivity(getActivity(), action, bundle);
                    }
                }
            } else {
                Logger.printLog(true, TAG, "other type");
            }
        } else {
            Logger.printLog(true, TAG, " type =", type);
        }
    }

    private void parseAction(String activityType, Bundle bundle) {
        // Only the device control and malfunction pages get this check. The device JSON in the
        // bundle is looked up by id in FeedManager's current device list. An offline device opens
        // the offline dialog. Otherwise a device found there replaces the bundle entry with its
        // serialized form.
        if (activityType.equals(BaseDeviceActivity.class.getName()) || activityType.equals(DeviceMalfunctionActivity.class.getName())) {
            String strDeviceInfo = bundle.getString("transfer_device_info_flag");
            HiLinkDeviceEntity deviceTmp = JsonUtil2.parseObject(strDeviceInfo, HiLinkDeviceEntity.class);
            if (deviceTmp == null) {
                Logger.printError(true, TAG, "parserAction device is null");
                return;
            }
            String deviceId = deviceTmp.getDeviceId();
            HiLinkDeviceEntity device = FeedDataUtil.findDeviceById(deviceManager.deviceList, deviceId);
            if (device != null && "offline".equalsIgnoreCase(device.getStatus())) {
                showOfflineDialog(device);
            } else if (device != null) {
                bundle.putString("transfer_device_info_flag", JSON.toJSONString(device));
            }
        }
    }

    /**
     * Turns the button parameter into Bundle extras. The parameter is a JSON member list without
     * braces, so it is wrapped before parsing; for example "id":"x","n":1,"on":true gives string
     * id x, int n 1 and boolean on true.
     */
    private static void setBundle(FeedButtonEntity feedButtonEntity, Bundle bundle) {
        if (feedButtonEntity == null) {
            Logger.printError(true, TAG, "setBundle feedButtonEntity or bundle is null");
            return;
        }
        String para = feedButtonEntity.getParameter();
        if (para == null) {
            Logger.printError(true, TAG, "setBundle para is null");
            return;
        }
        // A malformed parameter throws during parsing, before any key is read, so the bundle gets
        // no extras.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{").append(para).append("}");
            JSONObject jsonObject = JSON.parseObject(stringBuilder.toString());
            if (jsonObject == null) {
                Logger.printError(true, TAG, "setBundle jsonObject is null");
                return;
            }
            Set<String> keySet = jsonObject.keySet();
            if (keySet.size() > 0) {
                for (String key : keySet) {
                    Object value = jsonObject.get(key);
                    if (value != null) {
                        // Only Integer, String, Boolean and nested object values are kept, objects
                        // as their JSON text; other values such as arrays, decimals or numbers too
                        // large for an int are logged and skipped, and null values are dropped
                        // without logging.
                        if (value instanceof Integer) {
                            bundle.putInt(key, ((Integer) value).intValue());
                        } else if (value instanceof String) {
                            bundle.putString(key, ((String) value).toString());
                        } else if (value instanceof Boolean) {
                            bundle.putBoolean(key, ((Boolean) value).booleanValue());
                        } else if (value instanceof JSONObject) {
                            bundle.putString(key, ((JSONObject) value).toJSONString());
                        } else {
                            Logger.printError(true, TAG, "setBundle the else branch");
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Logger.printError(true, TAG, "Click event parsing data exception");
        }
    }

    /**
     * The name always comes from the device, while the other fields come from the first
     * DataBaseApi help entry whose id equals the device's product id. A device without device info
     * returns before any dialog is created.
     */
    private void showOfflineDialog(HiLinkDeviceEntity device) {
        Intent intent = new Intent("ACTION_DEVICE_CONTROL_STATUS_OFFLINE");
        mDevName = device.getDeviceName();
        if (device.getDeviceInfo() == null) {
            return;
        }
        ArrayList<MainHelpEntity> mainList = DataBaseApi.getDeviceList();
        if (mainList != null && mainList.size() > 0) {
            for (MainHelpEntity item : mainList) {
                if (item != null && TextUtils.equals(device.getDeviceInfo().getProductId(), item.getDeviceId())) {
                    helpDesc = item.getHelpDesc();
                    mProId = item.getDeviceId();
                    mDevId = device.getDeviceId();
                    onlineIcon = item.getDeviceOnlineIcon();
                    offlineIcon = item.getDeviceOfflineIcon();
                    mDevType = device.getDeviceInfo().getDeviceType();
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(mDevId)) {
            intent.putExtra("DEVICE_NAME", mDevName);
            intent.putExtra("DEVICE_ID", AesCryptUtils.aesEncrypt(mDevId));
            intent.putExtra("PROD_ID", mProId);
            intent.putExtra("DEVICE_HELP", helpDesc);
            intent.putExtra("DEVICE_ICON_ONLINE", onlineIcon);
            intent.putExtra("DEVICE_ICON_OFFLINE", offlineIcon);
            intent.putExtra("DEVICE_TYPE", mDevType);
        }
        // Any dialog still showing is dismissed first, so a repeated offline tap does not stack a
        // second dialog over the first.
        dismissCustomDialog();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_dialog_copy, null, false);
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.mContentView = view;
        builder.mTitle = getString(R.string.common_device_offline_title);
        String flag = "choose";
        // This fragment is passed as the prompt's click listener, so a tap in the offline prompt
        // calls onClick below; the device type set above is passed along too.
        builder = builder.setDeviceOfflinePrompt(this, mDevType);
        builder.mIsCancelable = true;
        // The OK button only dismisses; the dialog is also marked cancelable, so it can close
        // without the button.
        builder = builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog2, int which) {
                HistoricalRecordFragment.this.dismissCustomDialog();
            }
        });
        if (TextUtils.equals("", flag)) {
            customDialog = builder.createItemChooser();
        } else {
            customDialog = builder.create();
        }
        customDialog.show();
    }

    /**
     * 解除自定义的提示框
     */
    public final void dismissCustomDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
            customDialog.mDeviceSn = null;
            customDialog.mDeviceTypeId = null;
        }
    }

    @Override
    public final void onClick() {
        Intent intent = new StartDeviceSettingGuideActivityIntent(getActivity());
        intent.putExtra("name", mDevName);
        intent.putExtra("proId", mProId);
        intent.putExtra("helpDesc", helpDesc);
        intent.putExtra("deviceIcon", onlineIcon);
        intent.putExtra("deviceIcon1", offlineIcon);
        intent.putExtra("deviceType", mDevType);
        intent.putExtra("deviceOffline", true);
        startActivity(intent);
        dismissCustomDialog();
    }
}
