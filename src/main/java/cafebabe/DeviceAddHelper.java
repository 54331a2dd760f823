/*
 * Static helpers that MainActivity-side code calls for several jobs: device-add flows after
 * auto-scan, the startup permission check, country and account prompts, and region-dependent
 * router configuration. The methods keep no fields of their own. Instead they share state through
 * DataBaseApi internal-storage keys (for example "permission_has_checked" and
 * "current_hw_account_service_country_code"), GrsManager flags, and HomeMbbDeviceControlManager.
 * Two methods sort the region string into the same small set of cases: configRouterByRegion and
 * tryToSetHomeMbbCardInfoByRegion. They then route to private helpers, and those helpers reach
 * applyHomeMbbDeviceInfo or clickToConfigRouterForLocalManager. SSIDs go through fuzzyData before
 * they are written to the log.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.DeviceUpgradeActivity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.login.ui.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Not instantiable; every member is static and works only on its arguments and on the global
 * managers it calls.
 */
public class DeviceAddHelper
{
    /**
     * Log tag used by every log call here, including the HOME&&MBB callback in
     * applyHomeMbbDeviceInfo.
     */
    private static final String TAG = DeviceAddHelper.class.getSimpleName();

    private DeviceAddHelper()
    {
    }

    /**
     * 自动扫描后点击添加设备上报
     *
     * @param addDeviceInfo 自动扫描扫描的设备
     */
    protected static void reportAutoAddDeviceAction(AddDeviceInfo addDeviceInfo)
    {
        // The start line is logged before the null check, so a call with null info still leaves a
        // trace before the error line.
        Object[] startLogParts = {true, " BI dot reportAddDevActionAuto "};
        Logger.writeLog(TAG, Logger.joinLogParts(startLogParts, "|"));
        if (addDeviceInfo != null)
        {
            Object[] productLogParts = {true, " Bi dot reportAddDevActionAuto productId is ",
                addDeviceInfo.getProductId()};
            Logger.writeLog(TAG, Logger.joinLogParts(productLogParts, "|"));
            // Builds the report with no second argument, then sets sessionId to "auto" to mark the
            // request as coming from auto-scan rather than from a page; pageName is cleared for
            // the same reason.
            ReportInfo buildAddDeviceInfo = BiEventReporter2.buildAddDeviceInfo(addDeviceInfo, null);
            buildAddDeviceInfo.sessionId = "auto";
            buildAddDeviceInfo.pageName = null;
            BiEventReporter2.reportAddDeviceRequest(buildAddDeviceInfo);
        }
        else
        {
            Logger.printLog(false, TAG, " BI dot reportAddDevActionAuto info is null!");
        }
    }

    /**
     * 获取设备图片
     *
     * @param addDeviceInfo 设备信息
     * @return 返回设备图片地址
     */
    protected static String getDeviceImageUrl(AddDeviceInfo addDeviceInfo)
    {
        // Stays null unless a branch finds a match, so callers get null for null input, an
        // unmatched device, or a missing device list.
        String deviceIconUrlByIdStrategy = null;
        if (addDeviceInfo == null)
        {
            return null;
        }
        ArrayList<MainHelpEntity> deviceList = DataBaseApi.getDeviceList();
        // Third-party devices are resolved by their own product id, but only when DeviceFacade has
        // a table entry for it; otherwise the result stays null.
        if ("third_device".equals(addDeviceInfo.getSourceType()))
        {
            if (DeviceFacade.getDeviceListTable(addDeviceInfo.getProductId()) != null)
            {
                deviceIconUrlByIdStrategy = AppInitializer.getDeviceIconUrlByIdStrategy(addDeviceInfo.getProductId());
            }
        }
        else if (deviceList != null)
        {
            // Walks the stored device list and stops at the first entry whose device id equals the
            // product id derived from the scanned SSID; null entries are skipped.
            for (MainHelpEntity mainHelpEntity : deviceList)
            {
                if (mainHelpEntity == null)
                {
                    continue;
                }
                else
                {
                    // The product id comes from the scanned SSID, not from
                    // addDeviceInfo.getProductId(), so matching depends on the SSID format that
                    // DeviceInfoFactory2 parses.
                    String productId = DeviceInfoFactory2.getProductIdFromSsid(addDeviceInfo.getSsid());
                    String str = TAG;
                    Object[] logParts = {"slave, database device：", mainHelpEntity.getDeviceModel(), "scaned device",
                        fuzzyData(addDeviceInfo.getSsid())};
                    Logger.writeLog(str, Logger.joinLogParts(logParts, "|"));
                    if (mainHelpEntity.getDeviceId().equals(productId))
                    {
                        deviceIconUrlByIdStrategy = AppInitializer.getDeviceIconUrlByIdStrategy(productId);
                        break;
                    }
                }
            }
        }
        else
        {
            // Reached only when the source is not third_device and the database list is null; a
            // non-empty list with no match returns null without this log line.
            Logger.printLog(false, TAG, "did not match the device image");
        }
        return deviceIconUrlByIdStrategy;
    }

