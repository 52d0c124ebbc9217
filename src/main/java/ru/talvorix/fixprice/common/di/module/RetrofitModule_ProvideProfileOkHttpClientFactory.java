/*
 * Supplies the profile OkHttpClient. get() resolves the HeaderInterceptor, the
 * HostSelectionInterceptor, an okhttp3.Interceptor and a Context, then passes them to
 * RetrofitModule.provideProfileOkHttpClient. It takes the same inputs as the main client factory
 * except the Cache, so any cache this client has comes from the module method alone.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.talvorix.fixprice.rest.Interceptors.HeaderInterceptor;
import ru.talvorix.fixprice.rest.Interceptors.HostSelectionInterceptor;

public final class RetrofitModule_ProvideProfileOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HeaderInterceptor> xKeyInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostInterceptorProvider;

  /**
   * Typed only as Interceptor, so this field accepts whatever binding of that type the component
   * supplies for the parameter.
   */
  private final Provider<Interceptor> certificateTransparencyInterceptorProvider;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideProfileOkHttpClientFactory(RetrofitModule module, Provider<HeaderInterceptor> xKeyInterceptorProvider, Provider<HostSelectionInterceptor> hostInterceptorProvider, Provider<Interceptor> certificateTransparencyInterceptorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.xKeyInterceptorProvider = xKeyInterceptorProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.certificateTransparencyInterceptorProvider = certificateTransparencyInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // All four providers are resolved on each get(), in argument order, before the module method
    // runs; this class keeps none of the results.
    return provideProfileOkHttpClient(module, xKeyInterceptorProvider.get(), hostInterceptorProvider.get(), certificateTransparencyInterceptorProvider.get(), contextProvider.get());
  }

  public static RetrofitModule_ProvideProfileOkHttpClientFactory create(RetrofitModule module, Provider<HeaderInterceptor> xKeyInterceptorProvider, Provider<HostSelectionInterceptor> hostInterceptorProvider, Provider<Interceptor> certificateTransparencyInterceptorProvider, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideProfileOkHttpClientFactory(module, xKeyInterceptorProvider, hostInterceptorProvider, certificateTransparencyInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideProfileOkHttpClient(RetrofitModule instance, HeaderInterceptor xKeyInterceptor, HostSelectionInterceptor hostInterceptor, Interceptor certificateTransparencyInterceptor, Context context) {
    // A null client from the module method throws here, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileOkHttpClient(xKeyInterceptor, hostInterceptor, certificateTransparencyInterceptor, context));
  }
}
