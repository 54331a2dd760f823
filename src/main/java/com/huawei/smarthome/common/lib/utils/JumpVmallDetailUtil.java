/*
 * Routes a mall link to an in-app activity and keeps mall session values in step with the WebView
 * cookie store. startNativeActivity asks getClassName to pick a target. A stored web-load flag, a
 * host other than the configured mall host, or a non-numeric product segment sends the url to a
 * web detail activity. A numeric product link gets product and sku extras and opens a native
 * product page. A helper class is looked up by reflection once, at class load, and its methods
 * save and read shared-preference strings, refresh cookies and show a toast; each call through it
 * is skipped when the class, method or instance is missing. The singleton keeps the last euid,
 * cartId and uid seen, so syncCookieToVmallNative writes only on change, and the navigation,
 * cookie and refresh entry points return early in the global region.
 */
package com.huawei.smarthome.common.lib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.CookieManager;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * 对外的跳转Vmall方法
 *
 */
public class JumpVmallDetailUtil {
    public static final String USER_ID = "uid";
    public static final String E_UID = "euid";
    public static final String CART_ID = "cartId";
    private static final String TAG = JumpVmallDetailUtil.class.getSimpleName();
    /**
     * Static fields initialize in textual order, so this class lookup must stay above the method
     * lookups and the instance creation below; they read it and would all be null if it were still
     * unset.
     */
    private static final Class<?> vmallUtilsClass = loadVmallUtilsClass();
    /**
     * Each reflective method is resolved once; null means the helper class or method is absent,
     * and the matching wrapper below then does nothing or returns empty.
     */
    private static final Method saveSharedPreferenceMethod = getVmallMethod(
            "saveSharedPreferenceString", String.class, String.class);
    private static final Method METHOD_GET = getVmallMethod(
            "getSharedPreferenceString",String.class);
    private static final Method getCookieMethod =
            getVmallMethod("getCookie");
    private static final Method toastWhiteListMethod = getVmallMethod("toastWhiteList", Context.class);
    /**
     * Created after the Method fields; null when the class is absent or no accessible constructor
     * can be called with no arguments.
     */
    private static final Object vmallUtilsInstance = createVmallUtilsInstance();
    private static final Object LOCK = new Object();
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile JumpVmallDetailUtil instance;
    /**
     * Last values written by syncCookieToVmallNative, held in memory by the singleton, so they
     * start empty after each process start and the first sync with a non-empty euid or cartId
     * triggers a save.
     */
    private String lastEuid = "";
    private String lastCartId = "";
    private String lastUid = "";

    private JumpVmallDetailUtil() {
    }

    public static JumpVmallDetailUtil getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new JumpVmallDetailUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 原生商城跳转
     *
     * @param context 上下文
     * @param webUrl  站内和站外通用传入url
     */
    public void startNativeActivity(Context context, String webUrl) {
        // Returns silently here, without the toast shown for bad input.
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }

