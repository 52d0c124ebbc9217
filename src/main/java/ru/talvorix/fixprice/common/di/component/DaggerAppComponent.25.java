package ru.talvorix.fixprice.common.di.component;
import dagger.internal.Preconditions;
import ru.talvorix.fixprice.application.checkout.authorization.di.CheckoutAuthorizationBindingModule;
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity;
import ru.talvorix.fixprice.application.checkout.change_phone.di.CheckoutChangePhoneBindingModule;
import ru.talvorix.fixprice.application.checkout.change_phone.ui.CheckoutChangePhoneActivity;
import ru.talvorix.fixprice.application.city_chooser.di.CityChooseBindingModule;
import ru.talvorix.fixprice.application.city_chooser.ui.CityChooseActivity;
import ru.talvorix.fixprice.application.city_chooser_v2.di.CityChooseBindingModuleV2;
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2;
import ru.talvorix.fixprice.application.complain_shop_list.di.ComplainShopListBindingModule;
import ru.talvorix.fixprice.application.complain_shop_list.ui.ComplainShopListActivity;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.di.PickupSettingsBindingModule;
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity;
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity;
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.CheckoutPvzMapBindingModule;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.PvzMapBindingModule;
import ru.talvorix.fixprice.application.popup.di.PopupBindingModule;
import ru.talvorix.fixprice.application.popup.ui.PopUpActivity;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.AboutLoyaltyBindingModule;
import ru.talvorix.fixprice.application.profile.about_loyalty.di.HelpBindingModule;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.AboutLoyaltyActivity;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.HelpActivity;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.SettingConfirmCodeBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity;
import ru.talvorix.fixprice.application.profile.feedback.di.FeedBackBindingModule;
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.di.PromoCodeBindingModule;
import ru.talvorix.fixprice.application.profile.promotional_u441ode.ui.PromoCodeActivity;
import ru.talvorix.fixprice.application.registration.auth_with_password.di.RegistrationAuthWithPasswordModule;
import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity;
import ru.talvorix.fixprice.application.registration.card.di.RegistrationCardBindingModule;
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity;
import ru.talvorix.fixprice.application.registration.card_number.di.CardNumberModule;
import ru.talvorix.fixprice.application.registration.card_number.ui.CardNumberActivity;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.di.SmsCodeBindingModule;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.di.EmailRecoveryModule;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity;
import ru.talvorix.fixprice.application.registration.new_password.di.NewPasswordModule;
import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity;
import ru.talvorix.fixprice.application.registration.request_code_phone.di.RegistrationConfirmPhoneBindingModule;
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryModule;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.RecoverySmsCodeActivity;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity;

/**
 * Each nested factory builds the per-activity subcomponent for one activity type. It keeps a
 * reference to the shared AppComponentImpl so every subcomponent it creates resolves app-wide
 * bindings from the same parent graph instead of a fresh one.
 */
public final class DaggerAppComponent {

