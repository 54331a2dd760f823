/*
 * Schedules a background task that loads the plugin services named by DiagnosticServiceLoader and
 * logs each of them. The task does not use the application argument.
 */
package cafebabe;

import android.app.Application;

import java.util.List;

public class PluginManagerUtils {
    private static final String TAG = PluginManagerUtils.class.getSimpleName();

    private PluginManagerUtils() {
    }

    /**
     * install
     */
    public static void install(final Application application) {
        BackgroundExecutor.execute(new Task() {
            @Override
            public String getIdentify() {
                return "PmUtils.install";
            }

            @Override
            public void doRun() {
                Object[] installLog = {"PmUtils.install no op"};
                Logger.printMessage(TAG, Logger.joinArgs(installLog, "|"));
                Logger.printArgs(TAG, installLog);

                // Services are loaded by name with PluginService as the target type; null entries
                // in the returned list are skipped, and each remaining service is only logged.
                List<String> serviceNames = DiagnosticServiceLoader.getDiagnosticServiceNames();
                List<PluginService> pluginServices = DiagnosticServiceLoader.loadTargets(serviceNames, PluginService.class);
                for (PluginService service : pluginServices) {
                    if (service != null) {
                        Object[] serviceLog = {"PmUtils.install service ", service.toString()};
                        Logger.printMessage(TAG, Logger.joinArgs(serviceLog, "|"));
                        Logger.printArgs(TAG, serviceLog);
                    }
                }
            }
        });
    }
}
