package ru.talvorix.fixprice.common.di.component;
import android.content.Intent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.authorization.di.CheckoutAuthorizationBindingModule;
import ru.talvorix.fixprice.application.checkout.authorization.di.CheckoutAuthorizationBindingModule_ProvideCheckoutAuthorizationPresenterFactory;
import ru.talvorix.fixprice.application.checkout.authorization.mvp.CheckoutAuthorizationPresenter;
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity;
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.change_phone.di.CheckoutChangePhoneBindingModule;
import ru.talvorix.fixprice.application.checkout.change_phone.di.CheckoutChangePhoneBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.checkout.change_phone.di.CheckoutChangePhoneBindingModule_ProvideCheckoutChangePhonePresenterFactory;
import ru.talvorix.fixprice.application.checkout.change_phone.mvp.CheckoutChangePhonePresenter;
import ru.talvorix.fixprice.application.checkout.change_phone.ui.CheckoutChangePhoneActivity;
import ru.talvorix.fixprice.application.checkout.change_phone.ui.CheckoutChangePhoneActivity_MembersInjector;
import ru.talvorix.fixprice.application.city_chooser.mvp.CityChoosePresenter;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.di.PickupSettingsBindingModule;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.di.PickupSettingsBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.di.PickupSettingsBindingModule_ProvidePickupSettingsPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp.PickupSettingsPresenter;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity;
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity;
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity_MembersInjector;
import ru.talvorix.fixprice.application.delivery_type.pvz.models.CheckoutPvzModel;
import ru.talvorix.fixprice.application.delivery_type.pvz.models.PvzModel;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.CheckoutPvzListPresenter;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.PvzListPresenter;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.CheckoutPvzMapBindingModule;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.CheckoutPvzMapBindingModule_ProvidePvzListPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.CheckoutPvzMapBindingModule_ProvidePvzMapPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.CheckoutPvzMapBindingModule_ProvidePvzModelFactory;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.PvzMapBindingModule;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.PvzMapBindingModule_ProvideIntentFactory;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.PvzMapBindingModule_ProvidePvzListPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.PvzMapBindingModule_ProvidePvzMapPresenterFactory;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.PvzMapBindingModule_ProvidePvzModelFactory;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.CheckoutPvzMapPresenter;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.PvzMapPresenter;
import ru.talvorix.fixprice.application.registration.card.di.RegistrationCardBindingModule;
import ru.talvorix.fixprice.application.registration.card.di.RegistrationCardBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.registration.card.di.RegistrationCardBindingModule_ProvideRegistrationCardPresenterFactory;
import ru.talvorix.fixprice.application.registration.card.mvp.RegistrationCardPresenter;
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity;
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.request_code_phone.di.RegistrationConfirmPhoneBindingModule;
import ru.talvorix.fixprice.application.registration.request_code_phone.di.RegistrationConfirmPhoneBindingModule_ProvideRegistrationConfirmPhonePresenterFactory;
import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.RegistrationConfirmPhonePresenter;
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity;
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity_MembersInjector;

public final class DaggerAppComponent {

  /**
   * Binds one RegistrationCardActivity. Each provider built here is cached per instance of this
   * class, so all lookups made through one activity's injection share one presenter and one
   * Intent.
   */
  private static final class RegistrationCardActivitySubcomponentImpl implements ActivityBindingModule_ProvideRegistrationCardActivity.RegistrationCardActivitySubcomponent {
    private Provider<RegistrationCardActivity> arg0Provider;

    private Provider<Intent> provideBundleProvider;

