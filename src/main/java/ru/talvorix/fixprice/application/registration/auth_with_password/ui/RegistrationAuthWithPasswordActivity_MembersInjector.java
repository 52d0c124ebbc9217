/*
 * Injects a password-auth registration activity. The base activity's Android injector is filled in
 * first, then the activity receives the presenter provider itself rather than a presenter. The
 * static create and injectPresenterProvider entry points let callers build the injector or set
 * only the provider field.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.auth_with_password.mvp.RegistrationAuthWithPasswordPresenter;

public final class RegistrationAuthWithPasswordActivity_MembersInjector
        implements MembersInjector<RegistrationAuthWithPasswordActivity> {
    /**
     * Queried on every injectMembers call, so the dispatching injector is resolved eagerly at
     * injection time.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<RegistrationAuthWithPasswordPresenter> presenterProvider;

    public RegistrationAuthWithPasswordActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RegistrationAuthWithPasswordPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegistrationAuthWithPasswordActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RegistrationAuthWithPasswordPresenter> presenterProvider) {
        return new RegistrationAuthWithPasswordActivity_MembersInjector(
                androidInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(RegistrationAuthWithPasswordActivity instance) {
        RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // Stores the provider rather than a result of get(), so no presenter is built here; the
        // activity decides when to call get(), and the field must be visible from this package for
        // the direct assignment to compile.
        instance.presenterProvider = presenterProvider;
    }

    public static void injectPresenterProvider(
            RegistrationAuthWithPasswordActivity instance,
            Provider<RegistrationAuthWithPasswordPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
