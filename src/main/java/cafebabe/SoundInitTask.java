/*
 * At app start, initializes the FeedbackPlayer singleton.
 */
package cafebabe;

final class SoundInitTask extends TimedRunnable {
    @Override
    public void doRun() {
        FeedbackPlayer.getInstance().init();
    }

    @Override
    public String getIdentify() {
        return "AppStart initSound";
    }
}
