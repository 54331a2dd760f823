/*
 * Sends byte packets to one Bluetooth GATT characteristic from a dedicated background thread. The
 * constructor starts a HandlerThread and binds a SendHandler to its looper. Callers post messages
 * to the public handler with what set to 1 and obj set to a byte array. Each message writes its
 * bytes, puts them back at the front of the queue if the write fails, and then waits 100 ms before
 * the next one. stop() clears the GATT references, drops queued packets and ends the thread, after
 * which handler is null.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public class BluetoothPackageSender {
    private static final String logTag = BluetoothPackageSender.class.getSimpleName();
    private BluetoothGatt bluetoothGatt;
    private BluetoothGattCharacteristic characteristic;
    public Handler handler;
    private HandlerThread handlerThread;

    /**
     * If either argument is null the constructor returns early: no thread starts and handler stays
     * null, so callers must null-check handler before posting.
     */
    public BluetoothPackageSender(BluetoothGatt bluetoothGatt2, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (bluetoothGatt2 == null || bluetoothGattCharacteristic == null) {
            LogUtil2.error(true, logTag, "DeviceBluetoothTask init error");
            return;
        }
        LogUtil2.info(true, logTag, "new DeviceBluetoothTask strategy : ", 1);
        this.bluetoothGatt = bluetoothGatt2;
        this.characteristic = bluetoothGattCharacteristic;
        this.handlerThread = new HandlerThread("AssembleSendDataPackage");
        this.handlerThread.start();
        this.handler = new SendHandler(this.handlerThread.getLooper());
    }

    /**
     * The fields are cleared first so that a message already running sees nulls and returns with a
     * warning. removeCallbacksAndMessages(null) then discards every queued packet, including
     * pending retries.
     */
    public final void stop() {
        LogUtil2.info(true, logTag, "stopPackageData");
        this.characteristic = null;
        this.bluetoothGatt = null;
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        HandlerThread handlerThread2 = this.handlerThread;
        if (handlerThread2 != null) {
            handlerThread2.quitSafely();
        }
    }

    final class SendHandler extends Handler {
        SendHandler(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                LogUtil2.error(true, BluetoothPackageSender.logTag, "msg is null");
            } else if (message.what != 1) {
                LogUtil2.error(true, BluetoothPackageSender.logTag, "msg is null");
            } else {
                Object obj = message.obj;
                if (!(obj instanceof byte[])) {
                    LogUtil2.error(true, BluetoothPackageSender.logTag, "data is not byte array");
                    return;
                }
                byte[] bArr = (byte[]) obj;
                BluetoothGatt gatt = BluetoothPackageSender.this.bluetoothGatt;
                BluetoothGattCharacteristic dataCharacteristic = BluetoothPackageSender.this.characteristic;
                if (gatt == null || dataCharacteristic == null) {
                    LogUtil2.warn(true, BluetoothPackageSender.logTag, "mBluetoothGatt or mDataCharacteristic is null.");
                    return;
                }
                dataCharacteristic.setValue(bArr);
                // On API 22 only, the write type is set to 1, the no-response write type in the
                // Android constants.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                    dataCharacteristic.setWriteType(1);
                }
                boolean writeCharacteristic = gatt.writeCharacteristic(dataCharacteristic);
                LogUtil2.info(true, BluetoothPackageSender.logTag, "send package size: ", Integer.valueOf(bArr.length), " isWriteCharacteristic: ", Boolean.valueOf(writeCharacteristic));
                // A failed write is requeued at the front with the same bytes, so packet order
                // holds. It repeats about every 100 ms until a write succeeds or stop() empties
                // the queue.
                if (!writeCharacteristic) {
                    Message obtainMessage = obtainMessage(1, bArr);
                    if (obtainMessage != null) {
                        LogUtil2.info(true, BluetoothPackageSender.logTag, "retry send pkg");
                        sendMessageAtFrontOfQueue(obtainMessage);
                    }
                }
                // The sleep blocks this handler thread after every attempt, successful or not,
                // which spaces consecutive writes at least 100 ms apart.
                try {
                    TimeUnit.MILLISECONDS.sleep(100);
                } catch (InterruptedException unused) {
                    LogUtil2.error(BluetoothPackageSender.logTag, "Interrupted error");
                }
            }
        }
    }
}
