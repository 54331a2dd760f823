package com.huawei.smarthome.localplugin.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetManager;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.CommonUtils3;
import cafebabe.DeviceHelper;
import cafebabe.JsonUtil2;
import cafebabe.LogUtil;
import cafebabe.PluginServiceBridge;
import cafebabe.RePluginDelegate;
import cafebabe.ClassResolver;
import cafebabe.SharedPrefsHelper;
import cafebabe.StringUtil;
import cafebabe.VirtualMachineUtil;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.localplugin.LocalPluginInfo;
import com.huawei.smarthome.localplugin.PluginDataInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 端侧插件工具类
 *
 */
public class LocalPluginUtil {
    private static final int INPUT_STREAM_READ_ERROR = -1;
    private static final String LOCAL_PLUGIN_ON_APP_VERSION_PRE = "local_plugin_on_app_version_";
    private static final String PRODUCT_ID_SEPARATOR = "_";
    private static final String PLUGIN_INFO_NAME = "localPlugin.json";
    private static final String PLUGIN_CONFIG_DIR = "plugins" + File.separator + "configs";
    private static final String TAG = LocalPluginUtil.class.getSimpleName();
    private static final List<String> HEADSET_PRODUCT_ID_LIST = Arrays.asList("004O", "ZB02");
    private static final String PLUGIN_VERSION_CODE_HW = "Plugin_Version_Code_hw";
    private static final String PLUGIN_INFO_TYPE = "PluginInfo_Type";
    private static final int PLUGIN_DOWNLOAD_TYPE_HW_MARKET_CODE = 1;

    private static final int INSTALLED_STATE = 1;
    private static final String ACCESSORY_DEFAULT_LOCAL_PLUGIN_INFO_NAME = "accessory";
    private static final Map<String, String> NET_CONFIG_TYPE_LOCAL_PLUGIN_MAP = new HashMap<>(10);

    // Encoded data from which the config file name is built
    private static final byte[] ENCODED_DATA = {61, 110, 12, -45, 5, -10, 0, 13, -26, 30, 11, -12, 4, 7, -62, 62,
        11, -2, 1};

    private static ServiceConnection sServiceConnection;

    static {
        NET_CONFIG_TYPE_LOCAL_PLUGIN_MAP.put("bleRegisterAccessory", ACCESSORY_DEFAULT_LOCAL_PLUGIN_INFO_NAME);
        sServiceConnection = new ServiceConnection() {
            /**
             * service引用已经成功获取到
             *
             * @param name   参数1
             * @param binder 参数2
             */
            @Override
            public final void onServiceConnected(ComponentName name, IBinder binder) {
                Object[] connectedArgs = {"onServiceConnected"};
                LogUtil.printInfo(TAG, LogUtil.join(connectedArgs, "|"));
                LogUtil.recordInfo(TAG, connectedArgs);
                if (name != null) {
                    Object[] nameArgs = {"bind service success componentName=", name.getClassName()};
                    LogUtil.printInfo(TAG, LogUtil.join(nameArgs, "|"));
                    LogUtil.recordInfo(TAG, nameArgs);
                }
            }

            /**
             * service引用已经断开连接
             *
             * @param name 参数1
             */
            @Override
            public final void onServiceDisconnected(ComponentName name) {
                Object[] disconnectedArgs = {"onServiceDisconnected"};
                LogUtil.printInfo(TAG, LogUtil.join(disconnectedArgs, "|"));
                LogUtil.recordInfo(TAG, disconnectedArgs);
                if (name != null) {
                    Object[] nameArgs = {"unbind service componentName=", name.getClassName()};
                    LogUtil.printInfo(TAG, LogUtil.join(nameArgs, "|"));
                    LogUtil.recordInfo(TAG, nameArgs);
                }
            }
        };
    }

    private LocalPluginUtil() {

    }

