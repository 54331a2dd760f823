/*
 * Queues outgoing commands as pre-split chunks and drives their sending, and the reassembly of
 * each reply, through a small state machine whose states are looked up in mStates by keys 0 to 4.
 * Every message posted to stateHandler goes to the handle method of currentState. Message what 0
 * sends the head command's next chunk, what 1 carries received bytes from DataTransferCallback,
 * and what 2 is the response timeout posted after each send. DeviceStateCallback moves the machine
 * between idle, prepared and sending as the link reports progress, and starts sending when code 2
 * arrives with a non-empty queue. Only the queue head is in flight; it is removed when its reply
 * completes, on overflow, or when retries run out, and the next command is then started with what
 * 0.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 基于状态机设计，实际用分片机制收发数据
 *
 */
public final class DataTransferStateMachine {
    private static final String LOG_TAG = "DataTransferStateMachine";

    /**
     * wait for response for [default]ms
     */
    int responseTimeout = 1000;

    /**
     * 用于同步代码块的锁
     */
    final byte[] lock = new byte[0];
    /**
     * 分片报文的大小，每片有效数据长度为该值减4
     */
    public int maxSliceSize = 20;
    /**
     * 最大重试次数
     */
    int maxRetries = 0;

    /**
     * Counts response timeouts for the head command and is compared with maxRetries, which is
     * reloaded from the head's sender.mNumber on each timeout; it is zeroed when a reply is
     * accepted.
     */
    int retryCount = 0;
    /**
     * 记录分片重发的次数
     */
    private int resendCount = 0;
    /**
     * 状态集合
     */
    @SuppressLint("UseSparseArrays")
    HashMap<Integer, State> mStates = new HashMap<>(16);

    /**
     * 待发送的消息构成的任务队列
     */
    ArrayList<PendingFrame> taskQueue = new ArrayList<>(16);

    /**
     * 当前处于哪个状态
     */
    State currentState = null;
    /**
     * 状态机handler所在的线程
     */
    public HandlerThread mHandlerThread = null;

    /**
     * 将消息分发给当前状态的handler
     */
    public StateHandler stateHandler = null;
    /**
     * 发送数据的服务
     */
    public BluetoothConnectServiceBase sliceSender = null;
    /**
     * 设备状态变化的外部监听
     */
    public ProgressCallback deviceListener = null;
    /**
     * 设备状态回调
     */
    public DeviceStateCallback deviceCallback = null;
    /**
     * 数据收发结果回调
     */
    public DataTransferCallback dataCallback = null;
    /**
     * 发送和接收信息的接口回调类
     */
    ResponseCallback5 listener = null;
    /**
     * application context
     */
    public Context mContext = null;

    /**
     * Falls back to the application context when null is passed. Registers the five states under
     * keys 0 to 4, which every transition below uses by number, and starts in the idle state at
     * key 0.
     */
    public DataTransferStateMachine(Context context) {
        if (context != null) {
            this.mContext = context;
        } else {
            this.mContext = App.getAppContext();
        }

        mStates.put(0, new IdleState());
        mStates.put(1, new PreparedState());
        mStates.put(2, new SendingState());
        mStates.put(3, new ReceivingState());
        mStates.put(4, new SlicedConfirmState());

        if (mStates != null) {
            currentState = mStates.get(0);
        }
    }



    /**
     * Handles one fragment of a sliced reply while receiving. Returns true to stay in the
     * receiving state, and false to let the caller move to sending and start the next queued
     * command. An unsuccessful fragment is written back through sliceSender and the machine keeps
     * waiting. On success the retry count is cleared, the bytes are written the same way, and the
     * payload is merged into the head command's reply buffer.
     */
    final boolean handleReceived(byte[] receivedData, TransferState defaultConfig) {
        if (!defaultConfig.mIsSuccess) {
                if(sliceSender!=null)
                {
                    sliceSender.write(receivedData,dataCallback);
                }
                return true;
        } else {
            retryCount = 0;
            if(sliceSender!=null)
            {
                sliceSender.write(receivedData,dataCallback);
            }
            PendingFrame item = null;
            synchronized (lock) {
                if (!taskQueue.isEmpty()) {
                    item = taskQueue.get(0);
                }
            }
            // With an empty queue there is nothing to assemble into, so false is returned and the
            // caller proceeds to sending.
            if (item != null) {
                return appendSlice(defaultConfig, item);
            }
        }
        return false;
    }

