package cafebabe;

import android.os.Message;

import java.util.LinkedList;

/**
 * FIFO of queued router POST messages. A worker thread hands them to their handler one at a time:
 * a message is sent only while isRunning is true (the previous POST has answered), and sending
 * clears the flag until the owner sets it again and calls notifyAll() on this queue.
 */
public final class RequestQueue {
    public boolean isRunning = true;

    private final LinkedList<Message> messages = new LinkedList<>();

    private Thread worker;

    public synchronized void put(Message message) {
        if (message == null) {
            return;
        }
        messages.add(message);
        if (worker == null) {
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    dispatchLoop();
                }
            }, "RequestQueue");
            worker.setDaemon(true);
            worker.start();
        }
        notifyAll();
    }

    private void dispatchLoop() {
        while (true) {
            Message next;
            synchronized (this) {
                while (messages.isEmpty() || !isRunning) {
                    try {
                        // Timed, since the flag may be set again without a notify.
                        wait(1000L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                next = messages.poll();
                isRunning = false;
            }
            next.sendToTarget();
        }
    }
}
