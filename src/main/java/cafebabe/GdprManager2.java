/*
 * Signs the user's consent to the terms and the privacy statement with a cloud service, queries
 * which agreements the account has signed, and keeps the results in static lists shared by every
 * caller. signGdpr and queryGdprSignInfoVersions both check the stored access token and the
 * network first, then wrap the caller's callback in an inner one and run a task on a worker
 * thread. The inner callbacks update the branch-id lists, the info lists and the noSignInfo flag,
 * and then report to the caller. dealWithGetSignInfoList rebuilds those lists from a query result,
 * so getUserAgreementInfos and getPrivacyInfos return null until a query with at least one
 * non-null entry has been processed. Local terms records are read from internal storage under a
 * key built from the agreement type plus the region.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.GdprEnums;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignData;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignInfo.PrivacySignInfoItem;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignResult;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;

public class GdprManager2 {
    /**
     * Branch ids of accepted privacy statements. Created lazily, cleared and refilled by each
     * query, extended by a successful sign, and handed to SignAgreementsTask.
     */
    private static List<String> privacyBranchIds = null;
    private static List<PrivacySignInfoItem> privacyInfos = null;
    private static final String TAG = GdprManager2.class.getSimpleName();
    /**
     * Branch ids of accepted user agreements, kept the same way as privacyBranchIds.
     */
    private static List<String> userAgreementBranchIds = null;
    private static List<PrivacySignInfoItem> userAgreementInfos = null;
    /**
     * True when the last successful query returned no sign entries, false when it returned some; a
     * failed query leaves it unchanged.
     */
    private static boolean noSignInfo = false;

    private GdprManager2() {

    }

    public static boolean getNoSignInfo() {
        return noSignInfo;
    }

    /**
     * Sends a sign request for the current account. An empty token or a missing network returns
     * without calling callback, so the caller learns of those cases only through the error counter
     * or the authorize_service_fail event.
     */
    public static void signGdpr(boolean isAgree, ResultCallback callback) {
        String accessToken = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            Logger.printLog(true, TAG, " The accessToken is null");
            ErrorCounter.recordResult(5054L, 0L);
            return;
        }
        if (!UserAgreementUtils.isNetworkAvailable()) {
            Logger.printLog(true, TAG, " sign(), checkNetwork return");
            EventBus.post(new EventBus.Event2("authorize_service_fail"));
            return;
        }
        Logger.printLog(true, TAG, " sign() begin");
        PrivacySignData signData = new PrivacySignData();
        signData.setAccessToken(accessToken);
        // The server gets the agreement flag as the string "true" or "false".
        signData.setIsAgree(isAgree ? "true" : "false");
        CommControl commControl = CommControl.getInstance();
        final PrivacySignData signData2 = signData;
        final ResultCallback resultCallback20 = callback;
        ResultCallback20 callback2 = new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                // Any nonzero code reaches the caller as -1 with "fail"; only the error counter
                // sees the real code, and no record or branch id changes.
                if (errorCode != 0) {
                    resultCallback20.onResult(-1, "fail", "");
                    ErrorCounter.recordResult(5054L, (long) errorCode);
                    return;
                }
                // The request that was sent is stored as JSON as the account's authorize record,
                // which isAuthorizeRecordEmpty checks later.
                DataBaseApi.setCurrentAccountAuthorizeRecord(JSON.toJSONString(signData2.getRequest()));
                resultCallback20.onResult(0, "success", "");
                ErrorCounter.recordResult(5054L, 0L);
                if (GdprManager2.userAgreementBranchIds == null) {
                    GdprManager2.userAgreementBranchIds = new ArrayList<>(10);
                }
                // The branch id defaults to "0" and becomes "1" on the alternate branch; the
                // custom branch loads its settings but keeps "0". The contains check stops
                // repeated signs from adding the same id twice.
                int userAgreementIndex = 0;
                if (CustCommUtil.isCustomBranch()) {
                    CustCommUtil.loadCustomBranch();
                } else if (CustCommUtil.isAlternateBranch()) {
                    userAgreementIndex = 1;
                }
                String userAgreementId = String.valueOf(userAgreementIndex);
                if (!GdprManager2.userAgreementBranchIds.contains(userAgreementId)) {
                    GdprManager2.userAgreementBranchIds.add(userAgreementId);
                }
                if (GdprManager2.privacyBranchIds == null) {
                    GdprManager2.privacyBranchIds = new ArrayList<>(10);
                }
                // Same scheme for the privacy list, except that the alternate branch uses "2".
                int privacyIndex = 0;
                if (CustCommUtil.isCustomBranch()) {
                    CustCommUtil.loadCustomBranch();
                } else if (CustCommUtil.isAlternateBranch()) {
                    privacyIndex = 2;
                }
                String privacyId = String.valueOf(privacyIndex);
                if (!GdprManager2.privacyBranchIds.contains(privacyId)) {
                    GdprManager2.privacyBranchIds.add(privacyId);
                }
            }
        };
        String handerName = HomeCloudApi.TAG + "_039_signGdpr";
        // The task runs only when checkCallbackAndParams returns false; the branch-id lists are
        // passed as they are now, so they are null if neither a query nor an earlier sign has
        // created them.
        if (!ResponseHelper.checkCallbackAndParams(handerName, callback2, signData)) {
            ThreadUtils.execute(new SignAgreementsTask(commControl, userAgreementBranchIds, privacyBranchIds, signData, callback2, handerName));
        }
    }

    /**
     * Fetches the signed agreements for the current account. An empty token,
     * isQueryVersionTimeValid returning true, or no network each post authorize_service_fail and
     * return without calling callback.
     */
    public static void queryGdprSignInfoVersions(ResultCallback callback) {
        String accessToken = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            Logger.printLog(true, TAG, "empty accessToken return");
            EventBus.post(new EventBus.Event2("authorize_service_fail"));
        } else if (UserAgreementUtils.isQueryVersionTimeValid()) {
            Logger.printLog(true, TAG, " queryGdprVersion() isQueryVersionTimeValid return");
            EventBus.post(new EventBus.Event2("authorize_service_fail"));
        } else if (!UserAgreementUtils.isNetworkAvailable()) {
            Logger.printLog(true, TAG, " queryGdprVersion() checkNetwork return");
            EventBus.post(new EventBus.Event2("authorize_service_fail"));
        } else {
            PrivacySignData gdprVer = new PrivacySignData();
            gdprVer.setAccessToken(accessToken);
            CommControl commControl = CommControl.getInstance();
            final ResultCallback resultCallback20 = callback;
            ResultCallback20 callback2 = new ResultCallback20() {
                @Override
                public void onResult(int errcode, String errMsg, @Nullable Object data) {
                    // Only a success carrying a PrivacySignResult changes state. A null or empty
                    // list sets noSignInfo and clears the saved versions; otherwise the shared
                    // lists are rebuilt.
                    if (errcode == 0 && (data instanceof PrivacySignResult)) {
                        List<PrivacySignInfoItem> signInfoList = ((PrivacySignResult) data).getSignInfo();
                        if (signInfoList == null || signInfoList.size() == 0) {
                            GdprManager2.noSignInfo = true;
                            UserAgreementUtils.clearAgreementVersions();
                        } else {
                            GdprEnums gdprEnums = GdprEnums.getGdprEnums();
                            GdprManager2.noSignInfo = false;
                            dealWithGetSignInfoList(signInfoList, gdprEnums);
                        }
                    }
                    Logger.printLog(true, GdprManager2.TAG, " getGdprVersion(), onResult errcode = ", Integer.valueOf(errcode));
                    // The caller receives the raw code and data after the state update, whatever
                    // the outcome.
                    resultCallback20.onResult(errcode, "", data);
                }
            };
            String handerName = HomeCloudApi.TAG + "_040_getGdprVersion";
            if (!ResponseHelper.checkCallbackAndParams(handerName, callback2, gdprVer)) {
                ThreadUtils.execute(new QueryAgreementInfoTask(commControl, gdprVer, callback2, handerName));
            }
        }
    }

    /**
     * Reduces the result of queryTermsVersionValid to three outcomes. Errors become -1, keeping
     * the description only for terms_service_invalid. Success becomes 0 with "sign_version_valid"
     * when the description says so, and "sign_version_invalid" for any other description; for
     * example (0, "x", d) yields (0, "sign_version_invalid", d).
     */
    public static void checkSignVersion(String version, final ResultCallback resultCallback20) {
        ResultCallback20 callback20 = new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String resultDesc, @Nullable Object data) {
                if (errorCode != 0) {
                    if (errorCode == -1 && TextUtils.equals(resultDesc, "terms_service_invalid")) {
                        resultCallback20.onResult(-1, resultDesc, "");
                        return;
                    }
                    resultCallback20.onResult(-1, "", "");
                } else if (TextUtils.equals(resultDesc, "sign_version_valid")) {
                    resultCallback20.onResult(0, "sign_version_valid", data);
                } else {
                    resultCallback20.onResult(0, "sign_version_invalid", data);
                }
            }
        };
        PrivacyAgreementSigner.queryTermsVersionValid(version , callback20);
    }

    /**
     * Clears all four lists and refills them. An entry goes to the user agreement lists when its
     * type equals the user agreement type, or to the privacy lists when it equals the privacy
     * type, and only when its isAgree text parses as true. Entries of any other type, and entries
     * not agreed, are dropped. A null gdprEnum returns before the clearing, so the previous lists
     * survive.
     */
    private static void dealWithGetSignInfoList(List<PrivacySignInfoItem> signInfo, GdprEnums gdprEnum) {
        if (gdprEnum == null) {
            Logger.printError(true, TAG, "dealWithGetSignInfoList gdprEnum is null");
            return;
        }
        List<PrivacySignInfoItem> list = userAgreementInfos;
        if (list != null) {
            list.clear();
        }
        List<PrivacySignInfoItem> list2 = privacyInfos;
        if (list2 != null) {
            list2.clear();
        }
        List<String> list3 = userAgreementBranchIds;
        if (list3 != null) {
            list3.clear();
        }
        List<String> list4 = privacyBranchIds;
        if (list4 != null) {
            list4.clear();
        }
        for (PrivacySignInfoItem signInfoItem : signInfo) {
            if (signInfoItem != null) {
                // The lists are created inside the loop, so input holding only null entries leaves
                // lists that were null still null.
                if (userAgreementInfos == null) {
                    userAgreementInfos = new ArrayList<>(10);
                }
                if (privacyInfos == null) {
                    privacyInfos = new ArrayList<>(10);
                }
                if (userAgreementBranchIds == null) {
                    userAgreementBranchIds = new ArrayList<>(10);
                }
                if (privacyBranchIds == null) {
                    privacyBranchIds = new ArrayList<>(10);
                }
                // The enum's type is the receiver of equals, so an item with a null agrType fails
                // both matches instead of throwing.
                if (gdprEnum.getUserAgreeType().equals(signInfoItem.getAgrType())) {
                    if (signInfoItem == null) {
                        Logger.printError(true, TAG, "setUserAgreement signInfo is null");
                    } else if (Boolean.parseBoolean(signInfoItem.getIsAgree())) {
                        userAgreementBranchIds.add(signInfoItem.getBranchId());
                        userAgreementInfos.add(signInfoItem);
                    }
                } else if (gdprEnum.getPrivacyAgreeType().equals(signInfoItem.getAgrType())) {
                    if (signInfoItem == null) {
                        Logger.printError(true, TAG, "setPrivacyStatement signInfo is null");
                    } else if (Boolean.parseBoolean(signInfoItem.getIsAgree())) {
                        privacyBranchIds.add(signInfoItem.getBranchId());
                        privacyInfos.add(signInfoItem);
                    }
                }
            }
        }
    }

    /**
     * Returns the shared list itself, which may be null and is cleared and refilled by the next
     * query.
     */
    public static List<PrivacySignInfoItem> getUserAgreementInfos() {
        return userAgreementInfos;
    }

    public static List<PrivacySignInfoItem> getPrivacyInfos() {
        return privacyInfos;
    }

    /**
     * The record is written by a successful signGdpr.
     */
    public static boolean isAuthorizeRecordEmpty() {
        return StringUtil.isEmpty(DataBaseApi.getCurrentAccountAuthorizeRecord());
    }

    /**
     * Appends regionCode to agrType to form the key, so "terms_club" with "CN" gives
     * "terms_clubCN", and a null regionCode leaves agrType alone. terms_vmall reads with
     * getInternalStorageWithoutCache and terms_club with getInternalStorage. Any other type logs
     * and returns an empty string.
     */
    public static String readLocalTermsAuthorize(String agrType, String regionCode) {
        String agrTypeAndRegionCode = agrType;
        if (regionCode != null) {
            agrTypeAndRegionCode = agrType + regionCode;
        }
        if (TextUtils.equals(agrType, "terms_vmall")) {
            return DataBaseApi.getInternalStorageWithoutCache(agrTypeAndRegionCode);
        }
        if (TextUtils.equals(agrType, "terms_club")) {
            return DataBaseApi.getInternalStorage(agrTypeAndRegionCode);
        }
        Logger.printLog(true, TAG, "checkLocalAuthorize(): incorrect terms flag type");
        return "";
    }
}
