package ru.talvorix.fixprice.common.di.component;
import android.content.Intent;
import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.checkout_address.di.CheckoutChooseLocationBindingModule;
import ru.talvorix.fixprice.application.checkout.checkout_address.di.CheckoutChooseLocationBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.checkout.checkout_address.di.CheckoutChooseLocationBindingModule_ProvideCheckoutChooseLocationPresenterFactory;
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.CheckoutChooseLocationPresenter;
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity;
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.user_address.di.UserAddressBindingModule;
import ru.talvorix.fixprice.application.checkout.user_address.di.UserAddressBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.checkout.user_address.di.UserAddressBindingModule_ProvideUserAddressPresenterFactory;
import ru.talvorix.fixprice.application.checkout.user_address.mvp.UserAddressPresenter;
import ru.talvorix.fixprice.application.checkout.user_address.ui.UserAddressActivity;
import ru.talvorix.fixprice.application.checkout.user_address.ui.UserAddressActivity_MembersInjector;
import ru.talvorix.fixprice.application.force_update.di.ForceUpdateBindingModule;
import ru.talvorix.fixprice.application.force_update.di.ForceUpdateBindingModule_Companion_ProvideBundleServiceFactory;
import ru.talvorix.fixprice.application.force_update.di.ForceUpdateBindingModule_ProvideForceUpdateCardPresenterFactory;
import ru.talvorix.fixprice.application.force_update.di.ForceUpdateBindingModule_ProvideForceUpdatePresenterFactory;
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdateCardPresenter;
import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdatePresenter;
import ru.talvorix.fixprice.application.force_update.ui.ForceUpdateActivity;
import ru.talvorix.fixprice.application.force_update.ui.ForceUpdateActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.di.CompleteProfile130BindingModule;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.CompleteProfile130Presenter;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity;
import ru.talvorix.fixprice.application.profile.continue_registration.di.ContinueRegistrationBindingModule;
import ru.talvorix.fixprice.application.profile.continue_registration.di.ContinueRegistrationBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.continue_registration.di.ContinueRegistrationBindingModule_ProvideContinueRegistrationPresenterFactory;
import ru.talvorix.fixprice.application.profile.continue_registration.mvp.ContinueRegistrationPresenter;
import ru.talvorix.fixprice.application.profile.continue_registration.ui.ContinueRegistrationActivity;
import ru.talvorix.fixprice.application.profile.continue_registration.ui.ContinueRegistrationActivity_MembersInjector;
import ru.talvorix.fixprice.application.promo.PromoActivity;
import ru.talvorix.fixprice.application.promo.PromoActivity_MembersInjector;
import ru.talvorix.fixprice.application.promo.di.PromoBindingModule;
import ru.talvorix.fixprice.application.promo.di.PromoBindingModule_Companion_ProvideBundleServiceFactory;
import ru.talvorix.fixprice.application.promo.di.PromoBindingModule_ProvidePromoPresenterFactory;
import ru.talvorix.fixprice.application.promo.mvp.PromoPresenter;
import ru.talvorix.fixprice.application.promo_list.PromoListActivity;
import ru.talvorix.fixprice.application.promo_list.PromoListActivity_MembersInjector;
import ru.talvorix.fixprice.application.promo_list.di.PromoListBindingModule;
import ru.talvorix.fixprice.application.promo_list.di.PromoListBindingModule_ProvidePromoListPresenterFactory;
import ru.talvorix.fixprice.application.promo_list.di.PromoListBindingModule_ProvidePromoPopupPresenterFactory;
import ru.talvorix.fixprice.application.promo_list.mvp.PromoListPresenter;
import ru.talvorix.fixprice.application.promo_list.mvp.PromoPopupPresenter;
import ru.talvorix.fixprice.application.recomended_product_list.RecomendedListActivity;
import ru.talvorix.fixprice.application.recomended_product_list.RecomendedListActivity_MembersInjector;
import ru.talvorix.fixprice.application.recomended_product_list.di.RecomendedListBindingModule;
import ru.talvorix.fixprice.application.recomended_product_list.di.RecomendedListBindingModule_ProvideRecomendedListPresenterFactory;
import ru.talvorix.fixprice.application.recomended_product_list.mvp.RecomendedListPresenter;
import ru.talvorix.fixprice.application.splash.di.SplashBindingModule;
import ru.talvorix.fixprice.application.splash.di.SplashBindingModule_ProvideSplashPresenterFactory;
import ru.talvorix.fixprice.application.splash.mvp.SplashPresenter;
import ru.talvorix.fixprice.application.splash.ui.SplashActivity;
import ru.talvorix.fixprice.application.splash.ui.SplashActivity_MembersInjector;
import ru.talvorix.fixprice.common.BundleService;

