/*
 * Builds the recommended-scene list, hands it out five scenes per page and makes sure a page's
 * scene images are stored before delivering it. start registers a PreloadEventListener and passes
 * locally stored scenes on at once. A later "preload_done" event runs reloadScenes, which rebuilds
 * the list with hot values from internal storage, loads page 0 and prefetches images for page 1.
 * loadPage finds scenes that lack images; downloadAndCheck then either waits for their downloads
 * on a TaskExecutor thread or, in sync mode, drops those scenes from the page. The lists are
 * rebuilt only while LOCK is held.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.entity.scene.RecommendAutoSceneBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendOneKeySceneBean;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendSceneLoader implements RuleListView {
    /**
     * Static, so every loader instance shares this lock while rebuilding its own lists.
     */
    private static final Object LOCK = new Object();

    static final String TAG = RecommendSceneLoader.class.getSimpleName();

    /**
     * Receives each list through onListLoaded; start passes true as the second argument, and
     * reload results pass false.
     */
    RuleListContract.RuleListCallback listener;

    /**
     * Non-null between start and stop. start registers only when this is null, so repeated start
     * calls do not register twice.
     */
    private EventBus.EventListener eventListener;

    /**
     * 所有场景列表
     */
    private ArrayList<ViewTypeProvider> mDataList = new ArrayList<>(10);

    /**
     * Scratch list that SceneRuleUtils fills before its contents are copied into mDataList.
     */
    private ArrayList<ViewTypeProvider> sceneList = new ArrayList(10);

    /**
     * Hot values keyed by the integer id read from storage. The map is cleared and refilled on
     * each reload and then passed to SceneRuleUtils.loadSceneList.
     */
    private HashMap<Integer, String> hotValues = new HashMap<>(50);

    /**
     * 这些场景id的场景不下载场景图片
     */
    private List<String> excludedTypes = Arrays.asList("3", "13", "18", "11", "14", "35");

    /**
     * Read by the network checks in downloadAndCheck; nothing in this class assigns it.
     */
    public Context mContext;

    /**
     * Cleared by start and whenever a requested page begins past the end of mDataList;
     * reloadScenes sets it back to true.
     */
    boolean hasMore = true;

    public int currentPage = 1;

    public RecommendSceneLoader(RuleListContract.RuleListCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void start() {
        if (eventListener == null) {
            // Registers for both "domain_refreshded" and "preload_done", but PreloadEventListener
            // acts only on "preload_done".
            EventBus.register(eventListener = new PreloadEventListener(), 2, "domain_refreshded", "preload_done");
        }

        hasMore = false;

        // Passes on only the scenes that SceneRuleUtils.loadLocalScenes finds, with no hot values,
        // no paging and no image checks.
        synchronized (LOCK) {
            mDataList.clear();
            sceneList.clear();
            SceneRuleUtils.loadLocalScenes(sceneList);
            mDataList.addAll(sceneList);
        }

        listener.onListLoaded(mDataList, true);
    }

    /**
     * Unregisters the listener that start registered, so a discarded loader is no longer reloaded.
     */
    public final void stop() {
        EventBus.unregisterAll(eventListener);
        eventListener = null;
    }

    /**
     * 重新加载场景列表
     */
    public final void reloadScenes() {
        // Skips the rebuild once more than one page (5 scenes) is loaded. For example, a list of
        // 12 scenes is kept when "preload_done" arrives again, while a local list of 3 is rebuilt.
        if (mDataList.size() > 5) {
            return;
        }

        currentPage = 1;
        hasMore = true;

        synchronized (LOCK) {
            mDataList.clear();
            sceneList.clear();
            hotValues.clear();
            // The hot values must be loaded first, because loadSceneList receives the filled map.
            loadHotValues();
            SceneRuleUtils.loadSceneList(sceneList, hotValues);
            mDataList.addAll(sceneList);
        }

        // Loads page 0 in sync mode: the page's scenes whose images are already stored reach the
        // listener at once through onFailure. The onSuccess2 outcomes (end of list, no network)
        // only log an error.
        loadPage(true, 0, new ValueCallback2() {
            @Override
            public final void onFailure(int i, Object o) {
                if (o instanceof ArrayList && listener != null) {
                    listener.onListLoaded((ArrayList<ViewTypeProvider>) o, false);
                }
            }

            @Override
            public final void onSuccess2(int i, Object o) {
                Logger.printError(true, TAG, "initSceneData, init failed");
            }
        });

        // Starts image downloads for scenes 5 to 9 ahead of the next page request.
        preloadPage(1);
    }

    /**
     * 加载场景的热度值
     */
    private void loadHotValues() {
        String scenes = DataBaseApi.getInternalStorage("recommend_scene_hot_value");
        if (TextUtils.isEmpty(scenes)) {
            return;
        }

        try {
            JSONArray array = new JSONArray(scenes);
            for (int i = 0, length = array.length(); i < length; i++) {
                JSONObject obj = array.getJSONObject(i);
                if (obj == null) {
                    continue;
                }

                int id = obj.getInt("id");
                String value = obj.getString("hot_value");
                // The first entry for an id wins, and empty values are skipped; from
                // [{"id":4,"hot_value":"90"},{"id":4,"hot_value":"70"}] only 4 → "90" is kept.
                if (hotValues.containsKey(id) || TextUtils.isEmpty(value)) {
                    continue;
                }

                hotValues.put(id, value);
            }
        } catch (JSONException e) {
            // A malformed entry stops parsing at that point; the values read before it are kept.
            Logger.printError(true, TAG, "parse hot value fail");
        }
    }

    /**
     * Each started download posts exactly one result into the queue: TRUE from onFailure and FALSE
     * from onSuccess2. A null scene posts nothing.
     */
    private void executeDownloadImages(final BlockingQueue<Boolean> queue, ViewTypeProvider scene) {
        if (scene == null) {
            Logger.printError(true, TAG, "executeDownloadImages exception, params is null");
            return;
        }

        SceneImageManager.downloadImage(getSceneImgUrl(scene), getSceneId(scene), new ValueCallback2() {
            @Override
            public final void onFailure(int i, Object o) {
                queue.add(Boolean.TRUE);
            }

            @Override
            public final void onSuccess2(int i, Object o) {
                queue.add(Boolean.FALSE);
            }
        });
    }

    /**
     * 加载一页场景，并下载该页缺少的场景图片
     *
     * @param sync     是否同步返回，同步时只返回图片已下载的场景
     * @param pageline 页码，从0开始
     * @param callback callback.onFailure(0, pagelist) 返回当前页场景列表，
     *                 callback.onSuccess2(code, null) 表示没有更多数据、无网络或图片下载失败
     */
    public final void loadPage(boolean sync, final int pageline, ValueCallback2 callback) {
        // Five scenes per page. With 12 scenes, page 2 covers indexes 10 and 11 after end is
        // clamped from 15. Page 3 starts at 15, so hasMore becomes false and onSuccess2(0, null)
        // is called.
        int start = pageline * 5;
        int end = (pageline + 1) * 5;

        if (start >= mDataList.size()) {
            hasMore = false;
            callback.onSuccess2(0, null);
            return;
        }

        if (end >= mDataList.size()) {
            end = mDataList.size();
        }

        final ArrayList<ViewTypeProvider> pagelist = new ArrayList<>(5);
        pagelist.addAll(mDataList.subList(start, end));

        final ArrayList<ViewTypeProvider> unadded = new ArrayList<>(5);

        for (ViewTypeProvider data : pagelist) {
            // Scenes with an excluded id skip the image check and always stay in the page.
            if (excludedTypes.contains(getSceneId(data))) {
                continue;
            }

            if (!SceneImageManager.hasImage(getSceneId(data), getSceneImgUrl(data))) {
                unadded.add(data);
            }
        }

        if (unadded.size() > 0) {
            downloadAndCheck(sync, unadded, pagelist, callback);
        } else {
            callback.onFailure(0, pagelist);
        }
    }

    private void downloadAndCheck(boolean sync, final ArrayList<ViewTypeProvider> unadded, final ArrayList<ViewTypeProvider> pagelist, final ValueCallback2 callback) {
        // The capacity equals the number of downloads, so each result fits without blocking the
        // callback that adds it.
        final ArrayBlockingQueue<Boolean> queue = new ArrayBlockingQueue<>(unadded.size());

        for (ViewTypeProvider scene : unadded) {
            executeDownloadImages(queue, scene);
        }

        // Downloads have already started in both modes; sync mode only decides whether to wait for
        // them.
        if (sync) {
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                callback.onSuccess2(-2, null);
                return;
            }

            // Delivers at once without the scenes whose images are still missing; their download
            // results stay in the queue unread.
            pagelist.removeAll(unadded);
            callback.onFailure(0, pagelist);
            return;
        }

        // Waits on a TaskExecutor thread, because take blocks until every download has reported.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    callback.onSuccess2(-2, null);
                    return;
                }

                try {
                    boolean success = true;
                    // take has no timeout, so this loop needs one queue entry for each scene in
                    // unadded.
                    for (int i = 0; i < unadded.size(); i++) {
                        boolean downloaded = queue.take();
                        // Keeps taking after a FALSE so that every result is drained; the page is
                        // delivered only if all results are TRUE.
                        success = success && downloaded;
                    }

                    Boolean s = success;

                    if (s) {
                        callback.onFailure(0, pagelist);
                    } else {
                        // Any FALSE result fails the whole page with code -1 instead of delivering
                        // part of it.
                        callback.onSuccess2(-1, null);
                    }
                } catch (InterruptedException e) {
                    Logger.printError(true, TAG, "download scene images interrupt exception");
                    callback.onSuccess2(-1, null);
                }
            }
        });
    }

    /**
     * 预加载场景图片
     */
    public final void preloadPage(int pageline) {
        // Uses the same five-scene window as loadPage, but the downloads run without a callback
        // and nothing is delivered.
        int start = pageline * 5;
        int end = (pageline + 1) * 5;

        if (start >= mDataList.size()) {
            hasMore = false;
            return;
        }

        if (end > mDataList.size()) {
            end = mDataList.size();
        }

        ArrayList<ViewTypeProvider> pagelist = new ArrayList(5);
        pagelist.addAll(mDataList.subList(start, end));

        final ArrayList<ViewTypeProvider> unadded = new ArrayList(5);
        if (pagelist.size() <= 0) {
            return;
        }

        for (ViewTypeProvider data : pagelist) {
            if (excludedTypes.contains(getSceneId(data))) {
                continue;
            }

            if (!SceneImageManager.hasImage(getSceneId(data), getSceneImgUrl(data))) {
                unadded.add(data);
            }
        }

        if (unadded.size() > 0) {
            for (ViewTypeProvider scene : unadded) {
                SceneImageManager.downloadImage(getSceneImgUrl(scene), getSceneId(scene), null);
            }
        }
    }

    class PreloadEventListener implements EventBus.EventListener {
        private PreloadEventListener() {
        }

        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null)
                return;

            String mAction = event.mAction;
            if (mAction != null) {
                // Only "preload_done" triggers a reload; every other action is ignored.
                if ("preload_done".equals(mAction)) {
                    reloadScenes();
                }
            }
        }
    }

    /**
     * Only the two recommended bean types carry an id; any other provider logs an error and yields
     * "".
     */
    private static String getSceneId(ViewTypeProvider manualSceneBase) {
        String id;
        if (manualSceneBase instanceof RecommendAutoSceneBean) {
            id = ((RecommendAutoSceneBean) manualSceneBase).getId();
        } else if (manualSceneBase instanceof RecommendOneKeySceneBean) {
            id = ((RecommendOneKeySceneBean) manualSceneBase).getId();
        } else {
            Logger.printError(true, TAG, "unexpected branch");
            id = "";
        }

        return id;
    }

    /**
     * Mirrors getSceneId for the image URL, yielding "" for any other provider type.
     */
    private static String getSceneImgUrl(ViewTypeProvider manualSceneBase) {
        String imgUrl;
        if (manualSceneBase instanceof RecommendAutoSceneBean) {
            imgUrl = ((RecommendAutoSceneBean) manualSceneBase).getImgUrl();
        } else if (manualSceneBase instanceof RecommendOneKeySceneBean) {
            imgUrl = ((RecommendOneKeySceneBean) manualSceneBase).getImgUrl();
        } else {
            Logger.printError(true, TAG, "unexpected branch");
            imgUrl = "";
        }

        return imgUrl;
    }
}
