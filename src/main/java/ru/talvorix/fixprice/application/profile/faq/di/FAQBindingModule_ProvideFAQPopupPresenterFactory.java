/*
 * Creates an FAQPopupPresenter from a Context and a PopupModule. Both providers are resolved only
 * when get is called, and their values are passed to the module's provideFAQPopupPresenter method.
 * The constructor and create just store references, and each get asks the module again rather than
 * reusing an earlier presenter.
 */
package ru.talvorix.fixprice.application.profile.faq.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPopupPresenter;
import ru.talvorix.fixprice.common.mvp.PopupModule;

public final class FAQBindingModule_ProvideFAQPopupPresenterFactory implements Factory<FAQPopupPresenter> {
  private final FAQBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PopupModule> popupModuleProvider;

  public FAQBindingModule_ProvideFAQPopupPresenterFactory(FAQBindingModule module,
      Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupModuleProvider = popupModuleProvider;
  }

  @Override
  public FAQPopupPresenter get() {
    // Context is read before PopupModule, matching the order of the module method's parameters.
    return provideFAQPopupPresenter(module, contextProvider.get(), popupModuleProvider.get());
  }

  public static FAQBindingModule_ProvideFAQPopupPresenterFactory create(FAQBindingModule module,
      Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider) {
    return new FAQBindingModule_ProvideFAQPopupPresenterFactory(module, contextProvider, popupModuleProvider);
  }

  public static FAQPopupPresenter provideFAQPopupPresenter(FAQBindingModule instance,
      Context context, PopupModule popupModule) {
    // Throws a NullPointerException if the module returns null, so callers always get a non-null
    // presenter or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQPopupPresenter(context, popupModule));
  }
}
