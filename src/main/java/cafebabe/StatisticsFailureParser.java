package cafebabe;

import java.io.File;

/**
 * The helpers of LogFiles under the name these callers use.
 */
public final class StatisticsFailureParser {
    private StatisticsFailureParser() {
    }

    public static String fuzzyData(String str) {
        return LogFiles.fuzzyData(str);
    }

    public static File getLogFile(String type) {
        return LogFiles.getLogFile(type);
    }

    public static void writeFileNormalized(File file, String value) {
        LogFiles.writeFileNormalized(file, value);
    }
}
