/*
 * Callback contract with a single no-argument hook, onUpdate, for update notifications.
 */
package cafebabe;

public interface ActionCallback3 {
    void onUpdate();
}
