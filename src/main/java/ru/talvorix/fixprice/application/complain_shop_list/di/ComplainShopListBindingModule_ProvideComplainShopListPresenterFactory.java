/*
 * Supplies ComplainShopListPresenter instances by calling the module's provider method with a
 * Context, CommonApi and ProfileModel. get() resolves all three providers on every call and
 * delegates to the static provideComplainShopListPresenter, which rejects a null result. The
 * static form builds a presenter from ready values without a factory instance.
 */
package ru.talvorix.fixprice.application.complain_shop_list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.complain_shop_list.mvp.ComplainShopListPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.rest.CommonApi;

public final class ComplainShopListBindingModule_ProvideComplainShopListPresenterFactory implements Factory<ComplainShopListPresenter> {
  private final ComplainShopListBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<ProfileModel> profileModelProvider;

  public ComplainShopListBindingModule_ProvideComplainShopListPresenterFactory(
      ComplainShopListBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public ComplainShopListPresenter get() {
    // Each call fetches the dependencies from their providers again and asks the module again;
    // nothing is cached in this factory.
    return provideComplainShopListPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get());
  }

  public static ComplainShopListBindingModule_ProvideComplainShopListPresenterFactory create(
      ComplainShopListBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<ProfileModel> profileModelProvider) {
    return new ComplainShopListBindingModule_ProvideComplainShopListPresenterFactory(module, contextProvider, apiProvider, profileModelProvider);
  }

  public static ComplainShopListPresenter provideComplainShopListPresenter(
      ComplainShopListBindingModule instance, Context context, CommonApi api,
      ProfileModel profileModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideComplainShopListPresenter(context, api, profileModel));
  }
}
