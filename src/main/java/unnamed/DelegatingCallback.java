/*
 * One class implements several callback interfaces and routes each callback to the object held in
 * target, cast to the type that callback expects. Only createInstance and call look at kind; every
 * other method uses target directly. sendRequest posts a gzip-compressed JSON batch. It turns
 * connection or encoding failures into 500 or 400 results, reports 301/302/307 with their
 * Location, and reads a wait time from a 200 body. The other methods turn billing results into
 * items, commit IME content, build instances by reflection, schedule token syncs, react to the
 * notification permission, store a native component, build an event client and update view-model
 * state. The caller must pair each kind and callback with a target of the matching type, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.notifications.MyFirebaseMessagingService;
import com.wmwm.whatlog.R;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DelegatingCallback implements InstanceConstructor, ProductDetailsResponseListener, SuccessListener, rx.functions.Action1, ContainerFactory, PermissionListener, ReadListener {
    /**
     * Selects a branch in createInstance (11 or anything else) and in call; no other method reads
     * it.
     */
    public final int kind;
    /**
     * The object each callback acts on; its runtime type differs per callback, for example
     * TransportConfig in sendRequest and ProductsPresenter in onProductDetailsResponse.
     */
    public final Object target;

    public DelegatingCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns an HttpResponse of status code, redirect URL and next-request wait in milliseconds;
     * only the success and redirect paths fill the last two.
     */
    public HttpResponse sendRequest(TransportRequest request) throws IOException {
        TransportConfig transportConfig = (TransportConfig) this.target;
        URL url = (URL) request.url;
        String tag = TransportLog.getTag("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Waits 30 s to connect and 130 s for data.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects are not followed here, so a 301/302/307 reaches the caller along with its
        // Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The request body is written as gzip-compressed JSON
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            TypedHolder encoder = transportConfig.dataEncoder;
            LogRequestBatch body = (LogRequestBatch) request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonEncoderConfig config = (JsonEncoderConfig) encoder.delegate;
            // The JSON encoder is built from the configured object and value encoders, the
            // fallback and the null-handling flag.
            JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            context.encode(body);
            context.finish();
            // The BufferedWriter is not closed by the try block, so this flush pushes the buffered
            // JSON into the gzip stream before that stream closes and writes its trailer; without
            // it the body could be cut short.
            context.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new HttpResponse(400, null, 0L);
        }
        // The status is read only after the body has been fully written and the streams closed.
        int responseCode = connection.getResponseCode();
        String statusTag = TransportLog.getTag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new HttpResponse(responseCode, new URL(location), 0L);
        }
        // Any other non-200 code passes through unchanged; a 404, for example, gives (404, null,
        // 0).
        if (responseCode != 200) {
            return new HttpResponse(responseCode, null, 0L);
        }
        // The body is decompressed only when the response's Content-Encoding is exactly "gzip";
        // otherwise the raw stream is parsed.
        try (InputStream inputStream = connection.getInputStream();
                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream)
                        : inputStream) {
            // Only nextRequestWaitMillis is kept from the parsed body and returned with the 200.
            long waitMillis = BackendResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestWaitMillis;
            return new HttpResponse(responseCode, null, waitMillis);
        }
    }

    /**
     * Turns each returned ProductDetails into a ProductItem that keeps its id, title and the
     * details object. The items are then handed to the presenter in a coroutine.
     */
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        ProductsPresenter productsPresenter = (ProductsPresenter) this.target;
        Iterable obj = queryProductDetailsResult.productDetailsList;
        // These getClass calls throw NullPointerException if the list, an id or a title is null,
        // before any item is built.
        obj.getClass();
        int size = CollectionsUtil.sizeOf(obj);
        // The list is pre-sized to the product count.
        ArrayList arrayList = new ArrayList(size);
        for (ProductDetails productDetails : (Iterable<ProductDetails>) obj) {
            String str = productDetails.productId;
            str.getClass();
            String str2 = productDetails.title;
            str2.getClass();
            ProductItem productItem = new ProductItem();
            productItem.productId = str;
            productItem.productDetails = productDetails;
            productItem.title = str2;
            arrayList.add(productItem);
        }
        CoroutineDispatcher dispatcher = DispatcherHolder.main;
        // Launches MultiStepCoroutine with the presenter and the item list on a scope built over
        // IoDispatcher.
        CoroutineLauncher.launch(ScopeProvider.create(IoDispatcher.INSTANCE), null, new MultiStepCoroutine(productsPresenter, arrayList, null, 0), 3);
    }

    /**
     * Commits IME content to the edit text held in target. It returns false if the content
     * permission request fails, and otherwise returns whatever the receive-content call decides.
     */
    public boolean commitContent(TypedHolder typedHolder, int i, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and up, and only when bit 1 of the flags is set, read permission on the
        // content is requested first.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfoHolder) typedHolder.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfoHolder) typedHolder.delegate).getParcelable();
            // The caller's bundle is copied rather than changed, and a missing bundle is replaced
            // by an empty one before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfoHolder holder = (ContentInfoHolder) typedHolder.delegate;
        ClipData clipData = new ClipData(holder.getDescription(), new ClipData.Item(holder.getClipUri()));
        ContentInfoBuilder builder;
        // API 31 and up use their own builder. Older versions set clip and source on the legacy
        // builder directly; both get the same source value.
        if (sdkInt >= 31) {
            builder = new ContentInfoBuilderApi31(clipData, 2);
        } else {
            ContentInfoBuilderLegacy legacyBuilder = new ContentInfoBuilderLegacy();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(holder.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when performReceiveContent returns null.
        return ContentInfoUtils.performReceiveContent(appCompatEditText, builder.build()) == null;
    }

    /**
     * With kind 11, target is a no-argument Constructor. With any other kind, target is a Class
     * that is allocated through ObjectConstructors.unsafeAllocator.
     */
    @Override
    public Object createInstance() {
        switch (kind) {
            case 11:
                Constructor constructor = (Constructor)target;
                try {
                    // A null argument array is accepted for a constructor with no parameters.
                    return constructor.newInstance(null);
                } catch (InstantiationException instantiationException) {
                    // An abstract or otherwise uninstantiable class is rethrown unchecked.
                    // Exceptions from the constructor and access failures are logged, and the
                    // method returns null.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", instantiationException);
                } catch (InvocationTargetException invocationTargetException) {
                    ErrorLogger.log(
                        "Failed to invoke constructor '"
                                + ReflectionUtils.describe(constructor)
                                + "' with no args",
                        invocationTargetException.getCause());
                    return null;
                } catch (IllegalAccessException illegalAccessException) {
                    ReflectionAccessor reflectionAccessor = ReflectionUtils.accessor;
                    ErrorLogger.log("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", illegalAccessException);
                    return null;
                }
            default:
                Class cls = (Class)target;
                try {
                    return ObjectConstructors.unsafeAllocator.newInstance(cls);
                } catch (Exception exception) {
                    // Any failure of the allocator is wrapped in a RuntimeException that names the
                    // class.
                    throw new RuntimeException(
                            "Unable to create instance of "
                                    + cls
                                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            exception);
                }
        }
    }

    /**
     * Result is the TokenStore and target the FirebaseMessaging instance. A sync with zero delay
     * is scheduled only when auto-init is on, a token exists and no sync is already flagged.
     */
    @Override
    public void onSuccess(Object result) {
        TokenStore tokenStore = (TokenStore)result;
        if (((FirebaseMessaging)target).autoInit.isEnabled() && tokenStore.tokenRepo.getToken() != null) {
            boolean bl;
            // syncRequired is read under the store's own lock, so the check sees the value the
            // store's synchronized code last set.
            synchronized (tokenStore) {
                bl = tokenStore.syncRequired;
            }
            if (bl) return;
            tokenStore.scheduleSync(0L);
            return;
        }
    }

    /**
     * Result maps permission names to grant flags. Only a granted POST_NOTIFICATIONS entry causes
     * any change; denied or other entries are skipped.
     */
    @Override
    public void onPermissionsResult(Object result) {
        int n = MyNumbersActivity.INITIAL_STATE;
        MyNumbersActivity debugUI = ((MyNumbersActivity)target);
        Map<String, Boolean> permissions = ((Map<String, Boolean>) result);
        permissions.getClass();
        Iterator<Map.Entry<String, Boolean>> iterator = permissions.entrySet().iterator();
        while (iterator.hasNext()) {
        	Map.Entry entry = iterator.next();
	    	if (ObjectEquality.areEqual(entry.getKey(), "android.permission.POST_NOTIFICATIONS")) {
	    		if ((boolean) entry.getValue()) {
	    			String statusText = debugUI.statusText;
	    			// With no status text the UI state is simply refreshed. Otherwise the advice
	    			// popup is shown with the text as HTML, the optimize button is updated and the
	    			// OK button gets a click listener.
	    			if (statusText.length() == 0) {
	    				debugUI.updateUiState();
	    			} else {
	    				View advicePopUpC = debugUI.advicePopUpContainer;
	    				// Each view is null-checked, so a view that is absent is skipped instead
	    				// of failing.
	    				if (advicePopUpC != null) {
	    					advicePopUpC.setVisibility(View.VISIBLE);
	    				}

	    				WebView advicePopUpW = debugUI.advicePopUp;
	    				if (advicePopUpW != null) {
	    					advicePopUpW.loadDataWithBaseURL(null, statusText, "text/html; charset=UTF-8", "utf-8", "about:blank");
	    				}

	    				debugUI.updateOptimizeButton();

	    				View adviceOkButton = debugUI.adviceOkButton;
	    				if (adviceOkButton != null) {
                            adviceOkButton.setOnClickListener(new ButtonClickListener(debugUI, 5));
                        }
	    			}
	    		}
	    	}
        }
	}

    /**
     * Stores the provided native component in target's componentRef; the debug line is logged only
     * when the tag allows debug level (3).
     */
    @Override
    public void onComponentAvailable(InstanceProvider provider) {
        NativeComponentHolder nativeComponentHolder = (NativeComponentHolder)target;
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        nativeComponentHolder.componentRef.set((NativeComponentHolder)provider.get());
    }

    /**
     * Builds an EventStoreClient from the container's Context, the app id, the set of Clock
     * instances, a Subscriber provider and the Executor bound to the qualifier held in target.
     */
    @Override
    public Object create(ComponentHolder container) {
        return new EventStoreClient(
            (Context)container.getComponent(Context.class),
            ((AppInfoProvider)container.getComponent(AppInfoProvider.class)).getAppId(),
            container.getSetOfClass(Clock.class),
            container.getProvider(Subscriber.class),
            (Executor)container.get((Qualifier)target));
    }

    /**
     * Kinds 1, 3, 7 and 18 move a view model into an error state, kind 5 shows an error screen,
     * and kind 26 logs a message. Every other kind, including unlisted ones through default,
     * passes the value to target as a Function1.
     */
    @Override
    public final void call(Object value) {
    	switch (kind) {
    		case 0 -> ((Function1) target).invoke(value);
            case 1 -> {
                ContactsViewModel contactsViewModel = (ContactsViewModel) target;
                Throwable error = (Throwable) value;
                StateHolder state = contactsViewModel.state;
                Object current;
                // Retry until the new state replaces the one that was read
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, new ContactsState(ContactsStatus.UPDATE_RESULT, false, error.getMessage())));
            }
            case 2 -> ((Function1) target).invoke(value);
            case 3 -> {
                // Same retry as kind 1: the add-number state is copied with ADD_NUMBER_ERROR, and
                // the copy is retried against fresh state until the swap succeeds.
                AddNumberViewModel addNumberViewModel = (AddNumberViewModel) target;
                StateHolder state = addNumberViewModel.stateFlow;
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, AddNumberUiState.copy((AddNumberUiState) current, AddNumberStatus.ADD_NUMBER_ERROR, 0, 0, 6)));
            }
            case 4 -> ((Function1) target).invoke(value);
            case 5 -> {
                ErrorPresenter errorPresenter = (ErrorPresenter) target;
                String localizedMessage = ((Throwable) value).getLocalizedMessage();
                // A null message is logged as an empty string.
                Log.d("ERROR", localizedMessage == null ? "" : localizedMessage);
                ErrorScreenViews binding = errorPresenter.binding;
                // The error view is shown, while progress, content and placeholder root are
                // hidden. Each step re-reads binding and skips any view that is null.
                if (binding != null) {
                    View errorView = binding.errorView;
                    if (errorView != null) {
                        errorView.setVisibility(View.VISIBLE);
                    }
                }
                ErrorScreenViews progressBinding = errorPresenter.binding;
                if (progressBinding != null) {
                    View progressView = progressBinding.progressView;
                    if (progressView != null) {
                        progressView.setVisibility(View.GONE);
                    }
                }
                ErrorScreenViews contentBinding = errorPresenter.binding;
                if (contentBinding != null) {
                    View contentView = contentBinding.contentView;
                    if (contentView != null) {
                        contentView.setVisibility(View.GONE);
                    }
                }
                ErrorScreenViews placeholderBinding = errorPresenter.binding;
                if (placeholderBinding != null) {
                    PlaceholderBinding placeholder = placeholderBinding.placeholder;
                    if (placeholder != null) {
                        View root = placeholder.root;
                        if (root != null) {
                            root.setVisibility(View.GONE);
                        }
                    }
                }
            }
            case 6 -> ((Function1) target).invoke(value);
            case 7 -> {
                EditNumberViewModel editNumberViewModel = (EditNumberViewModel) target;
                StateHolder state = editNumberViewModel.state;
                Object current;
                // Retries until the edit-number state is swapped for a copy with DISPLAY_ERROR.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, EditNumberState.copy((EditNumberState) current, EditNumberStatus.DISPLAY_ERROR)));
            }
            case 8 -> ((Function1) target).invoke(value);
            case 13 -> ((Function1) target).invoke(value);
            case 14 -> ((Function1) target).invoke(value);
            case 17 -> ((Function1) target).invoke(value);
            case 18 -> {
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) target;
                StateHolder state = subscriptionViewModel.state;
                Object current;
                // Retries until the subscription state is swapped for a copy with LOGOUT_ERROR;
                // the nulls and 30 are passed to copy unchanged.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, SubscriptionState.copy((SubscriptionState) current, SubscriptionStatus.LOGOUT_ERROR, null, null, null, null, 30)));
            }
            case 21 -> ((Function1) target).invoke(value);
            case 22 -> ((Function1) target).invoke(value);
            case 23 -> ((Function1) target).invoke(value);
            case 25 -> {
                Function1 pushHandler = (Function1) target;
                int initialState = MyFirebaseMessagingService.INITIAL_STATE;
                pushHandler.invoke(value);
            }
            case 26 -> {
                MyFirebaseMessagingService service = (MyFirebaseMessagingService) target;
                // The incoming value is ignored; only a string resource is logged under the
                // service's tag.
                Log.d(service.tag, service.getString(R.string.zlycly_lyyvy_ha_bwkhalMpylIhzlWbzoAvrlu));
            }
            case 28 -> ((Function1) target).invoke(value);
			default -> ((Function1) target).invoke(value);
    	}
    }
}
