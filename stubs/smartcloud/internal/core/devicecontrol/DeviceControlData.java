/*
 * Stand-in for the smart-cloud SDK data of one device's control page: the device record (from the
 * cache or the cloud snapshot) and its state.
 */
package smartcloud.internal.core.devicecontrol;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jd.smartcloudmobilesdk.devicecontrol.DeviceControlManager;
import com.jd.smartcloudmobilesdk.devicecontrol.model.Result;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import smartcloud.internal.core.cache.DataCache;

public class DeviceControlData {
    public final String feedId;
    public final String cacheKey;
    public final Gson gson = new Gson();
    public final DeviceState deviceState = new DeviceState();
    public Result result;

    public DeviceControlData(String feedId) {
        this.feedId = feedId;
        this.cacheKey = "device_detail_" + feedId;
    }

    /**
     * The live state of the device.
     */
    public static class DeviceState {
        public String status;
    }

    /**
     * Loads the device record: first from the cache when asked, then from the cloud snapshot.
     */
    public void loadDeviceData(String id, boolean checkCache, final DeviceControlManager.OnDeviceDataLoadListener listener) {
        if (listener != null) {
            listener.onStart();
        }
        if (checkCache) {
            Result cached = parse(DataCache.load(cacheKey));
            if (cached != null) {
                result = cached;
                if (listener != null) {
                    listener.onDetailLoad(cached);
                }
            }
        }
        DeviceControlManager.getSnapshot(id, 1, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                Result loaded = null;
                try {
                    Object body = new JSONObject(response).opt("result");
                    loaded = body == null ? null : parse(body.toString());
                } catch (JSONException e) {
                    loaded = null;
                }
                if (loaded != null) {
                    result = loaded;
                    DataCache.save(gson.toJson(loaded), cacheKey);
                    if (loaded.getDevice() != null) {
                        deviceState.status = loaded.getDevice().getStatus();
                    }
                    if (listener != null) {
                        listener.onDetailLoad(loaded);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    private Result parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, Result.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
