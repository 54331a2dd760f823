/*
 * Lets Gson see the full generic type List<String>, which a TypeToken subclass keeps at runtime.
 */
package cafebabe;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