/**
 * Holds one subcomponent class per activity type. Each class wires that activity's presenters from
 * its binding module, the activity instance itself, and shared providers read from
 * AppComponentImpl.
 */
public final class DaggerAppComponent {
/**
 * Its constructor calls initialize, but this class declares no initialize method, no inject method
 * and no member-injection step.
 */
private static final class CompleteProfile130ActivitySubcomponentImpl implements ActivityBindingModule_ProvideCompleteProfile130Activity.CompleteProfile130ActivitySubcomponent {
    private Provider<Intent> provideBundleProvider;

    private Provider<CompleteProfile130Presenter> provideCompleteProfile130PresenterProvider;

    private Provider<CompleteProfile130Activity> arg0Provider;

    private final CompleteProfile130ActivitySubcomponentImpl completeProfile130ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The AppComponentImpl is stored before initialize runs, because initialization reads shared
     * providers from it.
     */
    private CompleteProfile130ActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CompleteProfile130BindingModule completeProfile130BindingModuleParam, CompleteProfile130Activity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(completeProfile130BindingModuleParam, arg0Param);
    }
}

private static final class CheckoutChooseLocationActivitySubcomponentImpl implements ActivityBindingModule_ProvideCheckoutChoosLocationActivity.CheckoutChooseLocationActivitySubcomponent {
    private Provider<Intent> provideBundleProvider;

    private Provider<CheckoutChooseLocationPresenter> provideCheckoutChooseLocationPresenterProvider;

    private Provider<CheckoutChooseLocationActivity> arg0Provider;

    private final CheckoutChooseLocationActivitySubcomponentImpl checkoutChooseLocationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent reference is assigned first, because initialize reads
     * appComponentImpl.contextProvider and provideCommonApiProvider. With the two steps swapped,
     * initialize would hit a null parent.
     */
    private CheckoutChooseLocationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CheckoutChooseLocationBindingModule checkoutChooseLocationBindingModuleParam, CheckoutChooseLocationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(checkoutChooseLocationBindingModuleParam, arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CheckoutChooseLocationBindingModule checkoutChooseLocationBindingModuleParam,
        final CheckoutChooseLocationActivity arg0Param) {
      // Wraps the concrete activity passed to the constructor, so factories that need the activity
      // receive this exact instance rather than a new one.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Built from arg0Provider, so the initialization order matters. The activity must be wrapped
      // first, or the bundle factory would receive a null provider. DoubleCheck makes the Intent
      // resolve once per subcomponent, so every later read sees the same value.
      this.provideBundleProvider = DoubleCheck.provider(CheckoutChooseLocationBindingModule_ProvideBundleFactory.create(checkoutChooseLocationBindingModuleParam, arg0Provider));
      // Depends on provideBundleProvider, which must therefore be assigned before this line. The
      // presenter is memoized per subcomponent: every get() on this provider returns the same
      // presenter for the life of this activity's graph.
      this.provideCheckoutChooseLocationPresenterProvider = DoubleCheck.provider(CheckoutChooseLocationBindingModule_ProvideCheckoutChooseLocationPresenterFactory.create(checkoutChooseLocationBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, provideBundleProvider));
    }

    @Override
    public void inject(CheckoutChooseLocationActivity activity) {
      injectCheckoutChooseLocationActivity(activity);
    }