    /**
     * 展示权限弹框
     *
     * @param activity       activity
     * @param showPhone      是否展示手机权限项
     * @param showLocation   是否展示位置权限项
     */
    private static void showPermissionDialog(final Activity activity, boolean showPhone, boolean showLocation) {
        // Silent return when there is no activity or resources, because every string below is read
        // through activity.getResources().
        if (activity == null || activity.getResources() == null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.permission_phone_location_dialog_layout, null);
        TextView pleaseLookFor = view.findViewById(com.huawei.app.about.R.id.comm_custom_dialog_content_text);
        if (pleaseLookFor != null) {
            pleaseLookFor.setText(com.huawei.app.about.R.string.app_normal_use_hint);
        }
        TextView theSettings = view.findViewById(com.huawei.app.about.R.id.comm_custom_dialog_content_text_third);
        if (theSettings != null) {
            theSettings.setText(com.huawei.app.about.R.string.permission_denied_setting);
        }
        // 手机权限项
        View firstItem = view.findViewById(com.huawei.app.about.R.id.item_root_first);
        // Each permission row is hidden with GONE unless requested, so the dialog shows only the
        // missing permissions; with both flags false, only the header texts remain.
        firstItem.setVisibility(showPhone ? View.VISIBLE : View.GONE);
        if (showPhone) {
            TextView firstItemName = view.findViewById(com.huawei.app.about.R.id.first_item_name);
            if (firstItemName != null) {
                firstItemName.setText(com.huawei.app.about.R.string.phone_state_permission);
            }
            TextView firstItemSummery = view.findViewById(com.huawei.app.about.R.id.first_item_summery);
            if (firstItemSummery != null) {
                firstItemSummery.setText(com.huawei.app.about.R.string.wearable_device_management);
            }
        }
        // 位置权限项
        View secondItem = view.findViewById(com.huawei.app.about.R.id.item_root_second);
        secondItem.setVisibility(showLocation ? View.VISIBLE : View.GONE);
        if (showLocation) {
            TextView secondItemName = view.findViewById(com.huawei.app.about.R.id.second_item_name);
            if (secondItemName != null) {
                secondItemName.setText(com.huawei.app.about.R.string.location_state_permission);
            }
            TextView secondItemSummery = view.findViewById(com.huawei.app.about.R.id.second_item_summery);
            if (secondItemSummery != null) {
                secondItemSummery.setText(com.huawei.app.about.R.string.app_permission_location_reason_sub);
            }
        }
        // The title comes from this module's R, while the body and button strings come from the
        // about module's R; both resource sets must be present.
        DialogConfig dialogConfig =
                new DialogConfig(activity.getResources().getString(R.string.dialog_area_title), "");
        dialogConfig.setCustomView(view);
        dialogConfig.setPositiveButtonText(
                activity.getResources().getString(com.huawei.app.about.R.string.phone_permission_denied_setting));
        dialogConfig.setNegativeButtonText(
                activity.getResources().getString(com.huawei.app.about.R.string.phone_permission_denied_text));
        // The positive button records "leakPermissionGoSetting" as "true" before opening system
        // settings, so code elsewhere can tell the user left for settings from this dialog.
        dialogConfig.setButtonCallbacks(new DialogConfig.ConfirmCallback() {//点击“去设置”跳到权限界面
            @Override
            public void onConfirm() {
                DataBaseApi.setInternalStorage("leakPermissionGoSetting", "true");
                PermissionActivity.openAppSettings(activity);
            }
        }, new DialogConfig.ActionCallback() {
            @Override
            public void onAction() {
                // The negative button ends the permission check only for MainActivity; for other
                // activities, dismissing it does nothing more.
                if(activity instanceof MainActivity){
                    ((MainActivity) activity).onPermissionCheckDone();
                }
            }
        });

        // The dialog is shown only for a FragmentActivity; for any other Activity the view is
        // built but never displayed.
        if(activity instanceof FragmentActivity){
            DialogHelper2.showPromptDialog((FragmentActivity) activity,dialogConfig);
        }

    }

