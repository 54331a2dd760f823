/*
 * Gets the phone's location, turns it into a city name through two map-service requests, and posts
 * that city for the current deviceId to the IoT server. All work runs as messages on
 * LocationHandler. 1001 starts location updates, the listener posts each usable fix as 1003, 1003
 * stops updates and resolves the city, 1004 uploads it, and 1002 only stops updates. Retry budgets
 * travel in arg1: each starts at 3 and drops by one on every failed step. Results reach
 * errorCallback as "send success" or "send fail", and all state is shared through the singleton's
 * fields, so handler and mHandlerThread must be set before any message can be posted.
 */
package cafebabe;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.security.whitebox.openapi.TypeEnum;
import com.huawei.iotplatform.security.whitebox.openapi.WhiteBox;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceLocationHelper {
    /**
     * Guards only the creation step inside getInstance.
     */
    private static final Object LOCK = new Object();
    public static final String TAG = DeviceLocationHelper.class.getSimpleName();
    /**
     * Input block that getServiceKey passes to the white-box cipher.
     */
    private static final byte[] encryptPrefix = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Bytes placed after the two key tables to fill the 32-byte cipher key.
     */
    private static final byte[] encryptSuffix = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * volatile is what makes the double-checked locking in getInstance work: a thread that skips
     * the lock still sees a fully constructed instance.
     */
    private static volatile DeviceLocationHelper sInstance = null;

    /**
     * Device the upload is for. sendDeviceInfo refuses to send while it is empty. It is set to
     * null after a successful upload, or when coordinate conversion runs out of retries.
     */
    public String deviceId;
    /**
     * Receives "send success" or "send fail"; it may be null, and every call site checks for that
     * first.
     */
    public ErrorCallback errorCallback;
    /**
     * sendMessage posts nothing unless this and mHandlerThread are both non-null.
     * LocationUpdateListener uses this field without a null check, so it must be set before
     * location updates arrive.
     */
    public LocationHandler handler;
    /**
     * Created on the first 1001 message and reused after that; the same instance is later passed
     * to removeUpdates.
     */
    private LocationListener locationListener;
    public HandlerThread mHandlerThread;
    /**
     * Set to null after every 1002 and 1003 message, so the next 1001 fetches the system service
     * again.
     */
    private LocationManager mLocationManager;

    /**
     * The first null check avoids the lock once the instance exists; the second, made inside the
     * lock, stops two racing threads from each creating one.
     */
    public static DeviceLocationHelper getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceLocationHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Uploads the city for deviceId and returns true only when the server replies with an integer
     * code of 200. Any empty input, empty response, other code or exception gives false, and the
     * 1004 handler then retries while its budget lasts.
     */
    private boolean sendDeviceInfo(String info) {
        Logger2.debug("send info start");
        if (TextUtils.isEmpty(this.deviceId) || TextUtils.isEmpty(info)) {
            return false;
        }
        // namesAndValues holds names and values alternately. Each pair is checked by the two Headers
        // calls and then added as name followed by trimmed value, so the two adds must stay
        // together.
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add("Content-Type", "application/json");
        String authorization = new StringBuilder("Bearer ").append(AuthTokenHolder.getInstance().mAccessToken).toString();
        headersBuilder.add("Authorization", authorization);
        String phoneId = DeviceUtils3.getPhoneId();
        headersBuilder.add("phoneId", phoneId);
        // JSONObject.quote escapes both values. For example, deviceId "d1" and info "CityA" give
        // {"deviceId":"d1","deviceInfos":{"HomeAddressPoint":"","SpeakerPosition":"","MatchNetworkAddress":"CityA"}}.
        String body = new StringBuilder().append("{\"deviceId\":").append(JSONObject.quote(this.deviceId))
                .append(",\"deviceInfos\":{\"HomeAddressPoint\":\"\",\"SpeakerPosition\":\"\",\"MatchNetworkAddress\":")
                .append(JSONObject.quote(info)).append("}}").toString();
        // The endpoint comes from HttpClientManager2's iotUrl, not from ServerUrlConfig.
        Request.Builder requestBuilder = new Request.Builder()
                .url(new StringBuilder().append(HttpClientManager2.getInstance().iotUrl).append("/v2/hivoice/app/deviceInfo").toString())
                .method("POST", RequestBody.create(MediaType.parse("application/json"), body));
        Headers headers = headersBuilder.build();
        Headers.Builder copiedHeaders = new Headers.Builder();
        // The request gets a new builder holding a copy of the header list, not the built Headers.
        requestBuilder.headers(headers);
        Request request = requestBuilder.build();
        try {
            HttpClientManager2.getInstance();
            String response = HttpClientManager2.executeRequest("skill", request);
            if (TextUtils.isEmpty(response)) {
                return false;
            }
            JSONObject object = new JSONObject(response);
            // A string "200" fails the instanceof test. A missing "code" key makes org.json's get
            // throw JSONException, which the catch below turns into false.
            if (!(object.get("code") instanceof Integer) || ((Integer) object.get("code")).intValue() != 200) {
                return false;
            }
            Logger2.debug("send info success");
            ErrorCallback callback = this.errorCallback;
            if (callback != null) {
                callback.onResult("send success");
            }
            // Clearing deviceId means any later 1004 for this helper is refused until a new
            // deviceId is set.
            this.deviceId = null;
            return true;
        } catch (IOException | JSONException e) {
            Logger2.error(TAG, "send msg exception.");
        }
        return false;
    }

    /**
     * Converts "longitude,latitude" coordinates through the map service's geoconv endpoint.
     * Returns a one-element array holding "y,x" of the first converted point, or "" on any
     * failure, which makes the 1003 handler retry.
     */
    private static String[] convertCoords(String coords) {
        Logger2.debug("get info start");
        String[] emptyResult = {""};
        String serviceKey = getServiceKey();
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.add("Content-Type", "application/json");
        Request.Builder requestBuilder = new Request.Builder();
        StringBuilder sb = new StringBuilder();
        // Same lazy lookup as ServerConfigManager.getConfig, done inline; baiduUrl supplies the
        // base address.
        if (ServerConfigManager.config == null) {
            ServerConfigManager.config = ServerUrlConfig.class.cast(SdkConfigManager.getInstance().configs.get("ConfigUrl"));
        }
        sb.append(ServerConfigManager.config.baiduUrl);
        sb.append("/geoconv/v1/?coords=");
        // coords is appended as is, in the form the listener builds.
        sb.append(coords);
        sb.append("&from=1&to=5");
        sb.append("&ak=");
        sb.append(serviceKey);
        Request.Builder getBuilder = requestBuilder.url(sb.toString()).method("GET", null);
        Headers headers = headersBuilder.build();
        Headers.Builder copiedHeaders = new Headers.Builder();
        getBuilder.headers(headers);
        Request request = getBuilder.build();
        try {
            HttpClientManager2.getInstance();
            String response = HttpClientManager2.executeRequest("baidu", request);
            if (StringUtils3.isTooManyChar(response)) {
                Logger2.warn(TAG, "info result is null or over 2M!");
                return emptyResult;
            }
            String status = "";
            // result starts out holding "", so every branch that does not reach the assignment
            // below returns [""].
            String[] result = {status};
            JSONObject object = new JSONObject(response);
            // org.json's get throws on a missing key, so a reply without "status" reaches the
            // catch.
            if (object.get("status") == null) {
                Logger2.warn(TAG, "null object status");
            } else {
                status = object.get("status").toString();
                if ("0".equals(status)) {
                    JSONArray resultArray = object.getJSONArray("result");
                    if (resultArray == null) {
                        Logger2.warn(TAG, "result is null");
                    } else {
                        // Only the first converted point is used; an empty array throws
                        // JSONException and leads to the empty result.
                        Object element = resultArray.get(0);
                        JSONObject point = element instanceof JSONObject ? (JSONObject) element : null;
                        if (point == null) {
                            Logger2.warn(TAG, "result element is null");
                        } else {
                            String x = point.get("x").toString();
                            String y = point.get("y").toString();
                            if (!TextUtils.isEmpty(x) && !TextUtils.isEmpty(y)) {
                                // The order is swapped: x=116.41 and y=39.91 give "39.91,116.41",
                                // which reverseGeocode passes on as its location parameter.
                                result[0] = y + "," + x;
                                Logger2.debug("get info success");
                            } else {
                                Logger2.warn(TAG, "info_x or info_y is null ");
                            }
                        }
                    }
                } else {
                    Logger2.warn(TAG, "status code is not 0");
                }
            }
            return result;
        } catch (IllegalArgumentException | JSONException | IOException e) {
            Logger2.error(TAG, "get info error.");
        }
        return emptyResult;
    }

    /**
     * Drops the message without notice when the handler or thread is missing; arg2 is always 0.
     */
    private void sendMessage(int what, int arg, String obj) {
        LocationHandler locationHandler = this.handler;
        if (locationHandler != null && this.mHandlerThread != null) {
            Message message = locationHandler.obtainMessage(what, arg, 0, obj);
            locationHandler.sendMessage(message);
        }
    }

    /**
     * Looks up the city for a "y,x" string from convertCoords, using coordinate type bd09ll.
     * Returns the city name, or "" when the status is not "0", any field is missing, the city is
     * not a String, or the request fails.
     */
    private static String reverseGeocode(String location) {
        String serviceKey = getServiceKey();
        StringBuilder sb = new StringBuilder();
        if (ServerConfigManager.config == null) {
            ServerConfigManager.config = ServerUrlConfig.class.cast(SdkConfigManager.getInstance().configs.get("ConfigUrl"));
        }
        sb.append(ServerConfigManager.config.baiduUrl);
        sb.append("/reverse_geocoding/v3/");
        sb.append("?ak=");
        sb.append(serviceKey);
        sb.append("&output=json");
        sb.append("&coordtype=bd09ll");
        sb.append("&location=");
        sb.append(location);
        Request.Builder requestBuilder = new Request.Builder().url(sb.toString()).method("GET", null);
        Request request = requestBuilder.build();
        try {
            HttpClientManager2.getInstance();
            String response = HttpClientManager2.executeRequest("baidu", request);
            if (StringUtils3.isTooManyChar(response)) {
                Logger2.warn(TAG, "get info result is null or over 2M!");
                return "";
            }
            JSONObject object = new JSONObject(response);
            Object status = object.get("status");
            String city = "";
            if (status == null) {
                Logger2.warn(TAG, "get status is null");
            } else if (TextUtils.equals("0", status.toString())) {
                JSONObject result = object.getJSONObject("result");
                if (result == null) {
                    Logger2.warn(TAG, "result array is null");
                } else {
                    JSONObject addressComponent = result.getJSONObject("addressComponent");
                    if (addressComponent == null) {
                        Logger2.warn(TAG, "result element is null");
                    } else {
                        // Only a String value counts; any other JSON type leaves city empty, and
                        // the method returns "".
                        Object cityValue = addressComponent.get("city");
                        if (cityValue instanceof String) {
                            city = (String) cityValue;
                        }
                    }
                }
            } else {
                Logger2.warn(TAG, "status code is not 0");
            }
            if (TextUtils.isEmpty(city)) {
                Logger2.warn(TAG, "filter name is null");
                return "";
            }
            return city;
        } catch (IllegalArgumentException | JSONException | IOException e) {
            Logger2.error(TAG, "get info error.");
            return "";
        }
    }

    // Builds the map service access key ("ak") with the white-box cipher.
    private static String getServiceKey() {
        byte[] data = Base64.decode(Base64.encodeToString(encryptPrefix, 0), 0);
        // The three arrays are copied in order into this buffer, so their combined length must not
        // exceed 32, or arraycopy throws.
        byte[] key = new byte[32];
        System.arraycopy(Logger2.keyBytes, 0, key, 0, Logger2.keyBytes.length);
        System.arraycopy(KeyTable.keyBytes, 0, key, Logger2.keyBytes.length, KeyTable.keyBytes.length);
        System.arraycopy(encryptSuffix, 0, key, Logger2.keyBytes.length + KeyTable.keyBytes.length, encryptSuffix.length);
        // The cipher output bytes are read as UTF-8 and used directly as the "ak" query value.
        return new String(Base64.decode(Base64.encodeToString(WhiteBox.whiteBoxEncrypt(TypeEnum.TYPE_LOCAL_MASTER_KEY, data, key), 0), 0), Charset.forName("utf-8"));
    }

    /**
     * Runs every step on the looper it is given. It holds the helper only weakly, so a queued
     * message does not keep the helper alive; once the helper has been collected, messages are
     * logged and dropped.
     */
    public static final class LocationHandler extends Handler {
        private WeakReference<DeviceLocationHelper> weakHelper;

        public LocationHandler(DeviceLocationHelper helper, Looper looper) {
            super(looper);
            this.weakHelper = new WeakReference<>(helper);
        }

        @Override
        public final void handleMessage(Message message) {
            DeviceLocationHelper helper = this.weakHelper.get();
            if (message == null || helper == null) {
                Logger2.error(DeviceLocationHelper.TAG, "message invalid ");
                return;
            }
            int what = message.what;
            if (what != 1001) {
                if (what == 1002) {
                    Logger2.debug("removeUpdateLT");
                    LocationManager locationManager = helper.mLocationManager;
                    if (locationManager != null) {
                        Logger2.debug("removeUpdateLT success");
                        locationManager.removeUpdates(helper.locationListener);
                    }
                    // Setting the manager to null forces the next 1001 to fetch it again.
                    helper.mLocationManager = null;
                } else if (what == 1003) {
                    Logger2.debug("removeUpdateLT");
                    LocationManager locationManager = helper.mLocationManager;
                    if (locationManager != null) {
                        Logger2.debug("removeUpdateLT success");
                        locationManager.removeUpdates(helper.locationListener);
                    }
                    // Updates stop as soon as a fix is handled, so one position drives the rest of
                    // the chain.
                    helper.mLocationManager = null;
                    if (message.obj instanceof String) {
                        String position = (String) message.obj;
                        int retries = message.arg1;
                        Logger2.debug("get info");
                        // With the starting budget of 3, conversion is tried at 3, 2 and 1. At 0
                        // the chain ends quietly: deviceId is cleared and no callback is made.
                        if (retries <= 0) {
                            helper.deviceId = null;
                            return;
                        }
                        String[] converted = DeviceLocationHelper.convertCoords(position);
                        if (TextUtils.isEmpty(converted[0])) {
                            // The retry is posted at once, with no delay, carrying the same
                            // position.
                            helper.sendMessage(1003, retries - 1, position);
                            return;
                        }
                        String city = DeviceLocationHelper.reverseGeocode(converted[0]);
                        // A missing city reports "send fail" with no retry, and deviceId is kept.
                        if (TextUtils.isEmpty(city)) {
                            ErrorCallback callback = helper.errorCallback;
                            if (callback != null) {
                                callback.onResult("send fail");
                                return;
                            }
                            return;
                        }
                        // The upload step gets a fresh budget of 3, separate from the conversion
                        // budget.
                        helper.sendMessage(1004, 3, city);
                    }
                } else if (what == 1004 && (message.obj instanceof String)) {
                    String info = (String) message.obj;
                    int retries = message.arg1;
                    Logger2.debug("send info ");
                    // When the budget runs out, failure is reported but deviceId is left as it is.
                    if (retries <= 0) {
                        ErrorCallback callback = helper.errorCallback;
                        if (callback != null) {
                            callback.onResult("send fail");
                        }
                    } else if (!helper.sendDeviceInfo(info)) {
                        // Each failed upload is reposted at once with one less retry, so there are
                        // at most three upload attempts.
                        helper.sendMessage(1004, retries - 1, info);
                    }
                }
            } else {
                Logger2.debug("start get info");
                Context appContext = BaseUtil2.getAppContext();
                if (appContext == null) {
                    Logger2.warn(DeviceLocationHelper.TAG, "get context null.");
                    return;
                }
                if (helper.mLocationManager == null) {
                    // "location" is the value of Context.LOCATION_SERVICE.
                    Object systemService = appContext.getSystemService("location");
                    if (systemService instanceof LocationManager) {
                        helper.mLocationManager = (LocationManager) systemService;
                    }
                }
                LocationManager locationManager = helper.mLocationManager;
                if (locationManager != null) {
                    if (helper.locationListener == null) {
                        helper.locationListener = helper.new LocationUpdateListener();
                    }
                    // checkPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
                    // Network and GPS are checked on their own, so both may register and feed the
                    // same listener.
                    if (appContext.checkPermission("android.permission.ACCESS_COARSE_LOCATION", Process.myPid(), Process.myUid()) != 0 || !locationManager.isProviderEnabled("network")) {
                        Logger2.debug("startGetLT: no COARSE_LOCATION ");
                    } else {
                        Logger2.debug("requestLTUpdates coap");
                        // Asks for a fix at most every 1000 ms, with no minimum distance.
                        locationManager.requestLocationUpdates("network", 1000, 0.0f, helper.locationListener);
                    }
                    if (appContext.checkPermission("android.permission.ACCESS_FINE_LOCATION", Process.myPid(), Process.myUid()) != 0 || !locationManager.isProviderEnabled("gps")) {
                        Logger2.debug("startGetLT: no FINE_LOCATION");
                    } else {
                        Logger2.debug("requestLTUpdates gps");
                        locationManager.requestLocationUpdates("gps", 1000, 0.0f, helper.locationListener);
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it posts through the enclosing helper's handler field.
     */
    final class LocationUpdateListener implements LocationListener {
        /**
         * Only changes which log line is written; both branches below post the same message. It is
         * reset when the provider reports status 0 or 1, or is disabled.
         */
        private boolean isFirst = false;

        @Override
        public final void onLocationChanged(Location location) {
            double latitude;
            double longitude;
            Logger2.debug("onLTChanged");
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            } else {
                latitude = 0.0d;
                longitude = 0.0d;
            }
            // A null location is treated as 0,0 and ignored here, along with any exact 0,0 fix.
            if (latitude == 0.0d && longitude == 0.0d) {
                Logger2.debug("Fail to get info");
                return;
            }
            try {
                // Both coordinates are rounded to two decimals, and the fix is ignored if both
                // round to zero. For example, latitude 0.004 and longitude -0.003 format as "0.00"
                // and "-0.00", both equal to zero.
                if (Math.abs(new BigDecimal(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(latitude)})).subtract(new BigDecimal(0.0d)).doubleValue()) < 1.0E-6d && Math.abs(new BigDecimal(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(longitude)})).subtract(new BigDecimal(0.0d)).doubleValue()) < 1.0E-6d) {
                    Logger2.warn(DeviceLocationHelper.TAG, "Failed to get info");
                } else if (this.isFirst) {
                    // Longitude comes first, which is the form convertCoords sends on.
                    String position = String.valueOf(longitude) + "," + String.valueOf(latitude);
                    Message message = DeviceLocationHelper.this.handler.obtainMessage();
                    message.what = 1003;
                    message.arg1 = 3;
                    message.obj = position;
                    DeviceLocationHelper.this.handler.sendMessage(message);
                } else {
                    Logger2.debug("Got first info");
                    String position = String.valueOf(longitude) + "," + String.valueOf(latitude);
                    Message message = DeviceLocationHelper.this.handler.obtainMessage();
                    message.what = 1003;
                    message.arg1 = 3;
                    message.obj = position;
                    DeviceLocationHelper.this.handler.sendMessage(message);
                    this.isFirst = true;
                }
            } catch (NumberFormatException e) {
                Logger2.error(DeviceLocationHelper.TAG, "BigDecimal error");
            }
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
            Logger2.debug("onStatusChanged");
            // 0 and 1 are LocationProvider.OUT_OF_SERVICE and TEMPORARILY_UNAVAILABLE.
            if (status == 0 || status == 1) {
                this.isFirst = false;
            }
        }

        @Override
        public final void onProviderEnabled(String provider) {
            Logger2.debug("support current");
        }

        @Override
        public final void onProviderDisabled(String provider) {
            Logger2.debug("no support current");
            this.isFirst = false;
        }
    }
}
