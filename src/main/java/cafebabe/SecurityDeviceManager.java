/*
 * Deletes a set of security devices and blocks until each delete has reported back.
 * deleteSecurityDevices keeps only ids found in the local database. It drops 131F devices whose
 * plugin is not installed and posts NoPluginTipTask when any id is left out. Each delete goes to
 * PluginDeviceManager or DeviceFacade. Every callback puts one Boolean into a bounded queue, and
 * the method takes that many results and ANDs them.
 */
package cafebabe;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * 删除安全监测设备管理类
 */
public class SecurityDeviceManager {
    static final String TAG = SecurityDeviceManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile SecurityDeviceManager instance;

    /**
     * Written by NoPluginTipTask on the UI thread; holds the last tip dialog shown.
     */
    AlertDialog confirmDialog;

    private SecurityDeviceManager() {
    }

    /**
     * 获取单例
     *
     * @return 安全监测管理类
     */
    public static SecurityDeviceManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SecurityDeviceManager();
                }
            }
        }
        return instance;
    }


    /**
     * 删除安全设备
     *
     * @param deviceIds 设备id集合
     * @return 是否删除成功
     */
    public boolean deleteSecurityDevices(Set<String> deviceIds) {
        // deviceIds must not be null; an empty set returns true at once.
        if (deviceIds.isEmpty()) {
            return true;
        } else {
            Object[] logParts = {"deleteSecurityDevices deviceIds size = ", deviceIds.size()};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
        }
        Set<String> realDelDevIds = null;

        if (deviceIds.size() != 0) {
            // 过滤本地不存在的设备
            Set<String> haveDevIds = new HashSet<>(deviceIds.size());
            for (String deviceId : deviceIds) {
                // Ids missing from the local database are dropped, with only a debug line written.
                if (DataBaseApi.getSingleDevice(deviceId) == null) {
                    Logger.debug(true, TAG, "local invaid");
                } else {
                    haveDevIds.add(deviceId);
                }
            }
            if (haveDevIds.size() != 0) {
                realDelDevIds = new HashSet<>(haveDevIds.size());
                for (String deviceId : haveDevIds) {
                    // An id whose entity lookup returns null is not added, which also makes
                    // realDelDevIds smaller than haveDevIds below.
                    HiLinkDeviceEntity singleDeviceEntity = DeviceUtils2.getSingleDeviceEntity(deviceId);
                    if (singleDeviceEntity != null) {
                        String deviceProdId = singleDeviceEntity.getProdId();
                        // Only prodId 131F needs an installed plugin; any other product is added
                        // directly.
                        if (TextUtils.equals(deviceProdId, "131F")) {
                            // 检查插件是否安装, 没安装插件，则不能删除该设备
                            if (PluginUtil.getInstalledPluginInfo(deviceProdId) != null) {
                                Logger.debug(true, TAG, "plugin device prodId ", deviceProdId);
                                realDelDevIds.add(deviceId);
                            } else {
                                Logger.debug(true, TAG, "can not delete no pluginAPK device");
                            }
                        } else {
                            Logger.debug(true, TAG, "prodId ", deviceProdId);
                            realDelDevIds.add(deviceId);
                        }
                    }
                }
                Logger.debug(true, TAG, " realDelDevIds size = ", realDelDevIds.size());

                // 存在未安装插件而不能删除的设备时，要提示
                Activity currentActivity = getCurrentActivity();
                // Example: 3 local devices, one of them a 131F device without its plugin, gives 2
                // < 3, so the tip is posted to the current activity's UI thread. With no current
                // activity, nothing is shown.
                if (realDelDevIds.size() < haveDevIds.size() && currentActivity != null) {
                    currentActivity.runOnUiThread(new NoPluginTipTask(this));
                }
            }
        }
        Logger.debug(true, TAG, "deleteSecurityDevices RealDeleteDevices size = ", deviceIds.size());
        // realDelDevIds stays null when no given id exists locally, and the method then returns
        // true.
        if (realDelDevIds != null && realDelDevIds.size() != 0) {
            ToastUtil.showBottomToastById(R.string.delete_security_data);
            int count = realDelDevIds.size();
            // Capacity equals the number of deletes, so each callback's add fits as long as every
            // callback fires once.
            BlockingQueue<Boolean> queue = new ArrayBlockingQueue<>(count);
            for (String deviceId : realDelDevIds) {
                HiLinkDeviceEntity singleDeviceEntity = DeviceUtils2.getSingleDeviceEntity(deviceId);
                if (singleDeviceEntity == null) {
                    // An entity that is null by this point counts as deleted at once, keeping one
                    // queue entry per id.
                    queue.add(true);
                } else {
                    // 插件设备通知插件删除，其余设备直接删除
                    if (TextUtils.equals(singleDeviceEntity.getProdId(), "131F")) {
                        Logger.debug(true, TAG, "notice plugin delete device");
                        // Both callbacks push one Boolean into the same queue.
                        PluginDeviceManager.getInstance().notifyPluginDeleteDevice(singleDeviceEntity, new XiaotunDeleteCallback(this, queue));
                    } else {
                        DeviceFacade.getInstance().deleteDevice(deviceId, new DeviceDeleteCallback(this, queue));
                    }
                }
            }
            boolean deleteResult = true;
            // Takes count results in any order and ANDs them; for example, true, false, true gives
            // false. The calling thread blocks until every result has arrived.
            for (int i = 0; i < count; ++i) {
                boolean result = true;
                try {
                    result = queue.take();
                } catch (InterruptedException e) {
                    Logger.printError(true, TAG, "deleteDevices interrupt exception");
                    // Restores the interrupt flag that take cleared, so callers can still see the
                    // interrupt.
                    Thread.currentThread().interrupt();
                    // On interrupt the wait stops and the unconfirmed deletes make the result
                    // false.
                    deleteResult = false;
                    break;
                }
                deleteResult = deleteResult && result;
            }
            return deleteResult;
        }
        return true;
    }

    @Nullable
    static Activity getCurrentActivity() {
        Activity activity = ActivityStackManager.getInstance().currentActivity();
        if (activity == null || !activity.hasWindowFocus()) {
            // 栈顶界面不可用时取备用界面
            activity = BaseUtil2.getTopActivity();
        }
        if (activity != null && activity.getClass() != null) {
            Object[] logParts = {"current activity =", activity.getClass().getSimpleName()};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
        }
        return activity;
    }
}
