/*
 * Implements a node in a CoAP resource tree. It dispatches incoming requests by method code, keeps
 * named children and a slash-joined path built from its ancestors, and tracks observe relations by
 * key. handleRequest sends GET and POST to overridable handlers and answers the other methods with
 * 4.05 Method Not Allowed. When a successful response goes out through sendObserveResponse, the
 * first one establishes and stores the relation, and each such response is stamped with the shared
 * observe counter. Adding or removing a child rewrites paths down the subtree through setParent,
 * setPath and updateChildPaths.
 */
package cafebabe;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.network.Exchange;
import org.eclipse.californium.core.server.resources.CoapExchange;
import org.eclipse.californium.core.coap.Response;

public class CoapResource implements Resource {
    protected static final CoapLogger LOGGER = CoapLoggerFactory.getLogger(CoapResource.class);
    /**
     * Set by setParent; null for a root, which also makes getExecutor return null.
     */
    private Resource parent;
    private boolean observable;
    private final ReentrantLock lock = new ReentrantLock();
    /**
     * When non-null, replaces the message type of observe responses sent after the relation is
     * established; the first, establishing response keeps its own type.
     */
    private CoAP.Type observeType = null;
    private String name;
    /**
     * Prefix built from the ancestors' paths and names, each followed by "/"; it starts as "" so a
     * root's URI is its bare name.
     */
    private String path;
    boolean visible;
    private final Attributes2 attributes;
    /**
     * Children are keyed by name, so two children with the same name cannot coexist; a later put
     * replaces the earlier entry.
     */
    private ConcurrentHashMap<String, Resource> children;
    /**
     * Copy-on-write list: iteration walks a snapshot, so a listener added or removed during a
     * notification does not disturb the loop.
     */
    private List<ResourceObserver> observers;
    /**
     * Holds the established observe relations by key; see addObserveRelation and
     * removeObserveRelation.
     */
    private RelationStore relations;
    /**
     * Source of the Observe option value written by sendObserveResponse.
     */
    private ObserveCounter observeCounter;

    /**
     * Starts with an empty path, visible, with no children, observers or relations, and a fresh
     * observe counter; the byte argument is not read.
     */
    private CoapResource(String str, byte b) {
        this.name = str;
        this.path = "";
        this.visible = true;
        this.attributes = new Attributes2();
        this.children = new ConcurrentHashMap<>();
        this.observers = new CopyOnWriteArrayList<>();
        this.relations = new RelationStore();
        this.observeCounter = new ObserveCounter();
    }

    public CoapResource(String str) {
        this(str, (byte) 0);
    }

    @Override
    public final void handleRequest(Exchange exchange) {
        // Each request builds a new CoapExchange tied to this resource, and the reply is sent
        // through it.
        switch (exchange.getRequest().code) {
            case GET:
                handleGet(new CoapExchange(exchange, this));
                return;
            case POST:
                handlePost(new CoapExchange(exchange, this));
                return;
            // PUT, DELETE, FETCH, PATCH and iPATCH are refused with 4.05 here, and handleRequest
            // is final, so subclasses can only add behaviour through handleGet and handlePost.
            case PUT:
                new CoapExchange(exchange, this).respond(new Response(CoAP.ResponseCode.METHOD_NOT_ALLOWED));
                return;
            case DELETE:
                new CoapExchange(exchange, this).respond(new Response(CoAP.ResponseCode.METHOD_NOT_ALLOWED));
                return;
            case FETCH:
                new CoapExchange(exchange, this).respond(new Response(CoAP.ResponseCode.METHOD_NOT_ALLOWED));
                return;
            case PATCH:
                new CoapExchange(exchange, this).respond(new Response(CoAP.ResponseCode.METHOD_NOT_ALLOWED));
                return;
            case IPATCH:
                new CoapExchange(exchange, this).respond(new Response(CoAP.ResponseCode.METHOD_NOT_ALLOWED));
                return;
            // Any other code is answered straight on the raw exchange rather than through a
            // CoapExchange wrapper.
            default:
                exchange.sendResponse(new Response(CoAP.ResponseCode.METHOD_NOT_ALLOWED));
                return;
        }
    }

