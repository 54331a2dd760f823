/*
 * Collects carrier reply SMS from a local broadcast, reassembles multi-part replies and hands the
 * joined text to a background query. The singleton reads the reply number from the "ye_netflow"
 * preferences and registers smsReceiver when it is created. The receiver keeps only messages whose
 * sender starts with that number, stores numbered parts in the static smsParts and calls
 * handleSmsBody, which may trim the text and then schedules NetFlowQueryRunnable with the joined
 * parts. requestUpdate rereads the number and passes AutoCorrectUtils.getCorrectSmsInfo to
 * sendCorrectSms. onAttributionResult saves the province, provider and brand indexes under the
 * same preferences.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.daldato.optimizer.engine.netflow.model.PhoneNumberAttributionInfo;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MessageDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public class NetFlowManagerImpl implements NetFlowListener {
    /**
     * Keywords used to trim daily-package replies in handleSmsBody; they are checked in this order
     * and the first one found wins.
     */
    private static final String[] keywords = {"月包", "套内国内流量"};
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile NetFlowManagerImpl instance = null;
    /**
     * Static; replaced when a reply gives a different part total, and cleared once every slot has
     * been filled and joined.
     */
    private static String[] smsParts;
    Context mAppContext;
    private LocalBroadcastManager mLocalBroadcast;
    private String mSmsNumber;
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if ("com.huawei.mw.revise.sms.receive".equals(action)) {
                // With no stored reply number no sender could match, so the list is not read at
                // all.
                if (TextUtils.isEmpty(NetFlowManagerImpl.this.mSmsNumber)) {
                    return;
                }
                ArrayList smsList = null;
                try {
                    smsList = intent.getParcelableArrayListExtra("sms_list");
                } catch (IndexOutOfBoundsException e) {
                    Logger3.writeLog(6, "NetFlowManagerImpl", Logger3.joinArgs("smsList error"));
                }
                if (smsList != null) {
                    // Reverses the received list in place, so bodies are processed and appended to
                    // text in the reverse of the list's order.
                    Collections.reverse(smsList);
                    String text = "";
                    Iterator it = smsList.iterator();
                    boolean matched = false;
                    while (it.hasNext()) {
                        MessageDetail messageDetail = (MessageDetail) it.next();
                        if (messageDetail != null) {
                            String phone = CommonLibUtils.formatChars(messageDetail.getPhone());
                            // Both numbers pass through formatChars before the prefix test, so the
                            // sender only has to start with the stored number.
                            if (!TextUtils.isEmpty(NetFlowManagerImpl.this.mSmsNumber) && phone.startsWith(CommonLibUtils.formatChars(NetFlowManagerImpl.this.mSmsNumber))) {
                                String body = messageDetail.getBody();
                                if (body != null) {
                                    // Used below as [0] = 1-based part number and [1] = total
                                    // number of parts.
                                    int[] parseMessageSequence = AutoCorrectUtils.parseMessageSequence(body);
                                    // A new array is made when none exists or when a sequence
                                    // gives a different total; a body with no usable sequence gets
                                    // a one-slot array. E.g. sequence {2,3} with no array creates
                                    // String[3], and a later {1,3} keeps that same array.
                                    if (NetFlowManagerImpl.smsParts == null || (parseMessageSequence != null && parseMessageSequence.length >= 2 && NetFlowManagerImpl.smsParts.length != parseMessageSequence[1])) {
                                        if (parseMessageSequence == null || parseMessageSequence.length < 2) {
                                            NetFlowManagerImpl.smsParts = new String[1];
                                        } else {
                                            NetFlowManagerImpl.smsParts = new String[parseMessageSequence[1]];
                                        }
                                    }
                                    // Valid only when the part number lies in 1..smsParts.length.
                                    boolean isValidIndex = !CommonLibUtil.isEmpty(parseMessageSequence) && parseMessageSequence[0] > 0 && parseMessageSequence[0] - 1 < NetFlowManagerImpl.smsParts.length;
                                    if (isValidIndex && NetFlowManagerImpl.smsParts.length > 1 && NetFlowManagerImpl.smsParts.length == parseMessageSequence[1]) {
                                        // indexOf(41) finds the first ')'; if there is none it
                                        // returns -1 and substring(0) keeps the whole body.
                                        // Sequence {2,3} then fills smsParts[1].
                                        body = body.substring(body.indexOf(41) + 1);
                                        NetFlowManagerImpl.smsParts[parseMessageSequence[0] - 1] = body;
                                        matched = true;
                                    } else if (!CommonLibUtil.isEmpty(parseMessageSequence) || NetFlowManagerImpl.smsParts.length != 1) {
                                        Logger3.writeLog(5, "NetFlowManagerImpl", Logger3.joinArgs("mMessages not found"));
                                    } else {
                                        matched = true;
                                    }
                                    // text collects every body from the matching sender, trimmed
                                    // or not, including those that were only logged.
                                    text = new StringBuilder().append(text).append(body).toString();
                                }
                            }
                        }
                    }
                    // Called even when nothing matched, with matched false and text possibly
                    // empty.
                    NetFlowManagerImpl.this.handleSmsBody(text, matched);
                }
            }
        }
    };

    /**
     * Keeps the application context, so the long-lived singleton does not hold on to the context
     * that was passed in.
     */
    private NetFlowManagerImpl(Context context) {
        SharedPreferences sharedPreferences;
        Context applicationContext = context.getApplicationContext();
        this.mAppContext = applicationContext;
        this.mLocalBroadcast = LocalBroadcastManager.getInstance(context);
        String smsNumber = "";
        if (!(applicationContext == null || (sharedPreferences = applicationContext.getSharedPreferences("ye_netflow", 0)) == null)) {
            // A missing key gives null, which the receiver's TextUtils.isEmpty check treats as no
            // number.
            smsNumber = sharedPreferences.getString("correct_sms_number", null);
        }
        this.mSmsNumber = smsNumber;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.huawei.mw.revise.sms.receive");
        this.mLocalBroadcast.registerReceiver(this.smsReceiver, intentFilter);
    }

    /**
     * Creates one instance; later calls ignore their context, but a null context always throws
     * IllegalArgumentException, even after creation.
     */
    public static NetFlowManagerImpl getInstance(Context context) {
        if (context != null) {
            if (instance == null) {
                synchronized (NetFlowManagerImpl.class) {
                    if (instance == null) {
                        instance = new NetFlowManagerImpl(context);
                    }
                }
            }
            return instance;
        }
        throw new IllegalArgumentException("context is null.");
    }

    private void handleSmsBody(String text, boolean matched) {
        // Applies only when the formatted reply number equals "10010" and the text contains one of
        // the two marker words. The text is then cut to start at the first keyword found; if no
        // keyword is found, matched becomes false and nothing is queued.
        boolean isDailyPackage = "10010".equals(CommonLibUtils.formatChars(this.mSmsNumber))
                && (text.contains("日租宝") || text.contains("日包"));
        if (isDailyPackage) {
            String[] words = keywords;
            int length = words.length;
            int i = 0;
            boolean found = false;
            while (true) {
                if (i >= length) {
                    break;
                }
                String keyword = words[i];
                if (text.contains(keyword)) {
                    text = text.substring(text.indexOf(keyword), text.length());
                    found = true;
                    break;
                }
                i++;
            }
            if (!found) {
                matched = false;
            }
        }
        if (matched) {
            String[] parts = smsParts;
            // A one-slot array takes the whole, possibly trimmed text, because the receiver never
            // fills that slot itself.
            if (parts != null && parts.length == 1) {
                parts[0] = text;
            }
            String joined = AutoCorrectUtils.joinStrings(smsParts);
            // The array is cleared only when every slot is filled, so the missing parts of a
            // multi-part reply can still arrive in later broadcasts; a partly filled array is
            // kept, and its join is still queued now if it is non-empty.
            if (parts != null && !Arrays.asList(parts).contains(null)) {
                smsParts = null;
            }
            if (!TextUtils.isEmpty(joined)) {
                // The query runs on the thread pool instead of the receiver's thread.
                ThreadPoolHelper.getInstance().execute(new NetFlowQueryRunnable(this, joined));
            }
        }
    }

    @Override
    public final void onAttributionResult(PhoneNumberAttributionInfo info) {
        Context provinceContext = this.mAppContext;
        int provinceIndex = info.getProvinceIndex();
        if (provinceContext != null) {
            SharedPreferences sharedPreferences = provinceContext.getSharedPreferences("ye_netflow", 0);
            if (sharedPreferences != null && sharedPreferences.edit() != null) {
                SharedPreferencesCompat.apply(sharedPreferences.edit().putInt("province_index", provinceIndex));
            }
        }
        Context providerContext = this.mAppContext;
        int providerIndex = info.getProviderIndex();
        if (providerContext != null) {
            SharedPreferences sharedPreferences = providerContext.getSharedPreferences("ye_netflow", 0);
            if (sharedPreferences != null && sharedPreferences.edit() != null) {
                SharedPreferencesCompat.apply(sharedPreferences.edit().putInt("provider_index", providerIndex));
            }
        }
        Context brandContext = this.mAppContext;
        int brandIndex = info.getBrandIndex();
        if (brandContext != null) {
            SharedPreferences sharedPreferences = brandContext.getSharedPreferences("ye_netflow", 0);
            if (sharedPreferences != null && sharedPreferences.edit() != null) {
                SharedPreferencesCompat.apply(sharedPreferences.edit().putInt("brand_index", brandIndex));
            }
        }
        AutoCorrectUtils.saveCorrectSmsInfo(this.mAppContext, info);
    }

    @Override
    public final void requestUpdate() {
        PhoneNumberAttributionInfo phoneNumberAttributionInfo = new PhoneNumberAttributionInfo();
        phoneNumberAttributionInfo.setProvinceIndex(AttributionProvider.getProvinceIndex(this.mAppContext));
        phoneNumberAttributionInfo.setProviderIndex(AttributionProvider.getProviderIndex(this.mAppContext));
        phoneNumberAttributionInfo.setBandIndex(AttributionProvider.getBrandIndex(this.mAppContext));
        // If any attribution index is negative, it returns without sending anything.
        if (phoneNumberAttributionInfo.getProvinceIndex() < 0 || phoneNumberAttributionInfo.getProviderIndex() < 0 || phoneNumberAttributionInfo.getBrandIndex() < 0) {
            Integer.valueOf(phoneNumberAttributionInfo.getProvinceIndex());
            Integer.valueOf(phoneNumberAttributionInfo.getProviderIndex());
            Integer.valueOf(phoneNumberAttributionInfo.getBrandIndex());
            return;
        }
        Context context = this.mAppContext;
        String smsNumber = "";
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ye_netflow", 0);
            if (sharedPreferences != null) {
                smsNumber = sharedPreferences.getString("correct_sms_number", null);
            }
        }
        // mSmsNumber is refreshed before sending, so the receiver filters replies by the number
        // that is current now.
        this.mSmsNumber = smsNumber;
        CarrierSmsInfo.Payload correctSmsInfo = AutoCorrectUtils.getCorrectSmsInfo(this.mAppContext);
        AutoCorrectUtils.sendCorrectSms(this.mAppContext, correctSmsInfo);
    }
}
