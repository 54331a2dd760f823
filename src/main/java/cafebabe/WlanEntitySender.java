/*
 * Static wrappers that each build one request builder and pass it, with the caller's
 * ResponseCallback3, to Entity.sendRequest. Unlike HilinkEntitySender, none of these methods uses
 * sendRequestDirect.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hybridinfo.HybridInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.HybridBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterEnhanceBuilder;

/**
 * Wlan命令
 *
 */
public class WlanEntitySender {
    /**
     * 获取Hybrid信息
     *
     * @param callback 结果回调
     */

    public static void sendHybridInfo(ResponseCallback3 callback) {
        // As in the other senders, Entity.getInstance() runs before the static send.
        Entity.getInstance();
        Entity.sendRequest(new HybridInfoBuilder(), callback);
    }

    /**
     * 发送Hybrid请求
     *
     * @param callback 结果回调
     */
    public static void sendHybrid(ResponseCallback3 callback) {
        Entity.getInstance();
        Entity.sendRequest(new HybridBuilder(), callback);
    }

    /**
     * 发送WLAN增强过滤请求
     *
     * @param callback   回调
     */
    public static void sendWlanFilterEnhance(ResponseCallback3 callback) {
        Entity.getInstance();
        Entity.sendRequest(new WlanFilterEnhanceBuilder(), callback);
    }

    /**
     * 获取WLAN过滤配置
     *
     * @param callback 回调
     */
    public static void sendWlanFilter(String deviceId, ResponseCallback3 callback) {
        // The only call in this class that takes a device id, which is passed to WlanFilterBuilder
        // as given; the enhanced filter request takes none.
        Entity.getInstance();
        Entity.sendRequest(new WlanFilterBuilder(deviceId), callback);
    }
}
