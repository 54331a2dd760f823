/*
 * Keeps each product's IFTTT rule template in the local database and fetches it from the cloud on
 * demand. getRuleByProductId reads the stored IftttRuleTable and turns it back into a
 * RuleUiEntity. When no row exists, it starts a device-version download only if the product groups
 * still mark IFTTT enabled, and it returns null either way. downloadIftttInfoById gets the JSON
 * through requestIftttFile, parses it, replaces the stored row and posts a success event. A 404
 * retries once with the default URL before IFTTT is disabled for the product; other failures
 * delete the stored version record. downloadDeviceIfttt uses the same one-retry-on-404 pattern for
 * per-device IFTTT text, which it keeps in a separate table.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceIftttTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleTable;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.cust.CustCommUtil;

public class IftttRuleHelper {
    private static final String TAG = IftttRuleHelper.class.getSimpleName();

    /**
     * Every member is static, so the class is never instantiated.
     */
    private IftttRuleHelper() {
    }

    /**
     * Get iftttRule
     *
     * @param productId productId
     * @return ruleUiEntity ruleUiEntity
     */
    public static RuleUiEntity getRuleByProductId(String productId) {
        // An empty productId is rejected before any database access, and null is returned.
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(false, TAG, "Get ifttt from db by productId is null, productId is null");
            return null;
        }
        IftttRuleTable ifttt = IftttRuleManager.getInstance().getByProdId(productId);
        if (ifttt == null) {
            Logger.printLog(false, TAG, "Get ifttt from db by productId is null, productId = ", productId);
            // A missing row only starts a download when the product is still flagged as
            // IFTTT-enabled. This call still returns null, so any rule stored later is seen only
            // by a later call.
            if (DeviceProductGroups.isIftttEnabled(productId)) {
                Logger.printLog(false, TAG, "force download ifttt config, productId = ", productId);
                DeviceConfigManager.downloadDeviceVersion(productId);
            } else {
                Logger.printLog(false, TAG, "this device does not configure ifttt.json in cloud, productId = ", productId);
            }
            return null;
        }
        // The conversion also yields null when the stored row has an empty productId.
        return tableToRuleUiEntity(ifttt);
    }

    /**
     * 下载云端json格式文件
     *
     * @param productId productId
     * @param version   version
     */
    public static void downloadIftttInfo(String productId, String version) {
        // The "intelligent" feature gate is checked here, again in downloadIftttInfoById, and
        // again in requestIftttFile, so each entry point stops on its own with only a log.
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeToLogFile(TAG, Logger.join(messages, "|"));
            Logger.printInfo(TAG, messages);
            return;
        }
        // The first attempt uses the product-specific URL; the default URL is used only by the 404
        // retry inside downloadIftttInfoById.
        downloadIftttInfoById(productId, version, false);
    }

    /**
     * 下载云端json格式文件
     *
     * @param productId    productId
     * @param version      version
     * @param isDefaultUrl whether the default config is requested
     */
    public static void downloadIftttInfoById(String productId, String version, boolean isDefaultUrl) {
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeToLogFile(TAG, Logger.join(messages, "|"));
            Logger.printInfo(TAG, messages);
            return;
        }
        Logger.printLog(true, TAG, (Object) "  enter downloadIftttInfoById productId  ",
            fuzzy("fuzzyData", productId));
        boolean isProductIdEmpty = TextUtils.isEmpty(productId);
        if (isProductIdEmpty) {
            Logger.printLog(true, TAG, "Product id is null.");
        }
        // An empty productId stops here, before any request is made, and no callback runs.
        if (isProductIdEmpty) {
            return;
        }
        // The callback receives errCode 0 with the response body on success. Otherwise errCode is
        // -1, and errorCode is the text that requestIftttFile passed: the failure message, or
        // "Error" for a bad body.
        requestIftttFile(productId, version, isDefaultUrl, (errCode, errorCode, obj) -> {
            if (errCode != 0) {
                // "404" can only come from onRequestFailure, whose errMsg text becomes errorCode;
                // the bad-body paths in requestIftttFile send "Error" instead.
                if (TextUtils.equals("404", errorCode)) {
                    // 404表示没有配置当前的ifttt.json，使用默认的ifttt.json重试一次
                    if (!isDefaultUrl) {
                        Logger.printLog(true, TAG, "ifttt.json 404 not found, " +
                            "retry default config, productId = ", productId);
                        // The recursion is at most one level deep, because the retry passes
                        // isDefaultUrl true. For example, a product URL 404 leads to a default URL
                        // request; a second 404 then calls setIftttDisabled instead of retrying.
                        downloadIftttInfoById(productId, version, true);
                    } else {
                        Logger.printLog(true, TAG, "ifttt rules not found, msg = 404, productId=", productId);
                        DeviceProductGroups.setIftttDisabled(productId);
                    }
                } else {
                    Logger.printLog(true, TAG, "download ifttt info by productId = ", productId,
                        "errCode = ", errCode);
                    // This cleanup rule repeats for every failure below. An empty version deletes
                    // the device profile through DeviceVersionDao; otherwise the productId row is
                    // removed from the device version info table.
                    if (TextUtils.isEmpty(version)) {
                        DeviceVersionDao.deleteDeviceProfile(productId);
                    } else {
                        new DeviceVersionInfoDataTableManager().delete(productId);
                    }
                }
                return;
            }
            // The cast to String on the next step depends on this check; a non-String body gets
            // the same cleanup as an error.
            if (!(obj instanceof String)) {
                if (TextUtils.isEmpty(version)) {
                    DeviceVersionDao.deleteDeviceProfile(productId);
                } else {
                    new DeviceVersionInfoDataTableManager().delete(productId);
                }
                return;
            }
            String iftttFileData = (String) obj;
            fuzzy("fuzzyHalfData", iftttFileData);
            // Malformed JSON that parses to null is handled like any other failed download.
            RuleUiEntity ruleUiEntity = JsonUtil2.parseObject(iftttFileData, RuleUiEntity.class);
            if (ruleUiEntity == null) {
                if (TextUtils.isEmpty(version)) {
                    DeviceVersionDao.deleteDeviceProfile(productId);
                } else {
                    new DeviceVersionInfoDataTableManager().delete(productId);
                }
                return;
            }
            // 将规则信息存入数据库中
            IftttRuleTable moduleRuleTable = ruleUiEntityToTable(ruleUiEntity);
            // ruleUiEntityToTable returns null when the parsed JSON carries no productId, so such
            // a file is rejected and nothing is written.
            if (moduleRuleTable == null) {
                if (TextUtils.isEmpty(version)) {
                    DeviceVersionDao.deleteDeviceProfile(productId);
                } else {
                    new DeviceVersionInfoDataTableManager().delete(productId);
                }
                return;
            }

            // 删除原有的ifttt表
            IftttRuleManager.getInstance().delete(productId);
            long insertResult = IftttRuleManager.getInstance().insert(moduleRuleTable);
            if (insertResult == -1) {
                fuzzy("fuzzyHalfData", moduleRuleTable.toString());
                if (TextUtils.isEmpty(version)) {
                    DeviceVersionDao.deleteDeviceProfile(productId);
                } else {
                    new DeviceVersionInfoDataTableManager().delete(productId);
                }
                return;
            }
            // The success event is posted only after the new row has been inserted.
            EventBus.post(new EventBus.Event2("action_download_ifttt_info_success"));
        });
    }

    /**
     * Adapts CloudConfig's RequestCallback to ResultCallback. A 200 response with a String body
     * gives (0, "OK", body); a null or non-String body gives (-1, "Error", ""); a request failure
     * gives (-1, message, ""). Each outcome is also recorded under code 6006.
     */
    private static void requestIftttFile(String productId, String version, boolean isDefaultUrl,
                                         ResultCallback callback) {
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            Object[] messages = {"current feature not support and return."};
            Logger.writeToLogFile(TAG, Logger.join(messages, "|"));
            Logger.printInfo(TAG, messages);
            return;
        }
        CloudConfig.getInstance();
        CloudConfig.getIftttJson(productId, version, isDefaultUrl, new RequestCallback() {
            @Override
            public void onRequestSuccess(int respCode, Object respObject) {
                if (callback == null) {
                    Logger.printLog(true, TAG, "dealSuccessResponse callback is null");
                    return;
                }

                if (respCode != 200) {
                    return;
                }

                // A null or non-String body counts as a failed download even though the request
                // itself succeeded; the result is recorded as -1.
                if (respObject == null) {
                    callback.onResult(-1, "Error", "");
                    Logger3.error(TAG, respCode, "msg=", 6006L,
                        "| request success ,but download IftttFile failed. reason response is null ");
                    ErrorCounter.recordResult(6006L, -1L);
                    return;
                }

                if (!(respObject instanceof String)) {
                    callback.onResult(-1, "Error", "");
                    Logger3.error(TAG, respCode, "msg=", 6006L,
                        "| request success ,but download IftttFile failed. reason response " +
                            "instance type error ");
                    ErrorCounter.recordResult(6006L, -1L);
                    return;
                }
                callback.onResult(0, "OK", respObject);
                Logger3.info(TAG, "msg=", 6006L, "| download IftttFile success ");
                ErrorCounter.recordResult(6006L, 0L);
            }

            @Override
            public void onRequestFailure(int errCode, Object errMsg) {
                // A null errMsg gives an empty message, which the callers never treat as "404".
                String message = "";
                if (errMsg != null) {
                    message = errMsg.toString();
                }
                callback.onResult(-1, message, "");
                Logger3.error(TAG, errCode, "msg=", 6006L,
                    "| request failed due to download IftttFile failed. ");
                // Unlike the bad-body paths, the failure is recorded with the request's own
                // errCode rather than -1.
                ErrorCounter.recordResult(6006L, errCode);
            }
        });
    }

    /**
     * 下载设备的ifttt信息
     *
     * @param productId    productId
     * @param version      version
     * @param isDefaultUrl whether the default config is requested
     */
    public static void downloadDeviceIfttt(String productId, String version, boolean isDefaultUrl) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        boolean supportIfttt;
        if (TextUtils.isEmpty(productId)) {
            supportIfttt = false;
        } else {
            // productId is used as the device id key here. Support needs an existing row whose
            // getSupportDeviceIfttt() equals 1, the same rule as isDeviceSupportIfttt.
            MainHelpEntity deviceInfo = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (deviceInfo != null && deviceInfo.getSupportDeviceIfttt() == 1) {
                supportIfttt = true;
            } else {
                supportIfttt = false;
            }
        }
        if (!supportIfttt) {
            return;
        }
        // The default IFTTT status is set to true before the request; only a 404 on the default
        // URL sets it back to false.
        DeviceProductGroups.setDefaultIftttStatus(productId, true);
        CommControl commControl = CommControl.getInstance();
        // On success, a String body replaces the stored device IFTTT row (delete, then insert) as
        // raw text; a non-String body is ignored and nothing is cleaned up.
        ResultCallback callback = (errCode, errorCode, obj) -> {
            if (errCode == 0) {
                if (!(obj instanceof String)) {
                    return;
                }
                // 将设备的ifttt信息存入数据库中
                DeviceIftttManager.delete(productId);
                DeviceIftttTable deviceIftttTable = new DeviceIftttTable();
                deviceIftttTable.setProductId(productId);
                deviceIftttTable.setDeviceIfttt((String) obj);
                DeviceIftttManager.insert(deviceIftttTable);
                return;
            }
            // Failures other than 404 clear the version record, with the same empty-version rule
            // as in downloadIftttInfoById.
            if (!TextUtils.equals("404", errorCode)) {
                if (TextUtils.isEmpty(version)) {
                    DeviceVersionDao.deleteDeviceProfile(productId);
                } else {
                    new DeviceVersionInfoDataTableManager().delete(productId);
                }
                return;
            }
            // A first 404 retries once through the default URL; a 404 from the default URL ends
            // the chain.
            if (!isDefaultUrl) {
                downloadDeviceIfttt(productId, version, true);
            } else {
                DeviceProductGroups.setDefaultIftttStatus(productId, false);
            }
        };
        // The key is the same for every product; productId is passed to the check separately.
        String requestKey = CommControl.TAG + "_098_downloadDeviceIfttt";
        // an empty productId reports -1 to the callback and starts no task
        if (!ResponseHelper.checkCallbackAndParams(requestKey, callback, productId)) {
            // The download runs on TaskExecutor, not on the calling thread, and reports back
            // through the callback built above.
            TaskExecutor.execute(new DeviceIftttDownloadTask(commControl, productId, version, isDefaultUrl, callback,
                requestKey));
        }
    }

    /**
     * The condition and action lists are stored as fastjson strings, and tableToRuleUiEntity
     * parses them back. An id of 0 is set on every new row, and a null entity or empty productId
     * yields null.
     */
    private static IftttRuleTable ruleUiEntityToTable(RuleUiEntity ruleUiEntity) {
        if (ruleUiEntity == null || TextUtils.isEmpty(ruleUiEntity.getProductId())) {
            return null;
        }
        IftttRuleTable moduleRuleTable = new IftttRuleTable();
        moduleRuleTable.setId(0);
        moduleRuleTable.setVersion(ruleUiEntity.getVersion());
        moduleRuleTable.setDeviceType(ruleUiEntity.getDeviceType());
        moduleRuleTable.setDeviceName(ruleUiEntity.getDeviceName());
        moduleRuleTable.setProductId(ruleUiEntity.getProductId());
        moduleRuleTable.setDeviceCategory(ruleUiEntity.getDeviceCategory());
        moduleRuleTable.setConditionUiInfo(JSON.toJSONString(ruleUiEntity.getConditionUiInfo()));
        moduleRuleTable.setActionUiInfo(JSON.toJSONString(ruleUiEntity.getActionUiInfo()));
        return moduleRuleTable;
    }

    /**
     * Reverses ruleUiEntityToTable: the stored JSON text is parsed back into ConditionUiInfo and
     * ActionUiInfo lists through JsonUtil2.
     */
    private static RuleUiEntity tableToRuleUiEntity(IftttRuleTable ruleTable) {

        if (ruleTable == null || TextUtils.isEmpty(ruleTable.getProductId())) {
            return null;
        }
        RuleUiEntity ruleUiEntity = new RuleUiEntity();
        ruleUiEntity.setVersion(ruleTable.getVersion());
        ruleUiEntity.setDeviceType(ruleTable.getDeviceType());
        ruleUiEntity.setDeviceName(ruleTable.getDeviceName());
        ruleUiEntity.setProductId(ruleTable.getProductId());
        ruleUiEntity.setDeviceCategory(ruleTable.getDeviceCategory());
        ruleUiEntity.setConditionUiInfo(JsonUtil2.parseArray(ruleTable.getConditionUiInfo(), ConditionUiInfo.class));
        ruleUiEntity.setActionUiInfo(JsonUtil2.parseArray(ruleTable.getActionUiInfo(), ActionUiInfo.class));
        return ruleUiEntity;
    }

    /**
     * 设备是否支持ifttt
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isDeviceSupportIfttt(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        // Returns true only when the device row exists and its flag equals exactly 1; any other
        // value, or a missing row, gives false.
        MainHelpEntity deviceInfo = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceInfo != null && deviceInfo.getSupportDeviceIfttt() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Invokes the named static String method of a class resolved at run time.
     */
    private static Object fuzzy(String methodName, String data) {
        // When the invoked method throws, reflection wraps the exception in an
        // InvocationTargetException. Unwrapping getCause rethrows the method's own exception; a
        // lookup failure that has no cause is rethrown as it is.
        try {
            return ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class)
                .invoke(null, data);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    /**
     * Generic erasure turns the cast to T into a no-op, so a checked Throwable leaves the method
     * without a throws clause. The RuntimeException return type lets callers write "throw
     * sneakyThrow(...)", but the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
