package cafebabe;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * String
 *
 */
public final class StringListToken6 extends TypeToken<List<String>> {
}
