/*
 * Builds a RootTabCatalogPresenter on demand from nine dependency providers plus a module
 * instance. Each get() call pulls one value from every provider, in constructor order, and hands
 * them to the module's provide method through the static helper, which rejects a null result. The
 * create factory and the constructor take the same arguments in the same order, and the static
 * helper can be called directly when the dependencies are already in hand.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogModel;
import ru.talvorix.fixprice.application.root_tab_catalog_list.mvp.RootTabCatalogPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class RootTabCatalogBindingModule_ProvideRootTabCatalogPresenterFactory implements Factory<RootTabCatalogPresenter> {
  /**
   * Holds the module object whose instance method builds the presenter; the static helper needs it
   * because that method is not static.
   */
  private final RootTabCatalogBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CatalogModel> catalogModelProvider;

  /**
   * Two database providers of the same type are kept apart: dataBaseProvider feeds the fourth
   * argument and fixPriceDataBaseProvider the eighth, so swapping them in a call compiles silently
   * but changes which value lands in which parameter.
   */
  private final Provider<FixPriceDataBase> dataBaseProvider;

  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<DifCostModel> difCostModelProvider;

  public RootTabCatalogBindingModule_ProvideRootTabCatalogPresenterFactory(
      RootTabCatalogBindingModule module, Provider<Context> contextProvider,
      Provider<CatalogModel> catalogModelProvider, Provider<FixPriceDataBase> dataBaseProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FavoritesModel> favoritesModelProvider, Provider<ProfileModelV2> profileModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<DifCostModel> difCostModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.catalogModelProvider = catalogModelProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.difCostModelProvider = difCostModelProvider;
  }

  @Override
  public RootTabCatalogPresenter get() {
    // No caching here: every call invokes get() on all nine providers and the module method again,
    // so whether callers share a presenter depends on the scopes of the bindings behind those
    // providers.
    return provideRootTabCatalogPresenter(module, contextProvider.get(), catalogModelProvider.get(), dataBaseProvider.get(), onboardingInteractorProvider.get(), userAgeConfirmationModelProvider.get(), favoritesModelProvider.get(), profileModelProvider.get(), fixPriceDataBaseProvider.get(), difCostModelProvider.get());
  }

  public static RootTabCatalogBindingModule_ProvideRootTabCatalogPresenterFactory create(
      RootTabCatalogBindingModule module, Provider<Context> contextProvider,
      Provider<CatalogModel> catalogModelProvider, Provider<FixPriceDataBase> dataBaseProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FavoritesModel> favoritesModelProvider, Provider<ProfileModelV2> profileModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<DifCostModel> difCostModelProvider) {
    // Arguments are forwarded positionally; since two parameters share the database type, the
    // order here must match the constructor exactly.
    return new RootTabCatalogBindingModule_ProvideRootTabCatalogPresenterFactory(module, contextProvider, catalogModelProvider, dataBaseProvider, onboardingInteractorProvider, userAgeConfirmationModelProvider, favoritesModelProvider, profileModelProvider, fixPriceDataBaseProvider, difCostModelProvider);
  }

  public static RootTabCatalogPresenter provideRootTabCatalogPresenter(
      RootTabCatalogBindingModule instance, Context context, CatalogModel catalogModel,
      FixPriceDataBase dataBase, OnboardingInteractor onboardingInteractor,
      UserAgeConfirmationModel userAgeConfirmationModel, FavoritesModel favoritesModel,
      ProfileModelV2 profileModel, FixPriceDataBase fixPriceDataBase, DifCostModel difCostModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing presenter fails at the point of injection instead of later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideRootTabCatalogPresenter(context, catalogModel, dataBase, onboardingInteractor, userAgeConfirmationModel, favoritesModel, profileModel, fixPriceDataBase, difCostModel));
  }
}
