/*
 * Creates an FAQPresenter by resolving a Context and a CommonApi from their providers and passing
 * both to the module's provideFAQPresenter method. Nothing is resolved at construction. Every get
 * resolves both providers and calls the module again.
 */
package ru.talvorix.fixprice.application.profile.faq.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPresenter;
import ru.talvorix.fixprice.rest.CommonApi;

public final class FAQBindingModule_ProvideFAQPresenterFactory implements Factory<FAQPresenter> {
  private final FAQBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  public FAQBindingModule_ProvideFAQPresenterFactory(FAQBindingModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FAQPresenter get() {
    // Both providers are resolved on each call, so a provider that builds new objects yields new
    // ones every time.
    return provideFAQPresenter(module, contextProvider.get(), apiProvider.get());
  }

  public static FAQBindingModule_ProvideFAQPresenterFactory create(FAQBindingModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider) {
    return new FAQBindingModule_ProvideFAQPresenterFactory(module, contextProvider, apiProvider);
  }

  public static FAQPresenter provideFAQPresenter(FAQBindingModule instance, Context context,
      CommonApi api) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQPresenter(context, api));
  }
}
