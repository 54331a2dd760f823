/*
 * Selects and orders the buttons a profile JSON asks for. Entries in the characteristics_2 and
 * characteristics_2_1 arrays are matched to the given buttons by serviceId. Each matched button in
 * the map is changed in place to take the entry's priority and name, and the matched buttons are
 * then sorted.
 */
package cafebabe;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.ecologicaldevice.dynamicview.BaseControlButton;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 设备卡片Tab解析
 *
 */
public class ControlButtonParser {
    private static final String TAG = ControlButtonParser.class.getSimpleName();

    private ControlButtonParser() {
    }

    /**
     * 解析控制按键
     *
     * @param buttons     全部的按键
     * @param profileJson 配置的json串
     * @return 按键View列表
     */
    public static List<View> parseButtons(Map<String, BaseControlButton> buttons,
                                          JSONObject profileJson) {
        // Both arrays must be present as JSON arrays; otherwise an immutable empty list is
        // returned.
        if (profileJson == null || !(profileJson.get("characteristics_2_1")
                instanceof JSONArray) || !(profileJson.get("characteristics_2")
                instanceof JSONArray)) {
            return Collections.emptyList();
        }
        List<BaseControlButton> usefulButtons = new ArrayList<>(8);

        // characteristics_2 is read first, so when both arrays name a service, the button is
        // updated twice, keeps the later values and appears twice in the list.
        parseCharacteristics(buttons, usefulButtons, profileJson,
                "characteristics_2");

        parseCharacteristics(buttons, usefulButtons, profileJson,
                "characteristics_2_1");

        // Sorts with BaseControlButton's own ordering; the copy is typed as View, which
        // BaseControlButton extends.
        Collections.sort(usefulButtons);
        return new ArrayList<>(usefulButtons);
    }

    private static void parseCharacteristics(Map<String, BaseControlButton> buttons,
                                             List<BaseControlButton> usefulButtons,
                                             JSONObject profileJson, String name) {
        for (Object object : profileJson.getJSONArray(name)) {
            if (!(object instanceof JSONObject)) {
                continue;
            }
            JSONObject characterObject = (JSONObject) object;

            boolean isParsed = characterObject.containsKey(
                    "serviceId") && characterObject.containsKey(
                    "name")
                    && characterObject.containsKey("priority");
            // Entries lacking serviceId, name or priority are handed to CommonLibUtil.fuzzyData
            // and skipped.
            if (!isParsed) {
                CommonLibUtil.fuzzyData(characterObject.toJSONString());
                continue;
            }
            String serviceId = characterObject.getString("serviceId");
            int priority = characterObject.getInteger("priority");
            String buttonName = characterObject.getString("name");
            BaseControlButton button = buttons.get(serviceId);
            // Service ids with no entry in the map are ignored.
            if (button == null) {
                continue;
            }
            // 更新按键优先级
            button.setMPriority(priority);
            // 更新名称
            button.setName(buttonName);
            usefulButtons.add(button);
        }
    }
}