    private Provider<RegistrationCardPresenter> provideRegistrationCardPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Order matters: each factory takes the provider field as it stands at creation time, so
     * arg0Provider must be assigned before the Intent factory and provideBundleProvider before the
     * presenter factory. Moving a line up would hand a null provider to the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationCardBindingModule registrationCardBindingModule, final RegistrationCardActivity activity) {
      // InstanceFactory wraps the activity passed to the subcomponent and rejects a null activity,
      // so a subcomponent can't be built without one.
      this.arg0Provider = InstanceFactory.create(activity);
      // DoubleCheck memoizes the first result, so the Intent is derived from the activity once and
      // later changes to the activity's intent are not seen by this binding.
      this.provideBundleProvider = DoubleCheck.provider(RegistrationCardBindingModule_ProvideBundleFactory.create(registrationCardBindingModule, arg0Provider));
      // Mixes app-wide providers from appComponentImpl with the activity-bound Intent. Only the
      // last is per activity. The presenter is created lazily on the first get() and then reused
      // for the life of this subcomponent.
      this.provideRegistrationCardPresenterProvider = DoubleCheck.provider(RegistrationCardBindingModule_ProvideRegistrationCardPresenterFactory.create(registrationCardBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider, provideBundleProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideMenuApiProvider, appComponentImpl.provideMobilePlatformDetectorProvider, appComponentImpl.provideConfigModelProvider));
    }

    @Override
    public void inject(RegistrationCardActivity activity) {
      injectRegistrationCardActivity(activity);
    }

