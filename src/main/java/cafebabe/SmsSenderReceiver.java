/*
 * Drives SMS traffic through the EntityService from Entity.getCurrentImpl(). sendSms submits one
 * message, and sendCheckRunnable polls the send status, rescheduling itself every 3 s while a
 * number is still pending. readRunnable reads the inbox every 10 s and broadcasts messages newer
 * than reviseTime. queryReviseTime sets that cut-off from the inbox; it is static, so every
 * instance shares it. All scheduling runs on mHandler, and every read or send failure cancels
 * pending reads and sends empty message 0 to that handler.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hilinkcomp.common.lib.utils.MessageDetail;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSendSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSendStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SmsSenderReceiver {
    /**
     * Cut-off in yyyy-MM-dd HH:mm:ss format; only inbox messages strictly later than it are
     * forwarded. It keeps this fixed early value until queryReviseTime replaces it.
     */
    private static String reviseTime = "1970-12-30 00:00:00";
    public Runnable sendCheckRunnable = new Runnable() {
        @Override
        public final void run() {
            ResponseCallback3 responseCallback3 = SmsSenderReceiver.this.sendCheckCallback;
            EntityService entityService = SmsSenderReceiver.this.mEntity;
            // Skips the query silently when no EntityService exists, so polling stops without any
            // failure message.
            if (entityService != null && responseCallback3 != null) {
                entityService.getSmsSendStatus(responseCallback3);
            }
        }
    };
    /**
     * Number whose inbox messages and send status are tracked. A null value lets the read path
     * accept every inbox message, while the send check matches it against sucPhone.
     */
    public String phone;
    private final ResponseCallback3 readCallback = new ResponseCallback3() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // The next read is scheduled 10 s ahead before the response is examined. Polling
            // therefore continues after success or after an unexpected model type. When mContext
            // is set, the failure path below removes this pending read again.
            SmsSenderReceiver.this.mHandler.postDelayed(SmsSenderReceiver.this.readRunnable, 10000);
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                if (!(baseEntityModel instanceof SmsListResponseEntityModel)) {
                    return;
                }
                SmsListResponseEntityModel smsListResponseEntityModel = (SmsListResponseEntityModel) baseEntityModel;
                List<SmsListResponseEntityModel.Message> messages = smsListResponseEntityModel.getMessages();
                Iterator<SmsListResponseEntityModel.Message> it = messages.iterator();
                Calendar instance = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                ArrayList arrayList = new ArrayList(16);
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    SmsListResponseEntityModel.Message next = it.next();
                    // Messages whose number does not start with phone are removed from the
                    // response list and skipped; with phone null, all of them pass.
                    if (SmsSenderReceiver.this.phone == null || next.getPhone().startsWith(SmsSenderReceiver.this.phone)) {
                        String date = next.getDate();
                        try {
                            instance.setTime(simpleDateFormat.parse(date));
                            long timeInMillis = instance.getTimeInMillis();
                            // reviseTime is parsed again for each message, so it always reflects
                            // the current static value. The same Calendar is reused for both
                            // parses.
                            instance.setTime(simpleDateFormat.parse(SmsSenderReceiver.reviseTime));
                            // Equal timestamps do not count as newer: a message stamped exactly at
                            // reviseTime ends the scan.
                            if (timeInMillis > instance.getTimeInMillis()) {
                                Integer.valueOf(messages.size());
                                MessageDetail messageDetail = new MessageDetail();
                                messageDetail.setPhone(next.getPhone());
                                messageDetail.setBody(next.getContent());
                                arrayList.add(messageDetail);
                            } else {
                                it.remove();
                                // stop at the first message that is not newer than the revise time
                                break;
                            }
                        } catch (ParseException e) {
                            // An unparsable date only logs. That message is neither forwarded nor
                            // removed, and the scan moves on.
                            Logger3.logWarn("SmsSenderAndReceiver", "mReadCallback exception:", e.getMessage());
                        }
                    } else {
                        it.remove();
                    }
                }
                // Nothing is broadcast when no message qualifies. Otherwise a single local
                // broadcast carries every qualifying MessageDetail under sms_list.
                if (arrayList.size() != 0) {
                    Intent intent = new Intent();
                    intent.setAction("com.huawei.mw.revise.sms.receive");
                    intent.putParcelableArrayListExtra("sms_list", arrayList);
                    SmsSenderReceiver.this.mLocalBroadCast.sendBroadcast(intent);
                    return;
                }
                return;
            }
            // On an error or null response, pending message 0 is cleared. With a context, the
            // scheduled read is also cancelled and message 0 is sent to the handler.
            Logger3.writeLog(6, "SmsSenderAndReceiver", Logger3.joinArgs("sms read failed"));
            SmsSenderReceiver.this.mHandler.removeMessages(0);
            if (SmsSenderReceiver.this.mContext != null) {
                SmsSenderReceiver.this.mHandler.removeCallbacks(SmsSenderReceiver.this.readRunnable);
                SmsSenderReceiver.this.mHandler.sendEmptyMessage(0);
            }
        }
    };
    public Runnable readRunnable = new Runnable() {
        @Override
        public final void run() {
            ResponseCallback3 responseCallback3 = SmsSenderReceiver.this.readCallback;
            EntityService entityService = SmsSenderReceiver.this.mEntity;
            if (entityService != null) {
                // Requests page 1 with up to 20 messages of box type 1; queryReviseTime uses the
                // same settings with a count of 1.
                SmsListRequestEntityModel smsListRequestEntityModel = new SmsListRequestEntityModel();
                smsListRequestEntityModel.setPageIndex(1);
                smsListRequestEntityModel.setReadCount(20);
                smsListRequestEntityModel.setBoxType(1);
                smsListRequestEntityModel.setSortType(0);
                smsListRequestEntityModel.setAscending(0);
                smsListRequestEntityModel.setUnreadPreferred(0);
                if (responseCallback3 != null) {
                    entityService.updateSmsListRequest(smsListRequestEntityModel, responseCallback3);
                }
            }
        }
    };
    private LocalBroadcastManager mLocalBroadCast;
    private Context mContext;
    EntityService mEntity;
    /**
     * Holds either the caller's handler or a new Handler on the constructing thread's Looper.
     * Every delayed run and every failure message goes through it.
     */
    public Handler mHandler;
    private final ResponseCallback3 sendCheckCallback = new ResponseCallback3() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // Failure here takes the same path as a failed read: message 0 is cleared and resent,
            // and pending reads are cancelled when mContext is set.
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                Logger3.writeLog(6, "SmsSenderAndReceiver", Logger3.joinArgs("sms check failed"));
                SmsSenderReceiver.this.mHandler.removeMessages(0);
                if (SmsSenderReceiver.this.mContext != null) {
                    SmsSenderReceiver.this.mHandler.removeCallbacks(SmsSenderReceiver.this.readRunnable);
                    SmsSenderReceiver.this.mHandler.sendEmptyMessage(0);
                    return;
                }
                return;
            }
            boolean z = baseEntityModel instanceof SmsSendStatusEntityModel;
            // A successful response of any other type ends the check silently, without
            // rescheduling.
            if (!z) {
                return;
            }
            SmsSendStatusEntityModel smsSendStatusEntityModel = (SmsSendStatusEntityModel) baseEntityModel;
            // A non-empty phone in the status reschedules the check after 3 s. An empty one ends
            // polling: it counts as success if sucPhone contains this.phone, and otherwise falls
            // through to the send-failed path.
            if ("".equals(smsSendStatusEntityModel.getPhone())) {
                if (smsSendStatusEntityModel.getSucPhone().contains(SmsSenderReceiver.this.phone)) {
                    return;
                }
            } else {
                SmsSenderReceiver.this.mHandler.postDelayed(SmsSenderReceiver.this.sendCheckRunnable, 3000);
                return;
            }
            Logger3.writeLog(6, "SmsSenderAndReceiver", Logger3.joinArgs("sms send failed"));
            SmsSenderReceiver.this.mHandler.removeMessages(0);
            if (SmsSenderReceiver.this.mContext != null) {
                SmsSenderReceiver.this.mHandler.removeCallbacks(SmsSenderReceiver.this.readRunnable);
                SmsSenderReceiver.this.mHandler.sendEmptyMessage(0);
            }
        }
    };

    public SmsSenderReceiver(Context context, Handler handler) {
        this.mContext = context;
        this.mLocalBroadCast = LocalBroadcastManager.getInstance(context);
        this.mEntity = Entity.getCurrentImpl();
        // mEntity is checked before each request, so a null implementation turns every request
        // method into a no-op.
        if (handler != null) {
            this.mHandler = handler;
        } else {
            this.mHandler = new Handler();
        }
    }

    /**
     * str is the single recipient and str2 the content. A null recipient or a missing
     * EntityService sends nothing and never calls responseCallback3. Otherwise the request goes
     * through deleteSmsSend with index -1, reserved 1 and the current time as its date.
     */
    public final void sendSms(String str, String str2, ResponseCallback3 responseCallback3) {
        EntityService entityService = this.mEntity;
        if (entityService != null && str != null) {
            SmsSendSmsEntityModel smsSendSmsEntityModel = new SmsSendSmsEntityModel();
            smsSendSmsEntityModel.setIndex(-1);
            ArrayList arrayList = new ArrayList(16);
            arrayList.add(str);
            smsSendSmsEntityModel.setPhones(arrayList);
            // Null content becomes empty, giving length 0. Length counts UTF-16 chars, so "Hi"
            // gives 2.
            if (str2 == null) {
                str2 = "";
            }
            smsSendSmsEntityModel.setContent(str2);
            int i = 0;
            if (str2 != null) {
                i = str2.length();
            }
            smsSendSmsEntityModel.setLength(i);
            smsSendSmsEntityModel.setReserved(1);
            // java.sql.Date is a java.util.Date subclass, so the formatter prints the full local
            // date and time from its milliseconds.
            smsSendSmsEntityModel.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis())));
            smsSendSmsEntityModel.getDate();
            entityService.deleteSmsSend(smsSendSmsEntityModel, responseCallback3);
        }
    }

    /**
     * Reads only the first inbox entry of page 1 (count 1) and stores its date as reviseTime, so
     * later reads forward only messages after it.
     */
    public final void queryReviseTime(NetFlowListener netFlowListener) {
        EntityService entityService = this.mEntity;
        if (entityService != null) {
            SmsListRequestEntityModel smsListRequestEntityModel = new SmsListRequestEntityModel();
            smsListRequestEntityModel.setPageIndex(1);
            smsListRequestEntityModel.setReadCount(1);
            smsListRequestEntityModel.setBoxType(1);
            smsListRequestEntityModel.setSortType(0);
            smsListRequestEntityModel.setAscending(0);
            smsListRequestEntityModel.setUnreadPreferred(0);
            entityService.updateSmsListRequest(smsListRequestEntityModel, new ResponseCallback3() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    onReviseTimeResponse(netFlowListener, baseEntityModel);
                }
            });
        }
    }

    /**
     * On error the old reviseTime is kept. A non-list model is swapped for an empty one, so no
     * date is taken from it. When a listener is given, its requestUpdate runs in every case,
     * success or not.
     */
    private static void onReviseTimeResponse(NetFlowListener netFlowListener, BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            Logger3.writeLog(6, "SmsSenderAndReceiver", Logger3.joinArgs("queryReviseTime failed"));
        } else {
            SmsListResponseEntityModel smsListResponseEntityModel = baseEntityModel instanceof SmsListResponseEntityModel ? (SmsListResponseEntityModel) baseEntityModel : new SmsListResponseEntityModel();
            if (!(smsListResponseEntityModel.getMessages() == null || smsListResponseEntityModel.getMessages().isEmpty())) {
                reviseTime = smsListResponseEntityModel.getMessages().get(0).getDate();
            }
        }
        if (netFlowListener != null) {
            netFlowListener.requestUpdate();
        }
    }
}
