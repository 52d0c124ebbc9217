/*
 * Supplies a ProfileInteractor by drawing a ProfileModel and a ProfileModelV2 from their providers
 * and passing both to DataProviderModule.provideProfileInteractor. That method combines them in
 * ProfileBridgeInteractorImpl. Both providers must be supplied at construction; the factory cannot
 * build an interactor from one model alone.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.ProfileInteractor;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;

public final class DataProviderModule_ProvideProfileInteractorFactory implements Factory<ProfileInteractor> {
  private final DataProviderModule module;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  public DataProviderModule_ProvideProfileInteractorFactory(DataProviderModule module, Provider<ProfileModel> profileModelProvider, Provider<ProfileModelV2> profileModelV2Provider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
    this.profileModelV2Provider = profileModelV2Provider;
  }

  @Override
  public ProfileInteractor get() {
    // ProfileModel is obtained before ProfileModelV2, following Java's left-to-right argument
    // order. If the first provider throws, the second is never called.
    return provideProfileInteractor(module, profileModelProvider.get(), profileModelV2Provider.get());
  }

  public static DataProviderModule_ProvideProfileInteractorFactory create(DataProviderModule module, Provider<ProfileModel> profileModelProvider, Provider<ProfileModelV2> profileModelV2Provider) {
    return new DataProviderModule_ProvideProfileInteractorFactory(module, profileModelProvider, profileModelV2Provider);
  }

  public static ProfileInteractor provideProfileInteractor(DataProviderModule instance, ProfileModel profileModel, ProfileModelV2 profileModelV2) {
    // A null from the module method throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileInteractor(profileModel, profileModelV2));
  }
}
