/*
 * Builds a TitleCardPresenter for Dagger from a single ProfileModelV2. get() reads the provider
 * and hands the profile model to the static provideTitleCardPresenter. That method calls
 * TitleCardBindingModule's method and throws a NullPointerException if it returns null. This
 * factory belongs to TitleCardBindingModule, not TitleBindingModule like the others here.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleCardPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;

public final class TitleCardBindingModule_ProvideTitleCardPresenterFactory implements Factory<TitleCardPresenter> {
  private final TitleCardBindingModule module;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  public TitleCardBindingModule_ProvideTitleCardPresenterFactory(TitleCardBindingModule module, Provider<ProfileModelV2> profileModelV2Provider) {
    this.module = module;
    this.profileModelV2Provider = profileModelV2Provider;
  }

  @Override
  public TitleCardPresenter get() {
    // The provider is read on every call; this factory holds no presenter between calls.
    return provideTitleCardPresenter(module, profileModelV2Provider.get());
  }

  public static TitleCardBindingModule_ProvideTitleCardPresenterFactory create(TitleCardBindingModule module, Provider<ProfileModelV2> profileModelV2Provider) {
    return new TitleCardBindingModule_ProvideTitleCardPresenterFactory(module, profileModelV2Provider);
  }

  public static TitleCardPresenter provideTitleCardPresenter(TitleCardBindingModule instance, ProfileModelV2 profileModelV2) {
    return Preconditions.checkNotNullFromProvides(instance.provideTitleCardPresenter(profileModelV2));
  }
}