    /**
     * Returns the same instance it was given, after its fields are filled.
     */
    private CheckoutChooseLocationActivity injectCheckoutChooseLocationActivity(CheckoutChooseLocationActivity instance) {
      // The base-class injector is set before the screen's own presenter provider. This keeps the
      // same order for every activity subcomponent here, so RootActivity's members are ready
      // before the subclass's.
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Hands over the provider itself, not a presenter. The activity decides when to call get(),
      // and DoubleCheck guarantees that call yields the single presenter for this subcomponent.
      CheckoutChooseLocationActivity_MembersInjector.injectPresenterProvider(instance, provideCheckoutChooseLocationPresenterProvider);
      return instance;
    }
}

private static final class RecomendedListActivitySubcomponentImpl implements ActivityBindingModule_ProvideRecomendedListActivity.RecomendedListActivitySubcomponent {
    private Provider<RecomendedListPresenter> provideRecomendedListPresenterProvider;

    private final RecomendedListActivitySubcomponentImpl recomendedListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent must be set before initialize, matching the other subcomponents, even though
     * initialize here reads nothing from it.
     */
    private RecomendedListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RecomendedListBindingModule recomendedListBindingModuleParam, RecomendedListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(recomendedListBindingModuleParam, arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecomendedListBindingModule recomendedListBindingModuleParam,
        final RecomendedListActivity arg0Param) {
      // The factory receives only the module, not the activity or any app-level provider, so
      // arg0Param is unused in this subcomponent. The presenter is still cached once per
      // subcomponent.
      this.provideRecomendedListPresenterProvider = DoubleCheck.provider(RecomendedListBindingModule_ProvideRecomendedListPresenterFactory.create(recomendedListBindingModuleParam));
    }

    @Override
    public void inject(RecomendedListActivity activity) {
      injectRecomendedListActivity(activity);
    }

    private RecomendedListActivity injectRecomendedListActivity(RecomendedListActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RecomendedListActivity_MembersInjector.injectPresenterProvider(instance, provideRecomendedListPresenterProvider);
      return instance;
    }
}

/**
 * The activity's presenter reaches the screen's data through a BundleService derived from the
 * activity, not through a raw Intent or Bundle.
 */
private static final class PromoActivitySubcomponentImpl implements ActivityBindingModule_ProvidePromoActivity.PromoActivitySubcomponent {
    private Provider<BundleService> provideBundleServiceProvider;

    private Provider<PromoPresenter> providePromoPresenterProvider;

    private Provider<PromoActivity> arg0Provider;

    private final PromoActivitySubcomponentImpl promoActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PromoActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PromoBindingModule promoBindingModuleParam, PromoActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(promoBindingModuleParam, arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromoBindingModule promoBindingModuleParam, final PromoActivity arg0Param) {
      // Must run first: the BundleService factory on the next step reads this provider.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // The companion factory takes only the activity provider and no module instance. The
      // BundleService is cached once and shared by the presenter below.
      this.provideBundleServiceProvider = DoubleCheck.provider(PromoBindingModule_Companion_ProvideBundleServiceFactory.create(arg0Provider));
      // This must follow the BundleService assignment, since it passes
      // provideBundleServiceProvider. A null there would reach the factory instead of a provider.
      this.providePromoPresenterProvider = DoubleCheck.provider(PromoBindingModule_ProvidePromoPresenterFactory.create(promoBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, provideBundleServiceProvider));
    }

    @Override
    public void inject(PromoActivity activity) {
      injectPromoActivity(activity);
    }

    private PromoActivity injectPromoActivity(PromoActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PromoActivity_MembersInjector.injectPresenterProvider(instance, providePromoPresenterProvider);
      return instance;
    }
}

