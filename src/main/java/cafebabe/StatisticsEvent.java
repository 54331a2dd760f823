package cafebabe;

import org.json.JSONObject;

/**
 * 自定义BI上报的事件抽象类
 *
 */
public abstract class StatisticsEvent
{
    //事件ID
    private String mEventId;

    //事件类型
    private String mEventType;

    //事件发生时间
    private String mHappenTime;

    //事件內容
    private JSONObject param;

    /**
     * Returns null until setParam has been called.
     */
    public final JSONObject getParam()
    {
        return this.param;
    }

    /**
     * Stores the given object itself, so later changes to it show up in getParam.
     */
    public final void setParam(JSONObject param)
    {
        this.param = param;
    }

    /**
     * 获取事件发生时间信息
     *
     * @return 事件发生时间信息
     */
    public final String getHappenTime()
    {
        return this.mHappenTime;
    }

    /**
     * 设置事件发生时间信息
     *
     * @param happenTime 事件发生时间信息
     */
    public final void setHappenTime(String happenTime)
    {
        this.mHappenTime = happenTime;
    }

    /**
     * 获取事件ID
     *
     * @return 事件ID
     */
    public final String getEventId()
    {
        return this.mEventId;
    }

    /**
     * 设置事件Id
     *
     * @param eventId 事件Id
     */
    public final void setEventId(String eventId)
    {
        this.mEventId = eventId;
    }

    /**
     * 获取上报内容
     *
     * @return 上报的内容
     */
    public abstract String getContent();

    /**
     * 设置事件类型
     *
     * @param eventType 事件类型
     */
    public final void setEventType(String eventType)
    {
        this.mEventType = eventType;
    }
}
