/*
 * Injects the card registration activity in two steps: the base activity's Android injector first,
 * then the presenter provider field. The static create and injectPresenterProvider methods let
 * callers build this injector or assign only the provider.
 */
package ru.talvorix.fixprice.application.registration.card.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.card.mvp.RegistrationCardPresenter;

public final class RegistrationCardActivity_MembersInjector implements MembersInjector<RegistrationCardActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<RegistrationCardPresenter> presenterProvider;

    public RegistrationCardActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<RegistrationCardPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegistrationCardActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RegistrationCardPresenter> presenterProvider) {
        return new RegistrationCardActivity_MembersInjector(
                androidInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RegistrationCardActivity instance) {
        // The base activity's member is set before the subclass field, and the dispatching
        // injector is resolved with get() on each injection.
        RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Assigns the provider object itself, so injection builds no presenter; a presenter exists
        // only once the activity calls get().
        instance.presenterProvider = presenterProvider;
    }

    public static void injectPresenterProvider(
            RegistrationCardActivity instance,
            Provider<RegistrationCardPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
