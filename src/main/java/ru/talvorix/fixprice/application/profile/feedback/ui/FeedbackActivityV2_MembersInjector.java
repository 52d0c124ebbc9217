/*
 * Supplies the second-version feedback activity with its dependencies. injectMembers resolves the
 * Android injector and gives it to the root-activity helper. It then assigns the FeedBackPresenter
 * provider to the activity without calling it. The constructor and create only capture the
 * providers.
 */
package ru.talvorix.fixprice.application.profile.feedback.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.feedback.mvp.FeedBackPresenter;

public final class FeedbackActivityV2_MembersInjector implements MembersInjector<FeedbackActivityV2> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<FeedBackPresenter> presenterProvider;

    public FeedbackActivityV2_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FeedBackPresenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackActivityV2> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FeedBackPresenter> presenterProvider) {
        return new FeedbackActivityV2_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    /**
     * This call builds no presenter. One is obtained only when the activity calls get() on the
     * stored provider.
     */
    public void injectMembers(FeedbackActivityV2 instance) {
        RootActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        injectPresenterProvider(instance, this.presenterProvider);
    }

    /**
     * Assigning the field directly means the activity's presenterProvider cannot be private.
     */
    public static void injectPresenterProvider(FeedbackActivityV2 instance, Provider<FeedBackPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
