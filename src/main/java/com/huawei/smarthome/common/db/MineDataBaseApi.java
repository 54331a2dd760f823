/*
 * Provides static read and write helpers for settings and table rows used by the "mine" area.
 * Simple values go through DataBaseApi.getInternalStorage/setInternalStorage as strings under
 * fixed keys, or under keys built from an id plus a prefix or suffix. Rows go through the
 * message-center, member and device managers. Getters turn a missing or unparsable value into "",
 * 0 or false. The one exception is getTrueOwnerHomeId, which returns its second read as it is. The
 * third-party access token is encrypted with AesCryptUtils on write and decrypted on read, so it
 * should only be written through setThirdAccessToken.
 */
package com.huawei.smarthome.common.db;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.db.manager.MessageCenterDetailInfoTableManager;
import com.huawei.smarthome.common.db.manager.MessageCenterListInfoTableManager;
import com.huawei.smarthome.common.db.table.MessageCenterListInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的数据库类
 */
public class MineDataBaseApi {
    /**
     * 第三方设备跳转
     */
    private static final String THIRD_PARTY_CLICK_PREFIX = "third_party_click_";

    /**
     * 第三方语言跳转
     */
    private static final String THIRD_PARTY_LANGUAGE = "third_party_language";

    /**
     * 第三方国际版本
     */
    private static final String THIRD_PARTY_VERSION = "third_party_version";

    /**
     * 第三方帐号授权码存储成功与否
     */
    private static final String THIRD_PARTY_AT_PREFIX = "third_access_token_";
    /**
     * Log tag passed to every Logger call in this class.
     */
    private static final String TAG = MineDataBaseApi.class.getSimpleName();

    /**
     * 设备消息类型
     */
    private static final String MESSAGE_TYPE_DEVICE = "2";
    /**
     * Only the starting capacity of the list built in getMessageTypeList; the list still grows
     * past four entries.
     */
    private static final int DEFAULT_MESSAGE_TYPE_LIST = 4;
    /**
     * Suffix appended after the user id, so user "u1" stores its value under "u1true_owner_home",
     * one entry per user.
     */
    private static final String TRUE_OWNER_HOME = "true_owner_home";

    /**
     * The values under these keys are kept as decimal strings and parsed back by their getters.
     */
    private static final String LOG_UPLOAD_SUCSS_TIMES = "log_upload_sucss_times";
    private static final String CUR_LOGFILE_SIZE_WIFI = "cur_logfile_size_wifi";
    private static final String LOG_UPLOAD_NEED_RETRY = "log_upload_need_retry";
    private static final String CREDIT_SUM = "credit_sum";

    /**
     * Private constructor, because every member is static and the class is never instantiated.
     */
    private MineDataBaseApi() {
    }

    /**
     * 获取多语言入口特殊跳转逻辑
     *
     * @param id 价值版本入口参数
     * @return 特殊跳转处理方式
     */
    public static String getThirdOnceClick(String id) {
        // An empty id returns "" without reading storage, so the bare prefix is never used as a
        // key.
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        // Key is prefix plus id, e.g. id "abc" reads "third_party_click_abc".
        String thirdOnceClick = DataBaseApi.getInternalStorage(THIRD_PARTY_CLICK_PREFIX + id);
        // Null means nothing was stored yet; callers always get a non-null string back.
        if (thirdOnceClick == null) {
            return "";
        }
        return thirdOnceClick;
    }

    /**
     * 设置多语言入口特殊跳转逻辑
     *
     * @param id 价值版本入口参数
     * @param thirdOnceClick 特殊跳转逻辑
     */
    public static void setThirdOnceClick(String id, String thirdOnceClick) {
        // With no id there is no key to write, so the call does nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // A null value is turned into "", so storage never receives null for this key.
        if (TextUtils.isEmpty(thirdOnceClick)) {
            thirdOnceClick = "";
        }
        DataBaseApi.setInternalStorage(THIRD_PARTY_CLICK_PREFIX + id, thirdOnceClick);
    }

    /**
     * 获取多语言语种
     *
     * @return 语言
     */
    public static String getThirdPartyLanguage() {
        String thirdPartyLanguage = DataBaseApi.getInternalStorage(THIRD_PARTY_LANGUAGE);
        if (thirdPartyLanguage == null) {
            return "";
        }
        return thirdPartyLanguage;
    }

