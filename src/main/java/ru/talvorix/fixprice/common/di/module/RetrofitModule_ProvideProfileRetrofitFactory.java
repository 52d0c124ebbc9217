/*
 * Supplies the profile Retrofit instance. get() takes the Converter.Factory and an OkHttpClient
 * from their providers and passes both to RetrofitModule.provideProfileRetrofit. It mirrors the
 * main and marking Retrofit factories; only the module method and the client provider differ.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideProfileRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Its type matches the other two client bindings, so which client is supplied depends on how the
   * component wires this provider.
   */
  private final Provider<OkHttpClient> profileOkHttpClientProvider;

  public RetrofitModule_ProvideProfileRetrofitFactory(RetrofitModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> profileOkHttpClientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.profileOkHttpClientProvider = profileOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideProfileRetrofit(module, converterFactoryProvider.get(), profileOkHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideProfileRetrofitFactory create(RetrofitModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<OkHttpClient> profileOkHttpClientProvider) {
    return new RetrofitModule_ProvideProfileRetrofitFactory(module, converterFactoryProvider, profileOkHttpClientProvider);
  }

  public static Retrofit provideProfileRetrofit(RetrofitModule instance, Converter.Factory converterFactory, OkHttpClient profileOkHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRetrofit(converterFactory, profileOkHttpClient));
  }
}
