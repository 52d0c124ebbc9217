/*
 * Builds a TitleSliderPresenter for Dagger from six dependencies: the TitleSliderListModel, the
 * cart, favorites and DifCostModel models, the UserAgeConfirmationModel and the database. Unlike
 * the other TitleBindingModule factories here, it takes no Context. get() resolves every provider
 * on each call and passes the values to the static provideTitleSliderPresenter. That method
 * forwards them to the module and throws if the module returns null; nothing is cached between
 * calls.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleSliderPresenter;
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class TitleBindingModule_ProvideTitleSliderPresenterFactory implements Factory<TitleSliderPresenter> {
  private final TitleBindingModule module;

  /**
   * The TitleSliderListModel is the first argument of the module's method; the order of the six
   * provider fields mirrors that method's parameters.
   */
  private final Provider<TitleSliderListModel> titleSliderListModelProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<DifCostModel> difCostModelProvider;

  public TitleBindingModule_ProvideTitleSliderPresenterFactory(TitleBindingModule module, Provider<TitleSliderListModel> titleSliderListModelProvider, Provider<CartModel> cartModelProvider, Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider, Provider<FixPriceDataBase> dataBaseProvider, Provider<FavoritesModel> favoritesModelProvider, Provider<DifCostModel> difCostModelProvider) {
    this.module = module;
    this.titleSliderListModelProvider = titleSliderListModelProvider;
    this.cartModelProvider = cartModelProvider;
    this.userAgeConfirmationIntercatorProvider = userAgeConfirmationIntercatorProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.difCostModelProvider = difCostModelProvider;
  }

  @Override
  public TitleSliderPresenter get() {
    // Each provider's get() runs once per call here. A provider that builds new objects gives each
    // presenter its own; one that returns a shared object gives every presenter the same one.
    return provideTitleSliderPresenter(module, titleSliderListModelProvider.get(), cartModelProvider.get(), userAgeConfirmationIntercatorProvider.get(), dataBaseProvider.get(), favoritesModelProvider.get(), difCostModelProvider.get());
  }

  public static TitleBindingModule_ProvideTitleSliderPresenterFactory create(TitleBindingModule module, Provider<TitleSliderListModel> titleSliderListModelProvider, Provider<CartModel> cartModelProvider, Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider, Provider<FixPriceDataBase> dataBaseProvider, Provider<FavoritesModel> favoritesModelProvider, Provider<DifCostModel> difCostModelProvider) {
    return new TitleBindingModule_ProvideTitleSliderPresenterFactory(module, titleSliderListModelProvider, cartModelProvider, userAgeConfirmationIntercatorProvider, dataBaseProvider, favoritesModelProvider, difCostModelProvider);
  }

  /**
   * This entry skips the providers entirely: the caller supplies the six resolved values. Only the
   * module call and the null check stand between those values and the presenter.
   */
  public static TitleSliderPresenter provideTitleSliderPresenter(TitleBindingModule instance, TitleSliderListModel titleSliderListModel, CartModel cartModel, UserAgeConfirmationModel userAgeConfirmationIntercator, FixPriceDataBase dataBase, FavoritesModel favoritesModel, DifCostModel difCostModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideTitleSliderPresenter(titleSliderListModel, cartModel, userAgeConfirmationIntercator, dataBase, favoritesModel, difCostModel));
  }
}
