/*
 * Captures the type HashMap<String, String> so fastjson's parseObject can build a string-to-string
 * map from the domain JSON.
 */
package cafebabe;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

final class DomainMapTypeReference extends TypeReference<HashMap<String, String>> {
    final DomainRequestCallback outer;

    DomainMapTypeReference(final DomainRequestCallback outer) {
        super();
        this.outer = outer;
    }
}
