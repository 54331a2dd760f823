/*
 * Stand-in for the smart-cloud SDK Bluetooth service: runs Bluetooth requests one at a time.
 * Its users call the members by these names: d is the running request, h the callback,
 * j the client configuration descriptor, a(request) queues a request, a(address, type, success)
 * ends the running one, a(device) drops a device's requests, a() and b() report Bluetooth off or
 * LE unsupported. Device radios are not rebuilt on this machine: the requests are only queued.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.core;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.IBinder;

import app.ble.gatt.BleCallback;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;
import java.util.UUID;

public class BleService extends Service {
    public static final UUID j = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public BleCallback h;
    public volatile BleRequest d;
    private final Queue<BleRequest> queue = new ArrayDeque<>();
    private volatile boolean available = true;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public synchronized void a(BleRequest request) {
        if (request == null || !available) {
            return;
        }
        if (d == null) {
            d = request;
        } else {
            queue.add(request);
        }
    }

    public synchronized void a(String address, BleRequest.RequestType type, boolean success) {
        if (d != null && d.a == type) {
            d = queue.poll();
        }
    }

    public synchronized void a(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        Iterator<BleRequest> iterator = queue.iterator();
        while (iterator.hasNext()) {
            if (device.getAddress().equals(iterator.next().address)) {
                iterator.remove();
            }
        }
        if (d != null && device.getAddress().equals(d.address)) {
            d = queue.poll();
        }
    }

    /**
     * Bluetooth is off or missing: drops every request.
     */
    public synchronized void a() {
        available = false;
        queue.clear();
        d = null;
    }

    /**
     * Bluetooth LE is not supported: drops every request.
     */
    public synchronized void b() {
        a();
    }
}
