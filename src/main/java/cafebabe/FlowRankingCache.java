/*
 * Keeps an in-memory, process-wide map from a type string to a list of FlowDataModel entries for
 * the traffic ranking. putRankingList sets the list for a type, addRankingItem appends to the list
 * under the fixed "flow_ranking" key, removeRankingItem deletes entries by package name, and
 * getRankingList hands back the stored list. All four methods share the one static HashMap, and
 * lists are changed in place, so the list a caller got earlier shows later additions and removals.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.db.DataBaseEntityModel;
import com.huawei.mw.plugin.statistics.model.FlowDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 缓存流量排行榜数据
 */
public final class FlowRankingCache {
    private static final String FLOW_DATA = "flow_ranking";
    private static final int DEFAULT_INITIAL_CAPACITY = 16;
    private static Map<String, List<FlowDataModel>> sRankingCache = new HashMap<>(DEFAULT_INITIAL_CAPACITY);

    /**
     * 将流量数据分类放入
     *
     * @param type type
     * @param listDatas listDatas
     */
    public static void putRankingList(String type, List<? extends DataBaseEntityModel> listDatas) {
        // Only FlowDataModel entries are kept, so a list holding other DataBaseEntityModel
        // subclasses ends up filtered down, possibly to nothing.
        List<FlowDataModel> rankingData = new ArrayList<>(DEFAULT_INITIAL_CAPACITY);
        if (listDatas != null) {
            for (int i = 0; i < listDatas.size(); i++) {
                if (listDatas.get(i) instanceof FlowDataModel) {
                    rankingData.add((FlowDataModel) listDatas.get(i));
                }
            }
        }
        // A null or fully filtered input leaves any list already stored for this type untouched
        // rather than clearing it.
        if (!rankingData.isEmpty()) {
            sRankingCache.put(type, rankingData);
        }
    }

    /**
     * 实时添加Item
     *
     * @param pkgName pkgName
     * @param item item
     */
    public static void addRankingItem(String pkgName, FlowDataModel item) {
        // The lookup and the resulting list both use the
        // "flow_ranking" key.
        List<FlowDataModel> modelList;
        // The pkgName argument is not used, and the item is appended even if an entry for the same
        // package is already present.
        if (sRankingCache.get(FLOW_DATA) != null) {
            modelList = sRankingCache.get(FLOW_DATA);
        } else {
            modelList = new ArrayList<FlowDataModel>(DEFAULT_INITIAL_CAPACITY);
        }
        modelList.add(item);
        sRankingCache.put(FLOW_DATA, modelList);
    }

    /**
     * 实时移除Item
     *
     * @param type type
     * @param pkgName pkgName
     */
    public static void removeRankingItem(String type, String pkgName) {
        if (sRankingCache.get(type) != null) {
            List<FlowDataModel> modelList = sRankingCache.get(type);
            Iterator<FlowDataModel> iterator = modelList.iterator();
            while (iterator.hasNext()) {
                FlowDataModel data = iterator.next();
                // Every entry whose package name matches is removed, not just the first;
                // TextUtils.equals treats two nulls as equal, so a null pkgName removes entries
                // that have no package name.
                if (data != null && TextUtils.equals(data.getPackageName(), pkgName)) {
                    iterator.remove();
                }
            }
            sRankingCache.put(type, modelList);
        }
    }

    /**
     * 按类型获取缓存的流量数据
     *
     * @param type type
     * @return List<FlowDataModel> 应用流量数据
     */
    public static List<FlowDataModel> getRankingList(String type) {
        // Returns the live cached list, not a copy, or null when nothing was stored for this type.
        return sRankingCache.get(type);
    }
}
