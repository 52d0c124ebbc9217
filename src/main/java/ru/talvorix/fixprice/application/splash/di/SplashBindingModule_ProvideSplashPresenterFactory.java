/*
 * Produces a SplashPresenter for Dagger by delegating to
 * SplashBindingModule.provideSplashPresenter with a Context and a CommonApi. get() reads both
 * providers on each call and routes them through a static helper. That helper rejects a null
 * return from the module method, and the module instance fixed at construction is reused for every
 * call.
 */
package ru.talvorix.fixprice.application.splash.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.splash.mvp.SplashPresenter;
import ru.talvorix.fixprice.rest.CommonApi;

public final class SplashBindingModule_ProvideSplashPresenterFactory implements Factory<SplashPresenter> {
  private final SplashBindingModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<CommonApi> apiProvider;

  public SplashBindingModule_ProvideSplashPresenterFactory(
      SplashBindingModule module, Provider<Context> ctxProvider, Provider<CommonApi> apiProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideSplashPresenter(module, ctxProvider.get(), apiProvider.get());
  }

  public static SplashBindingModule_ProvideSplashPresenterFactory create(
      SplashBindingModule module, Provider<Context> ctxProvider, Provider<CommonApi> apiProvider) {
    return new SplashBindingModule_ProvideSplashPresenterFactory(module, ctxProvider, apiProvider);
  }

  public static SplashPresenter provideSplashPresenter(
      SplashBindingModule instance, Context ctx, CommonApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing presenter fails here instead of later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(ctx, api));
  }
}
