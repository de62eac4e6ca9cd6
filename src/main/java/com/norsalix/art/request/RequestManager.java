/*
 * Central factory for the app's Retrofit services. Each service sits behind a Kotlin Lazy whose
 * Function0 provider builds a Retrofit instance on the first getValue call, and every provider
 * takes the same OkHttpClient from okHttpClient$delegate and converts JSON with LoganSquare. The
 * content services go to baseUrl or devBaseUrl through createCommonApi and createColorApi, while
 * the auth and subscribe services use their own fixed hosts. Callers reach the common content API
 * through the INSTANCE singleton or getApiService.
 */
package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.RequestInterceptor;
import com.ixvonix.lib.StorageUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

public final class RequestManager {

    public static final String TAG = RequestManager.class.getSimpleName();

    @NotNull
    public static final RequestManager INSTANCE = new RequestManager();

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, the upper bound of the on-disk HTTP response cache.
     */
    public static final long cacheSize = (long) (50 * 1024 * 1024);

    @NotNull
    public static final String devBaseUrl = "http://dev-api.coloring-service.example/v1/";

    /**
     * Read once when the class is initialised, so setting the system property later has no effect;
     * an override must end in a slash, as Retrofit rejects a base URL whose path does not.
     */
    @NotNull
    public static final String baseUrl = System.getProperty("painting.content.baseUrl", "https://api-new.coloring-service.example/v1/");

    /**
     * Kotlin's default lazy is synchronized, so the provider runs at most once even when several
     * threads ask for the service at the same time.
     */
    @NotNull
    public static final Lazy commonApi$delegate = LazyKt.lazy(CommonApiProvider.INSTANCE);
    @NotNull
    public static final Lazy colorApi$delegate = LazyKt.lazy(ColorApiProvider.INSTANCE);

    // Lazy instances that are created here but never read
    static {
        LazyKt.lazy(AuthApiProvider.INSTANCE);
        LazyKt.lazy(DevColorApiProvider.INSTANCE);
    }

    @NotNull
    public static final Lazy devCommonApi$delegate = LazyKt.lazy(DevCommonApiProvider.INSTANCE);
    @NotNull
    public static final Lazy subscribeApi$delegate = LazyKt.lazy(SubscribeApiProvider.INSTANCE);
    /**
     * Because every delegate only runs its provider on getValue, the order of these field
     * initialisers matters only if something reads a service while the class is still being
     * initialised.
     */
    @NotNull
    public static final Lazy okHttpClient$delegate = LazyKt.lazy(OkHttpClientProvider.INSTANCE);

    static {
        LazyKt.lazy(ConverterFactoryProvider.INSTANCE);
    }

    /**
     * Singleton factory handed to LazyKt.lazy; invoke builds the CommonApi against the production
     * base URL.
     */
    public static final class CommonApiProvider extends Lambda implements Function0 {
        public static final CommonApiProvider INSTANCE = new CommonApiProvider();

        public CommonApiProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return RequestManager.createCommonApi(RequestManager.INSTANCE, RequestManager.baseUrl);
        }
    }

    public static final class ColorApiProvider extends Lambda implements Function0 {
        public static final ColorApiProvider INSTANCE = new ColorApiProvider();

        public ColorApiProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return RequestManager.createColorApi(RequestManager.INSTANCE, RequestManager.baseUrl);
        }
    }

    public static final class AuthApiProvider extends Lambda implements Function0 {
        public static final AuthApiProvider INSTANCE = new AuthApiProvider();

        public AuthApiProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            String str = "https://user.coloring-service.example/v1/";
            // Uses its own host instead of baseUrl, so the system property override does not move
            // the auth service.
            Retrofit retrofit = new Retrofit.Builder().client((OkHttpClient) RequestManager.okHttpClient$delegate.getValue()).addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(str).build();
            Object create = retrofit.create(AuthApi.class);
            return (AuthApi) create;
        }
    }

    public static final class DevColorApiProvider extends Lambda implements Function0 {
        public static final DevColorApiProvider INSTANCE = new DevColorApiProvider();

        public DevColorApiProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return RequestManager.createColorApi(RequestManager.INSTANCE, RequestManager.devBaseUrl);
        }
    }

    public static final class DevCommonApiProvider extends Lambda implements Function0 {
        public static final DevCommonApiProvider INSTANCE = new DevCommonApiProvider();

        public DevCommonApiProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return RequestManager.createCommonApi(RequestManager.INSTANCE, RequestManager.devBaseUrl);
        }
    }

    public static final class SubscribeApiProvider extends Lambda implements Function0 {
        public static final SubscribeApiProvider INSTANCE = new SubscribeApiProvider();

        public SubscribeApiProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            String str = "https://subscribe.coloring-service.example/v1/";
            // Like the auth service, the subscription service is pinned to a fixed host that
            // baseUrl does not affect.
            Retrofit retrofit = new Retrofit.Builder().client((OkHttpClient) RequestManager.okHttpClient$delegate.getValue()).addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(str).build();
            Object create = retrofit.create(SubscribeApi.class);
            return (SubscribeApi) create;
        }
    }

    public static final class ConverterFactoryProvider extends Lambda implements Function0 {
        public static final ConverterFactoryProvider INSTANCE = new ConverterFactoryProvider();

        public ConverterFactoryProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return LoganSquareConverterFactory.create();
        }
    }

    public static final class OkHttpClientProvider extends Lambda implements Function0 {
        public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

        public OkHttpClientProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // The disk cache lives in a "request-cache" folder under the directory StorageUtils
            // picks for the application context.
            File cacheDir = StorageUtils.getCacheDir(AppContextHolder.INSTANCE.getAppContext(), "request-cache");
            // One client is shared by all services, so they all get the same interceptor,
            // 15-second connect, read and write timeouts, the 50 MiB cache and redirect following.
            OkHttpClient build = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor(AppContextHolder.INSTANCE.getAppContext())).connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS)
                    .cache(new Cache(cacheDir, RequestManager.cacheSize)).followRedirects(true).build();
            return build;
        }
    }

    /**
     * Builds a new Retrofit per call; the shared client is created first if no service has asked
     * for it yet.
     */
    public static final CommonApi createCommonApi(RequestManager requestManager, String str) {
        Retrofit retrofit = new Retrofit.Builder().client((OkHttpClient) okHttpClient$delegate.getValue()).addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(str).build();
        Object create = retrofit.create(CommonApi.class);
        return (CommonApi) create;
    }

    public static final ColorApi createColorApi(RequestManager requestManager, String str) {
        Retrofit retrofit = new Retrofit.Builder().client((OkHttpClient) okHttpClient$delegate.getValue()).addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(str).build();
        Object create = retrofit.create(ColorApi.class);
        return (ColorApi) create;
    }

    /**
     * Repeated calls return the same cached proxy, since the Lazy keeps the first result.
     */
    @NotNull
    public final synchronized CommonApi getCommonApi() {
        return (CommonApi) commonApi$delegate.getValue();
    }

    /** The content server's API, as the event screens ask for it. */
    public static CommonApi getApiService() {
        // Static shortcut so callers need not go through INSTANCE themselves.
        return INSTANCE.getCommonApi();
    }

    @JsonObject
    public static final class Error {
        @JsonField
        public int errorCode;

        @JsonField
        @Nullable
        public String errorMessage;
    }
}
