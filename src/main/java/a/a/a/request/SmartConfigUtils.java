/*
 * Turns Wi-Fi credentials into line-based schedules of multicast addresses: after a timing header,
 * most lines pack a position and one data byte into an address such as 239.114.b.value, and a
 * final line carries a checksum. There are several layouts, and the JSON entry points pick one.
 * The class also sends HTTP requests, first routing them through requestAuthorizedData when a
 * validate flag is set and the app is not yet validated. It exchanges an authorization code for a
 * token that saveAuthToken stores through savePreference. Byte helpers convert between ints, hex
 * text and arrays, frame data into 20-byte chunks and parse advertising records. The static
 * packetIndex is shared state: buildChecksummedPayload resets it and every buildGroupEntries call
 * advances it, so only one such payload should be built at a time.
 */
package a.a.a.request;

import a.a.a.net.ApiEndpoints;
import a.a.a.net.ApiRequest;
import a.a.a.net.GetCallback;
import a.a.a.net.HttpRequestTask;
import a.a.a.net.PostCallback;
import a.a.a.net.PostSignCallback;
import a.a.a.net.RequestExecutor;
import a.a.a.net.SignedPostRequest;
import smart.sdk.core.util.CacheKeys;
import smart.sdk.core.util.PayloadCodec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.jd.smartcloudmobilesdk.authorize.AuthToken;
import com.jd.smartcloudmobilesdk.authorize.AuthTokenCallback;
import com.jd.smartcloudmobilesdk.confignet.ble.core.AdRecord;
import com.jd.smartcloudmobilesdk.init.AppManager;
import com.jd.smartcloudmobilesdk.init.JDSmartSDK;
import com.jd.smartcloudmobilesdk.net.ResponseCallback;
import com.jd.smartcloudmobilesdk.openapi.OpenApiManager;
import com.jd.smartcloudmobilesdk.utils.CommonUtil;
import com.jd.smartcloudmobilesdk.utils.Constant;
import com.jd.smartcloudmobilesdk.utils.DateUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static; the only state the class keeps is the packetIndex counter.
 */
public class SmartConfigUtils {

    /**
     * Running sequence counter read by buildGroupEntries, which uses only its low two bits through
     * packCodeByte. Each call adds 6, so starting from 0 the six codes get indexes 0,1,2,3,0,1 and
     * the next call's codes get 2,3,0,1,2,3.
     */
    public static int packetIndex;

    // Packs the base value, a 2-bit sequence index and one nibble of the byte into a single code value
    public static int packCodeByte(int base, int index, int byteValue, int usHighBits) {
        // Bits 4–5 take the index mod 4 and bits 0–3 take the chosen nibble, so the base must
        // leave those six bits clear. For example, base 320 (0x140), index 5, byte 0xAB and the
        // low nibble give 0x140|0x10|0xB = 347.
        int value = base;
        value |= (index << 4) & 0x30;
        value |= usHighBits == 1 ? (byteValue >> 4) & 0x0F : byteValue & 0x0F;
        return value;
    }

    // Builds six multicast entries encoding the index, the data byte and their XOR
    public static String buildGroupEntries(int groupKey, int group) {
        // The XOR of key and byte travels as a third pair of codes after the key and the byte,
        // e.g. key 1 and byte 0x41 give combo 0x40.
        int combo = groupKey ^ group;
        int index = 0;

        int[] encodedByte = new int[6];
        // Each value goes out as its high nibble, then its low nibble, under bases 320, 384 and
        // 448 for key, byte and XOR, while packetIndex advances once per code.
        encodedByte[index++] = packCodeByte(320, packetIndex, groupKey, 1);
        encodedByte[index++] = packCodeByte(320, ++packetIndex, groupKey, 0);
        encodedByte[index++] = packCodeByte(384, ++packetIndex, group, 1);
        encodedByte[index++] = packCodeByte(384, ++packetIndex, group, 0);
        encodedByte[index++] = packCodeByte(448, ++packetIndex, combo, 1);
        encodedByte[index++] = packCodeByte(448, ++packetIndex, combo, 0);
        // Five pre-increments plus this one move packetIndex by 6 per call, so the next group's
        // first index follows this group's last.
        packetIndex++;

        String groupAddress = "239.118." + (groupKey & 0xFF) + "." + (group & 0xFF);
        long[] addressParts = new long[4];
        int start = 0;
        int end = groupAddress.indexOf(".");
        addressParts[0] = Long.parseLong(groupAddress.substring(start, end));
        start = end + 1;
        end = groupAddress.indexOf(".", start);
        addressParts[1] = Long.parseLong(groupAddress.substring(start, end));
        start = end + 1;
        end = groupAddress.indexOf(".", start);
        addressParts[2] = Long.parseLong(groupAddress.substring(start, end));
        addressParts[3] = Long.parseLong(groupAddress.substring(end + 1));

        long ipLong = (addressParts[0] << 24) + (addressParts[1] << 16) + (addressParts[2] << 8) + addressParts[3];
        String hexIp = Long.toHexString(ipLong);
        String result = "";
        // All six lines share the address and port 28100 and differ only in the code value, e.g.
        // ef760141:28100,a,320 for the first code of key 1 when packetIndex starts at 0.
        for (int i = 0; i < 6; i++) {
            result += hexIp + ":" + "28100" + ",a," + encodedByte[i] + "\r\n";
        }
        return result;
    }

    public static <T> void savePreference(Context context, String n, String key, T value) {
        // A null context stores nothing. A null name selects the default preference file, and any
        // other name selects a private file of that name.
        if (context == null) { return; }
        SharedPreferences sp = n == null ? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences(n, Context.MODE_PRIVATE);
        if (sp == null) { return; }
        // Only Boolean, String, Integer, Float and Long values are written, each with apply(),
        // which saves asynchronously. A value of any other type, or null, is silently dropped.
        if (value instanceof Boolean) { sp.edit().putBoolean(key, (Boolean)value).apply(); }
        else if (value instanceof String) { sp.edit().putString(key, (String)value).apply(); }
        else if (value instanceof Integer) { sp.edit().putInt(key, (Integer)value).apply(); }
        else if (value instanceof Float) { sp.edit().putFloat(key, (Float)value).apply(); }
        else if (value instanceof Long) { sp.edit().putLong(key, (Long)value).apply(); }
    }