    /**
     * The default GET answer is 4.05; subclasses override this to serve content.
     */
    public void handleGet(CoapExchange coapExchangeWrapper) {
        coapExchangeWrapper.respond(new Response(CoAP.ResponseCode.METHOD_NOT_ALLOWED));
    }

    /**
     * The default POST answer is 4.05, the same as for GET.
     */
    public void handlePost(CoapExchange coapExchangeWrapper) {
        coapExchangeWrapper.respond(new Response(CoAP.ResponseCode.METHOD_NOT_ALLOWED));
    }

    /**
     * Acts only when the exchange carries an observe relation that is not canceled and the
     * response code is a success; otherwise the response is left unchanged.
     */
    public final void sendObserveResponse(Exchange exchange, Response coapResponseWrapper) {
        final ObserveRelation relation = exchange.getRelation();
        if (relation != null && !relation.canceled && CoAP.ResponseCode.isSuccess(coapResponseWrapper.code)) {
            // The first qualifying response marks the relation established and stores it.
            if (!relation.established) {
                if (relation.canceled) {
                    throw new IllegalStateException(String.format("Could not establish observe relation %s with %s, already canceled (%s)!", new Object[]{relation.key, relation.resource.getURI(), relation.exchange}));
                }
                relation.established = true;
                // Temporary listener: while it is registered, replacing a stored relation that has
                // the same key bumps the observe counter. At the upper bound, 16777215 increments
                // to 16777216, the compare-and-set resets it to 0, and the next increment leaves
                // 1.
                RelationListener listener = new RelationListener() {
                    @Override
                    public final void onRelationRemoved(ObserveRelation observeRelation) {
                        if (observeRelation.key.equals(relation.key)) {
                            ObserveCounter counter = CoapResource.this.observeCounter;
                            // Keeps the observe number within 3 bytes by wrapping to 0
                            for (int next = counter.observeNumber.incrementAndGet(); next >= 16777216; next = counter.observeNumber.incrementAndGet()) {
                                counter.observeNumber.compareAndSet(next, 0);
                            }
                        }
                    }
                };
                // The listener is registered only around addObserveRelation, so it reacts only to
                // a replacement made by this call.
                addObserver(listener);
                addObserveRelation(relation);
                removeObserver(listener);
            } else if (this.observeType != null) {
                coapResponseWrapper.type = this.observeType;
            }
            MessageOptions options = coapResponseWrapper.getOptions();
            // Reads the counter without incrementing it; the check keeps the option within 3
            // bytes, from 0 to 16777215.
            int observe = this.observeCounter.observeNumber.get();
            if (!MessageOptions.isValidObserve(observe)) {
                throw new IllegalArgumentException("Observe option must be between 0 and 16777215 (3 bytes) inclusive");
            }
            options.setObserve(observe);
        }
    }

