/*
 * Supplies a DifCostModel assembled by ApplicationModule.provideDifCostModel from four
 * dependencies: a FixPriceDataBase, a PromotionApi, a CartModel and a ProfileModelV2. The
 * constructor and create store the module and the providers without calling them. Each get()
 * resolves all four in field order and sends them through the static provideDifCostModel, whose
 * null check makes a missing result fail fast.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.PromotionApi;

public final class ApplicationModule_ProvideDifCostModelFactory implements Factory<DifCostModel> {
  private final ApplicationModule module;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  private final Provider<PromotionApi> promotionApiProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  public ApplicationModule_ProvideDifCostModelFactory(ApplicationModule module, Provider<FixPriceDataBase> dataBaseProvider, Provider<PromotionApi> promotionApiProvider, Provider<CartModel> cartModelProvider, Provider<ProfileModelV2> profileModelV2Provider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
    this.promotionApiProvider = promotionApiProvider;
    this.cartModelProvider = cartModelProvider;
    this.profileModelV2Provider = profileModelV2Provider;
  }

  @Override
  public DifCostModel get() {
    // Java evaluates arguments left to right, so the database is fetched first and the
    // ProfileModelV2 last. If any provider throws, the later ones are never asked and the module
    // method is not reached.
    return provideDifCostModel(module, dataBaseProvider.get(), promotionApiProvider.get(), cartModelProvider.get(), profileModelV2Provider.get());
  }

  public static ApplicationModule_ProvideDifCostModelFactory create(ApplicationModule module, Provider<FixPriceDataBase> dataBaseProvider, Provider<PromotionApi> promotionApiProvider, Provider<CartModel> cartModelProvider, Provider<ProfileModelV2> profileModelV2Provider) {
    return new ApplicationModule_ProvideDifCostModelFactory(module, dataBaseProvider, promotionApiProvider, cartModelProvider, profileModelV2Provider);
  }

  public static DifCostModel provideDifCostModel(ApplicationModule instance, FixPriceDataBase dataBase, PromotionApi promotionApi, CartModel cartModel, ProfileModelV2 profileModelV2) {
    // A null from the module raises NullPointerException here. Callers holding all four objects
    // can call this statically without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDifCostModel(dataBase, promotionApi, cartModel, profileModelV2));
  }
}
