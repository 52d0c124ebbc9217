package ru.talvorix.fixprice.common.di.component;

import android.content.Intent;
import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.AboutLoyaltyBindingModule;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.AboutLoyaltyBindingModule_ProvideAboutLoyaltyPopupPresenterFactory;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.AboutLoyaltyBindingModule_ProvideAboutLoyaltyPresenterFactory;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPopupPresenter;
import ru.talvorix.fixprice.application.profile.about_loyalty.mvp.AboutLoyaltyPresenter;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.auth_with_password.di.RegistrationAuthWithPasswordModule;
import ru.talvorix.fixprice.application.registration.auth_with_password.di.RegistrationAuthWithPasswordModule_ProvideRegistrationAuthWithPasswordPresenterFactory;
import ru.talvorix.fixprice.application.registration.auth_with_password.mvp.RegistrationAuthWithPasswordPresenter;
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity;
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.card.di.RegistrationCardBindingModule;
import ru.talvorix.fixprice.application.registration.card.mvp.RegistrationCardPresenter;
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity;
import ru.talvorix.fixprice.application.registration.card_number.di.CardNumberModule;
import ru.talvorix.fixprice.application.registration.card_number.di.CardNumberModule_ProvideCardNumberPresenterFactory;
import ru.talvorix.fixprice.application.registration.card_number.mvp.CardNumberPresenter;
import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity;
import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.di.SmsCodeBindingModule;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.di.SmsCodeBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.di.SmsCodeBindingModule_ProvideRegistrationSmsCodePresenterFactory;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp.RegistrationSmsCodePresenter;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.di.EmailRecoveryModule;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.di.EmailRecoveryModule_ProvideEmailPhoneRecoveryPresenterFactory;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp.EmailRecoveryPresenter;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.new_password.di.NewPasswordModule;
import ru.talvorix.fixprice.application.registration.new_password.di.NewPasswordModule_ProvideNewPasswordPresenterFactory;
import ru.talvorix.fixprice.application.registration.new_password.mvp.NewPasswordPresenter;
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity;
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryModule;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryModule_ProvideRegistrationSmsCodePresenterFactory;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryModule_ProvideSmsRecoveryPresenterFactory;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.RecoverySmsCodePresenter;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.SmsRecoveryPresenter;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.RecoverySmsCodeActivity;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.RecoverySmsCodeActivity_MembersInjector;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity_MembersInjector;

