package cafebabe;

import com.google.gson.reflect.TypeToken;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

import java.util.List;

/**
 * ProductPosition
 *
 */
public final class ProductPositionListToken3 extends TypeToken<List<ProductPosition>> {
}
