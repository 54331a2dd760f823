package cafebabe;

import java.util.List;

/**
 * The lyric of one song as LyricParser reads it from a lyric file or text: the [ti:], [ar:],
 * [al:] and [offset:] tags and the timed lines in file order.
 */
public final class FileContent {
    /**
     * 歌名
     */
    public String mTitle;

    /**
     * 歌手
     */
    public String artist;

    /**
     * 专辑
     */
    public String album;

    /**
     * 时间偏移（毫秒）
     */
    public long offset;

    /**
     * 歌词行
     */
    public List<LyricLineInfo> lyricLines;
}
