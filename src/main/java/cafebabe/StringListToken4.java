package cafebabe;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * String
 *
 */
public final class StringListToken4 extends TypeToken<List<String>> {
}
