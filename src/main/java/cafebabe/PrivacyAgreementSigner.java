/*
 * Builds user and privacy agreement sign and query requests, posts them to cloud endpoints and
 * reports each outcome through ResultCallback, with 0 for success and -1 for failure. Each entry
 * point fills a PrivacySignData with an nsp_svc value ("as.user.sign" or "as.user.query") and an
 * access token. It attaches a PrivacySignInfo holding a list of items, then sends the serialized
 * request as the "request" field of a form map. signAgreements and queryAgreementInfo take data
 * from the caller and post to the GdprEnums URL through CloudApi; the three term methods read the
 * token from DataBaseApi, build fixed items in fillQueryRequest and post to the terms URL through
 * PrivacyHttp. Every response is passed to fuzzyHalfData before its status is checked.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.GdprEnums;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignData;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignResult;
import com.huawei.smarthome.common.entity.utils.PrivacyHttp;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 隐私协议签署、查询管理对象
 */
public class PrivacyAgreementSigner {
    /**
     * Log tag passed to every Logger call in this class.
     */
    private static final String TAG = PrivacyAgreementSigner.class.getSimpleName();

    /**
     * No instances are created; every member is static, and the class keeps no mutable state
     * between calls.
     */
    private PrivacyAgreementSigner() {
    }

