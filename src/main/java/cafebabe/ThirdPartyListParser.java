/*
 * Static helper that parses a JSON array string into a typed list via JsonUtil2.parseArray.
 */
package cafebabe;

import java.util.List;

public class ThirdPartyListParser {
    private static final String TAG = ThirdPartyListParser.class.getSimpleName();

    private ThirdPartyListParser() {
    }

    public static <T> List<T> parseList(String str, Class<T> cls) {
        return JsonUtil2.parseArray(str, cls);
    }
}
