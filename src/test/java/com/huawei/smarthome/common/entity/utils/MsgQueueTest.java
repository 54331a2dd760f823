package com.huawei.smarthome.common.entity.utils;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With no request queued, a finished request's hand-off (running again, notify the next message)
 * returns at once instead of waiting for the next request.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgQueueTest {
    @Test
    public void notifyOnEmptyQueueDoesNotBlock() throws Exception {
        MsgQueue queue = new MsgQueue(true);
        // Lets the worker reach its wait for a message.
        Thread.sleep(200L);
        Thread caller = new Thread(() -> {
            queue.setRunning(true);
            queue.notifyNextMsg();
        });
        caller.setDaemon(true);
        caller.start();
        caller.join(2000L);
        assertFalse(caller.isAlive());
    }
}
