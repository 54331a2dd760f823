package cafebabe;

/**
 * Voice recording events: recording started, and the recorded length and file when it ends.
 */
public interface RecordStateListener {
    void onRecordStart();

    void onRecordResult(float time, String filePath);
}
