/*
 * Source of header name-to-value pairs, returned as a map.
 */
package cafebabe;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders();
}
