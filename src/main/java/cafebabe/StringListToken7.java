package cafebabe;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * String
 *
 */
public final class StringListToken7 extends TypeToken<List<String>> {
}
