/*
 * Supplies the HostSelectionInterceptor that the OkHttp client factories in this package take.
 * get() resolves a Context from contextProvider and passes it to
 * RetrofitModule.provideHostInterceptor, failing on a null result.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.rest.Interceptors.HostSelectionInterceptor;

public final class RetrofitModule_ProvideHostInterceptorFactory implements Factory<HostSelectionInterceptor> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  public RetrofitModule_ProvideHostInterceptorFactory(RetrofitModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    // This class keeps no instance, so each get() runs the module method again; whether clients
    // share one interceptor depends on how the component scopes this binding.
    return provideHostInterceptor(module, contextProvider.get());
  }

  public static RetrofitModule_ProvideHostInterceptorFactory create(RetrofitModule module, Provider<Context> contextProvider) {
    return new RetrofitModule_ProvideHostInterceptorFactory(module, contextProvider);
  }

  public static HostSelectionInterceptor provideHostInterceptor(RetrofitModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostInterceptor(context));
  }
}
