package com.ixvonix.lib;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.request.CommonApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class CommonApiProvider {
   public static final CommonApiProvider INSTANCE = new CommonApiProvider();
   /**
    * The api is built on first use, not at class load, so no network objects exist until something
    * asks for them.
    */
   public static final LazyValue apiLazy = LazyHelpers.lazyOf(new LazyInitializer(16));
   public static final LazyValue retrofitLazy$delegate;
   public static final LazyValue okHttpLazy;

   static {
      // These lazies are created but never stored, so their initializers never run from this
      // class.
      LazyHelpers.lazyOf(new LazyInitializer(17));
      retrofitLazy$delegate = LazyHelpers.lazyOf(new LazyInitializer(18));
      LazyHelpers.lazyOf(new LazyInitializer(19));
      okHttpLazy = LazyHelpers.lazyOf(new LazyInitializer(20));
      LazyHelpers.lazyOf(new LazyInitializer(21));
   }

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
