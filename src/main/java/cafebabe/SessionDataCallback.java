/*
 * Implements DataCallback and holds the SoftnetConnector session it was built for, keeping it in a
 * final field.
 */
package cafebabe;

import com.huawei.softnet.connect.DataCallback;

/**
 * 设备的数据回调
 */
final class SessionDataCallback implements DataCallback {
    /**
     * 远程会话实例句柄
     */
    final SoftnetConnector session;

    /**
     * 构造函数
     *
     * @param session 远程会话实例
     */
    SessionDataCallback(SoftnetConnector session) {
        this.session = session;
    }
}
