/*
 * Drives a WPS session against the router and reports each outcome as a numbered message on the
 * handler given to the constructor. StartWpsCallback, WpsConfigCallback and onDeviceCallback chain
 * the settings check, the WPS configuration check and the WPS start. ObtainNewDeviceCallback then
 * has updateOnlineDevices store a snapshot of the active SSID hosts and starts the poll timer.
 * Each tick re-reads the host list through wlanHostCallback, and updateOnlineDevices hands it to
 * notifyNewDevice. notifyNewDevice stops the timer and posts message 2 with the MAC of the first
 * host not in the snapshot.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * wlan Wps设备启动控制类
 */
public final class WlanWpsManageController {
    Handler handler;
    /**
     * Null until the first host list is stored. It is set back to null once a new device is found,
     * so the next list becomes a fresh snapshot.
     */
    List<OnlineDevice> mOnlineDeviceList = null;
    public Entity mEntity = Entity.getInstance();
    ResponseCallback3 wlanHostCallback;
    /**
     * StartWpsCallback fills in the beacon types and WpsConfigCallback reads them. The second 5
     * GHz band starts as None, so a router without it can still pass the all-None check.
     */
    String wifi24gBeaconType = "";
    String wifi5gBeaconType = "";
    String wifi5g2BeaconType = "None";
    public PollTimer timeoutTimer;
    private OnlineDevice tempDevice;
    /**
     * Answers the WPS start request: on success it fetches the host list for the first snapshot,
     * and on failure it posts message 3.
     */
    EntityResponseCallback onDeviceCallback = new EntityResponseCallback() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                WlanWpsManageController wlanWpsManageController = WlanWpsManageController.this;
                wlanWpsManageController.mEntity.getWlanHostInfo(new ObtainNewDeviceCallback(wlanWpsManageController));
                return;
            }
            WlanWpsManageController.this.handler.sendEmptyMessage(3);
        }
    };

    /**
     * Polls while a WPS session is open: runnable ticks every delayTime until remainingTime (reset to
     * totalTime when polling restarts) is used up, then reports the timeout. The span is the WPS
     * walk time of 120 s; the step is the 2 s WpsActivity polls its WPS state with.
     */
    public static final class PollTimer {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public final long totalTime = 120000L;

        public final long delayTime = 2000L;

        public long remainingTime = totalTime;

        public final Runnable runnable;

        public PollTimer(final Listener listener) {
            this.runnable = new Runnable() {
                @Override
                public void run() {
                    // With these values, runs 1 to 60 each subtract 2000 and tick. Run 61 sees 0
                    // and times out, about 122 s after the first post, and then stops reposting.
                    if (remainingTime <= 0) {
                        listener.onTimeout();
                        return;
                    }
                    remainingTime -= delayTime;
                    listener.onTick();
                    handler.postDelayed(this, delayTime);
                }
            };
        }

        /**
         * One poll, and the end of the span.
         */
        public interface Listener {
            void onTick();

            void onTimeout();
        }
    }

    static final class OnlineDevice {
        String mMac;

        private OnlineDevice() {
        }
    }

    /**
     * Needs a non-null mOnlineDeviceList, which updateOnlineDevices ensures before calling. Only
     * active hosts whose layer-2 interface starts with SSID are compared, by MAC, against the
     * snapshot.
     */
    final void notifyNewDevice(List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> list) {
        if (list == null) {
            return;
        }
        Iterator<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel next = it.next();
                if (next != null && next.isActives() && next.getLayer2Interface().startsWith("SSID")) {
                    CommonLibUtils.setMacHint(next.getMacAddress());
                    String macAddress = next.getMacAddress();
                    boolean z = true;
                    Iterator<OnlineDevice> it2 = this.mOnlineDeviceList.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            OnlineDevice next2 = it2.next();
                            if (next2 != null && next2.mMac.equals(macAddress)) {
                                z = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    // For the first unseen MAC, the timer is stopped, the MAC is kept in
                    // tempDevice and sent as the obj of message 2, and the snapshot is dropped.
                    // Any later hosts in the list are not examined.
                    if (z) {
                        PollTimer timer = this.timeoutTimer;
                        timer.handler.removeCallbacks(timer.runnable);
                        CommonLibUtils.setMacHint(next.getMacAddress());
                        this.tempDevice.mMac = next.getMacAddress();
                        Message obtainMessage = this.handler.obtainMessage(2);
                        obtainMessage.obj = this.tempDevice.mMac;
                        this.handler.sendMessage(obtainMessage);
                        this.mOnlineDeviceList.clear();
                        this.mOnlineDeviceList = null;
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    public WlanWpsManageController(Handler handler2) {
        this.handler = handler2;
        // One OnlineDevice is reused for every found MAC; no new one is made per result.
        this.tempDevice = new OnlineDevice();
        this.wlanHostCallback = new EntityResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // A tick reply that fails or has no host list posts message 1 and stops the timer.
                // A reply of the wrong type is only logged, and the runnable keeps reposting.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    WlanWpsManageController.this.handler.sendEmptyMessage(1);
                    PollTimer timer = WlanWpsManageController.this.timeoutTimer;
                    timer.handler.removeCallbacks(timer.runnable);
                    return;
                }
                if (!(baseEntityModel instanceof WlanHostInfoIoEntityModel)) {
                    LogUtil.println(5, "WlanWpsManageController",
                            LogUtil.format(new Object[]{"WlanWpsManageController() instanceof error"}));
                    return;
                }
                WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
                if (wlanHostInfoIoEntityModel.getWlanHostList() == null) {
                    WlanWpsManageController.this.handler.sendEmptyMessage(1);
                    PollTimer timer = WlanWpsManageController.this.timeoutTimer;
                    timer.handler.removeCallbacks(timer.runnable);
                    return;
                }
                updateOnlineDevices(WlanWpsManageController.this, wlanHostInfoIoEntityModel.getWlanHostList());
            }
        };
        this.timeoutTimer = new PollTimer(new PollTimer.Listener() {
            @Override
            public final void onTick() {
                WlanWpsManageController.this.mEntity.getWlanHostInfo(WlanWpsManageController.this.wlanHostCallback);
            }

            @Override
            public final void onTimeout() {
                WlanWpsManageController.this.handler.sendEmptyMessage(1);
            }
        });
    }

    // The first host list is stored as the known devices; later lists are searched for a new one.
    static void updateOnlineDevices(WlanWpsManageController controller,
            List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostList) {
        // A null list changes nothing. With no snapshot yet, only active SSID hosts are recorded
        // and the method returns without comparing, so the first call after a reset never reports
        // a device.
        if (wlanHostList != null) {
            if (controller.mOnlineDeviceList == null) {
                if (wlanHostList != null) {
                    controller.mOnlineDeviceList = new ArrayList<>(16);
                    for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoIoEntityModel : wlanHostList) {
                        if (innerWlanHostInfoIoEntityModel != null && innerWlanHostInfoIoEntityModel.isActives()) {
                            OnlineDevice onlineDevice = new OnlineDevice();
                            if (innerWlanHostInfoIoEntityModel.getLayer2Interface().startsWith("SSID")) {
                                onlineDevice.mMac = innerWlanHostInfoIoEntityModel.getMacAddress();
                                controller.mOnlineDeviceList.add(onlineDevice);
                                CommonLibUtils.setMacHint(innerWlanHostInfoIoEntityModel.getMacAddress());
                            }
                        }
                    }
                }
                return;
            }
            controller.notifyNewDevice(wlanHostList);
        }
    }
}
