/*
 * Carries one crash report as public mutable fields for versions, exception details, stack data,
 * thread and file names, a log level and plugin identifiers. No string field starts null: all
 * start empty except stackInfo, which holds a placeholder text, and logLevel starts at 0.
 */
package cafebabe;

public final class CrashReportInfo {
    public String appVersion;
    public String errorMessage;
    public String exceptionName;
    public String exceptionType;
    public String fileName;
    public int logLevel;
    public String romVersion;
    public String stackInfo;
    public String stackTrace;
    public String threadName;
    public String mPrefix = "";
    public String mProductId = "";
    public String mPluginName = "";

    public CrashReportInfo() {
        String str = "";
        this.stackTrace = str;
        this.errorMessage = str;
        this.exceptionName = str;
        this.threadName = str;
        this.fileName = str;
        this.stackInfo = "stackInfo is null";
        this.exceptionType = str;
        this.appVersion = str;
        this.romVersion = str;
    }
}
