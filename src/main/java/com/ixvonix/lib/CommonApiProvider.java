package com.ixvonix.lib;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.RequestManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonApiProvider {
   public static final CommonApiProvider INSTANCE = new CommonApiProvider();
   /**
    * RequestManager's lazies: the api is built on first use, not at class load, so no network objects exist until something
    * asks for them.
    */
   public static final kotlin.Lazy apiLazy = RequestManager.commonApi$delegate;
   public static final kotlin.Lazy okHttpLazy = RequestManager.okHttpClient$delegate;

   /**
    * Builds a fresh Retrofit client for the given base URL but shares the single lazily created
    * OkHttp client, so connection pools are reused.
    */
   public static CommonApi createApi(String baseUrl) {
      Object api = (new Retrofit.Builder()).client((OkHttpClient)okHttpLazy.getValue())
            .addConverterFactory(LoganSquareConverterFactory.create()).baseUrl(baseUrl).build().create(CommonApi.class);
      KotlinHelpers.requireValue(api, "create(...)");
      return (CommonApi)api;
   }

   /**
    * Synchronized so concurrent first callers cannot race while the lazy api is being initialized.
    */
   public final synchronized CommonApi getApi() {
      return (CommonApi)apiLazy.getValue();
   }
}
