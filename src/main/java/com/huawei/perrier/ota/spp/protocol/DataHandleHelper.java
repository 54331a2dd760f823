/*
 * Routes incoming Bluetooth chunks by their first byte and queues outgoing frames. Writes and
 * reads each use a single-thread executor, so each direction keeps its order. A chunk starting
 * with 0x5a is cut into whole frames by splitFrames, which fills the shared packets list and
 * returns any trailing partial frame. That remainder is kept in pending and prepended to the next
 * chunk. startExecutors must run before writeData or onDataReceived, because both hand work to the
 * executors it creates. getInstance returns one shared instance, and the public methods
 * synchronize on it.
 */
package com.huawei.perrier.ota.spp.protocol;

import cafebabe.CcmpDataHandler;
import cafebabe.ManagerFacade;
import cafebabe.PacketDataHandler;
import cafebabe.Logger5;
import cafebabe.ByteUtil2;

import com.huawei.perrier.ota.spp.protocol.main.LinkDataHandleHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据处理类
 */
public class DataHandleHelper {

    private boolean enabled = true;

    /**
     * 帧缓存集合
     */
    private ArrayList<byte[]> packets = new ArrayList<>();

    /**
     * 未处理完的剩余数据
     */
    private byte[] pending = null;

    private DataHandleHelper() {

    }

    /**
     * 分割数据帧
     *
     * @param data 需要分割的数据
     * @return 未处理完的剩余数据，没有时为 null
     */
    private byte[] splitFrames(byte[] data) {
        // A chunk of four bytes or fewer, or one shorter than the length it declares, is returned
        // whole as the remainder to wait for more bytes. Only the first frame's 0x5a header was
        // checked by the caller.
        if (data.length > 4) {
            // The two length bytes count everything after the 5 bytes of header, length, flag and
            // CRC bytes as built by buildFrames. For example, a field of 10 gives a 15-byte frame;
            // a 20-byte chunk then yields one frame, and the recursion handles the 5 bytes left
            // over.
            int length = ByteUtil2.bytesToInt(data[1], data[2]) + 5;
            if (length == data.length){
                packets.add(data);
                return null;
            }else if (length < data.length){
                byte[] readyBytes = Arrays.copyOfRange(data, 0, length);
                packets.add(readyBytes);
                byte[] copyBytes = Arrays.copyOfRange(data, length, data.length);
                return splitFrames(copyBytes);
            }
        }
        // Returns a copy, so pending does not share the caller's array.
        return data.clone();
    }

    public static DataHandleHelper getInstance() {
        return Singleton.SINGLETON.getSingleTon();
    }

    /**
     * The enum constant creates exactly one instance when the enum is initialised, and getInstance
     * always hands back that instance.
     */
    public enum Singleton {
        SINGLETON;

        private DataHandleHelper singleton;

        Singleton() {
            singleton = new DataHandleHelper();
        }

        public final DataHandleHelper getSingleTon() {
            return singleton;
        }
    }

    // 发送数据
    private ExecutorService writeExecutor;
    // 接收数据
    private ExecutorService readExecutor;

    /**
     * 批量发送数据，每一帧交给发送线程发送
     *
     * @param datas 需要发送的帧数据的集合
     * @return 是否已交给发送线程
     */
    public synchronized final boolean writeDataList(final List<byte[]> datas) {
        if (datas == null || datas.isEmpty()) {
            Logger5.error("DataHandleHelper", "writeData null == datas or datas.size == 0");
            return false;
        }
        // A status below 3 is treated as no device connected. writeData checks it again for each
        // frame, so the status can still stop part of a batch.
        if (ManagerFacade.getStatus() < 3) {
            Logger5.error("writeData error! No device connected!");
            return false;
        }
        for (int i = 0; i < datas.size(); i++) {
            writeData(datas.get(i));
        }
        return true;
    }

    /**
     * The frame is only queued here. The write happens later on the single write thread in call
     * order, and true means it was queued, not that it was sent.
     */
    public synchronized final boolean writeData(final byte[] data) {
        if (data == null) {
            Logger5.error("DataHandleHelper", "writeData null == data");
            return false;
        }
        if (ManagerFacade.getStatus() < 3) {
            Logger5.error("writeData error! No device connected!");
            return false;
        }
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ManagerFacade.manager.write(data);
            }
        });
        return true;
    }

    /**
     * 启动读取以及写入数据的线程
     */
    public synchronized final void startExecutors() {
        // Each call replaces the executors without shutting the old ones down. After
        // stopExecutors, new tasks are rejected until this runs again.
        writeExecutor = Executors.newSingleThreadExecutor();
        readExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * 关闭读取以及写入数据的线程
     *
     */
    public synchronized final void stopExecutors() {
        writeExecutor.shutdown();
        readExecutor.shutdown();
    }

    /**
     * Drops a partial frame left over from an earlier link.
     */
    public synchronized final void clearPending() {
        pending = null;
    }

    /**
     * 从蓝牙接收数据
     *
     * @param data 接收到的帧数据
     * @param mac  数据来源标识，只处理 "CLIENT"
     */
    public synchronized final void onDataReceived(final byte[] data, String mac) {
        // Data from any source other than "CLIENT" is ignored without logging.
        if ("CLIENT".equals(mac)) {
            // A partial frame left from the previous chunk is joined in front of this one, and the
            // combined bytes are routed again by their first byte.
            if (pending != null) {
                byte[] joined = ByteUtil2.concatBytes(pending, data);
                pending = null;
                onDataReceived(joined, "CLIENT");
                return;
            }
            if (data[0] == 0x7f) {
                readExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        CcmpDataHandler.handleCcmpData(data);
                    }
                });
            } else if (data[0] == 0x5a) {
                // packets is cleared before each split, so it holds only this chunk's frames. Each
                // runnable captures its own frame array, so clearing the list on a later call does
                // not affect queued work.
                packets.clear();
                pending = splitFrames(data);
                // Frames go to the single read thread in arrival order, which the stateful
                // reassembly in LinkDataHandleHelper relies on.
                for (final byte[] bytes : packets) {
                    readExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            LinkDataHandleHelper.getInstance().receiveFrame(bytes);
                        }
                    });
                }
            } else if (data[0] == (byte) 0x8a || data[0] == (byte) 0x89) {
                readExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        PacketDataHandler.handleData(data);
                    }
                });
            } else {
                // With no pending frame, a chunk with any other first byte is dropped. (A pending
                // frame is joined at the top of this method.)
                if (pending != null) {
                    onDataReceived(ByteUtil2.concatBytes(pending, data), "CLIENT");
                }
            }
        }
    }
}
