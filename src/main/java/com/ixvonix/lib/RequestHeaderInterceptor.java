/*
 * OkHttp interceptor that rebuilds each outgoing request and passes it down the chain. The rebuilt
 * request carries a sign query parameter and a fixed set of headers identifying the app and
 * device. The signature is computed from the device id and kept in cachedSign across requests.
 * Every other value is worked out again for each request. Country and language fall back to
 * defaults when they are blank.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.common.secure.ApiValidator;
import com.norsalix.art.PaintingApplication;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestHeaderInterceptor implements Interceptor {
    public final Context context;

    /**
     * Reused once it holds a non-empty value; while it is null or empty, signing is tried again on
     * each request.
     */
    public String cachedSign;

    public RequestHeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        HttpUrl httpUrl = originalRequest.url();
        HttpUrl.Builder finalHttpUrlBuilder = httpUrl.newBuilder();

        if (TextUtils.isEmpty(cachedSign)) {
            cachedSign = ApiValidator.INSTANCE.getSign(DimenUtils.getDeviceId(context.getApplicationContext()), "YOUR_APP_ID",
                    String.valueOf(283));
        }

        // If signing gave nothing, the URL is rebuilt without a sign parameter.
        if (!TextUtils.isEmpty(cachedSign)) {
            // addEncodedQueryParameter does not escape the value, so the signature must already be
            // URL-safe.
            finalHttpUrlBuilder.addEncodedQueryParameter("sign", cachedSign);
        }

        Context applicationContext = context.getApplicationContext();

        // Configured country first, then the device locale, then "US".
        String countryCode = CountryConfig.countryCode;
        if (countryCode == null || StringExtensions.isBlank(countryCode)) {
            String country = Locale.getDefault().getCountry();
            countryCode = country != null && !StringExtensions.isBlank(country) ? country : "US";
        }

        Log.d("FV0", "userAgent countryCode=" + countryCode);

        String languageCode = Locale.getDefault().getLanguage();
        // When AdRewardDisplay.isNonEmpty rejects the locale language, "en" is used.
        if (!AdRewardDisplay.isNonEmpty(languageCode))
            languageCode = "en";


        // Create UA string
        String ua = String.format(Locale.US,
                "%s/%s (%s/%s) Country/%s Language/%s System/android Version/%s Screen/%s",
                PaintingApplication.appPackageName,
                "283",
                DimenUtils.getDeviceId(applicationContext),
                "YOUR_APP_ID",
                countryCode,
                languageCode,
                String.valueOf(Build.VERSION.SDK_INT),
                String.valueOf(Resources.getSystem().getDisplayMetrics().densityDpi));

        // addHeader appends rather than replaces, so a User-Agent already on the original request
        // stays and a second one is added.
        requestBuilder.addHeader("User-Agent", ua);
        requestBuilder.addHeader("Accept-Charset", "UTF-8");
        {
            try {
                final Locale locale = Locale.getDefault();
                // Locale.toString gives the underscore form, such as en_US, which is the same
                // shape as the fallback below.
                requestBuilder.addHeader("Accept-Language", locale.toString());
            } catch (Exception e) {
                requestBuilder.addHeader("Accept-Language", "en_US");
            }
        }
        {
            String model = Build.MODEL;

            // A model name that isNonEmpty rejects is sent as "Unknown".
            if (!AdRewardDisplay.isNonEmpty(model)) model = "Unknown";

            requestBuilder.addHeader("X-Model", model);
        }

        {
            // Add VUID
            requestBuilder.addHeader("Vuid", PaintingApplication.appHelper.getVuid());
            requestBuilder.addHeader("Coloring-Api-Version", "19");
            requestBuilder.addHeader("Coloring-Res-Version", "6");
        }


        requestBuilder.addHeader("X-APP-ID", "YOUR_APP_ID");
        requestBuilder.addHeader("X-PKG-NAME", PaintingApplication.appPackageName);
        requestBuilder.addHeader("X-VER-CODE", "283");
        // This passes the interceptor's own context, while the user agent passed the application
        // context; both go to DimenUtils.getDeviceId.
        requestBuilder.addHeader("X-DEVICE-ID", DimenUtils.getDeviceId(context));
        requestBuilder.addHeader("X-OS-VER", Build.VERSION.SDK_INT + "");
        requestBuilder.addHeader("X-OS-NAME", "Android");
        requestBuilder.addHeader("X-CHANNEL", "GooglePlay");

        // The new headers and the rebuilt URL with its sign parameter are combined into one new
        // request.
        Request request = requestBuilder.url(finalHttpUrlBuilder.build()).build();


        Response response = null;

        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // Any failure further down the chain, including runtime exceptions, reaches callers as
            // an IOException; an IOException is itself wrapped inside a new one.
            throw new IOException(e);
        }

        return response;
    }
}
