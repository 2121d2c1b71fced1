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
        implements l11, qn, yi0 {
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
        this.delegate = new hn(3, this);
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
    public Object a(Class anInterface) {
        // Requests whose key was not declared in registry are passed to ts0.k with a message, and
        // null is returned instead of asking the delegate.
        if (((Set) this.registry).contains(u11.a(anInterface))) {
            Object component = ((qn) this.delegate).a(anInterface);
            // An r11 request is answered with a new w71, not with the delegate's object.
            if (anInterface.equals(r11.class)) {
                r11 marker = (r11) component;
                component = new w71();
            }
            return component;
        }
        ts0.k(anInterface, ".", "Attempting to request an undeclared dependency ");
        return null;
    }

    /**
     * Returns the set for the given dependency if it was declared as a set dependency.
     */
    @Override
    public Set b(u11 anInterface) {
        if (((Set) this.setProviders).contains(anInterface)) {
            return ((qn) this.delegate).b(anInterface);
        }
        ts0.k(anInterface, ">.", "Attempting to request an undeclared dependency Set<");
        return null;
    }

    /**
     * Returns the provider for the given class, see {@link #e(u11)}.
     */
    @Override
    public m11 c(Class anInterface) {
        return this.e(u11.a(anInterface));
    }

    /**
     * Returns the deferred value for the given dependency if it was declared as deferred.
     */
    @Override
    public ow0 d(u11 anInterface) {
        if (((Set) this.deferredProviders).contains(anInterface)) {
            return ((qn) this.delegate).d(anInterface);
        }
        ts0.k(anInterface, ">.", "Attempting to request an undeclared dependency Deferred<");
        return null;
    }

    /**
     * Returns the provider for the given dependency if it was declared as a provider.
     */
    @Override
    public m11 e(u11 interface1) {
        if (((Set) this.providers).contains(interface1)) {
            return ((qn) this.delegate).e(interface1);
        }
        ts0.k(interface1, ">.", "Attempting to request an undeclared dependency Provider<");
        return null;
    }

    /**
     * Returns the instance for the given dependency if it was declared.
     */
    @Override
    public Object f(u11 anInterface) {
        if (((Set) this.registry).contains(anInterface)) {
            return ((qn) this.delegate).f(anInterface);
        }
        ts0.k(anInterface, ".", "Attempting to request an undeclared dependency ");
        return null;
    }

    // Needs registry to be an ArrayList, as in an instance from the five-argument constructor.
    public void addRegistration(i5 registration, cl key) {
        ((ArrayList) registry).add(new cx0(registration, key));
    }

    // The five fields are read in the order of the ww constructor arguments. deferredProviders
    // must be a z8; the other four must be l11.
    @Override
    public Object get() {
        Executor executor = (Executor) ((l11) registry).get();
        lq0 backends = (lq0) ((l11) providers).get();
        z8 workScheduler = (z8) ((z8) deferredProviders).get();
        va1 firstStore = (va1) ((l11) setProviders).get();
        va1 secondStore = (va1) ((l11) delegate).get();
        return new ww(executor, backends, workScheduler, firstStore, secondStore);
    }

    /**
     * Creates the view model on first access and caches it in {@link #delegate}.
     */
    @Override
    public Object getValue() {
        // Four-argument layout. delegate starts null, so the producers run only on the first call.
        // Later calls return the cached model without reading them again.
        vv1 viewModel = (vv1) this.delegate;
        if (viewModel == null) {
            zv1 store = (zv1) ((ga0) providers).a();
            yv1 factory = (yv1) ((ga0) deferredProviders).a();
            wt defaultExtras = (wt) ((ga0) setProviders).a();
            store.getClass();
            factory.getClass();
            defaultExtras.getClass();
            ud1 provider = new ud1(store, factory, defaultExtras);
            cl modelClass = (cl) registry;
            String className = modelClass.b();
            if (className != null) {
                // For a model class named com.example.Foo, the key is
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.Foo".
                return delegate = provider.q(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            }
            // b() gives null for local and anonymous classes. Nothing is cached then, so every
            // call reaches this point again.
            p30.i("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return viewModel;
    }

    public void addDeferredRegistration(v50 registration, cl key) {
        ((ArrayList) deferredProviders).add(new oo(registration, 2, key));
    }

    // Builder layout: registry is the url, providers the method, deferredProviders the headers,
    // setProviders the body, and delegate the tags. A null url is reported through p30.m and
    // nothing is built.
    public w61 build() {
        ve0 url = (ve0) registry;
        if (url != null) {
            String method = (String) providers;
            ed0 headers = ((my) deferredProviders).l();
            z61 body = (z61) setProviders;
            Map tags = (LinkedHashMap) delegate;
            byte[] emptyBytes = pt1.a;
            tags.getClass();
            Map tagsCopy;
            // No tags share m20.a. Otherwise the tags are copied and made unmodifiable, so later
            // putInstance calls do not change a request already built.
            if (tags.isEmpty()) {
                tagsCopy = m20.a;
            } else {
                tagsCopy = Collections.unmodifiableMap(new LinkedHashMap(tags));
                tagsCopy.getClass();
            }
            return new w61(url, method, headers, body, tagsCopy);
        }
        p30.m("url == null");
        return null;
    }

    /**
     * Transforms and schedules the given event.
     */
    public void transformAndSend(fd request, zp1 tiTransportBackend) {
        // A null transformer is reported through ts0.n and nothing is scheduled.
        yp1 runtime = (yp1) delegate;
        ce context = (ce) registry;
        String name = (String) providers;
        fp1 transformer = (fp1) setProviders;
        if (transformer != null) {
            r20 byteString = (r20) deferredProviders;
            ww scheduler = runtime.c;
            ce eventContext = context.b(request.b);
            ao builder = new ao();
            builder.a = new HashMap();
            // Both times are taken when the event is built, not when the executor runs it.
            builder.e = runtime.a.a();
            builder.f = runtime.b.a();
            builder.b = name;
            builder.d = new o20(byteString, (byte[]) transformer.apply(request.a));
            builder.c = null;
            gd event = builder.j();
            // Sending happens later on scheduler.b, so this method returns before the event is
            // handled.
            scheduler.b.execute(new tw(scheduler, eventContext, tiTransportBackend, event));
            return;
        } else {
            ts0.n("Null transformer");
        }
    }

    public ow0 getDeferredOf(Class anInterface) {
        return this.d(u11.a(anInterface));
    }

    public Set getSetOfClass(Class anInterface) {
        return this.b(u11.a(anInterface));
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

    // u(name) runs before j, so the header ends up with only this value rather than adding
    // another. The checks on name and value run before the headers are touched.
    public void addHeader(String name, String value) {
        value.getClass();
        my headers = (my) deferredProviders;
        headers.getClass();
        wg0.i(name);
        wg0.k(value, name);
        headers.u(name);
        headers.j(name, value);
    }

    // Fields change only when every check passes. For example, "GET" with a body, when sr1.z
    // rejects it, leaves the method and body as they were. A null body together with "POST",
    // "PUT", "PATCH", "PROPPATCH" or "REPORT" is reported in the same way.
    public void setMethod(String method, z61 requestBody) {
        method.getClass();
        if (method.length() > 0) {
            if (requestBody != null) {
                if (!sr1.z(method)) {
                    p30.e(ch1.l("method ", method, " must not have a request body."));
                    return;
                }
            } else if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                p30.e(ch1.l("method ", method, " must have a request body."));
                return;
            }

            this.providers = method;
            this.setProviders = requestBody;
        } else {
            p30.i("method.isEmpty() == true");
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Every broadcast map is guarded by the monitor of the providers map, in register, send
        // and unregister alike.
        synchronized ((HashMap) providers) {
            // One record is shared by the receiver's list and by the list of each of its actions.
            // Flags set through one list are therefore seen through the others.
            sl0 record = new sl0(receiver, filter);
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
                    sl0 record = (sl0) entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.a);
                    }

                    // c marks a record already picked in this pass, so it is delivered at most
                    // once per broadcast even if it appears in the list twice.
                    if (record.c) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = record.a.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }

                            if (receivers == null) {
                                receivers = new ArrayList();
                            }

                            ((ArrayList) receivers).add(record);
                            record.c = true;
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
                    // The c flags are cleared again so the next broadcast starts from unmarked
                    // records.
                    for (int i = 0; i < ((ArrayList) receivers).size(); ++i) {
                        ((sl0) ((ArrayList) receivers).get(i)).c = false;
                    }

                    ((ArrayList) setProviders).add(new f60(intent, 6, (ArrayList) receivers));
                    // At most one message 1 is queued at a time, however many broadcasts are added
                    // to setProviders.
                    if (!((f4) delegate).hasMessages(1)) {
                        ((f4) delegate).sendEmptyMessage(1);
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
        ni1 liveValue = (ni1) ((LinkedHashMap) deferredProviders).get(key);
        if (liveValue != null) {
            liveValue.h(value);
        }

        ni1 flowValue = (ni1) ((LinkedHashMap) setProviders).get(key);
        if (flowValue != null) {
            flowValue.h(value);
        }

    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized ((HashMap) providers) {
            ArrayList filters = (ArrayList) ((HashMap) providers).remove(receiver);
            if (filters != null) {
                // Lists are walked from the end, so removing by index does not skip the next
                // element.
                for (int i = filters.size() - 1; i >= 0; --i) {
                    sl0 filter = (sl0) filters.get(i);
                    // d marks the record as removed, for any code still holding it.
                    filter.d = true;

                    for (int j = 0; j < filter.a.countActions(); ++j) {
                        String action = filter.a.getAction(j);
                        ArrayList receivers = (ArrayList) ((HashMap) deferredProviders).get(action);
                        if (receivers != null) {
                            for (int k = receivers.size() - 1; k >= 0; --k) {
                                sl0 rec = (sl0) receivers.get(k);
                                if (rec.b == receiver) {
                                    rec.d = true;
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

    public ComponentHolder(cl modelClass, ga0 storeProducer, ga0 factoryProducer, ga0 extrasProducer) {
        this.registry = modelClass;
        this.providers = storeProducer;
        this.deferredProviders = factoryProducer;
        this.setProviders = extrasProducer;
    }

    // Pending broadcasts are handled by f4 on the main looper's thread.
    public ComponentHolder(Context context) {
        providers = new HashMap();
        deferredProviders = new HashMap();
        setProviders = new ArrayList();
        this.registry = context;
        delegate = new f4(this, context.getMainLooper());
    }

    // Builder defaults: method "GET", no tags, empty headers, and a null url until one is set.
    public ComponentHolder() {
        delegate = new LinkedHashMap();
        providers = "GET";
        deferredProviders = new my(11, (byte) 0);
    }

    // All fields stay null.
    public ComponentHolder(int ignored) {}
}
