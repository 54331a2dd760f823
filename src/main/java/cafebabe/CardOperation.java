/*
 * Pairs an int action code with a card; HiCarCardManager uses 1 for create, 2 for update and 3 for
 * destroy.
 */
package cafebabe;

import com.huawei.smarthome.hicar.HiCarCardEntity;

/**
 * 刷新卡片操作类型
 *
 */
public final class CardOperation {
    /**
     * 操作类型
     */
    public int mAction;

    /**
     * 卡片内容
     */
    public HiCarCardEntity card;

    public CardOperation() {
    }

    public CardOperation(int action, HiCarCardEntity card) {
        this.mAction = action;
        this.card = card;
    }
}
