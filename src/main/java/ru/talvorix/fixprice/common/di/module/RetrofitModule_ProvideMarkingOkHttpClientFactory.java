/*
 * Supplies the marking OkHttpClient. get() resolves a Cache, a HostSelectionInterceptor and a
 * Context from their providers and hands them to RetrofitModule.provideMarkingOkHttpClient. Unlike
 * the main and profile client factories, it passes no HeaderInterceptor and no certificate
 * transparency interceptor, so the module method never receives either for this client.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import ru.talvorix.fixprice.rest.Interceptors.HostSelectionInterceptor;

public final class RetrofitModule_ProvideMarkingOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Cache> httpCacheProvider;

  private final Provider<HostSelectionInterceptor> hostInterceptorProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideMarkingOkHttpClientFactory(RetrofitModule module, Provider<Cache> httpCacheProvider, Provider<HostSelectionInterceptor> hostInterceptorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.httpCacheProvider = httpCacheProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called in argument order, cache first, so if one throws the later ones are
    // never resolved; each call may build a new object unless the component scopes that binding.
    return provideMarkingOkHttpClient(module, httpCacheProvider.get(), hostInterceptorProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideMarkingOkHttpClientFactory create(RetrofitModule module, Provider<Cache> httpCacheProvider, Provider<HostSelectionInterceptor> hostInterceptorProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideMarkingOkHttpClientFactory(module, httpCacheProvider, hostInterceptorProvider, contextProvider);
  }

  /**
   * A null client from the module method throws here, so get() never returns null.
   */
  public static OkHttpClient provideMarkingOkHttpClient(RetrofitModule instance, Cache httpCache, HostSelectionInterceptor hostInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarkingOkHttpClient(httpCache, hostInterceptor, context));
  }
}
