/*
 * Supplies Dagger with a LegalInformationPresenter built by LegalInformationBindingModule. The
 * factory holds the module and three providers: Context, ProfileApi and MenuApi. Each get()
 * resolves all three and passes them to the static helper, which calls the module's provider
 * method and rejects a null result. The static helper can also be called directly with ready-made
 * dependencies, skipping the providers. There is no caching in this class, so reuse of a presenter
 * depends on the component's scoping.
 */
package ru.talvorix.fixprice.application.profile.legal_information.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.legal_information.mvp.LegalInformationPresenter;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class LegalInformationBindingModule_ProvideLegalInformationPresenterFactory implements Factory<LegalInformationPresenter> {
  private final LegalInformationBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<MenuApi> menuApiProvider;

  public LegalInformationBindingModule_ProvideLegalInformationPresenterFactory(
      LegalInformationBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public LegalInformationPresenter get() {
    // The dependencies are obtained in parameter order (Context, ProfileApi, MenuApi) on every
    // call; a provider that throws aborts construction before the module is reached.
    return provideLegalInformationPresenter(module, contextProvider.get(), apiProvider.get(), menuApiProvider.get());
  }

  public static LegalInformationBindingModule_ProvideLegalInformationPresenterFactory create(
      LegalInformationBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<MenuApi> menuApiProvider) {
    return new LegalInformationBindingModule_ProvideLegalInformationPresenterFactory(module, contextProvider, apiProvider, menuApiProvider);
  }

  public static LegalInformationPresenter provideLegalInformationPresenter(
      LegalInformationBindingModule instance, Context context, ProfileApi api, MenuApi menuApi) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLegalInformationPresenter(context, api, menuApi));
  }
}
