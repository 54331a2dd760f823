/*
 * A bound service whose binder stub accepts calls from another process. Both sync and sendCommand
 * accept a caller only if its uid resolves to the package name "com.huawei.hicar". A signature
 * check must also pass, unless the uid is already in a static set of uids that passed before.
 * sendCommand turns its key into an event number and sends it to lifecycle callbacks, card
 * removal, the bundle listener, a cache removal or a media request. It shares a single remote
 * connection, HiCarServiceFacade.proxy: stop events unbind it, and media events create it or reuse
 * it.
 */
package com.huawei.hicarsdk.controller;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import cafebabe.BundleListener;
import cafebabe.CacheManager2;
import cafebabe.CarOperateMgr;
import cafebabe.CarOperationCallback;
import cafebabe.HiCarServiceFacade;
import cafebabe.RemoteCardConnection;
import cafebabe.RemoteHolderTask;
import cafebabe.ServiceChecker;
import cafebabe.SignatureVerifier;
import cafebabe.Task2;

import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * CarOperateService，Client需要实现
 */
public abstract class AbstractCarOperationService extends Service
    implements CarOperationCallback, BundleListener {
    /**
     * Static, so every instance in the process shares it. Once a uid is added, later calls from
     * that uid skip the signature check. The synchronized wrapper lets concurrent binder calls
     * test and add safely.
     */
    private static final Set<Integer> trustedUids = Collections.synchronizedSet(new HashSet<>(1));

    private CarOperateMgr.Stub serviceBinder =
        new CarOperateMgr.Stub() {
            /**
             * 注册
             *
             * @return 注册接口处理结果
             */
            @Override
            public final boolean sync() {
                // The calling uid can only be read while the incoming transaction is being
                // handled, so it is captured first.
                int call = Binder.getCallingUid();
                PackageManager packageManager =
                    getApplicationContext().getPackageManager();
                if (packageManager == null) {
                    return false;
                }
                // TextUtils.equals is false when getNameForUid returns null, so an unknown uid is
                // rejected.
                if (!TextUtils.equals("com.huawei.hicar",
                    packageManager.getNameForUid(call))) {
                    return false;
                }
                if (!trustedUids.contains(call)
                    && !SignatureVerifier
                    .isTrustedApp(getApplicationContext())) {
                    return false;
                }
                // Adding to a set is idempotent, so two threads racing here only repeat work.
                if (!trustedUids.contains(call)) {
                    trustedUids.add(call);
                }
                return true;
            }

            /**
             * 接收到远端sendData的回调
             *
             * @param key 客户端uri
             * @param data 客户端uri参数
             */
            @Override
            public final void sendCommand(String key, Bundle data) {
                // This runs the same caller checks as sync (registration), so each event is checked on its
                // own even if registration was never called.
                int call = Binder.getCallingUid();
                // A null or empty key is dropped before any caller check runs.
                if (TextUtils.isEmpty(key)) {
                    return;
                }
                PackageManager packageManager =
                    getApplicationContext().getPackageManager();
                if (packageManager == null) {
                    return;
                }
                if (!TextUtils.equals("com.huawei.hicar",
                    packageManager.getNameForUid(call))) {
                    return;
                }
                if (!trustedUids.contains(call)
                    && !SignatureVerifier
                    .isTrustedApp(getApplicationContext())) {
                    return;
                }
                if (!trustedUids.contains(call)) {
                    trustedUids.add(call);
                }
                String action;
                // The value -1 means the key is unknown. It falls through to the default branch
                // below and nothing happens.
                int event = -1;
                action = key;
                // Each case first matches a constant hash, then confirms with equals. A different
                // string that happens to share a hash therefore leaves event at -1. For example,
                // "HiCarRemoveCard" sets event to 2, and the next switch calls removeCard.
                switch (action.hashCode()) {
                    case -1923853810:
                        if (action.equals("HiCarStarted")) {
                            event = 0;
                            break;
                        }
                        break;
                    case -1910987942:
                        if (action.equals("HiCarStopped")) {
                            event = 1;
                            break;
                        }
                        break;
                    case -1659449756:
                        if (action.equals("HiCarEventResult")) {
                            event = 4;
                            break;
                        }
                        break;
                    case -999902088:
                        if (action.equals("HiCarCallBack")) {
                            event = 3;
                            break;
                        }
                        break;
                    case 1180986631:
                        if (action.equals("HiCarRemoveCard")) {
                            event = 2;
                            break;
                        }
                        break;
                    case 1998833769:
                        if (action.equals("HiCarMediaEvent")) {
                            event = 5;
                            break;
                        }
                        break;
                    default:
                        break;
                }

                switch (event) {
                    case 0:
                        onHiCarStarted();
                        break;
                    case 1:
                        // The connection is unbound only when it exists and reports connected.
                        // Clearing the flag and mRemoteService makes a later media event reconnect
                        // instead of using the stale binder.
                        onHiCarStopped();
                        // 若HiCar服务已经终止，则断开IPC
                        if (HiCarServiceFacade.proxy != null
                            && HiCarServiceFacade.proxy.mConnected.get()) {
                            RemoteCardConnection connection = HiCarServiceFacade.proxy;
                            connection.mContext.unbindService(connection);
                            connection.mConnected.set(false);
                            connection.mRemoteService = null;
                        }
                        break;
                    case 2:
                        if (data != null) {
                            // If cardId is missing, -1 is passed on to removeCard.
                            removeCard(data.getInt("cardId", -1));
                        }
                        break;
                    case 3:
                        // data goes to the listener unchanged, even when it is null.
                        onBundle(data);
                        break;

                    case 4: // HiCar发来的事件结果回调
                        // This is the result of an earlier request. Its serializedId names the
                        // cache entry to drop, and nothing happens when the id is empty.
                        String identifier = ServiceChecker.getBundleString(data,
                            "serializedId");
                        if (!TextUtils.isEmpty(identifier)) {
                            // 移除identifier对应的缓存
                            CacheManager2.getInstance();
                            // removeCache is called statically, and the getInstance result above
                            // is not used.
                            CacheManager2.removeCache(identifier);
                        }
                        break;
                    case 5:
                        if (data != null) {
                            Bundle construct;
                            String operator = ServiceChecker.getBundleString(data,
                                "MediaAction");
                            // The start, restart and destroy actions leave construct null, so they
                            // send nothing. Any other action gets a fresh Bundle that carries only
                            // the requestId copied from data.
                            switch (operator) {
                                case "CallMediaStart":
                                case "CallMediaRestart":
                                case "CallMediaDestroy":
                                    construct = null;
                                    break;
                                default:
                                    construct = new Bundle();
                                    break;
                            }
                            if (construct != null) {
                                construct.putString("requestId", ServiceChecker.getBundleString(
                                    data, "requestId"));
                            }
                            try {
                                // 检查当前的HiCar远端card服务是否开启
                                Context context = getApplicationContext();
                                // 服务未开启时抛出异常，异常被忽略
                                if (context != null && ServiceChecker.isRemoteServiceRunning(
                                    context)) {
                                    if (construct != null) {
                                        Task2 task = new RemoteHolderTask(construct);
                                        // The shared connection is created lazily on the first
                                        // media request that needs it, and later calls reuse it.
                                        if (HiCarServiceFacade.proxy == null) {
                                            HiCarServiceFacade.proxy =
                                                RemoteCardConnection.getInstance(context);
                                        }
                                        // 未连接时先建立连接，由连接完成后执行任务
                                        if (!HiCarServiceFacade.proxy.mConnected.get()) {
                                            HiCarServiceFacade.proxy.runWhenConnected(task);
                                            // Returning here skips the direct execute below, so a
                                            // queued task is not run a second time on this call.
                                            return;
                                        }
                                        // Already connected, so the task runs right away on the
                                        // binder thread.
                                        task.execute();
                                    }
                                } else {
                                    throw new RemoteServiceNotRunning();
                                }
                            } catch (RemoteServiceNotRunning e) {
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        };

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same stub instance owned by this service.
        return serviceBinder;
    }
}
