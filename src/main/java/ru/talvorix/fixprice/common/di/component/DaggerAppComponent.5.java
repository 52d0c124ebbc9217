package ru.talvorix.fixprice.common.di.component;
import android.content.Intent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.talvorix.fixprice.FixPriceApplication;
import ru.talvorix.fixprice.FixPriceApplication_MembersInjector;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.RootApplication_MembersInjector;
import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity;
import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity_MembersInjector;
import ru.talvorix.fixprice.application.iamge_enlarged.di.ImageEnlargedBindingModule;
import ru.talvorix.fixprice.application.iamge_enlarged.di.ImageEnlargedBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.iamge_enlarged.di.ImageEnlargedBindingModule_ProvideImageEnlargedPresenterFactory;
import ru.talvorix.fixprice.application.iamge_enlarged.mvp.ImageEnlargedPresenter;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmedEmailBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmedEmailBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmedEmailBindingModule_ProvideConfirmedEmailPresenterFactory;
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmedEmailActivity;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmedEmailActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di.ConfirmPhoneDeleteAccountModule;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di.ConfirmPhoneDeleteAccountModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di.ConfirmPhoneDeleteAccountModule_ProvideConfirmPhoneDeleteAccountPresenterFactory;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp.ConfirmPhoneDeleteAccountPresenter;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di.DeleteAccountDoneModule;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.di.DeleteAccountDoneModule_ProvideDeleteAccountDonePresenterFactory;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp.DeleteAccountDonePresenter;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui.DeleteAccountDoneActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.ui.DeleteAccountDoneActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di.DeleteAccountSmsCodeModule;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di.DeleteAccountSmsCodeModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di.DeleteAccountSmsCodeModule_ProvideDeleteAccountSmsCodePresenterFactory;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.mvp.DeleteAccountSmsCodePresenter;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleCardBindingModule;
import ru.talvorix.fixprice.application.root_tab_title.di.module.TitleCardBindingModule_ProvideTitleCardPresenterFactory;
import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleCardPresenter;
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity;
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCardActivity_MembersInjector;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationDialogFragment_MembersInjector;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationBindingModule_UserAgeConfirmationFragment;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationDialogModule;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationDialogModule_ProvideUserAgeConfirmationDialogPresenterFactory;
import ru.talvorix.fixprice.application.user_age_confirmation.mvp.UserAgeConfirmationDialogPresenter;
import ru.talvorix.fixprice.common.ApplicationObserver;
import ru.talvorix.fixprice.common.Bootstrap;
import ru.talvorix.fixprice.common.MobilePlatformDetector;
import ru.talvorix.fixprice.common.di.module.ServicesModule_FirebaseMessagingService;
import ru.talvorix.fixprice.common.push.FirebaseMessagingService;
import ru.talvorix.fixprice.common.push.FirebaseMessagingService_MembersInjector;
import ru.talvorix.fixprice.common.push.PushNotifier;
import ru.talvorix.fixprice.common.push.PushTokenService;
import ru.talvorix.fixprice.utils.TypefaceHelper;

public final class DaggerAppComponent {

    /**
     * This is the application-level graph. Every subcomponent below holds a reference to it and
     * pulls shared providers from it, so it must be fully set up before any activity, fragment or
     * service is injected.
     */
    private static final class AppComponentImpl implements AppComponent {

        private Provider<ApplicationObserver> provideApplicationObserverProvider;
        private Provider<Bootstrap> provideBootstrapProvider;
        private Provider<TypefaceHelper> provideTypefaceHelperProvider;

        private FixPriceApplication injectFixPriceApplication(FixPriceApplication instance) {
            // The Android injector is set before the other members, matching the order the base
            // class members are injected in.
            RootApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // Each get() here runs eagerly during inject, so Bootstrap, the typeface helper and
            // the observer are all obtained before onCreate logic uses them. Whether they are
            // shared instances depends on how those providers are built.
            FixPriceApplication_MembersInjector.injectBootstrap(instance, provideBootstrapProvider.get());
            FixPriceApplication_MembersInjector.injectTypeface(instance, provideTypefaceHelperProvider.get());
            FixPriceApplication_MembersInjector.injectObserver(instance, provideApplicationObserverProvider.get());
            return instance;
        }

