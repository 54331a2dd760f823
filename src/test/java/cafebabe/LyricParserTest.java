package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Timed lyric lines "[mm:ss.xx]" carry hundredths of a second.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricParserTest {
    @Test
    public void lineTimesReadHundredths() {
        FileContent content = LyricParser.parseLyric(
            "[01:02.50]first" + System.lineSeparator() + "[01:03.05]second");

        assertEquals(62500L, content.lyricLines.get(0).mStartTime);
        assertEquals(63050L, content.lyricLines.get(0).mEndTime);
    }
}