    /**
     * 设置多语言语种
     *
     * @param thirdPartyLanguage 语言
     */
    public static void setThirdPartyLanguage(String thirdPartyLanguage) {
        // An empty or null language overwrites any earlier value with "", which
        // getThirdPartyLanguage then returns.
        if (TextUtils.isEmpty(thirdPartyLanguage)) {
            DataBaseApi.setInternalStorage(THIRD_PARTY_LANGUAGE, "");
            return;
        }
        DataBaseApi.setInternalStorage(THIRD_PARTY_LANGUAGE, thirdPartyLanguage);
    }

    /**
     * 获取多语言版本类型
     *
     * @return 版本类型
     */
    public static String getThirdPartyVersion() {
        // Same missing-to-empty handling as the language getter.
        String thirdPartyVersion = DataBaseApi.getInternalStorage(THIRD_PARTY_VERSION);
        if (thirdPartyVersion == null) {
            return "";
        }
        return thirdPartyVersion;
    }

    /**
     * 设置多语言版本类型
     *
     * @param thirdPartyVersion 版本类型
     */
    public static void setThirdPartyVersion(String thirdPartyVersion) {
        // An empty or null version clears the stored value to "" rather than leaving the old one.
        if (TextUtils.isEmpty(thirdPartyVersion)) {
            DataBaseApi.setInternalStorage(THIRD_PARTY_VERSION, "");
            return;
        }
        DataBaseApi.setInternalStorage(THIRD_PARTY_VERSION, thirdPartyVersion);
    }

    /**
     * 设置第三方账号授权码存储成功与否
     *
     * @param appId 多语言应用id
     * @param result 授权结果
     */
    public static void setThirdAccessToken(String appId, String result) {
        // An empty appId writes nothing, matching the getter's early return.
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        // An empty result is stored as plain "" without encryption, so the getter decrypts "" in
        // that case.
        if (TextUtils.isEmpty(result)) {
            DataBaseApi.setInternalStorage(THIRD_PARTY_AT_PREFIX + appId, "");
            return;
        }
        // Only the encrypted form is stored. getThirdAccessToken decrypts before returning, so a
        // value written straight into storage would not read back correctly.
        DataBaseApi.setInternalStorage(THIRD_PARTY_AT_PREFIX + appId, AesCryptUtils.aesEncrypt(result));
    }