        if (context == null || TextUtils.isEmpty(webUrl)) {
            Logger.printLog(true, TAG, "startNativeActivity : parameter exception");
            // Reached with a possibly null context; the toast goes through reflection and is
            // skipped when the helper is missing.
            toastWhiteList(context);
            return;
        }
        if (!NetworkUtils2.isNetworkConnected(BaseUtil2.getAppContext())) {
            ToastUtil.showLongToast(context, R.string.network_unusual_hint);
            return;
        }
        // A stored value of exactly "true" forces web loading for every url; getClassName reads it
        // back from the extra set next.
        String whiteList = DataBaseApi.getInternalStorage("splash_web_load_flag");
        boolean isWhiteListUrl = TextUtils.equals(whiteList, "true");
        Intent intent = new Intent();
        intent.putExtra("webLoadFlag", isWhiteListUrl);
        // getClassName also fills this intent with the url, product ids and flags, so it must be
        // the same intent started below.
        String className = getClassName(context, intent, webUrl);
        if (TextUtils.isEmpty(className)) {
            Logger.printLog(true, TAG, "startNativeActivity : className is empty");
            toastWhiteList(context);
            return;
        }
        intent.setClassName(context.getPackageName(), className);
        // Only an Activity context starts anything; an application context passes every check and
        // then does nothing.
        if (context instanceof Activity) {
            ((Activity) context).startActivity(intent);
        }
    }

    /**
     * 从url末段拆出商品编号（下标0）和#后的sku编号（下标1）
     */
    private static String[] splitUrl(String url, boolean isOpenPage) {
        Object[] openPageLog = {"splitUrl : isOpenPage = ", isOpenPage};
        Logger.writeLog(TAG, Logger.joinLogParts(openPageLog, "|"));
        Logger.writeLogFile(TAG, openPageLog);
        // Both slots start null; any early return leaves them null, which getClassName treats as
        // no product id and falls back to the web page.
        String[] vmallArrays = new String[2];
        if (TextUtils.isEmpty(url) || !url.contains("/")) {
            Logger.printLog(true, TAG, "splitUrl : url exception");
            return vmallArrays;
        }
        int startIndex;
        // Product urls take the text after the last slash, e.g. .../product/10086.html#123 gives
        // 10086.html#123; order-page urls take the text after the last hyphen, e.g.
        // .../ord-555.html gives 555.html.
        if (!isOpenPage) {
            startIndex = url.lastIndexOf("/");
        } else {
            if (!url.contains("-")) {
                Logger.printLog(true, TAG, "splitUrl : openTest url exception");
                return vmallArrays;
            }
            startIndex = url.lastIndexOf("-");
        }
        if (startIndex == -1 || (startIndex + 1) > url.length()) {
            Logger.printLog(true, TAG, "splitUrl : parameter exception");
            return vmallArrays;
        }
        String subString = url.substring(startIndex + 1);
        if (TextUtils.isEmpty(subString)) {
            Logger.printLog(true, TAG, "splitUrl : subString is empty");
            return vmallArrays;
        }
        // Splits on literal dots: 10086.html#123 gives [10086, html#123]; a segment with no dot
        // yields one element and leaves both slots null.
        String[] dotStrings = subString.split("\\.");
        if (dotStrings == null || dotStrings.length < 2) {
            return vmallArrays;
        }
        vmallArrays[0] = dotStrings[0];
        Object[] firstPartLog = {"splitUrl : DEFAULT_INT_ZERO = ", dotStrings[0]};
        Logger.writeLog(TAG, Logger.joinLogParts(firstPartLog, "|"));
        Logger.writeLogFile(TAG, firstPartLog);
        // Order pages keep only the part before the dot, so slot 1 stays null for them.
        if (isOpenPage) {
            return vmallArrays;
        }
        if (dotStrings == null || dotStrings.length == 0) {
            Logger.printLog(true, TAG, "updateVmallArray dotStrings is empty or vmallArrays is empty");
            return vmallArrays;
        }
        // With no hash, slot 1 becomes empty rather than null, and putProductExtras then adds no
        // sku.
        if (!dotStrings[1].contains("#")) {
            vmallArrays[1] = "";
            return vmallArrays;
        }
        int pageArrayInteger = dotStrings[1].lastIndexOf("#");
        if (pageArrayInteger == -1 || (pageArrayInteger + 1) > dotStrings[1].length()) {
            return vmallArrays;
        }
        // Keeps the text after the last hash, so html#123 gives 123, and html# gives an empty sku.
        vmallArrays[1] = dotStrings[1].substring(pageArrayInteger +
                1);
        Object[] secondPartLog = {"splitUrl : DEFAULT_INT_ONE = ", dotStrings[1].substring(pageArrayInteger + 1)};
        Logger.writeLog(TAG, Logger.joinLogParts(secondPartLog, "|"));
        Logger.writeLogFile(TAG, secondPartLog);
        return vmallArrays;
    }

    private static boolean isNumber(String string) {
        if (TextUtils.isEmpty(string)) {
            Logger.printLog(true, TAG, "string is empty");
            return false;
        }
        // Matches an optional minus, digits, one optional character of any kind, then digits, so
        // at least two characters are needed: 10086 and 1.5 match, a lone 7 does not.
        Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
        return pattern.matcher(string).matches();
    }

    /**
     * Picks the target activity name and fills the intent; it returns empty only for a null
     * context, null intent or empty url, which startNativeActivity turns into a toast.
     */
    private String getClassName(Context context, Intent intent, String url) {
        if (intent == null || context == null || TextUtils.isEmpty(url)) {
            Logger.printLog(true, TAG, "getClassName : parameter exception");
            return "";
        }
        // Reads the flag startNativeActivity stored; on the push path it is false unless the
        // pushed intent carried it.
        boolean isWebLoad = new SafeIntent(intent).getBooleanExtra("webLoadFlag", false);
        if (isLoadVmallDetailByWeb(isWebLoad, url)) {
            Object[] webLoadLog = {"isWebLoad = ", isWebLoad};
            Logger.writeLog(TAG, Logger.joinLogParts(webLoadLog, "|"));
            Logger.writeLogFile(TAG, webLoadLog);
            return getVmallActivityClassName(context, intent, url);
        }
        // Any url containing ord- is treated as an order page and split on its last hyphen instead
        // of its last slash.
        boolean isOpenPage = !TextUtils.isEmpty(url) && url.contains("ord-");
        String[] vmallArrays = splitUrl(url, isOpenPage);
        // A missing or non-numeric product id falls back to the web activity even on the mall
        // host.
        if (TextUtils.isEmpty(vmallArrays[0])
                || !isNumber(vmallArrays[0])) {
            String activityName = getVmallActivityClassName(context, intent, url);
            return activityName;
        } else {
            isOpenPage = !TextUtils.isEmpty(url) && url.contains("ord-");
            putProductExtras(intent, vmallArrays, isOpenPage);
            // The notice extra is true when the url is not the fixed forum page and the stored
            // vmall_detail_sign value is not "true".
            intent.putExtra("key_start_vmall_notice", isStartVmallNoticeActivity(url));
            intent.putExtra("native_start_flag", true);
            Object[] noticeLog = {"getClassName : isStartVmallNoticeActivity = ", isStartVmallNoticeActivity(url)};
            Logger.writeLog(TAG, Logger.joinLogParts(noticeLog, "|"));
            Logger.writeLogFile(TAG, noticeLog);
            return "com.huawei.vmall.client.product.fragment.ProductDetailActivity";
        }
    }

    /**
     * 站外域名判断
     * @param isWebLoad boolean
     * @param url String
     * @return 是否用网页加载
     */
    public boolean isLoadVmallDetailByWeb(boolean isWebLoad, String url) {
        // An empty url counts as web, so no native parsing is attempted on it.
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        // Native loading needs the flag off and the url host equal to the configured mall host;
        // any other host, a subdomain included, goes to the web.
        return isWebLoad || (!TextUtils.equals(DomainConfig.getInstance().getDomainHost("domain_ailife_vmall"),
                getVmallUrlHost(url)));
    }

    private static String getVmallUrlHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            // NFKC folds full-width and compatibility characters before parsing; a relative url
            // makes toURL throw IllegalArgumentException, and a malformed one makes URI.create
            // throw it, both ending in an empty host.
            URL url1 = URI.create(Normalizer.normalize(url,Normalizer.Form.NFKC)).normalize().toURL();
            if (!TextUtils.isEmpty(url1.getHost())) {
                return url1.getHost();
            }
        } catch (MalformedURLException | IllegalStateException | IllegalArgumentException e) {
            Logger.printError(true, TAG, "getVmallUrlHost error");
        }
        return "";
    }

    private String getVmallActivityClassName(Context context, Intent intent, String url) {
        if (context == null || intent == null || TextUtils.isEmpty(url)) {
            Logger.printLog(true, TAG, "context is null or intent is null or url is empty");
            return "";
        }
        // The web detail activity receives the url and whether its host is the configured forum
        // host.
        intent.putExtra("extra_vmall_url", url);
        intent.putExtra("isClubFromPush", isClubUrl(url));
        if (ActivityStackManager.getInstance().isMultipleProcessOpened(context)) {
            return "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess";
        }
        return "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess";
    }

    /**
     * 被推拉起时获取原生商城三方原生
     *
     * @param context 上下文
     * @param intent  intent
     * @return 原生的className
     */
    public String getClassNameFromPush(Context context, Intent intent) {
        // Returns null in the global region but an empty string for the other failures, so callers
        // must check for both.
        if (CustCommUtil.isGlobalRegion()) {
            return null;
        }
        if (context == null || intent == null) {
            Logger.printLog(true, TAG, "getClassNameFromPush : parameter exception");
            return "";
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // SafeIntent turns unreadable extras into null instead of an exception.
        if (safeIntent.getExtras() == null) {
            return "";
        }
        String url = safeIntent.getExtras().getString("extra_vmall_url");
        if (TextUtils.isEmpty(url)) {
            Logger.printLog(true, TAG, "getClassNameFromPush : url is null");
            return "";
        }
        // The original intent, not the SafeIntent copy, receives the extras that getClassName
        // adds.
        return getClassName(context,intent,Normalizer.normalize(url,Normalizer.Form.NFKC));
    }
    /**
     * True only when the parsed host equals the configured forum logout domain host.
     */
    public boolean isClubUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.printLog(true, TAG, "isClubUrl url is empty");
            return false;
        }
        String urlHost = getVmallUrlHost(url);
        String clubHost = DomainConfig.getInstance().getDomainHost("domain_ailife_forum_logout");
        return TextUtils.equals(urlHost, clubHost);
    }

    /**
     * Slot 0 is the product id for product urls but the sku for order pages; a product url adds
     * skuCode only when slot 1 passes isNumber, e.g. 10086.html#123 yields prdId 10086 and skuCode
     * 123, while 10086.html yields only prdId.
     */
    private static void putProductExtras(Intent intent, String[] vmallArrays, boolean isOpenPage) {
        if (intent == null || vmallArrays == null || vmallArrays.length == 0) {
            Logger.printLog(true, TAG, "intent is null or vmallArrays is null or vmallArrays is empty");
            return;
        }
        if (!isOpenPage) {
            intent.putExtra("prdId", vmallArrays[0]);
            if (TextUtils.isEmpty(vmallArrays[1])
                    || !isNumber(vmallArrays[1])) {
                return;
            }
            intent.putExtra("skuCode", vmallArrays[1]);
        } else {
            intent.putExtra("skuCode", vmallArrays[0]);
        }
    }

    private static boolean isMallUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.printLog(true, TAG, "isExampleMall url is empty");
            return false;
        }
        // Compares the whole url, not just its host, with a config property plus a fixed page
        // path, and returns true for every url except that exact one.
        String mallUrl = DomainConfig.getInstance().getProperty("domain_ailife_forum_logout") + "/forum-3396-1.html";
        return !TextUtils.equals(url, mallUrl);
    }

    private static boolean isMallSignResult(String key) {
        if (TextUtils.isEmpty(key)) {
            Logger.printLog(true, TAG, "isMallSignResult key is empty");
            return false;
        }
        String signResult = DataBaseApi.getInternalStorage(key);
        return TextUtils.equals("true", signResult);
    }

    private static boolean isStartVmallNoticeActivity(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.printLog(true, TAG, "isStartVmallNoticeActivity url is empty");
            return false;
        }
        // The notice is wanted for any url but the fixed forum page, until the stored
        // vmall_detail_sign value reads "true".
        return isMallUrl(url) && !isMallSignResult("vmall_detail_sign");
    }

    /**
     * cookie 同步
     * @param url String
     * @param type int
     */
    public void syncCookieToVmallNative(String url, int type) {
        if (CustCommUtil.isGlobalRegion() || TextUtils.isEmpty(url)) {
            Logger.printLog(true, TAG, "syncCookieToVmallNative isGlobalRegion or url is empty");
            return;
        }
        Context context = BaseUtil2.getAppContext();
        // The process name is found by matching this pid among running app processes; it stays
        // null when the context, service or list is unavailable, and the method then returns.
        String processName = null;
        if (context != null) {
            Object serviceObject = context.getSystemService("activity");
            if (serviceObject instanceof ActivityManager) {
                ActivityManager manager = (ActivityManager) serviceObject;
                if (manager.getRunningAppProcesses() != null) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : manager.getRunningAppProcesses()) {
                        if (appProcess.pid == Process.myPid()) {
                            processName = appProcess.processName;
                            break;
                        }
                    }
                }
            }
        }
        // Cookies are copied only in a process whose name contains vmall; any other process
        // returns here.
        boolean checkProcessName = !TextUtils.isEmpty(processName) && processName.contains("vmall");
        if (!checkProcessName) {
            Logger.printLog(true, TAG, "checkProcessName processName is illegal");
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(url);
        if (cookies == null) {
            Logger.printLog(true, TAG, "syncCookieToVmallNative cookie is null");
            return;
        }

        //拆分cookies
        String[] cookieArrays = cookies.split(";");
        String euid = "";
        String cartId = "";
        for (String element : cookieArrays) {
            if (element == null) {
                continue;
            }
            if (element.contains(E_UID)) {
                String[] elementArrays = element.split("=");
                if (elementArrays.length == 2) {
                    euid = elementArrays[1];
                }
            } else if (element.contains(CART_ID)) {
                String[] elementArrays = element.split("=");
                if (elementArrays.length == 2) {
                    cartId = elementArrays[1];
                }
            }
        }
        //refresh last euid and cart id
        if (!TextUtils.equals(euid, lastEuid) || !TextUtils.equals(cartId, lastCartId)) {
            lastEuid = euid;
            lastCartId = cartId;
            saveSharedPreference(E_UID, euid);
            saveSharedPreference(CART_ID, cartId);
            // type 1 saves the values but skips asking the helper to refresh its cookie.
            if (type != 1 && JumpVmallDetailUtil.getCookieMethod != null
                    && JumpVmallDetailUtil.vmallUtilsInstance != null) {
                try {
                    JumpVmallDetailUtil.getCookieMethod.invoke(JumpVmallDetailUtil.vmallUtilsInstance);
                } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException ex) {
                    Logger.printError(false, TAG, "method invoke fail");
                }
            }
            // uid is read from the helper's own store and saved again only when it differs from
            // the last uid seen here.
            String uid = getSharedPreference(USER_ID);
            if (!TextUtils.equals(uid, lastUid)) {
                lastUid = uid;
                saveSharedPreference(USER_ID, uid);
            }
        }
    }

    /**
     * 商城刷新
     * @param key String
     * @param value String
     */
    public void refreshVmallData(String key, String value) {
        // An empty value is accepted and saved; only a null value or an empty key is rejected.
        if (TextUtils.isEmpty(key) || value == null) {
            Logger.printLog(true, TAG, "refreshVmallData key is empty or value is null");
            return;
        }
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
            saveSharedPreference(key,value);
    }

    private static void saveSharedPreference(String key, String value) {
        if (saveSharedPreferenceMethod == null) {
            return;
        }
        if (vmallUtilsInstance == null) {
            return;
        }
        try {
            // The result is only type-checked and otherwise unused; invocation failures are logged
            // and swallowed.
            Object object = saveSharedPreferenceMethod.invoke(vmallUtilsInstance, key, value);
            if (object instanceof String) {
                return;
            }
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException ex) {
            Logger.printError(false, TAG, "method invoke fail");
        }
    }

    private static String getSharedPreference(String key) {
        if (METHOD_GET == null) {
            return "";
        }
        if (vmallUtilsInstance == null) {
            return "";
        }
        try {
            // Any non-String result, including null, becomes an empty string, as do a missing
            // helper and invocation failures.
            Object object = METHOD_GET.invoke(vmallUtilsInstance, key);
            if (object instanceof String) {
                return (String) object;
            }
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException ex) {
            Logger.printError(false, TAG, "method invoke fail");
        }
        return "";
    }

    private static void toastWhiteList(Context context) {
        if (toastWhiteListMethod == null) {
            return;
        }
        if (vmallUtilsInstance == null) {
            return;
        }
        try {
            toastWhiteListMethod.invoke(vmallUtilsInstance,context);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException ex) {
            Logger.printError(false, TAG, "method invoke fail");
        }
    }

    public void jumpToVmallTab() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // The stack is popped back to the main activity first, then the tab switch is requested
        // through an event bus post.
        ActivityStackManager.getInstance().popToCurrentActivity("com.huawei.smarthome.activity.MainActivity");
        EventBus.post(new EventBus.Event2("jump_to_vmall_fragment"));
    }
    private static Class<?> loadVmallUtilsClass() {
        try {
            // Loaded by name at runtime; a missing class is logged, and each reflective wrapper
            // then does nothing or returns empty.
            return Class.forName("com.huawei.zhixuan.sapplibrary.utils.VmallUtils");
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "no definition for the class with the specified name could be found.");
            return null;
        }
    }
    private static Method getVmallMethod(String methodName, Class<?> ... parameterTypes) {
        if (vmallUtilsClass == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            // getMethod finds only public methods, inherited ones included; a missing method is
            // logged and gives null.
            return vmallUtilsClass.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            Logger.printError(false, TAG, "method cannot be found");
            return null;
        }
    }

    private static Object createVmallUtilsInstance() {
        if (vmallUtilsClass == null) {
            return null;
        }
        try {
            Constructor<?>[] declaredConstructors = vmallUtilsClass.getDeclaredConstructors();
            // All declared constructors are made accessible, then the first is called with no
            // arguments; one that needs parameters throws IllegalArgumentException, caught below,
            // giving null.
            AccessibleObject.setAccessible(declaredConstructors, true);
            for (Constructor<?> constructor : declaredConstructors) {
                if (constructor != null) {
                    if (constructor.isAccessible()) {
                        return constructor.newInstance();
                    }
                }
            }
        } catch (IllegalAccessException | InvocationTargetException
                | IllegalArgumentException | InstantiationException ex) {
            Logger.printError(true, TAG, "getNewInstanceForVmallUtils : failed");
            return null;
        }
        return null;
    }
}
