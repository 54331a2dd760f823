package cafebabe;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The listener may be cleared by another thread (stopCommand, timeout) while output lines are
 * delivered; the worker thread must not fail on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellCommandTest {
    @Test
    public void listenerClearedWhileReadingDoesNotKillWorker() throws Exception {
        ShellCommand command = new ShellCommand(60000L);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        command.setUncaughtExceptionHandler((thread, throwable) -> failure.set(throwable));
        ResultCallback9 listener = (type, code, message) -> { };
        command.listener = listener;
        command.execute("seq 1 300000", 2);
        VarHandle field = MethodHandles.lookup().findVarHandle(ShellCommand.class, "listener", ResultCallback9.class);
        while (command.isAlive()) {
            field.setVolatile(command, (ResultCallback9) null);
            field.setVolatile(command, listener);
        }
        command.join();
        assertNull(failure.get());
    }
}