    /**
     * 获取第三方账号授权码存储成功与否
     *
     * @param appId 多语言应用id
     * @return 授权结果
     */
    public static String getThirdAccessToken(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return "";
        }
        // Reads the stored ciphertext for this appId and decrypts it. A null result from
        // decryption is normalized to "" below.
        String accessToken = AesCryptUtils.aesDecrypt(
                DataBaseApi.getInternalStorage(THIRD_PARTY_AT_PREFIX + appId));
        if (accessToken == null) {
            return "";
        }
        return accessToken;
    }

    /**
     * 获取订阅设备消息的订阅id
     *
     * @return 订阅id列表
     */
    public static List<String> getDeviceMessageSubIdList() {
        // A new manager is created on each call; no manager state is kept between calls.
        MessageCenterListInfoTableManager listInfoTableManager = new MessageCenterListInfoTableManager();
        // "2" selects device-type messages. Each non-null row adds its subId, in row order, with
        // duplicates kept.
        List<MessageCenterListInfoTable> deviceList = listInfoTableManager.get(MESSAGE_TYPE_DEVICE);
        // Initial capacity only; an empty list is returned when the manager gives null or no rows.
        List<String> deviceSubIdList = new ArrayList<>(10);
        if (deviceList != null && !deviceList.isEmpty()) {
            for (MessageCenterListInfoTable table : deviceList) {
                if (table != null) {
                    deviceSubIdList.add(table.getSubId());
                }
            }
        }
        return deviceSubIdList;
    }

    /**
     * 获取消息类目
     *
     * @return 消息类目
     */
    public static List<String> getMessageTypeList() {
        MessageCenterListInfoTableManager listInfoTableManager = new MessageCenterListInfoTableManager();
        // The empty string is passed as the type argument. Each non-null row then adds its type,
        // in row order.
        List<MessageCenterListInfoTable> messageList = listInfoTableManager.get("");
        List<String> typeList = new ArrayList<>(DEFAULT_MESSAGE_TYPE_LIST);
        if (messageList != null && !messageList.isEmpty()) {
            for (MessageCenterListInfoTable table : messageList) {
                if (table != null) {
                    typeList.add(table.getType());
                }
            }
        }
        return typeList;
    }

    /**
     * 获取消息详情数量
     *
     * @param userId  用户id
     * @param subId 订阅id
     * @return 消息详情
     */
    public static int getMessageDetailInfoSize(String userId, String subId) {
        MessageCenterDetailInfoTableManager manager = new MessageCenterDetailInfoTableManager();
        // The result is the number of detail rows the manager returns for this user and
        // subscription pair.
        return manager.get(userId, subId).size();
    }

    /**
     * 设置积分总和
     *
     * @param creditSum 积分总和
     */
    public static void setCreditSum(int creditSum) {
        // Stored as a decimal string, e.g. 120 becomes "120".
        DataBaseApi.setInternalStorage(CREDIT_SUM, String.valueOf(creditSum));
    }

    /**
     * 获取当前用户消息中心消息总数
     *
     * @return 消息总数
     */
    public static int getMessageTotalNum() {
        MessageCenterListInfoTableManager manager = new MessageCenterListInfoTableManager();
        // If the message count is zero, the method logs and returns 0 without reading the unread
        // count or the stored "total".
        int messageCount = manager.getMessageNum();
        if (messageCount == 0) {
            Object[] logParams = {"Message Center no message"};
            Logger.writeLog(TAG, Logger.join(logParams, "|"));
            Logger.writeLogFile(TAG, logParams);
            return 0;
        }
        Object[] logParams = {"Message Center messages Num: " + messageCount};
        Logger.writeLog(TAG, Logger.join(logParams, "|"));
        Logger.writeLogFile(TAG, logParams);
        // The result is the unread row count plus the number kept under "total", e.g. 3 unread and
        // "5" stored give 8.
        int unreadCount = manager.getUnreadNum();
        unreadCount += getMessageTotalNumNew();
        return unreadCount;
    }

    private static int getMessageTotalNumNew() {
        // Reads the plain key "total", not a per-user key, and logs the raw value before parsing
        // it.
        String saveTotal = DataBaseApi.getInternalStorage("total");
        Object[] logParams = {"getMessageTotalNumNew: ", saveTotal};
        Logger.writeLog(TAG, Logger.join(logParams, "|"));
        Logger.writeLogFile(TAG, logParams);
        // Null or empty storage counts as zero.
        if (TextUtils.isEmpty(saveTotal)) {
            return 0;
        }
        try {
            // Parses and unboxes; text such as "abc" falls into the catch and yields 0.
            return Integer.valueOf(saveTotal);
        } catch (NumberFormatException error) {
            Logger.error(false, TAG, "getMessageTotalNumNew valueOf error");
            return 0;
        }
    }

    /**
     * 添加或者更新成员信息
     *
     * @param table 成员数据
     * @return 成功更新的条数
     */
    public static long updateMemberInfo(MemberInfoTable table) {
        // -1 marks a null argument, so it stays separate from whatever the manager's insert or
        // update return.
        if (table == null) {
            return -1L;
        }
        // Looks the row up by user, home, member and isJoined together. If a row exists it is
        // updated, otherwise the table is inserted.
        MemberInfoTable old = MemberInfoManager.get(table.getUserId(), table.getHomeId(),
                table.getMemberId(), table.getIsJoined());
        if (old == null) {
            return MemberInfoManager.insert(table);
        } else {
            return MemberInfoManager.update(table);
        }
    }

    /**
     * 添加或者更新成员信息
     *
     * @param userId 用户userId
     * @param homeId 家庭homeId
     * @param list 成员数据列表
     * @return 是否设置成功
     */
    public static boolean setMemberInfo(String userId, String homeId, List<MemberInfoTable> list) {
        // Delegates with isJoined 0 as the default.
        return setMemberInfo(userId, homeId, list, 0);
    }

    /**
     * 添加或者更新成员信息
     *
     * @param userId 用户userId
     * @param homeId 家庭homeId
     * @param list 成员数据列表
     * @param isJoined 是否是加入的家庭
     * @return 是否设置成功
     */
    public static boolean setMemberInfo(String userId, String homeId, List<MemberInfoTable> list, int isJoined) {
        // An empty list passes this check and is handed to the manager; only null or empty ids are
        // rejected.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || list == null) {
            return false;
        }
        return MemberInfoManager.clearOldAddNewBatch(userId, homeId, list, isJoined);
    }

    /**
     * 添加或者更新成员信息
     *
     * @param table 成员数据对象
     * @return 是否设置成功
     */
    public static boolean setMemberInfo(MemberInfoTable table) {
        // The table is passed straight to the manager without a null check here.
        return MemberInfoManager.clearOldAddNewBatch(table);
    }

    /**
     * 获取所有成员数据
     *
     * @param userId 用户userId
     * @param homeId 家庭homeId
     * @return 成员列表数据
     */
    public static ArrayList<MemberInfoTable> getMemberInfo(String userId, String homeId) {
        // Same guard as the three-argument overload. It returns a new empty list instead of null,
        // so callers can iterate without checking.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return CommonUtils3.newEmptyArrayList();
        }
        // Delegates with isJoined 0.
        return getMemberInfo(userId, homeId, 0);
    }

    /**
     * 获取所有成员数据
     *
     * @param userId 用户userId
     * @param homeId 家庭homeId
     * @return 成员列表数据
     */
    public static ArrayList<MemberInfoTable> getMemberInfo(String userId, String homeId, int isJoined) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return CommonUtils3.newEmptyArrayList();
        }
        return MemberInfoManager.get(userId, homeId, isJoined);
    }

    /**
     * 获取某个成员数据
     *
     * @param userId 用户userId
     * @param homeId 家庭homeId
     * @param memberId 成员memberId
     * @return 成员信息数据
     */
    public static MemberInfoTable getMemberInfo(String userId, String homeId, String memberId) {
        // Delegates with isJoined 0.
        return getMemberInfo(userId, homeId, memberId, 0);
    }

    /**
     * 获取某个成员数据
     *
     * @param userId   用户userId
     * @param homeId   家庭homeId
     * @param memberId 成员memberId
     * @param isJoined 是否是加入的
     * @return 成员信息数据
     */
    public static MemberInfoTable getMemberInfo(String userId, String homeId, String memberId, int isJoined) {
        // Returns null when any key is empty; otherwise it returns the manager's result for the
        // four-part key.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId)) {
            return null;
        }
        return MemberInfoManager.get(userId, homeId, memberId, isJoined);
    }

    /**
     * 删除成员信息数据
     *
     * @param table 成员数据
     * @return 成功删除的条数
     */
    public static int deleteMember(MemberInfoTable table) {
        // -1 marks a null argument rather than a count of deleted rows.
        if (table == null) {
            return -1;
        }
        return MemberInfoManager.delete(table);
    }

    /**
     * 删除成员信息数据
     *
     * @param userId 用户userId
     * @param homeId 家庭homeId
     * @param memberId 成员memberId
     * @return 成功删除的条数
     */
    public static int deleteMember(String userId, String homeId, String memberId) {
        // Delegates with isJoined 0.
        return deleteMember(userId, homeId, memberId, 0);
    }

    /**
     * 删除成员信息数据
     *
     * @param userId 用户userId
     * @param homeId 家庭homeId
     * @param memberId 成员memberId
     * @param isJoined 成员属于加入的还是成员
     * @return 成功删除的条数
     */
    public static int deleteMember(String userId, String homeId, String memberId, int isJoined) {
        // Any empty id returns -1 without touching the table.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId) || TextUtils.isEmpty(memberId)) {
            return -1;
        }
        return MemberInfoManager.delete(userId, homeId, memberId, isJoined);
    }

    /**
     * 根据家庭id和用户id查找已删除的共享设备信息
     *
     * @param userId 帐号id
     * @param homeId 家庭id
     * @return 已删除的共享设备信息
     */
    public static List<DeviceInfoTable> getDeletedShareCameraDevices(String userId, String homeId) {
        // Returns an immutable empty list, so callers must not add to the result.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(homeId)) {
            return Collections.emptyList();
        }
        return DeviceInfoManager.getDeletedShareCameraDevices(userId, homeId);
    }

    /**
     * Get the true owner homeId of the last user
     *
     * @return the true owner homeId
     */
    public static String getTrueOwnerHomeId() {
        // Reads in two steps. "last_id" gives the user id, which then forms the key userId +
        // "true_owner_home". The second read is returned as it is, without the null-to-empty
        // handling the other getters use.
        String trueOwnerHomeID = "";
        String userID = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(userID)) {
            trueOwnerHomeID = DataBaseApi.getInternalStorage(userID + TRUE_OWNER_HOME);
        } else {
            Logger.info(true, TAG, " getTrueOwnerHomeID() userId isEmpty! ");
        }
        return trueOwnerHomeID;
    }

    /**
     * Set true Home' ownerHomeId
     *
     * @param userId the login userId
     * @param trueOwnerHomeId the Access home' ownerHomeId
     */
    public static void setTrueOwnerHomeId(String userId, String trueOwnerHomeId) {
        // Both values must be non-empty, so this method cannot clear a stored owner home id.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(trueOwnerHomeId)) {
            Logger.info(true, TAG, " setTrueOwnerHomeID() userId isEmpty || trueOwnerHomeID isEmpty! ");
            return;
        }
        DataBaseApi.setInternalStorage(userId + TRUE_OWNER_HOME, trueOwnerHomeId);
    }


    /**
     * 获取日志上传成功总次数
     *
     * @return 成功总次数
     */
    public static int getUploadSuccessTimes() {
        // Missing or non-numeric values read as 0.
        String successTimes = DataBaseApi.getInternalStorage(LOG_UPLOAD_SUCSS_TIMES);
        if (TextUtils.isEmpty(successTimes)) {
            return 0;
        }

        try {
            return Integer.parseInt(successTimes);
        } catch (NumberFormatException error) {
            Logger.error(true, TAG, " NumberFormatException error");
            return 0;
        }
    }

    /**
     * 设置日志上传成功总次数
     *
     * @param successTime 成功总次数
     */
    public static void setUploadSuccessTimes(int successTime) {
        // Stored as a decimal string under the log upload key.
        DataBaseApi.setInternalStorage(LOG_UPLOAD_SUCSS_TIMES, String.valueOf(successTime));
    }

    /**
     * 获取 wifi 下日志文件大小
     *
     * @return wifi 下日志文件大小
     */
    public static long getUsedDataWifi() {
        // Despite the variable name, this holds the Wi-Fi log file size as a long in decimal form.
        // It returns 0 when the value is missing or unparsable.
        String curTime = DataBaseApi.getInternalStorage(CUR_LOGFILE_SIZE_WIFI);
        if (!TextUtils.isEmpty(curTime)) {
            try {
                return Long.parseLong(curTime);
            } catch (NumberFormatException error) {
                Logger.error(true, TAG, " getUsedDataWifi NumberFormatException error");
            }
        }
        return 0;
    }

    /**
     * 设置 wifi 下日志文件大小
     *
     * @param curTime wifi 下日志文件大小
     */
    public static void setUsedDataWifi(long curTime) {
        // Written as a decimal string so getUsedDataWifi can parse it with Long.parseLong.
        DataBaseApi.setInternalStorage(CUR_LOGFILE_SIZE_WIFI, String.valueOf(curTime));
    }

    /**
     * 获取是否需要重新上传日志标识
     *
     * @return 是否需要重新上传
     */
    public static boolean isNeedUploadRetry() {
        // Any non-zero integer counts as true, e.g. "2" gives true. "0", empty or non-numeric text
        // gives false.
        String uploadRetryStr = DataBaseApi.getInternalStorage(LOG_UPLOAD_NEED_RETRY);
        if (!TextUtils.isEmpty(uploadRetryStr)) {
            try {
                return Integer.parseInt(uploadRetryStr) != 0;
            } catch (NumberFormatException error) {
                Logger.error(true, TAG, " isNeedUploadRetry NumberFormatException error");
            }
        }
        return false;
    }

    /**
     * 设置是否需要重新上传日志标识
     *
     * @param uploadRetry 是否需要重新上传日志标识
     */
    public static void setNeedUploadRetry(boolean uploadRetry) {
        // Stored as "1" or "0", which isNeedUploadRetry reads back as true or false.
        DataBaseApi.setInternalStorage(LOG_UPLOAD_NEED_RETRY, String.valueOf(uploadRetry ? 1 : 0));
    }
}
