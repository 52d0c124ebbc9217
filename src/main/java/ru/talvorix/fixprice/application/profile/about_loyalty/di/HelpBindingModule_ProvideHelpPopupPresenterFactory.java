/*
 * Builds a HelpPopupPresenter from a Context and a PopupModule through HelpBindingModule, in the
 * same package as the about-loyalty bindings. get resolves both providers per call and delegates
 * to the static provideHelpPopupPresenter, which calls the module and refuses a null result.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPopupPresenter;
import ru.talvorix.fixprice.common.mvp.PopupModule;

public final class HelpBindingModule_ProvideHelpPopupPresenterFactory
    implements Factory<HelpPopupPresenter> {
  private final HelpBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PopupModule> popupModuleProvider;

  /**
   * Stores providers without calling them, so constructing the factory resolves nothing.
   */
  public HelpBindingModule_ProvideHelpPopupPresenterFactory(HelpBindingModule module,
      Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupModuleProvider = popupModuleProvider;
  }

  @Override
  public HelpPopupPresenter get() {
    // No caching: each call may yield a new presenter, depending on the module and the providers'
    // scopes.
    return provideHelpPopupPresenter(module, contextProvider.get(), popupModuleProvider.get());
  }

  public static HelpBindingModule_ProvideHelpPopupPresenterFactory create(HelpBindingModule module,
      Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider) {
    return new HelpBindingModule_ProvideHelpPopupPresenterFactory(module, contextProvider, popupModuleProvider);
  }

  public static HelpPopupPresenter provideHelpPopupPresenter(HelpBindingModule instance,
      Context context, PopupModule popupModule) {
    // Null from the module ends in a NullPointerException at this line.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpPopupPresenter(context, popupModule));
  }
}
