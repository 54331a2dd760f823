package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * JavaScript interface.<br>
 * 向蓝牙低功耗设备特征值中写入二进制数据.<br>
 * Write binary data to Bluetooth low energy device characteristics value.
 */
public class JsWriteCharacteristicBuilder extends BaseJsBleGattDataEntity<Integer> {
    private static final String TAG = JsWriteCharacteristicBuilder.class.getSimpleName();

    private String mUuid;
    private boolean mIsAlive = true;

    public JsWriteCharacteristicBuilder(WebView webView) {
        super(webView);
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    /**
     * 由于只需要把 errcode 错误码传回 js 端，因此重写getJsFuncDataUrl 方法，
     * 不传整个bean 类，只传 errcode 这一个字段.<br>
     * Since only the errcode error code needs to be passed back to
     * the js end, the getJsFuncDataUrl method is overridden,
     * and the entire bean class is not passed, only the errcode field is passed.
     *
     * @return js code
     */
    @Override
    public String getJsFuncDataUrl() {
        // mEntity is an Integer, so the page receives the status as text, e.g. '0'. Before any
        // write it is 'null'.
        return "javascript:" + mFuncName + "('" + mEntity + "')";
    }

    @Override
    public void loadJsFunc(String jsFuncDataUrl) {
        // Unregisters and clears the flag before calling the page, making the result one-shot. A
        // second matching write callback is ignored.
        if (mJsUnbindCallback != null) {
            mJsUnbindCallback.onRemove(this);
        }
        mIsAlive = false;
        super.loadJsFunc(jsFuncDataUrl);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // A result was already delivered, so further writes are ignored.
        if (!mIsAlive) {
            return;
        }

        if (characteristic != null && characteristic.getUuid() != null) {
            // Only a write to the characteristic named by mUuid is reported. Others, or any write
            // while mUuid is empty, leave the builder waiting.
            if (!TextUtils.isEmpty(mUuid) && TextUtils.equals(characteristic.getUuid().toString(), mUuid)) {
                // The raw GATT status is stored as the entity and sent as the error code.
                mEntity = status;
                setNativeInfo(mEntity);
                loadJsFunc(getJsFuncDataUrl());
            }
        }
    }
}
