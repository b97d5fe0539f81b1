/*
 * Holds one report or tracking request as plain mutable state: string ids and texts, int and long
 * numbers, nine boolean flags and a ReportCallback. Each setter stores its argument unchecked and
 * returns the same object, so a request is built by chaining setters and then read back through
 * the getters. Nothing is copied, validated or derived, and no field depends on another.
 */
package request;

/**
 * A report or tracking request handed to the outside reporting SDK (app.report): ids, the event, timings, options
 * and the listener of its callbacks. Setters chain.
 */
public class ReportRequest {

    /**
     * String fields start as null and stay null unless set, so readers of a request must allow for
     * missing values.
     */
    private String appId;
    private String eventType;
    private String eventName;
    private String sessionId;
    private String userId;
    private String extraA;
    private String extraB;
    private String extraC;
    /**
     * Number fields start at 0 when unset; no range is enforced, so negative values are stored as
     * given.
     */
    private int timeout;
    private int retryCount;
    private long delay;
    private String tag;
    private int priority;
    private String listenerId;
    private String adUnitId;
    private String slot;
    private String source;
    private String requestTag;
    private String label;
    private String token;
    private int loadTimeout;
    /**
     * Held by reference, so the same ReportCallback object receives every event reported for this
     * request.
     */
    private ReportCallback listener;
    /**
     * Flags start as false; each has its own getter and chaining setter, and none changes another
     * field.
     */
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;
    private boolean flagD;
    private boolean flagE;
    private boolean flagF;
    private boolean flagG;
    private boolean flagH;
    private boolean flagI;

    public String getAppId() {
        return appId;
    }

    public ReportRequest setAppId(String appId) {
        // Every setter follows this pattern of assign then return this, so
        // setAppId(a).setEventType(b) fills both fields of one object.
        this.appId = appId;
        return this;
    }

    public String getEventType() {
        return eventType;
    }

    public ReportRequest setEventType(String eventType) {
        // Any string is taken; the RequestKeys constants are the codes meant here, but other
        // values are stored just the same.
        this.eventType = eventType;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public ReportRequest setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ReportRequest setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public ReportRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getExtraA() {
        return extraA;
    }

    public ReportRequest setExtraA(String extraA) {
        this.extraA = extraA;
        return this;
    }

    public String getExtraB() {
        return extraB;
    }

    public ReportRequest setExtraB(String extraB) {
        this.extraB = extraB;
        return this;
    }

    public String getExtraC() {
        return extraC;
    }

    public ReportRequest setExtraC(String extraC) {
        this.extraC = extraC;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public ReportRequest setTimeout(int timeout) {
        // timeout and loadTimeout are separate fields; setting one leaves the other unchanged.
        this.timeout = timeout;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public ReportRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public long getDelay() {
        return delay;
    }

    public ReportRequest setDelay(long delay) {
        // The only long field; an int argument widens to it without loss.
        this.delay = delay;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public ReportRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public ReportRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public String getListenerId() {
        return listenerId;
    }

    public ReportRequest setListenerId(String listenerId) {
        this.listenerId = listenerId;
        return this;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ReportRequest setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public String getSlot() {
        return slot;
    }

    public ReportRequest setSlot(String slot) {
        // Calling a setter again overwrites the earlier value; nothing keeps the old one.
        this.slot = slot;
        return this;
    }

    public String getSource() {
        return source;
    }

    public ReportRequest setSource(String source) {
        this.source = source;
        return this;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public ReportRequest setRequestTag(String requestTag) {
        this.requestTag = requestTag;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public ReportRequest setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getToken() {
        return token;
    }

    public ReportRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public int getLoadTimeout() {
        return loadTimeout;
    }

    public ReportRequest setLoadTimeout(int loadTimeout) {
        this.loadTimeout = loadTimeout;
        return this;
    }

    public ReportCallback getListener() {
        return listener;
    }

    public ReportRequest setListener(ReportCallback listener) {
        // Passing null removes the callback; the request keeps whatever was set last.
        this.listener = listener;
        return this;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public ReportRequest setFlagA(boolean flagA) {
        this.flagA = flagA;
        return this;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public ReportRequest setFlagB(boolean flagB) {
        this.flagB = flagB;
        return this;
    }

    public boolean isFlagC() {
        return flagC;
    }

    public ReportRequest setFlagC(boolean flagC) {
        this.flagC = flagC;
        return this;
    }

    public boolean isFlagD() {
        return flagD;
    }

    public ReportRequest setFlagD(boolean flagD) {
        this.flagD = flagD;
        return this;
    }

    public boolean isFlagE() {
        return flagE;
    }

    public ReportRequest setFlagE(boolean flagE) {
        this.flagE = flagE;
        return this;
    }

    public boolean isFlagF() {
        return flagF;
    }

    public ReportRequest setFlagF(boolean flagF) {
        this.flagF = flagF;
        return this;
    }

    public boolean isFlagG() {
        return flagG;
    }

    public ReportRequest setFlagG(boolean flagG) {
        this.flagG = flagG;
        return this;
    }

    public boolean isFlagH() {
        return flagH;
    }

    public ReportRequest setFlagH(boolean flagH) {
        this.flagH = flagH;
        return this;
    }

    public boolean isFlagI() {
        return flagI;
    }

    public ReportRequest setFlagI(boolean flagI) {
        this.flagI = flagI;
        return this;
    }
}
