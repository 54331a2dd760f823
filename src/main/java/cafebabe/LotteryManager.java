/*
 * Process-wide singleton that sends lottery requests through CloudManager and turns each raw
 * ResultCallback3 reply into a ResultCallback result, usually 0 and "OK" with a parsed entity, or
 * -1 and "Error". The main flow is queryMyAwards. It collects pages of the user's awards into
 * myAwardEntities, asking for further pages until page 3 or until no more remain. It then removes
 * duplicates by award id, starts exchanges for unexchanged coupon awards, and queries coupon info
 * for their codes. Coupon results update the entries in place, and the list is saved to internal
 * storage and returned as JSON. The list and isNextPageQuery are instance state shared by the
 * asynchronous steps of a query.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.CouponInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.lottery.request.MyAwardsRequest;
import com.huawei.smarthome.common.entity.lottery.response.AwardDetailResponse;
import com.huawei.smarthome.common.entity.lottery.response.AwardRecordResponse;
import com.huawei.smarthome.common.entity.lottery.response.CouponInfoQueryResponse;
import com.huawei.smarthome.common.entity.lottery.response.MyAwardsResponse;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryManager {
    public static final String TAG = LotteryManager.class.getSimpleName();

    /**
     * Used only to guard the creation of sInstance in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile, so a thread that sees a non-null sInstance outside the lock also sees the fully
     * built object (double-checked locking).
     */
    private static volatile LotteryManager sInstance;

    /**
     * One request object is reused for every page query; its award spec type is set once in the
     * constructor.
     */
    private final MyAwardsRequest myAwardsRequest;

    /**
     * Set just before handleMyAwardsPage asks for the next page, so queryMyAwards keeps the pages
     * already collected instead of starting a new list.
     */
    private boolean isNextPageQuery;

    /**
     * Awards gathered across pages for the current queryMyAwards run. The list is cleared when a
     * fresh query starts and deduplicated after the last page. Coupon handling then updates it in
     * place before it is saved and returned.
     */
    public List<MyAwardEntity> myAwardEntities;

    private LotteryManager() {
        this.myAwardEntities = new ArrayList<>(16);
        this.myAwardsRequest = new MyAwardsRequest();
        this.myAwardsRequest.setAwardSpecType(new MyAwardsRequest.AwardSpecTypeEntity());
    }

    public static LotteryManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LotteryManager();
                }
            }
        }
        return sInstance;
    }

    /*
     * 签到
     */
    public final void doDailySignTask(ResultCallback callback) {
        // With no network, -3 and its mapped message are reported at once, and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            int errorCode = -3;
            callback.onResult(errorCode, ErrorMessages.getErrorMessage(errorCode), null);
            return;
        }
        final DoTaskRequest doTaskRequest = new DoTaskRequest();
        // The task id and status are fixed. The status is later copied onto the parsed
        // TaskDoneEntity before it is stored.
        doTaskRequest.setTaskId("r8dr9gldx2x011lplq2s");
        doTaskRequest.setStatus(1);
        final ResultCallback3 resultCallback = new ResultCallback3() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
                String str2 = LotteryManager.TAG;
                Object[] objArr = {"doSignTask(), onResult errorCode = ", i};
                Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(str2, objArr);
                if (i == 0) {
                    // A success code with no payload still reports success, with a null entity.
                    if (obj == null) {
                        Logger.printError(true, LotteryManager.TAG, "doSignTask(), onResult object is null");
                        callback.onResult(i, "OK", null);
                        return;
                    }
                    TaskDoneEntity taskDoneEntity = JsonUtil2.parseObject(obj.toString(), TaskDoneEntity.class);
                    taskDoneEntity.setStatus(doTaskRequest.getStatus());
                    // The completed task is saved locally before the caller is told.
                    LotteryStorage.saveTaskDone(taskDoneEntity);
                    callback.onResult(0, "OK", taskDoneEntity);
                    return;
                }
                // Failures keep their own code, with the message mapped from it.
                String errorMessage = ErrorMessages.getErrorMessage(i);
                callback.onResult(i, errorMessage, null);
            }
        };
        CloudManager.getInstance().doTaskWithRetry(doTaskRequest, resultCallback, 3);
    }

    /*
     * 查询奖品详情
     */
    public final void queryCurrentLotteryAwardInfoList(ResultCallback callback) {
        // Without a stored lottery id no request is made, and -1 is reported.
        String lotteryId = LotteryStorage.getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            callback.onResult(-1, "Error", null);
            return;
        }
        ResultCallback3 resultCallback = new ResultCallback3() {
            @Override
            public final void onResult(int i, String str2, @Nullable Object obj) {
                if (i == 0) {
                    // A success code with no payload is reported as -1, though the message is
                    // still "OK".
                    if (obj == null) {
                        Logger.printError(true, LotteryManager.TAG, "queryAwardInfoList(), onResult object is null");
                        callback.onResult(-1, "OK", null);
                        return;
                    }
                    AwardDetailResponse awardDetailResponse = JsonUtil2.parseObject(obj.toString(), AwardDetailResponse.class);
                    callback.onResult(0, "OK", awardDetailResponse);
                    return;
                }
                Logger.printError(true, LotteryManager.TAG, "queryAwardInfoList(), onResult errorCode = ", i);
                callback.onResult(-1, "Error", null);
            }
        };
        CloudManager.getInstance().queryAwardInfoListWithRetry(lotteryId, resultCallback, 3);
    }

    /*
     * 查询抽奖记录
     */
    public final void queryCurrentLotteryAwardRecords(ResultCallback callback) {
        String lotteryId = LotteryStorage.getLotteryId();
        if (TextUtils.isEmpty(lotteryId)) {
            callback.onResult(-1, "Error", null);
            return;
        }
        ResultCallback3 resultCallback = new ResultCallback3() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
                // A failure code and an empty payload are both reported as the same -1 result.
                if (i == 0 && obj != null) {
                    AwardRecordResponse awardRecordResponse = JsonUtil2.parseObject(obj.toString(), AwardRecordResponse.class);
                    callback.onResult(0, "OK", awardRecordResponse);
                    return;
                }
                Logger.printError(true, LotteryManager.TAG, "queryAwardRecords(), onResult errorCode = ", i);
                callback.onResult(-1, "Error", null);
            }
        };
        CloudManager.getInstance().queryAwardRecordsWithRetry(lotteryId, resultCallback, 3);
    }

    /**
     * Reads the award list JSON that saveMyAwards stored under "lottery_my_award_list_key". A null
     * or empty value gives an immutable empty list; any other value is parsed by LotteryAwardJson.
     */
    public static List<MyAwardEntity> queryMyAwardsFromDatabase() {
        Logger.printLog(true, TAG, "queryMyAwardsFromDatabase");
        String internalStorage = DataBaseApi.getInternalStorage("lottery_my_award_list_key");
        if (TextUtils.isEmpty(internalStorage)) {
            Logger.printLog(true, TAG, "myAwards is empty");
            return Collections.emptyList();
        }
        return LotteryAwardJson.parseAwards(internalStorage);
    }

    /*
     * 查询我的奖品列表 并自动兑换优惠券
     */
	 public final void queryMyAwards(final int i, final ResultCallback callback) {
        // A null callback is only logged; nothing is requested.
        if (callback == null) {
            Logger.printLog(true, TAG, "callback is null");
        } else {
            String lotteryId = LotteryStorage.getLotteryId();
            if (TextUtils.isEmpty(lotteryId)) {
                Logger.printLog(true, TAG, "lotteryId is empty ");
                callback.onResult(-1, "Error", null);
            } else {
                // A fresh call (flag false) discards earlier results, while a page request from
                // handleMyAwardsPage keeps them. The flag is reset straight after, so the next
                // outside call starts clean.
                if (!this.isNextPageQuery) {
                    myAwardEntities.clear();
                }
                this.isNextPageQuery = false;
                ResultCallback3 resultCallback = new ResultCallback3() {
                    @Override
                    public final void onResult(int i2, String str, @Nullable Object obj) {
                        // On failure the raw payload is still passed back with -1.
                        if (i2 != 0 || obj == null) {
                            Logger.printError(true, LotteryManager.TAG, "queryMyAwards, onResult errorCode = ", i2);
                            callback.onResult(-1, "Error", obj);
                            return;
                        }
                        MyAwardsResponse myAwardsResponse = JsonUtil2.parseObject(obj.toString(), MyAwardsResponse.class);
                        // i is the page index just requested, which handleMyAwardsPage uses to
                        // decide whether to fetch another page.
                        handleMyAwardsPage(myAwardsResponse, i, callback);
                    }
                };
                // The page index goes out with the shared myAwardsRequest.
                CloudManager.getInstance().queryMyAwardsWithRetry(lotteryId, this.myAwardsRequest, i, resultCallback, 3);
            }
        }
    }

    /**
     * Appends one parsed page to myAwardEntities, then either asks for the next page or, after the
     * last one, deduplicates and moves on to coupon handling. A null response or a null awards
     * result ends the whole query with -1, and pages already appended stay in the list.
     */
    private void handleMyAwardsPage(MyAwardsResponse myAwardsResponse, final int currentPage, ResultCallback callback) {
        if (myAwardsResponse == null || myAwardsResponse.getAwardsResult() == null) {
            callback.onResult(-1, "Error", null);
            return;
        }
		
        myAwardEntities.addAll(myAwardsResponse.getAwardsResult().getMyAwardList()); // Add current page to total list

        Logger.printLog(true, TAG, "pageIndex:", currentPage);
        // Paging stops once the index reaches 3 or the server reports no more pages. For example,
        // a caller starting at page 1 with hasMore always true gets pages 1, 2 and 3.
        if (currentPage < 3 && myAwardsResponse.isHasMore()) {
            int i2 = currentPage + 1;
            Logger.printLog(true, TAG, "nextPageIndex :", i2);
            // This must be set before the recursive call, so that queryMyAwards appends to the
            // list instead of clearing it.
            this.isNextPageQuery = true;
            this.queryMyAwards(i2, callback);
            return;
        }

        // Remove duplicate awards by award id.

        Map<String, MyAwardEntity> hashMap = new HashMap<>(16);
        Logger.printLog(true, TAG, " before mMyAwardEntities size:", myAwardEntities.size());
        // Keyed by award id, so a later duplicate replaces an earlier one, and null entries are
        // dropped. HashMap values come back in no fixed order, so the list no longer follows the
        // server order.
        for (MyAwardEntity myAwardEntity : myAwardEntities) {
            if (myAwardEntity != null) {
                hashMap.put(myAwardEntity.getAwardId(), myAwardEntity);
            }
        }
        myAwardEntities.clear();
        myAwardEntities.addAll(hashMap.values());
        hashMap.clear();
        // The exchange requests are not awaited; dealWithMyAwards runs as soon as they have been
        // issued.
        this.autoExchangeCoupon();
        this.dealWithMyAwards(callback);
    }

    /**
     * Collects the self-help exchange codes of coupon awards (type "2") and queries coupon info
     * for them. With no such codes, the list is saved and returned at once.
     */
    private void dealWithMyAwards(final ResultCallback callback) {
        Logger.printLog(true, TAG, "dealWithMyAwards mMyAwardEntities size:", this.myAwardEntities.size());
        final List<String> arrayList = new ArrayList<>(16);
        for (MyAwardEntity myAwardEntity : this.myAwardEntities) {
            if (myAwardEntity != null && TextUtils.equals(myAwardEntity.getAwardType(), "2")) {
                if (myAwardEntity.getExchange() != null && myAwardEntity.getExchange().getSelfHelp() != null) {
                    arrayList.add(myAwardEntity.getExchange().getSelfHelp().getExchangeCode());
                }
            }
        }
        if (!arrayList.isEmpty()) {
            String str = TAG;
            Logger.printLog(true, str, "queryCouponInfoByCodes");
            if (arrayList.isEmpty()) {
                Logger.printLog(true, str, "queryCouponInfoByCodes: couponCodeList is empty");
                return;
            } else if (callback == null) {
                // With a null callback the query ends here and nothing is reported.
                Logger.printLog(true, str, "queryCouponInfoByCodes: callback is null");
                return;
            } else {
              ResultCallback3 resultCallback = new ResultCallback3() {
           public final void onResult(int i, String str2, @Nullable Object obj) {
               // If the coupon query fails, the result falls back to the cached award list through
               // dealWithCouponFail.
               if (i != 0 || obj == null) {
                   dealWithCouponFail(callback);
                   Logger.printLog(true, TAG, "queryCouponInfoByCodes(), onResult errorCode = ", i);
                   return;
               }
               Logger.printLog(true, TAG, "queryCouponInfoByCodes(), success", i);
               CouponInfoQueryResponse couponInfoQueryResponse =
                JsonUtil2.parseObject(obj.toString(), CouponInfoQueryResponse.class);
               // A null parsed response returns the current list as JSON but, unlike the other
               // endings, does not save it.
               if (couponInfoQueryResponse == null) {
                   callback.onResult(0, "OK", LotteryAwardJson.awardsToJson(myAwardEntities));
               } else {
                   // The same code list that was sent is handed on, so dealWithCoupon can spot
                   // codes the server did not answer.
                   dealWithCoupon(arrayList, couponInfoQueryResponse.getCouponInfoList(), callback);
               }
           }
  
      };
                CloudManager.getInstance().queryCouponInfoByCodes(arrayList, resultCallback, 3);
            }
        } else {
            // With no coupon awards, the list is saved (skipped when empty) and returned as JSON.
            saveMyAwards(this.myAwardEntities);
            callback.onResult(0, "OK", LotteryAwardJson.awardsToJson(this.myAwardEntities));
        }
    }

    /**
     * For each coupon award (type "2") not yet marked "is_exchange", sends a self-exchange
     * request. A reply with code 0 marks that same entity "is_exchange". None of these replies
     * reaches the queryMyAwards caller.
     */
    private void autoExchangeCoupon() {
        Logger.printLog(true, TAG, "start autoExchangeCoupon");
        for (final MyAwardEntity myAwardEntity : myAwardEntities) {
            if (myAwardEntity != null && !TextUtils.equals(myAwardEntity.getExchangeStatus(), "is_exchange") && TextUtils.equals(myAwardEntity.getAwardType(), "2")) {
                final AwardExchangeRequest awardExchangeRequest = new AwardExchangeRequest();
                awardExchangeRequest.setAwardId(myAwardEntity.getAwardId());
                AwardExchangeRequest.ExchangeEntity exchangeEntity = new AwardExchangeRequest.ExchangeEntity();
                exchangeEntity.setExchangeType("self");
                awardExchangeRequest.setExchange(exchangeEntity);
                final ResultCallback3 resultCallback = new ResultCallback3() {
                    @Override
                    public final void onResult(int i, String str, @Nullable Object obj) {
                        Logger.printLog(true, LotteryManager.TAG, "autoExchangeCoupon errorCode : ", i);
                        if (i == 0) {
                            // This changes the shared entity object, so it affects the list only
                            // if the reply arrives before the list is serialized.
                            myAwardEntity.setExchangeStatus("is_exchange");
                        }
                    }
                };
                // The outer callback only logs and forwards to resultCallback, which updates the
                // captured entity.
                CloudManager.getInstance().exchangeAwardWithRetry(awardExchangeRequest, new ResultCallback3() {
                    @Override
                    public final void onResult(int i, String str, @Nullable Object obj) {
                        Logger.printLog(true, LotteryManager.TAG, "exchangeAward(), onResult errorCode = ", i);
                        resultCallback.onResult(i, str, obj);
                    }
                }, 3);
            }
        }
    }

    /*
     * 自助优惠券兑换
     */
	 public final void exchangeCouponAwardAndCode(final String exchangeCode, AwardExchangeRequest request, final ResultCallback callback) {
        // On success this chains into exchangeCouponCodeForCurrentUser with the same callback, so the caller
        // gets the coupon-code result, not the award-exchange result.
        Logger.printLog(true, TAG, "exchangeCouponAward");
		ResultCallback3 resultCallback = new ResultCallback3() {
            @Override
            public final void onResult(int i, String str, @Nullable Object obj) {
               if (i != 0 || obj == null) {
                   Logger.printLog(true, LotteryManager.TAG, "exchangeAward(), onResult errorCode = ", i);
                   // Failure returns -1 along with the server's message and payload.
                   callback.onResult(-1, str, obj);
                   return;
               }
               Logger.printLog(true, LotteryManager.TAG, "exchangeAward(), success", i);
               // The exchange code is the final parameter captured by this callback.
               exchangeCouponCodeForCurrentUser(exchangeCode, callback);
           }
 
        };
		
        CloudManager.getInstance().exchangeAwardWithRetry(request, resultCallback, 1);
    }

    /*
     * 自助优惠券兑换
     */
    public final void exchangeCouponCodeForCurrentUser(String str, ResultCallback callback) {
	    // Built before the checks below, and used only if the request is actually sent.
	    ResultCallback3 resultCallback = new ResultCallback3() {
           @Override
           public final void onResult(int i, String str2, @Nullable Object obj) {

               if (i != 0 || obj == null) {
                   callback.onResult(-1, str2, obj);
                   Logger.printLog(true, LotteryManager.TAG, "exchangeCouponCode(), onResult errorCode = ", i);
                   return;
               }
               Logger.printLog(true, LotteryManager.TAG, "exchangeCouponCode(), success", i);
               callback.onResult(i, str2, obj);
           }

       };
	   
	   String str2 = TAG;
        Logger.printLog(true, str2, "exchangeCouponCode");
        // A null callback makes the method return without reporting anything.
        if (callback == null) {
            return;
        }
        // An empty code is not sent. The caller gets code 0, the empty code as message, and a JSON
        // object whose resultCode is 8148.
        if (TextUtils.isEmpty(str)) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("resultCode", 8148);
            callback.onResult(0, str, jSONObject.toString());
            return;
        }
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        // Without a stored "last_id" no request is sent and the caller gets -1.
        if (TextUtils.isEmpty(internalStorage)) {
            Logger.printLog(true, str2, "userId is empty");
            callback.onResult(-1, "Error", null);
            return;
        }
        // The stored user id and the code are sent. On success the server's code, message and
        // payload are passed on unchanged.
        CloudManager.getInstance().exchangeCouponCode(internalStorage, str, resultCallback, 3);
    }
	
	/**
	 * Looks up coupon info for the given codes and returns the parsed CouponInfoQueryResponse.
	 * Failure gives -1 with an empty string, and a null parse gives 0 with an empty string. An
	 * empty list is only logged, and the callback is not called.
	 */
	public final void queryParsedCouponInfoByExchangeCodes(final List<String> list, final ResultCallback callback) {
	    ResultCallback3 resultCallback = new ResultCallback3() {
           public final void onResult(int i, String str, @Nullable Object obj) {
               if (i != 0 || obj == null) {
                   callback.onResult(-1, "Error", "");
                   Logger.printLog(true, LotteryManager.TAG, "queryCouponInfoByExchangeCodes(), onResult errorCode = ", i);
                   return;
               }
               String str2 = LotteryManager.TAG;
               Object[] objArr = {"queryCouponInfoByExchangeCodes(), success : ", i};
               Logger.writeLog(str2, Logger.joinLogParts(objArr, "|"));
               Logger.writeLogFile(str2, objArr);
               CouponInfoQueryResponse couponInfoQueryResponse = JsonUtil2.parseObject(obj.toString(), CouponInfoQueryResponse.class);
               if (couponInfoQueryResponse != null) {
                   callback.onResult(0, "OK", couponInfoQueryResponse);
               } else {
                   callback.onResult(0, "OK", "");
               }
           }
       };
        String str = TAG;
        Object[] objArr = {"queryCouponInfoByExchangeCodes"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        if (list.isEmpty()) {
            Logger.printLog(true, str, "couponCodeList is empty");
        } else {
            CloudManager.getInstance().queryCouponInfoByCodes(list, resultCallback, 1);
        }
    }

    /**
     * Marks as "out_of_date" each coupon award whose self-help exchange code is in couponCodeList.
     * Awards still "not_exchange" keep their status. Null or empty input changes nothing.
     */
    final void markExpiredCoupons(List<String> couponCodeList) {
        if (couponCodeList == null || couponCodeList.isEmpty()) {
            Logger.printLog(true, TAG, "couponCodeList is empty");
            return;
        }
        for (MyAwardEntity myAwardEntity : myAwardEntities) {
            if (!(myAwardEntity == null || myAwardEntity.getExchange() == null || myAwardEntity.getExchange().getSelfHelp() == null)) {
                if (TextUtils.equals(myAwardEntity.getAwardType(), "2")) {
                    if (TextUtils.equals(myAwardEntity.getExchangeStatus(), "not_exchange")) {
                        Logger.printLog(true, TAG, "NOT_EXCHANGE");
                    } else {
                        for (String couponCode : couponCodeList) {
                            // The break stops scanning codes once this award has matched.
                            if (TextUtils.equals(couponCode, myAwardEntity.getExchange().getSelfHelp().getExchangeCode())) {
                                myAwardEntity.setExchangeStatus("out_of_date");
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty list is never written, so the stored cache keeps its earlier value when a query
     * ends with no awards.
     */
    public static void saveMyAwards(List<MyAwardEntity> myAwardEntities) {
        if (myAwardEntities == null || myAwardEntities.isEmpty()) {
            Logger.printLog(true, TAG, "myAwardEntities is empty");
            return;
        }
        Logger.printLog(true, TAG, "save myAwardEntities");
        DataBaseApi.setInternalStorage("lottery_my_award_list_key", LotteryAwardJson.awardsToJson(myAwardEntities));
    }

    /**
     * Matches queried coupon info to coupon awards by exchange code, attaches it, and marks
     * expired coupons. Codes the server did not return are treated as expired through
     * markExpiredCoupons. Each path saves the list and returns it as JSON with code 0.
     */
    private void dealWithCoupon(List<String> couponCodeList, List<CouponInfoEntity> couponInfoEntities, ResultCallback callback) {
        Logger.printLog(true, TAG, "dealWithCoupon");
        // With no coupon info at all, every queried code counts as expired.
        if (couponInfoEntities == null) {
            this.markExpiredCoupons(couponCodeList);
            saveMyAwards(myAwardEntities);
            callback.onResult(0, "OK", LotteryAwardJson.awardsToJson(myAwardEntities));
            return;
        }
        for (MyAwardEntity myAwardEntity : myAwardEntities) {
            if (myAwardEntity == null || myAwardEntity.getExchange() == null || myAwardEntity.getExchange().getSelfHelp() == null || !TextUtils.equals(myAwardEntity.getAwardType(), "2")) {
                continue;
            }
            for (CouponInfoEntity couponInfoEntity : couponInfoEntities) {
                if (couponInfoEntity == null || !TextUtils.equals(myAwardEntity.getExchange().getSelfHelp().getExchangeCode(), couponInfoEntity.getCouponCode())) {
                    continue;
                }
                myAwardEntity.setCouponInfoEntity(couponInfoEntity);
                // A coupon is out of date when LotteryAwardJson reports its end date as expired,
                // unless its status is "4".
                if (!TextUtils.equals(couponInfoEntity.getStatus(), "4") && LotteryAwardJson.isExpired(couponInfoEntity.getEndDate())) {
                    myAwardEntity.setExchangeStatus("out_of_date");
                }
                // Only the first matching info entry for each award is used.
                break;
            }
        }
        // Starts from a copy of all queried codes and removes each one that came back. For
        // example, codes [A, B, C] with info for A and C leave [B], so only B's award can be
        // marked "out_of_date".
        List<String> arrayList = new ArrayList<>(16);
        arrayList.addAll(couponCodeList);
        for (String str : couponCodeList) {
            for (CouponInfoEntity couponInfoEntity2 : couponInfoEntities) {
                if (couponInfoEntity2 != null && TextUtils.equals(str, couponInfoEntity2.getCouponCode())) {
                    arrayList.remove(str);
                }
            }
        }
        if (arrayList.isEmpty()) {
            Logger.printLog(true, TAG, "expiredCouponCodeList size is zero");
            saveMyAwards(myAwardEntities);
            callback.onResult(0, "OK", LotteryAwardJson.awardsToJson(myAwardEntities));
            return;
        }
        // Only the unanswered codes are marked; answered ones were already handled by end date
        // above.
        this.markExpiredCoupons(arrayList);
        saveMyAwards(myAwardEntities);
        callback.onResult(0, "OK", LotteryAwardJson.awardsToJson(myAwardEntities));
    }

    /**
     * After a failed coupon query, rebuilds coupon data from the cached award list. For each
     * coupon award with a matching cached entry, the cached coupon info is copied, except that an
     * award marked "is_exchange" with no cached info is reset to "not_exchange". With an empty
     * cache, every such award becomes "not_exchange". Awards with no cached match are left as they
     * are.
     */
    private void dealWithCouponFail(ResultCallback callback) {
        Logger.printLog(true, TAG, "dealWithCouponFail");
        if (callback == null) {
            Logger.printLog(true, TAG, "dealWithCouponFail callback is null");
            return;
        }
        // The cache is read once before the loop, so it holds the result of the previous save, not
        // this run.
        List<MyAwardEntity> queryMyAwardsFromDatabase = queryMyAwardsFromDatabase();
        for (MyAwardEntity myAwardEntity : myAwardEntities) {
            if (myAwardEntity == null || myAwardEntity.getExchange() == null || myAwardEntity.getExchange().getSelfHelp() == null || !TextUtils.equals(myAwardEntity.getAwardType(), "2")) {
                continue;
            } else if (!(myAwardEntity == null)) {
                if (!(queryMyAwardsFromDatabase == null || queryMyAwardsFromDatabase.isEmpty())) {
                    for (MyAwardEntity myAwardEntity2 : queryMyAwardsFromDatabase) {
                        if (!(myAwardEntity2 == null || !TextUtils.equals(myAwardEntity.getAwardId(), myAwardEntity2.getAwardId()))) {
                            CouponInfoEntity couponInfoEntity = myAwardEntity2.getCouponInfoEntity();
                            if (!TextUtils.equals(myAwardEntity.getExchangeStatus(), "is_exchange") || couponInfoEntity != null) {
                                myAwardEntity.setCouponInfoEntity(couponInfoEntity);
                            } else {
                                Logger.printLog(true, TAG, "EXCHANGED");
                                myAwardEntity.setExchangeStatus("not_exchange");
                            }
                            break;
                        }
                    }
                } else {
                    Logger.printLog(true, TAG, "myAwardEntityList is empty");
                    myAwardEntity.setExchangeStatus("not_exchange");
                }
            }
        }
        // The result is reported as success with code 0 even though the coupon query failed.
        saveMyAwards(myAwardEntities);
        callback.onResult(0, "OK", LotteryAwardJson.awardsToJson(myAwardEntities));
    }
}
