/*
 * Exposes each server endpoint as an Rx Observable that builds nothing until it is subscribed to.
 * Each public method wraps the matching Api method in Observable.defer; on subscription api()
 * reads the current address, finds or builds the Retrofit and the Api proxy for it, and only then
 * sends the request. Three static caches are shared by all instances: one OkHttpClient made on
 * first use, Retrofits keyed by base URL with a trailing slash, and Api proxies keyed by the raw
 * address. Replies are parsed by the shared gson, so every date field uses one pattern.
 */
package com.briderix.database_and_network.rxcalls;

import com.briderix.database_and_network.ServerAddressProvider;
import com.briderix.database_and_network.data.AdminConfigurationResponse;
import com.briderix.database_and_network.data.AdviceResponse;
import com.briderix.database_and_network.data.LocalPhoneNumber;
import com.briderix.database_and_network.data.Messages;
import com.briderix.database_and_network.data.OnboardingResponse;
import com.briderix.database_and_network.data.OptimizationResponse;
import com.briderix.database_and_network.data.PaymentMethod;
import com.briderix.database_and_network.data.RoomContact;
import com.briderix.database_and_network.data.RoomInitialConfiguration;
import com.briderix.database_and_network.data.RoomTrackingData;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.data.StripePaymentIntentResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import unnamed.DataResult;

/**
 * The app server's Rx facade. Every call reads the server address when it is subscribed to, because
 * the address changes after the central-server lookup. No work is done in the constructor.
 */
public class RxRealDataService {
    /** The version code the app sends with its requests. */
    public static final int APP_VERSION = 148;

    /** One Gson configuration: dates travel as ISO-8601 strings. */
    public static final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").create();

    /**
     * Built lazily by client(); every Retrofit shares it, so all servers use one connection pool
     * and the same 15-second timeouts.
     */
    private static OkHttpClient client;
    private static final ConcurrentHashMap<String, Retrofit> retrofits = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, Api> apis = new ConcurrentHashMap<>();

    public interface Api {
        @GET("api/v1/initial_configuration")
        Observable<RoomInitialConfiguration> getInitialConfiguration(@Query("config_version") int configVersion);

        @GET("api/v1/messages")
        Observable<List<Messages>> getMessages(@Query("is_module") boolean isModule, @Query("version_code") int versionCode, @Query("lang") String lang);

        /**
         * Form-encoded: the fields travel as an application/x-www-form-urlencoded body, not JSON.
         */
        @FormUrlEncoded
        @POST("api/v1/login")
        Observable<DataResult<RoomUser>> login(@Field("email") String email, @Field("password") String password, @Field("app_version") int appVersion);

        @FormUrlEncoded
        @POST("api/v1/register")
        Observable<DataResult<RoomUser>> register(@Field("email") String email, @Field("password") String password, @Field("send_option") String sendOption, @Field("app_version") int appVersion);

        @FormUrlEncoded
        @POST("api/v1/password/recovery")
        Observable<DataResult<Object>> recoverPassword(@Field("email") String email, @Field("lang") String lang);

        @FormUrlEncoded
        @POST("api/v1/password/reset")
        Observable<DataResult<Object>> setNewPassword(@Field("code") String code, @Field("password") String password);

        @POST("api/v1/logout")
        Observable<DataResult<Object>> logout(@Header("Authorization") String token);

        /**
         * Takes the app version as an argument instead of using APP_VERSION, so callers decide
         * what is sent.
         */
        @GET("api/v1/numbers")
        Observable<List<RoomContact>> getUserNumbers(@Header("Authorization") String token, @Query("app_version") int appVersion);

        @FormUrlEncoded
        @POST("api/v1/numbers")
        Observable<DataResult<LocalPhoneNumber>> addNumber(@Header("Authorization") String token, @Field("phone_number") String phoneNumber, @Field("nickname") String nickname);

        @FormUrlEncoded
        @POST("api/v1/numbers/{id}/nickname")
        Observable<DataResult<LocalPhoneNumber>> serviceUpdateNickname(@Header("Authorization") String token, @Path("id") int numberId, @Field("nickname") String nickname);

        @DELETE("api/v1/numbers/{id}")
        Observable<DataResult<Object>> serviceDeleteNumber(@Header("Authorization") String token, @Path("id") int numberId);

