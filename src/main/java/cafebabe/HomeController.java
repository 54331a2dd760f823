/*
 * Each public operation checks its input, then the communication channel, then makes one cloud
 * call whose listener turns the response into a callback result and a write to the local home
 * table. getAllHome can instead answer from the local table, and it fetches through the
 * AiLifeProxy service rather than the HTTP client. It orders the fetched homes so an owner home
 * comes first, keeps owner homes in a second entry keyed by the user id plus "owner_home_info",
 * and deletes the devices of owner homes that have dropped out. updateHome and deleteHome retry
 * timeouts by handing the request to HomeMsgControl with the remaining retry count, so they run
 * here again on its handler thread. Every outcome is also recorded in ErrorCounter under a
 * per-operation message number.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Static entry points that list, create, update and delete homes in the cloud and mirror the
 * results into the local home table under the "last_id" user id. Results go to ResultCallback as
 * (code, message, payload). 0 means success, -1 means bad input or a bad response, and -3 means
 * the communication channel is neither 0 nor 1. A failure that arrives with code 0 is reported as
 * -2.
 */
public class HomeController {
    /**
     * Package-visible and shared with the anonymous callbacks below, which log as
     * HomeController.TAG.
     */
    static final String TAG = HomeController.class.getSimpleName();

    private HomeController() {
    }