    /**
     * 去掉字符串中的 -APP
     *
     * @param input 输入字符串
     * @return 返回结果
     */
    protected static String stripAppSuffix(String input)
    {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(input))
        {
            return input;
        }
        // Acts only when the string ends with -APP followed by a double quote, as in a quoted
        // SSID.
        if (input.endsWith("-APP\"") != true)
        {
            return input;
        }
        // Removes every "-APP", not only the final one; for example "\"Cam-APP\"" becomes
        // "\"Cam\"", while "Cam-APP" without the trailing quote is returned as is.
        return input.replace("-APP", "");
    }

    /**
     * 弹框回来重新调grs检查网络
     *
     * @param activity activity
     */
    protected static void retryGrsNetworkCheck(MainActivity activity)
    {
        if (activity == null)
        {
            return;
        }
        // With a network, it sets the analytics flag and restarts HMS initialisation; without one,
        // it only shows a toast, and the caller must trigger the retry again later.
        if (NetworkUtil.isNetworkAvailable(activity))
        {
            GrsManager.setAnalyticsFlag(true);
            HmsAccountManager.initHmsIfInstalled(activity, false);
        }
        else
        {
            ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.msg_no_network));
        }
    }

    /**
     * 获取GRS账号错误提示信息
     *
     * @param activity activity
     * @return GRS账号错误提示信息
     */
    protected static String getGrsAccountErrorMessage(MainActivity activity)
    {
        if (activity == null)
        {
            return "";
        }
        // Maps the stored account service country code to a string resource id; -1 means no
        // country name resource exists for that code.
        int countryResourceId = CountryResourceLookup.getCountryResourceId(DataBaseApi.getInternalStorage(
            "current_hw_account_service_country_code"));
        String errorMessage;
        if (countryResourceId != -1)
        {
            String string = activity.getString(countryResourceId);
            String countryName = CustCommUtil.getCurrentCountryName();
            // The format string takes four arguments in this order: account country, current
            // country, current country, account country.
            errorMessage = activity.getString(R.string.grs_hms_login_account_is_not_correct_new, string, countryName,
                countryName, string);
        }
        else
        {
            // The fallback message names the current country and the change-country hint, because
            // no account country name is available.
            errorMessage = activity.getString(R.string.grs_hms_login_account_is_not_exist_new,
                CustCommUtil.getCurrentCountryName(),
                activity.getString(com.huawei.app.about.R.string.change_country_other));
        }
        return errorMessage;
    }

    /**
     * 配置homeMbb设备信息
     *
     * @param addDeviceInfo 扫描到的设备信息
     */
    private static void applyHomeMbbDeviceInfo(AddDeviceInfo addDeviceInfo)
    {
        if (addDeviceInfo == null)
        {
            return;
        }
        // Either the stored connect type or the router register state can select a status; the
        // value 2 is checked last, so "un_configured" wins when both conditions hold.
        int connectType = DataBaseApi.getConnectType();
        String str = "";
        if (connectType == 4 || RouterHelper2.getRegisterState() == 4)
        {
            str = HomeMbbDeviceControlManager.getStatusAfterHomeMbbConfigured();
        }
        if (connectType == 2 || RouterHelper2.getRegisterState() == 2)
        {
            str = "un_configured";
        }
        String str2 = TAG;
        Object[] logParts = {"Home&&Mbb setHomeMbbDeviceInfo connectType: ", Integer.valueOf(connectType),
            ", status: ", str, ", ssid: ", fuzzyData(addDeviceInfo.getSsid())};
        Logger.printLog(true, str2, logParts);
        // An empty status means neither 2 nor 4 matched, and the manager is not called.
        if (!TextUtils.isEmpty(str))
        {
            HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(str, addDeviceInfo.getSsid(),
                new ResultCallback20() {
                    @Override
                    public final void onResult(int i, String str, @Nullable Object obj)
                    {
                        Logger.printLog(true, DeviceAddHelper.TAG,
                            "HOME&&MBB setHomeMbbDeviceInfo success: show unconfig");
                        if (TextUtils.equals(HomeMbbDeviceControlManager.getCurrentFragment(), "fragment_tag_home"))
                        {
                            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
                        }
                    }
                }, false);
        }
    }

    /**
     * 未同意协议时打开协议页面
     */
    protected static void showAgreementIfNeeded()
    {
        // Stored agreement data is cleared before isAgreement is read, so the check reflects the
        // state after clearing.
        LoginDialogManager.getInstance();
        UserAgreementUtils.clearAgreementData();
        GdprManager.getInstance();
        if (!GdprManager.isAgreement())
        {
            Context appContext = BaseUtil2.getAppContext();
            if (appContext != null)
            {
                // The activity is named by class string, and it is started from the application
                // context, which is why FLAG_ACTIVITY_NEW_TASK is required; SINGLE_TOP and
                // CLEAR_TOP reuse an existing agreement screen.
                Intent intent = new Intent();
                intent.setClassName(appContext, "com.huawei.smarthome.about.AgreementActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                appContext.startActivity(intent);
            }
        }
    }

    /**
     * 构建国家码不一致的提示信息
     *
     * @param activity activity
     * @return 构建国家码不一致的提示信息
     */
    protected static String buildCountryCodeMismatchMessage(MainActivity activity)
    {
        if (activity == null)
        {
            return "";
        }
        // Account country (stored) and GRS country are each turned into a decorated name; a code
        // with no resource contributes an empty string.
        String internalStorage = DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
        String countryCode = GrsManager.getCountryCode();
        StringBuilder sb = new StringBuilder("");
        if (CountryResourceLookup.getCountryResourceId(internalStorage) != -1)
        {
            // Outside the HK locale the name is wrapped as "  (name) "; in HK it is wrapped in
            // corner brackets, as in 「name」.
            if (true != TextUtils.equals(LocaleUtil.getCountry(), "HK"))
            {
                sb.append("  (");
                sb.append(activity.getString(CountryResourceLookup.getCountryResourceId(internalStorage)));
                sb.append(") ");
            }
            else
            {
                sb.append("「");
                sb.append(activity.getString(CountryResourceLookup.getCountryResourceId(internalStorage)));
                sb.append("」");
            }
        }
        StringBuilder sb2 = new StringBuilder("");
        if (CountryResourceLookup.getCountryResourceId(countryCode) != -1)
        {
            if (true != TextUtils.equals(LocaleUtil.getCountry(), "HK"))
            {
                sb2.append("  (");
                sb2.append(activity.getString(CountryResourceLookup.getCountryResourceId(countryCode)));
                sb2.append(") ");
            }
            else
            {
                sb2.append("「");
                sb2.append(activity.getString(CountryResourceLookup.getCountryResourceId(countryCode)));
                sb2.append("」");
            }
        }
        // The format receives the GRS country first and the account country second.
        return activity.getString(R.string.grs_hms_login_account_is_not_correct, sb2.toString(), sb.toString());
    }

    /**
     * 检测activity是否已经销毁
     *
     * @param activity activity
     * @return 检测activity是否已经销毁
     */
    protected static boolean isActivityAlive(MainActivity activity)
    {
        // Null, destroyed and finishing activities all count as not alive, each with its own error
        // log line.
        if (activity == null)
        {
            Logger.printError(true, TAG, "Activity is null");
            return false;
        }
        if (activity.isDestroyed() || activity.isFinishing())
        {
            Logger.printError(true, TAG, "Activity has been destroy or finishing");
            return false;
        }
        return true;
    }

    /**
     * MainEventHandler (action_logout_reinitialize): true when the stored service country code differs from
     * the GRS country code, the comparison MainActivity makes for "hms_and_select_area_disagree".
     */
    static boolean isCountryCodeChanged(String countryCode)
    {
        // TextUtils.equals treats two nulls as equal, so a null code with a null GRS code reports
        // no change.
        return !TextUtils.equals(GrsManager.getCountryCode(), countryCode);
    }

    /**
     * 判断国家码是否允许登录后使用
     *
     * @param countryCode 国家码
     * @return 判断国家码是否允许登录后使用
     */
    protected static boolean isCountryCodeAllowed(String countryCode)
    {
        Object[] objArr = {"judgeGrsLogic : account countryCode is ", countryCode};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);
        // An empty or null account code is allowed, so login is blocked only for a non-empty code
        // that CustCommUtil does not support.
        if (TextUtils.isEmpty(countryCode))
        {
            return true;
        }
        if (!CustCommUtil.isSupportedCountry(countryCode))
        {
            return false;
        }
        return true;
    }

    /**
     * 跳转到首页
     *
     * @param addDeviceInfo 设备信息
     */
    protected static void jumpToHomeFragment(AddDeviceInfo addDeviceInfo)
    {
        if (addDeviceInfo == null)
        {
            Logger.printError(true, TAG, "Home&&Mbb jumpToHomeFragment info is null");
            return;
        }
        // Outdoor CPE devices always trigger a device-list refresh and skip the SSID checks below.
        if (DeviceInfoUtils.isOutdoorCpe(addDeviceInfo.getDeviceId()))
        {
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
            Object[] refreshLogParts = {"refresh Home fragment when outdoor cpe"};
            Logger.writeLog(TAG, Logger.joinLogParts(refreshLogParts, "|"));
            Logger.writeLogFile(TAG, refreshLogParts);
            return;
        }
        String connectionWifiSsid = NetworkUtils2.getConnectionWifiSsid(BaseUtil2.getAppContext());
        String homeMbbSsid = HomeMbbDeviceControlManager.getHomeMbbSsid();
        String currentFragment = HomeMbbDeviceControlManager.getCurrentFragment();
        String str = TAG;
        Object[] ssidLogParts = {"Home&&Mbb jumpToHomeFragment currentSsid: ", fuzzyData(connectionWifiSsid),
            ", homeMbbSsid: ", fuzzyData(homeMbbSsid),
            ", info: ", fuzzyData(addDeviceInfo.getSsid()), ", currentFragment: ", currentFragment};
        Logger.printLog(true, str, ssidLogParts);
        // Continues only when the current Wi-Fi SSID equals both the home MBB SSID and the
        // device's SSID; any mismatch only logs an error.
        if (!TextUtils.equals(connectionWifiSsid, homeMbbSsid) || !TextUtils.equals(connectionWifiSsid,
                addDeviceInfo.getSsid()))
        {
            Logger.printError(true, TAG, "Home&&Mbb jumpToHomeFragment SSIDs are not same");
        }
        else if (HomeMbbDeviceControlManager.isHiLinkWifiConnected())
        {
            if (TextUtils.equals(currentFragment, "fragment_tag_home"))
            {
                Logger.printLog(true, TAG, "Home&&Mbb jumpToHomeFragment refresh Home fragment");
                EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
            }
            else
            {
                Logger.printLog(true, TAG, "Home&&Mbb jumpToHomeFragment transfer to Home fragment");
                EventBus.post(new EventBus.Event2("change_to_home_fragment"));
            }
        }
        else
        {
            Logger.printLog(true, TAG, "Home&&Mbb jumpToHomeFragment configure later");
        }
    }

    /**
     * 进入设备升级页面
     *
     * @param context   context
     * @param isChecked 多选框状态
     * @param activity  activity
     */
    protected static void openDeviceUpgrade(Context context, MainActivity activity, boolean isChecked)
    {
        if (activity == null)
        {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, DeviceUpgradeActivity.class);
        // The checkbox state is stored as "true" or "false" before the upgrade screen starts, so
        // that screen can read it on launch.
        DataBaseApi.setInternalStorage("is_app_update_checked", String.valueOf(isChecked));
        activity.startActivity(intent);
    }

    /**
     * 处理存在新的网关/宽带猫等版本
     *
     * @param activity activity
     */
    protected static void handleRouterNewVersionOk(MainActivity activity)
    {
        if (activity == null)
        {
            return;
        }
        Logger.printLog(true, TAG, "handleRouterNewVersionOK: enter ");
        activity.startActivity(new Intent(activity, DeviceUpgradeActivity.class));
    }

    /**
     * 根据region设置主机信息
     *
     * @param router  路由状态
     * @param addDeviceInfo 设备信息
     */
    protected static void tryToSetHomeMbbCardInfoByRegion(String router, AddDeviceInfo addDeviceInfo)
    {
        if (addDeviceInfo == null)
        {
            Logger.printError(true, TAG, "Home&&Mbb deviceInfo is null");
            return;
        }
        // Computed before the region check and passed on, so the device-type test is evaluated
        // even when the region ends the flow.
        boolean isHomeOrMbbOrRepeaterDevice = DeviceUtils.isHomeOrMbbOrRepeaterDevice(addDeviceInfo.getDeviceTypeId(),
            addDeviceInfo.getFactoryId());
        int connectType = DataBaseApi.getConnectType();
        String region = CustCommUtil.getRegion();
        Logger.printLog(true, TAG, "Home&&Mbb tryToSetHomeMbbCardInfoByRegion connect: ", Integer.valueOf(connectType),
                ", isHomeMbb: ", Boolean.valueOf(isHomeOrMbbOrRepeaterDevice));
        // The char 65535 marks "no region matched"; each hash constant is checked together with
        // equals on the named string, so only an exact region string selects a case.
        char c = 65535;
        int hashCode = region.hashCode();
        if (hashCode != -373298469)
        {
            if (hashCode != 2862)
            {
                if (hashCode == 387754465 && region.equals("FOREIGNCLOUD"))
                {
                    c = 2;
                }
            }
            else if (region.equals("ZH"))
            {
                c = 0;
            }
        }
        else if (region.equals("OVERSEA"))
        {
            c = 1;
        }
        // Case 0 (ZH) falls through to the domestic check below; case 1 (OVERSEA) only logs; case
        // 2 (FOREIGNCLOUD) needs the oversea cloud local manager; any other region returns
        // silently.
        if (c != 0)
        {
            if (c == 1)
            {
                Logger.printLog(true, TAG, "Home&&Mbb tryToSetHomeMbbCardInfoByRegion cloud not oversea");
                return;
            }
            else if (c != 2)
            {
                return;
            }
            else
            {
                if (HomeMbbDeviceControlManager.isEnableOverseaCloudLocalManager())
                {
                    tryToSetHomeMbbDeviceInfo(isHomeOrMbbOrRepeaterDevice, router, addDeviceInfo);
                    return;
                }
                Logger.printLog(true, TAG, "Home&&Mbb tryToSetHomeMbbCardInfoByRegion cloud oversea not enable");
                return;
            }
        }
        if (HomeMbbDeviceControlManager.isEnableDomesticLocalManager())
        {
            tryToSetHomeMbbDeviceInfo(isHomeOrMbbOrRepeaterDevice, router, addDeviceInfo);
            return;
        }
        Logger.printLog(true, TAG, "Home&&Mbb tryToSetHomeMbbCardInfoByRegion domestic not enable");
    }

    /**
     * 检查权限并继续后续流程
     *
     * @param activity MainActivity
     */
    public static void checkPermissionsAndProceed(final MainActivity activity) {
        // When phone permission is exempt, only location permissions are checked and requested;
        // otherwise each set also includes phone permissions.
        final boolean isPhonePermission = CustCommUtil.isPhonePermissionExempt();//是否免除手机权限
        String[] arrayOfString = isPhonePermission
                ? PermissionUtils.coarseLocationPermissions : PermissionUtils.coarseLocationAndPhonePermissions;
        String[] arrayOfLocationPermissions = isPhonePermission
                ? PermissionUtils.locationPermissions : PermissionUtils.locationAndPhonePermissions;
        boolean isCoarseLocationGranted = PermissionUtils.getInstance().hasPermissions(activity, arrayOfString);
        boolean isLocationGranted = PermissionUtils.getInstance().hasPermissions(activity, arrayOfLocationPermissions);
        // The two stored flags make this a multi-call flow. On the first call, neither flag is set
        // and the runtime request may start. On the next call, permission_has_checked is set, so
        // the result dialog runs once and both remaining flags are set. On later calls, the early
        // return at permission_deny_tip_has_shown applies.
        boolean isNetworkProtocolChecked = "true".equals(DataBaseApi.getInternalStorage("permission_has_checked"));
        boolean isLeakPermissionChecked = "true".equals(DataBaseApi.getInternalStorage("permission_phone_has_checked"));
        if (isNetworkProtocolChecked && !isLeakPermissionChecked) {
            String str = TAG;
            Object[] checkedLogParts = {"permissionPhoneLocationChecked is false"};
            Logger.writeLog(str, Logger.joinLogParts(checkedLogParts, "|"));
            Logger.writeLogFile(str, checkedLogParts);
            // Both flags are written before the dialog is shown, so a crash or restart while the
            // dialog is open does not show it again.
            DataBaseApi.setInternalStorage("permission_phone_has_checked", "true");
            DataBaseApi.setInternalStorage("permission_deny_tip_has_shown", "true");
            boolean isFineLocationGranted = PermissionUtils.getInstance().hasPermissions(activity,
                    PermissionUtils.fineLocationPermissions);
            boolean isPhoneGranted = PermissionUtils.getInstance().hasPermissions(activity,
                    PermissionUtils.phoneStatePermissions);
            Object[] grantLogParts = {"isPhoneGranted = ", Boolean.valueOf(isPhoneGranted), " isLocationGranted = ", Boolean.valueOf(isFineLocationGranted)};
            Logger.writeLog(TAG, Logger.joinLogParts(grantLogParts, "|"));
            Logger.writeLogFile(TAG, grantLogParts);
            // In the global region only fine location decides; a missing phone permission never
            // blocks there.
            if (CustCommUtil.isGlobalRegion()) {
                if (isFineLocationGranted) {
                    activity.onPermissionCheckDone();
                } else {
                    // For example, with fine location denied this shows the dialog with only the
                    // location row visible.
                    showPermissionDialog(activity, false, !isFineLocationGranted);
                }
            } else {
                // For example, outside the global region with phone not exempt, phone denied and
                // fine location granted: the dialog shows only the phone row.
                if (CustCommUtil.isPhonePermissionExempt()) {//免除手机权限时视为已授权
                    isPhoneGranted = true;
                }
                if (isPhoneGranted && isFineLocationGranted) {
                    activity.onPermissionCheckDone();
                } else {
                    showPermissionDialog(activity, !isPhoneGranted, !isFineLocationGranted);
                }
            }
            return;
        }
        // Once the deny tip has been shown, the method returns without calling
        // onPermissionCheckDone; the caller must not wait on it.
        if ("true".equals(DataBaseApi.getInternalStorage("permission_deny_tip_has_shown"))) {
            String str3 = TAG;
            Object[] shownLogParts = {"permissionDenyTipHasShown"};
            Logger.writeLog(str3, Logger.joinLogParts(shownLogParts, "|"));
            Logger.writeLogFile(str3, shownLogParts);
            return;
        }
        int i = Build.VERSION.SDK_INT;
        // On API 26+, the fine-location set decides whether to request; on 23–25 the coarse set
        // decides, but the request still uses the fine-location array. The request starts only if
        // the check was never done before, and the flag is stored right after launching.
        if (i >= Build.VERSION_CODES.O) {//Android 8.0 及以上
            if (!isLocationGranted && !isNetworkProtocolChecked) {
                PermissionActivity.startForResult(activity, arrayOfLocationPermissions);
                DataBaseApi.setInternalStorage("permission_has_checked", "true");
            } else {
                activity.onPermissionCheckDone();
            }
        } else if (i >= Build.VERSION_CODES.M) {//Android 6.0 及以上
            if (!isCoarseLocationGranted && !isNetworkProtocolChecked) {
                PermissionActivity.startForResult(activity, arrayOfLocationPermissions);
                DataBaseApi.setInternalStorage("permission_has_checked", "true");
            } else {
                activity.onPermissionCheckDone();
            }
        } else {
            // Below API 23 there are no runtime permissions, so the check completes immediately.
            activity.onPermissionCheckDone();
        }
    }

    /**
     * 满足条件时设置家&&移设备信息
     *
     * @param isHomeOrMbbOrRepeaterDevice 是否为家&&移或中继设备
     * @param router                      路由状态
     * @param addDeviceInfo               设备信息
     */
    private static void tryToSetHomeMbbDeviceInfo(boolean isHomeOrMbbOrRepeaterDevice, String router,
        AddDeviceInfo addDeviceInfo)
    {
        // All three must hold: the device is a home, MBB or repeater type, the router state is
        // exactly "unconfig_router", and HiLink Wi-Fi is connected.
        if (isHomeOrMbbOrRepeaterDevice && TextUtils.equals(router, "unconfig_router")
            && HomeMbbDeviceControlManager.isHiLinkWifiConnected())
        {
            applyHomeMbbDeviceInfo(addDeviceInfo);
            Logger.printLog(true, TAG, "Home&&Mbb tryToSetHomeMbbDeviceInfo setHomeMbbDeviceInfo");
        }
        else
        {
            Logger.printLog(true, TAG, "Home&&Mbb tryToSetHomeMbbDeviceInfo not setHomeMbbDeviceInfo");
        }
    }

    /**
     * 是否展示自动扫描弹窗
     *
     * @param activity     activity
     * @param info         设备信息
     * @param customDialog 弹窗
     * @return 是否展示自动扫描弹窗
     */
    protected static boolean showAutoScanDialog(MainActivity activity, AddDeviceInfo info, CustomDialog customDialog)
    {
        // Each refusal returns false, so the caller shows the auto-scan dialog only when every
        // check below passes.
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
        {
            Logger.printLog(true, TAG, "showAutoScanDialog: Activity has been destroy or finishing");
            return false;
        }
        // A dialog that is already showing blocks a second one; a null dialog counts as not
        // showing.
        boolean isDialogShowing = customDialog != null && customDialog.isShowing();
        if (isDialogShowing)
        {
            Logger.printLog(true, TAG, "showAutoScanDialog: dialog is showing");
            return false;
        }
        // Null info and device type ids "001" and "061" are rejected; the log calls these router
        // types.
        if (info == null || TextUtils.equals(info.getDeviceTypeId(), "001") || TextUtils.equals(info.getDeviceTypeId(), "061"))
        {
            Logger.printError(true, TAG, "show dialog type is router");
            return false;
        }
        if (DeviceUtils.isSmartSpeaker(info.getDeviceTypeId(), info.getFactoryId()))
        {
            return false;
        }
        if (DeviceInfoFactory2.isPlcDeviceType(info.getDeviceTypeId()))
        {
            Logger.printError(true, TAG, "show dialog type is child router");
            return false;
        }
        //其它未识别的设备不弹窗
        if ("unknown".equals(info.getSourceType()))
        {
            if (!AutoScanDeviceService.hasUnknownDevice(info))
            {
                CloudHostChecker.checkCloudHost();
                AutoScanDeviceService.addUnknownDevice(info);
            }
            return false;
        }
        return true;
    }

    /**
     * 检测是否能弹窗
     *
     * @param activity     MainActivity
     * @param customDialog 自定义弹窗
     * @param needCheck    是否需要检查
     * @return 是否能弹窗
     */
    protected static boolean isEnableCustomDialog(boolean needCheck, MainActivity activity, CustomDialog customDialog)
    {
        // The checks run in order: existing dialog, scan dialog manager idle, MainActivity on top,
        // and optionally the interceptor; the first that fails returns false.
        if (activity == null)
        {
            return false;
        }
        boolean isDialogShowing = customDialog != null && customDialog.isShowing();
        if (isDialogShowing)
        {
            Logger.printLog(true, TAG, "isEnableCustomDialog FALSE");
            return false;
        }
        if (!ScanDialogManager.isDialogIdle())
        {
            Logger.printLog(true, TAG, "isEnableCustomDialog isShowScanDeviceDialog() false");
            return false;
        }
        if (!isMainActivityAtTop(activity))
        {
            Logger.printLog(true, TAG, "isEnableCustomDialog MainActivity is not at top");
            return false;
        }
        if (needCheck)
        {
            // When needCheck is true, the dialog is refused whenever
            // OperateInterceptor.shouldInterceptDialog returns false.
            if (!OperateInterceptor.shouldInterceptDialog(activity))
            {
                Logger.printLog(true, TAG, "isEnableCustomDialog intercept dialog");
                return false;
            }
        }
        return true;
    }

    /**
     * 判断mainActivity 是否在栈顶
     *
     * @param activity activity
     * @return 是否在栈顶
     */
    protected static boolean isMainActivityAtTop(MainActivity activity)
    {
        if (activity == null)
        {
            return false;
        }
        // Compares class names rather than instances, so any MainActivity instance on top of the
        // stack counts.
        String name = activity.getClass().getName();
        ActivityStackManager.getInstance();
        Activity currentActivity = ActivityStackManager.currentActivity();
        String str = null;
        if (currentActivity != null)
        {
            str = currentActivity.getClass().getName();
        }
        Boolean.valueOf(BaseUtil2.getAppStatus().isInBackground);
        // A null top activity gives a null name, which never equals a real class name, so the
        // result is false; the app must also be in the foreground.
        return TextUtils.equals(name, str) && !BaseUtil2.getAppStatus().isInBackground;
    }

    /**
     * 打开国家选择页
     *
     * @param activity MainActivity
     */
    protected static void openCountrySelect(MainActivity activity)
    {
        if (activity == null)
        {
            return;
        }
        // The knowledge flag is set and the login flag cleared before the country screen opens,
        // presumably so that code can read them when it returns.
        GrsManager.setKnowledgeFlag(true);
        GrsManager.setLoginFlag(false);
        Intent intent = new Intent();
        intent.setClassName(BaseUtil2.getAppContext(), "com.huawei.smarthome.mine.CountrySelectActivity");
        activity.startActivity(intent);
    }

    /**
     * 在dialog显示后设置属性
     *
     * @param dialog  dialog
     * @param handler handler
     */
    protected static void postDialogAttributes(final Dialog dialog, Handler handler)
    {
        // Nothing is posted unless the dialog is already showing, because the window attributes
        // are applied to a live window.
        if (handler == null || dialog == null || !dialog.isShowing())
        {
            return;
        }
        // Posting to the handler defers the layout call until after the current message, when the
        // dialog window has been laid out.
        handler.post(new Runnable() {
            @Override
            public final void run()
            {
                ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), dialog.getContext());
            }
        });
    }

    /**
     * 取消国家验证弹窗
     *
     * @param customDialog customDialog
     */
    protected static void dismissRegisterCountryCodeEmptyDialog(CustomDialog customDialog)
    {
        if (customDialog != null && customDialog.isShowing())
        {
            Logger.printLog(true, TAG, "dismissRegisterCountryCodeEmptyDialog");
            // The analytics flag is cleared only when a showing dialog is actually dismissed; a
            // hidden or null dialog leaves it unchanged.
            GrsManager.setAnalyticsFlag(false);
            customDialog.dismiss();
        }
    }

    /**
     * 删除配网消息
     *
     * @param hiLinkDeviceEntity hiLinkDeviceEntity
     * @param delayMessageList   delayMessageList
     */
    protected static void removeHomeMbbMessage(HiLinkDeviceEntity hiLinkDeviceEntity, List<Message> delayMessageList)
    {
        if (hiLinkDeviceEntity == null)
        {
            return;
        }
        // Finds the first delayed message with what == 16 whose HiLinkDeviceEntity has the same
        // device id, and removes at most that one.
        if (delayMessageList != null && delayMessageList.size() > 0)
        {
            Message messageToDelete = null;
            for (Message message : delayMessageList)
            {
                if (message.obj instanceof HiLinkDeviceEntity)
                {
                    HiLinkDeviceEntity delayedEntity = (HiLinkDeviceEntity) message.obj;
                    if (message.what == 16 && TextUtils.equals(hiLinkDeviceEntity.getDeviceId(),delayedEntity.getDeviceId()))
                    {
                        messageToDelete = message;
                        break;
                    }
                }
            }
            if (messageToDelete != null)
            {
                // Removal happens after the loop, because removing during the for-each would throw
                // ConcurrentModificationException.
                delayMessageList.remove(messageToDelete);
            }
        }
    }

    /**
     * 使用LocalManager启动配网
     *
     * @param apConnected    展示类型
     * @param connectProdId  与热点相关的链接ProdId
     * @param info           当前识别设备信息
     * @param activity       activity
     * @param activityHelper 用于跳转到设备连接界面
     */
    private static void clickToConfigRouterForLocalManager(int apConnected, String connectProdId,
        AddDeviceInfo info, MainActivity activity, HomeMainPresenter activityHelper)
    {
        if (activityHelper == null || activity == null || info == null)
        {
            Logger.printError(true, TAG, "mActivityHelper or info is null");
            return;
        }
        String str = TAG;
        Object[] logParts = {"clickToConfigRouterForLocalManager: showType ", Integer.valueOf(apConnected),
            " productId:", info.getProductId()};
        Logger.writeLog(str, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(str, logParts);
        // Show type 2 with device type "061" takes the install path. An outdoor CPE product opens
        // its install guide. If the phone is already on connectProdId's SSID, the MBB setup starts
        // directly. Otherwise the SSID connect flow runs.
        if (apConnected == 2 && TextUtils.equals(info.getDeviceTypeId(), "061"))
        {
            if (DeviceAccessHelper.isOutdoorCpeProduct(info.getProductId()))
            {
                DeviceConnectHelper.startOutdoorCpeInstallGuide(activity, info.getProductId(), connectProdId);
                return;
            }
            if (!TextUtils.isEmpty(connectProdId) && WifiHelper.isCurrentSsidConnected(connectProdId))
            {
                activityHelper.configureMbbDevice(true);
                return;
            }
            DeviceConnectHelper.handleSsidConnect(activity, info, connectProdId);
            return;
        }
        // Every other path reports the auto-add action first, then picks an action: configure the
        // connected unconfigured router, configure the router when apConnected is 2, or start a
        // diagnose scan.
        reportAutoAddDeviceAction(info);
        if (activityHelper.isConnectRouterUnconfig(info))
        {
            Logger.printLog(true, TAG, "call configConnectRouter");
            // The local-manager path asks for the card to be shown after configuration;
            // configRouterByRegion's non-local path leaves that setting as it was.
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
            activityHelper.configConnectRouter();
        }
        else if (apConnected == 2)
        {
            Logger.printLog(true, TAG, "go to configure the router");
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
            activityHelper.configRouter();
        }
        else if (DeviceUtils.isSupportSlaveRouter())
        {
            Logger.printLog(true, TAG, "set routing to add sub-routes");
            activityHelper.startDeviceDiagnoseScan(info);
        }
        else
        {
            Logger.printLog(true, TAG, "single packet routing to add sub-routes");
            activityHelper.startDeviceDiagnoseScan(info);
        }
    }

    /**
     * 取消国家验证弹窗
     *
     * @param activity     activity
     * @param customDialog customDialog
     */
    protected static void dismissGrsDisagreeDialog(MainActivity activity, CustomDialog customDialog)
    {
        if (activity == null)
        {
            return;
        }
        // Upgrade and knowledge flags are cleared even when no dialog is showing.
        GrsManager.setUpgradeFlag(false);
        GrsManager.setKnowledgeFlag(false);
        if (customDialog != null && customDialog.isShowing())
        {
            Logger.printLog(true, TAG, "dismissGrsDisagreeDialog");
            customDialog.dismiss();
        }
        // The retry works like retryGrsNetworkCheck, except that it sets the HA flag instead of
        // the analytics flag.
        if (NetworkUtil.isNetworkAvailable(activity))
        {
            GrsManager.setHaFlag(true);
            HmsAccountManager.initHmsIfInstalled(activity, false);
        }
        else
        {
            ToastUtil.showShortToast(activity, activity.getResources().getString(R.string.msg_no_network));
        }
    }

    /**
     * 配置路由region
     *
     * @param apConnected    展示类型
     * @param connectProdId  与热点相关的链接ProdId
     * @param configAdvanced 当前识别设备信息
     * @param activity       activity
     * @param activityHelper activityHelper
     */
    protected static void configRouterByRegion(int apConnected, String connectProdId,
        AddDeviceInfo configAdvanced, MainActivity activity, HomeMainPresenter activityHelper)
    {
        if (activity == null || activityHelper == null)
        {
            return;
        }
        // The char 65535 marks "no region matched"; hash constants are checked together with
        // equals, giving ZH=0, MY=1, FOREIGNCLOUD=2 and OVERSEA=3.
        char c = 65535;
        String region = CustCommUtil.getRegion();
        // RouterHelper is initialised before any branch, even when the region later causes an
        // early return.
        RouterHelper.init();
        int hashCode = region.hashCode();
        if (hashCode != -373298469)
        {
            if (hashCode != 2476)
            {
                if (hashCode != 2862)
                {
                    if (hashCode == 387754465 && region.equals("FOREIGNCLOUD"))
                    {
                        c = 2;
                    }
                }
                else if (region.equals("ZH"))
                {
                    c = 0;
                }
            }
            else if (region.equals("MY"))
            {
                c = 1;
            }
        }
        else if (region.equals("OVERSEA"))
        {
            c = 3;
        }
        // ZH uses the domestic local manager and MY the cloud oversea local manager when each is
        // enabled. If disabled, the card-after-configuration setting is turned off and the default
        // path runs. FOREIGNCLOUD and OVERSEA go straight to the default path; unmatched regions
        // return.
        if (c != 0)
        {
            if (c != 1)
            {
                if (c != 2 && c != 3)
                {
                    return;
                }
            }
            else
            {
                if (HomeMbbDeviceControlManager.isEnableCloudOverseaLocalManager())
                {
                    clickToConfigRouterForLocalManager(apConnected, connectProdId, configAdvanced, activity,
                        activityHelper);
                    return;
                }
                HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
            }
        }
        else
        {
            if (HomeMbbDeviceControlManager.isEnableDomesticLocalManager())
            {
                clickToConfigRouterForLocalManager(apConnected, connectProdId, configAdvanced, activity, activityHelper);
                return;
            }
            HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(false);
        }
        // Null info is rejected only here, before the default path; the local-manager helper
        // checks it on its own.
        if (activity == null || activityHelper == null || configAdvanced == null)
        {
            Logger.printError(true, TAG, "mActivityHelper or info is null");
            return;
        }
        // On the default path the outdoor CPE check comes before the show-type test, so it applies
        // to every device type, not only "061".
        if (DeviceAccessHelper.isOutdoorCpeProduct(configAdvanced.getProductId()))
        {
            DeviceConnectHelper.startOutdoorCpeInstallGuide(activity, configAdvanced.getProductId(), connectProdId);
            return;
        }
        if (apConnected == 2 && TextUtils.equals(configAdvanced.getDeviceTypeId(), "061"))
        {
            if (!TextUtils.isEmpty(connectProdId) && WifiHelper.isCurrentSsidConnected(connectProdId))
            {
                // Passes false where the local-manager path passes true to configureMbbDevice.
                activityHelper.configureMbbDevice(false);
                return;
            }
            DeviceConnectHelper.handleSsidConnect(activity, configAdvanced, connectProdId);
            return;
        }
        reportAutoAddDeviceAction(configAdvanced);
        if (activityHelper.isConnectRouterUnconfig(configAdvanced))
        {
            Logger.printLog(true, TAG, "call configConnectRouter");
            activityHelper.configConnectRouter();
        }
        else if (apConnected == 2)
        {
            Logger.printLog(true, TAG, "go to configure the router");
            activityHelper.configRouter();
        }
        else if (DeviceUtils.isSupportSlaveRouter())
        {
            Logger.printLog(true, TAG, "set routing to add sub-routes");
            activityHelper.startDeviceDiagnoseScan(configAdvanced);
        }
        else
        {
            Logger.printLog(true, TAG, "single packet routing to add sub-routes");
            activityHelper.startDeviceDiagnoseScan(configAdvanced);
        }
    }

    /**
     * 通过反射调用 fuzzyData 对数据做模糊处理
     *
     * @param data 原始数据
     * @return 模糊处理后的数据
     */
    private static Object fuzzyData(String data)
    {
        try
        {
            // Finds the class through ClassResolver and calls its static fuzzyData(String) by
            // reflection; the result is used only as a log argument.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                .invoke(null, data);
        }
        catch (Throwable e)
        {
            // Reflection wraps exceptions thrown by the target method; the cause is rethrown when
            // present, so callers see the original exception, unchecked.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so a checked Throwable escapes without a throws
        // clause; the RuntimeException return type only lets callers write "throw rethrow(...)",
        // and the method never returns normally.
        throw (T) thrown;
    }
}