        @Override
        public void inject(FixPriceApplication instance) {
            injectFixPriceApplication(instance);
        }
    }

    /**
     * This scope is built per injected activity instance. Its cached providers live only as long
     * as this object, so a new activity gets a new presenter.
     */
    private static final class DeleteAccountSmsCodeActivitySubcomponentImpl implements ActivityBindingModule_ProvideDeleteAccountSmsCodeActivity.DeleteAccountSmsCodeActivitySubcomponent {
        private final DeleteAccountSmsCodeActivitySubcomponentImpl deleteAccountSmsCodeActivitySubcomponentImpl = this;
        private Provider<DeleteAccountSmsCodeActivity> deleteAccountSmsCodeActivityProvider;
        private Provider<Intent> provideBundleProvider;
        private Provider<DeleteAccountSmsCodePresenter> provideDeleteAccountSmsCodePresenterProvider;
        private final AppComponentImpl appComponentImpl;
        /**
         * The module and the activity are passed in at construction and used only inside
         * initialize. No provider can be read before initialize returns.
         */
        private DeleteAccountSmsCodeActivitySubcomponentImpl(final AppComponentImpl appComponentImpl, final DeleteAccountSmsCodeModule deleteAccountSmsCodeModuleParam, final DeleteAccountSmsCodeActivity deleteAccountSmsCodeActivityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(deleteAccountSmsCodeModuleParam, deleteAccountSmsCodeActivityParam);
        }

        private void initialize(final DeleteAccountSmsCodeModule deleteAccountSmsCodeModuleParam, final DeleteAccountSmsCodeActivity deleteAccountSmsCodeActivityParam) {
            // The assignment inside the argument list stores the activity provider and hands it to
            // the bundle factory in one step. InstanceFactory.create throws on a null instance, so
            // the subcomponent cannot be built without its activity. The Intent comes from this
            // same activity and is produced once per subcomponent.
            this.provideBundleProvider = DoubleCheck.provider(DeleteAccountSmsCodeModule_ProvideBundleFactory.create(deleteAccountSmsCodeModuleParam, this.deleteAccountSmsCodeActivityProvider = InstanceFactory.create(deleteAccountSmsCodeActivityParam)));
            // This must run after provideBundleProvider is assigned, because that field is passed
            // in as an argument. Swapping the two lines would hand the factory a null provider.
            // DoubleCheck caches the result, so every get() on this subcomponent returns the same
            // presenter.
            this.provideDeleteAccountSmsCodePresenterProvider = DoubleCheck.provider(DeleteAccountSmsCodeModule_ProvideDeleteAccountSmsCodePresenterFactory.create(deleteAccountSmsCodeModuleParam, this.appComponentImpl.contextProvider, this.appComponentImpl.provideDeletedApiProvider, this.appComponentImpl.provideTimerManagerProvider, this.provideBundleProvider));
        }
        private DeleteAccountSmsCodeActivity injectDeleteAccountSmsCodeActivity(final DeleteAccountSmsCodeActivity deleteAccountSmsCodeActivityParam) {
            // Every activity here receives the app-wide dispatching injector, so its own fragments
            // can be injected from the same graph.
            RootActivity_MembersInjector.injectAndroidInjector(deleteAccountSmsCodeActivityParam, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The activity receives the Provider itself, not a presenter. No presenter is built
            // until the activity first calls get(). After that, the DoubleCheck wrapper keeps
            // returning that single instance.
            DeleteAccountSmsCodeActivity_MembersInjector.injectPresenterProvider(deleteAccountSmsCodeActivityParam, provideDeleteAccountSmsCodePresenterProvider);
            return deleteAccountSmsCodeActivityParam;
        }

        @Override
        public void inject(final DeleteAccountSmsCodeActivity deleteAccountSmsCodeActivityParam) {
            injectDeleteAccountSmsCodeActivity(deleteAccountSmsCodeActivityParam);
        }
    }

