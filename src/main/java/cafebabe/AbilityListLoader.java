/*
 * Builds the paged ability URL from the cloud base URL, page index, page size and app package
 * name, then sends it with CloudHttpClient.headRequest. The caller's ResultCallback gets code 0
 * and "OK" on code 200 with data. Otherwise it gets the error code. Network failures (-2) call
 * loadAbilityPage again until retry reaches zero.
 */
package cafebabe;

import android.text.TextUtils;

/** 智能部件请求能力 */
public class AbilityListLoader {

    private static final String TAG = AbilityListLoader.class.getSimpleName();

    /**
     * 支持v2版本的智能部件分页接口
     */
    private static final String THIRD_SERVICE_V2_URL = "/smart-life/v2/hag/product-abilities?";

    /**
     * 分页索引
     */
    private static final String PAGE_INDEX = "pageIndex=";

    /**
     * 每页大小
     */
    private static final String PAGE_SIZE = "&pageSize=";

    /**
     * 包名
     */
    private static final String PRD_PKG_PARAM = "&prdPkgName=";

    private AbilityListLoader() {
    }

    /**
     * 异步请求智能部件分页接口
     * @param pageIndex 分页索引
     * @param pageSize 每页大小
     * @param callback 该方法会内部异步请求并回调结果
     * @param retry 重试次数
     */
    public static void loadAbilityPage(
        int pageIndex, int pageSize, final ResultCallback callback, int retry) {
        // With no callback there is no one to receive the result, so no request is sent.
        if (callback == null) {
            return;
        }

        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onRequestSuccess(int errCode, Object data) {
                if (errCode == 200 && data != null) {
                    callback.onResult(0, "OK", data);
                } else {
                    callback.onResult(errCode, "Error", data);
                }
            }

            @Override
            public void onRequestFailure(int errCode, Object data) {
                // A failure code of 0 is treated as -2 so that it also qualifies for retry. For
                // example, retry 2 allows up to three requests in total.
                if (errCode == 0) {
                    errCode = -2;
                }
                // 网络请求失败时按剩余次数重试
                if (errCode == -2 && retry > 0) {
                    loadAbilityPage(pageIndex, pageSize, callback, retry - 1);
                } else {
                    callback.onResult(errCode, "Error", data);
                }
            }
        };

        String cloudUrl = CloudConfig.getCloudUrl() + THIRD_SERVICE_V2_URL;
        // Example: pageIndex 1 and pageSize 20 give ...product-abilities?pageIndex=1&pageSize=20,
        // plus &prdPkgName= and the package name when that name is non-empty.
        cloudUrl += PAGE_INDEX + pageIndex;
        cloudUrl += PAGE_SIZE + pageSize;
        String packageName = BaseUtil2.getAppContext().getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            cloudUrl += PRD_PKG_PARAM + packageName;
        }
        CloudHttpClient.headRequest(cloudUrl, requestCallback);
    }
}
