/*
 * Stores device extend data locally after the server accepts it. A 200 response reports "OK" with
 * the code, then writes the data, serialized to JSON with fastjson, into the extend table keyed by
 * device id. Any other response code, or a failure, reports an error to the callback and then
 * calls the empty onComplete hook.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;

public class PostDeviceExtendTask extends DeviceNameFiller {
    private static final String TAG = PostDeviceExtendTask.class.getSimpleName();

    private static final Object LOCK = new Object();

    private String mDeviceId;

    private Object extendData;

    private ResultCallback mCallback;

    public PostDeviceExtendTask(String deviceId, Object data, ResultCallback callback) {
        this.mDeviceId = deviceId;
        this.extendData = data;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int errorCode, Object result) {
        String logTags = "" + TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(TAG + logTags, this.mCallback, this.mDeviceId, this.extendData)) {
            return;
        }
        // Only 200 counts as success here; 201 is reported as -1, with the actual code as the
        // result.
        if (errorCode != 200) {
            this.mCallback.onResult(-1, "Error", Integer.valueOf(errorCode));
            onComplete();
            return;
        }
        // The callback runs before the write below, so the stored row may not exist yet while the
        // callback is executing.
        this.mCallback.onResult(0, "OK", Integer.valueOf(errorCode));
        synchronized (LOCK) {
            ExtendDataManager manager = new ExtendDataManager();
            ExtendDataTable table = new ExtendDataTable();
            table.setData(JSON.toJSONString(this.extendData));
            table.setDeviceId(this.mDeviceId);
            manager.insertOrUpdate(table);
        }
    }

    public void onComplete() {
    }

    @Override
    public void onRequestFailure(int errorCode, Object error) {
        if (checkCallbackAndParams(TAG + "_onRequestFailure", this.mCallback, this.mDeviceId, this.extendData)) {
            return;
        }
        Logger.printLog(true, TAG, "postDeviceExtendData statusCode = ", Integer.valueOf(errorCode));
        // A zero code is reported as -2, so callers never see a failure carrying the success value
        // 0.
        if (errorCode == 0) {
            errorCode = -2;
        }
        this.mCallback.onResult(errorCode, "Error", "postDeviceExtendData");
        onComplete();
    }
}