  /**
   * Creates the PromoCodeActivity subcomponent. A new PromoCodeBindingModule is made on every
   * call, so module state is never shared between two instances of the activity.
   */
  private static final class PromoCodeActivitySubcomponentFactory implements ActivityBindingModule_ProvidePromoCodeActivity.PromoCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * The only constructor; the parent graph is fixed here and never replaced, so all
     * subcomponents from this factory share one parent.
     */
    private PromoCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvidePromoCodeActivity.PromoCodeActivitySubcomponent create(
        PromoCodeActivity promoCodeActivity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is built, so the subcomponent never holds a null activity.
      Preconditions.checkNotNull(promoCodeActivity);
      // The module order in this constructor call is parent graph, activity module, activity
      // instance; the same order is used by every factory in this class.
      return new PromoCodeActivitySubcomponentImpl(appComponentImpl, new PromoCodeBindingModule(), promoCodeActivity);
    }
  }

  /**
   * Creates the FeedbackActivityV2 subcomponent with a fresh FeedBackBindingModule per activity
   * instance.
   */
  private static final class FeedbackActivityV2SubcomponentFactory implements ActivityBindingModule_ProvideFeedbackActivity.FeedbackActivityV2Subcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FeedbackActivityV2SubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideFeedbackActivity.FeedbackActivityV2Subcomponent create(
        FeedbackActivityV2 feedbackActivityV2) {
      // Rejects a null activity before the module is created.
      Preconditions.checkNotNull(feedbackActivityV2);
      return new FeedbackActivityV2SubcomponentImpl(appComponentImpl, new FeedBackBindingModule(), feedbackActivityV2);
    }
  }

  /**
   * Creates the ComplainShopListActivity subcomponent with its own ComplainShopListBindingModule.
   */
  private static final class ComplainShopListActivitySubcomponentFactory implements ActivityBindingModule_ProvideComplainShopListActivity.ComplainShopListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ComplainShopListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideComplainShopListActivity.ComplainShopListActivitySubcomponent create(
        ComplainShopListActivity complainShopListActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(complainShopListActivity);
      return new ComplainShopListActivitySubcomponentImpl(appComponentImpl, new ComplainShopListBindingModule(), complainShopListActivity);
    }
  }

  /**
   * Creates the HelpActivity subcomponent. HelpBindingModule lives in the about_loyalty package
   * next to AboutLoyaltyBindingModule, but each activity still gets its own module type.
   */
  private static final class HelpActivitySubcomponentFactory implements ActivityBindingModule_ProvideHelpActivity.HelpActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HelpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideHelpActivity.HelpActivitySubcomponent create(
        HelpActivity helpActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(helpActivity);
      return new HelpActivitySubcomponentImpl(appComponentImpl, new HelpBindingModule(), helpActivity);
    }
  }

  /**
   * Creates the AboutLoyaltyActivity subcomponent with a fresh AboutLoyaltyBindingModule.
   */
  private static final class AboutLoyaltyActivitySubcomponentFactory implements ActivityBindingModule_ProvideAboutLoyaltyActivity.AboutLoyaltyActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutLoyaltyActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideAboutLoyaltyActivity.AboutLoyaltyActivitySubcomponent create(
        AboutLoyaltyActivity aboutLoyaltyActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(aboutLoyaltyActivity);
      return new AboutLoyaltyActivitySubcomponentImpl(appComponentImpl, new AboutLoyaltyBindingModule(), aboutLoyaltyActivity);
    }
  }

  /**
   * Creates the NewPasswordActivity subcomponent with a fresh NewPasswordModule.
   */
  private static final class NewPasswordActivitySubcomponentFactory implements ActivityBindingModule_ProvideNewPasswordActivity.NewPasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewPasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideNewPasswordActivity.NewPasswordActivitySubcomponent create(
        NewPasswordActivity newPasswordActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(newPasswordActivity);
      return new NewPasswordActivitySubcomponentImpl(appComponentImpl, new NewPasswordModule(), newPasswordActivity);
    }
  }

  /**
   * Creates the RecoverySmsCodeActivity subcomponent. It uses SmsRecoveryModule, the same module
   * type as SmsRecoveryActivity, so a change to that module affects both screens. Each call still
   * builds its own module instance.
   */
  private static final class RecoverySmsCodeActivitySubcomponentFactory implements ActivityBindingModule_ProvideRecoverySmsCodeActivity.RecoverySmsCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecoverySmsCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideRecoverySmsCodeActivity.RecoverySmsCodeActivitySubcomponent create(
        RecoverySmsCodeActivity recoverySmsCodeActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(recoverySmsCodeActivity);
      // Passes SmsRecoveryModule, not a RecoverySmsCode-specific module; keep this in step with
      // the SmsRecoveryActivity factory below.
      return new RecoverySmsCodeActivitySubcomponentImpl(appComponentImpl, new SmsRecoveryModule(), recoverySmsCodeActivity);
    }
  }

  /**
   * Creates the SmsRecoveryActivity subcomponent with its own SmsRecoveryModule instance, which is
   * never shared with the RecoverySmsCodeActivity subcomponent.
   */
  private static final class SmsRecoveryActivitySubcomponentFactory implements ActivityBindingModule_ProvideSmsRecoveryActivity.SmsRecoveryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmsRecoveryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideSmsRecoveryActivity.SmsRecoveryActivitySubcomponent create(
        SmsRecoveryActivity smsRecoveryActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(smsRecoveryActivity);
      return new SmsRecoveryActivitySubcomponentImpl(appComponentImpl, new SmsRecoveryModule(), smsRecoveryActivity);
    }
  }

  /**
   * Creates the EmailRecoveryActivity subcomponent. It implements the
   * ProvideEmailPhoneRecoveryActivity factory, so the binding name and the activity name differ.
   */
  private static final class EmailRecoveryActivitySubcomponentFactory implements ActivityBindingModule_ProvideEmailPhoneRecoveryActivity.EmailRecoveryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EmailRecoveryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideEmailPhoneRecoveryActivity.EmailRecoveryActivitySubcomponent create(
        EmailRecoveryActivity emailRecoveryActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(emailRecoveryActivity);
      return new EmailRecoveryActivitySubcomponentImpl(appComponentImpl, new EmailRecoveryModule(), emailRecoveryActivity);
    }
  }

  /**
   * Creates the CardNumberActivity subcomponent with a fresh CardNumberModule.
   */
  private static final class CardNumberActivitySubcomponentFactory implements ActivityBindingModule_ProvideCardNumberActivity.CardNumberActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CardNumberActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCardNumberActivity.CardNumberActivitySubcomponent create(
        CardNumberActivity cardNumberActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(cardNumberActivity);
      return new CardNumberActivitySubcomponentImpl(appComponentImpl, new CardNumberModule(), cardNumberActivity);
    }
  }

  /**
   * Creates the RegistrationAuthWithPasswordActivity subcomponent with a fresh
   * RegistrationAuthWithPasswordModule.
   */
  private static final class RegistrationAuthWithPasswordActivitySubcomponentFactory implements ActivityBindingModule_ProvideRegistrationAuthWithPasswordActivity.RegistrationAuthWithPasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationAuthWithPasswordActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideRegistrationAuthWithPasswordActivity.RegistrationAuthWithPasswordActivitySubcomponent create(
        RegistrationAuthWithPasswordActivity registrationAuthWithPasswordActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(registrationAuthWithPasswordActivity);
      return new RegistrationAuthWithPasswordActivitySubcomponentImpl(appComponentImpl, new RegistrationAuthWithPasswordModule(), registrationAuthWithPasswordActivity);
    }
  }

  /**
   * Creates the RegistrationSmsCodeActivity subcomponent. It uses SmsCodeBindingModule from the
   * registration confirm_code_phone package, which is separate from the settings
   * SettingConfirmCodeBindingModule.
   */
  private static final class RegistrationSmsCodeActivitySubcomponentFactory implements ActivityBindingModule_ProvideRegistrationSmsCodeActivity.RegistrationSmsCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationSmsCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideRegistrationSmsCodeActivity.RegistrationSmsCodeActivitySubcomponent create(
        RegistrationSmsCodeActivity registrationSmsCodeActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(registrationSmsCodeActivity);
      return new RegistrationSmsCodeActivitySubcomponentImpl(appComponentImpl, new SmsCodeBindingModule(), registrationSmsCodeActivity);
    }
  }

  /**
   * Creates the RegistrationCardActivity subcomponent with a fresh RegistrationCardBindingModule.
   */
  private static final class RegistrationCardActivitySubcomponentFactory implements ActivityBindingModule_ProvideRegistrationCardActivity.RegistrationCardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationCardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideRegistrationCardActivity.RegistrationCardActivitySubcomponent create(
        RegistrationCardActivity registrationCardActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(registrationCardActivity);
      return new RegistrationCardActivitySubcomponentImpl(appComponentImpl, new RegistrationCardBindingModule(), registrationCardActivity);
    }
  }

  /**
   * Creates the RegistrationConfirmPhoneActivity subcomponent. Its module comes from the
   * request_code_phone package, not from a package named after the activity.
   */
  private static final class RegistrationConfirmPhoneActivitySubcomponentFactory implements ActivityBindingModule_ProvideRegistrationConfirmPhoneActivity.RegistrationConfirmPhoneActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationConfirmPhoneActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideRegistrationConfirmPhoneActivity.RegistrationConfirmPhoneActivitySubcomponent create(
        RegistrationConfirmPhoneActivity registrationConfirmPhoneActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(registrationConfirmPhoneActivity);
      return new RegistrationConfirmPhoneActivitySubcomponentImpl(appComponentImpl, new RegistrationConfirmPhoneBindingModule(), registrationConfirmPhoneActivity);
    }
  }

  /**
   * Creates the PickupSettingsActivity subcomponent with a fresh PickupSettingsBindingModule.
   */
  private static final class PickupSettingsActivitySubcomponentFactory implements ActivityBindingModule_ProvidePickupSettingsActivity.PickupSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PickupSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvidePickupSettingsActivity.PickupSettingsActivitySubcomponent create(
        PickupSettingsActivity pickupSettingsActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(pickupSettingsActivity);
      return new PickupSettingsActivitySubcomponentImpl(appComponentImpl, new PickupSettingsBindingModule(), pickupSettingsActivity);
    }
  }

  /**
   * Creates the CheckoutChoosePvzActivity subcomponent. It is wired with
   * CheckoutPvzMapBindingModule, while ChoosePvzActivity below uses PvzMapBindingModule. The two
   * pickup-point screens therefore get different map bindings.
   */
  private static final class CheckoutChoosePvzActivitySubcomponentFactory implements ActivityBindingModule_ProvideCheckoutChoosePvzActivity.CheckoutChoosePvzActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckoutChoosePvzActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCheckoutChoosePvzActivity.CheckoutChoosePvzActivitySubcomponent create(
        CheckoutChoosePvzActivity checkoutChoosePvzActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(checkoutChoosePvzActivity);
      return new CheckoutChoosePvzActivitySubcomponentImpl(appComponentImpl, new CheckoutPvzMapBindingModule(), checkoutChoosePvzActivity);
    }
  }

  /**
   * Creates the ChoosePvzActivity subcomponent with PvzMapBindingModule, the non-checkout map
   * module.
   */
  private static final class ChoosePvzActivitySubcomponentFactory implements ActivityBindingModule_ProvideChoosePvzActivity.ChoosePvzActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChoosePvzActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideChoosePvzActivity.ChoosePvzActivitySubcomponent create(
        ChoosePvzActivity choosePvzActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(choosePvzActivity);
      return new ChoosePvzActivitySubcomponentImpl(appComponentImpl, new PvzMapBindingModule(), choosePvzActivity);
    }
  }

  /**
   * Creates the CheckoutAuthorizationActivity subcomponent with a fresh
   * CheckoutAuthorizationBindingModule.
   */
  private static final class CheckoutAuthorizationActivitySubcomponentFactory implements ActivityBindingModule_ProvideCheckoutAuthorizationActivity.CheckoutAuthorizationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckoutAuthorizationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCheckoutAuthorizationActivity.CheckoutAuthorizationActivitySubcomponent create(
        CheckoutAuthorizationActivity checkoutAuthorizationActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(checkoutAuthorizationActivity);
      return new CheckoutAuthorizationActivitySubcomponentImpl(appComponentImpl, new CheckoutAuthorizationBindingModule(), checkoutAuthorizationActivity);
    }
  }

  /**
   * Creates the CheckoutChangePhoneActivity subcomponent with a fresh
   * CheckoutChangePhoneBindingModule.
   */
  private static final class CheckoutChangePhoneActivitySubcomponentFactory implements ActivityBindingModule_ProvideCheckoutChangePhoneActivity.CheckoutChangePhoneActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckoutChangePhoneActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCheckoutChangePhoneActivity.CheckoutChangePhoneActivitySubcomponent create(
        CheckoutChangePhoneActivity checkoutChangePhoneActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(checkoutChangePhoneActivity);
      return new CheckoutChangePhoneActivitySubcomponentImpl(appComponentImpl, new CheckoutChangePhoneBindingModule(), checkoutChangePhoneActivity);
    }
  }

  /**
   * Creates the subcomponent for the first city chooser, CityChooseActivity, with
   * CityChooseBindingModule. The V2 chooser has its own factory and module, so the two never share
   * module instances.
   */
  private static final class CityChooseActivitySubcomponentFactory implements ActivityBindingModule_ProvideCityChooseActivity.CityChooseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CityChooseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCityChooseActivity.CityChooseActivitySubcomponent create(
        CityChooseActivity cityChooseActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(cityChooseActivity);
      return new CityChooseActivitySubcomponentImpl(appComponentImpl, new CityChooseBindingModule(), cityChooseActivity);
    }
  }

  /**
   * Creates the CityChooserActivityV2 subcomponent with CityChooseBindingModuleV2.
   */
  private static final class CityChooserActivityV2SubcomponentFactory implements ActivityBindingModule_ProvideCityChooserActivityV2.CityChooserActivityV2Subcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CityChooserActivityV2SubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCityChooserActivityV2.CityChooserActivityV2Subcomponent create(
        CityChooserActivityV2 cityChooserActivityV2) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(cityChooserActivityV2);
      return new CityChooserActivityV2SubcomponentImpl(appComponentImpl, new CityChooseBindingModuleV2(), cityChooserActivityV2);
    }
  }

  /**
   * Creates the SettingConfirmCodeActivity subcomponent for the profile confirm_code_phone flow,
   * with a fresh SettingConfirmCodeBindingModule.
   */
  private static final class SettingConfirmCodeActivitySubcomponentFactory implements ActivityBindingModule_ProvideSettingConfirmCodeActivity.SettingConfirmCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingConfirmCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideSettingConfirmCodeActivity.SettingConfirmCodeActivitySubcomponent create(
        SettingConfirmCodeActivity settingConfirmCodeActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(settingConfirmCodeActivity);
      return new SettingConfirmCodeActivitySubcomponentImpl(appComponentImpl, new SettingConfirmCodeBindingModule(), settingConfirmCodeActivity);
    }
  }

  /**
   * Creates the PopUpActivity subcomponent with a fresh PopupBindingModule. The module and
   * activity spell "Popup" and "PopUp" differently; both names are used exactly as declared.
   */
  private static final class PopUpActivitySubcomponentFactory implements ActivityBindingModule_ProvidePopUpActivity.PopUpActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PopUpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvidePopUpActivity.PopUpActivitySubcomponent create(
        PopUpActivity popUpActivity) {
      // Rejects a null activity before the subcomponent is built.
      Preconditions.checkNotNull(popUpActivity);
      return new PopUpActivitySubcomponentImpl(appComponentImpl, new PopupBindingModule(), popUpActivity);
    }
  }

  /**
   * Holds the parent graph for CheckoutConfirmCodeActivity subcomponents, the same way as the
   * factories above.
   */
  private static final class CheckoutConfirmCodeActivitySubcomponentFactory implements ActivityBindingModule_ProvideCheckoutConfirmCodeActivity.CheckoutConfirmCodeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckoutConfirmCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

  }

}
