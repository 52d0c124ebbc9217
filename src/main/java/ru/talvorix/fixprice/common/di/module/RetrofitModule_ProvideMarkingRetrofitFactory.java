/*
 * Supplies the marking Retrofit instance. get() takes the Converter.Factory and an OkHttpClient
 * from their providers and passes both to RetrofitModule.provideMarkingRetrofit. It has the same
 * shape as the main and profile Retrofit factories; only the module method and the client provider
 * differ.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideMarkingRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Three factories in this package produce an OkHttpClient, so the client that arrives here is
   * fixed by how the component wires this provider, not by its type.
   */
  private final Provider<OkHttpClient> markingOkHttpClientProvider;

  public RetrofitModule_ProvideMarkingRetrofitFactory(RetrofitModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> markingOkHttpClientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.markingOkHttpClientProvider = markingOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideMarkingRetrofit(module, converterFactoryProvider.get(), markingOkHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideMarkingRetrofitFactory create(RetrofitModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> markingOkHttpClientProvider) {
    return new RetrofitModule_ProvideMarkingRetrofitFactory(module, converterFactoryProvider, markingOkHttpClientProvider);
  }

  public static Retrofit provideMarkingRetrofit(RetrofitModule instance, Converter.Factory converterFactory, OkHttpClient markingOkHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarkingRetrofit(converterFactory, markingOkHttpClient));
  }
}