    /**
     * This is a per-activity scope. It owns the activity provider, the bundle provider and the
     * presenter provider, all created once in initialize.
     */
    private static final class ConfirmedEmailActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmedEmailActivity.ConfirmedEmailActivitySubcomponent {
        private final ConfirmedEmailActivitySubcomponentImpl confirmedEmailActivitySubcomponentImpl = this;
        private Provider<ConfirmedEmailActivity> confirmedEmailActivityProvider;
        private Provider<Intent> provideBundleProvider;
        private Provider<ConfirmedEmailPresenter> provideConfirmedEmailPresenterProvider;
        private final AppComponentImpl appComponentImpl;
        private ConfirmedEmailActivitySubcomponentImpl(final AppComponentImpl appComponentImpl, final ConfirmedEmailBindingModule confirmedEmailBindingModuleParam, final ConfirmedEmailActivity confirmedEmailActivityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(confirmedEmailBindingModuleParam, confirmedEmailActivityParam);
        }

        private void initialize(final ConfirmedEmailBindingModule confirmedEmailBindingModuleParam, final ConfirmedEmailActivity confirmedEmailActivityParam) {
            // The activity provider must exist before the bundle factory is created, since the
            // factory reads the Intent through it. The bundle is cached for the life of this
            // subcomponent.
            this.provideBundleProvider = DoubleCheck.provider(ConfirmedEmailBindingModule_ProvideBundleFactory.create(confirmedEmailBindingModuleParam, this.confirmedEmailActivityProvider = InstanceFactory.create(confirmedEmailActivityParam)));
            // The presenter depends on the cached bundle provider, so this line has to stay below
            // the bundle line. Through DoubleCheck it yields one presenter per subcomponent.
            this.provideConfirmedEmailPresenterProvider = DoubleCheck.provider(ConfirmedEmailBindingModule_ProvideConfirmedEmailPresenterFactory.create(confirmedEmailBindingModuleParam, this.appComponentImpl.provideProfileModelV2Provider, this.provideBundleProvider));
        }
        private ConfirmedEmailActivity injectConfirmedEmailActivity(final ConfirmedEmailActivity confirmedEmailActivityParam) {
            RootActivity_MembersInjector.injectAndroidInjector(confirmedEmailActivityParam, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
            ConfirmedEmailActivity_MembersInjector.injectPresenterProvider(confirmedEmailActivityParam, provideConfirmedEmailPresenterProvider);
            return confirmedEmailActivityParam;
        }

        @Override
        public void inject(final ConfirmedEmailActivity confirmedEmailActivityParam) {
            injectConfirmedEmailActivity(confirmedEmailActivityParam);
        }
    }

    /**
     * This is a per-activity scope with cached bundle and presenter providers built in initialize.
     */
    private static final class ConfirmPhoneDeleteAccountActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmPhoneDeleteAccountActivity.ConfirmPhoneDeleteAccountActivitySubcomponent {
        private final ConfirmPhoneDeleteAccountActivitySubcomponentImpl confirmPhoneDeleteAccountActivitySubcomponentImpl = this;
        private Provider<ConfirmPhoneDeleteAccountActivity> confirmPhoneDeleteAccountActivityProvider;
        private Provider<Intent> provideBundleProvider;
        private Provider<ConfirmPhoneDeleteAccountPresenter> provideConfirmPhoneDeleteAccountPresenterProvider;
        private final AppComponentImpl appComponentImpl;
        private ConfirmPhoneDeleteAccountActivitySubcomponentImpl(final AppComponentImpl appComponentImpl, final ConfirmPhoneDeleteAccountModule confirmPhoneDeleteAccountModuleParam, final ConfirmPhoneDeleteAccountActivity confirmPhoneDeleteAccountActivityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(confirmPhoneDeleteAccountModuleParam, confirmPhoneDeleteAccountActivityParam);
        }