    /**
     * 签署协议
     *
     * @param userAgreeTypes 自定义签署用户协议类型
     * @param privacyAgreeTypes 自定义签署隐私协议类型
     * @param privacySignData 签署协议所需参数
     * @param callback 对外回调结果
     */
    public static void signAgreements(List<String> userAgreeTypes, List<String> privacyAgreeTypes,
        PrivacySignData privacySignData, ResultCallback callback) {
        // Without a callback nothing is built or sent, because no result could be delivered.
        if (callback == null) {
            return;
        }
        if (privacySignData == null) {
            callback.onResult(-1, "sign fail", "");
            return;
        }
        // This overwrites any service name the caller set, and it changes the caller's object even
        // when the token check below then rejects the call.
        privacySignData.setNspSvc("as.user.sign");
        // isAgree is a string, not a boolean; below it is compared against the exact text "true"
        // to choose between the two branches.
        if (TextUtils.isEmpty(privacySignData.getAccessToken()) || TextUtils.isEmpty(privacySignData.getIsAgree())) {
            callback.onResult(-1, "sign fail", "");
            return;
        }
        // gdprEnums supplies only the post URL, while gdprDto supplies the agreement types,
        // country and language placed in each item.
        GdprEnums gdprEnums = GdprEnums.getGdprEnums();
        PrivacySignInfo privacySignInfo = new PrivacySignInfo();
        List<PrivacySignInfo.PrivacySignInfoItem> signInfoItems = new ArrayList<>(10);
        PrivacySignInfo.PrivacySignInfoItem signInfoItem;
        GdprEnums gdprDto = GdprEnums.getGdprEnums();
        // With isAgree exactly "true", the caller's type lists are ignored and exactly two items
        // are sent. The user item uses branch getBranchId(1) and the home version code; the
        // privacy item uses getBranchId(2) and the region version code. Any other value, such as
        // "false" or "True", takes the else branch.
        if (StringUtils.isEquals("true", privacySignData.getIsAgree())) {
            // 1. update the user agreement version and language information 更新用户协议的版本和语言信息
            signInfoItem = buildSignInfoItem(gdprDto.getUserAgreeType(), gdprDto, privacySignData.getIsAgree(),
                String.valueOf(getBranchId(1)));
            // The version is set here because buildSignInfoItem never sets one; items in the else
            // branch carry no version.
            signInfoItem.setVersion(String.valueOf(CustVersionUtil.getHomeVersionCode()));
            signInfoItems.add(signInfoItem);
            // 2. update the privacy agreement version and language information 更新隐私协议的版本和语言信息
            signInfoItem = buildSignInfoItem(gdprDto.getPrivacyAgreeType(), gdprDto, privacySignData.getIsAgree(),
                String.valueOf(getBranchId(2)));
            signInfoItem.setVersion(String.valueOf(CustVersionUtil.getRegionVersionCode()));
            signInfoItems.add(signInfoItem);
        } else {
            // In this branch each caller-supplied type string becomes an item's branchId, while
            // agreeType stays gdprDto's user agreement type. For example, ["0","1"] yields two
            // user items with branch ids "0" and "1". An empty or null list falls back to a single
            // item for getBranchId(1).
            if (StringUtils.isListEmpty(userAgreeTypes)) {
                // if the agreed type is not specified, the latest type is used 若未指定同意的类型，则使用最新的类型
                signInfoItems.add(
                    buildSignInfoItem(gdprDto.getUserAgreeType(), gdprDto, privacySignData.getIsAgree(),
                        String.valueOf(getBranchId(1))));
            } else { //若明确指定同意类型，则加入同意的类型
                for (String userAgreeType : userAgreeTypes) {
                    signInfoItems.add(buildSignInfoItem(gdprDto.getUserAgreeType(), gdprDto, privacySignData.getIsAgree(),
                        userAgreeType));
                }
            }
            if (StringUtils.isListEmpty(privacyAgreeTypes)) {
                // if the agreed type is not specified, the latest type is used 若未指定同意的类型，则使用最新的类型
                signInfoItems.add(
                    buildSignInfoItem(gdprDto.getPrivacyAgreeType(), gdprDto,
                    privacySignData.getIsAgree(),
                    String.valueOf(getBranchId(2))));
            } else { //若明确指定同意类型，则加入同意的类型
                for (String privacyAgreeType : privacyAgreeTypes) {
                    signInfoItems.add(buildSignInfoItem(gdprDto.getPrivacyAgreeType(), gdprDto,
                        privacySignData.getIsAgree(), privacyAgreeType));
                }
            }
        }
        // The item list is stored on the caller's privacySignData, so that object keeps the built
        // request after the call.
        privacySignInfo.setSignInfo(signInfoItems);
        privacySignData.setRequest(privacySignInfo);
        // The form has three fields: the service name, the token, and the PrivacySignInfo
        // serialized to JSON by fastjson.
        HashMap<String, String> map = new HashMap<>(10);
        map.put("nsp_svc", privacySignData.getNspSvc());
        map.put("access_token", privacySignData.getAccessToken());
        map.put("request", JSON.toJSONString(privacySignData.getRequest()));
        // The post completes asynchronously; the lambda receives the HTTP status, headers and body
        // and delivers exactly one callback result.
        CloudConfig.getInstance().postPrivacyRequest(gdprEnums.getUrl(), map, (statusCode, headers, responseStr) -> {
            if (callback == null) {
                return;
            }
            fuzzyHalfData(responseStr);
            // Any status other than 200 fails without reading the body.
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                callback.onResult(-1, "sign fail", "");
                return;
            }
            // Success requires a JSON body whose errorCode is exactly 0. A missing key, a non-zero
            // value, a non-numeric value or an unparsable body each fall through to the failure at
            // the end.
            try {
                JSONObject object = new JSONObject(responseStr);
                if (object.has("errorCode")
                    && object.getInt("errorCode") == 0) {
                    callback.onResult(0, "sign success", "");
                    return;
                }
            } catch (JSONException e) {
                Logger.printError(true, TAG, "sign JSONException");
            }
            callback.onResult(-1, "sign fail", "");
        });
    }

    /**
     * Returns null when gdprVersionDto is null or any of agreeType, isAgree or branchId is empty.
     * Otherwise it builds an item with the dto's country and language, the given isAgree and
     * branchId, and a signTime equal to the current epoch milliseconds as a decimal string.
     */
    private static PrivacySignInfo.PrivacySignInfoItem buildSignInfoItem(String agreeType, GdprEnums gdprVersionDto,
        String isAgree, String branchId) {
        PrivacySignInfo.PrivacySignInfoItem signInfoItem = null;
        if (gdprVersionDto == null || StringUtils.isEmpty(agreeType) || StringUtils.isEmpty(isAgree)) {
            return signInfoItem;
        }
        if (StringUtils.isEmpty(branchId)) {
            return null;
        }
        signInfoItem = new PrivacySignInfo.PrivacySignInfoItem(
            agreeType, gdprVersionDto.getCountry(), gdprVersionDto.getLanguage(), isAgree);
        signInfoItem.setSignTime(String.valueOf(System.currentTimeMillis()));
        signInfoItem.setBranchId(branchId);
        return signInfoItem;
    }

    /**
     * Branch id used when signing or querying; 0 unless branches are supported.
     *
     * @param supportedBranchId branch id used when branches are supported
     * @return branch id
     */
    private static int getBranchId(int supportedBranchId) {
        // Custom versions always use branch 0, whatever the caller requested.
        if (CustCommUtil.isCustomVersion()) {
            CustCommUtil.getCustomBranchId();
            return 0;
        }
        // For example, getBranchId(2) gives 2 when branches are supported and 0 when they are not.
        return CustCommUtil.isBranchSupported() ? supportedBranchId : 0;
    }

    /**
     * 查询协议版本信息
     *
     * @param privacySignData 查询协议所需参数
     * @param callback 对外回调结果
     */
    public static void queryAgreementInfo(PrivacySignData privacySignData, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (privacySignData == null) { //入参校验
            callback.onResult(-1, "getGdprVersion fail", "");
            return;
        }
        privacySignData.setNspSvc("as.user.query");
        // Runs on the request data's string form before the token is checked, so it also runs for
        // requests that are then rejected.
        fuzzyHalfData(privacySignData.toString());
        if (TextUtils.isEmpty(privacySignData.getAccessToken())) {
            callback.onResult(-1, "getGdprVersion fail", "");
            return;
        }
        GdprEnums gdprEnums = GdprEnums.getGdprEnums();
        PrivacySignInfo privacySignInfo = new PrivacySignInfo();

        List<PrivacySignInfo.PrivacySignInfoItem> agrInfoList = new ArrayList<>(10);
        // Adds one user agreement item for each branch, counting down to 0. With branch support,
        // getBranchId(1) gives items for "1" and "0"; without it, only "0". The privacy loop below
        // adds "2", "1" and "0", so there are at most five items in all.
        for (int branchId = getBranchId(1); branchId >= 0; branchId--) {
            // The query items carry only type, country and branch, with no language or agreement
            // flag.
            agrInfoList.add(new PrivacySignInfo.PrivacySignInfoItem(
                gdprEnums.getUserAgreeType(), gdprEnums.getCountry(), String.valueOf(branchId)));
        }
        for (int branchId = getBranchId(2); branchId >= 0; branchId--) {
            agrInfoList.add(new PrivacySignInfo.PrivacySignInfoItem(
                gdprEnums.getPrivacyAgreeType(), gdprEnums.getCountry(), String.valueOf(branchId)));
        }
        privacySignInfo.setAgrInfo(agrInfoList);

        privacySignData.setRequest(privacySignInfo);

        HashMap<String, String> map = new HashMap<>(10);
        map.put("nsp_svc", privacySignData.getNspSvc());
        map.put("access_token", privacySignData.getAccessToken());
        map.put("request", JSON.toJSONString(privacySignData.getRequest()));
        // The query is sent with postPrivacyForm, whereas the sign call uses postPrivacyRequest.
        CloudConfig.getInstance().postPrivacyForm(gdprEnums.getUrl(), map, (statusCode, headers, responseStr) -> {
            fuzzyHalfData(responseStr);
            if (statusCode != HttpsURLConnection.HTTP_OK) {
                callback.onResult(-1, "getGdprVersion fail", "");
                return;
            }
            // A body that cannot be parsed or has a non-zero errorCode reaches the final failure.
            // That failure passes the raw response string as the payload, while every other
            // failure passes "".
            PrivacySignResult privacySignResult = JsonUtil.parseObject(responseStr, PrivacySignResult.class);
            if (privacySignResult != null && privacySignResult.getErrorCode() == 0) {
                if (callback == null) {
                    return;
                }
                // When sign info is present, the parsed PrivacySignResult object itself is the
                // success payload.
                if (privacySignResult.getSignInfo() != null) {
                    callback.onResult(0, "getGdprVersion success", privacySignResult);
                    return;
                }
                // When errorCode is 0 but there is no sign info, the body is checked for an
                // "error" key. The key means failure; its absence, or a body that fails to parse
                // here, still reports success with an empty payload.
                try {
                    JSONObject responseObject = new JSONObject(responseStr);
                    if (responseObject.has("error")) {
                        Logger.printLog(true, TAG, "dealGdprResponse response error");
                        callback.onResult(-1, "getGdprVersion fail", "");
                        return;
                    }
                } catch (JSONException e) {
                    Logger.printError(true, TAG, "dealGdprResponse JSONException");
                }
                callback.onResult(0, "getGdprVersion success", "");
                return;
            }
            callback.onResult(-1, "getGdprVersion fail", responseStr);
        });
    }

    /**
     * 签署 会员服务协议 或 用户服务协议 或 隐私声明 协议
     *
     * @param type 自定义签署类型
     * @param callback 对外回调结果
     */
    public static void requestVmallOrClubTermsSign(String type, ResultCallback callback) {
        // Sends a sign request (fillQueryRequest mode 1) for both term items. A non-200 status
        // gives -1 "terms_service_invalid", an unparsable body gives -1 "", errorCode 0 gives 0
        // "sign_agreement", and any other errorCode gives -1 "".
        PrivacySignData requestData = new PrivacySignData();
        HashMap<String, String> request = new HashMap<>(10);
        fillQueryRequest(1, type, requestData, request);
        PrivacyHttp.post(getQueryAgreementSignUrl(), request, (errCode, headers, result) -> {
            fuzzyHalfData(result);
            if (errCode != HttpsURLConnection.HTTP_OK) {
                callback.onResult(-1, "terms_service_invalid", "");
                return;
            }
            PrivacySignResult signResult = JsonUtil.parseObject(result, PrivacySignResult.class);
            if (signResult == null) {
                callback.onResult(-1, "", "");
                Logger.printLog(true, TAG, "signVmallOrClubTerms() result is empty");
                return;
            }
            if (signResult.getErrorCode() == 0) {
                callback.onResult(0, "sign_agreement", "");
                return;
            }
            callback.onResult(-1, "", "");
        });
    }

    /**
     * 查询 会员服务协议 或 用户服务协议 或 隐私声明 协议，是否已经同意
     *
     * @param type 自定义签署类型
     * @param callback 对外回调结果
     */
    public static void queryTermsAgreed(String type, ResultCallback callback) {
        // Sends a query request (mode 0) and reports 0 with "sign_agreement" or
        // "sign_disagreement". -1 is reserved for transport, parse or errorCode failures and for
        // missing sign info.
        PrivacySignData requestData = new PrivacySignData();
        HashMap<String, String> request = new HashMap<>(10);
        fillQueryRequest(0, type, requestData, request);
        PrivacyHttp.post(getQueryAgreementSignUrl(), request, (errCode, headers, result) -> {
            fuzzyHalfData(result);
            if (errCode != HttpsURLConnection.HTTP_OK) {
                callback.onResult(-1, "terms_service_invalid", "");
                return;
            }
            PrivacySignResult queryResults = JsonUtil.parseObject(result, PrivacySignResult.class);
            if (queryResults == null || queryResults.getErrorCode() != 0
                || queryResults.getSignInfo() == null) {
                callback.onResult(-1, "", "");
                return;
            }
            List<PrivacySignInfo.PrivacySignInfoItem> agreements = queryResults.getSignInfo();
            // An empty list is a successful query meaning nothing is signed, so it reports
            // disagreement with code 0.
            if (agreements.size() == 0) {
                // Return false if no sign info is found
                callback.onResult(0, "sign_disagreement", "");
                return;
            }
            // Items that are null or have a null isAgree are skipped, so a list holding only such
            // items counts as agreed. Boolean.parseBoolean ignores case. For example,
            // ["true","false"] gives disagreement, while ["TRUE", null] gives agreement.
            boolean isAgreeAll = true;
            for (PrivacySignInfo.PrivacySignInfoItem agreement : agreements) {
                if (agreement != null && agreement.getIsAgree() != null) {
                    // Once one item fails, isAgreeAll stays false for the rest of the loop.
                    if (isAgreeAll && Boolean.parseBoolean(agreement.getIsAgree())) {
                        continue;
                    }
                    isAgreeAll = false;
                }
            }
            if (isAgreeAll) {
                callback.onResult(0, "sign_agreement", "");
            } else {
                callback.onResult(0, "sign_disagreement", "");
            }
        });
    }

    /**
     * 查询 会员服务协议 或 用户服务协议 或 隐私声明 协议，版本是否最新
     *
     * @param type 自定义签署类型
     * @param callback 对外回调结果
     */
    public static void queryTermsVersionValid(String type, ResultCallback callback) {
        // Same query as queryTermsAgreed, but it reports whether every returned item's version
        // matches its lastVersion.
        PrivacySignData requestData = new PrivacySignData();
        HashMap<String, String> request = new HashMap<>(10);
        fillQueryRequest(0, type, requestData, request);
        PrivacyHttp.post(getQueryAgreementSignUrl(), request, (errCode, headers, result) -> {
            fuzzyHalfData(result);
            if (errCode != HttpsURLConnection.HTTP_OK) {
                callback.onResult(-1, "terms_service_invalid", "");
                return;
            }
            PrivacySignResult queryResults = JsonUtil.parseObject(result, PrivacySignResult.class);
            if (queryResults == null || queryResults.getErrorCode() != 0
                || queryResults.getSignInfo() == null) {
                callback.onResult(-1, "", "");
                return;
            }
            List<PrivacySignInfo.PrivacySignInfoItem> agreements = queryResults.getSignInfo();
            if (agreements.size() == 0) {
                // Return false if no sign info is found
                callback.onResult(0, "sign_version_invalid", "");
                return;
            }
            boolean isVersionTrue = true;
            // Items that are null, or have a null version or lastVersion, are skipped; if every
            // item is skipped, the result is "sign_version_valid".
            for (PrivacySignInfo.PrivacySignInfoItem agreement : agreements) {
                if (agreement == null || agreement.getLastVersion() == null || agreement.getVersion() == null) {
                    continue;
                }
                // Compare lastVersion with version to check if they are identical
                boolean isEqual = TextUtils.equals(agreement.getLastVersion(), agreement.getVersion());
                // One mismatch, such as lastVersion "3" against version "2", makes the whole
                // result "sign_version_invalid".
                if (isVersionTrue && isEqual) {
                    continue;
                }
                isVersionTrue = false;
            }
            if (isVersionTrue) {
                callback.onResult(0, "sign_version_valid", "");
            } else {
                callback.onResult(0, "sign_version_invalid", "");
            }
        });
    }

    /**
     * Mode 0 builds a query and mode 1 builds a sign request, each with the user agreement item
     * first and then the privacy statement item. If the stored token is empty, it returns without
     * touching data or request.
     */
    private static void fillQueryRequest(int type, String term, PrivacySignData data, HashMap<String, String> request) {
        String accessToken = DataBaseApi.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            Logger.printLog(true, TAG, "empty accessToken return");
            return;
        }
        data.setAccessToken(accessToken);
        PrivacySignInfo requestInfo = new PrivacySignInfo();
        List<PrivacySignInfo.PrivacySignInfoItem> termList = new ArrayList<>(10);
        if (type == 0) {
            data.setNspSvc("as.user.query");
            // Query items carry only the term type and the country "cn".
            termList.add(new PrivacySignInfo.PrivacySignInfoItem(
                getTermsTypeCode(term, "user_agreement"), "cn"));
            termList.add(new PrivacySignInfo.PrivacySignInfoItem(
                getTermsTypeCode(term, "privacy_statement"), "cn"));
            requestInfo.setAgrInfo(termList);
        } else if (type == 1) {
            data.setNspSvc("as.user.sign");
            // Sign items fix country "cn", branch "0", language "zh_cn" and the agreement flag
            // "true".
            termList.add(
                new PrivacySignInfo.PrivacySignInfoItem(getTermsTypeCode(term, "user_agreement"),
                    "cn", "0", "zh_cn", "true"));
            termList.add(new PrivacySignInfo.PrivacySignInfoItem(
                getTermsTypeCode(term, "privacy_statement"), "cn", "0", "zh_cn", "true"));
            requestInfo.setSignInfo(termList);
        } else {
            Logger.printLog(true, TAG, "initSignOrQueryData() date type invalid");
        }
        data.setRequest(requestInfo);
        // Fills the caller's map in place, so the same map object is then posted by the calling
        // method.
        request.put("nsp_svc", data.getNspSvc());
        request.put("access_token", data.getAccessToken());
        request.put("request", JSON.toJSONString(data.getRequest()));
    }

    /**
     * Maps a (who, which) pair to a fixed type code. Only the keys "terms_vmall" and "terms_club"
     * combined with "user_agreement" or "privacy_statement" are recognized; any other pair logs
     * and returns "".
     */
    private static String getTermsTypeCode(String who, String which) {
        if (TextUtils.equals(who, "terms_vmall")) {
            if (TextUtils.equals(which, "user_agreement")) {
                return "134";
            }
            if (TextUtils.equals(which, "privacy_statement")) {
                return "10023";
            }
            Logger.printLog(true, TAG, "getTermsType() value error");
        } else if (TextUtils.equals(who, "terms_club")) {
            if (TextUtils.equals(which, "user_agreement")) {
                return "110";
            }
            if (TextUtils.equals(which, "privacy_statement")) {
                return "10003";
            }
            Logger.printLog(true, TAG, "getTermsType() value error");
        } else {
            Logger.printLog(true, TAG, "getTermsType() value error");
        }
        return "";
    }

    /**
     * The terms endpoint is the configured "domain_ailife_hicloud_terms" property followed by the
     * path "/agreementservice/user".
     */
    private static String getQueryAgreementSignUrl() {
        StringBuilder builder = new StringBuilder("");
        builder.append(DomainConfig.getInstance().getProperty("domain_ailife_hicloud_terms"));
        builder.append("/agreementservice/user");
        return builder.toString();
    }

    /**
     * Calls fuzzyHalfData(String) of a class resolved at run time; its result is not used.
     *
     * @param data value passed to fuzzyHalfData
     */
    private static void fuzzyHalfData(String data) {
        // The method is called with a null receiver, so it must be static. Any throwable, whether
        // from the lookup or from the method itself, is unwrapped to its cause and rethrown
        // unchecked. It therefore escapes the calling method, or the response lambda before any
        // callback is delivered.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                .invoke(null, data);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased, so the original throwable,
        // checked or not, is thrown unchanged. The method never returns, and callers write "throw
        // rethrow(...)" only so the compiler sees the path end.
        throw (T) thrown;
    }
}