/**
 * Dagger component holding one nested subcomponent per activity. Each subcomponent keeps a
 * reference to the app-level component and reads shared providers from it, so the app-level
 * providers must exist before any subcomponent is built.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for AboutLoyaltyActivity. It holds two separate presenter providers, one for the
   * main screen and one for the popup, each scoped to this subcomponent instance.
   */
  private static final class AboutLoyaltyActivitySubcomponentImpl implements ActivityBindingModule_ProvideAboutLoyaltyActivity.AboutLoyaltyActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<AboutLoyaltyPresenter> provideAboutLoyaltyPresenterProvider;

    private Provider<AboutLoyaltyPopupPresenter> provideAboutLoyaltyPopupPresenterProvider;

    /**
     * Both presenter providers are wrapped in DoubleCheck, so each presenter is created on first
     * get() and the same instance is returned for the life of this subcomponent. The activity
     * argument is accepted but not used here.
     */
    private void initialize(final AboutLoyaltyBindingModule aboutLoyaltyBindingModule,
        final AboutLoyaltyActivity aboutLoyaltyActivity) {
      this.provideAboutLoyaltyPresenterProvider = DoubleCheck.provider(AboutLoyaltyBindingModule_ProvideAboutLoyaltyPresenterFactory.create(aboutLoyaltyBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideCommonApiProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideMenuApiProvider));
      this.provideAboutLoyaltyPopupPresenterProvider = DoubleCheck.provider(AboutLoyaltyBindingModule_ProvideAboutLoyaltyPopupPresenterFactory.create(aboutLoyaltyBindingModule, appComponentImpl.contextProvider, appComponentImpl.providePopUpModelProvider));
    }

    @Override
    public void inject(AboutLoyaltyActivity arg0) {
      injectAboutLoyaltyActivity(arg0);
    }

    /**
     * Order matters: the Android injector goes in through the RootActivity injector first, then
     * the screen-specific providers. The activity gets providers rather than presenters, so
     * presenter construction is deferred until the activity asks for one.
     */
    private AboutLoyaltyActivity injectAboutLoyaltyActivity(AboutLoyaltyActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AboutLoyaltyActivity_MembersInjector.injectPresenterProvider(instance, provideAboutLoyaltyPresenterProvider);
      AboutLoyaltyActivity_MembersInjector.injectPresenterPopupProvider(instance, provideAboutLoyaltyPopupPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for NewPasswordActivity. Its self-reference field is kept alongside the app
   * component reference and is not read elsewhere in this class.
   */
  private static final class NewPasswordActivitySubcomponentImpl implements ActivityBindingModule_ProvideNewPasswordActivity.NewPasswordActivitySubcomponent {
    private final NewPasswordActivitySubcomponentImpl newPasswordActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<NewPasswordPresenter> provideNewPasswordPresenterProvider;

    /**
     * The constructor must set appComponentImpl before calling initialize, because initialize
     * reads the app-level providers through it. Reversing the two lines would dereference a null
     * field.
     */
    private NewPasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NewPasswordModule newPasswordModuleParameter,
        NewPasswordActivity newPasswordActivityParameter) {
      this.appComponentImpl = appComponentImpl;
      initialize(newPasswordModuleParameter, newPasswordActivityParameter);

    }

    /**
     * The presenter depends on the context, registration API and config model providers from the
     * app component. DoubleCheck makes it a single instance per activity subcomponent.
     */
    private void initialize(final NewPasswordModule newPasswordModule,
        final NewPasswordActivity newPasswordActivity) {
      this.provideNewPasswordPresenterProvider = DoubleCheck.provider(NewPasswordModule_ProvideNewPasswordPresenterFactory.create(newPasswordModule, appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideConfigModelProvider));
    }

    @Override
    public void inject(NewPasswordActivity arg0) {
      injectNewPasswordActivity(arg0);
    }

    private NewPasswordActivity injectNewPasswordActivity(NewPasswordActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      NewPasswordActivity_MembersInjector.injectPresenterProvider(instance, provideNewPasswordPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for RecoverySmsCodeActivity. Unlike most siblings, it exposes the activity
   * instance itself to the graph so a Bundle can be derived from it.
   */
  private static final class RecoverySmsCodeActivitySubcomponentImpl implements ActivityBindingModule_ProvideRecoverySmsCodeActivity.RecoverySmsCodeActivitySubcomponent {
    private final RecoverySmsCodeActivitySubcomponentImpl recoverySmsCodeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RecoverySmsCodeActivity> activityProvider;

    private Provider<Bundle> provideBundleProvider;

    private Provider<RecoverySmsCodePresenter> provideRegistrationSmsCodePresenterProvider;

    private RecoverySmsCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmsRecoveryModule smsRecoveryModuleParameter,
        RecoverySmsCodeActivity recoverySmsCodeActivityParameter) {
      this.appComponentImpl = appComponentImpl;
      initialize(smsRecoveryModuleParameter, recoverySmsCodeActivityParameter);

    }

    /**
     * Steps must run in this order. activityProvider feeds provideBundleProvider, which in turn
     * feeds the presenter factory. Creating a factory before its input provider is assigned would
     * capture null.
     */
    private void initialize(final SmsRecoveryModule smsRecoveryModule,
        final RecoverySmsCodeActivity recoverySmsCodeActivity) {
      // InstanceFactory wraps the already-created activity, so every get() returns that same
      // activity object.
      this.activityProvider = InstanceFactory.create(recoverySmsCodeActivity);
      // The Bundle is memoized by DoubleCheck, so the presenter and any later consumer in this
      // subcomponent see one Bundle taken from the activity at first access.
      this.provideBundleProvider = DoubleCheck.provider(SmsRecoveryModule_ProvideBundleFactory.create(smsRecoveryModule, activityProvider));
      // The field name says RegistrationSmsCode, but the type is RecoverySmsCodePresenter. It
      // receives the activity-derived Bundle plus the timer manager and config model from the app
      // component.
      this.provideRegistrationSmsCodePresenterProvider = DoubleCheck.provider(SmsRecoveryModule_ProvideRegistrationSmsCodePresenterFactory.create(smsRecoveryModule, appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideTimerManagerProvider, provideBundleProvider, appComponentImpl.provideConfigModelProvider));
    }

    @Override
    public void inject(RecoverySmsCodeActivity arg0) {
      injectRecoverySmsCodeActivity(arg0);
    }

    private RecoverySmsCodeActivity injectRecoverySmsCodeActivity(RecoverySmsCodeActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RecoverySmsCodeActivity_MembersInjector.injectPresenterProvider(instance, provideRegistrationSmsCodePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for SmsRecoveryActivity. It shares SmsRecoveryModule with
   * RecoverySmsCodeActivitySubcomponentImpl but builds a different presenter and needs no
   * activity-derived values.
   */
  private static final class SmsRecoveryActivitySubcomponentImpl implements ActivityBindingModule_ProvideSmsRecoveryActivity.SmsRecoveryActivitySubcomponent {
    private final SmsRecoveryActivitySubcomponentImpl smsRecoveryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<SmsRecoveryPresenter> provideSmsRecoveryPresenterProvider;

    private SmsRecoveryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmsRecoveryModule smsRecoveryModuleParameter,
        SmsRecoveryActivity smsRecoveryActivityParameter) {
      this.appComponentImpl = appComponentImpl;
      initialize(smsRecoveryModuleParameter, smsRecoveryActivityParameter);

    }

    /**
     * The presenter receives the menu API in addition to the registration API, timer manager and
     * config model. The activity argument is not used.
     */
    private void initialize(final SmsRecoveryModule smsRecoveryModule,
        final SmsRecoveryActivity smsRecoveryActivity) {
      this.provideSmsRecoveryPresenterProvider = DoubleCheck.provider(SmsRecoveryModule_ProvideSmsRecoveryPresenterFactory.create(smsRecoveryModule, appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideConfigModelProvider, appComponentImpl.provideMenuApiProvider));
    }

    @Override
    public void inject(SmsRecoveryActivity arg0) {
      injectSmsRecoveryActivity(arg0);
    }

    private SmsRecoveryActivity injectSmsRecoveryActivity(SmsRecoveryActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SmsRecoveryActivity_MembersInjector.injectPresenterProvider(instance, provideSmsRecoveryPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for EmailRecoveryActivity, which is bound through
   * ActivityBindingModule_ProvideEmailPhoneRecoveryActivity.
   */
  private static final class EmailRecoveryActivitySubcomponentImpl implements ActivityBindingModule_ProvideEmailPhoneRecoveryActivity.EmailRecoveryActivitySubcomponent {
    private final EmailRecoveryActivitySubcomponentImpl emailRecoveryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<EmailRecoveryPresenter> provideEmailPhoneRecoveryPresenterProvider;

    private EmailRecoveryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EmailRecoveryModule emailRecoveryModuleParameter,
        EmailRecoveryActivity emailRecoveryActivityParameter) {
      this.appComponentImpl = appComponentImpl;
      initialize(emailRecoveryModuleParameter, emailRecoveryActivityParameter);

    }

    /**
     * The presenter gets the same timer manager provider as the SMS flows, taken from the app
     * component, so any scoping of that provider is decided there and not per activity.
     */
    private void initialize(final EmailRecoveryModule emailRecoveryModule,
        final EmailRecoveryActivity emailRecoveryActivity) {
      this.provideEmailPhoneRecoveryPresenterProvider = DoubleCheck.provider(EmailRecoveryModule_ProvideEmailPhoneRecoveryPresenterFactory.create(emailRecoveryModule, appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideConfigModelProvider));
    }

    @Override
    public void inject(EmailRecoveryActivity arg0) {
      injectEmailRecoveryActivity(arg0);
    }

    private EmailRecoveryActivity injectEmailRecoveryActivity(EmailRecoveryActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EmailRecoveryActivity_MembersInjector.injectPresenterProvider(instance, provideEmailPhoneRecoveryPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for CardNumberActivity. It has the smallest dependency set, only context and
   * registration API.
   */
  private static final class CardNumberActivitySubcomponentImpl implements ActivityBindingModule_ProvideCardNumberActivity.CardNumberActivitySubcomponent {
    private final CardNumberActivitySubcomponentImpl cardNumberActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<CardNumberPresenter> provideCardNumberPresenterProvider;

    private CardNumberActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CardNumberModule cardNumberModuleParameter,
        CardNumberActivity cardNumberActivityParameter) {
      this.appComponentImpl = appComponentImpl;
      initialize(cardNumberModuleParameter, cardNumberActivityParameter);

    }

    private void initialize(final CardNumberModule cardNumberModule,
        final CardNumberActivity cardNumberActivity) {
      this.provideCardNumberPresenterProvider = DoubleCheck.provider(CardNumberModule_ProvideCardNumberPresenterFactory.create(cardNumberModule, appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider));
    }

    @Override
    public void inject(CardNumberActivity arg0) {
      injectCardNumberActivity(arg0);
    }

    private CardNumberActivity injectCardNumberActivity(CardNumberActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CardNumberActivity_MembersInjector.injectPresenterProvider(instance, provideCardNumberPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for RegistrationAuthWithPasswordActivity. Its presenter has the widest dependency
   * list among these registration screens.
   */
  private static final class RegistrationAuthWithPasswordActivitySubcomponentImpl implements ActivityBindingModule_ProvideRegistrationAuthWithPasswordActivity.RegistrationAuthWithPasswordActivitySubcomponent {
    private final RegistrationAuthWithPasswordActivitySubcomponentImpl registrationAuthWithPasswordActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RegistrationAuthWithPasswordPresenter> provideRegistrationAuthWithPasswordPresenterProvider;

    private RegistrationAuthWithPasswordActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationAuthWithPasswordModule registrationAuthWithPasswordModuleParameter,
        RegistrationAuthWithPasswordActivity registrationAuthWithPasswordActivityParameter) {
      this.appComponentImpl = appComponentImpl;
      initialize(registrationAuthWithPasswordModuleParameter, registrationAuthWithPasswordActivityParameter);

    }

    /**
     * Profile model, evaluation model and mobile platform detector are wired in here in addition
     * to the registration API and config. A change to any of those app-level providers affects
     * this presenter.
     */
    private void initialize(final RegistrationAuthWithPasswordModule registrationAuthWithPasswordModule,
        final RegistrationAuthWithPasswordActivity registrationAuthWithPasswordActivity) {
      this.provideRegistrationAuthWithPasswordPresenterProvider = DoubleCheck.provider(RegistrationAuthWithPasswordModule_ProvideRegistrationAuthWithPasswordPresenterFactory.create(registrationAuthWithPasswordModule, appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideEvaluationModelProvider, appComponentImpl.provideMobilePlatformDetectorProvider, appComponentImpl.provideConfigModelProvider));
    }

    @Override
    public void inject(RegistrationAuthWithPasswordActivity arg0) {
      injectRegistrationAuthWithPasswordActivity(arg0);
    }

    private RegistrationAuthWithPasswordActivity injectRegistrationAuthWithPasswordActivity(RegistrationAuthWithPasswordActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationAuthWithPasswordActivity_MembersInjector.injectPresenterProvider(instance, provideRegistrationAuthWithPasswordPresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for RegistrationSmsCodeActivity. Here the value named provideBundleProvider is
   * typed as Intent, not Bundle, unlike the recovery SMS subcomponent.
   */
  private static final class RegistrationSmsCodeActivitySubcomponentImpl implements ActivityBindingModule_ProvideRegistrationSmsCodeActivity.RegistrationSmsCodeActivitySubcomponent {
    private final RegistrationSmsCodeActivitySubcomponentImpl registrationSmsCodeActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RegistrationSmsCodeActivity> activityProvider;

    private Provider<Intent> provideBundleProvider;

    private Provider<RegistrationSmsCodePresenter> provideRegistrationSmsCodePresenterProvider;

    private RegistrationSmsCodeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmsCodeBindingModule smsCodeBindingModuleParameter,
        RegistrationSmsCodeActivity registrationSmsCodeActivityParameter) {
      this.appComponentImpl = appComponentImpl;
      initialize(smsCodeBindingModuleParameter, registrationSmsCodeActivityParameter);

    }

    /**
     * As in the recovery SMS subcomponent, activityProvider must be assigned before the Intent
     * provider, and the Intent provider before the presenter factory that consumes it.
     */
    private void initialize(final SmsCodeBindingModule smsCodeBindingModule,
        final RegistrationSmsCodeActivity registrationSmsCodeActivity) {
      this.activityProvider = InstanceFactory.create(registrationSmsCodeActivity);
      // DoubleCheck caches the Intent on first use, so the presenter keeps the value read from the
      // activity at that moment.
      this.provideBundleProvider = DoubleCheck.provider(SmsCodeBindingModule_ProvideBundleFactory.create(smsCodeBindingModule, activityProvider));
      // This presenter takes no config model provider, unlike RecoverySmsCodePresenter, which
      // otherwise has a similar dependency list.
      this.provideRegistrationSmsCodePresenterProvider = DoubleCheck.provider(SmsCodeBindingModule_ProvideRegistrationSmsCodePresenterFactory.create(smsCodeBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideTimerManagerProvider, provideBundleProvider));
    }

    @Override
    public void inject(RegistrationSmsCodeActivity arg0) {
      injectRegistrationSmsCodeActivity(arg0);
    }

    private RegistrationSmsCodeActivity injectRegistrationSmsCodeActivity(
        RegistrationSmsCodeActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationSmsCodeActivity_MembersInjector.injectPresenterProvider(instance, provideRegistrationSmsCodePresenterProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for RegistrationCardActivity. It declares activity, Intent and presenter provider
   * fields but defines no initialize or inject methods, so those fields stay null after
   * construction.
   */
  private static final class RegistrationCardActivitySubcomponentImpl implements ActivityBindingModule_ProvideRegistrationCardActivity.RegistrationCardActivitySubcomponent {
    private final RegistrationCardActivitySubcomponentImpl registrationCardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RegistrationCardActivity> activityProvider;

    private Provider<Intent> provideBundleProvider;

    private Provider<RegistrationCardPresenter> provideRegistrationCardPresenterProvider;

    /**
     * The constructor stores the app component and then calls initialize, which must assign the
     * providers in dependency order, activity first, then Intent, then presenter.
     */
    private RegistrationCardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationCardBindingModule registrationCardBindingModuleParameter,
        RegistrationCardActivity registrationCardActivityParameter) {
      this.appComponentImpl = appComponentImpl;
      initialize(registrationCardBindingModuleParameter, registrationCardActivityParameter);

    }
  }
}
