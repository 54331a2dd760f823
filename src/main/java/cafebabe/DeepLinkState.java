/*
 * Holds process-wide flags that record whether and how the app was opened through a link, kept in
 * one lazily created instance. Callers set the public boolean fields directly. hasDeepLink reports
 * whether any of the nine flags is set, and resetDeepLinkState logs the reset and clears all of
 * them.
 */
package cafebabe;

/**
 * DeepLinkState
 */
public class DeepLinkState {
    private static final String TAG = DeepLinkState.class.getSimpleName();

    /**
     * Guards only the creation of the single instance, not the flag fields.
     */
    private static final Object LOCK = new Object();

    // instance
    private static volatile DeepLinkState instance;

    public boolean launchFromLink;

    public boolean deferredLink;

    public boolean externalLink;

    public boolean pushLink;

    public boolean qrLink;

    public boolean shareLink;

    public boolean linkPending;

    public boolean widgetLink;

    public boolean notificationLink;

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from building two instances.
     */
    public static DeepLinkState getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeepLinkState();
                }
            }
        }

        return instance;
    }

    public final boolean hasDeepLink() {
        // True if any one of the nine flags is set; hasAnyLinkFlag covers the seven not tested
        // here.
        return this.launchFromLink || this.deferredLink || hasAnyLinkFlag();
    }

    private boolean hasAnyLinkFlag() {
        if (notificationLink) {
            return true;
        }
        if (qrLink) {
            return true;
        }
        if (shareLink) {
            return true;
        }
        if (widgetLink) {
            return true;
        }
        if (pushLink) {
            return true;
        }
        if (linkPending) {
            return true;
        }
        if (externalLink) {
            return true;
        }
        return false;
    }

    /**
     * reset DeepLinkState
     */
    public final void resetDeepLinkState() {
        String tag = TAG;
        Object[] messages = {"resetDeepLinkState"};
        Logger.writeLog(tag, Logger.join(messages, "|"));
        Logger.printInfo(tag, messages);
        // Clears exactly the flags that hasDeepLink reads, so hasDeepLink returns false right
        // after this call.
        linkPending = false;
        launchFromLink = false;
        pushLink = false;
        qrLink = false;
        shareLink = false;
        widgetLink = false;
        notificationLink = false;
        deferredLink = false;
        externalLink = false;
    }
}
