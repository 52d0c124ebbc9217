/*
 * Supplies Retrofit's Converter.Factory to Dagger. get() pulls a Gson from gsonProvider on each
 * call and passes it, with the module, to RetrofitModule.provideConverterFactory. create and the
 * static provideConverterFactory let a component build this factory or call the provider method
 * without one.
 */
package ru.talvorix.fixprice.common.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideConverterFactoryFactory(RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvideConverterFactoryFactory create(RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(RetrofitModule instance, Gson gson) {
    // A null from the module method throws here, at injection time, instead of reaching Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(gson));
  }
}
