/*
 * Presents air-quality statistics for one device by passing results from a shared stat data
 * manager to up to three bound views. Callers bind the model, indicator and stat views, choose the
 * device with showDetail, then request a period with showMessage. The manager answers through a
 * StatCallback that updates the stat view only when the dataset's maximum is above 0.01, and gives
 * the indicator view the max, min and average. The indicator and stat view fields are
 * package-visible so StatListener can reach them, and each view call is skipped when its view is
 * not bound.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatResult;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AirDetectorPresenter implements ViewContracts.ViewCallback {
    static final String TAG = AirDetectorPresenter.class.getSimpleName();

    /**
     * 数据加载回调
     */
    private DeviceDataManager2.StatCallback statListener = new DeviceDataManager2.StatCallback() {
        @Override
        public final void onStatData(String deviceId, String deviceId2, int statPeriod, StatDataSet statData) {
            // A null dataset leaves every view unchanged. The threshold below applies only to the
            // stat view, so a near-zero dataset still reaches the indicator.
            if (statData != null) {
                if (AirDetectorPresenter.this.statView != null) {
                    // For example, a maximum of 0.005 skips the chart update, but the indicator
                    // below still receives max, min and average.
                    if (statData.getStatResult().getMax() > 0.01f) {
                        statData.toString();
                        AirDetectorPresenter.this.statView.updateStats(deviceId2, statPeriod, statData);
                    }
                }
                if (AirDetectorPresenter.this.indicatorView != null) {
                    StatResult statResult = statData.getStatResult();
                    AirDetectorPresenter.this.indicatorView.setIndicator(statResult.getMax(), statResult.getMin(),
                            statResult.getAvg());
                }
            }
        }

        @Override
        public final void onStatError(String deviceId, String deviceId2, int statPeriod) {
        }
    };

    /**
     * 数据管理封装类
     */
    private DeviceDataManager2 dataManager = StatDataCache.getInstance(statListener);

    private ViewContracts.ModelView modelView;
    /**
     * Package-visible because StatListener reads these two fields when its result arrives.
     */
    ViewContracts.IndicatorView indicatorView;
    ViewContracts.StatView statView;

    /**
     * Set only by showDetail and may be null there; reportStat receives it as it is.
     */
    private String deviceId;

    /**
     * Field initializers run before this body in declaration order, so statListener already exists
     * both when dataManager is obtained with it and when it is registered here.
     */
    public AirDetectorPresenter() {
        dataManager.registerCallback(statListener);
    }

    @Override
    public final void bindModel(ViewContracts.ModelView modelView) {
        this.modelView = modelView;
    }

    @Override
    public final void bindIndicator(ViewContracts.IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public final void bindStatView(ViewContracts.StatView statView) {
        this.statView = statView;
    }

    @Override
    public final void showMessage(int statPeriod, String type) {
        // Without a stat view nothing happens: the period is not applied and no report is
        // requested. Otherwise a new StatListener bound to this presenter receives the result for
        // the deviceId last chosen by showDetail.
        if (this.statView != null) {
            this.statView.setPeriod(statPeriod);
        } else {
            return;
        }
        if (this.statView != null) {
            dataManager.reportStat(deviceId, type, statPeriod, new StatListener(this));
        }
    }

    @Override
    public final void setViewMode(String viewMode) {
        if (this.statView != null) {
            this.statView.setViewMode(viewMode);
        }
        if (this.modelView != null) {
            this.modelView.setViewMode(viewMode);
        }
        if (this.indicatorView != null) {
            this.indicatorView.setViewMode(viewMode);
        }
    }

    @Override
    public final void refresh() {
        // Only resets the indicator's stat mode to 0; no data is requested here.
        if (this.indicatorView != null) {
            this.indicatorView.setStatMode(0);
        }
    }

    @Override
    public final void showDetail(String snSearched, String searchKey) {
        // Three cases choose the device id: a null key uses snSearched directly, an empty key
        // clears the id, and any other key is looked up as a serial number among the devices read
        // from the local database.
        if (searchKey == null) {
            this.deviceId = snSearched;
        } else if (searchKey.isEmpty()) {
            this.deviceId = null;
        } else {
            // Starts empty so that a null database result leaves nothing to match and the id ends
            // up null.
            List<HiLinkDeviceEntity> devices = new ArrayList<>(1);
            ArrayList<DeviceInfoTable> deviceInfo = DataBaseApi.getDeviceInfo();
            if (deviceInfo != null) {
                devices = DeviceStatusHelper.fillDeviceNames(DeviceRepository.toHiLinkDevices(deviceInfo));
            }
            String gwDevId = null;
            if (devices != null) {
                Iterator<HiLinkDeviceEntity> it = devices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    HiLinkDeviceEntity next = it.next();
                    DeviceInfoEntity deviceInfo2 = next.getDeviceInfo();
                    // The first device whose info has a serial equal to the key and a non-null id
                    // wins, and the loop stops there.
                    if (deviceInfo2 != null && TextUtils.equals(deviceInfo2.getSn(), searchKey) && next.getDeviceId() != null) {
                        gwDevId = next.getDeviceId();
                        // 通过反射调用fuzzyData，返回值未使用
                        try {
                            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                    .invoke(null, gwDevId);
                        } catch (Throwable throwable) {
                            // Reflection wraps an exception thrown by fuzzyData as the cause, so
                            // that cause is unwrapped and rethrown unchecked; an exception with no
                            // cause is rethrown as it is.
                            Throwable cause = throwable.getCause();
                            throw rethrow(cause != null ? cause : throwable);
                        }
                        next.getDeviceName();

                        break;

                    }
                }
            }
            // Stays null when no device matched, so a later showMessage reports with a null id.
            this.deviceId = gwDevId;
        }
        if (this.deviceId != null) {
            new DeviceDataManager2.StatCallback() {
                @Override
                public final void onStatData(String deviceId, String deviceId2, int statPeriod, StatDataSet statData) {
                    if (statData != null) {
                        if (AirDetectorPresenter.this.statView != null) {
                            if (statData.getStatResult().getMax() > 0.01f) {
                                statData.toString();
                                AirDetectorPresenter.this.statView.updateStats(deviceId2, statPeriod, statData);
                            }
                        }
                        if (AirDetectorPresenter.this.indicatorView != null) {
                            StatResult statResult = statData.getStatResult();
                            AirDetectorPresenter.this.indicatorView.setIndicator(statResult.getMax(), statResult.getMin(), statResult.getAvg());
                        }
                    }
                }

                @Override
                public final void onStatError(String errCode, String errMsg, int statPeriod) {
                }
            };
        }
    }

    /**
     * 以非受检方式重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, propagates
        // without being wrapped or declared; the RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