    /**
     * Copies one reply fragment into the head command's buffer at the offset given by its index.
     * Returns true while more fragments are expected, and false once the reply is complete and the
     * command has been dequeued.
     */
    private boolean appendSlice(TransferState defaultConfig, PendingFrame item) {
        // The first fragment sizes the buffer; errorCode is used as the full reply length, so
        // later fragments must fit within it.
        if (item.buffer == null) {
            item.buffer = ByteBuffer.allocate(defaultConfig.errorCode);
            item.totalLength = defaultConfig.errorCode;
        }
        // Each slice carries maxSliceSize minus 4 bytes of data, so fragment index type maps to a
        // byte offset; with maxSliceSize 20 and type 2 the offset is 2 * 16 = 32.
        int position = defaultConfig.type * (maxSliceSize - 4);
        if (defaultConfig.payload != null && (position + defaultConfig.payload.length <= item.totalLength)) {
            item.buffer.position(position);
            item.buffer.put(defaultConfig.payload);
        } else if (defaultConfig.payload != null && position <= item.totalLength) {
            item.buffer.position(position);
            item.buffer.put(defaultConfig.payload, 0, item.totalLength - position);
        } else {
            Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs(new Object[]{"receive buffer overflow error!"}));
            resetState();
            return true;
        }

        // isValid marks the final fragment: the timeout is cancelled, the buffer is flipped so it
        // reads from the start, and the command leaves the queue.
        if (defaultConfig.isValid) {
            if (stateHandler != null) {
                stateHandler.removeMessages(2);
            }
            item.buffer.flip();
            if (this.dataCallback != null) {
                retryCount = 0;
            }

            synchronized (lock) {
                if (!taskQueue.isEmpty()) {
                    taskQueue.remove(0);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Abandons the head command: switches to sending, removes the head, and posts what 0 if
     * another command is waiting, so the queue keeps draining after a failure. Called from failure
     * paths and from DataTransferCallback.onString.
     */
    final void resetState() {
        if (mStates != null) {
            currentState = mStates.get(2);
        }
        synchronized (lock) {
        if (!taskQueue.isEmpty()) {
                taskQueue.remove(0);
        }
            if (!taskQueue.isEmpty() && stateHandler != null) {
                stateHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Waits for the reply to the head command after its last chunk has gone out, handling received
     * data (what 1) and the response timeout (what 2).
     */
    final class ReceivingState implements State {
        @Override public final void handle(Message message) {
            TransferState defaultConfig;
            if (message == null) {
                Logger3.writeLog(6, LOG_TAG, Logger3.joinArgs(new Object[]{"ReceivingState msg is null!"}));
                return;
            }

            switch (message.what) {
                case 1:
                    // A zero-length event is skipped and falls through to the transition to
                    // sending below.
                    if (message.arg1 <= 0) {
                        break;
                    }

                    if (!(message.obj  instanceof byte[])) {
                        Logger3.writeLog(6, LOG_TAG, Logger3.joinArgs(new Object[]{"eventDataReceived() msg.obj not byte[]"}));
                        return;
                    }

                    byte[] receivedData = (byte[]) message.obj;
                    // The parsed state comes from DefaultConfigFactory; receivedData is used only
                    // in the sliced branch.
                    defaultConfig = DefaultConfigFactory.createDefaultConfig();
                    // A non-sliced reply completes the command at once: the pending timeout is
                    // cancelled and the head is dequeued.
                    if (!defaultConfig.isSliced) {
                        if (stateHandler != null) {
                            stateHandler.removeMessages(2);
                        }
                        if (dataCallback != null) {
                            retryCount=0;
                        }
                        synchronized (lock) {
                            if (!taskQueue.isEmpty()) {
                                taskQueue.remove(0);
                            }

                        }
                    } else if (handleReceived(receivedData, defaultConfig)) {
                        return;
                    }

                    break;
                // On timeout the whole command is resent from its first chunk, because the reply
                // buffer and mSequence are cleared before what 0 is posted.
                case 2:
                    if (!taskQueue.isEmpty()) {
                        maxRetries = taskQueue.get(0).sender.mNumber;
                    }
                    retryCount++;
                    // With maxRetries 2, the command is resent on the first and second timeouts
                    // and dropped on the third.
                    if (retryCount <= maxRetries) {
                        if (mStates != null) {
                            currentState = mStates.get(2);
                        }
                        synchronized (lock) {
                            if (!taskQueue.isEmpty()) {
                                if (stateHandler != null) {
                                    PendingFrame item = taskQueue.get(0);
                                    item.buffer = null;
                                    item.mSequence = 0;
                                    stateHandler.sendEmptyMessage(0);
                                }
                            }

                        }
                        return;
                    }
                    Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs(new Object[]{"Wait respond timeout more than ", Integer.valueOf(maxRetries), " times, drop this command."}));
                    // When dataCallback exists, its onString calls resetState itself, so
                    // resetState is called here only when there is no callback; otherwise the head
                    // would be removed twice.
                    if (dataCallback != null) {
                        dataCallback.onString(1, "Receiving respond data timeout.");
                    }
                    retryCount = 0;
                    if (dataCallback == null) {
                        resetState();
                    }
                    return;
                default:
                    Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs(new Object[]{"ReceivingState data is other"}));
                    return;
            }
            // After a completed or skipped reply, the machine returns to sending and starts the
            // next queued command.
            if (mStates != null) {
                currentState = mStates.get(2);
            }

            if (!taskQueue.isEmpty() && stateHandler != null) {
                stateHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Evaluates the peer's acknowledgement of one sent chunk. True tells the caller to stop,
     * either because the command was dropped or because all chunks are sent and the machine is now
     * receiving. False means return to sending, which resends the same chunk after a failure or
     * sends the next one after a success.
     */
    final boolean handleSliceResult(TransferState defaultConfig) {
        if (!defaultConfig.mIsSuccess) {
            Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs(new Object[]{"Slice received is broken or not expected, resend this command."}));
            resendCount++;
            // maxRetries is whatever value was last loaded from a head's sender on a timeout;
            // while it is still 0, the first failure already drops the command.
            if (resendCount >= maxRetries) {
                resendCount = 0;
                if (dataCallback != null) {
                    dataCallback.onString(2, "send data slice error.");
                } else {
                    resetState();
                }
                return true;
            }
        } else {
            resendCount = 0;
            retryCount = 0;
            PendingFrame item = null;
            synchronized (lock) {
                if (!taskQueue.isEmpty()) {
                    item = taskQueue.get(0);
                }
            }

            int i;
            if (item != null) {
                // Advancing past the last chunk switches to receiving: with 3 chunks, mSequence
                // going from 2 to 3 meets 3 >= 3.
                item.mSequence++;
                if (item.mSequence >= item.chunks.size()) {
                    if (mStates != null) {
                        currentState = mStates.get(3);
                    }
                    i = 1;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if (i != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Active between the chunks of a multi-chunk command, waiting for the peer to confirm each
     * chunk before the next one is sent.
     */
    final class SlicedConfirmState implements State {
        @Override public final void handle(Message message) {
            if (message == null) {
                Logger3.writeLog(6, LOG_TAG, Logger3.joinArgs(new Object[]{"ReceivingSlicedCommandConfirmState msg is null!"}));
                return;
            }
            switch (message.what) {
                case 1:
                    // Any response cancels the pending timeout before the response is evaluated.
                    if (DataTransferStateMachine.this.stateHandler != null) {
                        DataTransferStateMachine.this.stateHandler.removeMessages(2);
                    }
                    if (message.arg1 > 0) {
                        TransferState defaultConfig = DefaultConfigFactory.createDefaultConfig();
                        // An unsliced packet here is logged and ignored; the machine goes back to
                        // sending and resends the current chunk, since mSequence is unchanged.
                        if (!defaultConfig.isSliced) {
                            Logger3.writeLog(5, DataTransferStateMachine.LOG_TAG, Logger3.joinArgs(new Object[]{"ReceivingSliced mode: Should not receive not sliced packet here."}));
                        } else if (DataTransferStateMachine.this.handleSliceResult(defaultConfig)) {
                            return;
                        }
                    }
                    if (DataTransferStateMachine.this.mStates != null) {
                        DataTransferStateMachine.this.currentState = DataTransferStateMachine.this.mStates.get(2);
                    }
                    if (!DataTransferStateMachine.this.taskQueue.isEmpty() && DataTransferStateMachine.this.stateHandler != null) {
                        DataTransferStateMachine.this.stateHandler.sendEmptyMessage(0);
                        return;
                    }
                    return;
                case 2:
                    // Unlike the receiving timeout, mSequence is kept, so only the unconfirmed
                    // chunk is resent. The comparison is >=, so with maxRetries 2 the second
                    // timeout already drops the command.
                    DataTransferStateMachine.this.retryCount++;
                    if (!DataTransferStateMachine.this.taskQueue.isEmpty()) {
                        DataTransferStateMachine.this.maxRetries = DataTransferStateMachine.this.taskQueue.get(0).sender.mNumber;
                    }
                    if (DataTransferStateMachine.this.retryCount >= DataTransferStateMachine.this.maxRetries) {
                        DataTransferStateMachine.this.retryCount = 0;
                        if (DataTransferStateMachine.this.dataCallback != null) {
                            DataTransferStateMachine.this.dataCallback.onString(1, "Send slice data not respond");
                        }
                        Logger3.writeLog(5, DataTransferStateMachine.LOG_TAG, Logger3.joinArgs(new Object[]{"Slice send respond time out, drop this command."}));
                        if (DataTransferStateMachine.this.dataCallback == null) {
                            DataTransferStateMachine.this.resetState();
                        }
                        return;
                    }
                    if (DataTransferStateMachine.this.mStates != null) {
                        DataTransferStateMachine.this.currentState = DataTransferStateMachine.this.mStates.get(2);
                    }
                    if (!DataTransferStateMachine.this.taskQueue.isEmpty() && DataTransferStateMachine.this.stateHandler != null) {
                        DataTransferStateMachine.this.stateHandler.sendEmptyMessage(0);
                        return;
                    }
                    return;
                default:
                    Logger3.writeLog(5, DataTransferStateMachine.LOG_TAG, Logger3.joinArgs(new Object[]{"ReceivingSlicedCommandConfirmState msg is unchecked"}));
            }
        }

    }

    /**
     * Acts only on what 0. Sends the head command's chunk at mSequence and arms the response
     * timeout, then moves to receiving for a single-chunk command or to sliced confirmation
     * otherwise.
     */
    final class SendingState implements State {
        @Override public final void handle(Message message) {
            if (message == null) {
                Logger3.writeLog(6, LOG_TAG, Logger3.joinArgs(new Object[]{"SendingState msg is null."}));
            } else if (message.what != 0) {
                Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs(new Object[]{"SendingState data is other"}));
            } else {
                PendingFrame item = null;
                synchronized (lock) {
                    if (!taskQueue.isEmpty()) {
                        item = taskQueue.get(0);
                    }
                }
                if(item != null) {
                    // A head whose chunks have all been sent is dequeued without posting another
                    // send, so any following command waits for the next what 0.
                    if (item.chunks.size() <= item.mSequence) {
                        synchronized (lock) {
                            taskQueue.remove(0);
                        }
                        return;
                    }
                    if (sliceSender != null) {
                        sliceSender.write(item.chunks.get(item.mSequence),dataCallback);
                    }
                    // The per-command timeout from item.sender.mTime is clamped: 300 becomes 1000
                    // and 8000 becomes 5000.
                    responseTimeout = item.sender.mTime;

                    // 超时时间限制在1000ms到5000ms之间
                    if (responseTimeout < 1000) {
                        responseTimeout = 1000;
                    } else if (responseTimeout > 5000) {
                        responseTimeout = 5000;
                    } else {
                        Integer.valueOf(responseTimeout);
                    }

                    if (stateHandler != null) {
                        // This delayed what 2 is cancelled by removeMessages(2) when a response
                        // arrives; otherwise the state current at delivery treats it as a timeout.
                        stateHandler.sendEmptyMessageDelayed(2, responseTimeout);
                    }
                    if (item.chunks.size() == 1) {
                        if (mStates != null) {
                            currentState = mStates.get(3);
                        }
                    } else if (mStates != null) {
                        currentState = mStates.get(4);
                    }
                }
            }
        }
    }

    /**
     * Runs on the looper it is given and forwards each message to whichever state is current at
     * delivery time, so a transition applies to the next message; nothing happens while
     * currentState is null.
     */
    public final class StateHandler extends Handler {
        public StateHandler(Looper looper) {
            super(looper);
        }

        @Override public final void handleMessage(Message message) {
            if (currentState != null) {
                currentState.handle(message);
            }
        }
    }

    /**
     * Feeds sliceSender results into the state machine's handler and also forwards them to
     * listener.
     */
    public final class DataTransferCallback implements ResponseCallback5 {
        public DataTransferCallback() {
        }

        @Override
        public final void onBytes(int length, byte[] data) {
            if (data != null) {
                if (stateHandler != null) {
                    // Only the first length bytes are copied into the message, so the sender may
                    // reuse its array after this returns.
                    byte[] dataCopy = Arrays.copyOfRange(data, 0, length);
                    Message obtainMessage = stateHandler.obtainMessage( 1,length,-1, dataCopy);
                    obtainMessage.sendToTarget();
                }
            }
            if (listener != null) {
                listener.onBytes(length,data);
            }
        }

        /**
         * flag 1:代表数据收发超时 2代表数据切片错误
         * @param flag  得到回复的flag值
         *
         * */
        @Override
        public final void onString(int flag, String str) {
            if (listener != null) {
                listener.onString(flag,str);
            }
            // Each error report, whether a timeout or a slice error, drops the head command
            // through resetState after listener has seen it.
            resetState();
        }
    }

    /**
     * Maps link progress codes to states: 0 and 3 go to idle, 1 goes to prepared, and 2 goes to
     * sending and starts draining any queued commands. Every code, including unknown ones, is then
     * passed on to deviceListener.
     */
    public final class DeviceStateCallback implements ProgressCallback {
        public DeviceStateCallback() {
        }

        @Override
        public final void onProgress(int i) {
            switch (i) {
                case 0:
                case 3:
                    if (mStates != null) {
                        currentState = mStates.get(0);
                        break;
                    }
                    break;
                case 1:
                    if (mStates != null) {
                        currentState = mStates.get(1);
                        break;
                    }
                    break;
                case 2:
                    if (mStates != null) {
                        currentState = mStates.get(2);
                    }
                    if (!taskQueue.isEmpty() && stateHandler != null) {
                        stateHandler.sendEmptyMessage(0);
                        break;
                    }
                    break;
                default:
                    Logger3.writeLog(5, LOG_TAG, Logger3.joinArgs(new Object[]{"DeviceStateCallback msg is other!"}));
                    break;
            }
            if (deviceListener != null) {
                deviceListener.onProgress(i);
            }
        }
    }

    /**
     * States receive messages only through StateHandler.
     */
    interface State {
        void handle(Message message);
    }

    /**
     * Ignores every message, so commands stay queued until DeviceStateCallback receives progress
     * code 2.
     */
    static final class IdleState implements State {
        @Override public final void handle(Message message) {

        }
    }

    /**
     * Also ignores every message; the machine leaves this state only on another progress change.
     */
    static final class PreparedState implements State {
        @Override public final void handle(Message message) {
        }
    }
}
