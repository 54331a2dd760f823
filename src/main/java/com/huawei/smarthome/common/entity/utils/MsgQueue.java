/*
 * Runs its own named thread that hands queued android.os.Message objects to their targets one at a
 * time. The constructor starts the thread at once. put adds messages up to a cap of 100. After
 * each dispatch the thread waits on a shared lock until notifyNextMsg is called, so callers must
 * signal after each message is handled. setRunning(false) stops the loop only once the thread
 * wakes and checks the flag again.
 */
package com.huawei.smarthome.common.entity.utils;

import android.os.Message;

import cafebabe.Logger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Message Queue
 *
 */
public class MsgQueue extends Thread {
    private static final String TAG = MsgQueue.class.getSimpleName();
    /**
     * LOCK is static, so it is shared by all instances of this class.
     */
    private static final Object LOCK = new Object();

    /**
     * Maximum number of message
     */
    private static final int MAX_MSG_NUM = 100;

    private BlockingQueue<Message> mQueue = new ArrayBlockingQueue<>(MAX_MSG_NUM);

    /**
     * The field is volatile so the worker thread sees changes made by setRunning from other
     * threads.
     */
    private volatile boolean mIsRunning;

    /**
     * Passing false still starts the thread, but its loop body never runs.
     */
    public MsgQueue(boolean status) {
        mIsRunning = status;

        super.setName(TAG);
        start();
    }

    /**
     * set running state
     *
     * @param isRunning boolean
     */
    public void setRunning(boolean isRunning) {
        synchronized (LOCK) {
            mIsRunning = isRunning;
        }
    }

    @Override
    public void run() {
        while (mIsRunning) {
            // Blocks until a message arrives; an interrupt yields null, which is not dispatched.
            Message msg = take();
            synchronized (LOCK) {
                if (msg != null) {
                    msg.sendToTarget();
                }

                try {
                    // Waits after every pass, including one with a null message, until
                    // notifyNextMsg wakes it.
                    LOCK.wait();
                } catch (InterruptedException e) {
                    Logger.printError(true, TAG, "interrupt exception");
                }
            }
        }
    }

    private Message take() {
        Message msg = null;
        try {
            msg = mQueue.take();
        } catch (InterruptedException e) {
            Logger.printError(true, TAG, "interrupt exception");
        }
        return msg;
    }

    /**
     * put a message into the queue
     *
     * @param msg Message
     */
    public void put(Message msg) {
        try {
            // When 100 messages are already queued, the new message is logged and dropped. add can
            // still throw if another thread filled the queue after the size check, and the catch
            // below logs that.
            if (mQueue.size() < MAX_MSG_NUM) {
                mQueue.add(msg);
            } else {
                Logger.printError(true, TAG, "message queue msg max num= ", MAX_MSG_NUM);
            }
        } catch (IllegalStateException queueException) {
            Logger.printError(true, TAG, "illegal state exception");
        }
    }

    /**
     * notify message handler to process next message
     */
    public void notifyNextMsg() {
        synchronized (LOCK) {
            // Because the lock is static, this wakes the waiting threads of every instance, not
            // only this one.
            LOCK.notifyAll();
        }
    }
}
