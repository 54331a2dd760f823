/*
 * Captures the generic type List of Result so Gson can resolve its list adapter.
 */
package cafebabe;

import com.google.gson.reflect.TypeToken;
import com.jd.smartcloudmobilesdk.devicecontrol.model.Result;

import java.util.List;

public final class ResultListTypeToken extends TypeToken<List<Result>> {
    public ResultListTypeToken() {
    }
}
