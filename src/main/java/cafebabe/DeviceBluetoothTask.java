/*
 * Writes byte packages to a Bluetooth GATT characteristic on a dedicated background thread. The
 * constructor keeps the GATT connection and characteristic, starts a HandlerThread and binds
 * SendHandler to its looper. Callers post messages with what code 1 and a byte[] obj to
 * mSendHandler. Each message sets the characteristic value and writes it; a failed write puts the
 * same data back at the front of the queue, and every attempt ends with a 100 ms pause.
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

public class DeviceBluetoothTask {
    public static final String TAG = DeviceBluetoothTask.class.getSimpleName();
    public HandlerThread mHandlerThread;
    public BluetoothGatt mBluetoothGatt;
    public BluetoothGattCharacteristic mDataCharacteristic;

    /**
     * If either argument is null the constructor returns early, leaving mHandlerThread and
     * mSendHandler null, so callers must check mSendHandler before posting.
     */
    public DeviceBluetoothTask(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (gatt == null || characteristic == null) {
            Logger.printError(true, TAG, "DeviceBluetoothTask init error");
            return;
        }

        Logger.printInfo(true, TAG, "new DeviceBluetoothTask strategy : ", 1);
        mBluetoothGatt = gatt;
        mDataCharacteristic = characteristic;
        mHandlerThread = new HandlerThread("AssembleSendDataPackage");
        mHandlerThread.start();
        // Binding to the new thread's looper makes handleMessage run off the caller's thread, one
        // message at a time in queue order.
        mSendHandler = new SendHandler(mHandlerThread.getLooper());
    }

    public Handler mSendHandler;
    final class SendHandler extends Handler {
        SendHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                Logger.printError(true, TAG, "msg is null");
                return;
            }

            // Only what code 1 carries a package; any other message is logged and dropped.
            if (msg.what != 1) {
                Logger.printError(true, TAG, "msg is null");
                return;
            }
            
            final Object o = msg.obj;
            if (!(o instanceof byte[])) {
                Logger.printError(true, TAG, "data is not byte array");
                return;
            }

            final byte[] data = (byte[]) o;
            if (mBluetoothGatt == null || mDataCharacteristic == null) {
                Logger.printLog(true, TAG, "mBluetoothGatt or mDataCharacteristic is null.");
                return;
            }

            mDataCharacteristic.setValue(data);
            // The no-response write type is set only on API level 22; other versions keep the
            // characteristic's current write type.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                mDataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            }

            boolean isWriteCharacteristic = mBluetoothGatt.writeCharacteristic(mDataCharacteristic);
            String tag = TAG;
            Object[] sendInfo = {"send package size: ", data.length, " isWriteCharacteristic: ", isWriteCharacteristic};
            Logger.saveLog(tag, Logger.joinArgs(sendInfo, "|"));
            Logger.printDebug(tag, sendInfo);
            // A write that keeps failing is retried on every pass, and later packages wait behind
            // it.
            if (!isWriteCharacteristic) {
                // re-queue the failed package at the front so it is sent again next
                final Message msg1 = obtainMessage(1, data);
                if (msg1 != null) {
                    String retryTag = TAG;
                    Object[] retryInfo = {"retry send pkg"};
                    Logger.saveLog(retryTag, Logger.joinArgs(retryInfo, "|"));
                    Logger.printDebug(retryTag, retryInfo);
                    sendMessageAtFrontOfQueue(msg1);
                }
            }

            try {
                // The sleep blocks this thread after every attempt, so a package goes out at most
                // about every 100 ms.
                TimeUnit.MILLISECONDS.sleep(100L);
            } catch (InterruptedException e) {
                Logger.printError(false, TAG, "Interrupted error");
            }
        }
    }
}
