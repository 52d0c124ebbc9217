/*
 * Builds a HelpPresenter by passing a Context, a CommonApi and a ProfileModelV2 to
 * HelpBindingModule. The three providers are held from construction and resolved on each get in
 * parameter order. The static provideHelpPresenter then forwards the values to the module and
 * rejects null. That static method also serves callers who hold the values already.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.HelpPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CommonApi;

public final class HelpBindingModule_ProvideHelpPresenterFactory
    implements Factory<HelpPresenter> {
  private final HelpBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * A CommonApi, passed to the module as its api argument.
   */
  private final Provider<CommonApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public HelpBindingModule_ProvideHelpPresenterFactory(HelpBindingModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public HelpPresenter get() {
    // If any provider throws, the module is never called and no presenter is produced.
    return provideHelpPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get());
  }

  public static HelpBindingModule_ProvideHelpPresenterFactory create(HelpBindingModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    return new HelpBindingModule_ProvideHelpPresenterFactory(module, contextProvider, apiProvider, profileModelProvider);
  }

  public static HelpPresenter provideHelpPresenter(HelpBindingModule instance, Context context,
      CommonApi api, ProfileModelV2 profileModel) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHelpPresenter(context, api, profileModel));
  }
}
