/*
 * Declares the callback contract for device operations, with separate hooks for finish, result,
 * update code, message and toggle events.
 */
package cafebabe;

/**
 * 设备相关回调.
 */
public abstract class DeviceCallback {
    public abstract void onFinish();

    public abstract void onResult(int statusCode, String errorCode, String errorMessage, String target);

    public abstract void onUpdate(int updateCode);

    public abstract void onMessage(boolean success, String message, String body);

    public abstract void onToggle(boolean enable);
}
