package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A finished sequence's timeout does not drop a new sequence started for the same key.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptMessageAccumulatorTest {
    @Test
    public void staleTimeoutKeepsNewSequence() {
        PromptMessageAccumulator.accumulateMessage("k", "continue:", "a");
        assertEquals("ab", PromptMessageAccumulator.accumulateMessage("k", "finish:", "b"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        PromptMessageAccumulator.accumulateMessage("k", "continue:", "c");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertEquals("cd", PromptMessageAccumulator.accumulateMessage("k", "finish:", "d"));
    }
}
