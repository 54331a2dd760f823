/*
 * Answers a single JavaScript read request for one characteristic, so setUuid must be called
 * first. onCharacteristicRead ignores reads of other UUIDs. For a matching read it turns the value
 * bytes into a string through a helper resolved by reflection, marks success in the entity and
 * fires the callback. The loadJsFunc override makes the builder one-shot: it clears mIsAlive and
 * asks the unbind callback to remove this builder before the URL is loaded.
 */
package com.huawei.smarthome.ble.jsentity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.webkit.WebView;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/*
 * Title: 获取蓝牙低功耗设备某个服务中的特征值的二进制数据值.<br>
 * After the Bluetooth device is connected,
 * this API can be called to obtain the binary data value of a characteristic value in a service.
 */
public class JsReadCharacteristicBuilder extends BaseJsBleGattDataEntity<JsReadCharacteristicInfo> {
    private static final String TAG = JsReadCharacteristicBuilder.class.getSimpleName();

    /**
     * Becomes false in loadJsFunc, so any read callback after the first answer is ignored.
     */
    private boolean mIsAlive = true;

    /**
     * The fastjson annotation maps this field to the JSON key "UUID".
     */
    @JSONField(name = "UUID")
    private String mUuid;

    public JsReadCharacteristicBuilder(WebView webView) {
        super(webView);
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    @Override
    public void loadJsFunc(String url) {
        // The flag is cleared before removal and loading, so a read that arrives while the
        // callback runs is already rejected.
        mIsAlive = false;
        if (mJsUnbindCallback != null) {
            mJsUnbindCallback.onRemove(this);
        }
        super.loadJsFunc(url);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        try {
            if (mIsAlive && characteristic != null) {
                // An empty or unset mUuid matches nothing. The comparison is case-sensitive
                // against UUID.toString, so mUuid must be in that lowercase hyphenated form.
                if (!TextUtils.isEmpty(mUuid) && TextUtils.equals(characteristic.getUuid().toString(), mUuid)) {
                    byte[] value = characteristic.getValue();
                    String data;
                    // Helper method is resolved at runtime through the reflective loader
                    try {
                        Object[] args = {value};
                        data = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("\u0197", byte[].class).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the helper's own exception from the reflective invoke and
                        // rethrows it. A failure with no cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // With no entity, the callback still fires and the builder still unbinds, only
                    // without data or a success code.
                    if (mEntity != null) {
                        mEntity.setData(data);
                        mEntity.setErrCode(JsErrorCode.JS_SUCCESS);
                        setNativeInfo(mEntity);
                    }
                    loadJsFunc(getJsFuncDataUrl());
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any checked Throwable from the reflective call without declaring it on this
            // override.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