        private void initialize(final ConfirmPhoneDeleteAccountModule confirmPhoneDeleteAccountModuleParam, final ConfirmPhoneDeleteAccountActivity confirmPhoneDeleteAccountActivityParam) {
            // Same ordering rule as the other activities: the activity instance is wrapped first,
            // then the bundle provider that reads from it.
            this.provideBundleProvider = DoubleCheck.provider(ConfirmPhoneDeleteAccountModule_ProvideBundleFactory.create(confirmPhoneDeleteAccountModuleParam, this.confirmPhoneDeleteAccountActivityProvider = InstanceFactory.create(confirmPhoneDeleteAccountActivityParam)));
            // This depends on provideBundleProvider from the line above plus several app-level
            // providers. The argument order must match the factory's create signature. Since they
            // are all providers, swapping two of the same type would still compile but wire the
            // wrong dependency.
            this.provideConfirmPhoneDeleteAccountPresenterProvider = DoubleCheck.provider(ConfirmPhoneDeleteAccountModule_ProvideConfirmPhoneDeleteAccountPresenterFactory.create(confirmPhoneDeleteAccountModuleParam, this.appComponentImpl.contextProvider, this.appComponentImpl.provideTimerManagerProvider, this.appComponentImpl.provideDeletedApiProvider, this.provideBundleProvider, this.appComponentImpl.provideProfileModelV2Provider, this.appComponentImpl.provideMenuApiProvider));
        }

        @Override
        public void inject(final ConfirmPhoneDeleteAccountActivity confirmPhoneDeleteAccountActivityParam) {
            injectConfirmPhoneDeleteAccountActivity(confirmPhoneDeleteAccountActivityParam);
        }
    }

    /**
     * This is a per-activity scope with no activity or Intent binding, only a cached presenter
     * provider.
     */
    private static final class DeleteAccountDoneActivitySubcomponentImpl implements ActivityBindingModule_ProvideDeleteAccountDoneActivity.DeleteAccountDoneActivitySubcomponent {
        private final DeleteAccountDoneActivitySubcomponentImpl deleteAccountDoneActivitySubcomponentImpl = this;
        private Provider<DeleteAccountDonePresenter> provideDeleteAccountDonePresenterProvider;
        private final AppComponentImpl appComponentImpl;
        private DeleteAccountDoneActivitySubcomponentImpl(final AppComponentImpl appComponentImpl, final DeleteAccountDoneModule deleteAccountDoneModuleParam, final DeleteAccountDoneActivity deleteAccountDoneActivityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(deleteAccountDoneModuleParam, deleteAccountDoneActivityParam);
        }

        private void initialize(final DeleteAccountDoneModule deleteAccountDoneModuleParam, final DeleteAccountDoneActivity deleteAccountDoneActivityParam) {
            // This presenter needs neither the activity nor its Intent, so no activity or bundle
            // provider is set up here. The DoubleCheck wrapper still limits it to one presenter
            // per subcomponent.
            this.provideDeleteAccountDonePresenterProvider = DoubleCheck.provider(DeleteAccountDoneModule_ProvideDeleteAccountDonePresenterFactory.create(deleteAccountDoneModuleParam, this.appComponentImpl.contextProvider, this.appComponentImpl.provideRegistrationApiProvider));
        }
        private DeleteAccountDoneActivity injectDeleteAccountDoneActivity(final DeleteAccountDoneActivity deleteAccountDoneActivityParam) {
            RootActivity_MembersInjector.injectAndroidInjector(deleteAccountDoneActivityParam, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
            DeleteAccountDoneActivity_MembersInjector.injectPresenterProvider(deleteAccountDoneActivityParam, provideDeleteAccountDonePresenterProvider);
            return deleteAccountDoneActivityParam;
        }

        @Override
        public void inject(final DeleteAccountDoneActivity deleteAccountDoneActivityParam) {
            injectDeleteAccountDoneActivity(deleteAccountDoneActivityParam);
        }
    }

    /**
     * This is a per-activity scope holding a single cached presenter provider.
     */
    private static final class TitleCardActivitySubcomponentImpl implements ActivityBindingModule_ProvideTitleCardActivity.TitleCardActivitySubcomponent {
        private final TitleCardActivitySubcomponentImpl titleCardActivitySubcomponentImpl = this;
        private Provider<TitleCardPresenter> provideTitleCardPresenterProvider;
        private final AppComponentImpl appComponentImpl;
        private TitleCardActivitySubcomponentImpl(final AppComponentImpl appComponentImpl, final TitleCardBindingModule titleCardBindingModuleParam, final TitleCardActivity titleCardActivityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(titleCardBindingModuleParam, titleCardActivityParam);
        }

