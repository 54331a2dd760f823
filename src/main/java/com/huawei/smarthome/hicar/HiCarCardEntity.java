package com.huawei.smarthome.hicar;

import android.text.TextUtils;

import androidx.annotation.Keep;

import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.db.json.AecFieldCodec;

/**
 * HiCar card entity.
 *
 */
@Keep
public class HiCarCardEntity implements Cloneable {
    /**
     * Used as the log tag when cloning fails.
     */
    private static final String TAG = HiCarCardEntity.class.getSimpleName();

    /**
     * card ID
     */
    private int mCardId;

    /**
     * card type
     */
    private int mCardType;

    /**
     * card priority
     */
    private int mCardPriority;

    /**
     * rule category
     */
    private int mRuleCategory;

    /**
     * rule's id
     */
    private String mRuleId;

    /**
     * first line text
     */
    private String mMainText;

    /**
     * second line text
     */
    private String mSubText;

    /**
     * whether hide card button
     */
    private boolean mIsHideButton;

    /**
     * whether rebuild card
     */
    private boolean mIsRebuild;

    /**
     * get card ID
     *
     * @return card id
     */
    @JSONField(name = "cardId")
    public int getCardId() {
        return mCardId;
    }

    /**
     * set card ID
     *
     * @param cardId card id
     */
    @JSONField(name = "cardId")
    public void setCardId(int cardId) {
        mCardId = cardId;
    }

    /**
     * get card type
     *
     * @return card type
     */
    @JSONField(name = "cardType")
    public int getCardType() {
        return mCardType;
    }

    /**
     * set card type
     *
     * @param cardType card type
     */
    @JSONField(name = "cardType")
    public void setCardType(int cardType) {
        mCardType = cardType;
    }

    /**
     * get rule category
     *
     * @return rule category
     */
    @JSONField(name = "ruleCategory")
    public int getRuleCategory() {
        return mRuleCategory;
    }

    /**
     * set rule category
     *
     * @param ruleCategory rule category
     */
    @JSONField(name = "ruleCategory")
    public void setRuleCategory(int ruleCategory) {
        mRuleCategory = ruleCategory;
    }

    /**
     * get card priority
     *
     * @return card priority
     */
    @JSONField(name = "cardPriority")
    public int getCardPriority() {
        return mCardPriority;
    }

    /**
     * set card priority
     *
     * @param cardPriority card priority
     */
    @JSONField(name = "cardPriority")
    public void setCardPriority(int cardPriority) {
        mCardPriority = cardPriority;
    }

    /**
     * get rule ID
     *
     * @return rule id
     */
    @JSONField(name = "ruleId", serializeUsing = AecFieldCodec.class)
    public String getRuleId() {
        // Goes through AecFieldCodec when written to JSON, and setRuleId goes through it when read
        // back, so keep both annotations paired.
        return mRuleId;
    }

    /**
     * set rule ID
     *
     * @param ruleId rule id
     */
    @JSONField(deserializeUsing = AecFieldCodec.class, name = "ruleId")
    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    /**
     * get main text
     *
     * @return main text
     */
    @JSONField(name = "mainText")
    public String getMainText() {
        return mMainText;
    }

    /**
     * set main text
     *
     * @param mainText main text
     */
    @JSONField(name = "mainText")
    public void setMainText(String mainText) {
        mMainText = mainText;
    }

    /**
     * get sub text
     *
     * @return sub text
     */
    @JSONField(name = "subText")
    public String getSubText() {
        return mSubText;
    }

    /**
     * set sub text
     *
     * @param subText sub text
     */
    @JSONField(name = "subText")
    public void setSubText(String subText) {
        mSubText = subText;
    }

    /**
     * get whether the card is hide button
     *
     * @return whether the card is hide button
     */
    @JSONField(name = "isHideButton")
    public boolean getIsHideButton() {
        return mIsHideButton;
    }

    /**
     * set whether the card is hide button
     *
     * @param isHideButton whether the card is hide button
     */
    @JSONField(name = "isHideButton")
    public void setIsHideButton(boolean isHideButton) {
        mIsHideButton = isHideButton;
    }

    /**
     * get whether rebuild card
     *
     * @return whether rebuild card
     */
    @JSONField(name = "isRebuild")
    public boolean getIsRebuild() {
        return mIsRebuild;
    }

    /**
     * set whether rebuild card
     *
     * @param isRebuild whether rebuild card
     */
    @JSONField(name = "isRebuild")
    public void setIsRebuild(boolean isRebuild) {
        mIsRebuild = isRebuild;
    }

    /**
     * The rule id is never printed as stored: it is passed through fuzzyHalfData first. Any
     * failure of that lookup or call is rethrown from toString.
     */
    @Override
    public String toString() {
        // The rule id is masked through a reflectively looked-up "fuzzyHalfData" method.
        String fuzzyId;
        try {
            fuzzyId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class)
                .invoke(null, mRuleId);
        } catch (Throwable throwable) {
            // A reflective call wraps the real error in InvocationTargetException, so the cause is
            // rethrown when there is one.
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        return "HiCarCardEntity{" + "mCardId='" + mCardId + '\'' + ", mCardType='" + mCardType + '\'' + ", mCardPriority='"
            + mCardPriority + '\'' + ", mRuleCategory='" + mRuleCategory + '\'' + ", mRuleId='" + fuzzyId + '\''
            + ", mMainText='" + mMainText + '\'' + ", mIsHideButton='" + mIsHideButton + "'" + ", mIsRebuild='"
            + mIsRebuild + "\'" + '}';
    }

    /**
     * A shallow copy, which is enough because every field is a primitive or an immutable String.
     * The class implements Cloneable, so the null return after the catch is not reached.
     */
    @Override
    public Object clone() {
        HiCarCardEntity carEntity = null;
        try {
            carEntity = (HiCarCardEntity) super.clone();
        } catch (CloneNotSupportedException exception) {
            Logger.printError(true, TAG, "clone: not supported");
        }
        return carEntity;
    }

    /**
     * Only mRuleId is hashed, which is consistent with equals because equal entities always share
     * a rule id; two null ids both hash to 0.
     */
    @Override
    public int hashCode() {
        return this.mRuleId == null ? 0 : this.mRuleId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HiCarCardEntity)) {
            return false;
        }
        return detailEquals((HiCarCardEntity) obj);
    }

    /**
     * Identity is card type, rule category and rule id. Card id, priority, texts and flags are
     * ignored, and a null rule id equals only another null rule id.
     */
    private boolean detailEquals(HiCarCardEntity carEntity) {
        return carEntity.mCardType == this.mCardType && carEntity.mRuleCategory == this.mRuleCategory
            && TextUtils.equals(carEntity.mRuleId, this.mRuleId);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable, including a checked one, escapes without
        // being declared.
        throw (T) thrown;
    }
}
