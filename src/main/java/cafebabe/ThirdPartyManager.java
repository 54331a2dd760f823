/*
 * Keeps the process-wide list of third-party platforms the app can link, and resolves which
 * handler classes serve each platform. The list is built from database rows on first access, using
 * double-checked locking on LOCK_OBJECT and the volatile loaded flag. It is rebuilt when a server
 * query returns a new version or language. Each rebuild wraps valid rows into ThirdPartyInfoHolder
 * objects, drops duplicate third-party IDs, swaps in the new list and posts an event. Most public
 * entry points first check the thirdDevice feature and log and return early when it is off.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.mine.thirdparty.entity.ThirdInfoQueryResultEntity;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdPartManagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ThirdPartyManager {
    /**
     * Locale tags accepted as-is by getLanguage; any other tag is mapped through
     * LANGUAGE_PREFIX_MAP or a fallback.
     */
    private static final List<String> SUPPORTED_LANGUAGES = new ArrayList<>(Arrays.asList("zh_CN", "en_UK", "zh_HK", "zh_TW", "bo_CN"));
    /**
     * Maps a bare language code to the locale tag sent to the server when the full tag is not
     * listed.
     */
    private static final Map<String, String> LANGUAGE_PREFIX_MAP = new HashMap(5);
    /**
     * Guards both the lazy load in getThirdPartyList and the rebuild after a server refresh, so
     * the two never interleave.
     */
    static final Object LOCK_OBJECT = new Object();
    /**
     * Per action, maps platform name to handler class name; only ACTION_AUTH and
     * ACTION_DEVICE_DELETE get entries in the static block.
     */
    private static volatile Map<ThirdPartyAction, Map<String, String>> actionHandlerClassMap = new HashMap(5);
    /**
     * Set once the list has been built so later reads skip the database; volatile so the unlocked
     * first check sees writes from other threads.
     */
    static volatile boolean loaded = false;
    /**
     * Replaced wholesale by refreshThirdPartyList rather than edited, so a reader already holding
     * the old list keeps iterating it unchanged.
     */
    private static volatile List<ThirdPartyInfoHolder> thirdPartyList = new ArrayList(5);
    static final String TAG = ThirdPartyManager.class.getSimpleName();

    static {
        LANGUAGE_PREFIX_MAP.put("zh", "zh_CN");
        LANGUAGE_PREFIX_MAP.put("en", "en_UK");
        LANGUAGE_PREFIX_MAP.put("bo", "bo_CN");
        Map thirdPartyPlatformAuthTypeMap = new HashMap(5);
        thirdPartyPlatformAuthTypeMap.put("JDEco", JdAuthHandler.class.getName());
        actionHandlerClassMap.put(ThirdPartyAction.ACTION_AUTH, thirdPartyPlatformAuthTypeMap);
        Map<String, String> deviceDeleteMap = new HashMap(5);
        deviceDeleteMap.put("MideaEco", ThirdPartyDeviceRemover.class.getName());
        actionHandlerClassMap.put(ThirdPartyAction.ACTION_DEVICE_DELETE, deviceDeleteMap);
    }

    /**
     * Actions a handler class can be resolved for; each rebuild resolves all three for every row.
     */
    enum ThirdPartyAction {
        ACTION_AUTH,
        ACTION_NET_CONFIG,
        ACTION_DEVICE_DELETE
    }

    /**
     * Auth with authComType 0 always resolves to ThirdPartyAuthLauncher regardless of platform.
     * Every other case looks up the row's platform in the action's map and gives null when either
     * level has no entry. For example, a JDEco row with authComType 1 gets JdAuthHandler, while
     * the same type on any other platform gets null.
     */
    private static String getHandlerClassName(ThirdPartyAction action, ThirdPartyInfoTable table) {
        if (table == null) {
            return null;
        }
        if (action == ThirdPartyAction.ACTION_AUTH && table.getAuthComType() == 0) {
            return ThirdPartyAuthLauncher.class.getName();
        }
        if (actionHandlerClassMap == null) {
            return null;
        }
        Map<String, String> platformHandlerMap = actionHandlerClassMap.get(action);
        if (platformHandlerMap == null) {
            return null;
        }
        return platformHandlerMap.get(table.getPlatform());
    }

    /**
     * Rebuilds the cached list from table rows; a null argument leaves the current list untouched,
     * while an empty list clears it.
     */
    static void refreshThirdPartyList(List<ThirdPartyInfoTable> thirdPartyInfoTables) {
        if (thirdPartyInfoTables == null) {
            return;
        }
        Integer.valueOf(thirdPartyInfoTables.size());
        List<ThirdPartyInfoHolder> list = new ArrayList(thirdPartyInfoTables.size());
        List<String> addedThirdPartyIds = new ArrayList(thirdPartyInfoTables.size());
        for (ThirdPartyInfoTable table : thirdPartyInfoTables) {
            if (table != null) {
                table.getPlatform();
                Integer.valueOf(table.getThirdPartyStatus());
                ThirdPartyInfoHolder holder = new ThirdPartyInfoHolder();
                holder.thirdPartyInfo = table;
                // The three handler names are cached on the holder: primaryCode for auth,
                // secondaryCode for network config, extraInfo for device deletion.
                holder.primaryCode = getHandlerClassName(ThirdPartyAction.ACTION_AUTH, table);
                holder.secondaryCode = getHandlerClassName(ThirdPartyAction.ACTION_NET_CONFIG, table);
                holder.extraInfo = getHandlerClassName(ThirdPartyAction.ACTION_DEVICE_DELETE, table);
                String extData = table.getExtData();
                // Change-room support defaults to true and becomes false only when extData parses
                // to an object whose isSupportChangeRoom key is false. For example
                // {"isSupportChangeRoom":false} gives false, while {} or empty extData gives true.
                boolean isSupportChangeRoom = true;
                if (!(TextUtils.isEmpty(extData) || TextUtils.isEmpty("isSupportChangeRoom"))) {
                    JSONObject json = JsonUtil2.parseObject(extData);
                    if (!(json == null || !json.containsKey("isSupportChangeRoom") || json.getBooleanValue("isSupportChangeRoom"))) {
                        isSupportChangeRoom = false;
                    }
                }
                holder.autoFlag = isSupportChangeRoom;
                // A row is kept only if its status passes isValidAuthType and its ID, brand, app
                // name and logo are non-empty. AuthComType 0 rows also need an OAuth URL, client
                // ID and redirect URL, and authComType 1 rows need a resolved auth handler. So a
                // type-1 row for any platform other than JDEco is dropped.
                boolean valid = holder.thirdPartyInfo != null && ThirdPartyInfoHolder.isValidAuthType(holder.thirdPartyInfo.getThirdPartyStatus()) && !TextUtils.isEmpty(holder.thirdPartyInfo.getThirdPartyId()) && !TextUtils.isEmpty(holder.thirdPartyInfo.getBrandName()) && !TextUtils.isEmpty(holder.thirdPartyInfo.getAppName()) && !TextUtils.isEmpty(holder.thirdPartyInfo.getLogo()) && ((holder.thirdPartyInfo.getAuthComType() != 0 || (!TextUtils.isEmpty(holder.thirdPartyInfo.getOauthUrl()) && !TextUtils.isEmpty(holder.thirdPartyInfo.getClientId()) && !TextUtils.isEmpty(holder.thirdPartyInfo.getRedirectUrl()))) && (holder.thirdPartyInfo.getAuthComType() != 1 || !TextUtils.isEmpty(holder.primaryCode)));
                // When two valid rows share a third-party ID, the first one in input order wins
                // and later ones are skipped.
                if (valid && !addedThirdPartyIds.contains(holder.thirdPartyInfo == null ? "" : holder.thirdPartyInfo.getThirdPartyId())) {
                    addedThirdPartyIds.add(holder.thirdPartyInfo == null ? "" : holder.thirdPartyInfo.getThirdPartyId());
                    list.add(holder);
                }
            }
        }
        // The red-dot event is posted after the swap, so listeners read the new list.
        thirdPartyList = list;
        Integer.valueOf(thirdPartyList.size());
        EventBus.post(new EventBus.Event2("refresh_third_red_dot_show"));
    }

    private ThirdPartyManager() {
    }

    /**
     * Returns the first cached holder whose platform equals the argument, or null when the feature
     * is off or nothing matches. Reading the list may trigger the first database load.
     */
    public static ThirdPartyInfoHolder getThirdPartyInfoByPlatform(String platform) {
        String str = "";
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
            return null;
        }
        for (ThirdPartyInfoHolder item : getThirdPartyList()) {
            String itemPlatform = str;
            if (item.thirdPartyInfo != null) {
                itemPlatform = item.thirdPartyInfo.getPlatform();
            }
            if (TextUtils.equals(itemPlatform, platform)) {
                return item;
            }
        }
        Logger.printLog(true, TAG, "getThirdPartyInfoByPlatform fail : ", platform);
        return null;
    }

    /**
     * Same scan as getThirdPartyInfoByPlatform but matched on third-party ID; a holder without
     * info compares as an empty ID.
     */
    public static ThirdPartyInfoHolder getThirdPartyInfoById(String thirdPartyId) {
        String str = "";
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
            return null;
        }
        for (ThirdPartyInfoHolder item : getThirdPartyList()) {
            String id = str;
            if (item.thirdPartyInfo != null) {
                id = item.thirdPartyInfo.getThirdPartyId();
            }
            if (TextUtils.equals(id, thirdPartyId)) {
                return item;
            }
        }
        Logger.printLog(true, TAG, "getThirdPartyInfo fail");
        return null;
    }

    /**
     * With the feature off this returns the cached list without loading; otherwise the first call
     * loads rows from the database. Checking loaded again inside the lock stops two racing threads
     * from both loading.
     */
    public static List<ThirdPartyInfoHolder> getThirdPartyList() {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
            return thirdPartyList;
        }
        if (!loaded) {
            synchronized (LOCK_OBJECT) {
                if (!loaded) {
                    refreshThirdPartyList(ThirdPartyInfoTableManager.get());
                    loaded = true;
                }
            }
        }
        return thirdPartyList;
    }

    /**
     * Counts as empty when the cached list is null or has no entries.
     */
    public static boolean isThirdPartyListEmpty() {
        List<ThirdPartyInfoHolder> thirdPartyInfoList = getThirdPartyList();
        return thirdPartyInfoList == null || thirdPartyInfoList.isEmpty();
    }

    /**
     * For each holder whose third-party ID has a stored access token, asks
     * ThirdPartyAccountManager to register that platform's discovered devices, passing no
     * callback.
     */
    public static void refreshAuthorizedDevices() {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
            return;
        }
        for (ThirdPartyInfoHolder thirdPartyInfoHolder : getThirdPartyList()) {
            if (thirdPartyInfoHolder != null) {
                String thirdPartyId;
                if (thirdPartyInfoHolder.thirdPartyInfo == null) {
                    thirdPartyId = "";
                } else {
                    thirdPartyId = thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId();
                }
                if (!TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(thirdPartyId))) {
                    ThirdPartyAccountManager.registerDiscoveredDevices(thirdPartyInfoHolder, null);
                }
            }
        }
    }

    /**
     * Checks run in order: feature, context, restricted mode, login token. A missing login token
     * shows a retry toast instead of opening the screen. The intent names the activity explicitly
     * within this app's package, and an ActivityNotFoundException is only logged.
     */
    public static void startThirdPartyManagerActivity(Context context) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
        } else if (context == null) {
            Logger.printError(false, TAG, "startThirdPartManagerActivity invalid context");
        } else if (CustCommUtil.isRestrictedMode()) {
            Logger.printError(false, TAG, "not allow start third activity");
        } else if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
            ToastUtil.showShortToastById(R.string.smarthome_waiting_login_retry);
        } else {
            Intent thirdPartyManagerIntent = new Intent();
            thirdPartyManagerIntent.setClassName(context.getPackageName(), ThirdPartManagerActivity.class.getName());
            try {
                context.startActivity(thirdPartyManagerIntent);
            } catch (ActivityNotFoundException e) {
                Logger.error(TAG, "startActivityWithTryCatch failed ");
            }
        }
    }

    /**
     * True as soon as any cached holder needs the auth guide; restricted mode suppresses the guide
     * entirely.
     */
    public static boolean hasThirdPartyNeedingGuide() {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
            return false;
        } else if (CustCommUtil.isRestrictedMode()) {
            return false;
        } else {
            for (ThirdPartyInfoHolder holder : getThirdPartyList()) {
                if (needsAuthGuide(holder)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A holder needs the guide only when its info is flagged new, no access token is stored for
     * its ID, and the stored once-click value for that ID is not the string true. The final XOR
     * with true negates that last comparison.
     */
    public static boolean needsAuthGuide(ThirdPartyInfoHolder thirdPartyInfoHolder) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
            return false;
        } else if (thirdPartyInfoHolder == null) {
            return false;
        } else {
            String id = "";
            if (!(thirdPartyInfoHolder.thirdPartyInfo != null && thirdPartyInfoHolder.thirdPartyInfo.getNew())) {
                return false;
            }
            String thirdPartyId;
            if (thirdPartyInfoHolder.thirdPartyInfo == null) {
                thirdPartyId = "";
            } else {
                thirdPartyId = thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId();
            }
            if (!TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(thirdPartyId))) {
                return false;
            }
            if (thirdPartyInfoHolder.thirdPartyInfo != null) {
                id = thirdPartyInfoHolder.thirdPartyInfo.getThirdPartyId();
            }
            return true ^ TextUtils.equals(MineDataBaseApi.getThirdOnceClick(id), "true");
        }
    }

    /**
     * Defaults to true for an empty ID, an unknown ID, or when the feature is off, since the
     * lookup then returns null; otherwise the holder's autoFlag decides.
     */
    public static boolean isChangeRoomSupported(String id) {
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        ThirdPartyInfoHolder holder = getThirdPartyInfoById(id);
        if (holder == null) {
            return true;
        }
        return holder.autoFlag;
    }

    /**
     * Picks the locale tag for the server query: an exact listed tag first, then the language
     * prefix, then a fallback. For example, zh with CN gives zh_CN, and zh with SG reaches zh_CN
     * via the prefix. Fr with FR gives en_UK, or zh_CN when
     * LanguageUtils.isUighurLanguageTagNotOverridden returns true.
     */
    private static String getLanguage() {
        String language = LocaleUtil.getCurrentLanguage();
        String tag = language + "_" + LocaleUtil.getCurrentCountry();
        if (SUPPORTED_LANGUAGES.contains(tag)) {
            return tag;
        }
        if (LANGUAGE_PREFIX_MAP.containsKey(language)) {
            return LANGUAGE_PREFIX_MAP.get(language);
        }
        return LanguageUtils.isUighurLanguageTagNotOverridden(tag) ? "zh_CN" : "en_UK";
    }

    /**
     * Starts a refresh without a completion callback.
     */
    public static void refreshThirdPartyInfo() {
        refreshThirdPartyInfoWithCallback(null);
    }

    /**
     * Queries the server for the platform list and, on a usable answer, stores it, rebuilds the
     * cache and posts refresh_third_info. The callback gets 0 whenever a string response was
     * processed, even an unchanged or invalid one. It gets -1 on request failure or a non-string
     * response.
     */
    public static void refreshThirdPartyInfoWithCallback(final ResultCallback callback) {
        if (!CustCommUtil.isFeatureSupported("thirdDevice")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
            return;
        }
        List<ThirdPartyInfoHolder> holderList = getThirdPartyList();
        boolean isThirdListEmpty = true;
        if (!(holderList == null || holderList.isEmpty())) {
            isThirdListEmpty = false;
        }
        // Clearing the stored version when the cache is empty stops the version-equality check
        // below from skipping a needed rebuild.
        if (isThirdListEmpty && !TextUtils.isEmpty(MineDataBaseApi.getThirdPartyVersion())) {
            Logger.printLog(true, TAG, "isThirdListEmpty true, exist version, force refresh");
            MineDataBaseApi.setThirdPartyVersion("");
        }
        // A show time of 0 means none was stored or it was unparsable: record now, reset the cycle
        // to 0, and clear the version to force a full refresh.
        if (0 == ThirdPartyStorage.getShowTime()) {
            DataBaseApi.setInternalStorage("third_party_show_time", Long.toString(System.currentTimeMillis()));
            DataBaseApi.setInternalStorage("third_party_cycle", Long.toString(0));
            MineDataBaseApi.setThirdPartyVersion("");
        }
        ThirdPartyAccountManager.queryThirdParties(getLanguage(), new RequestCallback() {
            @Override
            public final void onRequestFailure(int errorCode, Object o) {
                Logger.printLog(true, ThirdPartyManager.TAG, "refreshThirdPartyInfo fail, ", errorCode);
                ThirdPartyBindStateUpdater.updateAllBindStates();
                if (callback != null) {
                    callback.onResult(-1, "", null);
                }
            }

            @Override
            public final void onRequestSuccess(int i, final Object o) {
                // Parsing and database writes run off the calling thread via ThreadUtils.execute.
                if (o instanceof String) {
                    final String response = (String) o;
                    ThreadUtils.execute(new Runnable() {
                        @Override
                        public final void run() {
                            ThirdInfoQueryResultEntity entity = JsonUtil2.parseObject(response, ThirdInfoQueryResultEntity.class);
                            // condition ends false for a null entity, a missing language or
                            // version, a version and language equal to the stored pair, or an
                            // empty platform list.
                            boolean condition = true;
                            if (entity == null) {
                                Logger.printLog(true, ThirdPartyManager.TAG, "entity is null");
                                condition = false;
                            } else if (TextUtils.isEmpty(entity.getLanguage()) || TextUtils.isEmpty(entity.getVersion())) {
                                Logger.printLog(true, ThirdPartyManager.TAG, "no language or version");
                                condition = false;
                            } else if (TextUtils.equals(entity.getVersion(), MineDataBaseApi.getThirdPartyVersion()) && TextUtils.equals(entity.getLanguage(), MineDataBaseApi.getThirdPartyLanguage())) {
                                Logger.printLog(true, ThirdPartyManager.TAG, "same");
                                condition = false;
                            } else {
                                List<ThirdPartyInfoTable> items = entity.getThirdParties();
                                if (items == null || items.isEmpty()) {
                                    Logger.printLog(true, ThirdPartyManager.TAG, "empty");
                                    condition = false;
                                } else {
                                    Object[] messages = {"size : ", items.size()};
                                    Logger.writeLogFile(ThirdPartyManager.TAG, Logger.joinMessages(messages, "|"));
                                    Logger.printInfo(ThirdPartyManager.TAG, messages);
                                }
                            }
                            if (!condition) {
                                Logger.printLog(true, ThirdPartyManager.TAG, "invalid entity");
                            } else {
                                List<ThirdPartyInfoTable> tables;
                                if (!(entity == null || (tables = entity.getThirdParties()) == null)) {
                                    List<ThirdPartyInfoTable> oldTables = ThirdPartyInfoTableManager.get();
                                    // Carries the new flag across refreshes: a row matching an old
                                    // row by ID keeps that row's flag, and an ID with no match (or
                                    // an empty ID) is marked new. With no old rows at all, a row
                                    // counts as new only when its status fails isValidAuthType.
                                    for (ThirdPartyInfoTable table : tables) {
                                        if (table != null) {
                                            ThirdPartyInfoTable oldTable = null;
                                            if (!(oldTables == null || oldTables.isEmpty())) {
                                                String id = table.getThirdPartyId();
                                                if (!(TextUtils.isEmpty(id) || oldTables == null)) {
                                                    // search from the end so the last matching old entry wins
                                                    ListIterator<ThirdPartyInfoTable> iterator = oldTables.listIterator(oldTables.size());
                                                    while (true) {
                                                        if (!iterator.hasPrevious()) {
                                                            break;
                                                        }
                                                        ThirdPartyInfoTable previous = iterator.previous();
                                                        if (!(previous == null || !TextUtils.equals(previous.getThirdPartyId(), id))) {
                                                            oldTable = previous;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (oldTable != null) {
                                                    table.setNew(oldTable.getNew());
                                                } else {
                                                    table.setNew(true);
                                                }
                                            } else {
                                                table.setNew(!ThirdPartyInfoHolder.isValidAuthType(table.getThirdPartyStatus()));
                                            }
                                        }
                                    }
                                    // Rows are replaced before version and language are stored, so
                                    // a later same-version skip only happens once the rows are
                                    // saved.
                                    ThirdPartyInfoTableManager.deleteAndInsert(tables);
                                    MineDataBaseApi.setThirdPartyVersion(entity.getVersion());
                                    MineDataBaseApi.setThirdPartyLanguage(entity.getLanguage());
                                }
                                List<ThirdPartyInfoTable> newTables = entity.getThirdParties();
                                // Rebuilding under the lock and setting loaded stops a concurrent
                                // first lazy load from overwriting the fresh list with older
                                // database rows.
                                synchronized (ThirdPartyManager.LOCK_OBJECT) {
                                    ThirdPartyManager.refreshThirdPartyList(newTables);
                                    ThirdPartyManager.loaded = true;
                                }
                                EventBus.post(new EventBus.Event2("refresh_third_info"));
                            }
                            // Bind states are refreshed for every processed response, changed or
                            // not.
                            ThirdPartyBindStateUpdater.updateAllBindStates();
                            if (callback != null) {
                                callback.onResult(0, "", null);
                            }
                        }
                    });
                    return;
                }
                Logger.printLog(true, ThirdPartyManager.TAG, "refreshThirdPartyInfo invalid response");
                if (callback != null) {
                    callback.onResult(-1, "", null);
                }
            }
        });
    }
}
