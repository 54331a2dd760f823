package cafebabe;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class Logger3Test {
    @Test
    public void longInfoKeepsWholeTextInRecord() throws Exception {
        StringBuilder text = new StringBuilder("first-piece");
        while (text.length() < 9000) {
            text.append('x');
        }
        Logger3.info("T", text.toString());
        Field buffer = Logger3.class.getDeclaredField("logBuffer");
        buffer.setAccessible(true);
        assertTrue(String.valueOf(buffer.get(null)).contains(text));
    }
}
