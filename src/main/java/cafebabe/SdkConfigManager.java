/*
 * Loads remote SDK configuration once per process and notifies a CompletionCallback2 on the main
 * thread when it is ready. init moves the state from NONE or ERROR to INIT and sends a message to
 * a ConfigHandler on its own HandlerThread. The handler starts a DomainFileDownloader whose
 * callback parses the JSON into the registered config objects. A parse that matches a key sets
 * DONE and shuts the thread down, so later init calls only post the completion; an empty or
 * unparsable result sets ERROR, so the next init tries again.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigManager {
    static final String TAG = SdkConfigManager.class.getSimpleName();

    /**
     * Written both from init and from the download callback thread, hence volatile; it holds one
     * of the STATE_ constants below.
     */
    volatile int state = STATE_NONE;

    /**
     * Registered config objects, keyed by the top-level JSON name they are parsed from; the parser
     * handles only "ConfigUrl".
     */
    public ConcurrentHashMap<String, BaseConfig2> configs =
            new ConcurrentHashMap<>(4);

    /**
     * Only the latest listener is kept: an init call during INIT replaces it, and the completion
     * then goes to the replacement.
     */
    CompletionCallback2 configListener;

    /**
     * Created together with the HandlerThread on demand and cleared after a DONE parse; after
     * ERROR it is kept and reused by the next init.
     */
    ConfigHandler initHandler;

    /**
     * Bound to the main looper, so every onComplete runs on the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    HandlerThread handlerThread;

    private SdkConfigManager() {
        // Registers the single entry the parser recognises; handleMessage does nothing while
        // configs is empty.
        configs.put("ConfigUrl", new ConfigUrl());
    }

    /**
     * Holder.instance is created when getInstance first loads Holder, and class initialisation
     * makes that creation thread-safe.
     */
    public static SdkConfigManager getInstance() {
        return Holder.instance;
    }

    public synchronized void init(CompletionCallback2 listener) {
        Logger2.debug("check config info.");
        this.configListener = listener;

        // State is read once so the branches act on one value. Because init is synchronized, two
        // init calls cannot both start a download.
        int currentState = state;
        if (currentState == STATE_NONE || currentState == STATE_ERROR) {
            if (initHandler == null) {
                Logger2.debug("init background process");
                this.handlerThread = new HandlerThread("SdkConfigManager_init_config");
                // start has to come before getLooper, which waits until the thread's looper
                // exists.
                this.handlerThread.start();
                initHandler = new ConfigHandler(handlerThread.getLooper(), this);
            }
            Logger2.debug("start background process.");
            if (initHandler != null) {
                state = STATE_INIT;
                // State moves to INIT before the message is queued, so an init that arrives before
                // the download ends only logs.
                initHandler.sendEmptyMessage(CONFIG_HANDLE_MSG);
            }
        } else if (currentState == STATE_INIT) {
            Logger2.debug("init config info.");
        } else if (currentState == STATE_DONE) {
            Logger2.debug("init config finish.");
            // Already loaded, so the listener is notified right away, posted to the main thread
            // like the normal completion.
            final CompletionCallback2 cb = listener;
            mainHandler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            cb.onComplete();
                        }
                    });
        }
    }

    static final class ConfigHandler extends Handler {
        /**
         * A weak reference keeps the handler from holding the manager alive; if the manager is
         * gone, the message is dropped.
         */
        private WeakReference<SdkConfigManager> configManagerRef;

        ConfigHandler(Looper looper, SdkConfigManager initHandler) {
            super(looper);
            this.configManagerRef = new WeakReference<>(initHandler);
        }

        @Override
        public void handleMessage(Message msg) {
            SdkConfigManager manager = configManagerRef.get();
            if (manager == null) {
                return;
            }

            // Without an application context the method returns and state is left as INIT.
            if (msg.what == CONFIG_HANDLE_MSG && !manager.configs.isEmpty()) {
                Context context = AppContextHolder.getAppContext();
                if (context == null) {
                    return;
                }

                final SdkConfigManager finalManager = manager;
                // Each message gets a new downloader, so its retry count starts fresh for every
                // attempt.
                DomainFileDownloader downloader = new DomainFileDownloader();
                // Both methods parse identically. onSuccess carries the downloaded text, or the
                // cached copy after a failed request; onFailure carries an empty string.
                ResultCallback8 callback = new ResultCallback8() {
                    @Override
                    public void onFailure(String configString) {
                        // An empty string, also sent after all retries fail, sets ERROR without
                        // notifying, so the next init starts a fresh download.
                        if (TextUtils.isEmpty(configString)) {
                            finalManager.state = STATE_ERROR;
                            Logger2.warn(TAG, "configString is empty");
                        } else {
                            try {
                                // Parse example: {"ConfigUrl":{...}} matches the registered key,
                                // its object goes to parseFrom and state becomes DONE. A document
                                // with no registered key leaves state unchanged, but the listener
                                // is still notified below.
                                JSONObject jsonObject = new JSONObject(configString);
                                for (String regKey : finalManager.configs.keySet()) {
                                    if (jsonObject.has(regKey)) {
                                        // getJSONObject throws JSONException when the value is not
                                        // an object; the catch then sets ERROR.
                                        JSONObject obj = jsonObject.getJSONObject(regKey);

                                        switch (regKey) {
                                            case "ConfigUrl":
                                                ServerUrlConfig o = null;
                                                BaseConfig2 baseConfig = finalManager.configs.get(regKey);
                                                // The entry is parsed in place only when it is a
                                                // ServerUrlConfig; any other type is logged and left
                                                // as it is.
                                                if (baseConfig instanceof ServerUrlConfig) {
                                                    o = (ServerUrlConfig) baseConfig;
                                                } else {
                                                    Logger2.warn(TAG, "parser config, get config fail");
                                                }

                                                if (o != null) {
                                                    o.parseFrom(obj);
                                                    finalManager.configs.put(regKey, o);
                                                }
                                                break;
                                            default:
                                                // not implement
                                        }

                                        // Set for each matched key, so one match is enough for
                                        // DONE.
                                        finalManager.state = STATE_DONE;
                                    }
                                }

                                Logger2.debug("init config finish.");
                                // Read at completion time, so a listener swapped in by a later
                                // init call is the one notified.
                                final CompletionCallback2 cb = finalManager.configListener;
                                if (cb != null) {
                                    finalManager.mainHandler.post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    cb.onComplete();
                                                }
                                            });
                                }
                                // After DONE the pending messages are removed and the thread
                                // quits; init never restarts it, because its DONE branch only
                                // posts the callback.
                                if (finalManager.state == STATE_DONE) {
                                    if (finalManager.initHandler != null) {
                                        finalManager.initHandler.removeMessages(CONFIG_HANDLE_MSG);
                                        finalManager.initHandler = null;
                                    }
                                    if (finalManager.handlerThread != null) {
                                        finalManager.handlerThread.quitSafely();
                                        finalManager.handlerThread = null;
                                    }
                                }
                            } catch (JSONException e) {
                                // ERROR lets the next init queue a new message on the handler kept
                                // from this attempt.
                                finalManager.state = STATE_ERROR;
                                Logger2.error(TAG, "parser config json error.");
                            }
                        }
                        Logger2.info(TAG, "netConfigString success");
                    }

                    @Override
                    public void onSuccess(String configString) {
                        // Handled exactly as in onFailure; only the final log text differs.
                        if (TextUtils.isEmpty(configString)) {
                            finalManager.state = STATE_ERROR;
                            Logger2.warn(TAG, "configString is empty");
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(configString);
                                for (String regKey : finalManager.configs.keySet()) {
                                    if (jsonObject.has(regKey)) {
                                        JSONObject obj = jsonObject.getJSONObject(regKey);

                                        switch (regKey) {
                                            case "ConfigUrl":
                                                ServerUrlConfig o = null;
                                                BaseConfig2 baseConfig = finalManager.configs.get(regKey);
                                                if (baseConfig instanceof ServerUrlConfig) {
                                                    o = (ServerUrlConfig) baseConfig;
                                                } else {
                                                    Logger2.warn(TAG, "parser config, get config fail");
                                                }

                                                if (o != null) {
                                                    o.parseFrom(obj);
                                                    finalManager.configs.put(regKey, o);
                                                }
                                                break;
                                            default:
                                                // not implement
                                        }

                                        finalManager.state = STATE_DONE;
                                    }
                                }

                                Logger2.debug("init config finish.");
                                final CompletionCallback2 cb = finalManager.configListener;
                                if (cb != null) {
                                    finalManager.mainHandler.post(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    cb.onComplete();
                                                }
                                            });
                                }
                                if (finalManager.state == STATE_DONE) {
                                    if (finalManager.initHandler != null) {
                                        finalManager.initHandler.removeMessages(CONFIG_HANDLE_MSG);
                                        finalManager.initHandler = null;
                                    }
                                    if (finalManager.handlerThread != null) {
                                        finalManager.handlerThread.quitSafely();
                                        finalManager.handlerThread = null;
                                    }
                                }
                            } catch (JSONException e) {
                                finalManager.state = STATE_ERROR;
                                Logger2.error(TAG, "parser config json error.");
                            }
                        }
                        Logger2.info(TAG, "localCache success");
                    }
                };

                downloader.mContext = context;
                downloader.callback = callback;
                downloader.downloadFile();
            }
        }
    }

    static final int STATE_NONE = 0;
    static final int STATE_INIT = 1;
    static final int STATE_DONE = 2;
    static final int STATE_ERROR = 3;
    /**
     * The message code that init queues and the completion removes; handleMessage ignores every
     * other code.
     */
    static final int CONFIG_HANDLE_MSG = 1004;

    /**
     * Initialisation-on-demand holder for the singleton.
     */
    static final class Holder {
        static final SdkConfigManager instance =
                new SdkConfigManager();
    }
}
