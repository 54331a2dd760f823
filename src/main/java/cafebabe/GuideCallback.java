/*
 * Callbacks for a guide step being shown and being hidden.
 */
package cafebabe;

public interface GuideCallback {
    void onStepShown();

    void onStepHidden();
}
