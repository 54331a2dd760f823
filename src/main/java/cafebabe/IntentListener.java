package cafebabe;

import android.content.Intent;

/**
 * MQTT 长链接状态变化通知接口
 *
 */
public interface IntentListener {

    /**
     * 当前 mqtt 长链接的状态变化需要通知
     *
     * @param intent mqtt 长链接状态数据
     */
    void handleIntent(Intent intent);
}
