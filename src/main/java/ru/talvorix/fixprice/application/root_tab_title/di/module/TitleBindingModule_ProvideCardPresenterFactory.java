/*
 * Builds a CardPresenter for Dagger from a Context, a ProfileModelV2, a CartModel and a
 * FavoritesModel. get() resolves the four providers afresh on each call and passes them to the
 * static provideCardPresenter. That method delegates to the module and throws a
 * NullPointerException if the module returns null. No presenter is cached here, so each get()
 * yields whatever the module's method returns at that time.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_title.mvp.CardPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;

public final class TitleBindingModule_ProvideCardPresenterFactory implements Factory<CardPresenter> {
  private final TitleBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  public TitleBindingModule_ProvideCardPresenterFactory(TitleBindingModule module, Provider<Context> contextProvider, Provider<ProfileModelV2> profileModelV2Provider, Provider<CartModel> cartModelProvider, Provider<FavoritesModel> favoritesModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.cartModelProvider = cartModelProvider;
    this.favoritesModelProvider = favoritesModelProvider;
  }

  @Override
  public CardPresenter get() {
    return provideCardPresenter(module, contextProvider.get(), profileModelV2Provider.get(), cartModelProvider.get(), favoritesModelProvider.get());
  }

  public static TitleBindingModule_ProvideCardPresenterFactory create(TitleBindingModule module, Provider<Context> contextProvider, Provider<ProfileModelV2> profileModelV2Provider, Provider<CartModel> cartModelProvider, Provider<FavoritesModel> favoritesModelProvider) {
    // A static alternative to the constructor that adds no checks: a null module or provider fails
    // only when get() runs.
    return new TitleBindingModule_ProvideCardPresenterFactory(module, contextProvider, profileModelV2Provider, cartModelProvider, favoritesModelProvider);
  }

  /**
   * This can be called without a factory instance once the arguments are resolved. The null check
   * still applies to the module's result.
   */
  public static CardPresenter provideCardPresenter(TitleBindingModule instance, Context context, ProfileModelV2 profileModelV2, CartModel cartModel, FavoritesModel favoritesModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardPresenter(context, profileModelV2, cartModel, favoritesModel));
  }
}
