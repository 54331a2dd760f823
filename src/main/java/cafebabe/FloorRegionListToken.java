package cafebabe;

import com.google.gson.reflect.TypeToken;
import com.huawei.zhixuan.vmalldata.network.response.FloorRegion;

import java.util.List;

/**
 * FloorRegion
 *
 */
public final class FloorRegionListToken extends TypeToken<List<FloorRegion>> {
}
