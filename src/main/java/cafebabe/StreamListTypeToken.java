/*
 * Captures the generic type List of Stream so Gson can resolve its list adapter.
 */
package cafebabe;

import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.devicecontrol.model.Stream;

import java.util.List;

public final class StreamListTypeToken extends TypeToken<List<Stream>> {
    public StreamListTypeToken() {
    }
}
