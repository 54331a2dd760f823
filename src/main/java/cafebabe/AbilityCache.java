/*
 * Reads the cached ability list from internal storage and parses the JSON array into AbilityInfo
 * objects. It returns an empty list when the cache is empty or was written under another language.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.Collections;
import java.util.List;

/** 智能部件缓存 */
public class AbilityCache {

    private static final String TAG = AbilityCache.class.getSimpleName();

    private AbilityCache() {
    }

    /** 从DB中获取智能部件缓存，语言变化时返回空列表 */
    public static List<AbilityInfo> getCachedAbilities() {
        String abilityLanguage = DataBaseApi.getInternalStorage("ability_language");
        // TextUtils.equals treats two nulls as equal, so a missing stored language only matches
        // when the current tag is also null.
        if (!TextUtils.equals(abilityLanguage, LanguageUtils.getLanguageTag())) {
            // 语言变更了，缓存不可用
            return Collections.emptyList();
        }

        return parseAbilityList(DataBaseApi.getInternalStorage("ability_list_key"));
    }

    /**
     * 将json字符串转换为智能部件列表
     * @param abilityJsonStr abilityJsonStr
     * @return 智能部件列表
     */
    public static List<AbilityInfo> parseAbilityList(String abilityJsonStr) {
        if (TextUtils.isEmpty(abilityJsonStr)) {
            Logger.printLog(true, TAG, "scorePaymentInfo is empty");
            return Collections.emptyList();
        }

        return JsonUtil2.parseArray(abilityJsonStr, AbilityInfo.class);
    }
}
