/*
 * Handles scene (rule) operations, combining cloud calls through CloudManager and CloudHttpClient
 * with local reads from DataBaseApi and DeviceRuleInfoManager. Each cloud method checks its
 * ValueCallback2, issues the request, and translates the result code in an anonymous
 * ResultCallback20: 0 reaches onFailure(0, payload), other codes reach onSuccess2 with an index
 * from 1 to 6. A successful create also records the new rule in SequenceManager, and the manual
 * and automatic scene lists pass through SequenceManager before being sorted by sn. getSingleRule
 * and reportHotIncrease rethrow, unchecked, whatever their reflective helper call throws.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 场景规则管理
 *
 */
public class SceneRuleManager {
    /**
     * Package-visible so ResultDispatchCallback and SaveRuleCallback log under this tag.
     */
    static final String TAG = SceneRuleManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static volatile SceneRuleManager instance;

    private SceneRuleManager() {
    }

    /**
     * 获取实例
     *
     * @return instance
     */
    public static SceneRuleManager getInstance() {
        // Double-checked locking: the volatile field is read outside the lock and rechecked inside
        // it, so concurrent first calls still build only one instance.
        SceneRuleManager localInstance = instance;
        if (localInstance == null) {
            synchronized (LOCK) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new SceneRuleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建单个场景
     *
     * @param ruleEntity rule
     * @param callback   callback
     */
    public final void createSingleScene(final RuleInfoEntity ruleEntity, final ValueCallback2 callback) {
        // A null callback returns before any cloud request, so no rule is created.
        if (callback == null) {
            Logger.error(true, TAG, "createSingleScene : callback is null");
            return;
        }
        CloudManager.getInstance().createRule(ruleEntity, new ResultCallback20() {
            @Override
            public void onResult(int errCode, String errString, @Nullable Object object) {
                if (callback == null) {
                    Logger.error(true, TAG, "dealWithResponseResult : callback is null");
                } else {
                    Object[] logArgs = {"dealWithResponseResult : errCode = ", errCode};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printLog(TAG, logArgs);
                    // Example: errCode 202264 becomes onSuccess2(4, object), and an unlisted code
                    // such as 401 becomes onSuccess2(1, object).
                    if (errCode == -3) {
                        callback.onSuccess2(3, object);
                    } else if (errCode == -2) {
                        callback.onSuccess2(2, object);
                    } else if (errCode == 0) {
                        callback.onFailure(0, object);
                    } else if (errCode == 202006) {
                        callback.onSuccess2(5, object);
                    } else if (errCode == 202260) {
                        callback.onSuccess2(6, object);
                    } else if (errCode == 202264) {
                        callback.onSuccess2(4, object);
                    } else {
                        callback.onSuccess2(1, object);
                    }
                }
                // Only code 0 with a RuleInfoEntity payload adds the rule to SequenceManager,
                // after the callback has run.
                if (errCode == 0 && object instanceof RuleInfoEntity) {
                    SequenceManager.addRuleSequence((RuleInfoEntity) object);
                }
            }
        });
    }

    /**
     * 获取RuleUiEntity
     *
     * @param devSn deviceSn
     * @return RuleUiEntity
     */
    public static RuleUiEntity getRuleUiEntity(final String devSn) {
        return IftttRuleHelper.getRuleByProductId(devSn);
    }

    /**
     * 上报云端添加热度数
     *
     * @param sceneId       智能场景ID
     * @param valueCallback 接口回调
     */
    public final void reportHotIncrease(final String sceneId, final ValueCallback2 valueCallback) {
        // An empty sceneId returns silently and valueCallback is never invoked.
        if (TextUtils.isEmpty(sceneId)) {
            return;
        }
        Object fuzzySceneId;
        try {
            // fuzzyHalfData is looked up and invoked as a static method on the class returned by
            // ClassResolver.resolve; its result only feeds the log line, while the request body
            // carries the raw sceneId.
            fuzzySceneId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyHalfData", String.class).invoke(null, sceneId);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            // Reflection wraps the invoked method's exception in an InvocationTargetException, so
            // its cause is rethrown when present; sneakyThrow lets a checked exception escape
            // undeclared, and no request is sent.
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        Object[] logArgs = {"uploadHotIncrease(),sceneId: ", fuzzySceneId};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printLog(TAG, logArgs);
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("id", sceneId);
        // Each report sends a fixed hot_increase of 100 for the scene id.
        jsonBody.put("hot_increase", Integer.valueOf(100));
        // The endpoint is built on the current cloud base URL from IotHostManager.
        String url = IotHostManager.getInstance().getCloudUrl() + "/scene-manager/v1/scenes/addHot";
        CloudHttpClient.postRequest(url, jsonBody, new RequestCallback() {
            @Override
            public void onRequestFailure(int errorCode, Object response) {
                if (valueCallback != null) {
                    valueCallback.onSuccess2(errorCode, response);
                }
            }

            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                if (valueCallback != null) {
                    valueCallback.onFailure(errorCode, response);
                }
            }
        });
    }

    /**
     * 更新单个场景
     *
     * @param ruleEntity   rule
     * @param valuecallback callback
     */
    public final void updateSingleScene(RuleInfoEntity ruleEntity, final ValueCallback2 valuecallback) {
        if (valuecallback == null) {
            Logger.error(true, TAG, "updateSingleScene : callback is null");
            return;
        }
        // Unlike createSingleScene, a successful update leaves SequenceManager untouched.
        CloudManager.getInstance().updateRule(ruleEntity, new ResultCallback20() {
            @Override
            public void onResult(int errCode, String errString, @Nullable Object object) {
                if (valuecallback == null) {
                    Logger.error(true, TAG, "dealWithResponseResult : callback is null");
                    return;
                }
                Object[] logArgs = {"dealWithResponseResult : errCode = ", errCode};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.printLog(TAG, logArgs);
                if (errCode == -3) {
                    valuecallback.onSuccess2(3, object);
                } else if (errCode == -2) {
                    valuecallback.onSuccess2(2, object);
                } else if (errCode == 0) {
                    valuecallback.onFailure(0, object);
                } else if (errCode == 202006) {
                    valuecallback.onSuccess2(5, object);
                } else if (errCode == 202260) {
                    valuecallback.onSuccess2(6, object);
                } else if (errCode == 202264) {
                    valuecallback.onSuccess2(4, object);
                } else {
                    valuecallback.onSuccess2(1, object);
                }
            }
        });
    }

    /**
     * 启用/停用单个场景 (status "active" / "inactive"); the codes reach the callback as in
     * updateSingleScene: onFailure(0) is success, onSuccess2(n) a mapped error.
     *
     * @param ruleId        rule id
     * @param status        rule status
     * @param valuecallback callback
     */
    public final void enableScene(String ruleId, String status, final ValueCallback2 valuecallback) {
        if (valuecallback == null) {
            Logger.error(true, TAG, "enableScene : callback is null");
            return;
        }
        // The listener has no second null check; it relies on the check above on the final
        // valuecallback.
        CloudManager.getInstance().controlRuleActive(ruleId, status, new ResultCallback20() {
            @Override
            public void onResult(int errCode, String errString, @Nullable Object object) {
                Object[] logArgs = {"enableScene : errCode = ", errCode};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.printLog(TAG, logArgs);
                if (errCode == -3) {
                    valuecallback.onSuccess2(3, object);
                } else if (errCode == -2) {
                    valuecallback.onSuccess2(2, object);
                } else if (errCode == 0) {
                    valuecallback.onFailure(0, object);
                } else if (errCode == 202006) {
                    valuecallback.onSuccess2(5, object);
                } else if (errCode == 202260) {
                    valuecallback.onSuccess2(6, object);
                } else if (errCode == 202264) {
                    valuecallback.onSuccess2(4, object);
                } else {
                    valuecallback.onSuccess2(1, object);
                }
            }
        });
    }

    /**
     * 根据类型获取智能场景
     *
     * @param productId       产品ID
     * @param valueCallback 接口回调
     * @param type          请求的场景类型
     */
    public final void getHomeScene(String productId, final ValueCallback2 valueCallback, int type) {
        if (valueCallback == null) {
            Logger.error(true, TAG, "getHomeScene : callback is null");
            return;
        }
        CloudManager.getInstance().getHomeRules(productId, new ResultCallback20() {
            @Override
            public void onResult(int errCode, String errString, @Nullable Object object) {
                if (valueCallback == null) {
                    Logger.error(true, TAG, "dealWithResponseResult : callback is null");
                } else {
                    Object[] logArgs = {"dealWithResponseResult : errCode = ", errCode};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printLog(TAG, logArgs);
                    if (errCode == -3) {
                        valueCallback.onSuccess2(3, object);
                    } else if (errCode == -2) {
                        valueCallback.onSuccess2(2, object);
                    } else if (errCode == 0) {
                        valueCallback.onFailure(0, object);
                    } else if (errCode == 202006) {
                        valueCallback.onSuccess2(5, object);
                    } else if (errCode == 202260) {
                        valueCallback.onSuccess2(6, object);
                    } else if (errCode == 202264) {
                        valueCallback.onSuccess2(4, object);
                    } else {
                        valueCallback.onSuccess2(1, object);
                    }
                }
            }
        }, type);
    }

    /**
     * 执行场景
     *
     * @param id           ruleId
     * @param isManual     isManual
     * @param valuecallback callback
     */
    public final void executeScene(String id, boolean isManual, final ValueCallback2 valuecallback) {
        if (valuecallback == null) {
            Logger.error(true, TAG, "executeScene : callback is null");
            return;
        }
        // isManual is forwarded unchanged to executeSingleRule; the result follows the shared code
        // mapping.
        CloudManager.getInstance().executeSingleRule(id, isManual, new ResultCallback20() {
            @Override
            public void onResult(int errCode, String errString, @Nullable Object object) {
                if (valuecallback == null) {
                    Logger.error(true, TAG, "dealWithResponseResult : callback is null");
                } else {
                    Object[] logArgs = {"dealWithResponseResult : errCode = ", errCode};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printLog(TAG, logArgs);
                    if (errCode == -3) {
                        valuecallback.onSuccess2(3, object);
                    } else if (errCode == -2) {
                        valuecallback.onSuccess2(2, object);
                    } else if (errCode == 0) {
                        valuecallback.onFailure(0, object);
                    } else if (errCode == 202006) {
                        valuecallback.onSuccess2(5, object);
                    } else if (errCode == 202260) {
                        valuecallback.onSuccess2(6, object);
                    } else if (errCode == 202264) {
                        valuecallback.onSuccess2(4, object);
                    } else {
                        valuecallback.onSuccess2(1, object);
                    }
                }
            }
        });
    }

    /**
     * 根据规则id查找规则
     *
     * @param ruleId id
     * @return rule
     */
    public static RuleInfoEntity getSingleRule(final String ruleId) {
        // An empty id returns null without touching the database.
        if (TextUtils.isEmpty(ruleId)) {
            return null;
        }
        RuleInfoTable table = DataBaseApi.getSingleRuleInfo(ruleId);
        if (table == null) {
            // On a database miss the id is passed to fuzzyData through the same reflective lookup
            // and null is returned; anything that call throws is rethrown through sneakyThrow.
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, ruleId);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            return null;
        }
        return RuleParser.parseRuleInfo(table.getRuleInfo());
    }

    /**
     * 获取所有的场景
     *
     * @return 所有场景
     */
    public static List<RuleInfoEntity> getAllRules() {
        List<RuleInfoTable> tableList = DataBaseApi.getAllRuleInfos();
        return RuleInfoConverter.toRuleInfoEntities(tableList);
    }

    /**
     * 获取所有的手动场景
     *
     * @return 所有的手动场景
     */
    public final List<RuleInfoEntity> getHandScenes() {
        List<RuleInfoTable> list = DataBaseApi.getAllSceneInfos();
        // A null or empty table list yields a new empty ArrayList, so callers may add to the
        // result.
        if (list == null || list.size() == 0) {
            Logger.warn(true, TAG, "getHandSceneFromDatabase size 0");
            return new ArrayList<>(0);
        }
        // SequenceManager.updateOneKeySceneSeq gets the unsorted list first, and the sort then
        // uses the sn values as they stand after that call.
        SequenceManager.updateOneKeySceneSeq(list);
        Collections.sort(list, new Comparator<RuleInfoTable>() {
            @Override
            public int compare(RuleInfoTable ruleInfoTable, RuleInfoTable ruleInfoTable2) {
                if (ruleInfoTable == null || ruleInfoTable2 == null) {
                    return 0;
                }
                // Descending by sn: for rows with sn 3 and 7, compare returns 7 - 3 = 4, so the sn
                // 7 row comes first; a null row compares equal to any row.
                return ruleInfoTable2.getSn() - ruleInfoTable.getSn();
            }
        });
        return RuleInfoConverter.toRuleInfoEntities(list);
    }

    /**
     * 所有的自动场景
     *
     * @return 所有的自动场景
     */
    public final List<RuleInfoEntity> getAutoScenes() {
        List<RuleInfoTable> list = DataBaseApi.getAllIftttInfos();
        if (list == null || list.size() == 0) {
            Logger.warn(true, TAG, "getAutoSceneFromDatabase size 0");
            return new ArrayList<>(0);
        }
        // Same flow as getHandScenes, using the automatic-scene rows and
        // SequenceManager.updateSmartSceneSeq.
        SequenceManager.updateSmartSceneSeq(list);
        Collections.sort(list, new Comparator<RuleInfoTable>() {
            @Override
            public int compare(RuleInfoTable ruleInfoTable, RuleInfoTable ruleInfoTable2) {
                if (ruleInfoTable == null || ruleInfoTable2 == null) {
                    return 0;
                }
                return ruleInfoTable2.getSn() - ruleInfoTable.getSn();
            }
        });
        return RuleInfoConverter.toRuleInfoEntities(list);
    }

    /**
     * 更具name匹配场景
     *
     * @param search 搜索key
     * @return 规则信息
     */
    public static List<RuleInfoEntity> getDeviceRulesByName(String search) {
        // An empty search string returns an immutable empty list.
        if (StringUtils3.isEmpty(search)) {
            return Collections.emptyList();
        }
        List<RuleInfoEntity> ruleInfoEntities = RuleInfoConverter.toRuleInfoEntities(DeviceRuleInfoManager.getAllDeviceRules());
        if (StringUtils3.isListEmpty(ruleInfoEntities)) {
            return Collections.emptyList();
        }
        List<RuleInfoEntity> entities = new ArrayList<>(ruleInfoEntities.size());
        for (RuleInfoEntity info : ruleInfoEntities) {
            // Keeps non-null entries whose name contains the search text as a case-sensitive
            // substring, e.g. search "Light" matches "Night Light" but not "night light".
            if (!(info == null || TextUtils.isEmpty(info.getName()) || !info.getName().contains(search))) {
                // Among those, only ruleType exactly 2 is kept; a null ruleType is skipped.
                if (info.getRuleType() != null && info.getRuleType().intValue() == 2) {
                    entities.add(info);
                }
            }
        }
        return entities;
    }

    /**
     * The cast to T is unchecked, so the throwable is thrown as it is while callers treat it as
     * unchecked; the RuntimeException return type only lets callers write throw sneakyThrow(...),
     * and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
