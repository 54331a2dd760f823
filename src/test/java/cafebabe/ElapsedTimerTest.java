package cafebabe;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A new timer counts the time since it was created.
 */
public class ElapsedTimerTest {
    @Test
    public void newTimerCountsElapsedTime() throws InterruptedException {
        ElapsedTimer timer = new ElapsedTimer();
        Thread.sleep(100);
        assertTrue(timer.elapsedTime > 0);
    }
}
