/*
 * Carries the full Map<Class<?>, Object> type so Gson can look up tag-map adapters.
 */
package cafebabe;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class TagMapTypeToken extends TypeToken<Map<Class<?>, Object>> {}
