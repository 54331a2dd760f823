/*
 * Holds one lyric line's text with its start and end times. toString prints all three, with the
 * times wrapped in single quotes.
 */
package cafebabe;

/**
 * LyricLineInfo
 *
 */
public final class LyricLineInfo {
    /**
     * 歌词内容
     */
    public String lyricContent;

    /**
     * 歌词开始时间
     */
    public long mStartTime;

    /**
     * 歌词结束时间
     */
    public long mEndTime;

    @Override
    public final String toString() {
        return "LyricLineInfoEntity{" +
            "mLyricContent='" + lyricContent + '\'' +
            ", mStartTime='" + mStartTime + '\'' +
            ", mEndTime='" + mEndTime + '\'' +
            '}';
    }
}
