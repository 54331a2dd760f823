/*
 * Handles the HiCar SDK callbacks for smart-home scene cards, with shared state kept in the
 * HiCarCardManager singleton (its cards list, startTime and LOCK). On car start it resets and
 * refreshes the cards, on car stop it clears them, removeCard destroys one card by id, and
 * onBundle runs the scene of the card whose rule id arrives in the bundle. Each callback returns
 * at once when CustCommUtil.isGlobalRegion() is true; otherwise it does its work and then calls
 * stopSelf(). onStartCommand does no card work: it only promotes the service to the foreground and
 * stops it.
 */
package com.huawei.smarthome.hicar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cafebabe.AppContextHolder;
import cafebabe.CardOperation;
import cafebabe.CloudHttpClient;
import cafebabe.ExecuteResultCallback;
import cafebabe.ExecutedResultRefresher;
import cafebabe.HiCarCardManager;
import cafebabe.HmsAccountManager;
import cafebabe.Logger;
import cafebabe.SceneRuleManager;

import com.huawei.hicarsdk.controller.AbstractCarOperationService;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.Iterator;

/**
 * HiCar-SDK starts its service with the callback function processing.
 *
 */
public class HiCarOperationService extends AbstractCarOperationService {
    private static final String TAG = HiCarOperationService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // In the global region the service stops itself as soon as it is created.
        if (CustCommUtil.isGlobalRegion()) {
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The channel and the foreground call are made only on Android O and later, and only when
        // the notification service really is a NotificationManager; on older versions the command
        // just stops the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            String channelId = getApplicationContext().getPackageName();
            // The channel id is the package name, so repeated commands reuse the same channel
            // instead of adding a new one each time.
            NotificationChannel channel = new NotificationChannel(channelId, "HiCarOperationService",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            // Build the notification for the notification channel.
            Notification notification = new Notification.Builder(this, channelId).build();

            // The bare notification is used only to put the service in the foreground; stopSelf
            // follows right away.
            startForeground(1038, notification);
        }

        stopSelf();
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public final void onHiCarStarted() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        HiCarCardManager carCardManager = HiCarCardManager.getInstance();
        // An empty "last_id" in internal storage is treated as no logged-in account; only a log
        // line is written and no cards are refreshed.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            Object[] logArgs = {"hw account not login"};
            Logger.writeLog(HiCarCardManager.TAG, Logger.join(logArgs, "|"));
            Logger.info(HiCarCardManager.TAG, logArgs);
        } else if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            Object[] logArgs = {"onHiCarStarted,network is not available"};
            Logger.writeLog(HiCarCardManager.TAG, Logger.join(logArgs, "|"));
            Logger.info(HiCarCardManager.TAG, logArgs);
        } else {
            Object[] logArgs = {"onHiCarStarted"};
            Logger.writeLog(HiCarCardManager.TAG, Logger.join(logArgs, "|"));
            Logger.info(HiCarCardManager.TAG, logArgs);
            // Existing cards are removed before refreshCards runs, so the refresh starts from an
            // empty card set.
            carCardManager.registerEvents();
            carCardManager.removeAllCards();
            CloudHttpClient.initSslConfig();
            HmsAccountManager.startLoginFlow(null, false);
            carCardManager.refreshCards();
        }

        stopSelf();
    }

    @Override
    public final void onHiCarStopped() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        HiCarCardManager carCardManager = HiCarCardManager.getInstance();
        Object[] logArgs = {"onHiCarStopped()"};
        Logger.writeLog(HiCarCardManager.TAG, Logger.join(logArgs, "|"));
        Logger.info(HiCarCardManager.TAG, logArgs);
        // Stopping the car session only clears the cards; events registered at start are not
        // touched here.
        carCardManager.removeAllCards();

        stopSelf();
    }

    @Override
    public final void removeCard(int cardId) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        HiCarCardManager carCardManager = HiCarCardManager.getInstance();
        // The card is built and destroyed while holding HiCarCardManager.LOCK; only its id is set,
        // all other fields keep their default values.
        synchronized (HiCarCardManager.LOCK) {
            HiCarCardEntity carCard = new HiCarCardEntity();
            carCard.setCardId(cardId);
            carCardManager.destroyCard(new CardOperation(3, carCard));
        }

        stopSelf();
    }

    @Override
    public final void onBundle(Bundle bundle) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (bundle != null) {
            Logger.printLog(true, TAG, "callbackApp");
            HiCarCardManager carCardManager = HiCarCardManager.getInstance();
            if (bundle != null) {
                // The rule id arrives AES-encrypted in the bundle and is decrypted before it is
                // compared with the plain rule ids of the cards.
                String ruleId = AesCryptUtils.aesDecrypt(bundle.getString("hi_car_rule_id"));
                HiCarCardEntity carCard = null;
                // This is a linear search in which the first card with an equal rule id wins and
                // null entries are skipped; with no cards or no match, nothing is executed.
                if (carCardManager.cards != null && !carCardManager.cards.isEmpty()) {
                    Iterator<HiCarCardEntity> it = carCardManager.cards.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            HiCarCardEntity tempCard = it.next();
                            if (tempCard != null && TextUtils.equals(tempCard.getRuleId(), ruleId)) {
                                carCard = tempCard;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (carCard != null) {
                    // Without a logged-in account the scene is not run, and the card is reported
                    // through onCardExecuted with result code 1.
                    if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
                        Object[] logArgs = {"onHandSceneExecute : user not login"};
                        Logger.writeLog(HiCarCardManager.TAG, Logger.join(logArgs, "|"));
                        Logger.info(HiCarCardManager.TAG, logArgs);
                        carCardManager.onCardExecuted(1, carCard);
                    } else {
                        // startTime is recorded before the scene starts, so it marks the moment
                        // execution was requested.
                        carCardManager.startTime = System.currentTimeMillis();
                        if (carCard != null) {
                            // The scene result is delivered to ExecuteResultCallback for this
                            // card.
                            SceneRuleManager.getInstance()
                                .executeScene(carCard.getRuleId(), true,
                                        new ExecuteResultCallback(carCardManager, carCard));
                            // Separately from that callback, ExecutedResultRefresher is posted on
                            // the main looper to run after 10000 ms, that is 10 seconds.
                            new Handler(Looper.getMainLooper())
                                .postDelayed(new ExecutedResultRefresher(carCardManager, carCard),
                                        10000L);
                        }
                    }
                }
            }
        }

        // stopSelf runs whether or not a matching card was found.
        stopSelf();
    }
}
