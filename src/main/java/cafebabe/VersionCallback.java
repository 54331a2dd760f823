/*
 * Handles the reply to the scene version request. It stores the server's "versionCode" as the
 * remote version and decides whether to refresh the scene list from it. forceUpdate is always
 * false from the only constructor, so any parsed version triggers a refresh. The local-version
 * comparison applies only when forceUpdate is true: with local "3" and remote 5 it refreshes, but
 * with local "7" it does not. A failed request also reloads the scene list.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class VersionCallback implements RequestCallback {
    final boolean forceUpdate;

    VersionCallback() {
        this.forceUpdate = false;
    }

    @Override // cafebabe.RequestCallback
    public final void onRequestSuccess(int i, Object obj) {
        if (obj != null) {
            try {
                // A reply with no integer "versionCode" throws JSONException, which is logged, and
                // then nothing is stored or refreshed.
                int i2 = new JSONObject(obj.toString()).getInt("versionCode");
                DataBaseApi.setInternalStorage("remote_recommend_scene_version", String.valueOf(i2));
                String internalStorage = DataBaseApi.getInternalStorage("local_recommend_scene_version");
                if (!this.forceUpdate) {
                    RecommendScene.refreshSceneList();
                } else if (TextUtils.isEmpty(internalStorage)) {
                    RecommendScene.refreshSceneList();
                } else if (Integer.parseInt(internalStorage) < i2) {
                    RecommendScene.refreshSceneList();
                }
            } catch (NumberFormatException | JSONException unused) {
                Logger.printError(true, RecommendScene.TAG, "parse version error");
            }
        }
    }

    @Override // cafebabe.RequestCallback
    public final void onRequestFailure(int i, Object obj) {
        Logger.printError(true, RecommendScene.TAG, "Get scene version fail.");
        // Calls writeFileToData on "scenelist.txt" and requests the scene data exactly as
        // refreshSceneList does.
        RecommendScene.writeFileToData(BaseUtil2.getAppContext(), "scenelist.txt", "");
        WlanSceneHelper.loadRecommendScenes(new SceneDataCallback());
    }
}
