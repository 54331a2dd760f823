/*
 * Turns a deep-link string into a started activity, filling a Bundle with the link's parameters
 * plus data looked up in the local database. handleDeepLink parses the link and first hands any
 * class that cannot be loaded in this process to launchPluginActivity. Otherwise a branch chosen
 * by class name checks and enriches the bundle, and any failure shows a toast or the offline
 * dialog and stops before launch. Before starting the target it may switch local or remote mode
 * and set the remote device type. The singleton keeps the last activity, cached recommended scene
 * lists, and the offline-dialog fields shared by getOnlineDeviceEntity,
 * showDeepLinkDeviceOfflineDialog, its click listener and dismissCustomDialog.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.model.DeepLinkEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.entity.scene.RecommendAutoSceneBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendOneKeySceneBean;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.smarthome.operation.R;
import com.qihoo360.replugin.RePlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeepLinkHandler {
    private static final String TAG = DeepLinkHandler.class.getSimpleName();

    /**
     * Overwritten on every handleDeepLink call; the dialog's click listener reads it at click
     * time, so a later call changes which activity that listener starts from.
     */
    private Activity mActivity = null;
    private CustomDialog customDialog;
    /**
     * These device fields are written by showDeepLinkDeviceOfflineDialog and read by the guide
     * click listener; only mDevName is set on every call, the rest keep earlier values when no
     * help entry matches.
     */
    private String mDevName = "";
    private String mProId = "";
    private String helpDesc = "";
    private String onlineIcon = "";
    private String offlineIcon = "";
    private String mDevType = "";
    /**
     * Cached recommended scenes, loaded lazily by handleDeepLink and kept across calls; the
     * capacity of 10 only sizes the backing array.
     */
    private ArrayList<ViewTypeProvider> oneKeySceneList = new ArrayList<>(10);
    private ArrayList<ViewTypeProvider> autoSceneList = new ArrayList<>(10);
    private static final Object LOCK = new Object();
    /**
     * Volatile so a thread that skips the lock in getInstance still sees a fully constructed
     * instance.
     */
    private static volatile DeepLinkHandler instance;

    private DeepLinkHandler() {
    }

    /**
     * 单例获取
     *
     * @return 实例
     */
    public static DeepLinkHandler getInstance() {
        // Double-checked locking: the outer check avoids taking the lock once the instance exists,
        // the inner one stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeepLinkHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 处理深层链接 目标为页面
     *
     * @param activity   当前activity
     * @param deepLink   DeepLink
     * @param deviceInfo deviceInfo
     */
    public final void handleDeepLink(Activity activity, String deepLink, @Nullable String deviceInfo) {
        // A null activity or an empty link gets the same class-not-found toast as an unparseable
        // link, and nothing is started.
        if (activity == null || TextUtils.isEmpty(deepLink)) {
            ToastUtil.showBottomToastById(R.string.deep_link_class_not_found);
            return;
        }
        // Stored before any handler runs because getOnlineDeviceEntity and the offline dialog use
        // this field rather than a parameter.
        mActivity = activity;
        DeepLinkEntity deepLinkEntity = DeepLinkParser.parseDeepLink(deepLink);
        if (deepLinkEntity == null) {
            Logger.printLog(true, TAG, "deepLinkEntity == null");
            ToastUtil.showBottomToastById(R.string.deep_link_class_not_found);
            return;
        }
        String className = deepLinkEntity.getClassName();
        if (TextUtils.isEmpty(className)) {
            ToastUtil.showBottomToastById(R.string.deep_link_class_not_found);
            return;
        }
        // Starts true, so a class that matches none of the branches below is launched with the raw
        // link parameters; only the validating branches can clear it.
        boolean isFinded = true;
        Bundle bundle = new Bundle();
        Map<String, String> parameters = deepLinkEntity.getParameters();
        // Copies parameters as strings and skips pairs with an empty key or value, e.g. {pageNo=2,
        // x=""} yields a bundle holding only pageNo.
        if (parameters != null && !parameters.isEmpty()) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }
                bundle.putString(key, value);
            }
        }
        // 首先判断目标类是否属于反向代理之后的插件类？如果为插件类，则直接跳转插件界面返回
        if (launchPluginActivity(className, bundle)) {
            return;
        }
        // 以下为插件内页面的逻辑
        if (TextUtils.equals(className, "com.huawei.smarthome.activity.MainActivity")) {
            isFinded = handleMainActivity(bundle);
        } else if (TextUtils.equals(className, "com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity")) {
            isFinded = handleFamilyAndShareDevice(bundle);
        } else if (TextUtils.equals(className, "com.huawei.smarthome.scenemgr.ui.activity.RecommendDetailActivity")) {
            Logger.printLog(true, TAG, "dealWithRecommendDetailActivity()");
            // Both lists are cleared before reloading, so a non-empty list is not filled twice
            // when only the other one was empty.
            if (oneKeySceneList.isEmpty() || autoSceneList.isEmpty()) {
                oneKeySceneList.clear();
                autoSceneList.clear();
                SceneRuleUtils.loadRecommendScenes(oneKeySceneList, autoSceneList); // 先填充场景化数据
            }
            // With sence_type "1" the one-key list is searched first, otherwise the auto list; a
            // miss falls back to the other list, e.g. type "1" with an id found only in the auto
            // list fills the bundle with sence_type 0, replacing the string value with an int.
            String ruleId = bundle.getString("id");
            if (!TextUtils.isEmpty(ruleId)) {
                String senceType = bundle.getString("sence_type");
                if (TextUtils.equals(senceType, "1")) {
                    isFinded = fillOneKeySceneBundle(bundle, ruleId, oneKeySceneList);
                    if (!isFinded) {
                        isFinded = fillAutoSceneBundle(bundle, ruleId, autoSceneList);
                    }
                } else {   // 自动化在前
                    isFinded = fillAutoSceneBundle(bundle, ruleId, autoSceneList);
                    if (!isFinded) {
                        isFinded = fillOneKeySceneBundle(bundle, ruleId, oneKeySceneList);
                    }
                }
                Logger.printLog(true, TAG, "dealWithRecommendDetailActivity() isFinded = ", isFinded);
                // 此处已经拿到场景化相关数据
                bundle.putString("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT",
                        "com.huawei.smarthome.common.manager.DeepLinkManager");
            } else {
                Logger.printLog(true, TAG, "TextUtils.isEmpty(ruleId)");
                ToastUtil.showBottomToastById(R.string.ifttt_rule_deleted);
                isFinded = false;
            }
        } else if (TextUtils.equals(className, "com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneEditeActivity")) {
            Logger.printLog(true, TAG, "dealWithIntelligentSceneEditActivity()");
            String ruleId = bundle.getString("ruleId");
            if (TextUtils.isEmpty(ruleId)) {
                ToastUtil.showBottomToastById(R.string.ifttt_rule_deleted);
                isFinded = false;
            } else {
                // The rule is read from the current home's table for the stored "last_id" login; a
                // missing row and an unparseable rule both count as a deleted rule.
                RuleInfoTable ruleInfoTable = SceneDataBaseApi.getSingleRuleInfo(
                        DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), ruleId);
                RuleInfoEntity ruleInfoEntity =
                        ruleInfoTable == null ? null : RuleParser.parseRuleInfo(ruleInfoTable.getRuleInfo());
                if (ruleInfoEntity == null) {
                    ToastUtil.showBottomToastById(R.string.ifttt_rule_deleted);
                    isFinded = false;
                } else {
                    // The id is copied under "id" in addition to the link's "ruleId" key.
                    bundle.putString("id", ruleId);
                    bundle.putSerializable("rule_info_key", ruleInfoEntity);
                    bundle.putString("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT",
                            "com.huawei.smarthome.common.manager.DeepLinkManager");
                }
            }
        } else if (TextUtils.equals(className, "com.huawei.mw.plugin.app.activity.PluginHtmlActivity")) {
            // Here the deviceInfo argument, not a bundle value, is the device id; the entity only
            // proves the device exists and is online and is not put into the bundle.
            HiLinkDeviceEntity entity = getOnlineDeviceEntity(deviceInfo, className);
            if (entity == null) {
                isFinded = false;
            }
        } else if (bundle.containsKey("deviceId") || bundle.containsKey("transfer_device_info_flag")) {
            Logger.printLog(true, TAG, "dealWithDeviceActivity()");
            String deviceId = bundle.getString("deviceId");
            // An empty deviceId falls back to the flag value, e.g. deviceId "" and
            // transfer_device_info_flag "abc" looks up "abc".
            deviceId = TextUtils.isEmpty(deviceId) ? bundle.getString("transfer_device_info_flag") : deviceId;
            HiLinkDeviceEntity entity = getOnlineDeviceEntity(deviceId, className);
            if (entity != null) {
                // Replaces the id under this key with the whole entity as JSON, so the target
                // receives the device object instead of its id.
                bundle.putString("transfer_device_info_flag", JSON.toJSONString(entity));
            } else {
                isFinded = false;
            }
        }

        // Each failing branch has already shown a toast or the offline dialog, so returning
        // silently here is enough.
        if (!isFinded) {
            Logger.printLog(true, TAG, "do not StartActivity");
            return;
        }

        // 判断 deepLink 中是否携带了 deviceId 参数，如果携带的话，则判断是切换到本地或者远程模式
        if (className.contains("HomeRouterMainActivity") && bundle.containsKey("deviceId")) {
            String deviceId = bundle.getString("deviceId", "");
            if (!TextUtils.isEmpty(deviceId)) {
                Logger.printLog(true, TAG, "deviceId is not null");
                DeviceControlService.setDeviceTag(deviceId);
                String currentGatewayId = DataBaseApi.getInternalStorage("current_hilink_device_id");
                // A deviceId equal to the stored current device id means local mode; any other
                // non-empty id switches to remote.
                if (TextUtils.equals(deviceId, currentGatewayId)) {
                    // 切换到本地
                    HomeDeviceManager.switchToLocal();
                    CommonLibUtil.setLocal(true);
                } else {
                    // 切换到远程
                    CommonLibUtil.setLocal(false);
                    // Local IP use is turned off before switchToRemote runs.
                    HomeDeviceManager.setShouldBeLocalIp(false);
                    HomeDeviceManager.switchToRemote();
                }
            }
        }

        // The remote check uses the deviceInfo argument as a device id: it counts as remote only
        // when it and the stored gateway id are both non-empty and differ.
        DeviceInfoTable infoTable = DataBaseApi.getSingleDevice(deviceInfo);
        String gateway = DataBaseApi.getInternalStorage("current_gateway_id");
        boolean isRemoteDevice = !TextUtils.isEmpty(deviceInfo) && !TextUtils.isEmpty(gateway) && !TextUtils.equals(
                deviceInfo, gateway);
        Object[] objects = new Object[]{"isRemoteDevice", isRemoteDevice, "deviceTable.getDeviceType():",
                infoTable == null ? "table is null" : infoTable.getDeviceType()};
        // The same parts go to the log and to the log file.
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        if (infoTable != null && isRemoteDevice) {
            // Codes "061" map to MBB and "001" or "002" to HOME; any other code is only logged and
            // the remote type is left unchanged.
            if (TextUtils.equals(infoTable.getDeviceType(), "061")) {
                DeviceTypeUtils.setRemoteDeviceType(DeviceTypeUtils.DeviceType.MBB);
            } else if (TextUtils.equals(infoTable.getDeviceType(), "001")) {
                DeviceTypeUtils.setRemoteDeviceType(DeviceTypeUtils.DeviceType.HOME);
            } else if (TextUtils.equals(infoTable.getDeviceType(), "002")) {
                DeviceTypeUtils.setRemoteDeviceType(DeviceTypeUtils.DeviceType.HOME);
            } else {
                Object[] typeObjects = new Object[]{"no set device Type"};
                Logger.writeLog(TAG, Logger.joinLogParts(typeObjects, "|"));
                Logger.writeLogFile(TAG, typeObjects);
            }
        }

        if (TextUtils.equals(className, "com.huawei.smarthome.activity.MainActivity")) {
            Intent intent = new Intent();
            intent.setClassName(mActivity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the
            // activities above it instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        } else {
            // Every other class goes through the stack manager as a single-task start with the
            // bundle built above.
            ActivityStackManager.getInstance().startSingleTaskActivity(mActivity, className, bundle);
        }
    }

    /**
     * A class that cannot be loaded here is treated as a plugin class; returns true when it
     * handled the link, even if starting failed, and false only when the class loads in this
     * process.
     */
    private static boolean launchPluginActivity(String className, Bundle bundle) {
        boolean isFinded = false;
        try {
            Class<?> dstClz = Class.forName(className);
            if (dstClz == null) {
                isFinded = true;
            }
        } catch (ClassNotFoundException exception) {
            Logger.printError(true, TAG, "forName exception");
            isFinded = true;
        }
        if (isFinded) {
            // Uses the plugin name "hilink" when that plugin is installed, otherwise the package
            // name.
            String plugin = RePlugin.isPluginInstalled("hilink") ? "hilink" : "com.huawei.smarthome.hilink";
            boolean isStartActivity = false;
            if (!TextUtils.isEmpty(plugin) && !TextUtils.isEmpty(className)) {
                Intent intent = RePluginDelegate.createIntent(plugin, className);
                // The intent may be null; it is still passed to startActivity, and a false result
                // from that call leads to the toast.
                if (intent != null) {
                    intent.putExtras(bundle);
                }
                isStartActivity = RePluginDelegate.startActivity(BaseUtil2.getAppContext(), intent);
            } else {
                Logger.printLog(true, TAG, "plugin = null or dstClass = null");
            }
            Logger.printLog(true, TAG, "launcherHiLinkActivity exit !!!");
            if (!isStartActivity) {
                ToastUtil.showBottomToastById(R.string.deep_link_class_not_found);
            }
            return true;
        }
        return false;
    }

    private static boolean handleMainActivity(Bundle bundle) {
        // pageNo defaults to 0 and a non-numeric value also leaves 0, e.g. "3" becomes 3 and "abc"
        // becomes 0; the string entry is then replaced with an int.
        int pageNo = 0;
        Logger.printLog(true, TAG, "dealWithMainActivity()");
        String pageNoString = bundle.getString("pageNo");
        if (!TextUtils.isEmpty(pageNoString)) {
            Logger.printLog(true, TAG, "dealWithMainActivity() pageNo = ", pageNoString);
            try {
                pageNo = Integer.parseInt(pageNoString);
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, "dealWithMainActivity fail");
            }
        }
        bundle.putInt("pageNo", pageNo);
        return true;
    }

    /**
     * Needs both flag_from and homeId; a missing home record or an empty member list gets the same
     * deleted-from-home toast and returns false.
     */
    private static boolean handleFamilyAndShareDevice(Bundle bundle) {
        Logger.printLog(true, TAG, "dealWithFamilyAndShareDeviceActivity()");
        String flagFrom = bundle.getString("flag_from");
        String homeId = bundle.getString("homeId");
        if (TextUtils.isEmpty(flagFrom) || TextUtils.isEmpty(homeId)) {
            ToastUtil.showBottomToastById(R.string.message_center_deleted_form_home);
            return false;
        }

        String loginHomeId = DataBaseApi.getInternalStorage("last_id");
        HomeInfoEntity homeInfoEntity = HomeUtils.parseHomeInfo(HomeDataBaseApi.getHomeInfo(loginHomeId, homeId));
        if (homeInfoEntity == null) {
            ToastUtil.showBottomToastById(R.string.message_center_deleted_form_home);
            return false;
        }
        // Members are loaded for the current home id, then filtered below by the link's homeId.
        List<MemberInfoEntity> memberInfoEntities = MemberInfoUtils.toMemberInfoEntities(
                MineDataBaseApi.getMemberInfo(loginHomeId, DataBaseApi.getCurrentHomeId(), 1));

        if (memberInfoEntities == null || memberInfoEntities.isEmpty()) {
            ToastUtil.showBottomToastById(R.string.message_center_deleted_form_home);
            return false;
        }

        // Every matching member sets the account name, so the last match wins; a member without an
        // account name falls back to its name.
        for (MemberInfoEntity memberInfoEntity : memberInfoEntities) {
            if (memberInfoEntity != null && TextUtils.equals(homeId, memberInfoEntity.getHomeId())) {
                String accountName = memberInfoEntity.getAccountName();
                if (TextUtils.isEmpty(accountName)) {
                    accountName = memberInfoEntity.getName();
                }
                homeInfoEntity.setHwAccountName(accountName);
            }
        }

        bundle.putString("flag_from", flagFrom);
        // The home entity goes in as a Serializable under "datas" for the target page.
        bundle.putSerializable("datas", homeInfoEntity);

        return true;
    }

    /**
     * 设置场景化跳转参数 一键场景
     *
     * @param bundle        bundle
     * @param ruleId        规则ID
     * @param oneKeyScnList 场景列表
     * @return 是否找到
     */
    private static boolean fillOneKeySceneBundle(Bundle bundle, String ruleId,
                                                 ArrayList<ViewTypeProvider> oneKeyScnList) {
        // Skips entries that are not one-key beans; the first id match fills the bundle with
        // sence_type 1 and stops the scan, so later duplicates are ignored.
        boolean isFinded = false;
        for (ViewTypeProvider typeProvider : oneKeyScnList) {
            if (!(typeProvider instanceof RecommendOneKeySceneBean)) {
                continue;
            }
            RecommendOneKeySceneBean oneKeySceneBean = (RecommendOneKeySceneBean) typeProvider;
            String originId = oneKeySceneBean.getId();
            if (TextUtils.equals(ruleId, originId)) {
                isFinded = true;
                bundle.putString("id", originId);
                bundle.putInt("sence_type", 1);
                bundle.putString("video_url", oneKeySceneBean.getVideoUrl());
                bundle.putString("image_url", oneKeySceneBean.getImgUrl());
                bundle.putString("rule_info", oneKeySceneBean.getRuleInfo());
                bundle.putString("sence_name", oneKeySceneBean.getSceneName());
                bundle.putString("conditions_tip", oneKeySceneBean.getConditions());
                bundle.putString("actions_tip", oneKeySceneBean.getActions());
                break;
            }
        }
        return isFinded;
    }

    /**
     * 设置场景化跳转参数 自动化场景
     *
     * @param bundle        bundle
     * @param ruleId        规则
     * @param autoSceneList 待选中自动化列表
     * @return 是否选中
     */
    private static boolean fillAutoSceneBundle(Bundle bundle, String ruleId, ArrayList<ViewTypeProvider> autoSceneList) {
        // Same scan as the one-key version but writes sence_type 0 and also timeRange; with no
        // match the bundle is left unchanged.
        boolean isFinded = false;
        for (ViewTypeProvider typeProvider : autoSceneList) {
            if (!(typeProvider instanceof RecommendAutoSceneBean)) {
                continue;
            }
            RecommendAutoSceneBean autoSceneBean = (RecommendAutoSceneBean) typeProvider;
            String originId = autoSceneBean.getId();
            if (TextUtils.equals(ruleId, originId)) {
                isFinded = true;
                bundle.putString("id", originId);
                bundle.putInt("sence_type", 0);
                bundle.putString("video_url", autoSceneBean.getVideoUrl());
                bundle.putString("image_url", autoSceneBean.getImgUrl());
                bundle.putString("rule_info", autoSceneBean.getRuleInfo());
                bundle.putString("sence_name", autoSceneBean.getSceneName());
                bundle.putString("conditions_tip", autoSceneBean.getConditions());
                bundle.putString("actions_tip", autoSceneBean.getActions());
                bundle.putString("timeRange", autoSceneBean.getTimeRange());
                break;
            }
        }
        return isFinded;
    }

    /**
     * These four pages show the offline dialog for an offline device; every other page only gets a
     * toast.
     */
    private static boolean isOfflineDialogActivity(String className) {
        return TextUtils.equals(className, "com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity")
                || TextUtils.equals(className, "com.huawei.app.devicecontrol.activity.devices.DeviceMalfunctionActivity")
                || TextUtils.equals(className, "com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity")
                || TextUtils.equals(className,
                "com.huawei.app.devicecontrol.activity.devices.securitygateway.DeviceHomeActivity");
    }

    /**
     * 处理跳转到设备页的逻辑
     *
     * @param deviceId  deviceId
     * @param className 类名
     * @return 设备对象
     */
    private HiLinkDeviceEntity getOnlineDeviceEntity(String deviceId, String className) {
        // Each failure returns null after telling the user: an empty id or a device missing from
        // the database gives a deleted toast, and a status of "offline" in any letter case, e.g.
        // "OFFLINE", gives the dialog or a toast.
        Logger.printLog(true, TAG, "getValidEntity()");
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printError(true, TAG, "dealWithDeviceHomeActivity deviceId is null");
            ToastUtil.showBottomToastById(R.string.device_had_deleted);
            return null;
        }

        HiLinkDeviceEntity entity = DeviceListUtils.convertDeviceInfoTable2HilinkDeviceEntity(
                DataBaseApi.getSingleDevice(deviceId));
        if (entity == null) {
            ToastUtil.showBottomToastById(R.string.device_had_deleted);
            return null;
        }
        if ("offline".equalsIgnoreCase(entity.getStatus())) {
            boolean isOffline = isOfflineDialogActivity(className);
            if (isOffline) {
                showDeepLinkDeviceOfflineDialog(entity);
            } else {
                ToastUtil.showBottomToastById(R.string.device_is_offline);
            }
            return null;
        }
        return entity;
    }

    /**
     * Returns without a dialog when the entity has no device info, though mDevName is already set.
     * The help entry is matched by product id against its device id, and its data fill the fields
     * the guide listener sends on.
     */
    private void showDeepLinkDeviceOfflineDialog(HiLinkDeviceEntity entity) {
        Logger.printLog(true, TAG, "showDeviceOfflineDialog()");
        mDevName = entity.getDeviceName();
        DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return;
        }
        ArrayList<MainHelpEntity> helpEntities = DataBaseApi.getDeviceList();
        if (helpEntities != null && !helpEntities.isEmpty()) {
            for (MainHelpEntity helpEntity : helpEntities) {
                if (helpEntity != null && TextUtils.equals(deviceInfoEntity.getProductId(), helpEntity.getDeviceId())) {
                    helpDesc = helpEntity.getHelpDesc();
                    mProId = helpEntity.getDeviceId();
                    onlineIcon = helpEntity.getDeviceOnlineIcon();
                    offlineIcon = helpEntity.getDeviceOfflineIcon();
                    mDevType = deviceInfoEntity.getDeviceType();
                    break;
                }
            }
        }
        // Any dialog still showing is closed before customDialog is replaced, so only one offline
        // dialog is held at a time.
        dismissCustomDialog();
        // 拿到view后还要将view和dialog绑定
        View view = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_copy, null, false);
        CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
        builder.mContentView = view;
        builder.mTitle = mActivity.getString(R.string.device_is_offline);
        // The guide link picks between two guide activity class names by isMultipleProcessOpened,
        // passes the device fields with deviceOffline true, then closes the dialog.
        CustomDialog.Builder chainedBuilder = builder.setDeviceOfflinePrompt(new ClickableGuideSpan.ClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent();
                        ActivityStackManager.getInstance();
                        if (ActivityStackManager.isMultipleProcessOpened(mActivity)) {
                            intent.setClassName(mActivity.getPackageName(),
                                    "com.huawei.smarthome.deviceadd.ui.activity"
                                            + ".DeviceSettingGuideActivitySingleProcess");
                        } else {
                            intent.setClassName(mActivity.getPackageName(),
                                    "com.huawei.smarthome.deviceadd.ui.activity"
                                            + ".DeviceSettingGuideActivityMultipleProcess");
                        }
                        intent.putExtra("name", mDevName);
                        intent.putExtra("proId", mProId);
                        intent.putExtra("helpDesc", helpDesc);
                        intent.putExtra("deviceIcon", onlineIcon);
                        intent.putExtra("deviceIcon1", offlineIcon);
                        intent.putExtra("deviceType", mDevType);
                        intent.putExtra("deviceOffline", true);
                        mActivity.startActivity(intent);
                        dismissCustomDialog();
                    }
                }, mDevType)
                .setNegativeButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissCustomDialog();
                    }
                });
        // Lets back or an outside tap close the dialog.
        chainedBuilder.mIsCancelable = true;
        if (TextUtils.equals("", "choose")) {
            customDialog = chainedBuilder.createItemChooser();
        } else {
            customDialog = chainedBuilder.create();
        }
        customDialog.show();
    }

    /**
     * 关闭设备离线弹框
     */
    public final void dismissCustomDialog() {
        // Does nothing when no dialog exists or it is already hidden; after dismissing, the
        // dialog's serial number and type id are cleared.
        if (customDialog != null && customDialog.isShowing()) {
            Logger.printLog(true, TAG, "dismissCustomDialog()");
            customDialog.dismiss();
            customDialog.mDeviceSn = null;
            customDialog.mDeviceTypeId = null;
        }
    }
}
