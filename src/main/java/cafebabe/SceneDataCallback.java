/*
 * Receives server scene data after a version check or a failed one and stores it through
 * RecommendScene.saveServerScenes. When saving succeeds, the remote version is copied into the
 * local version slot. In both outcomes a "preload_done" event with the save result is posted.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

final class SceneDataCallback implements RequestCallback {
    @Override // cafebabe.RequestCallback
    public final void onRequestSuccess(int i, Object obj) {
        if (obj != null) {
            String obj2 = obj.toString();
            boolean saveServerScenes = RecommendScene.saveServerScenes(obj2);
            if (saveServerScenes) {
                // The local version is set only after the scene files are saved, so a failed save
                // leaves the old local version in place.
                obj2 = DataBaseApi.getInternalStorage("remote_recommend_scene_version");
                DataBaseApi.setInternalStorage("local_recommend_scene_version", obj2);
            }
            EventBus.post(new EventBus.Event2("preload_done", Boolean.valueOf(saveServerScenes)));
        }
    }

    @Override // cafebabe.RequestCallback
    public final void onRequestFailure(int i, Object obj) {
        Logger.printError(true, RecommendScene.TAG, "Get recommend scene data fail.");
    }
}