        private void initialize(final TitleCardBindingModule titleCardBindingModuleParam, final TitleCardActivity titleCardActivityParam) {
            // This only needs the app-level profile model provider. The cached wrapper gives one
            // presenter per subcomponent.
            this.provideTitleCardPresenterProvider = DoubleCheck.provider(TitleCardBindingModule_ProvideTitleCardPresenterFactory.create(titleCardBindingModuleParam, this.appComponentImpl.provideProfileModelV2Provider));
        }
        private TitleCardActivity injectTitleCardActivity(final TitleCardActivity titleCardActivityParam) {
            RootActivity_MembersInjector.injectAndroidInjector(titleCardActivityParam, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
            TitleCardActivity_MembersInjector.injectPresenterProvider(titleCardActivityParam, provideTitleCardPresenterProvider);
            return titleCardActivityParam;
        }

        @Override
        public void inject(final TitleCardActivity titleCardActivityParam) {
            injectTitleCardActivity(titleCardActivityParam);
        }
    }

    /**
     * This is a per-activity scope. Its presenter is built from the app context and the Intent of
     * the activity being injected.
     */
    private static final class ImageEnlargedActivitySubcomponentImpl implements ActivityBindingModule_ProvideImageEnlargedActivity.ImageEnlargedActivitySubcomponent {
        private final ImageEnlargedActivitySubcomponentImpl imageEnlargedActivitySubcomponentImpl = this;
        private Provider<ImageEnlargedActivity> imageEnlargedActivityProvider;
        private Provider<Intent> provideBundleProvider;
        private Provider<ImageEnlargedPresenter> provideImageEnlargedPresenterProvider;
        private final AppComponentImpl appComponentImpl;
        private ImageEnlargedActivitySubcomponentImpl(final AppComponentImpl appComponentImpl, final ImageEnlargedBindingModule imageEnlargedBindingModuleParam, final ImageEnlargedActivity imageEnlargedActivityParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(imageEnlargedBindingModuleParam, imageEnlargedActivityParam);
        }

        private void initialize(final ImageEnlargedBindingModule imageEnlargedBindingModuleParam, final ImageEnlargedActivity imageEnlargedActivityParam) {
            // The activity is wrapped first, and then the Intent-derived bundle provider is built
            // from it and cached.
            this.provideBundleProvider = DoubleCheck.provider(ImageEnlargedBindingModule_ProvideBundleFactory.create(imageEnlargedBindingModuleParam, this.imageEnlargedActivityProvider = InstanceFactory.create(imageEnlargedActivityParam)));
            // This must follow the bundle line because it consumes provideBundleProvider. The
            // presenter is cached per subcomponent.
            this.provideImageEnlargedPresenterProvider = DoubleCheck.provider(ImageEnlargedBindingModule_ProvideImageEnlargedPresenterFactory.create(imageEnlargedBindingModuleParam, this.appComponentImpl.contextProvider, this.provideBundleProvider));
        }
        private ImageEnlargedActivity injectImageEnlargedActivity(final ImageEnlargedActivity imageEnlargedActivityParam) {
            RootActivity_MembersInjector.injectAndroidInjector(imageEnlargedActivityParam, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
            ImageEnlargedActivity_MembersInjector.injectPresenterProvider(imageEnlargedActivityParam, provideImageEnlargedPresenterProvider);
            return imageEnlargedActivityParam;
        }

        @Override
        public void inject(final ImageEnlargedActivity imageEnlargedActivityParam) {
            injectImageEnlargedActivity(imageEnlargedActivityParam);
        }
    }

    private static final class FirebaseMessagingServiceSubcomponentImpl implements ServicesModule_FirebaseMessagingService.FirebaseMessagingServiceSubcomponent {
        private final FirebaseMessagingServiceSubcomponentImpl firebaseMessagingServiceSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * The service instance is not kept. Injection uses only app-level providers, so there is
         * no per-service state in this scope.
         */
        private FirebaseMessagingServiceSubcomponentImpl(final AppComponentImpl appComponentImpl, final FirebaseMessagingService firebaseMessagingServiceParam) {
            this.appComponentImpl = appComponentImpl;
        }

