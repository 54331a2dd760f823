package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A step that times out waiting for the lock gives back no permit it never took.
 */
public class PinPakeStatusTaskTest {
    @Test
    public void timedOutAdvanceKeepsLockHeld() throws InterruptedException {
        PinPakeStatusTask task = new PinPakeStatusTask();
        task.statusLock.acquire();

        task.advance();

        assertTrue(task.isBusy());
        assertEquals(0, task.getStatusCode());
    }
}
