/*
 * Runnable that redraws a managed card after execution by sending a clone marked as rebuilt as an
 * update, without saving card state.
 */
package cafebabe;

import com.huawei.smarthome.hicar.HiCarCardEntity;

/** 执行结果UI更新 */
public final class ExecutedResultRefresher implements Runnable {
    final HiCarCardManager manager;
    final HiCarCardEntity entity;

    public ExecutedResultRefresher(HiCarCardManager manager, HiCarCardEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    @Override
    public final void run() {
        Object[] logArgs = {"refreshExecutedResult: run"};
        Logger.recordLog(HiCarCardManager.TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(HiCarCardManager.TAG, logArgs);
        // Holding the manager's shared LOCK keeps the lookup and update consistent with other card
        // changes.
        synchronized (HiCarCardManager.LOCK) {
            if (entity == null) {
                return;
            }
            // indexOf relies on HiCarCardEntity.equals, so the stored card, not the passed entity,
            // is the one cloned.
            int idx = manager.cards.indexOf(entity);
            if (idx == -1) {
                return;
            }
            HiCarCardEntity oldHiCarCardEntity = manager.cards.get(idx);
            if (!(oldHiCarCardEntity.clone() instanceof HiCarCardEntity)) {
                return;
            }
            HiCarCardEntity hiCarCardEntityClone = (HiCarCardEntity) oldHiCarCardEntity.clone();
            hiCarCardEntityClone.setIsRebuild(true);
            HiCarCardManager.updateCardWithoutPersist(manager, new CardOperation(2, hiCarCardEntityClone));
        }
    }
}
