package cafebabe;

import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plugin store tab: an entry whose versionCode is empty makes the parser return null.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeModelParserTest {
    @Test
    public void emptyVersionCodeGivesNull() throws Exception {
        JSONObject entry = new JSONObject();
        for (String key : new String[] {"appVersionName", "memo", "appid", "name", "ID", "downurl",
            "icon", "detailId", "package", "size", "sha256"}) {
            entry.put(key, "x");
        }
        entry.put("versionCode", "");
        JSONObject tab = new JSONObject("{\"count\":1,\"layoutData\":[{\"dataList\":[]}]}");
        tab.getJSONArray("layoutData").getJSONObject(0).getJSONArray("dataList").put(entry);

        assertNull(UpgradeModelParser.parseTabDetail(tab));
    }
}
