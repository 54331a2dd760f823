/*
 * Static helpers for the device-upgrade list: merging a fresh batch of items for one device type
 * into the existing list, finding items by device or gateway id, classifying items by type,
 * choosing how long to wait for upgrade progress, measuring time since an item's timestamp,
 * turning result codes into messages and sending an upgrade result report. The methods share no
 * state and work only on the lists and DeviceUpgradeItem objects passed in. Most treat a null list
 * or item as empty or not found. Types "001" and "061" are handled alike, matching by gateway id
 * as well as device id.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public class UpgradeUtils {
    private static final String TAG = UpgradeUtils.class.getSimpleName();

    private UpgradeUtils() {
    }

    /**
     * Builds a new list: items of other device types are kept, items of deviceType survive only if
     * newList has their device id and then take its upgrade info, and new items whose id is absent
     * from the old list are appended. Example: old [A(type X), B(type T), C(type T)], new [B',
     * D'], deviceType T gives [A, B updated from B', D']. An empty newList drops every item of
     * deviceType; a null list gives an empty result. Kept items are changed in place, not copied.
     */
    public static List<DeviceUpgradeItem> mergeUpgradeItems(List<DeviceUpgradeItem> list, List<DeviceUpgradeItem> newList, String deviceType) {
        List<DeviceUpgradeItem> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        if (list == null || newList == null) {
            return copyOnWriteArrayList;
        }
        if (newList.size() <= 0) {
            for (DeviceUpgradeItem deviceUpgradeItem : list) {
                if (!(deviceUpgradeItem == null || TextUtils.equals(deviceUpgradeItem.getDeviceType(), deviceType))) {
                    copyOnWriteArrayList.add(deviceUpgradeItem);
                }
            }
            return copyOnWriteArrayList;
        }
        for (DeviceUpgradeItem oldItem : list) {
            if (oldItem != null) {
                if (!TextUtils.equals(oldItem.getDeviceType(), deviceType)) {
                    copyOnWriteArrayList.add(oldItem);
                } else if (containsDeviceId(newList, oldItem)) {
                    copyUpgradeInfoAndAdd(copyOnWriteArrayList, oldItem, newList);
                }
            }
        }
        for (DeviceUpgradeItem newItem : newList) {
            if (!(newItem == null || containsDeviceId(list, newItem))) {
                copyOnWriteArrayList.add(newItem);
            }
        }
        return copyOnWriteArrayList;
    }

    /**
     * Copies from the first source item with the same device id and resets the error code to -1.
     * The new-version flag is set first, so a non-empty version name goes to the version name when
     * the source reports an update and to the raw version name otherwise. The target is appended
     * even if no source matches.
     */
    private static void copyUpgradeInfoAndAdd(List<DeviceUpgradeItem> list, DeviceUpgradeItem deviceUpgradeItem, List<DeviceUpgradeItem> sourceList) {
        for (DeviceUpgradeItem sourceItem : sourceList) {
            if (sourceItem != null && TextUtils.equals(sourceItem.getDeviceId(), deviceUpgradeItem.getDeviceId())) {
                deviceUpgradeItem.setHasNewVersion(sourceItem.isHasNewVersion());
                deviceUpgradeItem.setErrorCode(-1);
                deviceUpgradeItem.setChangeLogText(sourceItem.getChangeLogText());
                deviceUpgradeItem.setIsSupportOneKeyUpgrade(sourceItem.isSupportOneKeyUpgrade());
                String versionName = sourceItem.getVersionName();
                if (!TextUtils.isEmpty(versionName)) {
                    if (deviceUpgradeItem.isHasNewVersion()) {
                        deviceUpgradeItem.setVersionName(versionName);
                    } else {
                        deviceUpgradeItem.setRawVersionName(versionName);
                    }
                }
                break;
            }
        }
        list.add(deviceUpgradeItem);
    }

    /**
     * Matches by device id only; two null ids count as equal through TextUtils.equals.
     */
    private static boolean containsDeviceId(List<DeviceUpgradeItem> list, DeviceUpgradeItem deviceUpgradeItem) {
        if (list == null || deviceUpgradeItem == null) {
            return false;
        }
        for (DeviceUpgradeItem item : list) {
            if (item != null && TextUtils.equals(item.getDeviceId(), deviceUpgradeItem.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts from 20000 ms. For "001" and "061", progress outside 0..100 gives 0. For "00A" and
     * every other type, progress of exactly 100 gives 100000 and 40000 ms respectively, and
     * progress below 0 or above 100 gives 0. Examples: "00A" at 100 gives 100000, "002" at 50
     * gives 20000, any type at 101 gives 0. A null type returns 0 without logging.
     */
    public static int getDefaultProgressTimeoutMillis(String deviceType, int progress) {
        if (deviceType == null) {
            return 0;
        }
        int timeMilliseconds = 20000;
        if (TextUtils.equals(deviceType, "001")) {
            if (progress < 0 || progress > 100) {
                timeMilliseconds = 0;
            }
        } else if (TextUtils.equals(deviceType, "061")) {
            if (progress < 0 || progress > 100) {
                timeMilliseconds = 0;
            }
        } else if (TextUtils.equals(deviceType, "00A")) {
            if (progress < 0 || progress >= 100) {
                if (progress == 100) {
                    timeMilliseconds = 100000;
                } else {
                    timeMilliseconds = 0;
                }
            }
        } else if (progress < 0 || progress >= 100) {
            if (progress == 100) {
                timeMilliseconds = 40000;
            } else {
                timeMilliseconds = 0;
            }
        }
        Object[] logArgs = {"getDefaultProgressTimeoutMillis() deviceType = ", deviceType, ", progress = ", progress,
                ", timeMilliseconds = ", timeMilliseconds};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLog(TAG, logArgs);
        return timeMilliseconds;
    }

    /**
     * Returns the first item whose device id equals id, or whose gateway id equals id when its
     * type is "001" or "061"; list order decides the winner when several items match.
     */
    public static DeviceUpgradeItem findUpgradeItem(List<DeviceUpgradeItem> list, String id) {
        if (list == null || TextUtils.isEmpty(id)) {
            return null;
        }
        for (DeviceUpgradeItem deviceUpgradeItem : list) {
            if (deviceUpgradeItem != null && (TextUtils.equals(deviceUpgradeItem.getDeviceId(), id) || (TextUtils.equals(deviceUpgradeItem.getGatewayId(), id) && (TextUtils.equals(deviceUpgradeItem.getDeviceType(), "001") || TextUtils.equals(deviceUpgradeItem.getDeviceType(), "061"))))) {
                return deviceUpgradeItem;
            }
        }
        return null;
    }

    /**
     * Same match rule as findUpgradeItem; the empty-list check only returns null before the loop
     * would.
     */
    public static DeviceUpgradeItem findUpgradeItemInList(List<DeviceUpgradeItem> list, String id) {
        if (list == null || list.isEmpty() || TextUtils.isEmpty(id)) {
            return null;
        }
        for (DeviceUpgradeItem deviceUpgradeItem : list) {
            if (deviceUpgradeItem != null && (TextUtils.equals(deviceUpgradeItem.getDeviceId(), id) || (TextUtils.equals(deviceUpgradeItem.getGatewayId(), id) && (TextUtils.equals(deviceUpgradeItem.getDeviceType(), "001") || TextUtils.equals(deviceUpgradeItem.getDeviceType(), "061"))))) {
                return deviceUpgradeItem;
            }
        }
        return null;
    }

    public static boolean isTestVersion(String version) {
        if (version == null) {
            return false;
        }
        if (version.length() < 9) {
            return false;
        }
        if (TextUtils.equals("1.0.0.111", version.substring(version.length() - 9))) {
            return true;
        }
        return false;
    }

    /**
     * Walks backwards so that removing by index does not shift positions still to visit; only
     * non-null items whose type is not "APP" are removed, so null entries stay.
     */
    public static void removeNonAppItems(List<DeviceUpgradeItem> list) {
        if (list != null && list.size() > 0) {
            for (int size = list.size() - 1; size >= 0; size--) {
                DeviceUpgradeItem deviceUpgradeItem = list.get(size);
                if (deviceUpgradeItem != null && !TextUtils.equals("APP", deviceUpgradeItem.getDeviceType())) {
                    list.remove(size);
                }
            }
        }
    }

    /**
     * Fills a ReportInfo from the app version, the stored "last_id" value and the item's product
     * id. The model comes from the stored device record when it converts and has device info, and
     * that record also supplies the serial number when deviceSn is empty. Otherwise the model
     * comes from the device list entry for the product id, or is empty. deviceUpgradeItem must not
     * be null, since it is used without a check.
     */
    public static void reportUpgradeEvent(Context context, DeviceUpgradeItem deviceUpgradeItem, String causeCode, long duration, String deviceSn) {
        HiLinkDeviceEntity tableToHiLinkEntity;
        String packageVersionName = DeviceUpgradeHelper.getPackageVersionName(context);
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.mUserId = internalStorage;
        reportInfo.mAppVersion = packageVersionName;
        reportInfo.mProductId = deviceUpgradeItem.getProductId();
        reportInfo.mCauseCode = causeCode;
        reportInfo.mDuration = duration;
        reportInfo.mDeviceSn = deviceSn;
        DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(deviceUpgradeItem.getDeviceId());
        if (singleDevice == null || (tableToHiLinkEntity = DeviceRepository.tableToHiLinkEntity(singleDevice)) == null || tableToHiLinkEntity.getDeviceInfo() == null) {
            MainHelpEntity deviceListTable = DeviceFacade.getDeviceListTable(deviceUpgradeItem.getProductId());
            if (deviceListTable != null) {
                reportInfo.mDeviceModel = deviceListTable.getDeviceModel();
            } else {
                reportInfo.mDeviceModel = "";
            }
        } else {
            reportInfo.mDeviceModel = tableToHiLinkEntity.getDeviceInfo().getModel();
            if (TextUtils.isEmpty(deviceSn)) {
                reportInfo.mDeviceSn = tableToHiLinkEntity.getDeviceInfo().getSn();
            }
        }
        BiEventReporter2.reportDeviceUpdateResult(reportInfo);
    }

    /**
     * True only for update states 18 and 33; a null model counts as not upgrading.
     */
    public static boolean isUpgradeInProgress(OnlineUpdateStatusOutputEntityModel onlineUpdateStatusOutputEntityModel) {
        if (onlineUpdateStatusOutputEntityModel == null) {
            return false;
        }
        if (onlineUpdateStatusOutputEntityModel.getUpdateState() == 18 || onlineUpdateStatusOutputEntityModel.getUpdateState() == 33) {
            return true;
        }
        return false;
    }

    /**
     * Counts items of type "001" or "061" whatever their state, plus other items that are both
     * online and report a new version. Example: [001 offline, X online with new version, X offline
     * with new version] gives 2.
     */
    public static int countUpgradeItems(List<DeviceUpgradeItem> list) {
        int i = 0;
        if (list == null || list.isEmpty()) {
            return 0;
        }
        for (DeviceUpgradeItem deviceUpgradeItem : list) {
            if (deviceUpgradeItem != null && (TextUtils.equals(deviceUpgradeItem.getDeviceType(), "001") || TextUtils.equals(deviceUpgradeItem.getDeviceType(), "061") || (deviceUpgradeItem.isOnline() && deviceUpgradeItem.isHasNewVersion()))) {
                i++;
            }
        }
        return i;
    }

    /**
     * Returns the current time minus the parsed stamp. A null item also gives -1, and the result
     * is negative when the stamp lies ahead of the device clock.
     */
    public static long getUpgradeElapsedMillis(DeviceUpgradeItem deviceUpgradeItem) {
        if (deviceUpgradeItem == null) {
            return -1;
        }
        String timestamp = deviceUpgradeItem.getTimestamp();
        if (timestamp == null) {
            return -1;
        }
        try {
            // 'Z' is quoted, so it is a literal and not an offset. The text is parsed in the
            // UTC time zone. A null or unparsable stamp
            // gives -1.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            long time = format.parse(timestamp).getTime();
            return System.currentTimeMillis() - time;
        } catch (ParseException e) {
            Logger.printError(true, TAG, "refreshUpgradeTimeout() fail");
            return -1;
        }
    }

    /**
     * Relies on the element's equals through contains, so an equal element already present is not
     * added; a null list or element is ignored.
     */
    public static <T> void addIfAbsent(List<T> list, T t) {
        if (list != null && t != null && !list.contains(t)) {
            list.add(t);
        }
    }

    /**
     * Chooses the wait in order. A product in Constants.CONTROL_IN_UPGRADE_LIST with progress
     * exactly 100 gets 480000 ms. Otherwise, bootTime above 20 is taken as seconds, so 30 gives
     * 30000. Otherwise getDefaultProgressTimeoutMillis decides from the item's type and progress.
     * A null item gives 0.
     */
    public static long getUpgradeTimeoutMillis(DeviceUpgradeItem deviceUpgradeItem) {
        if (deviceUpgradeItem == null) {
            return 0;
        }
        int bootTime = deviceUpgradeItem.getBootTime();
        return Constants.CONTROL_IN_UPGRADE_LIST.contains(deviceUpgradeItem.getProductId()) && deviceUpgradeItem.getUpgradeProgress() == 100 ? 480000 : bootTime > 20 ? ((long) bootTime) * 1000 : (long) getDefaultProgressTimeoutMillis(deviceUpgradeItem.getDeviceType(), deviceUpgradeItem.getUpgradeProgress());
    }

    /**
     * Single-item form of the findUpgradeItem rule: a device id match, or a gateway id match for
     * types "001" and "061"; an empty id never matches.
     */
    public static boolean matchesDeviceOrGateway(DeviceUpgradeItem deviceUpgradeItem, String id) {
        return deviceUpgradeItem != null && !TextUtils.isEmpty(id) && (TextUtils.equals(deviceUpgradeItem.getDeviceId(), id) || ((TextUtils.equals(deviceUpgradeItem.getDeviceType(), "001") || TextUtils.equals(deviceUpgradeItem.getDeviceType(), "061")) && TextUtils.equals(deviceUpgradeItem.getGatewayId(), id)));
    }

    /**
     * Maps a result code to a message that includes name. Code 1 ignores name, and 2002 also
     * passes "50" as a second argument. Every unlisted code falls through to the generic failure
     * string, including 1000 and 1001, which are also logged.
     */
    public static String getUpgradeResultMessage(Context context, int i, String name) {
        if (i == 1) {
            return context.getString(R.string.update_current_version_is_newest);
        }
        if (i == 2001) {
            return context.getString(R.string.device_update_not_on_charge, name);
        }
        if (i == 2003) {
            return context.getString(R.string.device_upgrade_network_anomalies, name);
        }
        if (i == 2004) {
            return context.getString(R.string.device_upgrade_newest_version, name);
        }
        if (i == 2005) {
            return context.getString(R.string.device_upgrade_version_abnormal, name);
        }
        if (i == 2002) {
            return context.getString(R.string.device_upgrade_low_battery, name, "50");
        }
        if (i == 1000 || i == 1001) {
            Object[] logArgs = {"refreshItemDownloaded() -- network error"};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.writeLog(TAG, logArgs);
        }
        return context.getString(R.string.update_upgrade_failed, name);
    }

    /**
     * False for a null item and for types "001", "061" and "APP"; every other type, a null type
     * included, gives true.
     */
    public static boolean isSubDevice(DeviceUpgradeItem deviceUpgradeItem) {
        if (deviceUpgradeItem == null) {
            return false;
        }
        return (TextUtils.equals(deviceUpgradeItem.getDeviceType(), "001") || TextUtils.equals(deviceUpgradeItem.getDeviceType(), "061") || TextUtils.equals(deviceUpgradeItem.getDeviceType(), "APP")) ? false : true;
    }

    /**
     * Inclusive at both ends, the same 0..100 range that getDefaultProgressTimeoutMillis checks.
     */
    public static boolean isValidPercent(int i) {
        return i >= 0 && i <= 100;
    }
}
