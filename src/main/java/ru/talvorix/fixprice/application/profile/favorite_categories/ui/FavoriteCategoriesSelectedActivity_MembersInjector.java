/*
 * Supplies a selected-favorite-categories activity with its dependencies. injectMembers resolves
 * the Android injector through its provider and passes it to the root-activity helper. It then
 * assigns the presenter provider to the activity unresolved. The constructor and create only keep
 * the two providers, so nothing is resolved until an activity instance is injected.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesSelectedPresenter;

public final class FavoriteCategoriesSelectedActivity_MembersInjector implements MembersInjector<FavoriteCategoriesSelectedActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<FavoriteCategoriesSelectedPresenter> presenterProvider;

    public FavoriteCategoriesSelectedActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FavoriteCategoriesSelectedPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FavoriteCategoriesSelectedActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FavoriteCategoriesSelectedPresenter> presenterProvider) {
        return new FavoriteCategoriesSelectedActivity_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    /**
     * No presenter is created here. Storing the provider lets the activity obtain its presenter
     * later by calling get().
     */
    public void injectMembers(FavoriteCategoriesSelectedActivity instance) {
        RootActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectPresenterProvider(instance, this.presenterProvider);
    }

    /**
     * Assigning the field directly requires the activity's presenterProvider to be non-private and
     * reachable from this package.
     */
    public static void injectPresenterProvider(FavoriteCategoriesSelectedActivity instance, Provider<FavoriteCategoriesSelectedPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
