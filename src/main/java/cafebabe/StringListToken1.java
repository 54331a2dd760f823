package cafebabe;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * String
 *
 */
public final class StringListToken1 extends TypeToken<List<String>> {
}