    /**
     * initDefaultPluginInfo
     *
     * @param productId productId
     */
    public static void initDefaultPluginInfo(String productId) {
        if (StringUtil.isEmpty(productId)) {
            return;
        }
        Object[] startArgs = {"initDefaultPluginInfo, productId=", productId};
        LogUtil.printInfo(TAG, LogUtil.join(startArgs, "|"));
        LogUtil.recordInfo(TAG, startArgs);
        PluginInfoTable pluginInfo = PluginInfoTableManager.getInstance().getInstalledInfo(productId);
        if (pluginInfo != null) {
            updatePluginTableIfNeed(productId, pluginInfo);
            Object[] installedArgs = {"initDefaultPluginInfo plugin has installed, productId=", productId};
            LogUtil.printInfo(TAG, LogUtil.join(installedArgs, "|"));
            LogUtil.recordInfo(TAG, installedArgs);
            return;
        }
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(productId); // 插件白名单
        if (entity == null) {
            Object[] missingArgs = {"not in deviceListTable, productId=", productId};
            LogUtil.printInfo(TAG, LogUtil.join(missingArgs, "|"));
            LogUtil.recordInfo(TAG, missingArgs);
            return;
        }
        if (IotHostManager.getInstance().isCommercialCloud() && DeviceHelper.isAccessory(entity.getDeviceId())) {
            insertDefaultPluginInfo(productId, ACCESSORY_DEFAULT_LOCAL_PLUGIN_INFO_NAME);
            return;
        }
        insertDefaultPluginInfo(productId, getLocalPluginConfigTypeName(productId));
    }

    private static void updatePluginTableIfNeed(String productId, PluginInfoTable pluginInfoTable) {
        if (StringUtil.isEmpty(productId) || pluginInfoTable == null) {
            return;
        }
        String pluginConfigOnAppVersion = DataBaseApi.getInternalStorage(
            LOCAL_PLUGIN_ON_APP_VERSION_PRE + productId);
        Object[] versionArgs = {"pluginConfigOnAppVersion=", pluginConfigOnAppVersion};
        LogUtil.printInfo(TAG, LogUtil.join(versionArgs, "|"));
        LogUtil.recordInfo(TAG, versionArgs);
        if (!StringUtil.isEmpty(pluginConfigOnAppVersion)
            && CommonUtils3.getInteger(pluginConfigOnAppVersion) == 1) {
            return;
        }
        PluginInfoTable localPluginTable = getPluginInfoFromConfig(productId, getLocalPluginConfigTypeName(productId));
        if (localPluginTable == null) {
            return;
        }
        int versionCode = getLocalPluginVersionCode(localPluginTable.getPluginData());
        if (versionCode > pluginInfoTable.getVersionCode()) {
            PluginInfoVersionTable pluginInfoVersionTable = new PluginInfoVersionTable();
            pluginInfoVersionTable.setProductId(productId);
            pluginInfoVersionTable.setVersionCode(versionCode);
            PluginInfoVersionTableManager.delete(productId);
            PluginInfoVersionTableManager.insert(pluginInfoVersionTable);
            localPluginTable.setVersionCode(versionCode);
            localPluginTable.setProductId(productId);
            localPluginTable.setInstallStatus(INSTALLED_STATE);
            localPluginTable.setVirtualMachineDigits(VirtualMachineUtil.getVirtualMachineDigits());
            PluginInfoTableManager.getInstance().delete(pluginInfoTable);
            PluginInfoTableManager.getInstance().insert(localPluginTable);
            SharedPrefsHelper.putInt(BaseUtil2.getAppContext(),
                PLUGIN_VERSION_CODE_HW + productId, localPluginTable.getVersionCode());
            DataBaseApi.setInternalStorage(LOCAL_PLUGIN_ON_APP_VERSION_PRE + productId, "1");
        }
    }

    private static void insertDefaultPluginInfo(String productId, String localTypeName) {
        if (StringUtil.isEmpty(productId) || StringUtil.isEmpty(localTypeName)) {
            LogUtil.w(true, TAG, "insertPluginInfo params empty!");
            return;
        }
        PluginInfoTable pluginInfoTable = getPluginInfoFromConfig(productId, localTypeName);
        if (pluginInfoTable == null) {
            LogUtil.w(true, TAG, "no local plugin table localTypeName=", localTypeName);
            return;
        }
        inertToTable(productId, pluginInfoTable);
    }

