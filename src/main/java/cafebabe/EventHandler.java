/*
 * Abstract event hook that receives a string and an int on each call.
 */
package cafebabe;

public abstract class EventHandler {
    public abstract void onEvent(String str, int i);
}
