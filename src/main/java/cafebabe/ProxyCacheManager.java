/*
 * Shares one caching proxy task for a single URL among several clients and forwards cache progress
 * to registered listeners on the main thread. initProxy lazily builds the task from an HTTP source
 * and a cache file derived from the URL, and reuses it while it exists. release lowers clientCount
 * and, at zero or below, shuts the task down and clears it, so a later initProxy builds a fresh
 * one. clientCount is public, and nothing in this class increments it.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProxyCacheManager {
    /**
     * Number of active users of proxyCache; release stops the task when this reaches zero or
     * below.
     */
    public final AtomicInteger clientCount = new AtomicInteger(0);

    public volatile CacheStreamTask proxyCache;

    private final ProgressListener2 listenerHandler;

    private final List<ProgressListener2> listeners = new CopyOnWriteArrayList();
    private final StorageBundle config;
    private final String url;

    public ProxyCacheManager(String url2, StorageBundle storageBundle) {
        // throw null raises a NullPointerException, so a null URL or a null storage bundle aborts
        // construction.
        if (url2 == null) {
            throw null;
        }
        this.url = (String) url2;
        if (storageBundle != null) {
            this.config = (StorageBundle) storageBundle;
            // The handler is given the same listeners list instance, so listeners added later to
            // this manager still receive progress.
            this.listenerHandler = new CacheProgressHandler(url2, this.listeners);

            return;

        }
        throw null;

    }

    /**
     * synchronized together with release, so building the task and tearing it down cannot
     * interleave. If a task already exists, it is kept unchanged.
     */
    public final synchronized void initProxy() throws ProxyCacheException {
        CacheStreamTask cacheStreamTask;
        if (this.proxyCache == null) {
            String str = this.url;
            ConfigStore configStore = this.config.writer;
            HeaderProvider headerProvider = this.config.indexer;
            SslConfigurator sslConfigurator = this.config.listener;
            HttpSource httpSource = new HttpSource(str, configStore, headerProvider, sslConfigurator);
            StorageBundle storageBundle = this.config;
            String str2 = this.url;
            FileDeleter fileDeleter = storageBundle.dbHelper;
            // The cache file lives in the bundle's cacheDirectory, named by the bundle's
            // FileDeleter from the URL, so the same URL maps to the same file.
            String str3 = fileDeleter.getFileName(str2);
            CacheEntry cacheEntry = new CacheEntry(new File(storageBundle.cacheDirectory, str3), this.config.reader);
            cacheStreamTask = new CacheStreamTask(httpSource, cacheEntry);
            // Progress from this task goes to the main-thread handler rather than straight to the
            // listeners.
            cacheStreamTask.listener = this.listenerHandler;
        } else {
            cacheStreamTask = this.proxyCache;
        }
        this.proxyCache = cacheStreamTask;

    }

    // Shuts the shared proxy down once the last client has finished.
    public final synchronized void release() {
        // Shutdown happens only when the count drops to zero or below; earlier releases only
        // decrement it.
        if (this.clientCount.decrementAndGet() <= 0) {
            ProxyCacheBase cacheStreamTask = this.proxyCache;
            synchronized (cacheStreamTask.lock) {
                Logger4 logger4 = ProxyCacheBase.logger;
                Object[] objArr = {"Shutdown proxy for " + cacheStreamTask.url};
                if (logger4.enabled) {
                    // The log arguments are joined only when the logger is enabled.
                    Logger4.joinArgs(objArr);
                }
                try {
                    // Done under the task's own lock: the stopped flag is set first, then the
                    // worker thread is interrupted, then the server is closed. A close failure
                    // goes to ProxyCacheBase.onError instead of propagating.
                    cacheStreamTask.stopped = true;
                    if (cacheStreamTask.workerThread != null) {
                        cacheStreamTask.workerThread.interrupt();
                    }
                    cacheStreamTask.server.close();
                } catch (ProxyCacheException e) {
                    ProxyCacheBase.onError(e);
                }
            }
            // Clearing the reference makes the next initProxy build a new task instead of reusing
            // the stopped one.
            this.proxyCache = null;
        }

    }


    // Delivers cache progress to all listeners on the main thread.
    static final class CacheProgressHandler extends Handler implements ProgressListener2 {
        private final String url;
        private final List<ProgressListener2> listeners;

        public CacheProgressHandler(String str, List<ProgressListener2> list) {
            super(Looper.getMainLooper());
            this.url = str;
            this.listeners = list;

        }

        @Override
        public final void onCacheAvailable(File file, int i) {
            Message obtainMessage = obtainMessage();
            // The int goes in arg1 and the file in obj; handleMessage unpacks them in that same
            // layout.
            obtainMessage.arg1 = i;
            obtainMessage.obj = file;
            sendMessage(obtainMessage);

        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            // The list is a CopyOnWriteArrayList, so listeners added or removed while this loop
            // runs do not break the iteration.
            for (ProgressListener2 progressListener2 : this.listeners) {
                progressListener2.onCacheAvailable((File) message.obj, message.arg1);
            }
        }
    }
}
