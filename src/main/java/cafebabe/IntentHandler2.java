package cafebabe;

import android.content.Intent;

/**
 * 处理Intent的接口
 */
public interface IntentHandler2 {
    /**
     * @param intent 挂载Intent
     */
    void handleIntent(Intent intent);
}
