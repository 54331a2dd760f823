package cafebabe;

import android.content.Context;

/**
 * 活动回调接口
 *
 */
public interface ActivityCallback {
    /**
     * 活动事件回调
     *
     * @param context  上下文
     * @param jsonStr json字符串
     */
    void onActivityEvent(Context context, String jsonStr);
}
