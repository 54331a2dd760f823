/*
 * Base activity that styles the window before the superclass onCreate runs and fills the shared
 * AppGlobals fields once for the whole process. It also creates a handler for delayed work and,
 * when a subclass opts in, registers a receiver that unpacks an Event extra and passes it to
 * onEventReceived. onDestroy undoes the registration and clears the handler, after which
 * postDelayedSafely returns false. startActivityForResult drops a repeated launch of the same
 * target within 500 ms.
 */
package com.huawei.perrier.ota.base.ui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cafebabe.DeviceOperationHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger5;
import cafebabe.WindowStyleHelper;
import cafebabe.AppGlobals;
import cafebabe.StatusBarHelper;
import cafebabe.ReceiverHelper;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The Activity class is used to inherit the project ota.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Log tag passed to Logger5 by initDisplayMode.
     */
    private static String TAG = "BaseActivity";

    /**
     * The activity active
     */
    private boolean isActive = true;

    /**
     * The activity is need destroyed
     */
    boolean isDestroyed = false;

    /**
     * Component class name or action of the latest launch attempt; it is overwritten even when
     * that attempt was suppressed.
     */
    private String lastLaunchTarget;

    /**
     * SystemClock.uptimeMillis of that attempt, so the 500 ms window ignores wall-clock changes.
     */
    private long lastLaunchTime;

    /**
     * Created in onCreate and nulled in onDestroy; while null, postDelayedSafely refuses to post.
     */
    private Handler handler = null;

    /**
     * Set only when ReceiverHelper.register has run, so onDestroy never unregisters a receiver
     * that was never added.
     */
    private boolean receiverRegistered = false;

    /**
     * Receiver for broadcast events.
     */
    private final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive after onDestroy are dropped; onResume clears the flag again.
            if (isDestroyed) {
                return;
            }
            if (intent != null) {
                // Events travel as the serializable extra "KEY_EVENT"; an intent without it gives
                // null and is skipped.
                Event event = (Event) intent.getSerializableExtra("KEY_EVENT");
                if (event != null) {
                    onEventReceived(event);
                }
            }
        }
    };

    /**
     * Holds the activity through a WeakReference so pending messages do not keep a destroyed
     * activity reachable; the no-argument Handler constructor binds it to the Looper of the
     * creating thread, here the one running onCreate.
     */
    static final class WeakActivityHandler extends Handler {
        private final WeakReference<BaseActivity> activityRef;

        WeakActivityHandler(BaseActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Theme and window style are set before super.onCreate, because setTheme only affects
        // views inflated afterwards.
        WindowStyleHelper.getInstance();
        ForegroundOverlayHelper foregroundOverlayHelper = new ForegroundOverlayHelper();
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
            // The foreground overlay depends on matching exact simple class names, so renaming
            // either of those activities silently drops it.
            if (getClass().getSimpleName().equals("EyewearMainActivity") || getClass().getSimpleName()
                .equals("FijiMainActivity")) {
                foregroundOverlayHelper.addForeground(this);
            }
            WindowStyleHelper.applyImmersiveStyle(this);
        } else {
            // Outside that layout case, the activity uses the application's manifest theme and a
            // translucent window.
            setTheme(getApplicationInfo().theme);
            WindowStyleHelper.getInstance();
            WindowStyleHelper.applyTranslucentWindow(this);
        }
        super.onCreate(savedInstanceState);
        // Whichever activity or service is created first fills the globals; later components see a
        // non-null application and leave them unchanged.
        if (AppGlobals.application == null) {
            AppGlobals.application = (Application) getApplicationContext();
            AppGlobals.appContext = AppGlobals.application;
            AppGlobals.context = AppGlobals.application;
            AppGlobals.enabled = true;
        }
        DeviceOperationHelper.setStatusBarColor(getResources().getColor(R.color.color_white_background), this);
        initDisplayMode();
        // The handler exists only from this point on, so postDelayedSafely returns false if it is
        // called earlier.
        handler = new WeakActivityHandler(this);
        // The flag is set before registering so that onDestroy's check matches this branch.
        if (shouldRegisterReceiver()) {
            receiverRegistered = true;
            ReceiverHelper.register(eventReceiver);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void startActivityForResult(@Nullable Intent intent, int requestCode, @Nullable Bundle bundle) {
        // A null intent is dropped without calling super.
        if (intent == null) {
            return;
        }
        // An explicit intent is keyed by its component class name and an implicit one by its
        // action; with neither, the target stays null, so the intent always launches and the
        // record is left unchanged.
        String target = null;
        boolean canLaunch = true;
        if ((intent.getComponent() != null)) {
            target = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            target = intent.getAction();
        }

        // ignore a repeated launch of the same target within 500 ms
        if (target != null) {
            // Example: a first launch of target X at 10000 ms runs, but a second X at 10300 is
            // blocked because 10000 < 9800 is false. That second attempt still moves the time to
            // 10300, so X at 10700 is also blocked (10300 < 10200 is false), while X at 10900
            // passes. A gap of exactly 500 ms is still blocked.
            canLaunch = !target.equals(lastLaunchTarget) || (lastLaunchTime < SystemClock.uptimeMillis() - 500L);
            lastLaunchTarget = target;
            lastLaunchTime = SystemClock.uptimeMillis();
        }
        if (canLaunch) {
            super.startActivityForResult(intent, requestCode, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Should register receiver boolean.
     *
     * @return the boolean
     */
    protected boolean shouldRegisterReceiver() {
        // Default is no registration; a subclass returns true to get onEventReceived calls.
        // onDestroy reads the value again, so it must not change during the activity's life.
        return false;
    }

    /**
     * Execute a runnable delayed.
     *
     * @param runnable call back after a period of delayed
     * @param delay period of delayed
     * @return the result
     */
    public final boolean postDelayedSafely(Runnable runnable, long delay) {
        // Returns false before onCreate or after onDestroy; otherwise it returns
        // Handler.postDelayed's result, true when queued, with delay in milliseconds.
        if (handler == null) {
            return false;
        }

        return handler.postDelayed(runnable, delay);
    }

    /**
     * handle received broadcast event
     *
     * @param event received broadcast
     */
    public void onEventReceived(Event event) {
    }

    @Override
    public void onDestroy() {
        // Unregisters only if registration actually happened and the subclass still opts in; an
        // IllegalArgumentException from unregistering is swallowed.
        if (shouldRegisterReceiver() && receiverRegistered) {
            try {
                ReceiverHelper.unregister(eventReceiver);
            } catch (IllegalArgumentException e) {
                // ignored
            }
        }
        super.onDestroy();
        try {
            if (handler != null) {
                // Passing null removes every pending runnable and message, so delayed posts never
                // run after destroy; nulling the handler then makes postDelayedSafely refuse new
                // ones.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception ex) {
            // ignored
        }
        isDestroyed = true;
        isActive = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming clears isDestroyed, so the receiver accepts events again.
        isDestroyed = false;
        isActive = true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Wraps the window's layout params by reflection in a vendor extension class and calls its
     * setDisplaySideMode with 1. Where that class or method is absent, or any reflective step
     * fails, the error is logged under its own message and no exception leaves the method.
     */
    private void initDisplayMode() {
        try {
            String windowManagerClassString = "com.huawei.android.view.WindowManagerEx$LayoutParamsEx";
            String setDisplaySideModeMethod = "setDisplaySideMode";
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Class<?> window2ManagerClass = Class.forName(windowManagerClassString);
            Constructor<?> constructor = window2ManagerClass.getConstructor(WindowManager.LayoutParams.class);
            Object object = constructor.newInstance(layoutParams);
            Method setDisplaySideMode = window2ManagerClass.getMethod(setDisplaySideModeMethod, int.class);
            setDisplaySideMode.invoke(object, 1);
        } catch (ClassNotFoundException e) {
            Logger5.error(TAG, "initDisplayMode invalide class");
        } catch (NoSuchMethodException e) {
            Logger5.error(TAG, "initDisplayMode invalide method");
        } catch (SecurityException e) {
            Logger5.error(TAG, "initDisplayMode SecurityException");
        } catch (IllegalArgumentException e) {
            Logger5.error(TAG, "initDisplayMode invalide argument");
        } catch (InstantiationException e) {
            Logger5.error(TAG, "initDisplayMode InstantiationException");
        } catch (IllegalAccessException e) {
            Logger5.error(TAG, "initDisplayMode IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger5.error(TAG, "initDisplayMode InvocationTargetException");
        }
    }
}
