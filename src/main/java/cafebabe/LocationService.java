/*
 * Finds the phone's current city and posts it as a device's network address to a server, driven by
 * messages on a background Handler. A 1001 message registers one listener on the network and GPS
 * providers. The first usable fix queues 1003, which stops updates, converts the coordinates
 * through a map service, reverse-geocodes them to a city and queues 1004. Message 1004 posts the
 * city together with deviceId. On failure, 1003 and 1004 each re-queue themselves with arg1
 * lowered by one, so arg1 is a retry budget. Callers set handler, handlerThread, deviceId and
 * callback on the shared singleton, and 1002 stops updates early.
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
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class LocationService {
    public static final String TAG = "e";
    private static volatile LocationService instance = null;
    // Placeholder value; the real encrypted seed is not included.
    private static final byte[] encryptedSeed = new byte[16];
    // Placeholder value; the real key part is not included.
    private static final byte[] keySuffix = new byte[11];
    /**
     * Monitor for getInstance's double-checked creation of the volatile instance.
     */
    private static final Object lock = new Object();
    /**
     * Receives status text: "send fail" when the city lookup or every send attempt fails, and
     * "send success" after a send returns code 200.
     */
    public ErrorMessageCallback callback;
    /**
     * Id of the device whose location is posted. sendInfo refuses to post while it is empty, and
     * it is cleared after a successful post or when the conversion retries run out.
     */
    public String deviceId;
    /**
     * Must be set before any fix arrives, because onLocationChanged posts to it without a null
     * check. Re-queuing in 1003 and 1004 happens only while both handler and handlerThread are
     * non-null.
     */
    public LocationHandler handler;
    public HandlerThread handlerThread;
    /**
     * Both are created lazily by message 1001. Messages 1002 and 1003 null the manager so the next
     * 1001 fetches it again, while the listener and its first-fix flag are reused.
     */
    private LocationManager locationManager;
    private LocationListener locationListener;

    public static final class LocationHandler extends Handler {
        /**
         * Weak, so queued messages do not keep the service reachable; once it is collected, each
         * message is only logged as invalid.
         */
        private WeakReference<LocationService> serviceRef;

        public LocationHandler(LocationService locationService, Looper looper) {
            super(looper);
            this.serviceRef = new WeakReference(locationService);
        }

        @Override
        public final void handleMessage(Message message) {
            LocationService locationService = this.serviceRef.get();
            if (message == null || locationService == null) {
                AppLog2.error(LocationService.TAG, "message invalid ");
                return;
            }
            // Messages are handled one at a time on the handler's looper: 1001 starts updates,
            // 1002 stops them, 1003 turns a fix into a city, and 1004 posts the city. For 1003 and
            // 1004, arg1 holds the attempts left.
            switch (message.what) {
                case 1001:
                    AppLog2.info(LocationService.TAG, "start get info");
                    Context context = AppConfig2.getContext();
                    // Without a context no manager can be fetched, so nothing is registered.
                    if (context == null) {
                        AppLog2.warn(LocationService.TAG, "get context null.");
                        return;
                    }
                    Object systemService;
                    if (locationService.locationManager == null) {
                        systemService = context.getSystemService("location");
                        // getSystemService may give null or another type; the manager then stays
                        // null and the case ends without registering.
                        if (systemService instanceof LocationManager) {
                            locationService.locationManager = (LocationManager) systemService;
                        }
                    }
                    if (locationService.locationManager != null) {
                        if (locationService.locationListener == null) {
                            locationService.locationListener = locationService.new LocationUpdateListener();
                        }
                        // checkPermission returns 0 for PERMISSION_GRANTED, so any other value, or
                        // a disabled provider, skips this provider. Each registration asks for
                        // updates every 1000 ms regardless of distance moved.
                        if (context.checkPermission("android.permission.ACCESS_COARSE_LOCATION", Process.myPid(), Process.myUid()) != 0 || !locationService.locationManager.isProviderEnabled("network")) {
                            AppLog2.info(LocationService.TAG, "startGetLT: no COARSE_LOCATION ");
                        } else {
                            AppLog2.info(LocationService.TAG, "requestLTUpdates coap");
                            locationService.locationManager.requestLocationUpdates("network", 1000, 0.0f, locationService.locationListener);
                        }
                        // The GPS branch is checked even when the network branch was skipped, so
                        // either provider alone can deliver the fix through the shared listener.
                        if (context.checkPermission("android.permission.ACCESS_FINE_LOCATION", Process.myPid(), Process.myUid()) != 0 || !locationService.locationManager.isProviderEnabled("gps")) {
                            AppLog2.info(LocationService.TAG, "startGetLT: no FINE_LOCATION");
                            return;
                        } else {
                            AppLog2.info(LocationService.TAG, "requestLTUpdates gps");
                            locationService.locationManager.requestLocationUpdates("gps", 1000, 0.0f, locationService.locationListener);
                            return;
                        }
                    }
                    return;
                case 1002:
                    AppLog2.info(LocationService.TAG, "removeUpdateLT");
                    if (locationService.locationManager != null) {
                        AppLog2.info(LocationService.TAG, "removeUpdateLT success");
                        locationService.locationManager.removeUpdates(locationService.locationListener);
                    }
                    // Nulling the manager makes the next 1001 fetch it again.
                    locationService.locationManager = null;
                    return;
                case 1003:
                    AppLog2.info(LocationService.TAG, "removeUpdateLT");
                    // Updates are removed before converting, so a registration feeds this chain
                    // only once, apart from fixes already queued.
                    if (locationService.locationManager != null) {
                        AppLog2.info(LocationService.TAG, "removeUpdateLT success");
                        locationService.locationManager.removeUpdates(locationService.locationListener);
                    }
                    locationService.locationManager = null;
                    Object obj = message.obj;
                    if (obj instanceof String) {
                        String str = (String) obj;
                        int i = message.arg1;
                        AppLog2.info(LocationService.TAG, "get info");
                        // Budget spent. For example, the listener sends arg1 3, failed conversions
                        // re-queue with 2, 1 and then 0, and the 0 message clears deviceId without
                        // a request, so three conversions are tried.
                        if (i <= 0) {
                            locationService.deviceId = null;
                            return;
                        }
                        // Element 0 holds "y,x" from the map service, or "" on any failure.
                        String[] requestConvertedCoords = LocationService.requestConvertedCoords(str);
                        if (TextUtils.isEmpty(requestConvertedCoords[0])) {
                            int i2 = i - 1;
                            if (!(locationService.handler == null || locationService.handlerThread == null)) {
                                // Retry the conversion with the same coordinates.
                                locationService.handler.sendMessage(locationService.handler.obtainMessage(1003, i2, 0, str));
                                return;
                            }
                            return;
                        }
                        String requestCityName = LocationService.requestCityName(requestConvertedCoords[0]);
                        // A failed reverse lookup is not retried; it reports "send fail" at once.
                        if (TextUtils.isEmpty(requestCityName)) {
                            if (locationService.callback != null) {
                                locationService.callback.onError("send fail");
                                return;
                            }
                            return;
                        } else if (locationService.handler != null && locationService.handlerThread != null) {
                            // Posting starts with a fresh budget of 3 attempts.
                            locationService.handler.sendMessage(locationService.handler.obtainMessage(1004, 3, 0, requestCityName));
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                case 1004:
                    obj = message.obj;
                    if (obj instanceof String) {
                        String str3 = (String) obj;
                        int i3 = message.arg1;
                        AppLog2.info(LocationService.TAG, "send info ");
                        // Example: arg1 3 tries sendInfo at 3, 2 and 1; the message carrying 0
                        // reports "send fail" without sending.
                        if (i3 <= 0) {
                            if (locationService.callback != null) {
                                locationService.callback.onError("send fail");
                                return;
                            }
                            return;
                        } else if (!locationService.sendInfo(str3)) {
                            i3--;
                            if (!(locationService.handler == null || locationService.handlerThread == null)) {
                                locationService.handler.sendMessage(locationService.handler.obtainMessage(1004, i3, 0, str3));
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Shared by both providers; turns a usable fix into a 1003 message.
     */
    final class LocationUpdateListener implements LocationListener {
        /**
         * Only decides whether "Got first info" is logged. It is set after each queued fix and
         * reset when a provider is disabled or becomes unavailable.
         */
        private boolean sentFirstFix = false;

        LocationUpdateListener() {
        }

        @Override
        public final void onLocationChanged(Location location) {
            AppLog2.info(LocationService.TAG, "onLTChanged");
            double latitude;
            double longitude;
            // A null location is treated like 0,0 and dropped.
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            } else {
                latitude = 0.0d;
                longitude = 0.0d;
            }
            if (latitude == 0.0d && longitude == 0.0d) {
                AppLog2.info(LocationService.TAG, "Fail to get info");
                return;
            }
            String str;
            BigDecimal bigDecimal;
            BigDecimal bigDecimal2;
            try {
                // Each coordinate is rounded to two decimals with Locale.ENGLISH, so the text uses
                // '.' as BigDecimal expects. The fix is dropped only when both rounded values are
                // within 1e-6 of zero. Example: 0.004 and 0.003 give "0.00" and "0.00" and are
                // dropped, while 0.006 rounds to "0.01" and passes.
                bigDecimal = new BigDecimal(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(latitude)}));
                bigDecimal2 = new BigDecimal(String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(longitude)}));
                BigDecimal bigDecimal3 = new BigDecimal(0.0d);
                if (Math.abs(bigDecimal.subtract(bigDecimal3).doubleValue()) >= 1.0E-6d || Math.abs(bigDecimal2.subtract(bigDecimal3).doubleValue()) >= 1.0E-6d) {
                    if (!this.sentFirstFix) {
                        AppLog2.info(LocationService.TAG, "Got first info");
                    }
                    // The unrounded values are sent, longitude first: latitude 39.9 and longitude
                    // 116.3 give "116.3,39.9".
                    String valueOf = String.valueOf(longitude);
                    String valueOf2 = String.valueOf(latitude);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(valueOf);
                    stringBuilder.append(",");
                    stringBuilder.append(valueOf2);
                    str = stringBuilder.toString();
                    Message obtainMessage = LocationService.this.handler.obtainMessage();
                    obtainMessage.what = 1003;
                    // 3 is the conversion retry budget that case 1003 counts down.
                    obtainMessage.arg1 = 3;
                    obtainMessage.obj = str;
                    LocationService.this.handler.sendMessage(obtainMessage);
                    this.sentFirstFix = true;
                    return;
                }
                AppLog2.warn(LocationService.TAG, "Failed to get info");
            } catch (NumberFormatException e) {
                AppLog2.error(LocationService.TAG, "BigDecimal error");
            }
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
            AppLog2.info(LocationService.TAG, "onStatusChanged");
            // Status 0 and 1 are LocationProvider.OUT_OF_SERVICE and TEMPORARILY_UNAVAILABLE;
            // after either, the next fix is logged as the first again.
            if (status == 0 || status == 1) {
                this.sentFirstFix = false;
            }
        }

        @Override
        public final void onProviderEnabled(String provider) {
            AppLog2.info(LocationService.TAG, "support current");
        }

        @Override
        public final void onProviderDisabled(String provider) {
            AppLog2.info(LocationService.TAG, "no support current");
            this.sentFirstFix = false;
        }
    }

    /**
     * Posts the city name with deviceId. It returns true only when the reply JSON has an Integer
     * code of 200, which also clears deviceId.
     */
    private boolean sendInfo(String str) {
        AppLog2.info(TAG, "send info start");
        // Nothing is sent without a device id and a city.
        if (TextUtils.isEmpty(this.deviceId) || TextUtils.isEmpty(str)) {
            return false;
        }
        Headers.Builder builder = new Headers.Builder();
        String str2 = "Content-Type";
        String str3 = "application/json";
        builder.add(str2, str3);
        // The bearer token and phoneId are read from SessionHolder and DeviceIdUtil at call time.
        str3 = new StringBuilder("Bearer ").append(SessionHolder.getInstance().accessToken).toString();
        str2 = "Authorization";
        builder.add(str2, str3);
        str3 = DeviceIdUtil.getDeviceId();
        builder.add("phoneId", str3);
        String stringBuilder;
        try {
            JSONObject deviceInfos = new JSONObject();
            deviceInfos.put("HomeAddressPoint", "");
            deviceInfos.put("SpeakerPosition", "");
            deviceInfos.put("MatchNetworkAddress", str);
            // Body shape: {"deviceId": id, "deviceInfos": {"HomeAddressPoint": "",
            // "SpeakerPosition": "", "MatchNetworkAddress": city}}.
            stringBuilder = new JSONObject().put("deviceId", this.deviceId).put("deviceInfos", deviceInfos).toString();
        } catch (JSONException e) {
            AppLog2.error(TAG, "send msg exception.");
            return false;
        }
        Request.Builder requestBuilder = new Request.Builder().url(new StringBuilder().append(HttpClientManager2.getInstance().iotUrl).append("/v2/hivoice/app/deviceInfo").toString()).method("POST", RequestBody.create(MediaType.parse("application/json"), stringBuilder));
        Headers headers = builder.build();
        Headers.Builder builder2 = new Headers.Builder();
        requestBuilder.headers(headers);
        Request request2 = requestBuilder.build();
        try {
            // Each of these ends in false, which case 1004 treats as a retry: an empty reply, a
            // missing code key (a JSONException from get), a code sent as text such as "200", or
            // any other number.
            String response = HttpClientManager2.executeRequest("skill", request2);
            if (TextUtils.isEmpty(response)) {
                return false;
            }
            JSONObject jSONObject = new JSONObject(response);
            if ((jSONObject.get("code") instanceof Integer) && ((Integer) jSONObject.get("code")).intValue() == 200) {
                AppLog2.info(TAG, "send info success");
                // Success is reported to the callback before deviceId is cleared.
                if (this.callback != null) {
                    this.callback.onError("send success");
                }
                this.deviceId = null;
                return true;
            }
        } catch (JSONException | IOException e) {
            AppLog2.error(TAG, "send msg exception.");
        }
        return false;
    }

    /**
     * Converts "lon,lat" through the map service's geoconv endpoint. It returns a one-element
     * array holding "y,x" from the first result, or "" on any failure.
     */
    private static String[] requestConvertedCoords(String str) {
        JSONArray jSONArray;
        JSONObject resultObject;
        AppLog2.info(TAG, "get info start");
        String[] strArr2 = new String[]{""};
        // Without an api key no request is made.
        String apiKey = getApiKey();
        if (TextUtils.isEmpty(apiKey)) {
            return strArr2;
        }
        Headers.Builder builder = new Headers.Builder();
        builder.add("Content-Type", "application/json");
        // The coordinates string is appended to the query as it is.
        Request.Builder requestBuilder = new Request.Builder().url(new StringBuilder().append(ConfigUrlProvider.getConfigUrl().mapBaseUrl).append("/geoconv/v1/?coords=").append(str).append("&from=1&to=5&ak=").append(apiKey).toString()).method("GET", null);
        Headers headers = builder.build();
        Headers.Builder builder2 = new Headers.Builder();
        requestBuilder.headers(headers);
        Request request2 = requestBuilder.build();
        try {
            String response = HttpClientManager2.executeRequest("baidu", request2);
            // Responses that StringUtils5.isTooManyChar flags are not parsed.
            if (StringUtils5.isTooManyChar(response)) {
                AppLog2.warn(TAG, "info result is null or over 2M!");
                return strArr2;
            }
            String[] strArr3 = new String[]{""};
            JSONObject jSONObject = new JSONObject(response);
            // status is compared as text, so a numeric 0 and "0" both count as success; a missing
            // key makes get throw JSONException.
            Object obj = jSONObject.get("status");
            if (obj == null) {
                AppLog2.warn(TAG, "null object status");
            } else {
                apiKey = obj.toString();
                if ("0".equals(apiKey)) {
                    jSONArray = jSONObject.getJSONArray("result");
                    if (jSONArray == null) {
                        AppLog2.warn(TAG, "result is null");
                    } else {
                        // An empty result array makes get(0) throw JSONException, which is caught
                        // below as a failure.
                        Object obj2 = jSONArray.get(0);
                        if (obj2 instanceof JSONObject) {
                            resultObject = (JSONObject) obj2;
                        } else {
                            resultObject = null;
                        }
                        if (resultObject == null) {
                            AppLog2.warn(TAG, "result element is null");
                        } else {
                            String infoX = resultObject.get("x").toString();
                            String infoY = resultObject.get("y").toString();
                            if (TextUtils.isEmpty(infoX) || TextUtils.isEmpty(infoY)) {
                                AppLog2.warn(TAG, "info_x or info_y is null ");
                            } else {
                                // y comes first: x 116.4 and y 39.9 give "39.9,116.4".
                                String str4 = TAG;
                                StringBuilder append = new StringBuilder().append(infoY);
                                append.append(",");
                                strArr3[0] = append.append(infoX).toString();
                                AppLog2.info(str4, "get info success");
                            }
                        }
                    }
                } else {
                    AppLog2.warn(TAG, "status code is not 0");
                }
            }
            // strArr3 replaces the default only when parsing finished without an exception; an
            // exception leaves the original {""}.
            strArr2 = strArr3;
        } catch (IOException | JSONException | IllegalArgumentException e) {
            AppLog2.error(TAG, "get info error.");
        }
        return strArr2;
    }

    /**
     * Reverse-geocodes "y,x" text, sent as location with coordtype bd09ll. It returns
     * result.addressComponent.city when that is a String, otherwise "".
     */
    private static String requestCityName(String str) {
        JSONObject jSONObject;
        String apiKey = getApiKey();
        if (TextUtils.isEmpty(apiKey)) {
            return "";
        }
        String str2 = new StringBuilder().append(ConfigUrlProvider.getConfigUrl().mapBaseUrl).append("/reverse_geocoding/v3/?ak=").append(apiKey).append("&output=json&coordtype=bd09ll&location=").append(str).toString();
        Request.Builder requestBuilder = new Request.Builder().url(str2).method("GET", null);
        Request request2 = requestBuilder.build();
        try {
            String response = HttpClientManager2.executeRequest("baidu", request2);
            if (StringUtils5.isTooManyChar(response)) {
                AppLog2.warn(TAG, "get info result is null or over 2M!");
                return "";
            }
            String cityName = "";
            JSONObject jSONObject2 = new JSONObject(response);
            // Missing keys make get or getJSONObject throw JSONException, which returns "" like
            // any other failure.
            Object obj2 = jSONObject2.get("status");
            if (obj2 == null) {
                AppLog2.warn(TAG, "get status is null");
            } else if (TextUtils.equals("0", obj2.toString())) {
                JSONObject jSONObject3 = jSONObject2.getJSONObject("result");
                if (jSONObject3 == null) {
                    AppLog2.warn(TAG, "result array is null");
                } else {
                    jSONObject = jSONObject3.getJSONObject("addressComponent");
                    if (jSONObject == null) {
                        AppLog2.warn(TAG, "result element is null");
                    } else {
                        obj2 = jSONObject.get("city");
                        if (obj2 instanceof String) {
                            cityName = (String) obj2;
                        }
                    }
                }
            } else {
                AppLog2.warn(TAG, "status code is not 0");
            }
            // An empty city counts as a failure, so case 1003 reports "send fail".
            if (TextUtils.isEmpty(cityName)) {
                AppLog2.warn(TAG, "filter name is null");
                return "";
            }
            return cityName;
        } catch (IOException | JSONException | IllegalArgumentException e) {
            AppLog2.error(TAG, "get info error.");
            return "";
        }
    }

    /**
     * Builds the map api key. A 32-byte key made from the preference prefix,
     * ByteConstants.BYTE_VALUES and keySuffix is passed with the seed to WhiteBox.whiteBoxEncrypt,
     * and the result is read as UTF-8. It returns "" when no prefix is set, and both map requests
     * treat that as no key.
     */
    private static String getApiKey() {
        // Base64 encoding and then decoding gives back the same bytes, so seed holds
        // encryptedSeed's contents.
        byte[] seed = Base64.decode(Base64.encodeToString(encryptedSeed, 0), 0);
        // The 32-byte key is assembled from three stored parts.
        byte[] key = new byte[32];
        byte[] keyPrefix = getKeyPrefix();
        if (keyPrefix.length == 0) {
            AppLog2.warn(TAG, "map key prefix is not set");
            return "";
        }
        // The three parts are placed end to end; if they total more than 32 bytes,
        // System.arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(keyPrefix, 0, key, 0, keyPrefix.length);
        System.arraycopy(ByteConstants.BYTE_VALUES, 0, key, keyPrefix.length, ByteConstants.BYTE_VALUES.length);
        System.arraycopy(keySuffix, 0, key, keyPrefix.length + ByteConstants.BYTE_VALUES.length, keySuffix.length);
        byte[] result = WhiteBox.whiteBoxEncrypt(TypeEnum.TYPE_LOCAL_MASTER_KEY, seed, key);
        // The Base64 round trip again returns the same bytes before they are decoded as UTF-8
        // text.
        return new String(Base64.decode(Base64.encodeToString(result, 0), 0), Charset.forName("utf-8"));
    }

    /**
     * The first part of the map key (getApiKey), Base64 in the "location_service" preference
     * "map_key_prefix": a setting, empty by default, so no key and no map request without it.
     */
    private static byte[] getKeyPrefix() {
        Context context = AppConfig2.getContext();
        // With no context the value is empty, so no key can be built.
        String value = context == null ? "" : context.getSharedPreferences("location_service", Context.MODE_PRIVATE)
            .getString("map_key_prefix", "");
        try {
            return TextUtils.isEmpty(value) ? new byte[0] : Base64.decode(value, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public static LocationService getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocationService();
                }
            }
        }
        return instance;
    }
}
