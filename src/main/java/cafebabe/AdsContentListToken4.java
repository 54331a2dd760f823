package cafebabe;

import com.google.gson.reflect.TypeToken;
import com.huawei.zhixuan.vmalldata.network.response.AdsContent;

import java.util.List;

/**
 * AdsContent
 *
 */
public final class AdsContentListToken4 extends TypeToken<List<AdsContent>> {
}
