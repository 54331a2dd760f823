package com.huawei.hilink.framework.kit.entity.model;

import android.text.TextUtils;

import cafebabe.GlobalHolder;
import cafebabe.JsonUtil3;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * Builder模型基类
 */
public abstract class BaseBuilder implements Serializable {
    /**
     * 序列ID
     */
    private static final long serialVersionUID = -2536229911637793283L;

    /**
     * 字符串第二个元素的下标
     */
    private static final int STRING_SECOND_ELEMENT = 1;

    /**
     * 10s
     */
    public static final int DEFAULT_HTTP_TIMEOUT = 10;

    /**
     * 5s
     */
    public static final int SHORT_HTTP_TIMEOUT = 5;

    /**
     * 15s
     */
    public static final int TIMEOUT_HTTP_NUMBER = 15;

    /**
     * 20L 20s
     */
    public static final long DEFAULT_TIMEOUT_LONG_NUMBER = 20L;

    /**
     * 30L 30s
     */
    public static final long TIMEOUT_LONG_MAX_NUMBER = 30L;

    /**
     * 3 3s 
     */
    public static final int TIMEOUT_MIN_NUMBER = 3;

    /**
     * 转换成毫秒数
     */
    public static final int MILLISECOND = 1000;

    /**
     * URI
     */
    public String mUri = "";

    /**
     * 超时时间
     */
    public long mDefaultTimeout = DEFAULT_TIMEOUT_LONG_NUMBER * MILLISECOND;

    /**
     * HTTP默认超时时间
     */
    public int mDefaultHttpTimeout = DEFAULT_HTTP_TIMEOUT * MILLISECOND;

    /**
     * HTTP短超时时间
     */
    public int mShortHttpTimeout = SHORT_HTTP_TIMEOUT * MILLISECOND;

    /**
     * POST加密类型
     */
    public int mPostEncryptType = 0;

    /**
     * 是否需要本地IP
     */
    public boolean mIsNeedLocalIp = false;

    private static final String LESS_THAN = "<";

    /**
     * "errcode";
     */
    private static final String ERROR_CODE = "errcode";

    /**
     * "while(1); /*"
     */
    private static final String JSON_PREFIX = "while(1); /*";

    /**
     * "*&#47;"
     */
    private static final String JSON_SUBFIX = "*/";

    private static final int END_INDEX = 0;

    private static final int START_INDEX = 0;

    /**
     * "errcode"
     */
    public static final String KEY_ERROR_CODE = "errcode";

    private static final int NOT_CONTAIN = -1;

    /**
     * 构造方法(传入的模型未被使用)
     *
     * @param model 实体模型
     */
    public BaseBuilder(BaseEntityModel model) {
    }

    /**
     * 默认构造方法
     */
    public BaseBuilder() {
        // Delegates to the model constructor, which ignores its argument, so passing null changes
        // nothing.
        this(null);
    }

    /**
     * 由字节数组构建响应的实体(默认返回空实体)
     *
     * @param responseBytes 响应报文字节
     * @return 空的BaseEntityModel
     */
    public BaseEntityModel makeResponseEntity(byte[] responseBytes) {
        // Unless a subclass overrides this, the result is a new model whose error code stays at
        // the default -1.
        return new BaseEntityModel();
    }

    /**
     * 请求报文体有效载荷转换为字节(用于非UTF-8数据)(默认返回空字节数组)
     *
     * @return 返回空字节数组
     */
    public byte[] makeRequestByte() {
        // Returns an empty array rather than null, so callers can read its length directly.
        return new byte[0];
    }

    /**
     * 请求报文体有效载荷转换为报文体字符串(用于POST请求方式)(抽象接口)
     *
     * @return java.lang.String
     */
    public abstract String makeRequestStream();

    /**
     * 构建响应的实体(抽象接口)
     *
     * @param strRespStream 响应报文
     * @return makeResponseEntity
     */
    public abstract BaseEntityModel makeResponseEntity(String strRespStream);

