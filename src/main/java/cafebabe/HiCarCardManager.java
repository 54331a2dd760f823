/*
 * Keeps the cards shown on the car display in step with the user's scenes and persists them as
 * JSON in shared preferences. Rule-change or sign-in events trigger refreshCards. It builds the
 * wanted cards through the converter, diffs them against current and pending-created cards, and
 * turns the difference into create, update and destroy operations; account logout removes all
 * cards. The cards and pendingOps lists are shared with callbacks and runnables and are guarded by
 * the static LOCK, and a create completes asynchronously when the service returns a card id. Any
 * RemoteServiceNotRunning clears the card list.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.hicarsdk.exception.RemoteServiceNotRunning;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.hicar.HiCarCardEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 车机卡片管理器
 *
 */
public class HiCarCardManager {
    public static final String TAG = HiCarCardManager.class.getSimpleName();

    /**
     * Shared monitor for cards, pendingOps and singleton creation; ExecutedResultRefresher takes
     * it too.
     */
    public static final Object LOCK = new Object();
    /**
     * Cards currently known to the service, each with its service-assigned card id; saved under
     * hi_car_card_id after changes.
     */
    public List<HiCarCardEntity> cards;
    /**
     * Read by ExecuteResultCallback as the start of an execution when computing the duration it
     * reports.
     */
    public long startTime;
    private static volatile HiCarCardManager instance;
    /**
     * Operations in flight; refreshCards counts pending create operations as existing cards, so a
     * refresh during an unfinished create does not request the same card again.
     */
    private List<CardOperation> pendingOps;
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // Events are ignored entirely unless the card service is usable, so a logout in that
            // state leaves the saved cards in place.
            if (event == null || !HiCarCardManager.isHiCarReady()) {
                return;
            }
            String action = event.mAction;
            // hw_account_state_changed is registered but matches neither branch, so it only
            // reaches the log below.
            boolean isEvent = TextUtils.equals("rules_changed", action) || TextUtils.equals("hms_get_sign_in_result_suc", action);
            if (isEvent) {
                refreshCards();
                return;
            }
            if (TextUtils.equals(action, "dismiss_dialog_when_hw_account_logout")) {
                removeAllCards();
                return;
            }
            Object[] logArgs = {"no match it"};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
        }
    };

    private HiCarCardManager() {
        cards = new ArrayList<>(2);
        pendingOps = new ArrayList<>(10);
        // Saved cards are restored once at construction; cards is still the new empty list here,
        // so the parsed list replaces it whenever parsing succeeds.
        String cardInfoStr = SharedPrefsHelper.getString("hi_car_card_id");
        if (TextUtils.isEmpty(cardInfoStr)) {
            Logger.printError(true, TAG, "parseSavedCardInfo : cardInfo is empty");
        } else {
            List<HiCarCardEntity> hiCarCardEntities = JsonUtil2.parseArray(cardInfoStr, HiCarCardEntity.class);
            if (hiCarCardEntities == null) {
                Logger.printError(true, TAG, "parseSavedCardInfo : hiCarCardEntities is null");
            } else if (cards.isEmpty()) {
                Logger.debug(true, TAG, "parseSavedCardInfo : mHiCarCardEntities is empty");
                cards = hiCarCardEntities;
            }
        }
        // Registering in the constructor means listening starts the first time getInstance is
        // called.
        registerEvents();
    }

    /**
     * 获取单例对象
     *
     * @return HiCarCardManager
     */
    public static HiCarCardManager getInstance() {
        // Double-checked locking on the volatile instance field creates the manager at most once.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HiCarCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * 场景执行结果刷新卡片UI
     *
     * @param result 执行结果
     * @param entity 卡片实体
     */
    public final void onCardExecuted(int result, HiCarCardEntity entity) {
        // The passed entity's subText is changed in place: the execution time on result 0,
        // otherwise empty.
        synchronized (LOCK) {
            if (entity != null && entity.clone() instanceof HiCarCardEntity) {
                String executeTime = getExecuteTime();
                if (result == 0) {
                    entity.setSubText(executeTime);
                } else {
                    entity.setSubText("");
                }
                // The clone carries a status main text and a hidden button for display only, and
                // is sent with needPersist false so the cards list is neither changed nor saved.
                HiCarCardEntity hiCarCardEntityClone = (HiCarCardEntity) entity.clone();
                if (result == 0) {
                    hiCarCardEntityClone.setMainText(AppContextHolder.getAppContext().getString(R.string.ifttt_status_executed));
                } else {
                    hiCarCardEntityClone.setMainText(AppContextHolder.getAppContext().getString(com.huawei.smarthome.R.string.smarthome_exec_fail));
                }
                hiCarCardEntityClone.setSubText(executeTime);
                hiCarCardEntityClone.setIsHideButton(true);
                updateCard(new CardOperation(2, hiCarCardEntityClone), false);
            }
        }
    }

    /**
     * 注册事件
     */
    public final void registerEvents() {
        EventBus.register(mEventBusCallback, 0, "rules_changed", "hms_get_sign_in_result_suc", "hw_account_state_changed", "dismiss_dialog_when_hw_account_logout");
    }

    /**
     * 刷新卡片
     */
    public final void refreshCards() {
        List<CardOperation> operations;
        synchronized (LOCK) {
            if (!isHiCarReady()) {
                return;
            }
            List<RuleInfoEntity> sceneList = SceneRuleManager.getInstance().getHandScenes();
            // The converter is created lazily, so a converter assigned to
            // HiCarCardViewBuilder.converter beforehand takes precedence.
            if (HiCarCardViewBuilder.converter == null) {
                HiCarCardViewBuilder.converter = new DefaultCardConverter();
            }
            List<HiCarCardEntity> newCards = HiCarCardViewBuilder.converter.buildCards(sceneList);
            if (cards == null || newCards == null || pendingOps == null) {
                operations = new ArrayList<>(0);
            } else {
                // oldCards combines the non-null current cards with the cards of pending create
                // operations.
                List<HiCarCardEntity> oldCards = new ArrayList<>(10);
                for (HiCarCardEntity card : cards) {
                    if (card != null) {
                        oldCards.add(card);
                    }
                }
                for (CardOperation op : pendingOps) {
                    if (op != null && op.mAction == 1 && op.card != null) {
                        oldCards.add(op.card);
                    }
                }
                operations = new ArrayList<>(10);
                List<HiCarCardEntity> equalsCards = new ArrayList<>(oldCards.size());
                for (HiCarCardEntity newCard : newCards) {
                    if (newCard != null) {
                        // Matching uses HiCarCardEntity.equals, so a card equal to an old one is
                        // kept and only updated when its priority or main text differs; the old
                        // card id is copied so the service updates the right card.
                        int oldIdx = oldCards.indexOf(newCard);
                        if (oldIdx != -1) {
                            equalsCards.add(newCard);
                            HiCarCardEntity oldCard = oldCards.get(oldIdx);
                            boolean needUpdate = oldCard.getCardPriority() != newCard.getCardPriority() || !TextUtils.equals(oldCard.getMainText(), newCard.getMainText());
                            if (needUpdate) {
                                newCard.setCardId(oldCard.getCardId());
                                operations.add(new CardOperation(2, newCard));
                            }
                        }
                    }
                }
                // Example: old cards A, B and new cards B, C yield an update or nothing for B, a
                // destroy for A and a create for C, in that order: updates first, then destroys,
                // then creates.
                newCards.removeAll(equalsCards);
                oldCards.removeAll(equalsCards);
                for (HiCarCardEntity oldCard : oldCards) {
                    operations.add(new CardOperation(3, oldCard));
                }
                for (HiCarCardEntity newCard : newCards) {
                    if (newCard != null) {
                        operations.add(new CardOperation(1, newCard));
                    }
                }
            }
            // Operations run while LOCK is held, so the service calls made by create, update and
            // destroy happen inside the lock.
            for (CardOperation operation : operations) {
                boolean isExecute = operation != null && operation.card != null;
                if (isExecute && operation.card != null) {
                    int actionType = operation.mAction;
                    switch (actionType) {
                        case 1:
                            createCard(operation);
                            break;
                        case 2:
                            updateCard(operation, true);
                            break;
                        case 3:
                            destroyCard(operation);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * 销毁卡片
     *
     * @param action CardOperation
     */
    public final void destroyCard(CardOperation action) {
        // The action sits in pendingOps only for the call's duration. The card is removed from
        // cards only if the service call succeeds, while failure clears every card; either way the
        // list is saved.
        if (action != null && action.card != null) {
            pendingOps.add(action);
            try {
                HiCarServiceFacade.subscribe(AppContextHolder.getAppContext(), action.card.getCardId());
                cards.remove(action.card);
            } catch (RemoteServiceNotRunning e) {
                cards.clear();
                Logger.printError(true, TAG, "destroyCard: remote service error");
            } finally {
                pendingOps.remove(action);
                saveCardInfo(cards);
            }
        }
    }

    /**
     * 更新卡片，不保存卡片信息
     *
     * @param manager 卡片管理器
     * @param action CardOperation
     */
    static void updateCardWithoutPersist(HiCarCardManager manager, CardOperation action) {
        // updateCard takes no lock itself; ExecutedResultRefresher calls this while holding LOCK.
        manager.updateCard(action, false);
    }

    /**
     * Sends the rebuilt view for the card's existing id. With needPersist it also swaps the equal
     * stored card for this one, keeping the stored card id, and saves the list.
     */
    private void updateCard(CardOperation action, boolean needPersist) {
        if (action != null && action.card != null) {
            pendingOps.add(action);
            HiCarCardEntity card = action.card;
            try {
                CardBuilder builder = HiCarCardViewBuilder.buildCardView(card);
                HiCarServiceFacade.sendCardData(AppContextHolder.getAppContext(), card.getCardId(), builder);
                if (needPersist) {
                    int idx = cards.indexOf(card);
                    if (idx != -1) {
                        HiCarCardEntity oldCard = cards.get(idx);
                        card.setCardId(oldCard.getCardId());
                        cards.set(idx, card);
                    }
                }
            } catch (RemoteServiceNotRunning e) {
                Logger.printError(true, TAG, "updateCard: remote service error");
                cards.clear();
            } finally {
                pendingOps.remove(action);
                if (needPersist) {
                    saveCardInfo(cards);
                }
            }
        }
    }

    /**
     * The card joins cards only when the service reports its new id in onStateChanged. onComplete
     * just drops the pending operation, so a request that completes without an id adds nothing.
     */
    private void createCard(CardOperation action) {
        if (action != null && action.card != null) {
            pendingOps.add(action);
            HiCarCardEntity newCard = action.card;
            try {
                CardBuilder builder = HiCarCardViewBuilder.buildCardView(newCard);
                HiCarServiceFacade.requestCard(AppContextHolder.getAppContext(), builder, new StateCallback() {
                    @Override
                    public void onStateChanged(int cardId) {
                        Object[] logArgs = {"createCard: success"};
                        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.printInfo(TAG, logArgs);
                        // The callback takes LOCK because it modifies the shared lists outside the
                        // caller's synchronized block.
                        synchronized (LOCK) {
                            newCard.setCardId(cardId);
                            cards.add(newCard);
                            pendingOps.remove(action);
                            saveCardInfo(cards);
                        }
                    }

                    @Override
                    public void onComplete() {
                        synchronized (LOCK) {
                            pendingOps.remove(action);
                        }
                    }
                });
            } catch (RemoteServiceNotRunning e) {
                pendingOps.remove(action);
                cards.clear();
                saveCardInfo(cards);
                Logger.printError(true, TAG, "createCard: remote service error");
            }
        }
    }

    /**
     * 移除全部卡片
     */
    public final void removeAllCards() {
        // Runs only when CustRegionChecks passes; it does not check the car app install or binding
        // that isHiCarReady checks.
        final boolean isCurrentRegion = CustRegionChecks.isCustomRegion();
        if (!isCurrentRegion) {
            return;
        }
        synchronized (LOCK) {
            if (cards == null || cards.isEmpty()) {
                return;
            }
            try {
                // A service failure stops the loop early, but the finally block still clears and
                // saves, so local state ends empty either way.
                for (HiCarCardEntity card : cards) {
                    if (card != null) {
                        HiCarServiceFacade.subscribe(AppContextHolder.getAppContext(), card.getCardId());
                    }
                }
            } catch (RemoteServiceNotRunning remoteServiceNotRunning) {
                Logger.printError(true, TAG, "removeAllCards : error");
            } finally {
                cards.clear();
                saveCardInfo(cards);
            }
        }
    }

    private static void saveCardInfo(List<HiCarCardEntity> hiCarCardEntities) {
        // An empty or null list is saved as an empty string, which the constructor treats as no
        // saved cards.
        if (hiCarCardEntities != null && !hiCarCardEntities.isEmpty()) {
            SharedPrefsHelper.putAppString("hi_car_card_id", JSONObject.toJSONString(hiCarCardEntities));
        } else {
            Logger.printError(true, TAG, "saveCardInfo hiCarCardEntities is empty");
            SharedPrefsHelper.putAppString("hi_car_card_id", "");
        }
    }

    /**
     * Formats the current time as 24-hour HH:mm, e.g. 18:05, shown as the card subtitle after
     * execution.
     */
    private static String getExecuteTime() {
        long time = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        return simpleDateFormat.format(calendar.getTime());
    }

    private static boolean isHiCarReady() {
        final boolean isCurrentRegion = CustRegionChecks.isCustomRegion();
        if (!isCurrentRegion) {
            return false;
        }
        // Ready means the custom region check passes, the package check returns 1 and the service
        // is bound.
        int hiCarInstalledStatus = PackageChecker.getInstance().checkPackageInstalled("com.huawei.hicar");
        final int installResult = 1;
        if (hiCarInstalledStatus != installResult || !ServiceChecker.isServiceBound(AppContextHolder.getAppContext())) {
            Object[] logArgs = {"isTriggerRefreshUi : hiCar app not installed or service not bind"};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            return false;
        }
        return true;
    }
}