        /**
         * The whole order travels as one string field, and whatever encoding the caller built is
         * sent unchanged.
         */
        @FormUrlEncoded
        @POST("api/v1/numbers/order")
        Observable<DataResult<Object>> serviceUpdateSortedOrder(@Header("Authorization") String token, @Field("order") String order);

        @POST("api/v1/numbers/{id}/trial")
        Observable<DataResult<LocalPhoneNumber>> serviceUnlockTrial(@Header("Authorization") String token, @Path("id") int numberId);

        /**
         * The date goes as a plain query string, so gson's date pattern is not applied; the
         * caller's text is sent as it is.
         */
        @GET("api/v1/numbers/{id}/results")
        Observable<List<RoomTrackingData>> getNumberResults(@Header("Authorization") String token, @Path("id") int numberId, @Query("date") String date);

        @GET("api/v1/advice")
        Observable<AdviceResponse> getAdviceForUser(@Header("Authorization") String token, @Query("app_version") int appVersion, @Query("lang") String lang);

        @POST("api/v1/optimize")
        Observable<OptimizationResponse> optimizeUser(@Header("Authorization") String token);

        @GET("api/v1/onboarding_status")
        Observable<OnboardingResponse> getOnboarding(@Header("Authorization") String token, @Query("app_version") int appVersion, @Query("lang") String lang);

        /**
         * This one and the other user updates below reply with a bare RoomUser, not one wrapped in
         * DataResult as login and register are.
         */
        @FormUrlEncoded
        @POST("api/v1/user/timezone")
        Observable<RoomUser> serviceUpdateTimeZone(@Header("Authorization") String token, @Field("timezone") String timezone);

        @FormUrlEncoded
        @POST("api/v1/user/password")
        Observable<RoomUser> serviceChangePassword(@Header("Authorization") String token, @Field("old_password") String oldPassword, @Field("new_password") String newPassword);

        @DELETE("api/v1/user")
        Observable<DataResult<Object>> serviceDeleteAccount(@Header("Authorization") String token, @Query("user_id") int userId);

        @FormUrlEncoded
        @POST("api/v1/user/terms")
        Observable<RoomUser> serviceAcceptTerms(@Header("Authorization") String token, @Field("accepted") boolean accepted);

        @FormUrlEncoded
        @POST("api/v1/push_token")
        Observable<RoomUser> registerPushToken(@Header("Authorization") String token, @Field("push_token") String pushToken);

        @GET("api/v1/admin/configuration")
        Observable<AdminConfigurationResponse> getAdminConfiguration(@Header("Authorization") String token);

        @GET("api/v1/payment_methods")
        Observable<List<PaymentMethod>> getPaymentMethods(@Header("Authorization") String token);

        @FormUrlEncoded
        @POST("api/v1/payment_intent")
        Observable<StripePaymentIntentResponse> createPaymentIntent(@Header("Authorization") String token, @Field("number_id") int numberId, @Field("identifier") String identifier);
    }

    public RxRealDataService() {
    }

    /** A base without a trailing slash gets one; one Retrofit per base. */
    public static Retrofit retrofitFor(String baseUrl) {
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        // computeIfAbsent on a ConcurrentHashMap runs the builder at most once per key, even when
        // threads race on the first call for a new base.
        return retrofits.computeIfAbsent(base, b -> new Retrofit.Builder()
                .baseUrl(b)
                .client(client())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build());
    }

    /**
     * Synchronized on the class, so two threads making their first request together still build
     * only one client.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Runs inside each defer, so a new server address takes effect on the next subscription. A
     * null address makes computeIfAbsent throw NullPointerException, and defer passes that to the
     * subscriber's onError.
     */
    private static Api api() {
        String address = ServerAddressProvider.INSTANCE.getServerAddress();
        // The builder calls retrofitFor, which touches the retrofits map and not apis, so there is
        // no nested update of the same map.
        return apis.computeIfAbsent(address, a -> retrofitFor(a).create(Api.class));
    }

    public Observable<RoomInitialConfiguration> getInitialConfiguration(int configVersion) {
        // Each subscription sends a new request, so a retry or a second subscriber repeats the
        // call against whatever address is current then.
        return Observable.defer(() -> api().getInitialConfiguration(configVersion));
    }

    public Observable<List<Messages>> getMessages(boolean isModule, int versionCode, String lang) {
        return Observable.defer(() -> api().getMessages(isModule, versionCode, lang));
    }