        private FirebaseMessagingService injectFirebaseMessagingService(final FirebaseMessagingService firebaseMessagingServiceParam) {
            // All three dependencies are fetched with get() at inject time rather than passed as
            // providers. They therefore exist before the service handles any message. The casts
            // narrow the raw provider results to the field types.
            FirebaseMessagingService_MembersInjector.injectPushNotifier(firebaseMessagingServiceParam, (PushNotifier) this.appComponentImpl.providePushNotifierProvider.get());
            FirebaseMessagingService_MembersInjector.injectPushTokenService(firebaseMessagingServiceParam, (PushTokenService) this.appComponentImpl.providePushTokenServiceProvider.get());
            FirebaseMessagingService_MembersInjector.injectMobilePlatformDetector(firebaseMessagingServiceParam, (MobilePlatformDetector) this.appComponentImpl.provideMobilePlatformDetectorProvider.get());
            return firebaseMessagingServiceParam;
        }

        @Override
        public void inject(final FirebaseMessagingService firebaseMessagingServiceParam) {
            injectFirebaseMessagingService(firebaseMessagingServiceParam);
        }
    }

    /**
     * This scope is built per dialog fragment, from the fragment binding module rather than the
     * activity binding module.
     */
    private static final class UserAgeConfirmationDialogFragmentSubcomponentImpl implements UserAgeConfirmationBindingModule_UserAgeConfirmationFragment.UserAgeConfirmationDialogFragmentSubcomponent {
        private final UserAgeConfirmationDialogFragmentSubcomponentImpl userAgeConfirmationDialogFragmentSubcomponentImpl = this;
        private Provider<UserAgeConfirmationDialogPresenter> provideUserAgeConfirmationDialogPresenterProvider;
        private final AppComponentImpl appComponentImpl;
        private UserAgeConfirmationDialogFragmentSubcomponentImpl(final AppComponentImpl appComponentImpl, final UserAgeConfirmationDialogModule userAgeConfirmationDialogModuleParam, final UserAgeConfirmationDialogFragment userAgeConfirmationDialogFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(userAgeConfirmationDialogModuleParam, userAgeConfirmationDialogFragmentParam);
        }

        private void initialize(final UserAgeConfirmationDialogModule userAgeConfirmationDialogModuleParam, final UserAgeConfirmationDialogFragment userAgeConfirmationDialogFragmentParam) {
            // Unlike the activity subcomponents, this provider is not wrapped in DoubleCheck. Each
            // get() on it builds a new presenter. Wrapping it would change the dialog to share one
            // presenter across calls.
            this.provideUserAgeConfirmationDialogPresenterProvider = UserAgeConfirmationDialogModule_ProvideUserAgeConfirmationDialogPresenterFactory.create(userAgeConfirmationDialogModuleParam, this.appComponentImpl.provideUserAgeConfirmationIntercatorProvider);
        }
        private UserAgeConfirmationDialogFragment injectUserAgeConfirmationDialogFragment(final UserAgeConfirmationDialogFragment userAgeConfirmationDialogFragmentParam) {
            // The fragment gets the dispatching injector through its own members injector, not
            // through RootActivity's.
            UserAgeConfirmationDialogFragment_MembersInjector.injectAndroidInjector(userAgeConfirmationDialogFragmentParam, this.appComponentImpl.dispatchingAndroidInjectorOfObject());
            // A Provider is injected here too. Because it is uncached, the fragment decides how
            // many presenters exist by how often it calls get().
            UserAgeConfirmationDialogFragment_MembersInjector.injectPresenterProviderUser(userAgeConfirmationDialogFragmentParam, provideUserAgeConfirmationDialogPresenterProvider);
            return userAgeConfirmationDialogFragmentParam;
        }

        @Override
        public void inject(final UserAgeConfirmationDialogFragment userAgeConfirmationDialogFragmentParam) {
            injectUserAgeConfirmationDialogFragment(userAgeConfirmationDialogFragmentParam);
        }
    }
}
