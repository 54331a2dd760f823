/*
 * Response callback that logs success only when a non-null reply carries error code 0; a null
 * reply or any other code is ignored without logging.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class PrivacyPolicyResponseCallback implements ResponseCallback3 {
    final HomeRouterUtils homeRouterUtils;

    public PrivacyPolicyResponseCallback(HomeRouterUtils router) {
        homeRouterUtils = router;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            Logger3.writeLog(4, "HomeRouterUtils", Logger3.joinArgs("set privacy policy success"));
        }
    }
}
