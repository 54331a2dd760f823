package cafebabe;

import com.google.gson.reflect.TypeToken;
import com.huawei.zhixuan.vmalldata.network.response.DiyTagPhoto;

import java.util.List;

/**
 * DiyTagPhoto
 *
 */
public final class DiyTagPhotoListToken extends TypeToken<List<DiyTagPhoto>> {
}
