/*
 * Callback contract adding start, stop, release and data-delivery events to StateListener2.
 */
package cafebabe;

public interface ConfigListener extends StateListener2 {
    void onStart();

    void onStop();

    void onRelease();

    void onData(Object data);
}
