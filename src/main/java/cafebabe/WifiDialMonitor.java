/*
 * Watches a Wi-Fi dial attempt in two phases on one shared TaskScheduler and reports the outcome
 * through an Android Handler. startMonitor queues a task that asks for the dial-failed status on
 * each tick. A clean reply with diagPskError 0, or that task's timeout, stops the scheduler and
 * starts a ConnectionCheckTask, which polls station information and sends message 3 or 4. Any
 * other status reply stops the scheduler without sending a message. SignalComparator orders scan
 * results by signal, and getSignalText maps a signal level to a localized string.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialFailedStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

import java.io.Serializable;
import java.util.Comparator;

public final class WifiDialMonitor {
    public static volatile WifiDialMonitor instance;
    /**
     * Captured once at construction, and ConnectionCheckTask also reaches it through this monitor.
     */
    EntityService mEntity = Entity.getCurrentImpl();
    public TaskScheduler timer = null;

    public static final class SignalComparator implements Comparator, Serializable {
        private static final long serialVersionUID = -7773321505830852269L;

        private SignalComparator() {
        }

        /**
         * The byte argument is ignored; this public constructor just delegates to the private one.
         */
        public SignalComparator(byte b) {
            this();
        }

        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            WifiScanResultEntityModel.WifiScanResultItem wifiScanResultItem = (WifiScanResultEntityModel.WifiScanResultItem) obj;
            WifiScanResultEntityModel.WifiScanResultItem wifiScanResultItem2 = (WifiScanResultEntityModel.WifiScanResultItem) obj2;
            // Null on either side compares as equal; otherwise items sort ascending by
            // getWifiSignal, so signals 2 and 4 give -1 and the weakest comes first.
            if (wifiScanResultItem == null || wifiScanResultItem2 == null) {
                return 0;
            }
            if (wifiScanResultItem.getWifiSignal() < wifiScanResultItem2.getWifiSignal()) {
                return -1;
            }
            return wifiScanResultItem.getWifiSignal() > wifiScanResultItem2.getWifiSignal() ? 1 : 0;
        }
    }

    public WifiDialMonitor() {
        TaskScheduler timer2 = new TaskScheduler();
        this.timer = timer2;
    }

    /**
     * Levels 5 and above share one string, 4 down to 1 each have their own, and 0 or any negative
     * falls through to the last. A level of 7 therefore reads the same as 5.
     */
    public static String getSignalText(int signalLevel) {
        Context appContext = App.getAppContext();
        if (signalLevel >= 5) {
            return appContext.getString(R.string.IDS_plugin_offload_wifi_single_strong);
        }
        if (signalLevel == 4) {
            return appContext.getString(R.string.IDS_plugin_internet_wizard_wifi_signal_strong);
        }
        if (signalLevel == 3) {
            return appContext.getString(R.string.IDS_plugin_offload_wifi_single_middle);
        }
        if (signalLevel == 2) {
            return appContext.getString(R.string.IDS_plugin_internet_wizard_wifi_signal_middle);
        }
        if (signalLevel == 1) {
            return appContext.getString(R.string.IDS_plugin_offload_wifi_single_weak);
        }
        return appContext.getString(R.string.IDS_plugin_internet_wizard_wifi_signal_weaker);
    }

    public final void startMonitor(final Handler handler) {
        TaskScheduler timer2 = this.timer;
        // With no scheduler, nothing is queued and the handler never receives a message.
        if (timer2 != null) {
            timer2.addTask(new TaskScheduler.TimedTask(1000L, 10) {

                @Override
                public final void onTimeout() {
                    // Timing out without a clean reply still moves on to the connection check
                    // instead of stopping.
                    if (WifiDialMonitor.this.timer != null) {
                        WifiDialMonitor.this.timer.stopAll();
                    }
                    if (WifiDialMonitor.this.timer != null) {
                        WifiDialMonitor.this.timer.addTask(new ConnectionCheckTask(WifiDialMonitor.this, handler));
                        WifiDialMonitor.this.timer.start();
                    }
                }

                @Override
                public final void onTick() {
                    WifiDialMonitor.this.mEntity.requestWifiDialFailedStatus(new ResponseCallback3() {

                        @Override // cafebabe.ResponseCallback3
                        public final void onResponse(BaseEntityModel baseEntityModel) {
                            // A wrong model type, a non-zero errorCode or a non-zero diagPskError
                            // each just stop the scheduler, which ends monitoring with no handler
                            // message.
                            if (!(baseEntityModel instanceof WifiDialFailedStatusEntityModel) || baseEntityModel.errorCode != 0 || ((WifiDialFailedStatusEntityModel) baseEntityModel).getDiagPskError() != 0) {
                                if (WifiDialMonitor.this.timer != null) {
                                    WifiDialMonitor.this.timer.stopAll();
                                }
                            } else {
                                if (WifiDialMonitor.this.timer != null) {
                                    WifiDialMonitor.this.timer.stopAll();
                                }
                                if (WifiDialMonitor.this.timer != null) {
                                    WifiDialMonitor.this.timer.addTask(new ConnectionCheckTask(WifiDialMonitor.this, handler));
                                    WifiDialMonitor.this.timer.start();
                                }
                            }
                        }
                    });
                }
            });
            this.timer.start();
        }
    }
}