    /**
     * 构建响应的实体(默认返回null)
     *
     * @param strRespStream String
     * @param sessionKey    String
     * @param terminalIndex int
     * @return makeResponseEntity
     */
    public BaseEntityModel makeResponseEntity(String strRespStream, String sessionKey, int terminalIndex) {
        // Returns null unless overridden, and the two-argument form does the same, so callers of
        // the session-key forms must check for null.
        return null;
    }

    /**
     * 构建响应体实体模型(默认返回null)
     *
     * @param strRespStream 响应体字符串
     * @param sessionKey    产生的会话或者sessionKey
     * @return BaseEntity
     */
    public BaseEntityModel makeResponseEntity(String strRespStream, String sessionKey) {
        return null;
    }

    /**
     * 处理响应报文(去掉可能存在注释干扰项)
     *
     * @param responseData 部分网络请求获取到的响应报体
     * @return 提取完有效内容的数据
     */
    public String parseResponseData(String responseData) {
        // Null input gives an empty string instead of an exception.
        if (responseData == null) {
            return "";
        }
        int prefixIndex = responseData.indexOf(JSON_PREFIX);
        int suffixIndex = responseData.lastIndexOf(JSON_SUBFIX);
        // 12 is the length of JSON_PREFIX, so the content starts right after the prefix.
        int contentIndex = 12;
        int compareNumber = 0;
        // 符合条件
        // (1) 有前缀和后缀 (这2个下标总体大于等于0)
        // (2) 前缀在后缀前面(前缀下标小于后缀下标)
        // (3) 前缀下标+前缀长度(12)小于等于后缀下标
        boolean isRightCondition = prefixIndex >= compareNumber && suffixIndex >= compareNumber
            && prefixIndex < suffixIndex && prefixIndex + contentIndex <= suffixIndex;
        if (isRightCondition) {
            return responseData.substring(prefixIndex + contentIndex, suffixIndex);
        } else {
            // Text without a whole wrapper, plain JSON included, is returned unchanged.
            return responseData;
        }
    }

    /**
     * 获得URI
     *
     * @return URI
     */
    public String getUri() {
        return mUri;
    }

    /**
     * 将字符串转换成公共返回数据模型结构
     *
     * @param jsonDate json数据
     * @return 公共返回数据模型对象
     */
    protected BaseEntityModel getBaseEntityModel(String jsonDate) {
        // Starts from a model whose error code is -1, so empty, unparsable or errcode-less input
        // leaves callers with -1.
        BaseEntityModel ret = new BaseEntityModel();
        if (TextUtils.isEmpty(jsonDate)) {
            return ret;
        }
        try {
            JSONObject jsonObject = JsonUtil3.parseObject(jsonDate);
            if (jsonObject == null) {
                return ret;
            }
            // getInteger gives null when the key is missing or null, and the model then keeps -1.
            Integer errorCode = jsonObject.getInteger(ERROR_CODE);
            if (errorCode != null) {
                ret.setErrorCode(errorCode);
            }
        } catch (JSONException exception) {
            // Parse errors are only logged, and only when a logger is set. They are not rethrown,
            // so the method still returns the model.
            Object[] results = new Object[] {"getBaseEntityModel exception"};
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.log(false, "BaseBuilder", results);
            }
        } catch (NumberFormatException exception) {
            Object[] results = new Object[] {"getBaseEntityModel NumberFormatException"};
            if (GlobalHolder.sharedState != null) {
                GlobalHolder.sharedState.log(false, "BaseBuilder", results);
            }
        }
        return ret;
    }

    /**
     * <p>
     * Check opt seq, Some entity may check response opt seq.
     * </p>
     *
     * @return true means seq is ok
     */
    public boolean checkOptSeq(String optSeq) {
        // Any non-null value passes, an empty string included; only null fails.
        return optSeq != null;
    }

    /**
     * updateMBBData 更新MBB的数据(由子类实现)
     *
     * @param model 返回数据
     */
    public void updateMBBData(BaseEntityModel model) {
        // 多态传递给子类实现
    }
}