    /**
     * Accepts only the versioned format: an empty or missing version throws
     * IllegalArgumentException, which the JSONException handler does not catch. With a version,
     * the wifi object's ssid and pass go to buildPayloadV5. With no wifi object, or unparsable
     * JSON, the result is an empty string.
     */
    public static String buildConfigFromJson(String jsonConfig) {
        try {
            JSONObject jsonObject = new JSONObject(jsonConfig);
            String version = jsonObject.optString("version");

            if (version == null || "".equals(version)) {
                String ssid = jsonObject.optString("ssid");
                String pass = jsonObject.optString("pass");
                throw new IllegalArgumentException("该版本软件不支持,请升级到最新版软件!");
            }
            JSONObject wifi = jsonObject.optJSONObject("wifi");
            if (wifi != null && !"".equals(wifi)) {
                String gateway = wifi.optString("gateway");
                String senderip = wifi.optString("senderip");
                String mask = wifi.optString("mask");
                String ssid = wifi.optString("ssid");
                String bssid = wifi.optString("bssid");
                String pass = wifi.optString("pass");
                String encryption = wifi.optString("encryption");
                return buildPayloadV5(ssid, pass);
            } else {
                return "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Encrypts src with AES in CBC mode with PKCS5 padding, using the constant IV below, and
     * returns the raw ciphertext. Its length is the next multiple of 16 above the input length,
     * e.g. 8 bytes in give 16 out and 16 in give 32.
     */
    public static byte[] aesEncrypt(String pwd, String src) throws Exception {
        byte[] pwdByte = pwd.getBytes();
        byte[] keyByte = new byte[16];

        // The key is the first 16 bytes of pwd in the platform charset, zero-padded when shorter,
        // so the key is always 128 bits. For example, "0000" plus a 12-character mac_id fills it
        // exactly, and longer input is cut.
        for (int i = 0; i < pwdByte.length && i < 16; ++i) {
            keyByte[i] = pwdByte[i];
        }

        SecretKeySpec key = new SecretKeySpec(keyByte, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        String ivKey = "b70ec56326b24f39";
        IvParameterSpec iv = new IvParameterSpec(ivKey.getBytes());
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, key, iv);
        byte[] encrypted = cipher.doFinal(src.getBytes());
        return encrypted;
    }

    /**
     * Appends "&&&" and the current epoch milliseconds so the stored value records when it was
     * saved, then encodes the bytes with PayloadCodec. The result is written under a key that
     * includes Constant.SERVER_ADDRESS, which keeps one token per server address. Any exception is
     * printed and dropped.
     */
    public static void saveAuthToken(String authToken) {
        try {
            Context context = JDSmartSDK.getInstance().getContext();
            authToken += "&&&";
            authToken += System.currentTimeMillis();
            String enc = PayloadCodec.encode(authToken.getBytes());
            savePreference(context, CacheKeys.toKey("authorize"), CacheKeys.toKey("authToken:" + Constant.SERVER_ADDRESS), enc);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes two uppercase hex digits per byte with no separator, e.g. {0x0A, (byte)0xFF} gives
     * "0AFF". Null gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        } else {
            int bytesLength = bytes.length;
            final String hexDigits = "0123456789ABCDEF";
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < bytesLength; ++i) {
                // Masking with 255 turns a negative byte into 0–255 before it is split into high
                // and low nibble.
                int v = bytes[i] & 255;
                sb.append(hexDigits.charAt(v >> 4));
                sb.append(hexDigits.charAt(v & 15));
            }

            return sb.toString().trim().toUpperCase(Locale.US);
        }
    }

    /**
     * Reads through getAll(), so a missing key, a null context or missing preferences all yield
     * defValue. The stored value is cast unchecked to T, so callers must ask with the type
     * savePreference wrote; otherwise the ClassCastException surfaces at the caller's assignment.
     */
    public static <T> T getPreference(Context context, String n, String key, T defValue) {
        if (context == null) { return defValue; }
        SharedPreferences sp = n == null ? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences(n, Context.MODE_PRIVATE);
        if (sp == null) { return defValue; }
        Map<String, Object> all = (Map<String, Object>)sp.getAll();
        if (all == null) { return defValue; }
        Object value = all.get(key);
        return value == null ? defValue : (T)value;
    }

    /**
     * Decodes the record's data bytes with the platform default charset; a null record gives an
     * empty string.
     */
    public static String decodeAdRecord(AdRecord adRecord) {
        if (adRecord == null) { return ""; }
        return new String(adRecord.data);
    }

    /**
     * When method is true and AppManager reports the app not yet validated, the post details are
     * wrapped in a PostSignCallback and passed to requestAuthorizedData instead of being sent.
     * Otherwise a SignedPostRequest is queued at once through RequestExecutor.
     */
    public static void sendAuthorizedPost(boolean method, String path, String action, String body, ResponseCallback responseCallback) {
        boolean shouldPerform = method && !AppManager.getInstance().isValidated();
        if (shouldPerform) {
            requestAuthorizedData(new PostSignCallback(path, action, body, responseCallback));
        } else {
            SignedPostRequest httpRequest = new SignedPostRequest("POST", path, action, body);
            RequestExecutor.execute(new HttpRequestTask(httpRequest, responseCallback));
        }
    }

    /**
     * Callers pass the HTTP verb as scheme and the full URL as host. With headers, the request's
     * url is overwritten with host and the headers are attached; without them, only the
     * constructor arguments shape the request. The task runs through RequestExecutor and reports
     * to callback.
     */
    public static void sendRequestWithParams(String scheme, String host, Map<String, String> headers, String path, ResponseCallback callback) {
        ApiRequest httpRequest = new ApiRequest(scheme, host, path);
        if (headers != null) {
            httpRequest.url = host;
            httpRequest.headers = headers;
        }
        RequestExecutor.execute(new HttpRequestTask(httpRequest, callback));
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static void configureWebView(WebView webView) {
        // Hides scrollbars and zoom, enables JavaScript and DOM storage, and turns off file,
        // file-URL, universal and content access plus password saving. The user agent carries the
        // OS release, the app version name and the device UUID from AppManager. A null view is
        // left untouched.
        if (webView != null) {
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setUserAgentString("jdsmart;android;" + android.os.Build.VERSION.RELEASE + ";" + AppManager.getInstance().getVersionName() + ";" + AppManager.getInstance().getDeviceUUID());
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowContentAccess(false);
            webView.getSettings().setSavePassword(false);
            // setWebContentsDebuggingEnabled exists only from API 19, hence the version check. The
            // call is static, so it switches debugging off for every WebView in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(false);
            }
        }
    }

    /**
     * Builds the validation request. A single timestamp is sent and is also passed to both
     * getAuthIdentity and getAuthSignature. The four fields are serialized by mapToJson and sent
     * as a GET to ApiEndpoints.validateUrl, with the validate flag false so getWithValidation does
     * not route this call back here.
     */
    public static void requestAuthorizedData(ResponseCallback callback) {
        String timestamp = DateUtils.getCurrentDate();
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("client_id", AppManager.getInstance().getAppKey());
        params.put("identity", AppManager.getInstance().getAuthIdentity(timestamp));
        params.put("signature", AppManager.getInstance().getAuthSignature(timestamp));
        getWithValidation(false, ApiEndpoints.validateUrl, null, mapToJson(params), callback);
    }

    /**
     * Sums unsigned bytes shifted by 8 bits per position: little-endian puts bytes[0] lowest and
     * big-endian puts it highest. For example, {0x01, 0x02} gives 513 little-endian and 258
     * big-endian. Null gives 0, and only inputs of up to 4 bytes fit an int.
     */
    public static int bytesToInt(byte[] bytes, ByteOrder order) {
        if (bytes == null) {
            return 0;
        } else {
            int result = 0;
            int i;
            if (ByteOrder.LITTLE_ENDIAN == order) {
                for (i = 0; i < bytes.length; ++i) {
                    result += (bytes[i] & 255) << 8 * i;
                }
            } else {
                int count = bytes.length;
                for (i = 0; i < count; ++i) {
                    result += (bytes[i] & 255) << 8 * (count - i - 1);
                }
            }
            return result;
        }
    }

    /**
     * Returns 32 lowercase hex characters from a random UUID with its dashes removed.
     */
    public static String randomHexId() {
        return UUID.randomUUID().toString().replace("-", "").toLowerCase();
    }

    public static String longToIpString(long i) {
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf((int)(i & 255L)));
        sb.append('.');
        sb.append(String.valueOf((int)(i >> 8 & 255L)));
        sb.append('.');
        sb.append(String.valueOf((int)(i >> 16 & 255L)));
        sb.append('.');
        sb.append(String.valueOf((int)(i >> 24 & 255L)));
        return sb.toString();
    }

    /**
     * Builds the port-38000 layout. After the timing header come five 239.101.n.1 lead-in lines,
     * then the total length, marker 95, SSID length, password length and marker 10 on second
     * octets 102–113. Each SSID byte goes on 239.114 and each password byte on 239.115, with the
     * checksum last on 239.126. The third octet is a running position starting at 1.
     */
    public static String buildPacketPayload(String ssid, String password) {
        String qrString = "T1=1,T2=1,T3=1,LocalPort=25000,Count=3\r\n";
        qrString = qrString + ipToHexString(239, 101, 1, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 2, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 3, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 4, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 5, 1) + ":38000,0,1\r\n";
        // The total length is SSID bytes + 5 + password bytes + 1, e.g. "ab" and "1" give 2+5+1+1
        // = 9.
        int payloadLen = ssid.getBytes().length + 5 + password.getBytes().length + 1;
        qrString = qrString + ipToHexString(239, 102, 6, payloadLen) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 103, 7, 95) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 111, 8, ssid.getBytes().length) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 112, 9, password.getBytes().length) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 113, 10, 10) + ":38000,0,1\r\n";
        // the checksum also covers the length and marker values sent above
        int sum = payloadLen + 5 + 95 + (ssid.getBytes().length + password.getBytes().length + 10);
        // Positions continue from 11 after the ten fixed lines. With "ab" and "1" the sum starts
        // at 9+5+95+13 = 122; adding 97, 98 and 49 gives 366. The bytes sit at positions 11–13, so
        // 366 & 255 = 110 goes out on 239.126.14.
        int b = 11;
        byte[] bytes = ssid.getBytes();
        int count = bytes.length;
        int j = 0;

        int value;
        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 114, b, value) + ":38000,0,1\r\n";
            sum += value;
            ++j;
            ++b;
        }

        bytes = password.getBytes();
        count = bytes.length;
        j = 0;

        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 115, b, value) + ":38000,0,1\r\n";
            sum += value;
            ++j;
            ++b;
        }

        // Only the low 8 bits of the sum fit in the last octet.
        qrString = qrString + ipToHexString(239, 126, b, sum & 255) + ":38000,0,1\r\n";
        return qrString;
    }

    /**
     * Collects platform, device and app details, response_type code and scope read, caller fields
     * with empty defaults (login_type defaults to 0), and a timestamp with the identity and
     * signature derived from it. These are appended as a query to ApiEndpoints.authorizeUrl.
     */
    public static String buildAuthUrl(String clientId, String redirectUri, String state, String loginType, String phone, String screenMatch) {
        Map<String, String> params = new HashMap<>();
        params.put("plat", "Android");
        params.put("hard_platform", Build.MODEL);
        params.put("plat_version", Build.VERSION.RELEASE);
        params.put("app_version", AppManager.getInstance().getVersionName());
        params.put("device_id", AppManager.getInstance().getDeviceUUID());
        params.put("channel", AppManager.getInstance().getChannel());
        params.put("response_type", "code");
        params.put("scope", "read");
        params.put("view", "wap");
        params.put("state", TextUtils.isEmpty(state) ? "" : state);
        params.put("client_id", TextUtils.isEmpty(clientId) ? "" : clientId);
        params.put("redirect_uri", TextUtils.isEmpty(redirectUri) ? "" : redirectUri);
        params.put("login_type", TextUtils.isEmpty(loginType) ? "0" : loginType);
        params.put("phone_number", TextUtils.isEmpty(phone) ? "" : phone.trim());
        params.put("screen_match", TextUtils.isEmpty(screenMatch) ? "" : screenMatch.trim());
        String timestamp = DateUtils.getCurrentDate();
        params.put("timestamp", timestamp);
        params.put("identity", AppManager.getInstance().getAuthIdentity(timestamp));
        params.put("signature", AppManager.getInstance().getAuthSignature(timestamp));
        StringBuilder stringBuilder = new StringBuilder();
        // HashMap has no fixed order, so parameter order in the URL can differ between runs. Only
        // values are URL-encoded, using the one-argument URLEncoder.encode, which applies the
        // platform default charset.
        Iterator iterator = params.entrySet().iterator();

        String url;
        while(iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry)iterator.next();
            url = entry.getKey();
            String value = entry.getValue();
            stringBuilder.append(url);
            stringBuilder.append("=");
            stringBuilder.append(URLEncoder.encode(value));
            stringBuilder.append("&");
        }

        url = ApiEndpoints.authorizeUrl;
        // Drops the trailing "&"; the map always holds entries, so the builder is never empty
        // here. The query is joined with "?" unless the base URL already contains one.
        String str = stringBuilder.substring(0, stringBuilder.length() - 1);
        if (!TextUtils.isEmpty(str)) {
            String endsymbol = "&";
            if (!url.contains("?")) {
                endsymbol = "?";
            }
            url = url + endsymbol + str;
        }

        return url;
    }

    /**
     * Same layout and checksum as buildPacketPayload, but the password arrives as raw bytes, such
     * as the AES output of buildConfigFromEncryptedJson. Its length is therefore the array length,
     * not the length of an encoded string.
     */
    public static String buildPacketPayloadBytes(String ssid, byte[] password) {
        String qrString = "T1=1,T2=1,T3=1,LocalPort=25000,Count=3\r\n";
        qrString = qrString + ipToHexString(239, 101, 1, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 2, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 3, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 4, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 5, 1) + ":38000,0,1\r\n";
        int payloadLen = ssid.getBytes().length + 5 + password.length + 1;
        qrString = qrString + ipToHexString(239, 102, 6, payloadLen) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 103, 7, 95) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 111, 8, ssid.getBytes().length) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 112, 9, password.length) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 113, 10, 10) + ":38000,0,1\r\n";
        // the checksum also covers the length and marker values sent above
        int sum = payloadLen + 5 + 95 + (ssid.getBytes().length + password.length + 10);
        int b = 11;
        byte[] bytes = ssid.getBytes();
        int count = bytes.length;
        int j = 0;

        int value;
        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 114, b, value) + ":38000,0,1\r\n";
            sum += value;
            ++j;
            ++b;
        }

        bytes = password;
        count = password.length;
        j = 0;

        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 115, b, value) + ":38000,0,1\r\n";
            sum += value;
            ++j;
            ++b;
        }

        qrString = qrString + ipToHexString(239, 126, b, sum & 255) + ":38000,0,1\r\n";
        return qrString;
    }

    /**
     * Copies every entry into a JSONObject. A null map or a JSONException gives an empty string.
     */
    public static String mapToJson(Map<String, Object> map) {
        if (map != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                Iterator iterator = map.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry<String, Object> entry = (Map.Entry)iterator.next();
                    jsonObject.put(entry.getKey(), entry.getValue());
                }

                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    // Splits data into 20-byte frames: total count, frame index, type, one spare byte, then up to 16 data bytes
    public static List<byte[]> splitIntoChunks(int i, byte[] data) {
        // Null or empty data gives an empty list.
        List<byte[]> result = new ArrayList<>();
        if (data != null && data.length != 0) {
            int dataLength = data.length;
            // count is the ceiling of length/16, e.g. 40 bytes make 3 frames carrying 16, 16 and 8
            // bytes. count, index and i are each stored as a single byte, and byte 3 and any
            // unused tail bytes stay 0.
            int count = dataLength % 16 == 0 ? dataLength / 16 : dataLength / 16 + 1;

            for(int j = 0; j < count; ++j) {
                byte[] arr = new byte[20];
                arr[0] = (byte)count;
                arr[1] = (byte)j;
                arr[2] = (byte)i;
                int len = (j + 1) * 16 > dataLength ? dataLength - j * 16 : 16;
                System.arraycopy(data, j * 16, arr, 4, len);
                result.add(arr);
            }
        }

        return result;
    }

    /**
     * Copies current_value from each source entry onto every target entry with the same stream_id,
     * changing target in place and returning it. Source entries without current_value change
     * nothing, and every source entry is compared with every target entry.
     */
    public static JSONArray mergeStreamValues(JSONArray source, JSONArray target) {
        for(int idx = 0; idx < source.length(); ++idx) {
            JSONObject smallObj = source.optJSONObject(idx);
            for(int i2 = 0; i2 < target.length(); ++i2) {
                JSONObject bigObj = target.optJSONObject(i2);
                if (smallObj.optString("stream_id").equals(bigObj.optString("stream_id")) && smallObj.opt("current_value") != null) {
                    try {
                        bigObj.put("current_value", smallObj.opt("current_value"));
                    } catch (JSONException exx) {
                        exx.printStackTrace();
                    }
                }
            }
        }
        return target;
    }

    /**
     * When online, the streams in the cache file cacheName are updated from smallArray and the
     * whole cached object is written back. The result then lists only the {stream_id,
     * current_value} pairs of streams that hold a value. bigArray is not used on that path, and
     * any exception gives null. When offline, bigArray is merged in place and returned.
     */
    public static JSONArray mergeStreamValuesWithCache(JSONArray smallArray, JSONArray bigArray, boolean isOnline, String cacheName) {
        if (isOnline) {
            try {
                String cachedStr = loadCachedFile(cacheName);
                JSONObject cachedObj = new JSONObject(cachedStr);
                JSONArray streams = cachedObj.optJSONArray("streams");
                JSONArray merged = mergeStreamValues(smallArray, streams);
                cachedObj.put("streams", merged);
                JSONArray res = new JSONArray();

                for(int idx = 0; idx < merged.length(); ++idx) {
                    JSONObject current = merged.optJSONObject(idx);

                    if (current.opt("current_value") != null) {
                        JSONObject json = new JSONObject();
                        json.put("stream_id", current.optString("stream_id"));
                        json.put("current_value", current.opt("current_value"));
                        res.put(json);
                    }
                }
                saveToCacheFile(cachedObj.toString(), cacheName);
                return res;
            } catch (Exception exc) {
                exc.printStackTrace();
                return null;
            }
        } else {
            return mergeStreamValues(smallArray, bigArray);
        }
    }

    /**
     * Posts the code-exchange method through OpenApiManager with grant_type authorization_code and
     * scope all.
     */
    public static void exchangeAuthCode(String redirectUri, String authCode, String state, AuthTokenCallback authCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("grant_type", "authorization_code");
        params.put("scope", "all");
        params.put("redirect_uri", redirectUri);
        params.put("auth_code", authCode);
        params.put("state", state);
        OpenApiManager.post("jingdong.smart.api.auth.codeExchangeToken", params, new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    JSONObject resObj = jsonObj.optJSONObject("jingdong_smart_api_auth_codeExchangeToken_response");

                    // Success requires the response object under its method-named key with code 0.
                    // Its result string is parsed by Gson into an AuthToken for the callback. It
                    // is also saved raw through saveAuthToken, after the callback and whether or
                    // not the callback ran. Any other response shape passes the whole JSON to
                    // onFailure.
                    if (resObj != null && resObj.optInt("code") == 0) {
                        String result = resObj.optString("result");
                        AuthToken authToken = new Gson().fromJson(result, AuthToken.class);
                        if (authCallback != null && authToken != null) {
                            authCallback.onSuccess(authToken);
                        }

                        SmartConfigUtils.saveAuthToken(result);
                    } else if (authCallback != null) {
                        authCallback.onFailure(json);
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                    if (authCallback != null) {
                        authCallback.onFailure(json);
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (authCallback != null) {
                    authCallback.onFailure(message);
                }

            }
        });
    }

    /**
     * With validate set and the app not yet validated, the request details go into a GetCallback
     * for requestAuthorizedData. Otherwise a GET is sent at once, with content filling the path
     * argument of sendRequestWithParams.
     */
    public static void getWithValidation(boolean validate, String rawUrl, Map<String, String> headers, String content, ResponseCallback responseCallback) {
        boolean shouldCollect = validate && !AppManager.getInstance().isValidated();
        if (shouldCollect) {
            requestAuthorizedData(new GetCallback(rawUrl, headers, content, responseCallback));
        } else {
            sendRequestWithParams("GET", rawUrl, headers, content, responseCallback);
        }
    }

    /**
     * Little-endian fills at most the first 4 bytes, lowest first. Big-endian caps length at 4
     * only after the array is sized, so bytes are written from the front and any extra bytes stay
     * 0. For example, 0x01020304 with length 6 gives 04 03 02 01 00 00 little-endian and 01 02 03
     * 04 00 00 big-endian. Length 2 big-endian gives only 03 04.
     */
    public static byte[] intToBytes(int value, int length, ByteOrder order) {
        byte[] result = new byte[length];
        int i;
        if (ByteOrder.LITTLE_ENDIAN == order) {
            for(i = 0; i < 4 && i < length; ++i) {
                int offset = i * 8;
                result[i] = (byte)(value >> offset & 255);
            }
        } else {
            if (length > 4) {
                length = 4;
            }

            for(i = 0; i < length; ++i) {
                result[i] = (byte)(value >> 8 * (length - i - 1) & 255);
            }
        }

        return result;
    }

    /**
     * Returns a new array holding first then second. If either argument is null, the result is an
     * empty array rather than the other argument.
     */
    public static byte[] concatBytes(byte[] first, byte[] second) {
        if (first != null && second != null) {
            byte[] result = new byte[first.length + second.length];
            System.arraycopy(first, 0, result, 0, first.length);
            System.arraycopy(second, 0, result, first.length, second.length);
            return result;
        } else {
            return new byte[0];
        }
    }

    /**
     * Adds 256 to negative parts so signed Java bytes map to 0–255, e.g. (byte)0xE9 = -23 becomes
     * 233. It then returns the dotted address as lowercase hex without leading zeros, e.g.
     * (239,101,1,1) gives "ef650101".
     */
    public static String ipToHexString(int b1, int b2, int b3, int b4) {
        if (b1 < 0) { b1 = 256 + b1; }
        if (b2 < 0) { b2 = 256 + b2; }
        if (b3 < 0) { b3 = 256 + b3; }
        if (b4 < 0) { b4 = 256 + b4; }
        String groupIp = b1 + "." + b2 + "." + b3 + "." + b4;
        return Long.toHexString(ipToLong(groupIp));
    }

    /**
     * A blank mac_id throws IllegalArgumentException, and a cipher failure is rethrown the same
     * way; the JSONException handler catches neither. The top-level pass is encrypted under "0000"
     * + mac_id before the version check, so both branches send that ciphertext. Without a version
     * the top-level ssid is used; with one, the wifi object's ssid is used. No wifi object gives
     * an empty string.
     */
    public static String buildConfigFromEncryptedJson(String encryptedJsonString) {
        try {
            JSONObject jsonObject = new JSONObject(encryptedJsonString);
            String version = jsonObject.optString("version");
            String macId = jsonObject.optString("mac_id");
            String encryptedPwd = jsonObject.optString("pass");

            byte[] aesedEncryptedPwd;
            if (macId == null || "".equals(macId.trim())) {
                throw new IllegalArgumentException("mac_id不能为空");
            }

            try {
                String seed = "0000" + macId;
                aesedEncryptedPwd = SmartConfigUtils.aesEncrypt(seed, encryptedPwd);
            } catch (Exception ex) {
                throw new IllegalArgumentException("mac_id加密错误");
            }

            if (version == null || "".equals(version)) {
                String ssid = jsonObject.optString("ssid");
                return SmartConfigUtils.buildPacketPayloadBytes(ssid, aesedEncryptedPwd);
            }

            JSONObject wifi = jsonObject.optJSONObject("wifi");
            if (wifi != null && !"".equals(wifi)) {
                String gateway = wifi.optString("gateway");
                String senderip = wifi.optString("senderip");
                String mask = wifi.optString("mask");
                String ssid = wifi.optString("ssid");
                String bssid = wifi.optString("bssid");
                String encryption = wifi.optString("encryption");
                return SmartConfigUtils.buildPacketPayloadBytes(ssid, aesedEncryptedPwd);
            }
            return "";
        } catch (JSONException exc) {
            exc.printStackTrace();
            return "";
        }
    }

    /**
     * Same port-38000 layout and checksum as buildPacketPayload, but the SSID is sent with a
     * leading "0". This adds one byte to each length and 48 to the sum, e.g. "ab" goes out as the
     * 3 bytes of "0ab".
     */
    public static String buildPacketPayloadV2(String ssid, String password) {
        String ssid0 = "0" + ssid;
        String qrString = "T1=1,T2=1,T3=1,LocalPort=25000,Count=3\r\n";
        qrString = qrString + ipToHexString(239, 101, 1, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 2, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 3, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 4, 1) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 101, 5, 1) + ":38000,0,1\r\n";
        int payloadLen = ssid0.getBytes().length + 5 + password.getBytes().length + 1;
        qrString = qrString + ipToHexString(239, 102, 6, payloadLen) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 103, 7, 95) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 111, 8, ssid0.getBytes().length) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 112, 9, password.getBytes().length) + ":38000,0,1\r\n";
        qrString = qrString + ipToHexString(239, 113, 10, 10) + ":38000,0,1\r\n";
        // the checksum also covers the length and marker values sent above
        int sum = payloadLen + 5 + 95 + (ssid0.getBytes().length + password.getBytes().length + 10);
        int b = 11;
        byte[] bytes = ssid0.getBytes();
        int count = bytes.length;
        int j = 0;

        int value;
        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 114, b, value) + ":38000,0,1\r\n";
            sum += value;
            ++j;
            ++b;
        }

        bytes = password.getBytes();
        count = bytes.length;
        j = 0;

        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 115, b, value) + ":38000,0,1\r\n";
            sum += value;
            ++j;
            ++b;
        }

        qrString = qrString + ipToHexString(239, 126, b, sum & 255) + ":38000,0,1\r\n";
        return qrString;
    }

    /**
     * Same digits as bytesToHex with a space after each byte and the final space trimmed, e.g. "0A
     * FF".
     */
    public static String bytesToHexSpaced(byte[] bytes) {
        if (bytes == null) {
            return "";
        } else {
            final String hexDigits = "0123456789ABCDEF";
            StringBuilder sb = new StringBuilder();

            for (byte aByte : bytes) {
                int v = aByte & 255;
                sb.append(hexDigits.charAt(v >> 4));
                sb.append(hexDigits.charAt(v & 15));
                sb.append(' ');
            }

            return sb.toString().trim().toUpperCase(Locale.US);
        }
    }

    /**
     * Same routing as getWithValidation, but the deferred request goes into a PostCallback and the
     * direct one is sent as POST.
     */
    public static void postWithValidation(boolean shouldValidate, String url, Map<String, String> headers, String body, ResponseCallback callback) {
        if (shouldValidate && !AppManager.getInstance().isValidated()) {
            requestAuthorizedData(new PostCallback(url, headers, body, callback));
        } else {
            sendRequestWithParams("POST", url, headers, body, callback);
        }
    }

    /**
     * Without a version the top-level ssid and pass are used; with one, the wifi object's are
     * used. Both go to buildPacketPayloadV2. No wifi object, or unparsable JSON, gives an empty
     * string.
     */
    public static String buildPayloadFromJson(String jsonString) {
        try {
            JSONObject wrapperJson = new JSONObject(jsonString);
            String version = wrapperJson.optString("version");
            String ssid;
            String passwd;

            if (version == null || "".equals(version)) {
                ssid = wrapperJson.optString("ssid");
                passwd = wrapperJson.optString("pass");
                return SmartConfigUtils.buildPacketPayloadV2(ssid, passwd);
            }

            JSONObject wifi = wrapperJson.optJSONObject("wifi");
            if (wifi != null && !"".equals(wifi)) {
                String gateway = wifi.optString("gateway");
                String senderip = wifi.optString("senderip");
                String mask = wifi.optString("mask");
                String wifiSsid = wifi.optString("ssid");
                String bssid = wifi.optString("bssid");
                String wifiPass = wifi.optString("pass");
                String encryption = wifi.optString("encryption");
                return SmartConfigUtils.buildPacketPayloadV2(wifiSsid, wifiPass);
            } else {
                return "";
            }
        } catch (JSONException exc) {
            exc.printStackTrace();
            return "";
        }
    }

    /**
     * Builds the port-28100 layout: five 239.118.n.0 lead-in lines, then the SSID and password
     * lengths on 239.119.6 and 239.119.7. Bytes follow on 239.120 for the SSID and 239.121 for the
     * password, starting at position 8, and the checksum comes last on 239.122.
     */
    public static String buildPayloadV3(String ssid, String password) {
        String qrString = "T1=1,T2=1,T3=1,LocalPort=25000,Count=3\r\n";
        int checksum = 0;
        qrString = qrString + ipToHexString(239, 118, 1, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 118, 2, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 118, 3, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 118, 4, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 118, 5, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 119, 6, ssid.getBytes().length) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 119, 7, password.getBytes().length) + ":28100,0,1\r\n";
        // The checksum starts at both lengths plus 10 and adds each signed byte value. For
        // example, "ab" and "1" give 13 + 244 = 257. The bytes sit at positions 8–10, so 257 & 255
        // = 1 goes out on 239.122.11.
        checksum += ssid.getBytes().length + password.getBytes().length + 10;
        int b = 8;
        byte[] bytes = ssid.getBytes();
        int count = bytes.length;
        int j = 0;

        int value;
        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 120, b, value) + ":28100,0,1\r\n";
            checksum += value;
            ++j;
            ++b;
        }

        bytes = password.getBytes();
        count = bytes.length;
        j = 0;

        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 121, b, value) + ":28100,0,1\r\n";
            checksum += value;
            ++j;
            ++b;
        }

        qrString = qrString + ipToHexString(239, 122, b, checksum & 255) + ":28100,0,1\r\n";
        return qrString;
    }

    // Reverses the array in place
    public static byte[] reverseBytes(byte[] input) {
        // Null gives a new empty array. Otherwise the caller's own array is swapped end for end
        // and returned, e.g. {1,2,3} becomes {3,2,1} with the middle element left in place.
        if (input == null) {
            return new byte[0];
        } else {
            byte[] bytes = input;
            int length = input.length;

            for(int i = 0; i < length / 2; ++i) {
                byte tmp = input[i];
                bytes[i] = input[length - 1 - i];
                bytes[length - 1 - i] = tmp;
            }

            return bytes;
        }
    }

    // Each advertising structure is: length (covering type and data), type, data
    public static SparseArray<AdRecord> parseAdRecords(byte[] scanRecord) {
        // scanRecord must not be null. Parsing stops at a zero length, a zero type or a length
        // that runs past the array, and the data is the length - 1 bytes after the type. For
        // example, {0x02, 0x01, 0x06, 0x00} yields type 1 with data {0x06}, then stops at the
        // zero. Records are keyed by type, so a later record of the same type replaces an earlier
        // one.
        SparseArray<AdRecord> records = new SparseArray<>();
        int offset = 0;

        while(offset < scanRecord.length) {
            byte len = scanRecord[offset++];
            if (len == 0) {
                break;
            }

            int length = len & 255;
            if (offset + length > scanRecord.length) {
                break;
            }

            int type = scanRecord[offset++] & 255;
            if (type == 0) {
                break;
            }

            byte[] data = Arrays.copyOfRange(scanRecord, offset, offset + length - 1);
            offset += length - 1;
            records.put(type, new AdRecord(len, type, data));
        }

        return records;
    }

    /**
     * Same version and wifi rules as buildPayloadFromJson, but the credentials go to
     * buildPayloadV3.
     */
    public static String buildSmartConfigFromJson(String jsonString) {
        try {
            JSONObject wrapperJson = new JSONObject(jsonString);
            String version = wrapperJson.optString("version");
            String ssid;
            String passwd;

            if (version == null || "".equals(version)) {
                ssid = wrapperJson.optString("ssid");
                passwd = wrapperJson.optString("pass");
                return SmartConfigUtils.buildPayloadV3(ssid, passwd);
            }

            JSONObject wifi = wrapperJson.optJSONObject("wifi");
            if (wifi != null && !"".equals(wifi)) {
                String gateway = wifi.optString("gateway");
                String senderip = wifi.optString("senderip");
                String mask = wifi.optString("mask");
                String wifiSsid = wifi.optString("ssid");
                String bssid = wifi.optString("bssid");
                String wifiPass = wifi.optString("pass");
                String encryption = wifi.optString("encryption");
                return SmartConfigUtils.buildPayloadV3(wifiSsid, wifiPass);
            } else {
                return "";
            }
        } catch (JSONException exc) {
            exc.printStackTrace();
            return "";
        }
    }

    public static String buildChecksummedPayload(String ssid, String password) {
        // Null credentials, an SSID over 32 characters or a password over 64 characters give an
        // empty string. These limits count chars, not encoded bytes.
        if (ssid == null || password == null) { return ""; }
        if (ssid.length() > 32) { return ""; }
        if (password.length() > 64) { return ""; }
        // Resetting the shared counter makes every payload's sequence start at 0, since
        // buildGroupEntries advances it on each call.
        packetIndex = 0;

        String qrString = "T1=10,T2=5,T3=20,LocalPort=10000,Count=3\r\n";
        // Five groups with key 0 and byte 0 form a lead-in of 30 lines.
        for (int i = 0; i < 5; i++) {
            qrString += buildGroupEntries(0, 0);
        }

        // The payload is the SSID byte length, the password byte length, the SSID bytes and the
        // password bytes, e.g. "ab" and "1" give 2, 1, 97, 98, 49.
        byte[] payloadBytes = new byte[256];
        int payloadIndex = 0;
        payloadBytes[0] = (byte) ssid.getBytes().length;
        payloadBytes[1] = (byte) password.getBytes().length;
        payloadIndex += 2;
        byte[] bytes = ssid.getBytes();
        int count = bytes.length;
        int j = 0;
        while (j < count) {
            int value = bytes[j];
            payloadBytes[payloadIndex] = (byte) value;
            ++j;
            ++payloadIndex;
        }
        bytes = password.getBytes();
        count = bytes.length;
        j = 0;
        while (j < count) {
            int value = bytes[j];
            payloadBytes[payloadIndex] = (byte) value;
            ++j;
            ++payloadIndex;
        }

        Number checksum = 0;
        // Each payload byte goes out with its 1-based position as key. The sum of unsigned bytes
        // is split into a high byte under key 254 and a low byte under key 255. The example sums
        // to 247, so 0 and 247 are sent.
        for (int i = 0; i < payloadIndex; i++) {
            checksum = checksum.intValue() + (payloadBytes[i] & 255);
            qrString += buildGroupEntries(i + 1, payloadBytes[i] & 255);
        }
        qrString += buildGroupEntries(254, (checksum.intValue() >> 8) & 255);
        qrString += buildGroupEntries(255, checksum.intValue() & 255);
        return qrString;
    }

    public static String buildMulticastPayload(String ssid, String password) {
        List<Byte> multicastList = new ArrayList<>();
        byte isSsid = 1;
        Byte startByte = isSsid;
        byte[] byteArr = ssid.getBytes();

        multicastList.add(startByte);

        for(int i = 0; i < byteArr.length; ++i) {
            multicastList.add(byteArr[i]);
        }

        startByte = (byte) 2;
        byteArr = password.getBytes();
        multicastList.add(startByte);

        for(int i = 0; i < byteArr.length; ++i) {
            multicastList.add(byteArr[i]);
        }

        long ipLong = ipToLong("229.10.0.1");
        String hexIp = Long.toHexString(ipLong);
        String addressString = hexIp + ":8080,a,40\r\n";
        String qrCodeString = "T1=1,T2=2,T3=5,LocalPort=8080,Count=3\r\n" + addressString;
        qrCodeString += addressString;
        qrCodeString += addressString;


        Byte[] multicastArray = multicastList.toArray(new Byte[multicastList.size()]);
        // The fourth octet carries the list length.
        ipLong = ipToLong("229.1.0." + multicastArray.length);
        hexIp = Long.toHexString(ipLong);
        addressString = hexIp + ":8080,a,40\r\n";
        qrCodeString += addressString;
        qrCodeString += addressString;
        qrCodeString += addressString;
        for(int i = 0; i < multicastArray.length; ++i) {
            // Positions start at 1 and bytes are masked to 0–255. The fixed lines use flag a and
            // the byte lines use 0, all with 40 as the last field.
            hexIp = String.format("229.1.%d.%d", i + 1, multicastArray[i] & 0xFF);
            long ipAddr = ipToLong(hexIp);
            addressString = String.format("%s:%d,0,%d\r\n", Long.toHexString(ipAddr), Integer.valueOf(8080), Integer.valueOf(40));
            qrCodeString += addressString;
        }

        ipLong = ipToLong("229.110.0.1");
        addressString = String.format("%s", Long.toHexString(ipLong)) + ":8080,a,40\r\n";
        qrCodeString += addressString;
        qrCodeString += addressString;
        qrCodeString += addressString;
        return qrCodeString;
    }

    /**
     * Reads file n from the app cache directory of the SDK context; an IOException gives null.
     */
    public static String loadCachedFile(String n) {
        String str;
        try {
            str = CommonUtil.loadStringFromFile((new File(CommonUtil.getAppCacheDir(JDSmartSDK.getInstance().getContext()), n).getAbsolutePath()));
        } catch (IOException exc) {
            exc.printStackTrace();
            str = null;
        }

        return str;
    }

    public static String buildPayloadV4(String ssid, String password) {
        String payload = Long.toHexString(ipToLong("239.118.0.0"));
        String ipKey = payload + ":10000,a,20\r\n";
        String qrString = "T1=1,T2=20,T3=50,LocalPort=10000,Count=3\r\n" + ipKey;
        qrString += ipKey;
        qrString += ipKey;
        qrString += ipKey;
        qrString += ipKey;
        List<Byte> byteArray = new ArrayList<>();
        byte startLength = (byte) ssid.getBytes().length;
        byteArray.add(startLength);
        startLength = (byte) password.getBytes().length;
        byteArray.add(startLength);
        byte[] byteArr = ssid.getBytes();
        for(int i = 0; i < byteArr.length; ++i) {
            startLength = byteArr[i];
            byteArray.add(startLength);
        }

        byteArr = password.getBytes();
        for(int i = 0; i < password.getBytes().length; ++i) {
            startLength = byteArr[i];
            byteArray.add(startLength);
        }

        // This array is used only to test parity; the list is turned into an array again after
        // padding.
        Byte[] bytes = byteArray.toArray(new Byte[byteArray.size()]);
        // pad to an even length so the bytes can be sent in pairs
        if (bytes.length % 2 != 0) {
            startLength = Byte.parseByte("0");
            byteArray.add(startLength);
        }

        // Four more bytes, 1, 0, 0, 0, follow and keep the count even.
        startLength = Byte.parseByte("1");
        byteArray.add(startLength);
        startLength = Byte.parseByte("0");
        byteArray.add(startLength);
        startLength = Byte.parseByte("0");
        byteArray.add(startLength);
        startLength = Byte.parseByte("0");
        byteArray.add(startLength);
        bytes = byteArray.toArray(new Byte[byteArray.size()]);
        int size = bytes.length / 2;
        for(int i = 0; i < size; ++i) {
            payload = String.format("%s:%d,0,%d\r\n", Long.toHexString(ipToLong("239.126." + (bytes[i * 2 + 0] & 0xFF) + "." + (bytes[i * 2 + 1] & 0xFF))), Integer.valueOf(10000), Integer.valueOf(i + 0x14));
            qrString += payload;
        }

        return qrString;
    }

    /**
     * Each space-separated token is parsed as hex and appended as one char, e.g. "41 42" gives
     * "AB". A token that is not hex throws NumberFormatException.
     */
    public static String hexToString(String hex) {
        StringBuilder sb = new StringBuilder();
        String[] hexArr = hex.split(" ");
        for (String s : hexArr) {
            int number = Integer.parseInt(s, 16);
            sb.append((char) number);
        }
        return sb.toString();
    }

    /**
     * Produces exactly the lines of buildPayloadV3 for the same input; buildConfigFromJson is the
     * caller that uses this version.
     */
    public static String buildPayloadV5(String ssid, String password) {
        String qrString = "T1=1,T2=1,T3=1,LocalPort=25000,Count=3\r\n";
        int checksum = 0;
        qrString = qrString + ipToHexString(239, 118, 1, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 118, 2, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 118, 3, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 118, 4, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 118, 5, 0) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 119, 6, ssid.getBytes().length) + ":28100,0,1\r\n";
        qrString = qrString + ipToHexString(239, 119, 7, password.getBytes().length) + ":28100,0,1\r\n";
        checksum += ssid.getBytes().length + password.getBytes().length + 10;
        int b = 8;
        byte[] bytes = ssid.getBytes();
        int count = bytes.length;
        int j = 0;

        int value;
        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 120, b, value) + ":28100,0,1\r\n";
            checksum += value;
            ++j;
            ++b;
        }

        bytes = password.getBytes();
        count = bytes.length;
        j = 0;

        while(j < count) {
            value = bytes[j];
            qrString = qrString + ipToHexString(239, 121, b, value) + ":28100,0,1\r\n";
            checksum += value;
            ++j;
            ++b;
        }

        qrString = qrString + ipToHexString(239, 122, b, checksum & 255) + ":28100,0,1\r\n";
        return qrString;
    }

    public static long ipToLong(String ip) {
        long[] ipBytes = new long[4];
        int start = 0;
        int index = ip.indexOf(".");
        ipBytes[0] = Long.parseLong(ip.substring(start, index));
        start = index + 1;
        index = ip.indexOf(".", start);
        ipBytes[1] = Long.parseLong(ip.substring(start, index));
        start = index + 1;
        index = ip.indexOf(".", start);
        ipBytes[2] = Long.parseLong(ip.substring(start, index));
        ipBytes[3] = Long.parseLong(ip.substring(index + 1));
        return (ipBytes[0] << 24) + (ipBytes[1] << 16) + (ipBytes[2] << 8) + ipBytes[3];
    }

    /**
     * Writes content to file n in the SDK's app cache directory. An IOException is printed and
     * dropped, so the caller is not told that a write failed.
     */
    public static void saveToCacheFile(String content, String n) {
        try {
            String absolutePath = (new File(CommonUtil.getAppCacheDir(JDSmartSDK.getInstance().getContext()), n)).getAbsolutePath();
            CommonUtil.saveStringToFile(content, absolutePath);
        } catch (IOException exc) {
            exc.printStackTrace();
        }
    }

}