    /**
     * A forceUpdate of 0 answers from the local table whenever that read returns a list, even an
     * empty one. Any other value, or a null table read, goes to the cloud. A null callback makes
     * the whole call a no-op.
     */
    public static void getAllHome(final int forceUpdate, final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        final String userId = DataBaseApi.getInternalStorage("last_id");
        Object[] objArr = {"getAllHome flag = ", Integer.valueOf(forceUpdate)};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);
        if (forceUpdate == 0) {
            List<HomeInfoTable> homeTableList = DataBaseApi.getHomeInfo(userId);
            if (homeTableList != null) {
                // The immutable empty list is chosen only when there are no rows, so the loop
                // below never tries to add to it.
                List<HomeInfoEntity> homeInfoEntityList = homeTableList.isEmpty() ? Collections.emptyList() : new ArrayList<>(homeTableList.size());
                for (HomeInfoTable homeInfoTable : homeTableList) {
                    if (homeInfoTable != null) {
                        String homeStr = homeInfoTable.getHomeInfo();
                        if (homeStr != null) {
                            // Rows with a null or unparsable JSON string are skipped, so one bad
                            // row does not fail the whole read.
                            HomeInfoEntity homeInfo = JsonUtil2.parseObject(homeStr, HomeInfoEntity.class);
                            if (homeInfo != null) {
                                homeInfoEntityList.add(homeInfo);
                            }
                        }
                    }
                }
                // A cached answer makes no cloud call and records nothing in ErrorCounter.
                callback.onResult(0, "OK", homeInfoEntityList);
                return;
            }
        }
        int type = CloudDeviceApi.getCommunicationChannel();
        Logger.i(true, TAG, "getAllHome from cloud connectType ", Integer.valueOf(type));
        if (type == 0 || type == 1) {
            AiLifeProxy proxy = BaseUtil2.getAiLifeProxy();
            // A missing proxy goes straight to the caller rather than through homesCallback, so
            // this failure is not recorded in ErrorCounter.
            if (proxy == null) {
                callback.onResult(-1, "proxy is null", null);
                return;
            }
            // Every outcome of the cloud fetch arrives here: the parsed service response, a null
            // service, or a RemoteException. Logging, counting and storing therefore happen in one
            // place.
            ResultCallback16 homesCallback = new ResultCallback16() {
                @Override
                public void onResult(int errorCode, String msg, Object result) {
                    // The result is null on the local failure paths and whenever the response does
                    // not parse, which the null check below turns into -1.
                    List<HomeInfoEntity> homeInfoEntities = (List<HomeInfoEntity>) result;
                    Object[] objArr = {"get home result"};
                    Logger.writeLog(HomeController.TAG, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(HomeController.TAG, objArr);
                    if (errorCode == 0) {
                        if (homeInfoEntities == null) {
                            callback.onResult(-1, "Error", "getAllHome");
                            Logger3.error(HomeController.TAG, Integer.valueOf(errorCode), "msgno=", 5007L, "| request|statusCode= ok|failed , get AllHome failed.");
                            ErrorCounter.recordResult(5007L, (long) errorCode);
                            return;
                        }
                        Object[] objArr2 = {"homeInfoEntities.size = ", Integer.valueOf(homeInfoEntities.size())};
                        Logger.writeLog(HomeController.TAG, Logger.joinLogParts(objArr2, "|"));
                        Logger.writeLogFile(HomeController.TAG, objArr2);
                        List<HomeInfoEntity> list = new ArrayList<>();
                        List<HomeInfoEntity> ownerList = new ArrayList<>();
                        // The preferred owner home id is read before splitting, because it decides
                        // which owner home is kept in front.
                        String ownerHomeId = MineDataBaseApi.getTrueOwnerHomeId();
                        // Owner homes are removed from homeInfoEntities in place through the
                        // iterator, which avoids a ConcurrentModificationException. Afterwards
                        // that list holds only non-owner homes, and ownerList holds the owner
                        // homes in response order.
                        Iterator<HomeInfoEntity> iterator = homeInfoEntities.iterator();
                        while (iterator.hasNext()) {
                            HomeInfoEntity homeInfoEntity = iterator.next();
                            if (TextUtils.equals(homeInfoEntity.getRole(), "owner")) {
                                ownerList.add(homeInfoEntity);
                                iterator.remove();
                            }
                        }
                        // Example: owners [A, B] and others [C]. With ownerHomeId equal to B's id
                        // the result is [B, C]; with no owner home id it is [A, C]. With two or
                        // more owners, only one owner home reaches the returned list. With zero or
                        // one owner, all owners come first, then the others.
                        if (ownerList.size() > 1) {
                            if (!TextUtils.isEmpty(ownerHomeId)) {
                                HomeController.sortOwnerHomeFirst(homeInfoEntities, list, ownerList, ownerHomeId);
                            } else {
                                list.add(ownerList.get(0));
                                list.addAll(homeInfoEntities);
                            }
                        } else {
                            list.addAll(ownerList);
                            list.addAll(homeInfoEntities);
                        }
                        // The main entry receives only the ordered list, so with several owner
                        // homes the others appear only in the "owner_home_info" entry.
                        HomeDataBaseApi.setHomeInfo(userId, HomeController.toHomeInfoTables(userId, list));
                        // Owner homes are stored separately under the user id suffixed with "owner_home_info".
                        List<HomeInfoTable> ownerListTemp = DataBaseApi.getHomeInfo(userId + "owner_home_info");
                        // ownerListTemp was read just above, before this write, so it still holds
                        // the previous owner rows. deleteInvalidOwnerHomes needs that order to
                        // compare the old rows with the ones written here.
                        HomeDataBaseApi.setHomeInfo(userId + "owner_home_info", HomeController.toHomeInfoTables(userId + "owner_home_info", ownerList));
                        HomeController.deleteInvalidOwnerHomes(ownerListTemp, userId);
                        // The caller receives the same ordered list that was stored, not the raw
                        // response.
                        callback.onResult(0, "OK", list);
                        Logger3.info(HomeController.TAG, "msgno=", 5007L, "| get AllHome success ");
                        ErrorCounter.recordResult(5007L, 0L);
                        return;
                    }
                    if (errorCode == 0) {
                        errorCode = -2;
                    }
                    callback.onResult(errorCode, "Error", "getAllHome");
                    Logger3.error(HomeController.TAG, Integer.valueOf(errorCode), "msgno=", 5007L, "| request=failed ,get AllHome failed.");
                    ErrorCounter.recordResult(5007L, (long) errorCode);
                }
            };
            // A null service is sent through homesCallback with -1, so it is logged and counted
            // like a failed fetch.
            AiLifeService aiLifeService = proxy.aiLifeService;
            if (aiLifeService == null) {
                Object[] serviceLog = {"getHomes, aiLifeService is null"};
                // The shared logger may not be set up yet; in that case only the callback reports
                // the problem.
                if (GlobalHolder.sharedState != null) {
                    GlobalHolder.sharedState.logError(true, "AiLifeProxy", serviceLog);
                }
                homesCallback.onResult(-1, "aiLifeService is null", null);
                return;
            }
            try {
                aiLifeService.getHomes(new CommCallback.Stub() {
                    @Override
                    public final void notifyEvent(String sessionId, int status, String message, String response) throws RemoteException {
                        // The service reports its status, message and a JSON array. parseArray
                        // turns that array into the list that homesCallback casts; a response that
                        // does not parse arrives as null.
                        homesCallback.onResult(status, message, JsonUtil3.parseArray(response, HomeInfoEntity.class));
                    }
                });
            } catch (RemoteException e) {
                // A RemoteException thrown by the call itself is reported as -1 through the same
                // callback.
                homesCallback.onResult(-1, "getHomes exception", null);
            }
            return;
        }
        callback.onResult(-3, "Error", "getAllHome");
    }

