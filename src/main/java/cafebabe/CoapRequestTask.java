/*
 * Runnable that runs a blocking CoAP resource fetch through CoapClientManager for the stored
 * builder. It passes the resulting model straight to the stored callback on whichever thread runs
 * the task.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 线程任务类
 *
 */
final class CoapRequestTask implements Runnable {
    final BaseBuilder builder;
    final EntityCallback callback;

    /**
     * 线程任务类构造函数
     *
     * @param builder  生成CoapRequest用的数据基类
     * @param callback 回调函数
     */
    CoapRequestTask(BaseBuilder builder, EntityCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BaseEntityModel model = CoapClientManager.getResource(this.builder);
        this.callback.onResponse(model);
    }
}