    @Override
    public final synchronized void addChild(Resource resource) {
        // A null name is rejected before any change is made.
        if (resource.getName() == null) {
            throw new NullPointerException("Child must have a name");
        } else if (resource.getParent() != null) {
            resource.getParent().removeChild(resource);
        }
        // A different child already stored under this name is overwritten without being detached.
        this.children.put(resource.getName(), resource);
        resource.setParent(this);
        Iterator<ResourceObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next();
        }
    }

    /**
     * Returns this parent, not the child, so calls can be chained to add several children.
     */
    public final synchronized CoapResource addChildFluent(CoapResource coapResource) {
        addChild(coapResource);
        return this;
    }

    @Override
    public final synchronized boolean removeChild(Resource resource) {
        if (removeChildByName(resource.getName()) != resource) {
            return false;
        }
        resource.setParent(null);
        resource.setPath(null);
        Iterator<ResourceObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next();
        }
        return true;
    }

    private synchronized Resource removeChildByName(String str) {
        return this.children.remove(str);
    }

    @Override
    public final Resource getParent() {
        return this.parent;
    }

    @Override
    public final void setParent(Resource resource) {
        this.parent = resource;
        if (resource != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(resource.getPath());
            sb.append(resource.getName());
            sb.append("/");
            this.path = sb.toString();
        }
        updateChildPaths();
    }

    @Override
    public final Resource getChild(String str) {
        return this.children.get(str);
    }

    private synchronized void addObserver(ResourceObserver resourceObserver) {
        // The add and remove methods are synchronized, while readers iterate the copy-on-write
        // list without the lock.
        this.observers.add(resourceObserver);
    }

    private synchronized void removeObserver(ResourceObserver resourceObserver) {
        this.observers.remove(resourceObserver);
    }

    @Override
    public final Attributes2 getAttributes() {
        return this.attributes;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final String getURI() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.path);
        sb.append(this.name);
        return sb.toString();
    }

    @Override
    public final synchronized void setPath(String str) {
        this.path = str;
        Iterator<ResourceObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next();
        }
        updateChildPaths();
    }

    /**
     * Every child gets this resource's URI plus "/" as its path; for CoapResource children setPath
     * recurses, so the whole subtree follows.
     */
    private void updateChildPaths() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.path);
        sb.append(this.name);
        sb.append("/");
        String obj = sb.toString();
        for (Resource resource : this.children.values()) {
            resource.setPath(obj);
        }
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final boolean isObservable() {
        return this.observable;
    }

    /**
     * Stores the relation by key. An earlier relation under the same key is canceled and reported
     * to observers as removed, which drives the observe-counter bump in sendObserveResponse.
     */
    private void addObserveRelation(ObserveRelation observeRelation) {
        RelationStore relationStore = this.relations;
        if (observeRelation != null) {
            ObserveRelation put = relationStore.relationsByKey.put(observeRelation.key, observeRelation);
            if (put != null) {
                put.cancel();
            }
            if (put != null) {
                // The size is read after the put, so it counts the new relation.
                LOGGER.info("replacing observe relation between {} and resource {} (new {}, size {})", observeRelation.key, new StringBuilder().append(this.path).append(this.name).toString(), observeRelation.exchange, Integer.valueOf(this.relations.relationsByKey.size()));
                for (ResourceObserver resourceObserver : this.observers) {
                    resourceObserver.onRelationRemoved(put);
                }
            } else {
                LOGGER.info("successfully established observe relation between {} and resource {} ({}, size {})", observeRelation.key, new StringBuilder().append(this.path).append(this.name).toString(), observeRelation.exchange, Integer.valueOf(this.relations.relationsByKey.size()));
            }
            Iterator<ResourceObserver> it = this.observers.iterator();
            while (it.hasNext()) {
                it.next();
            }
            return;
        }
        throw null;
    }

    @Override
    public final void removeObserveRelation(ObserveRelation observeRelation) {
        if (this.relations.relationsByKey.remove(observeRelation.key, observeRelation)) {
            LOGGER.info("remove observe relation between {} and resource {} ({}, size {})", observeRelation.key, new StringBuilder().append(this.path).append(this.name).toString(), observeRelation.exchange, Integer.valueOf(this.relations.relationsByKey.size()));
            for (ResourceObserver resourceObserver : this.observers) {
                resourceObserver.onRelationRemoved(observeRelation);
            }
        }
    }

    @Override
    public final Collection<Resource> getChildren() {
        return this.children.values();
    }

    @Override
    public final ExecutorService getExecutor() {
        Resource parent = this.parent;
        if (parent != null) {
            return parent.getExecutor();
        }
        return null;
    }
}
