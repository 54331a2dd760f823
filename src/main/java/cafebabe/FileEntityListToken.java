/*
 * Captures List<FileEntity> as a runtime type for Gson adapter lookups.
 */
package cafebabe;

import com.google.gson.reflect.TypeToken;
import com.huawei.vmall.network.core.FileEntity;

import java.util.List;

public final class FileEntityListToken extends TypeToken<List<FileEntity>> {
}
