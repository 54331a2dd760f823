package com.huawei.perrier.ota.spp.protocol;

import cafebabe.ManagerFacade;
import cafebabe.ProfileStore;

import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.main.AppParseDataHandleHelper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test stand-in for the glasses' SPP link: always connected (state 3); keeps the app-layer payload of
 * every single frame written, and feeds the glasses' answers into the app's own parser.
 */
public final class FakeSppLink extends ProfileStore {
    public final List<byte[]> sent = new CopyOnWriteArrayList<>();

    public static FakeSppLink install() {
        FakeSppLink link = new FakeSppLink();
        ManagerFacade.manager = link;
        DataHandleHelper.getInstance().startExecutors();
        return link;
    }

    /** Takes the link away again and drops queued commands, so later tests start unconnected. */
    public static void uninstall() {
        ManagerFacade.manager = null;
        SPPClientManager.sppService = null;
        ProtocolAPI.getInstance().clearQueue();
    }

    /** Waits for the writer thread and returns the last payload sent (frame without head, length, flag, CRC). */
    public byte[] lastSent() throws InterruptedException {
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
        return sent.get(sent.size() - 1);
    }

    public void answer(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        AppParseDataHandleHelper.getInstance().parseData(data);
    }

    @Override
    public void write(byte[] frame) {
        sent.add(Arrays.copyOfRange(frame, 4, frame.length - 2));
    }

    @Override
    public int getConnectState() {
        return 3;
    }

    @Override
    public void disconnectDevice() {
    }

    @Override
    public boolean connectDevice(String address) {
        return true;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean connectDeviceAcl(String address) {
        return true;
    }
}
