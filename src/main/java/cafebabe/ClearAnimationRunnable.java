/*
 * Stops any running animation on a MirrorFloatWindow's mirror view, then runs the optional end
 * action. A null end action is skipped, so only the animation is cleared.
 */
package cafebabe;

public final class ClearAnimationRunnable implements Runnable {
    final MirrorFloatWindow window;
    final Runnable endAction;

    public ClearAnimationRunnable(MirrorFloatWindow mirrorFloatWindow, Runnable runnable) {
        this.window = mirrorFloatWindow;
        this.endAction = runnable;
    }

    @Override
    public final void run() {
        MirrorFloatWindow floatWindow = this.window;
        floatWindow.mirrorView.clearAnimation();
        Runnable action = this.endAction;
        if (action != null) {
            action.run();
        }
    }
}
