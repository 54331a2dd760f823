/*
 * Abstract callback contract that reports completion, errors with a code and three strings,
 * key-value state changes, an enabled flag and progress.
 */
package cafebabe;

public abstract class DeviceCallback4 {
    public abstract void onComplete();

    public abstract void onError(int code, String message, String detail, String extra);

    public abstract void onStateChanged(boolean state, String key, String value);

    public abstract void setEnabled(boolean enabled);

    public abstract void setProgress(int progress);
}
