/*
 * Runs one external command on this thread and passes lines from one of its output streams to a
 * listener, then reports how it ended. execute turns running from false to true and starts the
 * thread. run launches the process, arms a Timer for the timeout task, reads lines, waits for the
 * exit and reports. The running flag is shared by this thread, the timer thread and any caller of
 * stopCommand. Callbacks carry type 0 for the first line, 1 for later lines and 2 for the end,
 * with code 200, 1001 for a nonzero exit, 1000 for an error or 1002 for a timeout.
 */
package cafebabe;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ShellCommand extends Thread {
    /**
     * Read and changed from this thread, the timer thread and callers of stopCommand; true from
     * execute until the first stopCommand flips it back.
     */
    volatile AtomicBoolean running;
    private Timer timer;
    private long timeout;
    private TimerTask timerTask;
    private String cmd;
    private Process process;
    private boolean hasOutput;
    public ResultCallback9 listener;
    private int streamType;
    private boolean enabled;

    /**
     * A timeout of zero or less becomes 15000 ms, so timeout -5 gives 15 seconds.
     */
    public ShellCommand(long timeout) {
        this.running = new AtomicBoolean(false);
        this.hasOutput = false;
        this.streamType = 1;
        // Runs on the Timer's own thread once the timeout passes; it sends the timeout end result
        // only if still running, then stops everything.
        this.timerTask = new TimerTask() {
            @Override
            public final void run() {
                FileLogger.log(5, "IperfCommandHelper", FileLogger.joinArgs(new Object[]{"timeout"}));
                execute();
            }

            private void execute() {
                ResultCallback9 callback = listener;
                if (running.get() && callback != null) {
                    callback.onResult(2, 1002, null);
                }
                stopCommand();
            }
        };

        this.timeout = timeout;
        if (timeout <= 0L) {
            this.timeout = 15 * 1000L;
        }
        this.enabled = true;
    }

    /**
     * Only the call that flips running from false to true stores the command and starts the
     * thread; calls while running do nothing.
     */
    public final void execute(String cmd, int streamType) {
        Boolean.valueOf(running.get());
        if (running.compareAndSet(false, true)) {
            this.cmd = cmd;
            this.streamType = streamType;
            start();
        }
    }

    @Override
    public final void run() {
        while (running.get()) {
            int code = 200;
            // 0 for the first line, 1 for the following ones
            int type = 0;
            OutputLineReader reader = null;
            try {
                hasOutput = false;
                this.process = Runtime.getRuntime().exec(cmd);
                timer = new Timer();
                // The task fires unless closeProcess cancels the timer first.
                timer.schedule(timerTask, timeout);
                if (enabled && process != null) {
                    Process p = process;
                    InputStream inputStream = null;
                    // 1 reads the process's error stream, 2 its standard output.
                    if (streamType == 1) {// error stream
                        inputStream = p.getErrorStream();
                    } else if (streamType == 2) {
                        inputStream = p.getInputStream();
                    }
                    reader = new OutputLineReader(new InputStreamReader(inputStream,"utf-8"));
                    while (reader.hasNext()) {
                        if (!reader.hasNext()) {
                            throw new NoSuchElementException("No more lines");
                        }
                        // The line is taken and cleared so the next hasNext call reads a fresh
                        // line instead of returning the same one.
                        String line = reader.nextLine;
                        reader.nextLine = null;
                        // This compareAndSet only tests for false: a timeout or stopCommand during
                        // reading ends the thread with no further callback, though finally still
                        // closes the reader.
                        if (running.compareAndSet(false, false)) {
                            FileLogger.logWarn("IperfCommandHelper", "read line is interrupt ");
                            return;
                        }
                        // With output lines a then b, the listener gets (0, 200, a) then (1, 200,
                        // b).
                        if (hasOutput) {
                            type = 1;
                        }
                        // Copied to a local because stopCommand on another thread can set the
                        // field to null between the check and the call.
                        ResultCallback9 callback = listener;
                        if (running.get() && callback != null) {
                            callback.onResult(type, code, line);
                        }
                        if (hasOutput) {
                            continue;
                        }
                        hasOutput = true;
                    }
                }

                if (running.compareAndSet(false, false)) {
                    FileLogger.logWarn("IperfCommandHelper", "execute is interrupt ");
                    return;
                }
                // Blocks until the process exits; any nonzero exit value turns the end code from
                // 200 into 1001.
                int error_code = process.waitFor();
                FileLogger.logInfo("IperfCommandHelper", "the error code is : ", error_code);
                if (error_code != 0) {
                    code = 1001;
                }
                ResultCallback9 callback = listener;
                if (running.get() && callback != null) {
                    callback.onResult(2, code, null);
                }
            } catch (IOException | InterruptedException | IllegalStateException | NoSuchElementException e) {
                // IP addresses are masked before the message reaches the log and the listener.
                String msg = IperfUtil.maskIpAddresses(e.getMessage());
                FileLogger.logError("IperfCommandHelper", "command execute error:", msg);
                ResultCallback9 callback = listener;
                if (running.get() && callback != null) {
                    callback.onResult(2, 1000, msg);
                }
            } finally {
                FileLogger.logInfo("IperfCommandHelper", "thread finally,shouldRunning:", running.get());
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        FileLogger.logError("IperfCommandHelper", "bufferedReader close error");
                    }
                }
                // Tests for true without changing it; stopping here sets running to false, so the
                // while loop body runs at most once.
                if (running.compareAndSet(true, true)) {
                    stopCommand();
                }
            }
        }
    }

    public final void stopCommand() {
        FileLogger.log(4, "IperfCommandHelper", FileLogger.joinArgs(new Object[]{"stopCommand :", running.get()}));
        // Cleared first so no callback is delivered after a stop, even when running was already
        // false.
        listener = null;
        // Only the caller that flips running to true-to-false does the cleanup, so repeated calls
        // just log.
        if (running.compareAndSet(true, false)) {
            FileLogger.log(5, "IperfCommandHelper", FileLogger.joinArgs(new Object[]{"thread already stop"}));
            this.closeProcess();
        }
    }

    private void closeProcess() {
        FileLogger.log(4, "IperfCommandHelper", FileLogger.joinArgs(new Object[]{"closeProcess"}));
        // Cancelling the timer keeps the timeout task from firing after the command has ended.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (this.process != null) {
            this.process.destroy();
            this.process = null;
        }
    }

    /**
     * Line iterator over the command's output: hasNext() reads the next line ahead into nextLine
     * (null at the end of the stream), which the reader takes and clears.
     */
    static final class OutputLineReader {
        private final java.io.BufferedReader bufferedReader;
        String nextLine;

        OutputLineReader(java.io.Reader reader) {
            this.bufferedReader = new java.io.BufferedReader(reader);
        }

        boolean hasNext() {
            if (nextLine != null) {
                return true;
            }
            try {
                nextLine = bufferedReader.readLine();
            } catch (IOException e) {
                // Read failures surface as IllegalStateException, which run catches with its other
                // errors.
                throw new IllegalStateException(e.getMessage());
            }
            return nextLine != null;
        }

        void close() throws IOException {
            bufferedReader.close();
        }
    }
}
