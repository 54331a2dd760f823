package cafebabe;

import android.content.Context;

/**
 * The helpers of SettingsStore under the name these callers use.
 */
public final class ProcessUtils2 {
    private ProcessUtils2() {
    }

    public static void exit() {
        SettingsStore.exit();
    }

    public static void exitAll(boolean checkStack, boolean deleteData) {
        SettingsStore.exitAll(checkStack, deleteData);
    }

    public static String getProcessName(Context context) {
        return SettingsStore.getProcessName(context);
    }

    public static boolean isProcessRunning(Context context, String preFixProcessName) {
        return SettingsStore.isProcessRunning(context, preFixProcessName);
    }

    public static boolean isServiceRunning(Context context, String serviceName) {
        return SettingsStore.isServiceRunning(context, serviceName);
    }

    public static boolean jumpToChinaTelecom(Context context) {
        return SettingsStore.jumpToChinaTelecom(context);
    }

    public static void killOtherProcesses() {
        SettingsStore.killOtherProcesses();
    }

    public static void setWebViewDataSuffix(Context context) {
        SettingsStore.setWebViewDataSuffix(context);
    }

    public static void stopServiceIfRunning(Context context, String serviceName) {
        SettingsStore.stopServiceIfRunning(context, serviceName);
    }
}
