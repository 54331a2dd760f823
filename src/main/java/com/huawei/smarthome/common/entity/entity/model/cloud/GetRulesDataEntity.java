/*
 * Holds a scene rule's executor, type, name and id. It has no JSONField annotations, so fastjson
 * binds it through its plain accessors. toString passes only the rule id through the helper's
 * fuzzyHalfData method and prints executor, type and name as stored. Any failure in that step is
 * rethrown unchecked as its underlying cause.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

/**
 * 获取场景规则信息 model
 */
public class GetRulesDataEntity {
    private String mExecutor;
    /**
     * Primitive, so it stays 0 when the source omits a rule type.
     */
    private int mRuleType;
    private String mName;
    private String mRuleId;

    public String getExecutor() {
        return mExecutor;
    }

    public void setExecutor(String executor) {
        mExecutor = executor;
    }

    public int getRuleType() {
        return mRuleType;
    }

    public void setRuleType(int ruleType) {
        mRuleType = ruleType;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getRuleId() {
        return mRuleId;
    }

    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    @Override
    public String toString() {
        // The outer try lets the Throwable thrown by the inner catch leave toString through
        // rethrowUnchecked.
        try {
            String fuzzyRuleId;
            try {
                // masks half of the rule id through a reflectively resolved helper class
                fuzzyRuleId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] {mRuleId});
            } catch (Throwable e) {
                // Unwraps the reflective wrapper so the helper's own exception propagates; a
                // wrapper without a cause is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only the rule id is masked; the other three fields are printed as stored.
            return "GetRulesDataEntity{"
                    + "executor='"
                    + mExecutor
                    + '\''
                    + ", ruleType='"
                    + mRuleType
                    + '\''
                    + ", name='"
                    + mName
                    + '\''
                    + ", ruleId'"
                    + fuzzyRuleId
                    + '}';
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Throws the given Throwable through an unchecked cast to T, so checked exceptions pass
     * without a throws clause; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