private static final class SplashActivitySubcomponentImpl implements ActivityBindingModule_ProvideSplashActivity.SplashActivitySubcomponent {
    private Provider<SplashPresenter> provideSplashPresenterProvider;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashBindingModule splashBindingModuleParam, SplashActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(splashBindingModuleParam, arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashBindingModule splashBindingModuleParam, final SplashActivity arg0Param) {
      // The splash presenter needs only app-level providers, so no activity provider is created.
      // arg0Param goes unused here.
      this.provideSplashPresenterProvider = DoubleCheck.provider(SplashBindingModule_ProvideSplashPresenterFactory.create(splashBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectPresenterProvider(instance, provideSplashPresenterProvider);
      return instance;
    }
}

/**
 * This is the only subcomponent here that injects two presenter providers into its activity.
 */
private static final class ForceUpdateActivitySubcomponentImpl implements ActivityBindingModule_ProvideForceUpdateActivity.ForceUpdateActivitySubcomponent {
    private Provider<BundleService> provideBundleServiceProvider;

    private Provider<ForceUpdatePresenter> provideForceUpdatePresenterProvider;

    private Provider<ForceUpdateCardPresenter> provideForceUpdateCardPresenterProvider;

    private Provider<ForceUpdateActivity> arg0Provider;

    private final ForceUpdateActivitySubcomponentImpl forceUpdateActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ForceUpdateActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ForceUpdateBindingModule forceUpdateBindingModuleParam, ForceUpdateActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(forceUpdateBindingModuleParam, arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForceUpdateBindingModule forceUpdateBindingModuleParam,
        final ForceUpdateActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Built before both presenters, because the main presenter reads it.
      this.provideBundleServiceProvider = DoubleCheck.provider(ForceUpdateBindingModule_Companion_ProvideBundleServiceFactory.create(arg0Provider));
      // The main presenter uses the per-activity BundleService together with the app-wide profile
      // model provider. It is cached once per subcomponent.
      this.provideForceUpdatePresenterProvider = DoubleCheck.provider(ForceUpdateBindingModule_ProvideForceUpdatePresenterFactory.create(forceUpdateBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, provideBundleServiceProvider, appComponentImpl.provideProfileModelV2Provider));
      // The card presenter shares the context and profile model providers with the main presenter
      // but not the BundleService, so its position is not tied to line 234.
      this.provideForceUpdateCardPresenterProvider = DoubleCheck.provider(ForceUpdateBindingModule_ProvideForceUpdateCardPresenterFactory.create(forceUpdateBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileModelV2Provider));
    }

    @Override
    public void inject(ForceUpdateActivity activity) {
      injectForceUpdateActivity(activity);
    }

    /**
     * The activity receives two separate providers, one for the main presenter and one for the
     * card presenter. Each resolves to its own single cached instance.
     */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ForceUpdateActivity_MembersInjector.injectPresenterProvider(instance, provideForceUpdatePresenterProvider);
      ForceUpdateActivity_MembersInjector.injectCardProvider(instance, provideForceUpdateCardPresenterProvider);
      return instance;
    }
}

/**
 * This class, unlike the others, has no field that points back to itself.
 */
private static final class ContinueRegistrationActivitySubcomponentImpl implements ActivityBindingModule_ProvideContinueRegistrationActivity.ContinueRegistrationActivitySubcomponent {
    private Provider<Intent> provideBundleProvider;

    private Provider<ContinueRegistrationPresenter> provideContinueRegistrationPresenterProvider;

    private Provider<ContinueRegistrationActivity> arg0Provider;

    private final AppComponentImpl appComponentImpl;

    private ContinueRegistrationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ContinueRegistrationBindingModule continueRegistrationBindingModuleParam, ContinueRegistrationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(continueRegistrationBindingModuleParam, arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContinueRegistrationBindingModule continueRegistrationBindingModuleParam,
        final ContinueRegistrationActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Built from the activity provider, so it must come after arg0Provider is set.
      this.provideBundleProvider = DoubleCheck.provider(ContinueRegistrationBindingModule_ProvideBundleFactory.create(continueRegistrationBindingModuleParam, arg0Provider));
      // Unlike the other screens, this presenter uses the registration API provider rather than
      // the common API provider. It also takes the profile model provider and the Intent provider
      // from the step before.
      this.provideContinueRegistrationPresenterProvider = DoubleCheck.provider(ContinueRegistrationBindingModule_ProvideContinueRegistrationPresenterFactory.create(continueRegistrationBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideProfileModelV2Provider, provideBundleProvider));
    }

