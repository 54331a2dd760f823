/*
 * Gives fastjson the HashMap<String, String> target type for parsing.
 */
package cafebabe;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;

final class StringMapType extends TypeReference<HashMap<String, String>> {
}
