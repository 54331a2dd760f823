/*
 * Abstract base that keeps an event's name, session name, time, type and properties as strings set
 * through final setters; the fields are protected so subclasses can read them when building their
 * JSON form.
 */
package cafebabe;

public abstract class EventBase implements JsonConvertible {
    protected String eventName;
    protected String eventSessionName;
    protected String eventTime;
    protected String eventType;
    protected String properties;

    public final void setEventType(String str) {
        this.eventType = str;
    }

    public final void setEventName(String str) {
        this.eventName = str;
    }

    public final void setEventTime(String str) {
        this.eventTime = str;
    }

    public final void setEventSessionName(String str) {
        this.eventSessionName = str;
    }

    public final void setProperties(String str) {
        this.properties = str;
    }
}
