/*
 * Each time the looper's message queue goes idle, posts an empty message to the owner's handler
 * one second later; returning true keeps this listener registered.
 */
package cafebabe;

import android.os.MessageQueue;

final class MessageQueueIdleListener implements MessageQueue.IdleHandler {
    final MessageHandlerOwner owner;

    MessageQueueIdleListener(MessageHandlerOwner messageHandlerOwner) {
        this.owner = messageHandlerOwner;
    }

    @Override
    public final boolean queueIdle() {
        this.owner.handler.sendMessageDelayed(this.owner.handler.obtainMessage(), 1000L);
        return true;
    }
}
