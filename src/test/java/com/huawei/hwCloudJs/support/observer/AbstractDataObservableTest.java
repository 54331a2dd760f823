package com.huawei.hwCloudJs.support.observer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * A receiver that unregisters itself while a payload is dispatched must not keep the payload from
 * the receivers after it.
 */
public class AbstractDataObservableTest {
    @Test
    public void selfUnregisteringReceiverDoesNotStarveOthers() {
        final AbstractDataObservable<DataPayload> observable = new AbstractDataObservable<DataPayload>() {
        };
        final List<String> heard = new ArrayList<>();
        observable.register(new DataReceiver<DataPayload>() {
            @Override
            public boolean onReceive(DataPayload payload) {
                heard.add("first");
                observable.unregister(this);
                return true;
            }
        });
        observable.register(new DataReceiver<DataPayload>() {
            @Override
            public boolean onReceive(DataPayload payload) {
                heard.add("second");
                return true;
            }
        });

        observable.dispatch(new DataPayload() {
        });

        assertEquals(2, heard.size());
        assertEquals("second", heard.get(1));
    }
}