    /**
     * Appends exactly one owner home to list, followed by all of homeList. The owner home is the
     * one whose id equals ownerHomeId, or the first in ownerList if none matches. ownerList must
     * not be empty, because the fallback reads its first element. Example: ownerList [A(id "1"),
     * B(id "2")], ownerHomeId "2", homeList [C] gives [B, C].
     */
    static void sortOwnerHomeFirst(List<HomeInfoEntity> homeList, List<HomeInfoEntity> list, List<HomeInfoEntity> ownerList, String ownerHomeId) {
        boolean ownerHomeIdInValid = false;
        Iterator<HomeInfoEntity> it = ownerList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            HomeInfoEntity homeInfoEntity = it.next();
            if (TextUtils.equals(homeInfoEntity.getHomeId(), ownerHomeId)) {
                // ownerHomeIdInValid is set when a match is found, which skips the first-owner
                // fallback below.
                ownerHomeIdInValid = true;
                list.add(homeInfoEntity);
                break;
            }
        }
        if (!ownerHomeIdInValid) {
            list.add(ownerList.get(0));
            list.addAll(homeList);
            return;
        }
        list.addAll(homeList);
    }

    /**
     * Deletes the local devices of owner homes that appear in the old owner rows but not in the
     * rows now stored, then posts one "devices_changed" event. Example: old rows h1 and h2, stored
     * rows h2 only: deleteDevice(userId, "h1") runs once, then the event is posted. It does
     * nothing when there were no old rows.
     */
    static void deleteInvalidOwnerHomes(List<HomeInfoTable> ownerListTemp, String userId) {
        if (ownerListTemp != null && !ownerListTemp.isEmpty()) {
            // Re-reads from the database rather than using the list just written, so the
            // comparison uses what the store actually holds.
            List<HomeInfoTable> ownerList = DataBaseApi.getHomeInfo(userId + "owner_home_info");
            ArrayList<String> invalidOwnerHomeIds = new ArrayList<>(10);
            // With no current owner rows, every old owner home counts as gone.
            if (ownerList == null || ownerList.isEmpty()) {
                for (HomeInfoTable homeInfoTable : ownerListTemp) {
                    if (homeInfoTable != null) {
                        invalidOwnerHomeIds.add(homeInfoTable.getHomeId());
                    }
                }
            } else {
                Iterator<HomeInfoTable> it = ownerListTemp.iterator();
                while (it.hasNext()) {
                    HomeInfoTable homeInfoTemp = it.next();
                    if (homeInfoTemp != null) {
                        boolean isHomeIdInValid = false;
                        // A linear scan per old row, comparing home ids only. Null current rows
                        // are ignored.
                        Iterator<HomeInfoTable> it2 = ownerList.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                HomeInfoTable ownerHomeInfo = it2.next();
                                if (ownerHomeInfo != null && TextUtils.equals(homeInfoTemp.getHomeId(), ownerHomeInfo.getHomeId())) {
                                    // isHomeIdInValid is set when the old home id is still
                                    // present, which keeps its devices.
                                    isHomeIdInValid = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (!isHomeIdInValid) {
                            invalidOwnerHomeIds.add(homeInfoTemp.getHomeId());
                        }
                    }
                }
            }
            if (!invalidOwnerHomeIds.isEmpty()) {
                Logger.i(true, TAG, "invalidOwnerHomeIds size = ", Integer.valueOf(invalidOwnerHomeIds.size()));
                Iterator<String> it3 = invalidOwnerHomeIds.iterator();
                while (it3.hasNext()) {
                    // Devices are deleted under the plain user id, not under the "owner_home_info"
                    // key.
                    DataBaseApi.deleteDevice(userId, it3.next());
                }
                // Posted once after all deletions, and only when at least one home id was
                // collected.
                AppEventBus.post(new AppEventBus.Event("devices_changed"));
            }
        }
    }

    /**
     * Only a 201 response with a String body that parses into a HomeInfoEntity counts as success.
     * The parsed entity, which is the server's version, is stored locally and returned.
     */
    public static void createHome(final HomeInfoEntity createHomeEntity, final ResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (createHomeEntity == null) {
            callback.onResult(-1, "Error", "createHome");
            return;
        }
        int type = CloudDeviceApi.getCommunicationChannel();
        if (type == 0 || type == 1) {
            // The user id is read before the request, so the new row is stored under the user
            // current at send time.
            final String userId = DataBaseApi.getInternalStorage("last_id");
            CloudConfig.getInstance();
            RequestCallback listener = new RequestCallback() {
                @Override
                public void onRequestSuccess(int statusCode, Object data) {
                    // Unlike updateHome and deleteHome, a 200 status is treated as a failure here.
                    if (statusCode == 201 && (data instanceof String)) {
                        HomeInfoEntity homeInfoEntity = JsonUtil2.parseObject((String) data, HomeInfoEntity.class);
                        if (homeInfoEntity != null) {
                            HomeDataBaseApi.updateHomeInfo(HomeController.toHomeInfoTable(userId, homeInfoEntity));
                            callback.onResult(0, "OK", homeInfoEntity);
                            Logger3.info(HomeController.TAG, "msgno=", 5008L, "| createHome success ");
                            ErrorCounter.recordResult(5008L, 0L);
                            return;
                        }
                    }
                    callback.onResult(-1, "Error", "createHome");
                    Logger3.error(HomeController.TAG, Integer.valueOf(statusCode), "msgno=", 5008L, "| request|statusCode= ok|failed , createHome failed.");
                    ErrorCounter.recordResult(5008L, (long) statusCode);
                }

                @Override
                public void onRequestFailure(int resultCode, Object data) {
                    // A failure that arrives with code 0 is reported as -2. createHome never
                    // retries.
                    if (resultCode == 0) {
                        resultCode = -2;
                    }
                    callback.onResult(resultCode, "Error", "createHome");
                    Logger3.error(HomeController.TAG, Integer.valueOf(resultCode), "msgno=", 5008L, "| request=failed , createHome failed. ");
                    ErrorCounter.recordResult(5008L, (long) resultCode);
                }
            };
            if (createHomeEntity == null) {
                Logger.e(true, CloudConfig.TAG, "createHome model == null return");
                listener.onRequestFailure(-1, "");
                return;
            }
            // The POST carries the entity as its body; the listener above receives the outcome.
            CloudHttpClient.post(IotHostManager.getInstance().getCloudUrl() + "/userApp/v1.2.0/homes/", createHomeEntity, listener);
            return;
        }
        callback.onResult(-3, "Error", "createHome");
    }

    /**
     * retryCount is the number of timeout retries still allowed. Each retry goes through
     * HomeMsgControl.sendUpdateHome, which passes retryCount - 1. Example: a call with 2 makes at
     * most three attempts (2, then 1, then 0).
     */
    public static void updateHome(final String homeId, final HomeInfoEntity createHomeEntity, final ResultCallback callback, final int retryCount) {
        if (callback == null) {
            return;
        }
        if (!TextUtils.isEmpty(homeId) && createHomeEntity != null) {
            int type = CloudDeviceApi.getCommunicationChannel();
            if (type == 0 || type == 1) {
                // The user id is read before the PUT so the local row update targets the user at
                // request time.
                final String userId = DataBaseApi.getInternalStorage("last_id");
                CloudConfig.getInstance();
                RequestCallback listener = new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int statusCode, Object data) {
                        // Both 200 and 201 are accepted. Any other status, or a body that does not
                        // parse, falls through to -1 below.
                        if (statusCode == 201 || statusCode == 200) {
                            if (!(data instanceof String)) {
                                callback.onResult(-1, "Error", "updateHome");
                                Logger3.error(HomeController.TAG, Integer.valueOf(statusCode), "msgno=", 5023L, "| request|statusCode= ok|failed , updateHome failed.");
                                ErrorCounter.recordResult(5023L, (long) statusCode);
                                return;
                            }
                            HomeInfoEntity updateHomeInfo = JsonUtil2.parseObject((String) data, HomeInfoEntity.class);
                            if (updateHomeInfo != null) {
                                // If a local row exists and parses, its role, confirm status and
                                // description replace the values in the response. Otherwise the
                                // response is stored as it is.
                                HomeInfoTable oldHomeTable = HomeDataBaseApi.getHomeInfo(userId, homeId);
                                String homeInfo = oldHomeTable == null ? null : oldHomeTable.getHomeInfo();
                                HomeInfoEntity oldHomeInfo = homeInfo == null ? null : JsonUtil2.parseObject(homeInfo, HomeInfoEntity.class);
                                if (oldHomeInfo != null) {
                                    updateHomeInfo.setRole(oldHomeInfo.getRole());
                                    updateHomeInfo.setConfirmStatus(oldHomeInfo.getConfirmStatus());
                                    updateHomeInfo.setDescription(oldHomeInfo.getDescription());
                                }
                                HomeDataBaseApi.updateHomeInfo(HomeController.toHomeInfoTable(userId, updateHomeInfo));
                                callback.onResult(0, "OK", updateHomeInfo);
                                Logger3.info(HomeController.TAG, "msgno=", 5023L, "| updateHome success ");
                                ErrorCounter.recordResult(5023L, 0L);
                                return;
                            }
                        }
                        callback.onResult(-1, "Error", "updateHome");
                        Logger3.error(HomeController.TAG, Integer.valueOf(statusCode), "msgno=", 5023L, "| request|statusCode= ok|failed , updateHome failed.");
                        ErrorCounter.recordResult(5023L, (long) statusCode);
                    }

                    @Override
                    public void onRequestFailure(int resultCode, Object data) {
                        if (resultCode == 0) {
                            resultCode = -2;
                        }
                        // Only -2 (including 0 mapped to -2) is retried, and only while retries
                        // remain. Every other code goes to the caller at once.
                        if (resultCode != -2 || retryCount <= 0) {
                            callback.onResult(resultCode, "Error", "updateHome");
                            Logger3.error(HomeController.TAG, Integer.valueOf(resultCode), "msgno=", 5023L, "| request= failed ,updateHome failed.");
                            ErrorCounter.recordResult(5023L, (long) resultCode);
                            return;
                        }
                        Logger3.error(HomeController.TAG, Integer.valueOf(resultCode), "msgno=", 5023L, "| request=failed , updateHome failed.timeout retry");
                        // On the last retry (retryCount 1), a -2 is counted before the request is
                        // requeued. The final failure is counted again when it happens.
                        if (retryCount == 1) {
                            ErrorCounter.recordResult(5023L, -2L);
                        }
                        // getInstance creates the handler thread if it is missing. Without it,
                        // sendUpdateHome would find no handler and report -1 instead of retrying.
                        HomeMsgControl.getInstance();
                        // The original callback travels with the retry, so the final result still
                        // reaches the first caller. The retry runs on the HomeMsgControl thread.
                        HomeMsgControl.sendUpdateHome(homeId, createHomeEntity, callback, retryCount);
                    }
                };
                if (!TextUtils.isEmpty(homeId)) {
                    if (createHomeEntity == null) {
                        Logger.e(true, CloudConfig.TAG, "updateHome model == null return");
                        listener.onRequestFailure(-1, "");
                        return;
                    }
                    // A PUT to the home-manager endpoint for this home, with the entity as its
                    // body.
                    CloudHttpClient.put(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/homes/" + homeId, createHomeEntity, listener);
                }
                return;
            }
            callback.onResult(-3, "Error", "updateHome");
            return;
        }
        // An empty homeId or a null entity is rejected before the channel is checked.
        callback.onResult(-1, "Error", "updateHome");
    }

    /**
     * The retry count works as in updateHome: timeouts are retried through
     * HomeMsgControl.sendDeleteHome with the count reduced by one each time.
     */
    public static void deleteHome(final String homeId, final ResultCallback callback, final int retryCount) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            callback.onResult(-1, "Error", "deleteHome");
            return;
        }
        int type = CloudDeviceApi.getCommunicationChannel();
        if (type == 0 || type == 1) {
            final String userId = DataBaseApi.getInternalStorage("last_id");
            CloudConfig.getInstance();
            RequestCallback listener = new RequestCallback() {
                @Override
                public void onRequestSuccess(int statusCode, Object data) {
                    if (statusCode == 201 || statusCode == 200) {
                        // The local row is removed only after a 200 or 201, so a failed delete
                        // leaves the local table unchanged.
                        HomeDataBaseApi.deleteHomeInfo(userId, homeId);
                        callback.onResult(0, "OK", "deleteHome");
                        Logger3.info(HomeController.TAG, "msgno=", 5022L, "| deleteHome success ");
                        ErrorCounter.recordResult(5022L, 0L);
                        return;
                    }
                    callback.onResult(-1, "Error", "deleteHome");
                    Logger3.error(HomeController.TAG, Integer.valueOf(statusCode), "msgno=", 5022L, "| request|statusCode= ok|failed , deleteHome failed");
                    ErrorCounter.recordResult(5022L, (long) statusCode);
                }

                @Override
                public void onRequestFailure(int resultCode, Object data) {
                    // A code of 0 is treated as a timeout (-2), which is the only retryable code.
                    int errCode = resultCode == 0 ? -2 : resultCode;
                    if (errCode != -2 || retryCount <= 0) {
                        callback.onResult(errCode, "Error", "deleteHome");
                        Logger3.error(HomeController.TAG, Integer.valueOf(errCode), "msgno=", 5022L, "| request= failed , deleteHome failed.");
                        ErrorCounter.recordResult(5022L, (long) errCode);
                        return;
                    }
                    Logger3.error(HomeController.TAG, Integer.valueOf(errCode), "msgno=", 5022L, "| request= failed , deleteHome failed. timeout retry");
                    // The last retry records -2 before requeueing, as in updateHome.
                    if (retryCount == 1) {
                        ErrorCounter.recordResult(5022L, -2L);
                    }
                    HomeMsgControl.getInstance();
                    HomeMsgControl.sendDeleteHome(homeId, callback, retryCount);
                }
            };
            // The DELETE is sent only when CloudConfig.checkRequest returns true for this listener
            // and home id.
            if (CloudConfig.checkRequest(listener, true, homeId)) {
                CloudHttpClient.delete(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/homes/" + homeId, listener);
            }
            return;
        }
        callback.onResult(-3, "Error", "deleteHome");
    }

    /**
     * The row holds the whole entity as fastjson JSON, plus homeId, name and role as separate
     * columns. It returns null for an empty userId or a null entity.
     */
    private static HomeInfoTable toHomeInfoTable(String userId, HomeInfoEntity infoEntity) {
        if (TextUtils.isEmpty(userId) || infoEntity == null) {
            return null;
        }
        HomeInfoTable infoTable = new HomeInfoTable();
        infoTable.setUserId(userId);
        infoTable.setHomeId(infoEntity.getHomeId());
        infoTable.setHomeInfo(JSON.toJSONString(infoEntity));
        infoTable.setName(infoEntity.getName());
        infoTable.setRole(infoEntity.getRole());
        return infoTable;
    }

    /**
     * Returns an empty list for an empty userId or a null input. Null entries and rows that cannot
     * be built are skipped, so the result can be shorter than the input. Callers also pass the
     * "owner_home_info"-suffixed user id here.
     */
    public static List<HomeInfoTable> toHomeInfoTables(String userId, List<HomeInfoEntity> infoEntityList) {
        if (TextUtils.isEmpty(userId) || infoEntityList == null) {
            return CommonUtils3.newZeroCapacityList();
        }
        List<HomeInfoTable> infoTableList = new ArrayList<>(infoEntityList.size());
        for (HomeInfoEntity infoEntity : infoEntityList) {
            if (infoEntity != null) {
                HomeInfoTable infoTable = toHomeInfoTable(userId, infoEntity);
                if (infoTable != null) {
                    infoTableList.add(infoTable);
                }
            }
        }
        return infoTableList;
    }
}
