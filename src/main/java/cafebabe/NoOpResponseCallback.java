/*
 * Its onResponse does nothing, so every reply, null included, is dropped.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class NoOpResponseCallback implements ResponseCallback3 {
    final HomeRouterUtils homeRouterUtils;

    NoOpResponseCallback(HomeRouterUtils router) {
        homeRouterUtils = router;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
    }
}
