/*
 * Supplies a RecomendedListPresenter by calling
 * RecomendedListBindingModule.provideRecomendedListPresenter, which takes no dependencies from
 * providers. Each get() makes a fresh module call, and nothing is cached in this class.
 */
package ru.talvorix.fixprice.application.recomended_product_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvorix.fixprice.application.recomended_product_list.mvp.RecomendedListPresenter;

public final class RecomendedListBindingModule_ProvideRecomendedListPresenterFactory
    implements Factory<RecomendedListPresenter> {
  private final RecomendedListBindingModule module;

  public RecomendedListBindingModule_ProvideRecomendedListPresenterFactory(
      RecomendedListBindingModule module) {
    this.module = module;
  }

  @Override
  public RecomendedListPresenter get() {
    return provideRecomendedListPresenter(module);
  }

  public static RecomendedListBindingModule_ProvideRecomendedListPresenterFactory create(
      RecomendedListBindingModule module) {
    return new RecomendedListBindingModule_ProvideRecomendedListPresenterFactory(module);
  }

  public static RecomendedListPresenter provideRecomendedListPresenter(
      RecomendedListBindingModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRecomendedListPresenter());
  }
}
