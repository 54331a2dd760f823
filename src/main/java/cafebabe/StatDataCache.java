/*
 * Process-wide cache of statistics data sets, keyed by device id, stat type and period, in front
 * of a cloud statistics manager and a device data manager. reportStat either answers from the
 * cache or fetches, and stores a new StatDataSet built from each fetched set before answering.
 * Data pushed by the device manager is cached the same way and passed to the current callback. The
 * single instance is built once under LOCK, and each fetch path writes the same lazily created
 * map.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatDataCache implements DeviceDataManager2 {
    static final String TAG = StatDataCache.class.getSimpleName();
    /**
     * Guards only the singleton creation in getInstance; the cache map and callback are used
     * without it.
     */
    public static final Object LOCK = new Object();
    public static StatDataCache instance = null;
    public final DeviceStatisticsManager statisticsManager;
    public final DeviceDataManager2 deviceManager;
    /**
     * While true, reportStat always fetches from the statistics manager and ignores any cached
     * entry.
     */
    private boolean loadFromCloud = true;
    public DeviceDataManager2.StatCallback callback;
    /**
     * Null until the first entry is stored, then a LinkedHashMap. Keys are the plain concatenation
     * of device id, stat type and period, so "dev1", "pm25" and 24 give "dev1pm2524".
     */
    Map<String, StatDataSet> statCache;

    /**
     * Registers a push listener on the device manager at construction. Data the device reports
     * later refreshes the cache and reaches whichever callback is current at that moment.
     */
    private StatDataCache(DeviceDataManager2.StatCallback statCallback) {
        KitContext kitContext = new KitContext();
        this.callback = statCallback;
        this.statisticsManager = DeviceStatisticsManager.getInstance(kitContext);
        this.deviceManager = DeviceManagerImpl.getInstance(kitContext);
        this.deviceManager.registerCallback(new DeviceDataManager2.StatCallback() {
            @Override
            public final void onStatData(String deviceId, String statType, int period, StatDataSet statDataSet) {
                Logger.printLog(true, StatDataCache.TAG, "refreshStatDataCache", statType);
                String cacheKey = deviceId + statType + String.valueOf(period);
                if (StatDataCache.this.statCache == null) {
                    StatDataCache.this.statCache = new LinkedHashMap(1);
                }
                StatDataCache.this.statCache.put(cacheKey, new StatDataSet(statDataSet));
                if (StatDataCache.this.callback != null) {
                    StatDataCache.this.callback.onStatData(deviceId, statType, period, new StatDataSet(statDataSet));
                }
            }

            @Override
            public final void onStatError(String deviceId, String statType, int period) {
            }
        });
    }

    /**
     * The callback is used only by the first call, which builds the instance; later calls return
     * that instance and ignore the argument, so registerCallback is the way to change listeners.
     */
    public static StatDataCache getInstance(DeviceDataManager2.StatCallback statCallback) {
        StatDataCache statDataCache;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new StatDataCache(statCallback);
            }
            statDataCache = instance;
        }
        return statDataCache;
    }

    @Override
    public final void registerCallback(DeviceDataManager2.StatCallback statCallback) {
        // Replaces the listener used by the constructor's push handler; it does not register with
        // the device manager again.
        this.callback = statCallback;
    }

    @Override
    public final HiLinkDeviceEntity getDevice(String deviceId) {
        return this.deviceManager.getDevice(deviceId);
    }

    @Override
    public final void reportStat(@NonNull final String deviceId, final String statType, final int period, final DeviceDataManager2.StatCallback statCallback) {
        final DeviceDataManager2.StatCallback cloudCallback = new DeviceDataManager2.StatCallback() {
            @Override
            public final void onStatData(String deviceId, String statType, int period, StatDataSet statDataSet) {
                Logger.printLog(true, StatDataCache.TAG, "getStatDataSetFromCloud DataLoaded");
                Logger.printLog(true, StatDataCache.TAG, "refreshStatDataCache", statType);
                String cacheKey = deviceId + statType + String.valueOf(period);
                if (StatDataCache.this.statCache == null) {
                    StatDataCache.this.statCache = new LinkedHashMap(1);
                }
                StatDataCache.this.statCache.put(cacheKey, new StatDataSet(statDataSet));
                // Unlike the other paths, the caller receives the fetched object itself, while the
                // cache keeps a new StatDataSet built from it.
                statCallback.onStatData(deviceId, statType, period, statDataSet);
            }

            @Override
            public final void onStatError(String deviceId, String statType, int period) {
                Logger.printLog(true, StatDataCache.TAG, "getStatDataSetFromCloud NotAvailable");
                statCallback.onStatError(deviceId, statType, period);
            }
        };
        // A fetch happens when the cache is null or empty, or when loadFromCloud is set; only
        // otherwise is the cached entry read.
        if (this.statCache == null || this.statCache.isEmpty() || this.loadFromCloud) {
            if (this.loadFromCloud) {
                this.statisticsManager.reportStat(deviceId, statType, period, cloudCallback);
            } else {
                // If the device manager reports an error, the cloud fetch runs instead, reusing
                // cloudCallback so that path also caches and answers.
                this.deviceManager.reportStat(deviceId, statType, period, new DeviceDataManager2.StatCallback() {
                    @Override
                    public final void onStatData(String deviceId, String statType, int period, StatDataSet statDataSet) {
                        Logger.printLog(true, StatDataCache.TAG, "refreshStatDataCache", statType);
                        String cacheKey = deviceId + statType + String.valueOf(period);
                        if (StatDataCache.this.statCache == null) {
                            StatDataCache.this.statCache = new LinkedHashMap(1);
                        }
                        StatDataCache.this.statCache.put(cacheKey, new StatDataSet(statDataSet));
                        statCallback.onStatData(deviceId, statType, period, new StatDataSet(statDataSet));
                    }

                    @Override
                    public final void onStatError(String deviceId, String statType, int period) {
                        StatDataCache.this.statisticsManager.reportStat(deviceId, statType, period, cloudCallback);
                    }
                });
            }
        } else {
            // The cached set is wrapped in a new StatDataSet before delivery, as on the
            // device-manager path.
            String cacheKey = deviceId + statType + String.valueOf(period);
            StatDataSet statDataSet = this.statCache.get(cacheKey);
            statCallback.onStatData(deviceId, statType, period, new StatDataSet(statDataSet));
        }
    }
}
