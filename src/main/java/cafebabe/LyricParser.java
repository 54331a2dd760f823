/*
 * Parses LRC-style lyric text, from a file or a string, into a FileContent holding title, artist,
 * album, offset and timed lines. Both entry points feed each line to parseLyricLine, which fills
 * metadata from bracket tags and appends timed lines in input order. Each new timed line sets the
 * previous line's end time to its own start. Any failure to open or read the file yields null.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * 歌词解析类
 */
public class LyricParser {
    private static final String TAG = LyricParser.class.getSimpleName();

    private LyricParser() {
    }

    /**
     * Returns null for a null file or charset, a missing file or a directory; otherwise it returns
     * whatever readLyricFile produces, which can also be null.
     */
    public static FileContent loadLyricFile(File file, Charset charset) {
        if (file == null || charset == null) {
            Logger.printLog(true, TAG, "context is null, so return");
            return null;
        }
        if (!file.exists() || file.isDirectory()) {
            return null;
        }
        return readLyricFile(file, charset);
    }

    /**
     * 从本地文件读取解析歌词数据
     *
     * @param file    本地歌词文件
     * @param charset 文件编码格式
     * @return 歌词信息实例
     */
    private static FileContent readLyricFile(File file, Charset charset) {
        InputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            fileInputStream = FileStreams.openInputStream(file);
            WrappedInputStream wrapperInputStream = new WrappedInputStream(fileInputStream);
            inputStreamReader = new InputStreamReader(wrapperInputStream, charset);
            FileContent fileInfo = new FileContent();
            // 24 and 8192 are only an initial list capacity and a buffer size; neither limits the
            // number or length of lines.
            fileInfo.lyricLines = new ArrayList<>(24);
            reader = new BufferedReader(inputStreamReader, 8192);
            String textLine;
            while ((textLine = LineReader.readLine(reader)) != null) {
                if (TextUtils.isEmpty(textLine)) {
                    continue;
                }
                parseLyricLine(fileInfo, textLine);
            }
            return fileInfo;
        } catch (IOException error) {
            Logger.printError(true, TAG, "getLyricInfoByFile error");
            return null;
        } finally {
            // Closing runs from the outermost reader inward; each close failure is logged and the
            // remaining streams are still closed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException error) {
                    Logger.printError(true, TAG, "reader close error");
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException error) {
                    Logger.printError(true, TAG, "inputStreamReader close error");
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException error) {
                    Logger.printError(true, TAG, "fileInputStream close error");
                }
            }
        }
    }

    /**
     * 解析歌词文本数据
     *
     * @param lyric 歌词文本信息
     * @return 歌词信息实例
     */
    public static FileContent parseLyric(String lyric) {
        FileContent fileInfo = null;
        if (!TextUtils.isEmpty(lyric)) {
            // Splits only on the platform line separator, so text using a different separator
            // stays as one line. Empty segments match no rule in parseLyricLine and are dropped.
            // Empty or null input returns null.
            String[] lyricLine = lyric.split(System.lineSeparator());
            fileInfo = new FileContent();
            fileInfo.lyricLines = new ArrayList<>(24);
            for (String lineLyric : lyricLine) {
                if (lineLyric == null) {
                    continue;
                }
                parseLyricLine(fileInfo, lineLyric);
            }
        }
        return fileInfo;
    }

    private static void parseLyricLine(FileContent fileInfo, String textLine) {
        // Position of the last ']' on the line. The tag rules need it past their prefix, and timed
        // lines need it exactly at index 9.
        int commaIndex = textLine.lastIndexOf("]");
        // Example: "[offset:500]" gives commaIndex 11 and offset 500; a non-numeric value leaves
        // the previous offset unchanged.
        if (textLine.startsWith("[offset:") && commaIndex > 8) {
            String osString = textLine.substring(8, commaIndex).trim();
            try {
                fileInfo.offset = Long.parseLong(osString);
            } catch (NumberFormatException error) {
                Logger.printError(true, TAG, "parser offset error");
            }
        } else if (textLine.startsWith("[ti:") && commaIndex > 4) {
            fileInfo.mTitle = textLine.substring(4, commaIndex).trim();
        } else if (textLine.startsWith("[ar:") && commaIndex > 4) {
            fileInfo.artist = textLine.substring(4, commaIndex).trim();
        } else if (textLine.startsWith("[al:") && commaIndex > 4) {
            fileInfo.album = textLine.substring(4, commaIndex).trim();
        } else if (textLine.startsWith("[by:")) {
            // 歌词编辑者，忽略
        } else if (commaIndex == 9 && textLine.trim().length() > 10) {
            LyricLineInfo lyricLineInfo = new LyricLineInfo();
            String content = textLine.substring(10);
            if (content.contains("^")) { //多行替换处理 为不同一行
                content = content.replace("^", System.lineSeparator());
            }
            lyricLineInfo.lyricContent = content; //歌词
            // Example: "[00:12.30]Hello" gives content "Hello" and a start of 12 × 1000 + 30 × 10
            // = 12300 ms.
            long startTime = parseStartTimeMillis(textLine.substring(0, 10));
            lyricLineInfo.mStartTime = startTime; //歌词起始时间
            // End times follow input order, so lines must appear in time order for them to make
            // sense; the final line's mEndTime is never set here.
            fileInfo.lyricLines.add(lyricLineInfo);
            if (fileInfo.lyricLines.size() - 2 >= 0) {
                fileInfo.lyricLines.get(fileInfo.lyricLines.size() - 2).mEndTime = startTime; //歌词上一行的结束时间
            }
        }
    }

    /**
     * Reads the fixed positions "[mm:ss.xx", where xx is hundredths of a second. For example,
     * "[01:02.50" gives 60000 + 2000 + 500 = 62500. If a field fails to parse, that field and all
     * later fields stay 0.
     */
    private static long parseStartTimeMillis(String timeStr) {
        long min = 0L;
        long seconds = 0L;
        long milli = 0L;
        try {
            min = Long.parseLong(timeStr.substring(1, 3));
            seconds = Long.parseLong(timeStr.substring(4, 6));
            milli = Long.parseLong(timeStr.substring(7, 9)) * 10;
        } catch (NumberFormatException error) {
            Logger.printError(true, TAG, "parseStartTimeMillis error");
        }
        return min * 60 * 1000 + seconds * 1000 + milli;
    }
}
