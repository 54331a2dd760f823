/*
 * Routes LogPrinter calls to Logger: errors go to printLog and warnings to printError. Verbose
 * calls write the parts joined by "|", and also go to the log file when the flag is set.
 */
package cafebabe;

public final class LogAdapter implements LogPrinter {
    @Override
    public final void logError(boolean z, String str, Object... objArr) {
        Logger.printLog(z, str, objArr);
    }

    @Override
    public final void logWarning(boolean z, String str, Object... objArr) {
        Logger.printError(z, str, objArr);
    }

    @Override
    public final void logVerbose(boolean z, String str, Object... objArr) {
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        if (z) {
            Logger.writeLogFile(str, objArr);
        }
    }
}
