/*
 * Reassembles a message that arrives in pieces under one key. Pieces tagged "continue:" are
 * appended to a per-key buffer held in a concurrent map, and a "finish:" piece appends the last
 * part and returns the joined text. When a key's buffer is first created, a delayed message
 * carrying the key and that buffer is posted to a main-looper handler, which discards the buffer
 * if it is still pending.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PromptMessageAccumulator {
    private static Map<String, StringBuffer> pendingBuffers = new ConcurrentHashMap<String, StringBuffer>();
    private static Handler sHandler = new TimeoutHandler(Looper.getMainLooper());

    // Collects "continue:" parts per key until a "finish:" part arrives; unfinished parts are dropped after 10 s
    public static String accumulateMessage(String key, String command, String message) {
        // Empty or null commands and commands with any other prefix return the literal "return"; a
        // "continue:" piece returns "" to signal that nothing is complete yet.
        if (TextUtils.isEmpty(command)) {
            return "return";
        }
        if (command.startsWith("continue:")) {
            StringBuffer buffer = pendingBuffers.get(key);
            if (buffer == null) {
                buffer = new StringBuffer();
                pendingBuffers.put(key, buffer);
                // The timer starts only when the buffer is created; later pieces do not restart
                // it, so the limit counts from the first piece.
                Message obtainMessage = sHandler.obtainMessage(10001,
                        new AbstractMap.SimpleEntry<String, StringBuffer>(key, buffer));
                sHandler.sendMessageDelayed(obtainMessage, 10000L);
            }
            buffer.append(message);
            return "";
        } else if (command.startsWith("finish:")) {
            StringBuffer buffer2 = pendingBuffers.get(key);
            // With no pending buffer, the "finish:" piece is returned alone. For example,
            // "continue:" with "ab" and then "finish:" with "cd" under the same key returns
            // "abcd".
            if (buffer2 != null) {
                buffer2.append(message);
                message = buffer2.toString();
                // The pending timeout message is left queued; when it fires, its conditional
                // remove finds no matching entry and does nothing.
                pendingBuffers.remove(key);
            }
            return message;
        } else {
            return "return";
        }
    }

    static final class TimeoutHandler extends Handler {
        TimeoutHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                return;
            }
            int what = message.what;
            // Only messages with what 10001 whose payload is a map entry are acted on; others are
            // ignored.
            if (message.what == 10001 && message.obj instanceof Map.Entry) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) message.obj;
                // Removes the key only while it still holds this timeout's own buffer.
                PromptMessageAccumulator.pendingBuffers.remove(entry.getKey(), entry.getValue());
            }
        }
    }
}
