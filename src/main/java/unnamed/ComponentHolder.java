package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Holder whose five fields are interpreted differently depending on the constructor that
 * created it; each group of methods only works on instances built by the matching constructor.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComponentHolder
        implements InstanceProvider, ComponentLookup, Lazy {
    // Shared instance for the broadcast layout, created once by getInstance and guarded by lock.
    public static ComponentHolder instance;
    public static final Object lock = new Object();
    public Object registry;
    public Object providers;
    public Object deferredProviders;
    public Object setProviders;
    public Object delegate;

    // Component layout. A null map throws at getClass() before anything is stored. The map is
    // copied, so later changes by the caller are not seen.
    public ComponentHolder(Map componentsMap) {
        componentsMap.getClass();
        this.registry = new LinkedHashMap(componentsMap);
        this.providers = new LinkedHashMap();
        this.deferredProviders = new LinkedHashMap();
        this.setProviders = new LinkedHashMap();
        this.delegate = new SavedStateProvider(3, this);
    }

    // Holding the application context keeps the shared instance from keeping a shorter-lived
    // context alive. Creation under lock ensures that concurrent first calls all get the same
    // instance.
    public static ComponentHolder getInstance(Context c) {
        synchronized (lock) {
            ComponentHolder instance = ComponentHolder.instance;
            if (instance == null) {
                ComponentHolder componentHolder = new ComponentHolder(c.getApplicationContext());
                ComponentHolder.instance = componentHolder;
                instance = componentHolder;
            }
            return instance;
        }
    }

    /**
     * Returns the instance for the given class if it was declared as a dependency.
     */
    @Override
    public Object getComponent(Class anInterface) {
        // Requests whose key was not declared in registry are passed to Checks.dependencyError with a message, and
        // null is returned instead of asking the delegate.
        if (((Set) this.registry).contains(Qualifier.unqualified(anInterface))) {
            Object component = ((ComponentLookup) this.delegate).getComponent(anInterface);
            // An EventPublisher request is answered with a new RestrictedPublisher, not with the delegate's object.
            if (anInterface.equals(EventPublisher.class)) {
                EventPublisher marker = (EventPublisher) component;
                component = new RestrictedPublisher();
            }
            return component;
        }
        Checks.dependencyError(anInterface, ".", "Attempting to request an undeclared dependency ");
        return null;
    }

    /**
     * Returns the set for the given dependency if it was declared as a set dependency.
     */
    @Override
    public Set setOf(Qualifier anInterface) {
        if (((Set) this.setProviders).contains(anInterface)) {
            return ((ComponentLookup) this.delegate).setOf(anInterface);
        }
        Checks.dependencyError(anInterface, ">.", "Attempting to request an undeclared dependency Set<");
        return null;
    }

    /**
     * Returns the provider for the given class, see {@link #getProvider(Qualifier)}.
     */
    @Override
    public InstanceProvider getProvider(Class anInterface) {
        return this.getProvider(Qualifier.unqualified(anInterface));
    }

    /**
     * Returns the deferred value for the given dependency if it was declared as deferred.
     */
    @Override
    public DeferredComponent getDeferred(Qualifier anInterface) {
        if (((Set) this.deferredProviders).contains(anInterface)) {
            return ((ComponentLookup) this.delegate).getDeferred(anInterface);
        }
        Checks.dependencyError(anInterface, ">.", "Attempting to request an undeclared dependency Deferred<");
        return null;
    }

    /**
     * Returns the provider for the given dependency if it was declared as a provider.
     */
    @Override
    public InstanceProvider getProvider(Qualifier interface1) {
        if (((Set) this.providers).contains(interface1)) {
            return ((ComponentLookup) this.delegate).getProvider(interface1);
        }
        Checks.dependencyError(interface1, ">.", "Attempting to request an undeclared dependency Provider<");
        return null;
    }

    /**
     * Returns the instance for the given dependency if it was declared.
     */
    @Override
    public Object get(Qualifier anInterface) {
        if (((Set) this.registry).contains(anInterface)) {
            return ((ComponentLookup) this.delegate).get(anInterface);
        }
        Checks.dependencyError(anInterface, ".", "Attempting to request an undeclared dependency ");
        return null;
    }

    // Needs registry to be an ArrayList, as in an instance from the five-argument constructor.
    public void addRegistration(KeyerRef registration, KotlinClass key) {
        ((ArrayList) registry).add(new KeyerPair(registration, key));
    }

    // The five fields are read in the order of the DefaultScheduler constructor arguments. deferredProviders
    // must be a WorkScheduler; the other four must be InstanceProvider.
    @Override
    public Object get() {
        Executor executor = (Executor) ((InstanceProvider) registry).get();
        BackendRegistry backends = (BackendRegistry) ((InstanceProvider) providers).get();
        WorkScheduler workScheduler = (WorkScheduler) ((InstanceProvider) deferredProviders).get();
        EventStorage firstStore = (EventStorage) ((InstanceProvider) setProviders).get();
        EventStorage secondStore = (EventStorage) ((InstanceProvider) delegate).get();
        return new DefaultScheduler(executor, backends, workScheduler, firstStore, secondStore);
    }

    /**
     * Creates the view model on first access and caches it in {@link #delegate}.
     */
    @Override
    public Object getValue() {
        // Four-argument layout. delegate starts null, so the producers run only on the first call.
        // Later calls return the cached model without reading them again.
        BaseViewModel viewModel = (BaseViewModel) this.delegate;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) ((ValueSupplier) providers).invoke();
            ViewModelProviderFactory factory = (ViewModelProviderFactory) ((ValueSupplier) deferredProviders).invoke();
            CreationExtras defaultExtras = (CreationExtras) ((ValueSupplier) setProviders).invoke();
            store.getClass();
            factory.getClass();
            defaultExtras.getClass();
            ViewModelProvider provider = new ViewModelProvider(store, factory, defaultExtras);
            KotlinClass modelClass = (KotlinClass) registry;
            String className = modelClass.getQualifiedName();
            if (className != null) {
                // For a model class named com.example.Foo, the key is
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.Foo".
                return delegate = provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            }
            // getQualifiedName() gives null for local and anonymous classes. Nothing is cached then, so every
            // call reaches this point again.
            Failures.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return viewModel;
    }

    public void addDeferredRegistration(FetcherFactory registration, KotlinClass key) {
        ((ArrayList) deferredProviders).add(new FetcherRegistration(registration, 2, key));
    }

    // Builder layout: registry is the url, providers the method, deferredProviders the headers,
    // setProviders the body, and delegate the tags. A null url is reported through ErrorHelpers.throwIllegalState and
    // nothing is built.
    public HttpRequest build() {
        HttpUrl url = (HttpUrl) registry;
        if (url != null) {
            String method = (String) providers;
            HeaderList headers = ((TypedHolder) deferredProviders).build();
            RequestBody body = (RequestBody) setProviders;
            Map tags = (LinkedHashMap) delegate;
            byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
            tags.getClass();
            Map tagsCopy;
            // No tags share Collections.emptyMap(). Otherwise the tags are copied and made unmodifiable, so later
            // putInstance calls do not change a request already built.
            if (tags.isEmpty()) {
                tagsCopy = Collections.emptyMap();
            } else {
                tagsCopy = Collections.unmodifiableMap(new LinkedHashMap(tags));
                tagsCopy.getClass();
            }
            return new HttpRequest(url, method, headers, body, tagsCopy);
        }
        ErrorHelpers.throwIllegalState("url == null");
        return null;
    }

    /**
     * Transforms and schedules the given event.
     */
    public void transformAndSend(SendCommand request, ScheduleCallback tiTransportBackend) {
        // A null transformer is reported through Checks.throwNullPointer and nothing is scheduled.
        TransportRuntime runtime = (TransportRuntime) delegate;
        EventConsumer context = (EventConsumer) registry;
        String name = (String) providers;
        Transformer transformer = (Transformer) setProviders;
        if (transformer != null) {
            JsonFormat byteString = (JsonFormat) deferredProviders;
            DefaultScheduler scheduler = runtime.scheduler;
            EventConsumer eventContext = context.withPriority(request.priority);
            EventInternalBuilder builder = new EventInternalBuilder();
            builder.autoMetadata = new HashMap();
            // Both times are taken when the event is built, not when the executor runs it.
            builder.eventMillis = runtime.eventClock.getTime();
            builder.uptimeMillis = runtime.uptimeClock.getTime();
            builder.transportName = name;
            builder.encodedPayload = new EncodedPayload(byteString, (byte[]) transformer.apply(request.payload));
            builder.code = null;
            EventInternal event = builder.build();
            // Sending happens later on scheduler.executor, so this method returns before the event is
            // handled.
            scheduler.executor.execute(new ScheduledSend(scheduler, eventContext, tiTransportBackend, event));
            return;
        } else {
            Checks.throwNullPointer("Null transformer");
        }
    }

    public DeferredComponent getDeferredOf(Class anInterface) {
        return this.getDeferred(Qualifier.unqualified(anInterface));
    }

    public Set getSetOfClass(Class anInterface) {
        return this.setOf(Qualifier.unqualified(anInterface));
    }

    /**
     * Stores the value under its class, or removes the entry when the value is null.
     */
    public void putInstance(Class c, Object o) {
        // A null class throws here, even when the call is a removal.
        c.getClass();
        Map map = (LinkedHashMap) delegate;
        if (o == null) {
            map.remove(c);
        } else {
            if (map.isEmpty()) {
                delegate = (Object) (new LinkedHashMap());
            }
            Map map2 = (LinkedHashMap) delegate;
            // Throws ClassCastException when o is not an instance of c, before the map is changed.
            Object cast = c.cast(o);
            cast.getClass();
            map2.put(c, cast);
        }
    }

    // removeHeader(name) runs before appendHeader, so the header ends up with only this value rather than adding
    // another. The checks on name and value run before the headers are touched.
    public void addHeader(String name, String value) {
        value.getClass();
        TypedHolder headers = (TypedHolder) deferredProviders;
        headers.getClass();
        ObjectEquality.checkName(name);
        ObjectEquality.checkValue(value, name);
        headers.removeHeader(name);
        headers.appendHeader(name, value);
    }

    // Fields change only when every check passes. For example, "GET" with a body, when HttpUtil.permitsRequestBody
    // rejects it, leaves the method and body as they were. A null body together with "POST",
    // "PUT", "PATCH", "PROPPATCH" or "REPORT" is reported in the same way.
    public void setMethod(String method, RequestBody requestBody) {
        method.getClass();
        if (method.length() > 0) {
            if (requestBody != null) {
                if (!HttpUtil.permitsRequestBody(method)) {
                    Failures.fail(MessageText.concat("method ", method, " must not have a request body."));
                    return;
                }
            } else if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                Failures.fail(MessageText.concat("method ", method, " must have a request body."));
                return;
            }

            this.providers = method;
            this.setProviders = requestBody;
        } else {
            Failures.fail("method.isEmpty() == true");
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Every broadcast map is guarded by the monitor of the providers map, in register, send
        // and unregister alike.
        synchronized ((HashMap) providers) {
            // One record is shared by the receiver's list and by the list of each of its actions.
            // Flags set through one list are therefore seen through the others.
            ReceiverRecord record = new ReceiverRecord(receiver, filter);
            ArrayList records = (ArrayList) ((HashMap) providers).get(receiver);
            if (records == null) {
                records = new ArrayList(1);
                ((HashMap) providers).put(receiver, records);
            }

            records.add(record);

            for (int i = 0; i < filter.countActions(); ++i) {
                String action = filter.getAction(i);
                ArrayList entries = (ArrayList) ((HashMap) deferredProviders).get(action);
                if (entries == null) {
                    entries = new ArrayList(1);
                    ((HashMap) deferredProviders).put(action, entries);
                }

                entries.add(record);
            }
        }
    }

    public void sendBroadcast(Intent intent) {
        synchronized ((HashMap) providers) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(((Context) registry).getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set categories = intent.getCategories();
            // Intent.FLAG_DEBUG_LOG_RESOLUTION
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
            }

            ArrayList entries = (ArrayList) ((HashMap) deferredProviders).get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }

                Object receivers = null;

                for (int i = 0; i < entries.size(); ++i) {
                    ReceiverRecord record = (ReceiverRecord) entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.filter);
                    }

                    // broadcasting marks a record already picked in this pass, so it is delivered at most
                    // once per broadcast even if it appears in the list twice.
                    if (record.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = record.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }

                            if (receivers == null) {
                                receivers = new ArrayList();
                            }

                            ((ArrayList) receivers).add(record);
                            record.broadcasting = true;
                        } else if (debug) {
                            String reason;
                            // These codes are the IntentFilter NO_MATCH_CATEGORY, NO_MATCH_ACTION,
                            // NO_MATCH_DATA and NO_MATCH_TYPE results.
                            switch (match) {
                                case -4:
                                    reason = "category";
                                    break;
                                case -3:
                                    reason = "action";
                                    break;
                                case -2:
                                    reason = "data";
                                    break;
                                case -1:
                                    reason = "type";
                                    break;
                                default:
                                    reason = "unknown reason";
                            }

                            Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                        }
                    }
                }

                if (receivers != null) {
                    // The broadcasting flags are cleared again so the next broadcast starts from unmarked
                    // records.
                    for (int i = 0; i < ((ArrayList) receivers).size(); ++i) {
                        ((ReceiverRecord) ((ArrayList) receivers).get(i)).broadcasting = false;
                    }

                    ((ArrayList) setProviders).add(new BroadcastRecord(intent, 6, (ArrayList) receivers));
                    // At most one message 1 is queued at a time, however many broadcasts are added
                    // to setProviders.
                    if (!((BroadcastHandler) delegate).hasMessages(1)) {
                        ((BroadcastHandler) delegate).sendEmptyMessage(1);
                    }
                }

            }
        }
    }

    // A null key throws before anything is stored. The value is stored first, then pushed to any
    // live or flow holder registered under the key.
    public void putValue(Object value, String key) {
        key.getClass();
        ((LinkedHashMap) registry).put(key, value);
        StateHolder liveValue = (StateHolder) ((LinkedHashMap) deferredProviders).get(key);
        if (liveValue != null) {
            liveValue.setValue(value);
        }

        StateHolder flowValue = (StateHolder) ((LinkedHashMap) setProviders).get(key);
        if (flowValue != null) {
            flowValue.setValue(value);
        }

    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized ((HashMap) providers) {
            ArrayList filters = (ArrayList) ((HashMap) providers).remove(receiver);
            if (filters != null) {
                // Lists are walked from the end, so removing by index does not skip the next
                // element.
                for (int i = filters.size() - 1; i >= 0; --i) {
                    ReceiverRecord filter = (ReceiverRecord) filters.get(i);
                    // dead marks the record as removed, for any code still holding it.
                    filter.dead = true;

                    for (int j = 0; j < filter.filter.countActions(); ++j) {
                        String action = filter.filter.getAction(j);
                        ArrayList receivers = (ArrayList) ((HashMap) deferredProviders).get(action);
                        if (receivers != null) {
                            for (int k = receivers.size() - 1; k >= 0; --k) {
                                ReceiverRecord rec = (ReceiverRecord) receivers.get(k);
                                if (rec.receiver == receiver) {
                                    rec.dead = true;
                                    receivers.remove(k);
                                }
                            }

                            // Action lists that become empty are dropped, so sendBroadcast finds
                            // no entry for that action.
                            if (receivers.size() <= 0) {
                                ((HashMap) deferredProviders).remove(action);
                            }
                        }
                    }
                }
            }

        }
    }

    // Fields are stored as given, without checks. Callers must pass the types the matching methods
    // cast them to.
    public ComponentHolder(Object registry, Object providers, Object deferredProviders, Object setProviders, Object delegate) {
        this.registry = registry;
        this.providers = providers;
        this.deferredProviders = deferredProviders;
        this.setProviders = setProviders;
        this.delegate = delegate;
    }

    public ComponentHolder(KotlinClass modelClass, ValueSupplier storeProducer, ValueSupplier factoryProducer, ValueSupplier extrasProducer) {
        this.registry = modelClass;
        this.providers = storeProducer;
        this.deferredProviders = factoryProducer;
        this.setProviders = extrasProducer;
    }

    // Pending broadcasts are handled by BroadcastHandler on the main looper's thread.
    public ComponentHolder(Context context) {
        providers = new HashMap();
        deferredProviders = new HashMap();
        setProviders = new ArrayList();
        this.registry = context;
        delegate = new BroadcastHandler(this, context.getMainLooper());
    }

    // Builder defaults: method "GET", no tags, empty headers, and a null url until one is set.
    public ComponentHolder() {
        delegate = new LinkedHashMap();
        providers = "GET";
        deferredProviders = new TypedHolder(11, (byte) 0);
    }

    // All fields stay null.
    public ComponentHolder(int ignored) {}
}
