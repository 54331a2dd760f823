package cafebabe;

/**
 * This is the entry to be used when multiple archive log files are zipped to a single path.
 */
public final class LogArchiveEntry {
    /**
     * archivePath receives the zip; sourceDir is scanned for recent .log files.
     */
    public String archivePath;
    public String sourceDir;

    public LogArchiveEntry(String archivePath, String sourceDir) {
        this.archivePath = archivePath;
        this.sourceDir = sourceDir;
    }
}