    /**
     * The android injector goes in first, then the presenter provider. The activity receives a
     * Provider rather than a presenter, so no presenter is built during injection itself.
     */
    private RegistrationCardActivity injectRegistrationCardActivity(RegistrationCardActivity instance) {
      // dispatchingAndroidInjectorOfObject() is called on every injection. Whether it returns a
      // shared instance is decided by AppComponentImpl.
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationCardActivity_MembersInjector.injectPresenterProvider(instance, provideRegistrationCardPresenterProvider);
      return instance;
    }
  }

  /**
   * Binds one RegistrationConfirmPhoneActivity. The presenter here depends only on app-wide
   * providers, so the activity argument is accepted but not captured in any provider.
   */
  private static final class RegistrationConfirmPhoneActivitySubcomponentImpl implements ActivityBindingModule_ProvideRegistrationConfirmPhoneActivity.RegistrationConfirmPhoneActivitySubcomponent {
    /**
     * Self reference kept alongside the other subcomponent classes. Nothing shown here reads it.
     */
    private final RegistrationConfirmPhoneActivitySubcomponentImpl registrationConfirmPhoneActivitySubcomponentImpl = this;

    private Provider<RegistrationConfirmPhonePresenter> provideRegistrationConfirmPhonePresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl must be assigned before initialize(), because initialize() reads its
     * providers. Swapping the two lines would throw a NullPointerException.
     */
    private RegistrationConfirmPhoneActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RegistrationConfirmPhoneBindingModule registrationConfirmPhoneBindingModule, RegistrationConfirmPhoneActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(registrationConfirmPhoneBindingModule, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationConfirmPhoneBindingModule registrationConfirmPhoneBindingModule, final RegistrationConfirmPhoneActivity activity) {
      // Cached per subcomponent. Two activities injected through two subcomponent instances get
      // two separate presenters, even though both use the same timer and API providers.
      this.provideRegistrationConfirmPhonePresenterProvider = DoubleCheck.provider(RegistrationConfirmPhoneBindingModule_ProvideRegistrationConfirmPhonePresenterFactory.create(registrationConfirmPhoneBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideMenuApiProvider));
    }

    @Override
    public void inject(RegistrationConfirmPhoneActivity activity) {
      injectRegistrationConfirmPhoneActivity(activity);
    }

    /**
     * Same two-step injection as the other activities: the android injector first, then the
     * presenter provider.
     */
    private RegistrationConfirmPhoneActivity injectRegistrationConfirmPhoneActivity(RegistrationConfirmPhoneActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationConfirmPhoneActivity_MembersInjector.injectPresenterProvider(instance, provideRegistrationConfirmPhonePresenterProvider);
      return instance;
    }
  }

  /**
   * Binds one PickupSettingsActivity. Its presenter needs the activity-derived Intent, so the
   * activity is wrapped and kept, unlike subcomponents whose presenters use only app-wide
   * providers.
   */
  private static final class PickupSettingsActivitySubcomponentImpl implements ActivityBindingModule_ProvidePickupSettingsActivity.PickupSettingsActivitySubcomponent {
    private final PickupSettingsActivitySubcomponentImpl pickupSettingsActivitySubcomponentImpl = this;

    private Provider<PickupSettingsActivity> arg0Provider;

    private Provider<Intent> provideBundleProvider;

    private Provider<PickupSettingsPresenter> providePickupSettingsPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent is stored before initialize() so that the app-wide context and database providers
     * are non-null when the factories capture them.
     */
    private PickupSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PickupSettingsBindingModule pickupSettingsBindingModule, PickupSettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(pickupSettingsBindingModule, activity);

    }

    /**
     * The activity wrapper is set first, then the Intent, then the presenter that consumes it.
     * Each step captures the field assigned just before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PickupSettingsBindingModule pickupSettingsBindingModule, final PickupSettingsActivity activity) {
      this.arg0Provider = InstanceFactory.create(activity);
      this.provideBundleProvider = DoubleCheck.provider(PickupSettingsBindingModule_ProvideBundleFactory.create(pickupSettingsBindingModule, arg0Provider));
      // The database provider comes from the app component, so its lifetime is not tied to this
      // activity. Only the Intent and the presenter are scoped here.
      this.providePickupSettingsPresenterProvider = DoubleCheck.provider(PickupSettingsBindingModule_ProvidePickupSettingsPresenterFactory.create(pickupSettingsBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideDataBaseProvider, provideBundleProvider));
    }

    @Override
    public void inject(PickupSettingsActivity activity) {
      injectPickupSettingsActivity(activity);
    }

    private PickupSettingsActivity injectPickupSettingsActivity(PickupSettingsActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PickupSettingsActivity_MembersInjector.injectPresenterProvider(instance, providePickupSettingsPresenterProvider);
      return instance;
    }
  }

  /**
   * Binds one CheckoutChoosePvzActivity. Both presenters receive the same cached CheckoutPvzModel,
   * so the map view and the list view work on one shared model instance.
   */
  private static final class CheckoutChoosePvzActivitySubcomponentImpl implements ActivityBindingModule_ProvideCheckoutChoosePvzActivity.CheckoutChoosePvzActivitySubcomponent {
    private final CheckoutChoosePvzActivitySubcomponentImpl checkoutChoosePvzActivitySubcomponentImpl = this;

    private Provider<CheckoutPvzModel> providePvzModelProvider;

    private Provider<CheckoutPvzMapPresenter> providePvzMapPresenterProvider;

    private Provider<CheckoutPvzListPresenter> providePvzListPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent component is stored before initialize(), which reads several of its providers.
     */
    private CheckoutChoosePvzActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CheckoutPvzMapBindingModule checkoutPvzMapBindingModule, CheckoutChoosePvzActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(checkoutPvzMapBindingModule, activity);

    }

    /**
     * providePvzModelProvider must be assigned before both presenter factories, since each
     * captures it. No activity-derived Intent is bound in this flow.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CheckoutPvzMapBindingModule checkoutPvzMapBindingModule, final CheckoutChoosePvzActivity activity) {
      // Wrapping the model in DoubleCheck makes it shared. Without it, each presenter would get
      // its own model and they could diverge.
      this.providePvzModelProvider = DoubleCheck.provider(CheckoutPvzMapBindingModule_ProvidePvzModelFactory.create(checkoutPvzMapBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, appComponentImpl.provideCheckoutApiProvider));
      this.providePvzMapPresenterProvider = DoubleCheck.provider(CheckoutPvzMapBindingModule_ProvidePvzMapPresenterFactory.create(checkoutPvzMapBindingModule, appComponentImpl.contextProvider, providePvzModelProvider, appComponentImpl.provideCheckoutApiProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideFavoriteAddressApiProvider, appComponentImpl.provideProfileModelV2Provider));
      this.providePvzListPresenterProvider = DoubleCheck.provider(CheckoutPvzMapBindingModule_ProvidePvzListPresenterFactory.create(checkoutPvzMapBindingModule, appComponentImpl.contextProvider, providePvzModelProvider, appComponentImpl.provideOnboardingInteractorProvider));
    }

    @Override
    public void inject(CheckoutChoosePvzActivity activity) {
      injectCheckoutChoosePvzActivity(activity);
    }

    /**
     * Two presenter providers are injected. Both pull from the same model provider, so whichever
     * get() runs first creates the model.
     */
    private CheckoutChoosePvzActivity injectCheckoutChoosePvzActivity(CheckoutChoosePvzActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CheckoutChoosePvzActivity_MembersInjector.injectPresenterProvider(instance, providePvzMapPresenterProvider);
      CheckoutChoosePvzActivity_MembersInjector.injectListPresenterProvider(instance, providePvzListPresenterProvider);
      return instance;
    }
  }

  /**
   * Binds one ChoosePvzActivity. This mirrors the checkout variant but adds an Intent taken from
   * the activity, which only the map presenter receives.
   */
  private static final class ChoosePvzActivitySubcomponentImpl implements ActivityBindingModule_ProvideChoosePvzActivity.ChoosePvzActivitySubcomponent {
    private final ChoosePvzActivitySubcomponentImpl choosePvzActivitySubcomponentImpl = this;

    private Provider<ChoosePvzActivity> arg0Provider;

    private Provider<PvzModel> providePvzModelProvider;

    private Provider<Intent> provideIntentProvider;

    private Provider<PvzMapPresenter> providePvzMapPresenterProvider;

    private Provider<PvzListPresenter> providePvzListPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent is assigned before initialize(), because every factory below reads its providers.
     */
    private ChoosePvzActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PvzMapBindingModule pvzMapBindingModule, ChoosePvzActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(pvzMapBindingModule, activity);

    }

    /**
     * The model is created before the activity wrapper because it doesn't depend on it. The Intent
     * must still come after arg0Provider, and the map presenter after both the model and the
     * Intent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PvzMapBindingModule pvzMapBindingModule, final ChoosePvzActivity activity) {
      this.providePvzModelProvider = DoubleCheck.provider(PvzMapBindingModule_ProvidePvzModelFactory.create(pvzMapBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, appComponentImpl.provideCheckoutApiProvider));
      this.arg0Provider = InstanceFactory.create(activity);
      // Cached, so the Intent is read from the activity once per subcomponent.
      this.provideIntentProvider = DoubleCheck.provider(PvzMapBindingModule_ProvideIntentFactory.create(pvzMapBindingModule, arg0Provider));
      this.providePvzMapPresenterProvider = DoubleCheck.provider(PvzMapBindingModule_ProvidePvzMapPresenterFactory.create(pvzMapBindingModule, appComponentImpl.contextProvider, providePvzModelProvider, appComponentImpl.provideCheckoutApiProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideFavoriteAddressApiProvider, appComponentImpl.provideProfileModelV2Provider, provideIntentProvider));
      // The list presenter doesn't receive the Intent, so anything it needs from the launch
      // arguments must come through the shared model.
      this.providePvzListPresenterProvider = DoubleCheck.provider(PvzMapBindingModule_ProvidePvzListPresenterFactory.create(pvzMapBindingModule, appComponentImpl.contextProvider, providePvzModelProvider, appComponentImpl.provideOnboardingInteractorProvider));
    }

    @Override
    public void inject(ChoosePvzActivity activity) {
      injectChoosePvzActivity(activity);
    }

    /**
     * The map presenter provider goes to the presenter field and the list provider to the list
     * field. Swapping them would compile only if the field types allowed it, so keep the pairing.
     */
    private ChoosePvzActivity injectChoosePvzActivity(ChoosePvzActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ChoosePvzActivity_MembersInjector.injectPresenterProvider(instance, providePvzMapPresenterProvider);
      ChoosePvzActivity_MembersInjector.injectListPresenterProvider(instance, providePvzListPresenterProvider);
      return instance;
    }
  }

  /**
   * Binds one CheckoutAuthorizationActivity. Its presenter uses only app-wide providers, so the
   * activity is not captured.
   */
  private static final class CheckoutAuthorizationActivitySubcomponentImpl implements ActivityBindingModule_ProvideCheckoutAuthorizationActivity.CheckoutAuthorizationActivitySubcomponent {
    private final CheckoutAuthorizationActivitySubcomponentImpl checkoutAuthorizationActivitySubcomponentImpl = this;

    private Provider<CheckoutAuthorizationPresenter> provideCheckoutAuthorizationPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl is set before initialize() so the providers read there are available.
     */
    private CheckoutAuthorizationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CheckoutAuthorizationBindingModule checkoutAuthorizationBindingModule, CheckoutAuthorizationActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(checkoutAuthorizationBindingModule, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CheckoutAuthorizationBindingModule checkoutAuthorizationBindingModule, final CheckoutAuthorizationActivity activity) {
      // Cached per subcomponent. The timer manager is shared app-wide, while this presenter
      // belongs to one activity.
      this.provideCheckoutAuthorizationPresenterProvider = DoubleCheck.provider(CheckoutAuthorizationBindingModule_ProvideCheckoutAuthorizationPresenterFactory.create(checkoutAuthorizationBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideCheckoutApiProvider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideMenuApiProvider));
    }

    @Override
    public void inject(CheckoutAuthorizationActivity activity) {
      injectCheckoutAuthorizationActivity(activity);
    }

    private CheckoutAuthorizationActivity injectCheckoutAuthorizationActivity(CheckoutAuthorizationActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CheckoutAuthorizationActivity_MembersInjector.injectPresenterProvider(instance, provideCheckoutAuthorizationPresenterProvider);
      return instance;
    }
  }

  /**
   * Binds one CheckoutChangePhoneActivity. The presenter reads the activity's Intent through a
   * cached provider, so arg0Provider and provideBundleProvider must both be assigned first.
   */
  private static final class CheckoutChangePhoneActivitySubcomponentImpl implements ActivityBindingModule_ProvideCheckoutChangePhoneActivity.CheckoutChangePhoneActivitySubcomponent {
    private final CheckoutChangePhoneActivitySubcomponentImpl checkoutChangePhoneActivitySubcomponentImpl = this;

    private Provider<CheckoutChangePhoneActivity> arg0Provider;

    private Provider<Intent> provideBundleProvider;

    private Provider<CheckoutChangePhonePresenter> provideCheckoutChangePhonePresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent is stored before initialize(), which dereferences its providers.
     */
    private CheckoutChangePhoneActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CheckoutChangePhoneBindingModule checkoutChangePhoneBindingModule, CheckoutChangePhoneActivity activity) {
      this.appComponentImpl = appComponentImpl;
      initialize(checkoutChangePhoneBindingModule, activity);

    }

    /**
     * Assignment order is activity wrapper, Intent, presenter. Each factory takes the field set on
     * the line before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CheckoutChangePhoneBindingModule checkoutChangePhoneBindingModule, final CheckoutChangePhoneActivity activity) {
      this.arg0Provider = InstanceFactory.create(activity);
      this.provideBundleProvider = DoubleCheck.provider(CheckoutChangePhoneBindingModule_ProvideBundleFactory.create(checkoutChangePhoneBindingModule, arg0Provider));
      this.provideCheckoutChangePhonePresenterProvider = DoubleCheck.provider(CheckoutChangePhoneBindingModule_ProvideCheckoutChangePhonePresenterFactory.create(checkoutChangePhoneBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideCheckoutApiProvider, appComponentImpl.provideTimerManagerProvider, provideBundleProvider));
    }

    @Override
    public void inject(CheckoutChangePhoneActivity activity) {
      injectCheckoutChangePhoneActivity(activity);
    }

    private CheckoutChangePhoneActivity injectCheckoutChangePhoneActivity(CheckoutChangePhoneActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CheckoutChangePhoneActivity_MembersInjector.injectPresenterProvider(instance, provideCheckoutChangePhonePresenterProvider);
      return instance;
    }
  }

  /**
   * Holds a cached CityChoosePresenter provider alongside the shared app component.
   */
  private static final class CityChooseActivitySubcomponentImpl implements ActivityBindingModule_ProvideCityChooseActivity.CityChooseActivitySubcomponent {
    private final CityChooseActivitySubcomponentImpl cityChooseActivitySubcomponentImpl = this;

    private Provider<CityChoosePresenter> provideCityChoosePresenterProvider;

    private final AppComponentImpl appComponentImpl;
  }
}
