/*
 * Moves message-center requests off the caller's thread. Each public method packs its arguments
 * into a Bundle, attaches the ResultCallback as the message obj, and posts it to a handler on a
 * dedicated HandlerThread. The handler unpacks the Bundle by the message's what code (1001 list,
 * 1002 detail, 1003 delete, 1004 read status) and calls the matching do* method, which checks its
 * inputs and passes the request to MessageCenterHelper. Results reach the caller only through the
 * callback. The single instance and its thread are created on the first getInstance call, and
 * nothing here stops the thread.
 */
package cafebabe;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.cloud.MessageReadEntity;
import com.huawei.smarthome.common.entity.messagecenter.entity.MessageParam;
import com.huawei.smarthome.message.bean.MessageCenterRequestBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageCenterManager {
    private static final Object LOCK = new Object();
    private static final String TAG = MessageCenterManager.class.getSimpleName();
    private static volatile MessageCenterManager sInstance;
    private MessageHandler mMessageCenterHandler;

    /**
     * The thread must be started before its looper is requested, because getLooper waits until the
     * started thread has prepared one.
     */
    private MessageCenterManager() {
        HandlerThread handlerThread = new HandlerThread("MessageCenterThread");
        handlerThread.start();
        this.mMessageCenterHandler = new MessageHandler(this, handlerThread.getLooper());
    }

    public static MessageCenterManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new MessageCenterManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Rejects a null callback at once with a log. The other request methods leave that check to
     * the worker thread.
     */
    public final void getMessageListInfo(String str, String str2, String str3, ResultCallback resultCallback3) {
        if (resultCallback3 == null) {
            Logger.printError(true, TAG, "getMessageListInfo, callback is null");
            return;
        }
        MessageHandler messageHandler = this.mMessageCenterHandler;
        if (messageHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", str);
            bundle.putString("readOperation", str2);
            bundle.putString("pageIndex", str3);
            // Page size is fixed at 8 for list and detail requests. The handler's default of 20
            // applies only to messages without a pageSize, namely delete and read-status requests,
            // which do not use it.
            bundle.putInt("pageSize", 8);
            // obtainMessage returns a Message bound to this handler, so sendToTarget queues it on
            // the worker looper.
            Message messageObtainMessage = messageHandler.obtainMessage(1001);
            messageObtainMessage.setData(bundle);
            messageObtainMessage.obj = resultCallback3;
            messageObtainMessage.sendToTarget();
        }
    }

    /**
     * A null callback is not rejected here. The handler drops any message whose obj is not a
     * ResultCallback, so such a request ends without a result or a log.
     */
    public final void getMessageDetailInfo(String str, String str2, String str3, ResultCallback resultCallback3) {
        MessageHandler messageHandler = this.mMessageCenterHandler;
        if (messageHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putString("type", str);
            bundle.putString("subId", str2);
            bundle.putString("pageIndex", str3);
            bundle.putInt("pageSize", 8);
            Message messageObtainMessage = messageHandler.obtainMessage(1002);
            messageObtainMessage.obj = resultCallback3;
            messageObtainMessage.setData(bundle);
            messageObtainMessage.sendToTarget();
        }
    }

    /**
     * Unlike the other requests, a missing handler is logged here instead of being ignored
     * silently.
     */
    public final void deleteMessageInfo(String str, String str2, List<String> list, ResultCallback resultCallback3) {
        MessageHandler messageHandler = this.mMessageCenterHandler;
        if (messageHandler == null) {
            Logger.printError(true, TAG, "deleteMessageInfo, mMessageCenterHandler == null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", str);
        bundle.putString("subId", str2);
        // Only an ArrayList can go into the Bundle, so the ids are copied into one. A null list
        // reaches the handler as a null id list and is still passed to the helper.
        if (list != null) {
            bundle.putStringArrayList("msgIdList", new ArrayList<>(list));
        }
        Message messageObtainMessage = messageHandler.obtainMessage(1003);
        messageObtainMessage.obj = resultCallback3;
        messageObtainMessage.setData(bundle);
        messageObtainMessage.sendToTarget();
    }

    /**
     * The list goes into the Bundle as a single Serializable. A null list is stored as null; the
     * handler then treats it as not an ArrayList and passes a null list on.
     */
    public final void putMessageStatus(ArrayList<MessageReadEntity> arrayList, ResultCallback resultCallback3) {
        MessageHandler messageHandler = this.mMessageCenterHandler;
        if (messageHandler != null) {
            Message messageObtainMessage = messageHandler.obtainMessage(1004);
            Bundle bundle = new Bundle();
            bundle.putSerializable("readEntity", arrayList);
            messageObtainMessage.obj = resultCallback3;
            messageObtainMessage.setData(bundle);
            messageObtainMessage.sendToTarget();
        }
    }

    private static void doGetMessageListInfo(String type, MessageParam param, ResultCallback resultCallback3) {
        if (resultCallback3 == null) {
            Logger.printError(true, TAG, "doGetMessageListInfo, callback is null");
            return;
        }
        MessageCenterHelper.getMessageListInfo(type, param, resultCallback3, 3);
    }

    /**
     * Only this path refuses an empty type, logging and returning without calling the callback.
     * List and delete requests pass an empty type through. A type the caller left null reaches
     * here as "" because the handler reads it with a default.
     */
    private static void doGetMessageDetailInfo(String type, String subId, String pageIndex, int pageSize, ResultCallback resultCallback3) {
        if (TextUtils.isEmpty(type)) {
            Logger.printError(true, TAG, "doGetMessageDetailInfo, type is empty");
            return;
        }
        if (resultCallback3 == null) {
            Logger.printError(true, TAG, "doGetMessageDetailInfo, callback is null");
            return;
        }
        MessageCenterRequestBean requestBean = new MessageCenterRequestBean();
        requestBean.setType(type);
        requestBean.setSubId(subId);
        requestBean.setPageIndex(pageIndex);
        requestBean.setPageSize(pageSize);
        MessageCenterHelper.getMessageDetailInfo(requestBean, resultCallback3, 3);
    }

    private static void doDeleteMessageInfo(String type, String subId, List<String> msgIdList, ResultCallback resultCallback3) {
        if (resultCallback3 == null) {
            Logger.printError(true, TAG, "doDeleteMessageInfo, callback is null");
            return;
        }
        MessageCenterHelper.deleteMessageInfo(type, subId, msgIdList, resultCallback3, 3);
    }

    private static void doPutMessageStatus(ArrayList<MessageReadEntity> readEntities, ResultCallback resultCallback3) {
        if (resultCallback3 == null) {
            Logger.printError(true, TAG, "doPutMessageStatus, callback is null");
            return;
        }
        MessageCenterHelper.putMessageStatus(readEntities, resultCallback3, 3);
    }

    /**
     * Runs on the worker thread created in the constructor, so every do* call, and the
     * MessageCenterHelper call it makes, starts there.
     */
    static final class MessageHandler extends SafeHandler<MessageCenterManager> {
        MessageHandler(MessageCenterManager messageCenterManager, Looper looper) {
            super(messageCenterManager, looper);
        }

        @Override
        public final void handleMessage(MessageCenterManager messageCenterManager, Message message) {
            ArrayList<String> arrayList2;
            if (messageCenterManager == null || message == null) {
                Logger.printError(false, MessageCenterManager.TAG, Boolean.TRUE, "messageCenterManager is null or msg is null, so return");
                return;
            }
            ArrayList<MessageReadEntity> arrayList3 = null;
            Bundle data = message.getData();
            // Both checks come before any field is read, so every branch below can cast obj
            // without another check.
            if (data == null || !(message.obj instanceof ResultCallback)) {
                return;
            }
            // Every key is read with a default, so fields that a request type never set come back
            // as "", or as 20 for pageSize, rather than null.
            String string = data.getString("type", "");
            String string2 = data.getString("subId", "");
            String string3 = data.getString("readOperation", "");
            String string4 = data.getString("pageIndex", "");
            int i = data.getInt("pageSize", 20);
            try {
                // Any ArrayIndexOutOfBoundsException while reading the id list is logged and
                // treated as no list, so the request is still dispatched.
                arrayList2 = data.getStringArrayList("msgIdList");
            } catch (ArrayIndexOutOfBoundsException unused) {
                Logger.printError(true, MessageCenterManager.TAG, "get List error");
                arrayList2 = null;
            }
            ResultCallback resultCallback3 = (ResultCallback) message.obj;
            // Unknown what codes fall to default and do nothing, so the callback is never called
            // for them.
            switch (message.what) {
                case 1001: {
                    MessageParam param = new MessageParam();
                    param.setReadOperation(string3);
                    param.setPageIndex(string4);
                    param.setPageSize(i);
                    doGetMessageListInfo(string, param, resultCallback3);
                    break;
                }
                case 1002:
                    doGetMessageDetailInfo(string, string2, string4, i, resultCallback3);
                    break;
                case 1003:
                    doDeleteMessageInfo(string, string2, arrayList2, resultCallback3);
                    break;
                case 1004: {
                    Serializable serializable = data.getSerializable("readEntity");
                    // Only an ArrayList payload is converted. Anything else, including a null
                    // payload, leaves the list null, and doPutMessageStatus is still called with
                    // it.
                    if (serializable instanceof ArrayList) {
                        arrayList3 = ObjectConverter.convertToList(serializable, MessageReadEntity.class);
                    } else {
                        Logger.printLog(true, MessageCenterManager.TAG, "serializable !instanceof ArrayList, return");
                    }
                    doPutMessageStatus(arrayList3, resultCallback3);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