    @Override
    public void inject(ContinueRegistrationActivity activity) {
      injectContinueRegistrationActivity(activity);
    }

    private ContinueRegistrationActivity injectContinueRegistrationActivity(ContinueRegistrationActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ContinueRegistrationActivity_MembersInjector.injectPresenterProvider(instance, provideContinueRegistrationPresenterProvider);
      return instance;
    }
}

private static final class UserAddressActivitySubcomponentImpl implements ActivityBindingModule_ProvideUserAddressActivity.UserAddressActivitySubcomponent {
    private Provider<Bundle> provideBundleProvider;

    private Provider<UserAddressPresenter> provideUserAddressPresenterProvider;

    private Provider<UserAddressActivity> arg0Provider;

    private final UserAddressActivitySubcomponentImpl userAddressActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UserAddressActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UserAddressBindingModule userAddressBindingModuleParam, UserAddressActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(userAddressBindingModuleParam, arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserAddressBindingModule userAddressBindingModuleParam,
        final UserAddressActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Here the bound type is Bundle rather than Intent, although the factory and field names
      // match the Intent-based screens.
      this.provideBundleProvider = DoubleCheck.provider(UserAddressBindingModule_ProvideBundleFactory.create(userAddressBindingModuleParam, arg0Provider));
      // Must follow the Bundle provider assignment, which it passes in. The presenter is cached
      // per subcomponent.
      this.provideUserAddressPresenterProvider = DoubleCheck.provider(UserAddressBindingModule_ProvideUserAddressPresenterFactory.create(userAddressBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, provideBundleProvider));
    }

    @Override
    public void inject(UserAddressActivity activity) {
      injectUserAddressActivity(activity);
    }

    private UserAddressActivity injectUserAddressActivity(UserAddressActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      UserAddressActivity_MembersInjector.injectPresenterProvider(instance, provideUserAddressPresenterProvider);
      return instance;
    }
}

private static final class PromoListActivitySubcomponentImpl implements ActivityBindingModule_ProvidePromoListActivity.PromoListActivitySubcomponent {
    private Provider<PromoListPresenter> providePromoListPresenterProvider;

    private Provider<PromoPopupPresenter> providePromoPopupPresenterProvider;

    private final PromoListActivitySubcomponentImpl promoListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PromoListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PromoListBindingModule promoListBindingModuleParam, PromoListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(promoListBindingModuleParam, arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromoListBindingModule promoListBindingModuleParam,
        final PromoListActivity arg0Param) {
      // Neither presenter here depends on the activity, so no arg0Provider exists. The two
      // providers can be built in either order because they share only app-level inputs.
      this.providePromoListPresenterProvider = DoubleCheck.provider(PromoListBindingModule_ProvidePromoListPresenterFactory.create(promoListBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.providePromoListProductsModelProvider));
      // This uses the popup model provider and has a separate DoubleCheck cache from the list
      // presenter, so the two presenters are distinct objects.
      this.providePromoPopupPresenterProvider = DoubleCheck.provider(PromoListBindingModule_ProvidePromoPopupPresenterFactory.create(promoListBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.providePopUpModelProvider));
    }

    @Override
    public void inject(PromoListActivity activity) {
      injectPromoListActivity(activity);
    }

    /**
     * The popup presenter provider is injected after the list presenter provider. Both are plain
     * Provider references, and neither is resolved during injection.
     */
    private PromoListActivity injectPromoListActivity(PromoListActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PromoListActivity_MembersInjector.injectPresenterProvider(instance, providePromoListPresenterProvider);
      PromoListActivity_MembersInjector.injectPresenterPopupProvider(instance, providePromoPopupPresenterProvider);
      return instance;
    }
}
}
