/*
 * Base service that fills the shared AppGlobals fields when it is the first component created and,
 * if a subclass opts in, registers a receiver that unpacks the "KEY_EVENT" Event extra for
 * onEventReceived. onStartCommand ignores its intent and returns START_NOT_STICKY. Once onDestroy
 * has run, the receiver ignores further broadcasts.
 */
package com.huawei.perrier.ota.base.ui;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cafebabe.ReceiverHelper;
import cafebabe.AppGlobals;

import com.huawei.perrier.ota.base.event.Event;

/**
 * The Service class is used to inherit the project ota.
 */
public abstract class BaseService extends Service {
    private boolean running = true;

    /**
     * Becomes true only in onDestroy; the receiver checks it through isStopped.
     */
    private boolean stopped = false;

    /**
     * Receiver for broadcast events.
     */
    private final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (isStopped()) {
                return;
            }
            if (intent != null) {
                Event event = (Event) intent.getSerializableExtra("KEY_EVENT");
                if (event != null) {
                    onEventReceived(event);
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        if (AppGlobals.application == null) {
            AppGlobals.application = (Application) this.getApplicationContext();
            AppGlobals.appContext = AppGlobals.application;
            AppGlobals.context = AppGlobals.application;
            AppGlobals.enabled = true;
        }
        // No registration flag is kept: onDestroy unregisters whenever this returns true, so the
        // override's result must stay the same for the service's whole life.
        if (shouldRegisterReceiver()) {
            ReceiverHelper.register(eventReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not recreate the service after killing its
        // process unless a new start request arrives.
        return START_NOT_STICKY;
    }

    /**
     * handle received broadcast event
     *
     * @param event received broadcast
     */
    public void onEventReceived(Event event) {
    }

    /**
     * Checks if is stopped.
     *
     * @return true, if is stopped
     */
    public boolean isStopped() {
        return stopped;
    }

    protected boolean shouldRegisterReceiver() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (shouldRegisterReceiver()) {
            ReceiverHelper.unregister(eventReceiver);
        }
        super.onDestroy();
        // Set after super.onDestroy, so broadcasts already queued before this line still reach
        // onEventReceived.
        stopped = true;
        running = false;
    }
}
