/*
 * Stores the text of a successful hot-value response in internal storage under
 * "recommend_scene_hot_value"; null results are ignored and failures are only logged.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

final class HotValueCallback implements RequestCallback {
    @Override // cafebabe.RequestCallback
    public final void onRequestSuccess(int i, Object obj) {
        if (obj != null) {
            DataBaseApi.setInternalStorage("recommend_scene_hot_value", obj.toString());
        }
    }

    @Override // cafebabe.RequestCallback
    public final void onRequestFailure(int i, Object obj) {
        Logger.printError(true, RecommendScene.TAG, "Get hot value fail.");
    }
}
