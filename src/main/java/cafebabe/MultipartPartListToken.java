/*
 * Gives Gson the full generic type List<MultipartBody.Part>, which this subclass's type argument
 * keeps.
 */
package cafebabe;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.framework.network.restclient.hwhttp.trans.MultipartBody;

import java.util.List;

public final class MultipartPartListToken extends TypeToken<List<MultipartBody.Part>> {
}
