/*
 * Pushes air-detector, battery, city and reminder data into the control activity and its bound
 * views, and switches the dock view mode when a cube is inserted or removed. The refresh methods
 * skip any view or activity reference that is still null, so calls made before the views are bound
 * have no visible effect. onCubeEntity remembers the last cube serial and, when it changes, looks
 * the device up in the StatDataCache, draws its readings and picks a view mode from its product
 * id. createCube stores the looked-up device so that refreshCubeFromMqtt can later request its
 * airDetector property. The reply arrives through ServiceCallback, which posts RefreshRunnable to
 * the UI thread to stop the refresh indicator.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.db.DbManager;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.citypicker.model.City;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.Cube;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol.DeviceSiemensAirDetectorControlActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.entity.servicetype.CityEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorCubeEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirQualityReminderEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.ref.SoftReference;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AirDetectorCubePresenter implements DeviceViewContracts.ViewCallback {
    private static final String TAG = AirDetectorCubePresenter.class.getSimpleName();
    /**
     * Receives the results of refreshCubeFromMqtt, bound to this presenter and to the service id
     * "airDetector".
     */
    private ResultCallback airDetectorCallback = new ServiceCallback(this, "airDetector");
    /**
     * Not assigned in this class; while it is null, setViewMode only forwards the mode to the
     * activity.
     */
    public DeviceViewContracts.ModeView viewModeCallback;
    /**
     * Last cube serial seen by onCubeEntity; an empty string means the cube was pulled out.
     */
    private String cubeSn;
    /**
     * Set by createCube and read by refreshCubeFromMqtt, which does nothing until this holds a
     * device with an id.
     */
    public HiLinkDeviceEntity cubeEntity;
    public DeviceManager deviceManager = DeviceManager.getInstance();
    /**
     * Assigned by bindStatusView; while null, cube readings and battery updates are dropped.
     */
    public DeviceViewContracts.StatusView cubeView;
    /**
     * Not assigned in this class; while null, refreshCity and the detail half of
     * updateAirDetectorValues do nothing.
     */
    public DeviceViewContracts.WeatherView detailView;
    public DeviceSiemensAirDetectorControlActivity activity;
    private DeviceDataManager2.StatCallback statListener;
    public StatDataCache controller;

    /**
     * Wires a two-way link: the activity's presenter field points back here, so each object can
     * reach the other.
     */
    public AirDetectorCubePresenter(DeviceSiemensAirDetectorControlActivity airDetectorControlActivity) {
        this.activity = airDetectorControlActivity;
        this.activity.presenter = this;

        // Both handlers have empty bodies, so stat data and stat errors from the cache cause no
        // change here.
        this.statListener = new DeviceDataManager2.StatCallback() {
            @Override
            public final void onStatData(String deviceId, String dataType, int period, StatDataSet statDataSet) {
            }

            @Override
            public final void onStatError(String deviceId, String dataType, int period) {
            }
        };
        this.controller = StatDataCache.getInstance(this.statListener);
        // Assigning the field directly means the cache's callback holds this listener whatever
        // getInstance did with its argument.
        this.controller.callback = this.statListener;
    }

    /**
     * Also overwrites cubeEntity with the lookup result, even when that result is null. Returns
     * null when the device or its device info is missing; otherwise the Cube carries the device
     * id, product id and the given serial.
     */
    public final Cube createCube(String sn) {
        this.cubeEntity = this.controller.getDevice(sn);
        Cube cube = null;
        if(!(this.cubeEntity == null || this.cubeEntity.getDeviceInfo() == null)) {
            cube = new Cube();
            cube.setDevId(this.cubeEntity.getDeviceId());
            cube.setProdId(this.cubeEntity.getDeviceInfo().getProductId());
            cube.setSn(sn);
        }
        return cube;
    }

    /**
     * The response gets through only when the target presenter, its activity and the response are
     * all non-null.
     */
    static final class ServiceCallback extends SoftRefResultCallback {
        private String mServiceId;

        ServiceCallback(AirDetectorCubePresenter airDetectorCubePresenter, String serviceId) {
            super(airDetectorCubePresenter);
            this.mServiceId = serviceId;
        }

        @Override
        public final void handleResult(Object target, int errorCode, String message, Object response) {
            AirDetectorCubePresenter airDetectorCubePresenter = (AirDetectorCubePresenter) target;
            if (airDetectorCubePresenter != null && airDetectorCubePresenter.activity != null && response != null) {
                // On success the indicator is stopped only for a String response; any non-zero
                // error code stops it for any non-null response.
                if (errorCode == 0) {
                    if (response instanceof String) {
                        airDetectorCubePresenter.activity.runOnUiThread(new RefreshRunnable(airDetectorCubePresenter));
                    }
                } else {
                    airDetectorCubePresenter.activity.runOnUiThread(new RefreshRunnable(airDetectorCubePresenter));
                }
            }
        }
    }

    /**
     * Acts only when the serial differs from cubeSn; a null entity or null serial is ignored
     * entirely.
     */
    public final void onCubeEntity(AirDetectorCubeEntity airDetectorCubeEntity) {
        if (!(airDetectorCubeEntity == null || airDetectorCubeEntity.getCubeDeviceSn() == null)) {
            String cubeDeviceSn = airDetectorCubeEntity.getCubeDeviceSn();
            if (!TextUtils.equals(cubeDeviceSn, this.cubeSn)) {
                // cubeSn is updated before the device lookup. A later call with the same serial
                // therefore does nothing, even if the device was not found this time.
                this.cubeSn = cubeDeviceSn;
                // An empty serial means the cube was removed, so only the plain dock view is
                // shown.
                if (cubeDeviceSn.isEmpty()) {
                    Logger.printLog(true, TAG, "cube pull out");
                    setViewMode("DOCK_VIEW");
                    return;
                }
                // Calls the static method fuzzyData reflectively with the new serial. Any failure,
                // including one raised inside that method, is rethrown unchecked with the cause
                // unwrapped.
                try {
                    ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke((Object) null, new Object[]{this.cubeSn});
                } catch (Throwable e) {
                    // Rethrow the exception raised by the invoked method itself
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                HiLinkDeviceEntity device = this.controller.getDevice(cubeDeviceSn);
                if (!(device == null || device.getDeviceInfo() == null)) {
                    refreshFromDevice(device);
                    String productId = device.getDeviceInfo().getProductId();
                    // Example: product id "108R" gives DOCK_WITH_RED_CUBE_VIEW and "108Q" gives
                    // DOCK_WITH_BLUE_CUBE_VIEW. Any other id keeps DOCK_VIEW and logs a mismatch.
                    String viewMode = "DOCK_VIEW";
                    if (TextUtils.equals(productId, "108R")) {
                        viewMode = "DOCK_WITH_RED_CUBE_VIEW";
                    } else if (TextUtils.equals(productId, "108Q")) {
                        viewMode = "DOCK_WITH_BLUE_CUBE_VIEW";
                    } else {
                        Logger.printLog(true, TAG, "NOT Match the cube");
                    }
                    setViewMode(viewMode);
                }
            }
        }
    }

    public final void refreshFromDevice(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity != null) {
            List<ServiceEntity> services = hiLinkDeviceEntity.getServices();
            // findService returns the object passed in even when no service matches. These
            // instanceof checks therefore pass, and an absent service reaches the views as a
            // freshly constructed entity.
            BaseServiceTypeEntity findService = findService(services, new AirDetectorEntity(), "airDetector");
            if (findService instanceof AirDetectorEntity) {
                showAirDetector((AirDetectorEntity) findService);
            }
            BaseServiceTypeEntity findService2 = findService(services, new BatteryEntity(), "battery");
            if (findService2 instanceof BatteryEntity) {
                refreshBattery((BatteryEntity) findService2);
            }
        }
    }

    private void refreshBattery(BatteryEntity batteryEntity) {
        if (batteryEntity == null) {
            return;
        }
        if (this.cubeView == null) {
            return;
        }
        Logger.printLog(true, TAG, "refresh cube battery : ", batteryEntity.toString());
        // Status 2 marks the cube as charging and calls showSwitcher(17), status 1 calls
        // showReminderMessage(17), and status 0 calls showSwitcher(17). Any other value only logs.
        int chargingStatus = batteryEntity.getChargingStatus();
        if (chargingStatus == 2) {
            this.cubeView.setCharging(true);
            BaseDeviceActivity baseDeviceActivity = this.activity;
            if (baseDeviceActivity != null) {
                baseDeviceActivity.showSwitcher(17);
            }
        } else if (chargingStatus == 1) {
            this.cubeView.setCharging(false);
            DeviceSiemensAirDetectorControlActivity deviceSiemensAirDetectorControlActivity = this.activity;
            if (deviceSiemensAirDetectorControlActivity != null) {
                deviceSiemensAirDetectorControlActivity.showReminderMessage(17);
            }
        } else if (chargingStatus == 0) {
            this.cubeView.setCharging(false);
            BaseDeviceActivity baseDeviceActivity2 = this.activity;
            if (baseDeviceActivity2 != null) {
                baseDeviceActivity2.showSwitcher(17);
            }
        } else {
            Logger.printLog(true, TAG, "NOT Match battery status");
        }
        // Runs for every status, including an unmatched one, so the battery level is always pushed
        // once cubeView is bound.
        this.cubeView.setBatteryValue(batteryEntity.getBatterylevel());
    }

    private void showAirDetector(AirDetectorEntity airDetectorEntity) {
        if (this.cubeView == null) {
            return;
        }
        airDetectorEntity.toString();
        this.cubeView.setHchoValue(airDetectorEntity.getHcho());
        this.cubeView.setPm25Value(airDetectorEntity.getPm25());
    }

    /**
     * Fills the supplied entity from the data of the first non-null service whose id equals
     * serviceId. A null list or no match returns it unfilled.
     */
    private static BaseServiceTypeEntity findService(List<ServiceEntity> list, BaseServiceTypeEntity baseServiceTypeEntity, String serviceId) {
        if (list == null) {
            return baseServiceTypeEntity;
        }
        for (ServiceEntity next : list) {
            if (!(next == null || !TextUtils.equals(next.getServiceId(), serviceId))) {
                baseServiceTypeEntity.parseJsonData(next.getData());
                return baseServiceTypeEntity;
            }
        }
        return baseServiceTypeEntity;
    }

    /**
     * A null mode is ignored; otherwise it goes to both the mode view and the activity, each only
     * if present.
     */
    public final void setViewMode(String viewMode) {
        if (!(viewMode == null || this.viewModeCallback == null)) {
            this.viewModeCallback.setViewMode(viewMode);
        }
        if (viewMode != null) {
            DeviceSiemensAirDetectorControlActivity deviceSiemensAirDetectorControlActivity = this.activity;
            if (deviceSiemensAirDetectorControlActivity != null) {
                deviceSiemensAirDetectorControlActivity.setViewMode(viewMode);
            }
        }
    }

    @Override
    public final void bindStatusView(DeviceViewContracts.StatusView statusView) {
        this.cubeView = statusView;
    }

    public final void refreshBatteryStatus(BatteryEntity batteryEntity) {
        if (batteryEntity == null) {
            Logger.printLog(true, TAG, "Refresh Battery: entity is null");
            return;
        }
        Logger.printLog(true, TAG, "Refresh Battery Status: ", Integer.valueOf(batteryEntity.getChargingStatus()));
        refreshBattery(batteryEntity);
    }

    /**
     * cityName starts empty, so a missing, empty or unmatched city code clears the displayed name.
     */
    public final void refreshCity(CityEntity cityEntity) {
        String cityName = "";
        if (cityEntity == null) {
            Logger.printLog(true, TAG, "Refresh City: entity is null");
            return;
        }
        cityEntity.toString();
        if (this.detailView != null) {
            String city = cityEntity.getCity();
            // Only non-empty codes are looked up, and the code is trimmed first. The full city
            // list is read from the database on each call, and the first City whose code equals it
            // supplies the name.
            if (city != null && city.length() > 0) {
                List<City> cities = new DbManager(AppContextHolder.getAppContext()).getAllCities();
                city = city.trim();
                Iterator<City> it = cities.iterator();
                while (true) {
                    if (it.hasNext()) {
                        City next = it.next();
                        if (TextUtils.equals(city, next.getCode())) {
                            cityName = next.getName();
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            this.detailView.setCityName(cityName);
        }
    }

    /**
     * Each of the five flags takes the reminder branch only when it equals 1; any other value
     * takes showSwitcher with the same id. The pairs are closeWindow 14, dehumidify 11, humidity
     * 12, openWindow 15 and purifyAir 13.
     */
    public final void refreshReminder(AirQualityReminderEntity airQualityReminderEntity) {
        if (airQualityReminderEntity == null) {
            Logger.printLog(true, TAG, "Refresh AirQualityReminder: entity is null");
            return;
        }
        airQualityReminderEntity.toString();
        if (airQualityReminderEntity.getCloseWindow() == 1) {
            DeviceSiemensAirDetectorControlActivity deviceSiemensAirDetectorControlActivity = this.activity;
            if (deviceSiemensAirDetectorControlActivity != null) {
                deviceSiemensAirDetectorControlActivity.showReminderMessage(14);
            }
        } else {
            BaseDeviceActivity baseDeviceActivity = this.activity;
            if (baseDeviceActivity != null) {
                baseDeviceActivity.showSwitcher(14);
            }
        }
        if (airQualityReminderEntity.getDehumidify() == 1) {
            DeviceSiemensAirDetectorControlActivity deviceSiemensAirDetectorControlActivity2 = this.activity;
            if (deviceSiemensAirDetectorControlActivity2 != null) {
                deviceSiemensAirDetectorControlActivity2.showReminderMessage(11);
            }
        } else {
            BaseDeviceActivity baseDeviceActivity2 = this.activity;
            if (baseDeviceActivity2 != null) {
                baseDeviceActivity2.showSwitcher(11);
            }
        }
        if (airQualityReminderEntity.getHumidity() == 1) {
            DeviceSiemensAirDetectorControlActivity deviceSiemensAirDetectorControlActivity3 = this.activity;
            if (deviceSiemensAirDetectorControlActivity3 != null) {
                deviceSiemensAirDetectorControlActivity3.showReminderMessage(12);
            }
        } else {
            BaseDeviceActivity baseDeviceActivity3 = this.activity;
            if (baseDeviceActivity3 != null) {
                baseDeviceActivity3.showSwitcher(12);
            }
        }
        if (airQualityReminderEntity.getOpenWindow() == 1) {
            DeviceSiemensAirDetectorControlActivity deviceSiemensAirDetectorControlActivity4 = this.activity;
            if (deviceSiemensAirDetectorControlActivity4 != null) {
                deviceSiemensAirDetectorControlActivity4.showReminderMessage(15);
            }
        } else {
            BaseDeviceActivity baseDeviceActivity4 = this.activity;
            if (baseDeviceActivity4 != null) {
                baseDeviceActivity4.showSwitcher(15);
            }
        }
        if (airQualityReminderEntity.getPurifyAir() == 1) {
            DeviceSiemensAirDetectorControlActivity deviceSiemensAirDetectorControlActivity5 = this.activity;
            if (deviceSiemensAirDetectorControlActivity5 != null) {
                deviceSiemensAirDetectorControlActivity5.showReminderMessage(13);
                return;
            }
            return;
        }
        BaseDeviceActivity baseDeviceActivity5 = this.activity;
        if (baseDeviceActivity5 != null) {
            baseDeviceActivity5.showSwitcher(13);
        }
    }

    /**
     * With skipRefreshTime false, the activity is also given the current time as the refresh time
     * after the values are written.
     */
    public final void refreshAirDetector(AirDetectorEntity airDetectorEntity, boolean skipRefreshTime) {
        if (airDetectorEntity == null) {
            Logger.printLog(true, TAG, "Refresh AirDetector: entity is null");
            return;
        }
        updateAirDetectorValues(airDetectorEntity);
        if (!skipRefreshTime) {
            Date date = new Date();
            DeviceSiemensAirDetectorControlActivity deviceSiemensAirDetectorControlActivity = this.activity;
            if (deviceSiemensAirDetectorControlActivity != null) {
                deviceSiemensAirDetectorControlActivity.showRefreshTime(date);
            }
        }
    }

    public final void updateAirDetectorValues(AirDetectorEntity airDetectorEntity) {
        if (airDetectorEntity != null) {
            airDetectorEntity.toString();
            if (this.detailView != null) {
                this.detailView.setHumidityValue(airDetectorEntity.getHumidity());
                this.detailView.setTemperatureValue(airDetectorEntity.getTemperature());
                // The support flag is always forwarded, but the city PM2.5 value is forwarded only
                // when the flag equals 1.
                this.detailView.setSupportCityPm25(airDetectorEntity.getSupportCityPm25());
                if (airDetectorEntity.getSupportCityPm25() == 1) {
                    this.detailView.setCityPm25Value(airDetectorEntity.getCityPm25());
                }
            }
            // Written independently of detailView, so the cube view updates even when the detail
            // view is not bound.
            if (this.cubeView != null) {
                this.cubeView.setHchoValue(airDetectorEntity.getHcho());
                this.cubeView.setPm25Value(airDetectorEntity.getPm25());
            }
        }
    }

    /**
     * Requires an earlier createCube to have stored a device with an id. The reply is handled
     * asynchronously by airDetectorCallback.
     */
    public final void refreshCubeFromMqtt() {
        HiLinkDeviceEntity hiLinkDeviceEntity = this.cubeEntity;
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceId() != null) {
            this.deviceManager.getDevicePropertyFromMqtt(this.airDetectorCallback, this.cubeEntity.getDeviceId(), "airDetector");
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass without a
     * throws clause. The declared return type lets callers write "throw", though the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the presenter only through a SoftReference, so a pending runnable does not keep it
     * strongly reachable. If the presenter has been collected, run does nothing.
     */
    static final class RefreshRunnable implements Runnable {
        private SoftReference<AirDetectorCubePresenter> presenterRef;

        RefreshRunnable(AirDetectorCubePresenter airDetectorCubePresenter) {
            this.presenterRef = new SoftReference<>(airDetectorCubePresenter);
        }

        @Override
        public final void run() {
            AirDetectorCubePresenter airDetectorCubePresenter = this.presenterRef.get();
            if (airDetectorCubePresenter != null && airDetectorCubePresenter.activity != null && airDetectorCubePresenter.activity != null) {
                // Stops the pull-to-refresh spinner once a property reply or error has arrived.
                airDetectorCubePresenter.activity.refreshLayout.setRefreshing(false);
            }
        }
    }
}
