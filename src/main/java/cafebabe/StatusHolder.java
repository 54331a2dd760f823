package cafebabe;

import java.util.concurrent.Semaphore;

/**
 * State of a negotiation task or request. Subclasses define the steps in advance(); 0xFFFF is the
 * end state. stop()/cancel() end it early. For a PIN-PAKE task the state after a step is the
 * message it waits for: the side that sends first (before it got any message) runs the alternate
 * flow 0x8001 -> 0x8002 (waiting for the 0x8001 / 0x8002 answers), the other side the flow
 * 1 -> 2 (waiting for messages 1 and 2 in turn).
 */
public abstract class StatusHolder {
    protected static final int STATUS_FINISHED = 0xFFFF;

    protected final Semaphore statusLock = new Semaphore(1);

    protected volatile int status;

    protected volatile boolean isAlternateFlow;

    /**
     * Whether the next task of a request starts itself once the previous one is done.
     */
    public boolean autoCheck = true;

    private volatile boolean cancelled;

    private volatile boolean received;

    /**
     * Moves one step on.
     */
    public abstract void advance();

    public int getStatusCode() {
        return status;
    }

    public int getState() {
        return status;
    }

    public boolean isFinished() {
        return status == STATUS_FINISHED;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void stop() {
        cancelled = true;
    }

    public void cancel() {
        stop();
    }

    /**
     * Stopped or already at the end: nothing more is sent or taken.
     */
    public boolean isStopped() {
        return cancelled || isFinished();
    }

    /**
     * A state change is in progress.
     */
    public boolean isBusy() {
        return statusLock.availablePermits() == 0;
    }

    /**
     * Whether messageCode is the one this state waits for; a message taken here counts as received.
     */
    public boolean isExpected(int messageCode) {
        boolean expected = isAlternateFlow ? messageCode == status : messageCode == status + 1;
        if (expected) {
            received = true;
        }
        return expected;
    }

    /**
     * A message was sent: a side that sends before it received anything runs the alternate flow.
     * The state then moves to the answer it waits for.
     */
    public void markSent() {
        if (status == 0 && !received) {
            isAlternateFlow = true;
        }
        advance();
    }
}
