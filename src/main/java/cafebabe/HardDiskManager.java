/*
 * Drives hard-disk queries and format progress by sending numbered messages to the Handler it is
 * given. queryUsbDevice requests the USB device list and reports the first entry named "SATA".
 * queryFormatStatus comes from CountdownTimer.TimerCallback, and its reply goes to
 * FormatHardDiskCallback. countdownTimer, installProgress and handler are package-visible state
 * shared with the callbacks. reset zeroes progress, cancels the timer's pending runnable and sends
 * message 1003.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.UsbDeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk.FormatHardDiskStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UsbDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

public final class HardDiskManager implements CountdownTimer.TimerCallback {
    /**
     * Built with this manager as its callback, so the timer can call back queryFormatStatus and
     * onTimeout.
     */
    CountdownTimer countdownTimer = new CountdownTimer(this);
    Handler handler;
    /**
     * Held between 0 and 100 by FormatHardDiskCallback, and zeroed by reset.
     */
    int installProgress = 0;
    /**
     * Shared instance whose builder field is replaced by each query just before it is sent.
     */
    public Entity entity;

    public HardDiskManager(Handler handler) {
        this.handler = handler;
        this.entity = Entity.getInstance();
    }

    public final void queryUsbDevice() {
        Entity entity = this.entity;
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // A null, wrong-typed or failed reply sends 1001.
                if (!(baseEntityModel instanceof UsbDeviceEntityModel) || baseEntityModel.errorCode != 0) {
                    HardDiskManager.this.handler.sendEmptyMessage(1001);
                    return;
                }
                List<UsbDeviceEntityModel.UsbDeviceInfo> usbList = ((UsbDeviceEntityModel) baseEntityModel).getUsbList();
                ArrayList arrayList = new ArrayList(10);
                // Only entries whose name is exactly "SATA" are kept; the initial capacity of 10
                // is not a limit.
                for (UsbDeviceEntityModel.UsbDeviceInfo usbDeviceInfo : usbList) {
                    if ("SATA".equals(usbDeviceInfo.getName())) {
                        arrayList.add(usbDeviceInfo);
                        Integer.valueOf(arrayList.size());
                    }
                }
                if (arrayList.size() == 0) {
                    HardDiskManager.this.handler.sendEmptyMessage(1001);
                    return;
                }
                HardDiskManager hardDiskManager = HardDiskManager.this;
                // Only the first SATA entry is reported: with two disks, the second is ignored.
                UsbDeviceEntityModel.UsbDeviceInfo usbDeviceInfo2 = (UsbDeviceEntityModel.UsbDeviceInfo) arrayList.get(0);
                if (usbDeviceInfo2 == null) {
                    hardDiskManager.handler.sendEmptyMessage(1001);
                    return;
                }
                // Message 1000 carries capacity, the format flag and used space under "capacity",
                // "format" and "usedspace".
                Message obtainMessage = hardDiskManager.handler.obtainMessage();
                obtainMessage.what = 1000;
                Bundle bundle = new Bundle();
                bundle.putString("capacity", usbDeviceInfo2.getCapacity());
                bundle.putBoolean("format", usbDeviceInfo2.isFormat());
                bundle.putString("usedspace", usbDeviceInfo2.getUsedSpace());
                obtainMessage.setData(bundle);
                hardDiskManager.handler.sendMessage(obtainMessage);
            }
        };
        // The builder is stored on the shared entity and then handed to the static sendRequest
        // together with the callback.
        entity.builder = new UsbDeviceInfoBuilder();
        Entity.sendRequest(entity.builder, callback);
    }

    final void reset() {
        this.installProgress = 0;
        CountdownTimer timer = this.countdownTimer;
        timer.handler.removeCallbacks(timer.runnable);
        Message obtainMessage = this.handler.obtainMessage(1003);
        Bundle bundle = new Bundle();
        bundle.putString("clearData", "");
        obtainMessage.setData(bundle);
        this.handler.sendMessage(obtainMessage);
    }

    @Override
    public final void onTimeout() {
        // A timeout is treated the same as a failed reply: a full reset.
        reset();
    }

    @Override
    public final void queryFormatStatus() {
        Entity entity = this.entity;
        FormatHardDiskCallback callback = new FormatHardDiskCallback(this);
        entity.builder = new FormatHardDiskStatusBuilder();
        Entity.sendRequest(entity.builder, callback);
    }
}
