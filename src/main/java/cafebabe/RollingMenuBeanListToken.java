package cafebabe;

import com.google.gson.reflect.TypeToken;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuBean;

import java.util.List;

/**
 * RollingMenuBean
 *
 */
public final class RollingMenuBeanListToken extends TypeToken<List<RollingMenuBean>> {
}