    /**
     * 从assets获取端侧插件信息
     *
     * @param productId productId
     * @param localTypeName localTypeName
     * @return PluginInfoTable
     */
    private static PluginInfoTable getPluginInfoFromConfig(String productId, String localTypeName) {
        if (StringUtil.isEmpty(productId) || StringUtil.isEmpty(localTypeName)) {
            LogUtil.w(true, TAG, "insertPluginInfo params empty!");
            return null;
        }
        byte seed = ENCODED_DATA[6];
        String infoPath = PLUGIN_CONFIG_DIR + File.separator + decode(seed, seed, seed);
        InputStream inputStream = null;
        PluginInfoTable result = null;
        try {
            AssetManager assets = BaseUtil2.getAppContext().getAssets();
            try {
                Object[] objArr =
                    {assets, infoPath};
                inputStream = (InputStream) ((Class<?>) ClassResolver.resolve('\u0000', 0, 11))
                    .getMethod("\u01c3", AssetManager.class, String.class).invoke(null, objArr);
            } catch (Throwable throwable) {
                // Unwrap the exception raised by the reflectively invoked method
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }
            if (inputStream == null) {
                return null;
            }
            byte[] bytes = new byte[inputStream.available()];
            int reader = inputStream.read(bytes);
            if (reader == INPUT_STREAM_READ_ERROR) {
                return null;
            }
            List<LocalPluginInfo> pluginInfoList = JsonUtil2.parseArray(new String(bytes, StandardCharsets.UTF_8),
                LocalPluginInfo.class);
            if (pluginInfoList == null) {
                return null;
            }
            for (LocalPluginInfo info : pluginInfoList) {
                if (info != null && StringUtil.isEquals(info.getName(), localTypeName)) {
                    result = info.getPluginInfoTable();
                }
            }
        } catch (IOException exception) {
            LogUtil.e(true, TAG, "parse file failed, productId=", productId);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    LogUtil.e(true, TAG, "finally IOException");
                }
            }
        }
        return result;
    }

    /**
     * 根据产品Id 获取本地资产中端侧插件配置的类型名称
     *
     * @param productId productId
     * @return localTypeName
     */
    private static String getLocalPluginConfigTypeName(String productId) {
        if (StringUtil.isEmpty(productId)) {
            Object[] emptyArgs = {"not in deviceListTable, productId=", productId};
            LogUtil.printInfo(TAG, LogUtil.join(emptyArgs, "|"));
            LogUtil.recordInfo(TAG, emptyArgs);
            return "";
        }
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(productId); // 插件白名单
        if (entity == null) {
            Object[] whiteListArgs = {"not in white list, productId=", productId};
            LogUtil.printInfo(TAG, LogUtil.join(whiteListArgs, "|"));
            LogUtil.recordInfo(TAG, whiteListArgs);
            return "";
        }
        String netConfigType = entity.getNetConfigType();
        if (TextUtils.isEmpty(netConfigType)) {
            Object[] netConfigArgs = {"netConfigType is empty, productId=", productId};
            LogUtil.printInfo(TAG, LogUtil.join(netConfigArgs, "|"));
            LogUtil.recordInfo(TAG, netConfigArgs);
            return "";
        }
        return NET_CONFIG_TYPE_LOCAL_PLUGIN_MAP.get(netConfigType);
    }

    private static void inertToTable(String productId, PluginInfoTable pluginInfoTable) {
        if (StringUtil.isEmpty(productId) || pluginInfoTable == null) {
            return;
        }
        int versionCode = getLocalPluginVersionCode(pluginInfoTable.getPluginData());
        if (versionCode == -1) {
            LogUtil.w(true, TAG, "inertToTable invalid versionCode = -1");
            return;
        }
        PluginInfoVersionTable pluginInfoVersionTable = new PluginInfoVersionTable();
        pluginInfoVersionTable.setProductId(productId);
        pluginInfoVersionTable.setVersionCode(versionCode);
        long count = PluginInfoVersionTableManager.insert(pluginInfoVersionTable);
        Object[] versionTableArgs = {"PluginInfoVersionTableManager.insert success, count=", count};
        LogUtil.printInfo(TAG, LogUtil.join(versionTableArgs, "|"));
        LogUtil.recordInfo(TAG, versionTableArgs);
        pluginInfoTable.setProductId(productId);
        pluginInfoTable.setInstallStatus(INSTALLED_STATE);
        pluginInfoTable.setVirtualMachineDigits(VirtualMachineUtil.getVirtualMachineDigits());
        pluginInfoTable.setVersionCode(versionCode);
        count = PluginInfoTableManager.getInstance().insert(pluginInfoTable);
        Object[] infoTableArgs = {"PluginInfoTableManager().insert success, count=", count};
        LogUtil.printInfo(TAG, LogUtil.join(infoTableArgs, "|"));
        LogUtil.recordInfo(TAG, infoTableArgs);
        DataBaseApi.setInternalStorage(LOCAL_PLUGIN_ON_APP_VERSION_PRE + productId, "1");
        if (SharedPrefsHelper.getInt(BaseUtil2.getAppContext(), PLUGIN_VERSION_CODE_HW + productId, -1) == -1) {
            SharedPrefsHelper.putInt(BaseUtil2.getAppContext(), PLUGIN_VERSION_CODE_HW + productId, versionCode);
        }
        SharedPrefsHelper.putInt(BaseUtil2.getAppContext(),
            PLUGIN_INFO_TYPE + productId, PLUGIN_DOWNLOAD_TYPE_HW_MARKET_CODE);
    }

    private static int getLocalPluginVersionCode(String pluginDataString) {
        if (StringUtil.isEmpty(pluginDataString)) {
            LogUtil.w(true, TAG, "getLocalPluginVersionCode pluginData isEmpty");
            return -1;
        }
        List<PluginDataInfo> pluginInfoList = JsonUtil2.parseArray(pluginDataString, PluginDataInfo.class);
        if (pluginInfoList == null) {
            LogUtil.w(true, TAG, "getLocalPluginVersionCode pluginDataInfoList == null");
            return -1;
        }
        PluginDataInfo pluginDataInfo = CommonUtils3.getItem(pluginInfoList, 0);
        if (pluginDataInfo == null) {
            LogUtil.w(true, TAG, "getLocalPluginVersionCode pluginDataInfo == null");
            return -1;
        }
        return pluginDataInfo.getVersionCode();
    }

    /**
     * 预加载已安装的配件端侧插件
     */
    public static void preloadPlugin() {
        Object[] startArgs = {"preloadPlugin() start"};
        LogUtil.printInfo(TAG, LogUtil.join(startArgs, "|"));
        LogUtil.recordInfo(TAG, startArgs);
        List<PluginInfoTable> pluginList = PluginInfoTableManager.getInstance().getAll();
        if (pluginList == null) {
            Object[] noInfoArgs = {"no plugin info"};
            LogUtil.printInfo(TAG, LogUtil.join(noInfoArgs, "|"));
            LogUtil.recordInfo(TAG, noInfoArgs);
            return;
        }
        for (PluginInfoTable startPlugin : pluginList) {
            if (startPlugin == null || startPlugin.getInstallStatus() != 1) {
                continue;
            }
            MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(startPlugin.getProductId());
            if (entity != null && DeviceHelper.isAccessory(entity.getDeviceId())) {
                bindRemoteService(startPlugin.getPluginName(), startPlugin.getBinderAction());
                Object[] productArgs = {"preloadPlugin productId=", startPlugin.getProductId()};
                LogUtil.printInfo(TAG, LogUtil.join(productArgs, "|"));
                LogUtil.recordInfo(TAG, productArgs);
                break;
            }
        }
        Object[] endArgs = {"preloadPlugin() end"};
        LogUtil.printInfo(TAG, LogUtil.join(endArgs, "|"));
        LogUtil.recordInfo(TAG, endArgs);
    }

    /**
     * 根据产品id 预加载端侧插件
     *
     * @param productId 产品id
     */
    public static void preloadPlugin(String productId) {
        if (StringUtil.isEmpty(productId)) {
            return;
        }
        if (!GetDeviceInfoUtils.isPluginDevice(productId)) {
            return;
        }
        PluginInfoTable tableInfo = PluginInfoTableManager.getInstance().getInstalledInfo(productId);
        if (tableInfo == null) {
            Object[] initArgs = {"preloadPlugin(productId), initDefaultPluginInfo productId=", productId};
            LogUtil.printInfo(TAG, LogUtil.join(initArgs, "|"));
            LogUtil.recordInfo(TAG, initArgs);
            LocalPluginUtil.initDefaultPluginInfo(productId);
            return;
        }
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(tableInfo.getProductId());
        if (entity != null && DeviceHelper.isAccessory(entity.getDeviceId())) {
            bindRemoteService(tableInfo.getPluginName(), tableInfo.getBinderAction());
            Object[] productArgs = {"preloadPlugin productId=", tableInfo.getProductId()};
            LogUtil.printInfo(TAG, LogUtil.join(productArgs, "|"));
            LogUtil.recordInfo(TAG, productArgs);
        }
    }

    private static void bindRemoteService(String pluginName, String binderAction) {
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction)) {
            LogUtil.w(true, TAG, "pluginName or binderAction is empty");
            return;
        }
        pluginName = Normalizer.normalize(pluginName, Normalizer.Form.NFKC);
        binderAction = Normalizer.normalize(binderAction, Normalizer.Form.NFKC);
        Object[] bindArgs = {"bind plugin = ", pluginName, " action = ", binderAction};
        LogUtil.printInfo(TAG, LogUtil.join(bindArgs, "|"));
        LogUtil.recordInfo(TAG, bindArgs);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            threadBindService(pluginName, binderAction);
        } else {
            isBindPluginService(pluginName, binderAction);
        }
    }

    private static void threadBindService(final String pluginName, final String binderAction) {
        Object[] threadArgs = {"threadBindService"};
        LogUtil.printInfo(TAG, LogUtil.join(threadArgs, "|"));
        LogUtil.recordInfo(TAG, threadArgs);
        AppExecutor.getInstance();
        AppExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                Intent intent = RePluginDelegate.createIntent(pluginName, binderAction);
                intent.putStringArrayListExtra("deviceIds", getAccessoryDeviceIds());
                boolean bind = PluginServiceBridge.bindService(BaseUtil2.getAppContext(), intent, sServiceConnection);
                Object[] bindArgs = {"threadBindService bind = ", bind};
                LogUtil.printInfo(TAG, LogUtil.join(bindArgs, "|"));
                LogUtil.recordInfo(TAG, bindArgs);
            }
        });
    }

    private static ArrayList<String> getAccessoryDeviceIds() {
        ArrayList<DeviceInfoTable> deviceList = DeviceInfoManager.getAllDeviceInfoTables();
        ArrayList<String> deviceIds = new ArrayList<>(10);
        if (deviceList != null && deviceList.size() > 0) {
            for (DeviceInfoTable device : deviceList) {
                if (device == null) {
                    continue;
                }
                String deviceId = device.getDeviceId();
                if (device.getProductId() != null && deviceId != null && DeviceHelper.isAccessory(device.getProductId())) {
                    deviceIds.add(deviceId);
                }
            }
        }
        return deviceIds;
    }

    /**
     * 判断是否bind 待下发给插件服务器
     *
     * @param pluginName 插件名称
     * @param binderAction binderAction
     * @return bindState
     */
    private static boolean isBindPluginService(String pluginName, String binderAction) {
        Object[] startArgs = {"isBindPluginService"};
        LogUtil.printInfo(TAG, LogUtil.join(startArgs, "|"));
        LogUtil.recordInfo(TAG, startArgs);
        Intent intent = RePluginDelegate.createIntent(pluginName, binderAction);
        intent.putStringArrayListExtra("deviceIds", getAccessoryDeviceIds());
        boolean bind = PluginServiceBridge.bindService(BaseUtil2.getAppContext(), intent, sServiceConnection);
        Object[] bindArgs = {"bindRemoteService bind = ", bind};
        LogUtil.printInfo(TAG, LogUtil.join(bindArgs, "|"));
        LogUtil.recordInfo(TAG, bindArgs);
        return bind;
    }

    private static String decode(int offset, byte lengthSeed, int indexSeed) {
        int length = 16 - lengthSeed * 3;
        byte[] data = ENCODED_DATA;
        int index = 4 - indexSeed * 3;
        int value = 108 - offset * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = last + value - 2;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            value = value + data[index] - 2;
            index++;
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
