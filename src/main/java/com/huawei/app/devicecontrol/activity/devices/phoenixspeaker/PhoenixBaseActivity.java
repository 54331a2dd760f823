/*
 * Sends JSON commands to a speaker over BLE through BleManager, and handles a UPnP audio placement
 * request with a dialog and a countdown. A command goes through sendCommand, which sends nothing
 * while the shared static online flag is false. It keeps the packet and the caller's callback in
 * lastPacket and responseCallback, so that one resend is possible when a reply fails. A message
 * holding upnpReq reaches handleUpnpResponse, which calls showUpnpDialog; that starts upnpTimer
 * and posts both the dialog and a delayed auto-close on one Handler. The dialog's callback methods
 * and the timer's onFinish each reply with an accept value of 1, 2 or 0, while onStop,
 * cancelUpnpTimer and a connectState of 1 cancel the countdown. Static helpers derive language and
 * country codes from a string array resource and the system locale, and format sizes, numbers,
 * percentages and JSON strings.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;

import cafebabe.AudioPlacementDialog;
import cafebabe.ResultCallback;
import cafebabe.BaseUtil2;
import cafebabe.BleManager;
import cafebabe.BleServiceInfo;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.LanguageUtils;
import cafebabe.LifecycleCallback;
import cafebabe.Logger;
import cafebabe.ErrorListener;
import cafebabe.ResultCallback20;
import cafebabe.StringUtils3;
import cafebabe.UpnpDialogChecker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.Pattern;

public class PhoenixBaseActivity extends BaseActivity {
    static final String TAG = PhoenixBaseActivity.class.getSimpleName();
    static String serviceType;
    static boolean isActive = false;
    /**
     * Static, so one online state is shared by every instance and subclass; setDeviceOnline writes
     * it and sendCommand checks it before each send.
     */
    static boolean isDeviceOnline = false;

    /**
     * Matches runs of ASCII digits, including the empty string; formatNumber relies on it to pass
     * signs, separators and decimals through untouched.
     */
    private static final Pattern digitsPattern = Pattern.compile("[0-9]*");
    private static final Object LOCK = new Object();
    private static final Object stateLock = new Object();
    /**
     * Time of the last click accepted by isRapidClick, in epoch milliseconds; starting at 0 lets
     * the first click pass.
     */
    protected long mLastTime = 0;
    /**
     * Caller callback from the latest sendCommand; the nonzero-code branch or checkResponse hands
     * it to one resend of lastPacket and then clears it, so each stored callback serves one
     * resend.
     */
    ErrorListener responseCallback;
    /**
     * Packet built by the latest sendCommand and sent again as is by every resend path.
     */
    BleServiceInfo lastPacket;
    AudioPlacementDialog upnpDialog;
    /**
     * Countdown started by showUpnpDialog; when it runs out it replies accept 0, so paths that end
     * the request early cancel it and set it to null so that no late reply goes out.
     */
    private CountDownTimer upnpTimer;
    /**
     * Bound to the looper of the thread that constructs the activity; showUpnpDialog posts the
     * dialog and the auto-close on it, and onDestroy removes from it.
     */
    private Handler handler = new Handler();
    /**
     * Pending auto-close posted by showUpnpDialog, kept so that a newer dialog or onDestroy can
     * remove it from the Handler.
     */
    private Runnable upnpAutoClose;
    /**
     * Seconds to wait for an answer to a UPnP request, 60 by default and replaced by
     * notifyUpnpTimeount or setUpnpTimeoutSeconds. Values of 10 or less still give a 60 s
     * countdown and auto-close, while 0 or less also make the dialog callbacks close the dialog
     * without replying.
     */
    private int upnpTimeoutSeconds = 60;
    /**
     * Installed as the dialog's callback in showUpnpDialog; the three methods differ only in the
     * accept value they send: 1 from onResume, 2 from onPause, 0 from onRelease.
     */
    private LifecycleCallback upnpListener = new LifecycleCallback() {
        @Override
        public final void onResume() {
            // A timeout of 0 or less counts as expired: the dialog is closed on the UI thread, no
            // reply is sent and the countdown is left as it is.
            if (upnpTimeoutSeconds <= 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (upnpDialog != null && upnpDialog.isShowing()) {
                            upnpDialog.dismiss();
                        }
                        upnpDialog = null;
                    }
                });
                Logger.printLog(true, TAG, "notify Upnp time out");
                return;
            }
            // Cancel the countdown first so its onFinish cannot send accept 0 after this reply.
            if (upnpTimer != null) {
                upnpTimer.cancel();
                upnpTimer = null;
            }
            // Gives {"accept":1}, sent as a upnp command with command byte 0.
            String data = buildJsonString("accept", 1);
            sendCommand("upnp", data, (byte) 0, new ErrorListener() {
                @Override
                public final void onError(int errorCode, String str, String str2) {
                    String str3 = TAG;
                    Object[] objArr = new Object[4];
                    objArr[0] = "responseCode is ";
                    objArr[1] = Integer.valueOf(errorCode);
                    objArr[2] = " service is ";
                    objArr[3] = str;
                    Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(str3, objArr);
                }
            });
        }

        @Override
        public final void onPause() {
            if (upnpTimeoutSeconds <= 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (upnpDialog != null && upnpDialog.isShowing()) {
                            upnpDialog.dismiss();
                        }
                        upnpDialog = null;
                    }
                });
                Logger.printLog(true, TAG, "notify Upnp time out");
                return;
            }
            if (upnpTimer != null) {
                upnpTimer.cancel();
                upnpTimer = null;
            }
            // Same flow as onResume, but replies accept 2.
            String data = buildJsonString("accept", 2);
            sendCommand("upnp", data, (byte) 0, new ErrorListener() {
                @Override
                public final void onError(int errorCode, String str, String str2) {
                    String str3 = TAG;
                    Object[] objArr = new Object[4];
                    objArr[0] = "responseCode is ";
                    objArr[1] = Integer.valueOf(errorCode);
                    objArr[2] = " service is ";
                    objArr[3] = str;
                    Logger.writeLog(str3, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(str3, objArr);
                }
            });
        }

        @Override
        public final void onRelease() {
            if (upnpTimeoutSeconds <= 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (upnpDialog != null && upnpDialog.isShowing()) {
                            upnpDialog.dismiss();
                        }
                        upnpDialog = null;
                    }
                });
                Logger.printLog(true, TAG, "notify Upnp time out");
                return;
            }
            if (upnpTimer != null) {
                upnpTimer.cancel();
                upnpTimer = null;
            }
            // Replies accept 0, the same value the countdown sends when it runs out.
            String data = buildJsonString("accept", 0);
            sendCommand("upnp", data, (byte) 0, new ErrorListener() {
                @Override
                public final void onError(int i, String serviceType, String str) {
                    String str2 = TAG;
                    Object[] objArr = new Object[4];
                    objArr[0] = "responseCode is ";
                    objArr[1] = Integer.valueOf(i);
                    objArr[2] = " service is ";
                    objArr[3] = serviceType;
                    Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(str2, objArr);
                }
            });
        }
    };

    /**
     * No range check here; the value is read later by showUpnpDialog, whose delays treat 10 s or
     * less as 60 s, and by the dialog callbacks.
     */
    public final void setUpnpTimeoutSeconds(int i) {
        upnpTimeoutSeconds = i;
    }

    /**
     * For non-English languages, turns a size such as "12.5M" into a localized size: 12.5 ×
     * 1,000,000 = 12,500,000 bytes, passed to Formatter.formatFileSize with this activity as
     * context. English, empty strings and strings not ending in M come back unchanged, and a
     * numeric part such as "abc" fails BigDecimal parsing and also returns the input.
     */
    public final String formatFileSize(String str) {
        String str2 = TAG;
        Logger.writeLog(str2, Logger.joinLogParts(new Object[]{"fileSizeString = ", str}, "|"));
        Logger.writeLogFile(str2, "fileSizeString = ", str);
        if (!TextUtils.isEmpty(str) && str.endsWith("M") && !TextUtils.equals(getLanguage(), "en")) {
            try {
                return Formatter.formatFileSize(this, new BigDecimal(str.replace("M", "")).multiply(BigDecimal.valueOf(1000000)).longValue());
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "parse Date error");
                return str;
            } catch (ArithmeticException unused) {
                Logger.printError(true, TAG, "parse Date error");
                return str;
            }
        } else {
            return str;
        }
    }

    protected static boolean isEnglish() {
        return TextUtils.equals(getLanguage(), "en");
    }

    /**
     * Rebuilt on every call: a default Configuration with the app font scale and a chosen locale
     * is applied to the base resources through updateConfiguration. The system locale is kept
     * whole when its language is empty, starts with "zz", or the country code resolves to "LT", so
     * the region survives. Otherwise only the language from getLanguage is used, without a
     * country.
     */
    @Override
    public Resources getResources() {
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = LanguageUtils.getFontScale();
        Locale locale = getLocale();
        String languageNameString = locale.getLanguage();
        if (!TextUtils.isEmpty(languageNameString) && !languageNameString.startsWith("zz")) {
            if (!TextUtils.equals("LT", getCountryCode())) {
                languageNameString = getLanguage();
                if (TextUtils.isEmpty(languageNameString)) {
                    locale = Locale.ENGLISH;
                } else {
                    locale = new Locale(languageNameString);
                }
            }
        }
        configuration.setLocale(locale);
        Resources res = super.getResources();
        if (res == null) {
            return res;
        }
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }

    /**
     * Goes through BaseUtil2.getAppContext() instead of this activity's getResources(), which
     * itself calls this method. On Android N and later, the first entry of the locale list is the
     * primary locale.
     */
    private static Locale getLocale() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return BaseUtil2.getAppContext().getResources().getConfiguration().locale;
        } else {
            return BaseUtil2.getAppContext().getResources().getConfiguration().getLocales().get(0);
        }
    }

    /**
     * Applies the dialog window style before super.onCreate; the helper instance created on the
     * line above is not kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Removes a pending auto-close so that it does not run after destruction; the countdown itself
     * is already stopped in onStop.
     */
    @Override
    public void onDestroy() {
        if (upnpAutoClose != null) {
            handler.removeCallbacks(upnpAutoClose);
            upnpAutoClose = null;
        }
        super.onDestroy();
    }

    /**
     * A countdown that would run out while the screen is stopped is cancelled here, so it never
     * sends accept 0; the dialog is left for dismissLoadingDialog.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (upnpTimer != null) {
            upnpTimer.cancel();
            upnpTimer = null;
        }
    }

    /**
     * Run on the UI thread from the subclasses' onStop (the countdown is cancelled in onStop, so
     * the placement dialog would otherwise stay up).
     */
    protected final void dismissLoadingDialog() {
        if (upnpDialog != null && upnpDialog.isShowing()) {
            upnpDialog.dismiss();
        }
        upnpDialog = null;
    }

    /**
     * Wraps dismissLoadingDialog so it can be posted or passed to runOnUiThread; it holds a strong
     * reference to the activity until it runs.
     */
    static final class OnStopRunnable implements Runnable {
        private final PhoenixBaseActivity activity;

        OnStopRunnable(PhoenixBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.dismissLoadingDialog();
        }
    }

    public static void setDeviceOnline(boolean isDeviceOnline2) {
        synchronized (LOCK) {
            isDeviceOnline = isDeviceOnline2;
        }
    }

    /**
     * Accepts a click only when more than 500 ms have passed since the last accepted one, and a
     * rejected click does not move mLastTime. For example, with clicks 300 ms and 600 ms after an
     * accepted one, the first is rapid and the second passes and becomes the new reference.
     * Math.abs also lets a click through after the clock moves back more than 500 ms.
     */
    protected final boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - mLastTime) > 500) {
            mLastTime = currentTime;
            return false;
        }
        return true;
    }

    /**
     * Builds a JSON object with the action number and a locale tag from buildLanguageTag. Any tag
     * starting with en is sent as en-US, so en-GB becomes en-US, while zh with country CN stays
     * zh-CN; an empty tag is sent as an empty string.
     */
    public static String buildActionJson(int actionType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", (Object) Integer.valueOf(actionType));
        String language = buildLanguageTag(getLanguage(), getCountryCode());
        if (!TextUtils.isEmpty(language) && language.startsWith("en")) {
            language = "en-US";
        }
        String str = TAG;
        Logger.writeLog(str, Logger.joinLogParts(new Object[]{"language = ", language}, "|"));
        Logger.writeLogFile(str, "language = ", language);
        jsonObject.put("locale", (Object) language);
        return jsonObject.toJSONString();
    }

    /**
     * Reports through the callback only when the string parses to an object holding errcode. An
     * errcode of 0 or -111 gives onResult(0, "success", ""), and any other value gives
     * onResult(-41, "fail", ""). Null arguments, unparsable text, a null parse result or a missing
     * key end without any callback.
     */
    public static void parseResult(String resultStr, ResultCallback resultCallback20) {
        if (resultStr == null || resultCallback20 == null) {
            return;
        }
        JSONObject parseObject = null;
        try {
            parseObject = JSON.parseObject(resultStr);
        } catch (JSONException unused) {
            Logger.printError(true, TAG, "can not cast to JSONObject.");
        }
        if (parseObject == null) {
            return;
        }
        if (!parseObject.containsKey("errcode")) {
            return;
        }
        int errcode = JsonUtil2.getInteger(parseObject, "errcode", -1);
        if (errcode == 0 || errcode == -111) {
            String str = TAG;
            Logger.writeLog(str, Logger.joinLogParts(new Object[]{"request success"}, "|"));
            Logger.writeLogFile(str, "request success");
            resultCallback20.onResult(0, "success", "");
        } else {
            String str2 = TAG;
            Logger.writeLog(str2, Logger.joinLogParts(new Object[]{"request fail"}, "|"));
            Logger.writeLogFile(str2, "request fail");
            resultCallback20.onResult(-41, "fail", "");
        }
    }

    /**
     * Same tag as buildActionJson but without the en-US rewrite, so en-GB stays en-GB.
     */
    protected static String getEmuiLanguage() {
        return buildLanguageTag(getLanguage(), getCountryCode());
    }

    /**
     * Joins language and country with a hyphen unless the language already carries a region.
     * Underscores become hyphens first, so pt_BR returns pt-BR, while zh with CN gives zh-CN, and
     * en- (whose split drops the empty tail) gives en-US. If either part is empty, both are logged
     * and an empty string is returned.
     */
    private static String buildLanguageTag(String languageCode, String countryCode) {
        if (TextUtils.isEmpty(languageCode) || TextUtils.isEmpty(countryCode)) {
            Logger.printLog(true, TAG, "language:", languageCode, " country:", countryCode);
            return "";
        }
        if (languageCode.contains("_")) {
            languageCode = languageCode.replace("_", "-");
        }
        if (languageCode.split("-").length != 1 && (languageCode.split("-").length < 2 || !TextUtils.isEmpty(languageCode.split("-")[1]))) {
            return languageCode;
        }
        return languageCode.split("-")[0] + "-" + countryCode;
    }

    /**
     * Returns the part before the hyphen of the first language_country_code entry that starts with
     * the system locale's language; a locale language of de with an entry de-DE gives de. The test
     * is a plain prefix check, so an empty language matches the first non-null entry. With no
     * match, it falls back to LanguageUtils.getLanguage2() and then to the locale itself, mapping
     * bo to zh and anything else to en.
     */
    public static String getLanguage() {
        String[] languageList = BaseUtil2.getAppContext().getResources().getStringArray(R.array.language_country_code);
        Locale locale = getLocale();
        String languageName = locale.getLanguage();
        if (StringUtils3.isEmpty(languageName)) {
            languageName = locale.getLanguage();
        }
        for (String language : languageList) {
            if (language != null && language.startsWith(languageName)) {
                String[] items = language.split("-");
                if (items.length > 0) {
                    return items[0];
                }
            }
        }
        if ("zh".equals(LanguageUtils.getLanguage2())) {
            return "zh";
        }
        if ("en".equals(LanguageUtils.getLanguage2())) {
            return "en";
        }
        if ("zh".equals(locale.getLanguage())) {
            return "zh";
        }
        if ("bo".equals(locale.getLanguage())) {
            return "zh";
        }
        return "en";
    }

    /**
     * Spanish is split by region: a locale country listed in es_latinoamericano_country gives LT,
     * and any other country gives ES; getResources uses LT to keep the full system locale. Other
     * languages take the part after the hyphen of the first matching language_country_code entry,
     * so de-DE gives DE. The zh and en fallbacks are the same as in getLanguage and give CN or US.
     */
    private static String getCountryCode() {
        Locale locale = getLocale();
        String language = getLanguage();
        if ("es".equals(language)) {
            String[] countryCodes = BaseUtil2.getAppContext().getResources().getStringArray(R.array.es_latinoamericano_country);
            String countryCode = locale.getCountry();
            int length = countryCodes.length;
            for (int i = 0; i < length; i++) {
                if (countryCode.equals(countryCodes[i])) {
                    return "LT";
                }
            }
            return "ES";
        }
        String[] languageList = BaseUtil2.getAppContext().getResources().getStringArray(R.array.language_country_code);
        for (String language2 : languageList) {
            if (language2 != null && language2.startsWith(language)) {
                String[] items = language2.split("-");
                if (items.length > 1) {
                    return items[1];
                }
            }
        }
        if ("zh".equals(LanguageUtils.getLanguage2())) {
            return "CN";
        }
        if ("en".equals(LanguageUtils.getLanguage2())) {
            return "US";
        }
        if ("zh".equals(locale.getLanguage())) {
            return "CN";
        }
        if ("bo".equals(locale.getLanguage())) {
            return "CN";
        }
        return "US";
    }

    /**
     * For example, "mute" gives {"mute":0}.
     */
    public static String buildZeroValueJson(String str) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(str, (Object) 0);
        return jsonObject.toJSONString();
    }

    /**
     * Only all-digit strings are grouped by the default locale, so 1234567 becomes 1,234,567 in an
     * English locale. Signs and decimals fail the pattern and come back as given. An empty string
     * matches but fails parseInt, and digits beyond int range such as 3000000000 overflow
     * parseInt; both return the input.
     */
    public static String formatNumber(String str) {
        try {
            if (digitsPattern.matcher(str).matches()) {
                return NumberFormat.getInstance().format((long) Integer.parseInt(str));
            }
        } catch (NumberFormatException unused) {
            Logger.printError(true, "getKeyFormatString error");
        } catch (ArithmeticException unused2) {
            Logger.printError(true, "getKeyFormatString error");
        }
        return str;
    }

    /**
     * Expects a value on a 0 to 100 scale and divides it by 100 for the percent formatter, which
     * rounds to a whole percent: 45.6 gives 46% in an English locale.
     */
    public static String formatPercent(double num) {
        String result;
        try {
            NumberFormat percent = NumberFormat.getPercentInstance();
            percent.setMaximumFractionDigits(0);
            percent.setMinimumFractionDigits(0);
            result = percent.format(num / 100.0d);
        } catch (ArithmeticException unused) {
            Logger.printError(false, TAG, "format percent Error.");
            result = "";
        }
        return result;
    }

    /**
     * Fills the first format argument with i grouped by the default locale, so "%s items" with
     * 1500 gives "1,500 items". A pattern that cannot take a string, such as %d, throws
     * IllegalFormatException and is retried with the plain integer, giving "1500 items"; if that
     * retry also fails, its exception leaves this method.
     */
    public static String formatTextWithCount(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "textString is empty");
            return "";
        }
        String str2 = "";
        try {
            str2 = String.format(Locale.ROOT, str, NumberFormat.getInstance().format((long) i));
        } catch (ArithmeticException unused) {
            Logger.printError(false, TAG, "format Error.");
            Locale locale = Locale.ROOT;
            str2 = String.format(locale, str, Integer.valueOf(i));
        } catch (IllegalFormatException unused2) {
            Logger.printError(false, TAG, "format Error.");
            Locale locale2 = Locale.ROOT;
            str2 = String.format(locale2, str, Integer.valueOf(i));
        }
        return str2;
    }

    /**
     * Same fallback scheme as formatTextWithCount, with the fixed numbers 2 and 10 localized as
     * the first and second arguments, so "%1$s to %2$s" gives "2 to 10".
     */
    public static String formatTextWithTwoNumbers(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "textString is empty");
            return "";
        }
        String str2 = "";
        try {
            String num1 = NumberFormat.getInstance().format(2L);
            String num2 = NumberFormat.getInstance().format(10L);
            str2 = String.format(Locale.ROOT, str, new Object[]{num1, num2});
        } catch (ArithmeticException unused) {
            Logger.printError(false, TAG, "format Error.");
            Locale locale = Locale.ROOT;
            str2 = String.format(locale, str, new Object[]{Integer.valueOf(2), Integer.valueOf(10)});
        } catch (IllegalFormatException unused2) {
            Logger.printError(false, TAG, "format Error.");
            Locale locale2 = Locale.ROOT;
            str2 = String.format(locale2, str, new Object[]{Integer.valueOf(2), Integer.valueOf(10)});
        }
        return str2;
    }

    /**
     * Rewrites the stored device info JSON of an existing row only; a device id with no row is
     * left alone and nothing is inserted.
     */
    protected static void updateDeviceDatabase(HiLinkDeviceEntity hiLinkDeviceEntity) {
        String str = TAG;
        Logger.writeLog(str, Logger.joinLogParts(new Object[]{"updateDatabase"}, "|"));
        Logger.writeLogFile(str, "updateDatabase");
        if (hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "deviceId == null || deviceEntity == null");
            return;
        }
        DeviceInfoTable dbItem = DataBaseApi.getSingleDevice(hiLinkDeviceEntity.getDeviceId());
        if (dbItem == null) {
            return;
        }
        dbItem.setDeviceInfo(JsonUtil2.toJsonText(hiLinkDeviceEntity));
        DataBaseApi.updateDeviceInfo(dbItem);
    }

    /**
     * When the shared online flag is false, this only shows an offline toast, and the callback is
     * never called. Otherwise the packet is sent with serviceType, data, command and a trailing
     * byte of 2, and the reply is handled by response code below.
     */
    public final void sendCommand(String serviceType, String data, byte command, ErrorListener callback) {
        String str = TAG;
        Logger.writeLog(str, Logger.joinLogParts(new Object[]{"send package serviceType = ", serviceType}, "|"));
        Logger.writeLogFile(str, "send package serviceType = ", serviceType);
        if (!isDeviceOnline) {
            ToastUtil.showAppShortToast(getString(R.string.common_device_offline_title));
            Logger.printLog(true, TAG, "device is offline.");
            return;
        }
        // Stored before sending so that a later resend, from the branch below or from
        // checkResponse, can reach both.
        lastPacket = new BleServiceInfo(serviceType, data, command, (byte) 2);
        responseCallback = callback;
        BleManager.getInstance().sendData(lastPacket, new ErrorListener() {
            @Override
            public final void onError(int responseCode, String serviceType, String data) {
                String str = TAG;
                Object[] objArr = new Object[4];
                objArr[0] = "CmdSend responseCode = ";
                objArr[1] = Integer.valueOf(responseCode);
                objArr[2] = ", service = ";
                objArr[3] = serviceType;
                Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(str, objArr);
                // Codes 26 and 27 go to the caller and are followed by a BLE disconnect, with no
                // resend. Any other nonzero code resends once if a callback is still stored; that
                // resend reports straight to the caller, so it is not retried again by this
                // listener.
                if (responseCode != 0) {
                    if (responseCode == 26 || responseCode == 27) {
                        callback.onError(responseCode, serviceType, data);
                        BleManager.getInstance().disconnect();
                        return;
                    } else if (responseCallback == null) {
                        return;
                    } else {
                        // Resend the last packet once with the caller's callback
                        BleManager.getInstance().sendData(lastPacket, responseCallback);
                        responseCallback = null;
                        return;
                    }
                }
                // Code 0 reaches the caller's onError only when checkResponse accepts the payload,
                // so success is delivered through onError with code 0; a payload with a failing
                // errcode is resent by checkResponse instead.
                if (callback != null) {
                    if (checkResponse(data)) {
                        callback.onError(responseCode, serviceType, data);
                    }
                }
            }
        });
    }

    /**
     * Handles each key on its own, in this order: upnpReq opens the dialog, a connectState of 1
     * closes it, and notifyUpnpTimeount updates the timeout. Because the timeout is stored after
     * showUpnpDialog runs, a new value in the same object only affects later requests and dialog
     * callbacks. A timeout value that cannot be read becomes -1.
     */
    protected final void handleUpnpResponse(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        if (jSONObject.containsKey("upnpReq")) {
            showUpnpDialog(jSONObject.getString("upnpReq"));
        }
        if (jSONObject.containsKey("connectState") && jSONObject.getInteger("connectState").intValue() == 1) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"Allow by hand, close the dialog"}, "|"));
            if (upnpTimer != null) {
                upnpTimer.cancel();
                upnpTimer = null;
            }
            // runOnUiThread runs the dismissal at once when already on the UI thread and posts it
            // otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (upnpDialog != null && upnpDialog.isShowing()) {
                        upnpDialog.dismiss();
                    }
                    upnpDialog = null;
                }
            });
        }
        if (jSONObject.containsKey("notifyUpnpTimeount")) {
            upnpTimeoutSeconds = JsonUtil2.getInteger(jSONObject, "notifyUpnpTimeount", -1);
        }
    }

    /**
     * Same closing steps as the connectState branch of handleUpnpResponse, for callers that
     * already hold the state value; any value other than 1 does nothing.
     */
    protected final void closeUpnpDialog(int i) {
        if (i == 1) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"Allow by hand, close the dialog"}, "|"));
            if (upnpTimer != null) {
                upnpTimer.cancel();
                upnpTimer = null;
            }
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (upnpDialog != null && upnpDialog.isShowing()) {
                        upnpDialog.dismiss();
                    }
                    upnpDialog = null;
                }
            });
        }
    }

    /**
     * Needs a non-empty request and consent from UpnpDialogChecker. The countdown restarts even
     * when a dialog is already showing, so a repeated request extends the wait, but only a newly
     * shown dialog gets a new auto-close.
     */
    protected final void showUpnpDialog(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "upnpReq is null");
            return;
        }
        if (!UpnpDialogChecker.shouldPopupDialog(this)) {
            String str2 = TAG;
            Logger.writeLog(str2, Logger.joinLogParts(new Object[]{"there is no need to popup Dialog"}, "|"));
            Logger.writeLogFile(str2, "there is no need to popup Dialog");
            return;
        }
        // 30 s gives 30000 ms; anything of 10 s or less is raised to 60000 ms inside
        // startUpnpTimer.
        startUpnpTimer(((long) upnpTimeoutSeconds) * 1000);
        if (upnpDialog != null && upnpDialog.isShowing()) {
            Logger.printLog(true, TAG, "dialog is showing");
        } else {
            // Created through the Handler, so building and showing the dialog run on the Handler's
            // thread rather than the caller's.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    upnpDialog = new AudioPlacementDialog(PhoenixBaseActivity.this);
                    AudioPlacementDialog dialog = upnpDialog;
                    String upnpHint = String.format(Locale.ENGLISH, getString(R.string.speaker_upnp_audio_placement_hint), Build.MODEL);
                    if (!TextUtils.isEmpty(upnpHint)) {
                        dialog.contentText.setText(upnpHint);
                    }
                    AudioPlacementDialog dialog2 = upnpDialog;
                    LifecycleCallback callback = upnpListener;
                    if (callback != null) {
                        dialog2.callback = callback;
                    }
                    // Back presses and outside touches cannot dismiss it, so the dialog ends only
                    // through its callback, a connectState of 1, the auto-close or
                    // dismissLoadingDialog.
                    upnpDialog.setCanceledOnTouchOutside(false);
                    upnpDialog.setCancelable(false);
                    upnpDialog.show();
                }
            });
            // This auto-close follows the countdown duration, and replaces any earlier pending
            // auto-close so it only closes the dialog shown here.
            if (upnpAutoClose != null) {
                handler.removeCallbacks(upnpAutoClose);
            }
            // Uses the same rule as startUpnpTimer, so the dialog closes when the countdown sends
            // accept 0: 45 s gives 45000 ms, and 10 s or less gives 60000 ms.
            long autoCloseDelay = ((long) upnpTimeoutSeconds) * 1000;
            if (autoCloseDelay <= 10000) {
                autoCloseDelay = 60000;
            }
            upnpAutoClose = new Runnable() {
                @Override
                public final void run() {
                    final PhoenixBaseActivity activity = PhoenixBaseActivity.this;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            if (upnpDialog != null && upnpDialog.isShowing()) {
                                upnpDialog.dismiss();
                            }
                            upnpDialog = null;
                        }
                    });
                }
            };
            handler.postDelayed(upnpAutoClose, autoCloseDelay);
        }
    }

    /**
     * The parameter is the total duration in milliseconds, not a tick interval; ticks come every
     * 1000 ms and only log. A running countdown is cancelled first, so only one of them can send a
     * reply.
     */
    private void startUpnpTimer(long countDownInterval) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"inittime", Long.valueOf(countDownInterval)}, "|"));
        if (upnpTimer != null) {
            upnpTimer.cancel();
            upnpTimer = null;
        }
        if (countDownInterval <= 10000) {
            countDownInterval = 60000;
        }
        upnpTimer = new CountDownTimer(countDownInterval, 1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"onTick", Long.valueOf(millisUntilFinished)}, "|"));
            }

            // Running out counts as no answer and replies accept 0, as onRelease does; the dialog
            // itself is closed by the auto-close, not here.
            @Override
            public final void onFinish() {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"onFinish"}, "|"));
                String data = buildJsonString("accept", 0);
                sendCommand("upnp", data, (byte) 0, new ErrorListener() {
                    @Override
                    public final void onError(int errorCode, String service, String data) {
                        String str = TAG;
                        Object[] objArr = new Object[4];
                        objArr[0] = "responseCode is ";
                        objArr[1] = Integer.valueOf(errorCode);
                        objArr[2] = " service is ";
                        objArr[3] = service;
                        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                        Logger.writeLogFile(str, objArr);
                    }
                });
            }
        }.start();
    }

    /**
     * ("accept", 1) gives {"accept":1}; fastjson writes the value according to its type.
     */
    protected static String buildJsonString(String str, Object obj) {
        JSONObject transJson = new JSONObject();
        transJson.put(str, obj);
        return transJson.toJSONString();
    }

    /**
     * Stops the countdown without touching the dialog, so no accept 0 is sent.
     */
    protected final void cancelUpnpTimer() {
        if (upnpTimer != null) {
            upnpTimer.cancel();
            upnpTimer = null;
        }
    }

    /**
     * Decides whether a code-0 reply reaches the caller. Empty, unparsable or null payloads are
     * rejected, while a payload without errcode passes, as does an errcode of 0 or -111. Any other
     * errcode resends lastPacket with the stored callback and then clears it, so the caller learns
     * the resend's outcome instead of this reply.
     */
    final boolean checkResponse(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, "reponseData is Empty.");
            return false;
        }
        JSONObject jSONObject = null;
        try {
            jSONObject = JSON.parseObject(str);
        } catch (JSONException unused) {
            Logger.printError(true, TAG, "can not cast to JSONObject.");
            return false;
        }
        if (jSONObject == null) {
            Logger.printLog(true, TAG, "jsonObject == null");
            return false;
        } else if (!jSONObject.containsKey("errcode")) {
            return true;
        } else {
            int errorCode = JsonUtil2.getInteger(jSONObject, "errcode", -1);
            if (errorCode == 0 || errorCode == -111) {
                String str2 = TAG;
                Logger.writeLog(str2, Logger.joinLogParts(new Object[]{"request success."}, "|"));
                Logger.writeLogFile(str2, "request success.");
                return true;
            }
            Logger.printLog(true, TAG, "request fail.");
            BleManager.getInstance().sendData(lastPacket, responseCallback);
            responseCallback = null;
            return false;
        }
    }

    /**
     * Pipe-separated region list that this activity reports to its base class.
     */
    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }
}
