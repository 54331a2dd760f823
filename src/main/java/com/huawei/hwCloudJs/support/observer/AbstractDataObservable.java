package com.huawei.hwCloudJs.support.observer;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDataObservable<T extends DataPayload> implements DataObserver<T> {
    private final List<DataReceiver<T>> receivers = new ArrayList<>();

    @Override
    public void register(DataReceiver<T> dataReceiver) {
        // Null and already-registered receivers are ignored, so each receiver is held at most
        // once.
        synchronized (this.receivers) {
            if (dataReceiver != null) {
                if (!this.receivers.contains(dataReceiver)) {
                    this.receivers.add(dataReceiver);
                }
            }
        }
    }

    @Override
    public void unregister(DataReceiver<T> dataReceiver) {
        synchronized (this.receivers) {
            this.receivers.remove(dataReceiver);
        }
    }

    /**
     * Delivers the data to all receivers and drops those whose onReceive returns false.
     */
    @Override
    public void dispatch(T data) {
        // Receivers run under the lock over a copy of the list, so an onReceive that registers or
        // unregisters on this observable from the same thread does not disturb the iteration.
        synchronized (this.receivers) {
            List arrayList = new ArrayList<>();
            for (DataReceiver<T> dataReceiver : new ArrayList<>(this.receivers)) {
                if (!dataReceiver.onReceive(data)) {
                    // Removal waits until after the loop, so the receivers are removed together in
                    // one step.
                    arrayList.add(dataReceiver);
                }
            }
            if (arrayList.size() > 0) {
                this.receivers.removeAll(arrayList);
            }
        }
    }
}
