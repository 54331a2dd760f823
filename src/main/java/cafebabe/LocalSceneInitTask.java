/*
 * At app start, asks RecommendScene to update its scenes if needed.
 */
package cafebabe;

final class LocalSceneInitTask extends TimedRunnable {
    @Override
    public void doRun() {
        RecommendScene.updateScenesIfNeeded(BaseUtil2.getAppContext());
    }

    @Override
    public String getIdentify() {
        return "AppStart initLocalSceneData";
    }
}
