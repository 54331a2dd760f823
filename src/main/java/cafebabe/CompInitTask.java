/*
 * Starts BridgeRegistry as the app-start task labeled "AppStart CompInit".
 */
package cafebabe;

final class CompInitTask extends TimedRunnable {
    @Override
    public void doRun() {
        BridgeRegistry.start();
    }

    @Override
    public String getIdentify() {
        return "AppStart CompInit";
    }
}
