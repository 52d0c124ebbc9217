/*
 * Supplies the loading-categories activity with its dependencies. injectMembers calls get() on the
 * Android injector provider and gives the result to the root-activity helper. It then places the
 * presenter provider itself on the activity. Construction through create or the constructor only
 * records both providers, so resolution happens inside injectMembers.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteLoadingCategoriesPresenter;

public final class FavoriteLoadingCategoriesActivity_MembersInjector implements MembersInjector<FavoriteLoadingCategoriesActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<FavoriteLoadingCategoriesPresenter> presenterProvider;

    public FavoriteLoadingCategoriesActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FavoriteLoadingCategoriesPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FavoriteLoadingCategoriesActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FavoriteLoadingCategoriesPresenter> presenterProvider) {
        return new FavoriteLoadingCategoriesActivity_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    /**
     * The Android injector is resolved on every call. The presenter provider is handed over
     * untouched, so the activity obtains its presenter only when it calls get() itself.
     */
    public void injectMembers(FavoriteLoadingCategoriesActivity instance) {
        RootActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectPresenterProvider(instance, this.presenterProvider);
    }

    /**
     * The direct field write means the activity's presenterProvider cannot be private and must be
     * visible in this package.
     */
    public static void injectPresenterProvider(FavoriteLoadingCategoriesActivity instance, Provider<FavoriteLoadingCategoriesPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
