/*
 * Wraps an int type tag and one untyped delegate behind several unrelated interfaces. Each
 * constructor picks the tag and builds or stores the delegate, such as a header list, a pattern
 * cache, a scroll view, a memory cache provider or a text helper. Each method then casts delegate
 * to the class it needs, so an instance serves only the methods whose cast matches what its
 * constructor stored. Only decode reads type. The header methods share a flat list that alternates
 * name and value entries. computeMemoryKey, getFromMemoryCache and putInMemoryCache share a memory
 * cache provider: the key extras written by the first decide which size check the second applies.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.gson.JsonIOException;
import com.briderix.database_and_network.ServerAddressProvider;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.dataservice.DataServiceCallback;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TypedHolder implements ScrollHandler, Decoder, DataServiceCallback, InstallListener, PatternMatcher, HeaderSink, SessionSink {
    /**
     * Set once by the constructor. decode takes the JSON adapter path for 10 and the nested
     * Decoder path for any other value. No other method reads it.
     */
    public final int type;
    /**
     * Each method casts this to its own expected class, so calling a method on an instance built
     * with a different delegate fails at the cast.
     */
    public Object delegate;

    public TypedHolder(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * The factory is not kept. Only the adapter is stored, and type 10 sends decode to the JSON
     * path.
     */
    public TypedHolder(ConverterFactory factory, JsonAdapter adapter) {
        this.type = 10;
        this.delegate = adapter;
    }

    /**
     * Java zero-fills the new int array of the given size. A negative size throws
     * NegativeArraySizeException.
     */
    public TypedHolder(int size) {
        this.type = 19;
        this.delegate = new StateHolder(new int[size]);
    }

    /**
     * The marker value is never read and only separates this overload from (int, Object). Type 28
     * gets a PatternCache. Every other type gets an ArrayList with initial capacity 20, which is
     * the form the header methods cast to.
     */
    public TypedHolder(int type, byte marker) {
        this.type = type;
        switch (type) {
            default:
                this.delegate = new ArrayList<>(20);
                break;
            case 28:
                this.delegate = new PatternCache(0);
        }
    }

    /**
     * imageUtils is not stored. Only the provider is kept as the delegate.
     */
    public TypedHolder(MemoryCacheProvider memoryCacheProvider, ImageUtils imageUtils) {
        this.type = 16;
        this.delegate = memoryCacheProvider;
    }

    public TypedHolder(Uri imageUri, ClipDescription clipDescription, Uri linkUri) {
        this.type = 12;

        // API 25 and newer use ClipDataApi25. Older versions get the compat wrapper built with 13.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ClipDataApi25(imageUri, clipDescription, linkUri);
        } else {
            this.delegate = new ClipDataCompat(imageUri, clipDescription, linkUri, 13);
        }
    }

    public TypedHolder(TextView textView) {
        this.type = 4;
        this.delegate = new TextViewHelper(textView);
    }

    public TypedHolder(EditText editText) {
        this.type = 3;
        this.delegate = new EditTextHelper(editText, 28);
    }

    /**
     * Sets only the type. delegate keeps its default null.
     */
    public TypedHolder(char marker, int type) {
        this.type = type;
    }

    /**
     * Adds n to the source's outstanding demand and then drains. A value of zero or less is
     * ignored and does not trigger a drain.
     */
    @Override
    public void request(long n) {
        DemandSource source = (DemandSource) this.delegate;
        if (n > 0L) {
            AtomicLong requested = source.requested;
            long current;
            long updated;
            // Example: current = Long.MAX_VALUE - 1 and n = 5 wrap to a negative sum, so
            // Long.MAX_VALUE is stored. If compareAndSet loses to another thread, the sum is
            // recomputed from the fresh value.
            do {
                current = requested.get();
                updated = current + n;
                // Cap the demand at Long.MAX_VALUE on overflow
                if (updated < 0L) {
                    updated = Long.MAX_VALUE;
                }
            } while (!requested.compareAndSet(current, updated));
            // Runs only after the larger demand is published, so the drain sees the added count.
            source.drain();
        }
    }

    @Override
    public float getScrollFactor() {
        // Returns the view's vertical scroll factor with its sign flipped.
        return -((NestedScrollView) delegate).getVerticalScrollFactorCompat();
    }

    /**
     * A zero velocity returns false and leaves the scroller alone. Otherwise any running animation
     * is aborted before fling is called with the velocity truncated to int, so 3.7f becomes 3.
     */
    @Override
    public boolean flingScroll(float f) {
        if (f == 0f) {
            return false;
        }

        this.abortFling();
        ((NestedScrollView) this.delegate).fling((int) f);
        return true;
    }

    @Override
    public void abortFling() {
        ((NestedScrollView) this.delegate).mScroller.abortAnimation();
    }

    @Override
    public boolean closeDrawerView(View drawerView) {
        final DrawerLayout drawerLayout = (DrawerLayout) this.delegate;
        // Returns false, leaving the drawer as it is, when the drawer is not open or its lock mode
        // is 2. Otherwise it closes the drawer and returns true.
        if (!DrawerLayout.isDrawerOpen(drawerView) || drawerLayout.getDrawerLockMode(drawerView) == 2) {
            return false;
        }
        drawerLayout.closeDrawer(drawerView);
        return true;
    }

    /**
     * Type 10 parses the body with the stored JSON adapter. Any other type hands the body to a
     * nested Decoder and wraps the result in Optional, which is empty when that result is null.
     */
    @Override
    public Object decode(Object source) {
        switch (type) {
            case 10: {
                ResponseSource responseSource = (ResponseSource) source;
                CharsetReader reader = responseSource.reader;
                // The reader is created lazily with the source's charset and cached on the source,
                // so later reads of the same source reuse it.
                if (reader == null) {
                    reader = new CharsetReader(responseSource.source(), responseSource.charset());
                    responseSource.reader = reader;
                }
                JsonInput jsonReader = new JsonInput(reader);
                jsonReader.mode = 2;
                try {
                    Object convert = ((JsonAdapter) this.delegate).read(jsonReader);
                    // Anything left after the adapter's read throws JsonIOException instead of
                    // returning a partly read value.
                    if (jsonReader.peek() == 10) {
                        return convert;
                    }
                    throw new JsonIOException("JSON document was not fully consumed.");
                } finally {
                    responseSource.close();
                }
            }
            default: {
                ResponseSource body = (ResponseSource) source;
                return Optional.ofNullable(((Decoder) delegate).decode(body));
            }
        }
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the code to a label and logs it, then forwards the code to the receiver as its result
     * code. Codes without a case, such as 9 or 12, log an empty message at debug level.
     */
    @Override
    public void onInstallResult(int code, Object value) {
        String action;
        switch (code) {
            case 1:
                action = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                action = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                action = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                action = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                action = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                action = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                action = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                action = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                action = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                action = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                action = "";
        }

        if (code == 6 || code == 7 || code == 8) {
            // For codes 6 to 8, value is cast to Throwable, so it must be a Throwable or null for
            // these codes.
            Log.e("ProfileInstaller", action, (Throwable) value);
        } else {
            Log.d("ProfileInstaller", action);
        }

        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    /**
     * Checks the name and then the value before appending. Any failure in these checks happens
     * before the list changes.
     */
    public void addHeader(String name, String value) {
        ObjectEquality.checkName(name);
        ObjectEquality.checkValue(value, name);
        this.appendHeader(name, value);
    }

    /**
     * Appends the name and the value after HttpUtil.trim as two consecutive entries, which keeps
     * names at even indices and values at odd ones.
     */
    public void appendHeader(String name, String value) {
        ArrayList headers = (ArrayList) this.delegate;
        headers.add(name);
        headers.add(HttpUtil.trim(value).toString());
    }

    /**
     * Accepts only names whose every char lies from '!' (0x21) to 0x7E, and does not check the
     * value. For example, "X Y" reports 0x20 at index 1 through Failures.fail and returns without
     * appending.
     */
    public void addHeaderStrict(String name, String value) {
        if (name.length() > 0) {
            int length = name.length();

            for (int i = 0; i < length; i++) {
                char c = name.charAt(i);
                if ('!' <= c && c < 127) {
                    continue;
                }

                Failures.fail(Strings.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                return;
            }

            this.appendHeader(name, value);
        } else {
            // An empty name is reported and nothing is appended.
            Failures.fail("name is empty");
        }
    }

    /**
     * Copies the alternating list into a fresh String array for HeaderList, so later edits to the
     * list do not reach that array.
     */
    public HeaderList build() {
        return new HeaderList((String[]) ((ArrayList) this.delegate).toArray(new String[0]));
    }

    /**
     * Under the pool lock, calls acquire on the request and looks up the record by the id of the
     * request's key. Returns null when no record exists, otherwise a handle around the record.
     */
    public ConnectionHandle getConnection() {
        ConnectionRequest request = (ConnectionRequest) this.delegate;
        ConnectionPool pool = (ConnectionPool) request.pool;
        Object lock = pool.lock;
        ConnectionRecord record;
        // Acquire and lookup share one critical section, so no other code holding the same lock
        // can change the pool between them.
        synchronized (lock) {
            request.acquire(true);
            record = pool.find(((ConnectionKey) request.key).id);
        }

        return record != null ? new ConnectionHandle(record) : null;
    }

    /**
     * Encodes value with the stored config's object encoders, value encoders, fallback encoder and
     * null-handling flag. An IOException is ignored, and whatever the writer holds at that point
     * is returned.
     */
    public String toJsonString(Object value) {
        StringWriter writer = new StringWriter();

        try {
            JsonEncoderConfig config = (JsonEncoderConfig) this.delegate;
            JsonEncoderContext jsonWriter = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.encode(value);
            jsonWriter.finish();
            // Flushes buffered output into the StringWriter so that toString sees all of it.
            jsonWriter.jsonWriter.flush();
        } catch (IOException ignored) {}

        return writer.toString();
    }

    /**
     * Returns a cached value usable for this request, or null. The lookup runs only when the
     * policy allows reads: strong cache first, then the weak entries for the key. A hit must then
     * pass the bitmap-config check and one of two size checks.
     */
    public ImageValue getFromMemoryCache(Request request, MemoryCacheKey key, Size size, Scale scale) {
        Precision precision = request.precision;
        if (request.policy.readEnabled) {
            MemoryCache memoryCache = ((MemoryCacheProvider) this.delegate).memoryCache();
            ImageValue cacheValue;
            if (memoryCache != null) {
                // The strong lookup, the weak scan and the removal all run under the cache's lock,
                // so other code that takes the same lock sees them as one step.
                synchronized (memoryCache.lock) {
                    StrongEntry strongEntry = (StrongEntry) ((LruMap) memoryCache.strongCache.cache).map.get(key);
                    cacheValue = strongEntry != null ? new ImageValue(strongEntry.image, strongEntry.extras) : null;
                    if (cacheValue == null) {
                        WeakCache weakCache = memoryCache.weakCache;
                        // Scans the weak entries in list order and takes the first one whose image
                        // is still reachable. cleanUp runs after every scan of an existing list,
                        // whether or not a value was found.
                        ArrayList entries = (ArrayList) ((LinkedHashMap) weakCache.entries).get(key);
                        if (entries != null) {
                            int count = entries.size();
                            for (int i = 0; i < count; i++) {
                                WeakEntry entry = (WeakEntry) entries.get(i);
                                Image weakImage = (Image) entry.imageRef.get();
                                cacheValue = weakImage != null ? new ImageValue(weakImage, entry.extras) : null;
                                if (cacheValue != null) {
                                    break;
                                }
                            }
                            weakCache.cleanUp();
                        }
                    }

                    // Drop values whose image can no longer be shared; the value itself is still returned
                    if (cacheValue != null && !cacheValue.image.isValid()) {
                        memoryCache.remove(key);
                    }
                }
            } else {
                cacheValue = null;
            }

            if (cacheValue != null) {
                Image image = cacheValue.image;
                BitmapImage imageBitmap = image instanceof BitmapImage ? (BitmapImage) image : null;

                boolean isConfigSupported = true;
                if (imageBitmap != null) {
                    Bitmap.Config bitmapConfig = imageBitmap.bitmap.getConfig();
                    // A bitmap with no reported config is checked as ARGB_8888.
                    if (bitmapConfig == null) {
                        bitmapConfig = Bitmap.Config.ARGB_8888;
                    }

                    isConfigSupported = ImageUtils.isConfigSupported(request, bitmapConfig);
                }

                if (isConfigSupported) {
                    // A key with a size extra (computeMemoryKey adds one when transformations are
                    // set) requires an exact match with the requested size's string form.
                    // Otherwise the scaling check below may apply.
                    String keySize = (String) key.extras.get("coil#size");
                    if (keySize != null) {
                        if (!keySize.equals(size.toString())) {
                            return null;
                        }
                    } else {
                        Object sampledExtra = cacheValue.extras.get("coil#is_sampled");
                        Boolean sampledInKey = null;
                        if (sampledExtra instanceof Boolean) {
                            sampledInKey = (Boolean) sampledExtra;
                        }

                        boolean isSampled = sampledInKey != null && sampledInKey;
                        // Runs the scaling check when the cached image was sampled, or when a size
                        // other than ORIGINAL was requested with a precision other than INEXACT.
                        // Otherwise the hit is returned without a size check.
                        if (isSampled || !ObjectEquality.areEqual(size, Size.ORIGINAL) && precision != Precision.INEXACT) {
                            int imageWidth = image.width();
                            int imageHeight = image.height();
                            Size dstSize;
                            if (image instanceof BitmapImage) {
                                dstSize = (Size) RequestOptions.get(request, OptionKeys.SIZE);
                            } else {
                                dstSize = Size.ORIGINAL;
                            }

                            // A dimension that is not a PixelSize counts as Integer.MAX_VALUE.
                            // Each available side is the smaller of the requested side and the
                            // side from the request's size option. Non-bitmap images have no
                            // option limit.
                            int requestedWidth = size.width instanceof PixelSize ? ((PixelSize) size.width).value : Integer.MAX_VALUE;
                            int availableWidth = Math.min(requestedWidth, dstSize.width instanceof PixelSize ? ((PixelSize) dstSize.width).value : Integer.MAX_VALUE);
                            int requestedHeight = size.height instanceof PixelSize ? ((PixelSize) size.height).value : Integer.MAX_VALUE;
                            int availableHeight = Math.min(requestedHeight, dstSize.height instanceof PixelSize ? ((PixelSize) dstSize.height).value : Integer.MAX_VALUE);
                            double inScale = (double) availableWidth / (double) imageWidth;
                            double outScale = (double) availableHeight / (double) imageHeight;
                            // If either available side is unbounded, FIT is used whatever scale
                            // was passed in.
                            scale = availableWidth == Integer.MAX_VALUE || availableHeight == Integer.MAX_VALUE ? Scale.FIT : scale;
                            double scaleDiff;
                            int delta;
                            // Ordinal 0 compares on the side with the larger ratio and ordinal 1
                            // on the smaller. Example: a 100x200 image with 50x50 available gives
                            // ratios 0.5 and 0.25. Ordinal 0 uses the width (delta 50, ratio 0.5),
                            // and ordinal 1 uses the height (delta 150, ratio 0.25).
                            switch (scale.ordinal()) {
                                case 0:
                                    if (inScale > outScale) {
                                        delta = Math.abs(availableWidth - imageWidth);
                                        scaleDiff = inScale;
                                    } else {
                                        delta = Math.abs(availableHeight - imageHeight);
                                        scaleDiff = outScale;
                                    }
                                    break;
                                case 1:
                                    if (inScale < outScale) {
                                        delta = Math.abs(availableWidth - imageWidth);
                                        scaleDiff = inScale;
                                    } else {
                                        delta = Math.abs(availableHeight - imageHeight);
                                        scaleDiff = outScale;
                                    }
                                    break;
                                default:
                                    Callback.unreachable();
                                    return null;
                            }

                            // A delta of at most one pixel is accepted at any ratio. Otherwise
                            // precision ordinal 0 needs a ratio of exactly 1.0, and ordinal 1
                            // needs a ratio of at most 1.0, meaning the cached side is at least
                            // the available side.
                            if (delta > 1) {
                                switch (precision.ordinal()) {
                                    case 0:
                                        if (scaleDiff != 1.0) {
                                            return null;
                                        }
                                        break;
                                    case 1:
                                        if (!(scaleDiff <= 1.0)) {
                                            return null;
                                        }
                                        break;
                                    default:
                                        Callback.unreachable();
                                        return null;
                                }
                            }
                        }
                    }

                    return cacheValue;
                }
            }
        }

        return null;
    }

    /**
     * Calls updateServerAddress, then sets the login state to LOGIN_ERROR whatever it held before.
     * t and code are not read.
     */
    @Override
    public void onFailure(Throwable t, int code) {
        ServerAddressProvider.INSTANCE.updateServerAddress();
        StateHolder state = ((LoginStateHolder) this.delegate).state;
        Object oldValue;
        do {
            oldValue = state.getValue();
        } while (!state.compareAndSet(oldValue, new LoginState(LoginEvent.LOGIN_ERROR)));
    }

    /**
     * A null body is ignored. Otherwise a SaveUserSuspend for the user is launched on the IO
     * dispatcher in the holder's view-model scope.
     */
    @Override
    public void onSuccess(Object body) {
        RoomUser userData = (RoomUser) body;
        if (userData != null) {
            LoginStateHolder loginStateHolder = (LoginStateHolder) this.delegate;
            CoroutineLauncher.launch(ViewModelScopes.of(loginStateHolder), IoDispatcher.INSTANCE, new SaveUserSuspend(userData, loginStateHolder, null), 2);
        }

    }

    /**
     * Gets the transport from the provider on every call and sends the event at default priority
     * in the "json" format. A Callback wrapping this instance is passed as the converter, and an
     * ErrorHandler is attached to the send.
     */
    public void sendSessionEvent(SessionEvent event) {
        ClientApi transportManager = (ClientApi) ((InstanceProvider) this.delegate).get();
        JsonFormat transportFactory = new JsonFormat("json");
        Callback sdkVersionConverter = new Callback(7, this);
        transportManager.send("FIREBASE_APPQUALITY_SESSION", transportFactory, sdkVersionConverter).transformAndSend(new SendCommand(event, Priority.DEFAULT), new ErrorHandler(26));
    }

    /**
     * An empty regex returns false without compiling anything. Otherwise the pattern comes from
     * the PatternCache delegate. Example: regex "ab" on "abc" passes lookingAt but fails matches,
     * so the result is false.
     */
    public boolean matchesPattern(CharSequence input, PatternOptions options) {
        String pattern = options.regex;
        if (pattern.length() == 0) {
            return false;
        }
        Pattern regexPattern = ((PatternCache) this.delegate).compile(pattern);
        Matcher regexMatcher = regexPattern.matcher(input);
        // The whole input has to match, not only a prefix of it
        if (regexMatcher.lookingAt()) {
            return regexMatcher.matches();
        }
        return false;
    }

    /**
     * Returns null when the cache policy is DISABLED or when no keyer yields a key. Keyers are
     * tried in registry order, and the first matching one that returns a non-null key ends the
     * search.
     */
    public MemoryCacheKey computeMemoryKey(Request request, Object data, ImageOptions requestContext, Tags tags) {
        Map extras = request.extras;
        String cacheKey = null;
        if (request.policy == CachePolicy.DISABLED) {
            return null;
        } else {
            List keyers = ((MemoryCacheProvider) this.delegate).registry.keyers;
            int i = 0;

            for (int size = keyers.size(); i < size; ++i) {
                KeyerPair pair = (KeyerPair) keyers.get(i);
                KeyerRef keyer = (KeyerRef) pair.first;
                KotlinClass factory = (KotlinClass) pair.second;
                if (factory.matches(data)) {
                    // Kind 0 keys android.resource URIs by their night-mode bits. Kind 1 keys file
                    // paths, optionally with the last-modified time. Any other kind uses the
                    // source's data string.
                    switch (keyer.kind) {
                        case 0: {
                            UriSource uri = (UriSource) data;
                            if (ObjectEquality.areEqual(uri.scheme, "android.resource")) {
                                Configuration configuration = requestContext.context.getResources().getConfiguration();
                                // Night-mode bits of the UI mode
                                int nightMode = configuration.uiMode & 0x30;
                                // Example: a uiMode of 0x21 masks to 0x20, giving a key of the
                                // form uri + ":32".
                                cacheKey = uri + ":" + nightMode;
                                break;
                            }
                            cacheKey = null;
                            break;
                        }
                        case 1: {
                            UriSource uri = (UriSource) data;
                            String scheme = uri.scheme;
                            // Only URIs with a "file" scheme or no scheme, and with a path, go on.
                            // File URIs whose first path segment is android_asset get no key.
                            if (scheme != null && !scheme.equals("file") || uri.path == null) {
                                cacheKey = null;
                                break;
                            }
                            if (ObjectEquality.areEqual(uri.scheme, "file")) {
                                List segments = UriUtils.pathSegments(uri);
                                if (ObjectEquality.areEqual(segments.isEmpty() ? null : segments.get(0), "android_asset")) {
                                    cacheKey = null;
                                    break;
                                }
                            }
                            // Only when the request option is set and the URI resolves to a file
                            // path is the file's last-modified value appended, for example uri +
                            // "-1000". A null value becomes "-null".
                            if ((Boolean) RequestOptions.getFromContext(requestContext, OptionKeys.ADD_LAST_MODIFIED_TO_KEY)) {
                                String filePath = UriUtils.filePath(uri);
                                if (filePath != null) {
                                    FileStore fileSystem = requestContext.fileSystem;
                                    Long lastModified = (Long) fileSystem.metadata(PathUtils.toPath(filePath)).lastModified;
                                    cacheKey = uri + "-" + lastModified;
                                    break;
                                }
                            }
                            cacheKey = null;
                            break;
                        }
                        default:
                            cacheKey = ((UriSource) data).data;
                            break;
                    }
                    if (cacheKey != null) {
                        break;
                    }
                }
            }

            if (cacheKey == null) {
                return null;
            }
            // When transformations are present, the extras are copied into a new map with the
            // target size added. getFromMemoryCache then requires an exact size match for this
            // key.
            if (!((List) RequestOptions.get(request, OptionKeys.TRANSFORMATIONS)).isEmpty()) {
                Map keyExtras = new LinkedHashMap<>(extras);
                keyExtras.put("coil#size", requestContext.size.toString());
                return new MemoryCacheKey(cacheKey, keyExtras);
            }
            return new MemoryCacheKey(cacheKey, extras);
        }
    }

    public void flushPending() {
        ((Pipeline) this.delegate).buffer.flush();
    }

    /**
     * Synchronized on this instance, so concurrent puts through the same holder are serialized.
     */
    public synchronized void cachePattern(String pattern, Pattern compiled) {
        ((PatternMap) this.delegate).put(pattern, compiled);
    }

    /**
     * Compares only the names at even indices, ignoring case. Removing twice at i drops the name
     * and its value. Stepping i back by 2 cancels the usual += 2, so the pair that shifted into i
     * is examined next. Example: [A,1,a,2,B,3] with name "a" leaves [B,3].
     */
    public void removeHeader(String name) {
        ArrayList headers = (ArrayList) this.delegate;
        int i = 0;
        int size = headers.size();

        while (i < size) {
            if (name.equalsIgnoreCase((String) headers.get(i))) {
                headers.remove(i);
                headers.remove(i);
                i -= 2;
                size -= 2;
            }

            i += 2;
        }

    }

    /**
     * Writes only when there is a key, the policy allows writes, the image is valid and a memory
     * cache exists, and returns false otherwise. The extras record whether the image was sampled
     * and, when present, the disk key, and are wrapped unmodifiable before storing.
     */
    public boolean putInMemoryCache(MemoryCacheKey key, Request request, DecodeResult decodeResult) {
        Map extras;
        if (key != null && request.policy.writeEnabled && decodeResult.image.isValid()) {
            MemoryCache memoryCache = ((MemoryCacheProvider) this.delegate).memoryCache();
            if (memoryCache != null) {
                extras = new LinkedHashMap();
                extras.put("coil#is_sampled", decodeResult.isSampled);
                String diskKey = decodeResult.diskKey;
                if (diskKey != null) {
                    extras.put("coil#disk_cache_key", diskKey);
                }

                Image image = decodeResult.image;
                Map cachedExtras = java.util.Collections.unmodifiableMap(extras);
                synchronized (memoryCache.lock) {
                    long imageSize = image.sizeBytes();
                    // A negative reported size throws before the strong cache is touched.
                    if (imageSize < 0L) {
                        throw new IllegalStateException("Image size must be non-negative: " + imageSize);
                    }
                    memoryCache.strongCache.set(key, image, cachedExtras, imageSize);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Wraps the block in a BlockCall and takes an ExecutionState from the dispatcher's queue. It
     * then enqueues a Task holding the lambda, the deferred and that state with the caller's
     * context, and returns the result of awaiting the deferred.
     */
    public Object executeRequest(Function2 block, Continuation params) {
        Dispatcher dispatcher = (Dispatcher) this.delegate;
        BlockCall suspendLambda = new BlockCall(block, null, 0);
        DeferredResult deferred = new DeferredResult(true);
        deferred.initParentJob(null);
        ExecutionState state = (ExecutionState) dispatcher.queue.receive();
        Task task = new Task(suspendLambda, deferred, state, Objects.requireNonNull(params.getContext()));
        dispatcher.executor.enqueue(task);
        return deferred.await(params);
    }
}