    public Observable<DataResult<RoomUser>> login(String email, String password) {
        // Always sends APP_VERSION, 148, as app_version, whatever the caller's build is.
        return Observable.defer(() -> api().login(email, password, APP_VERSION));
    }

    public Observable<DataResult<RoomUser>> register(String email, String password, String sendOption) {
        return Observable.defer(() -> api().register(email, password, sendOption, APP_VERSION));
    }

    public Observable<DataResult<Object>> recoverPassword(String email) {
        // The language is read at subscription time from the default locale: for example "en" on
        // an English device, or "de" on a German one.
        return Observable.defer(() -> api().recoverPassword(email, Locale.getDefault().getLanguage()));
    }

    public Observable<DataResult<Object>> setNewPassword(String code, String password) {
        return Observable.defer(() -> api().setNewPassword(code, password));
    }

    public Observable<DataResult<Object>> logout(String token) {
        return Observable.defer(() -> api().logout(token));
    }

    public Observable<List<RoomContact>> getUserNumbers(String token, int appVersion) {
        // Unlike login, this passes the caller's appVersion, so a value other than APP_VERSION can
        // be sent.
        return Observable.defer(() -> api().getUserNumbers(token, appVersion));
    }

    public Observable<DataResult<LocalPhoneNumber>> addNumber(String token, String phoneNumber, String nickname) {
        return Observable.defer(() -> api().addNumber(token, phoneNumber, nickname));
    }

    public Observable<DataResult<LocalPhoneNumber>> serviceUpdateNickname(String token, int numberId, String nickname) {
        return Observable.defer(() -> api().serviceUpdateNickname(token, numberId, nickname));
    }

    public Observable<DataResult<Object>> serviceDeleteNumber(String token, int numberId) {
        return Observable.defer(() -> api().serviceDeleteNumber(token, numberId));
    }

    public Observable<DataResult<Object>> serviceUpdateSortedOrder(String token, String order) {
        return Observable.defer(() -> api().serviceUpdateSortedOrder(token, order));
    }

    public Observable<DataResult<LocalPhoneNumber>> serviceUnlockTrial(String token, int numberId) {
        return Observable.defer(() -> api().serviceUnlockTrial(token, numberId));
    }

    public Observable<List<RoomTrackingData>> getNumberResults(String token, int numberId, String date) {
        return Observable.defer(() -> api().getNumberResults(token, numberId, date));
    }

    public Observable<AdviceResponse> getAdviceForUser(String token, int appVersion, String lang) {
        return Observable.defer(() -> api().getAdviceForUser(token, appVersion, lang));
    }

    public Observable<OptimizationResponse> optimizeUser(String token) {
        return Observable.defer(() -> api().optimizeUser(token));
    }

    public Observable<OnboardingResponse> getOnboarding(String token, int appVersion, String lang) {
        return Observable.defer(() -> api().getOnboarding(token, appVersion, lang));
    }

    public Observable<RoomUser> serviceUpdateTimeZone(String token, String timezone) {
        return Observable.defer(() -> api().serviceUpdateTimeZone(token, timezone));
    }

    public Observable<RoomUser> serviceChangePassword(String token, String oldPassword, String newPassword) {
        return Observable.defer(() -> api().serviceChangePassword(token, oldPassword, newPassword));
    }

    public Observable<DataResult<Object>> serviceDeleteAccount(String token, int userId) {
        return Observable.defer(() -> api().serviceDeleteAccount(token, userId));
    }

    public Observable<RoomUser> serviceAcceptTerms(String token, boolean accepted) {
        return Observable.defer(() -> api().serviceAcceptTerms(token, accepted));
    }

    public Observable<RoomUser> registerPushToken(String token, String pushToken) {
        return Observable.defer(() -> api().registerPushToken(token, pushToken));
    }

    public Observable<AdminConfigurationResponse> getAdminConfiguration(String token) {
        return Observable.defer(() -> api().getAdminConfiguration(token));
    }

    public Observable<List<PaymentMethod>> getPaymentMethods(String token) {
        return Observable.defer(() -> api().getPaymentMethods(token));
    }

    public Observable<StripePaymentIntentResponse> createPaymentIntent(String token, int numberId, String identifier) {
        // numberId and identifier go as form fields; the reply's client secret and amount come
        // back as StripePaymentIntentResponse.
        return Observable.defer(() -> api().createPaymentIntent(token, numberId, identifier));
    }
}
