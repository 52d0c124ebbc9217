/*
 * Supplies a favorite-categories activity with its dependencies. injectMembers first resolves the
 * Android injector and passes it to the shared root-activity helper. It then stores the two
 * presenter providers on the activity as they are, without calling them. Because providers rather
 * than presenters are stored, the activity decides when to call get() and obtain each presenter.
 * The constructor and create only capture the three providers, so nothing is resolved before
 * injectMembers runs.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesPresenter;
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoritePopupPresenter;

public final class FavoriteCategoriesActivity_MembersInjector implements MembersInjector<FavoriteCategoriesActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<FavoriteCategoriesPresenter> presenterProvider;
    private final Provider<FavoritePopupPresenter> presenterPopupProvider;

    public FavoriteCategoriesActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FavoriteCategoriesPresenter> presenterProvider, Provider<FavoritePopupPresenter> presenterPopupProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.presenterPopupProvider = presenterPopupProvider;
    }

    public static MembersInjector<FavoriteCategoriesActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FavoriteCategoriesPresenter> presenterProvider, Provider<FavoritePopupPresenter> presenterPopupProvider) {
        return new FavoriteCategoriesActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterPopupProvider);
    }

    /**
     * Only the Android injector is resolved here, once per call. Both presenter providers pass
     * through unresolved. The root activity's field is filled before the screen-specific ones.
     */
    public void injectMembers(FavoriteCategoriesActivity instance) {
        RootActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectPresenterProvider(instance, this.presenterProvider);
        injectPresenterPopupProvider(instance, this.presenterPopupProvider);
    }

    /**
     * The field is written directly, so presenterProvider on the activity cannot be private and
     * must be reachable from this package. The static form lets other code inject a provider
     * without building this class.
     */
    public static void injectPresenterProvider(FavoriteCategoriesActivity instance, Provider<FavoriteCategoriesPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectPresenterPopupProvider(FavoriteCategoriesActivity instance, Provider<FavoritePopupPresenter> presenterPopupProvider) {
        instance.presenterPopupProvider = presenterPopupProvider;
    }
}
