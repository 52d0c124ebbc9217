package ru.talvorix.fixprice.common.di.component;

import dagger.internal.Preconditions;
import ru.talvorix.fixprice.application.checkout.checkout_address.di.CheckoutChooseLocationBindingModule;
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.di.CheckoutConfirmCodeBindingModule;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity;
import ru.talvorix.fixprice.application.checkout.main.di.CheckoutBindingModule;
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity;
import ru.talvorix.fixprice.application.checkout.user_address.di.UserAddressBindingModule;
import ru.talvorix.fixprice.application.checkout.user_address.ui.UserAddressActivity;
import ru.talvorix.fixprice.application.favorite_product_list.di.FavoriteProductListBindingModule;
import ru.talvorix.fixprice.application.favorite_product_list.ui.FavoriteProductListFragment;
import ru.talvorix.fixprice.application.force_update.di.ForceUpdateBindingModule;
import ru.talvorix.fixprice.application.force_update.ui.ForceUpdateActivity;
import ru.talvorix.fixprice.application.product.ProductActivity;
import ru.talvorix.fixprice.application.product.di.ProductBindingModule;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.di.CompleteProfile130BindingModule;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity;
import ru.talvorix.fixprice.application.profile.continue_registration.di.ContinueRegistrationBindingModule;
import ru.talvorix.fixprice.application.profile.continue_registration.ui.ContinueRegistrationActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountBottomSheetFragment;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_main.ui.DeleteAccountMainFragment;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.di.UserDeliveryAddressBindingModule;
import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressFragment;
import ru.talvorix.fixprice.application.profile.editing_password.di.SettingNewPasswordModule;
import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity;
import ru.talvorix.fixprice.application.profile.electronic_check.di.ElectronicCheckBindingModule;
import ru.talvorix.fixprice.application.profile.electronic_check.ui.ElectronicCheckDialog;
import ru.talvorix.fixprice.application.profile.order_list.di.OrderListBindingModule;
import ru.talvorix.fixprice.application.profile.order_list.ui.OrderListFragment;
import ru.talvorix.fixprice.application.profile.personal_data_management.di.PersonalDataManagementModule;
import ru.talvorix.fixprice.application.profile.personal_data_management.ui.PersonalDataManagementFragment;
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment;
import ru.talvorix.fixprice.application.promo.PromoActivity;
import ru.talvorix.fixprice.application.promo.di.PromoBindingModule;
import ru.talvorix.fixprice.application.promo_list.PromoListActivity;
import ru.talvorix.fixprice.application.promo_list.di.PromoListBindingModule;
import ru.talvorix.fixprice.application.recomended_product_list.RecomendedListActivity;
import ru.talvorix.fixprice.application.recomended_product_list.di.RecomendedListBindingModule;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideDeleteAccountBottomSheetFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideDeleteAccountMainFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideElectronicCheckDialogFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideFavoriteProductListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideOrderListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvidePersonalDataManagementFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideProductListFragment;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideSettingsActivity;
import ru.talvorix.fixprice.application.root.di.RootBindingModule_ProvideUserDeliveryAddressFragment;
import ru.talvorix.fixprice.application.splash.di.SplashBindingModule;
import ru.talvorix.fixprice.application.splash.ui.SplashActivity;

/*
 * Factories that create activity and fragment subcomponents, each one wrapping
 * its target with the matching binding module.
 */
public final class DaggerAppComponent {
  /**
   * Activity factories need only the application component. Their subcomponents are direct
   * children of it, with no activity parent.
   */
  private static final class CheckoutConfirmCodeActivitySubcomponentFactory implements ActivityBindingModule_ProvideCheckoutConfirmCodeActivity.CheckoutConfirmCodeActivitySubcomponent.Factory {
    /**
     * Shared application graph, handed to every subcomponent this factory creates. It is the same
     * object for all calls.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private constructor, so only the enclosing class can make a factory and supply its
     * application component.
     */
    private CheckoutConfirmCodeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCheckoutConfirmCodeActivity.CheckoutConfirmCodeActivitySubcomponent create(CheckoutConfirmCodeActivity instance) {
      // Rejects a null activity with a NullPointerException before any subcomponent or module
      // object is made. Nothing is allocated for a bad call.
      Preconditions.checkNotNull(instance);
      // Each call builds a fresh CheckoutConfirmCodeBindingModule, so two activities never share
      // one module instance. The subcomponent is bound to this one activity instance only.
      return new CheckoutConfirmCodeActivitySubcomponentImpl(appComponentImpl, new CheckoutConfirmCodeBindingModule(), instance);
    }
  }

  private static final class SettingNewPasswordActivitySubcomponentFactory implements ActivityBindingModule_ProvideSettingNewPasswordActivity.SettingNewPasswordActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingNewPasswordActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideSettingNewPasswordActivity.SettingNewPasswordActivitySubcomponent create(SettingNewPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      // Like every activity factory here, each call builds a new module instance. Create a
      // subcomponent once per activity instance rather than caching it across activities.
      return new SettingNewPasswordActivitySubcomponentImpl(appComponentImpl, new SettingNewPasswordModule(), instance);
    }
  }

  private static final class CheckoutActivitySubcomponentFactory implements ActivityBindingModule_ProvideCheckoutActivity.CheckoutActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckoutActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCheckoutActivity.CheckoutActivitySubcomponent create(CheckoutActivity instance) {
      Preconditions.checkNotNull(instance);
      // The returned subcomponent keeps a reference to the activity. Holding it past the
      // activity's lifetime keeps that activity reachable.
      return new CheckoutActivitySubcomponentImpl(appComponentImpl, new CheckoutBindingModule(), instance);
    }
  }

  private static final class ProductActivitySubcomponentFactory implements ActivityBindingModule_ProvideProductActivity.ProductActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProductActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideProductActivity.ProductActivitySubcomponent create(ProductActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ProductActivitySubcomponentImpl(appComponentImpl, new ProductBindingModule(), instance);
    }
  }

  private static final class ContinueRegistrationActivitySubcomponentFactory implements ActivityBindingModule_ProvideContinueRegistrationActivity.ContinueRegistrationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContinueRegistrationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideContinueRegistrationActivity.ContinueRegistrationActivitySubcomponent create(ContinueRegistrationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ContinueRegistrationActivitySubcomponentImpl(appComponentImpl, new ContinueRegistrationBindingModule(), instance);
    }
  }

  private static final class UserAddressActivitySubcomponentFactory implements ActivityBindingModule_ProvideUserAddressActivity.UserAddressActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserAddressActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideUserAddressActivity.UserAddressActivitySubcomponent create(UserAddressActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UserAddressActivitySubcomponentImpl(appComponentImpl, new UserAddressBindingModule(), instance);
    }
  }

  private static final class SplashActivitySubcomponentFactory implements ActivityBindingModule_ProvideSplashActivity.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideSplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      // Same null check and fresh-module pattern as the other activity factories. A null
      // SplashActivity fails here, before the module is built.
      return new SplashActivitySubcomponentImpl(appComponentImpl, new SplashBindingModule(), instance);
    }
  }

  private static final class ForceUpdateActivitySubcomponentFactory implements ActivityBindingModule_ProvideForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ForceUpdateActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideForceUpdateActivity.ForceUpdateActivitySubcomponent create(ForceUpdateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForceUpdateActivitySubcomponentImpl(appComponentImpl, new ForceUpdateBindingModule(), instance);
    }
  }

  private static final class PromoActivitySubcomponentFactory implements ActivityBindingModule_ProvidePromoActivity.PromoActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvidePromoActivity.PromoActivitySubcomponent create(PromoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PromoActivitySubcomponentImpl(appComponentImpl, new PromoBindingModule(), instance);
    }
  }

  private static final class RecomendedListActivitySubcomponentFactory implements ActivityBindingModule_ProvideRecomendedListActivity.RecomendedListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecomendedListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideRecomendedListActivity.RecomendedListActivitySubcomponent create(RecomendedListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RecomendedListActivitySubcomponentImpl(appComponentImpl, new RecomendedListBindingModule(), instance);
    }
  }

  /**
   * The implemented interface name keeps its own spelling, which differs from the activity class
   * name. The two must stay as they are for the types to match.
   */
  private static final class CheckoutChooseLocationActivitySubcomponentFactory implements ActivityBindingModule_ProvideCheckoutChoosLocationActivity.CheckoutChooseLocationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CheckoutChooseLocationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCheckoutChoosLocationActivity.CheckoutChooseLocationActivitySubcomponent create(CheckoutChooseLocationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CheckoutChooseLocationActivitySubcomponentImpl(appComponentImpl, new CheckoutChooseLocationBindingModule(), instance);
    }
  }

  private static final class PromoListActivitySubcomponentFactory implements ActivityBindingModule_ProvidePromoListActivity.PromoListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvidePromoListActivity.PromoListActivitySubcomponent create(PromoListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PromoListActivitySubcomponentImpl(appComponentImpl, new PromoListBindingModule(), instance);
    }
  }

  private static final class CompleteProfile130ActivitySubcomponentFactory implements ActivityBindingModule_ProvideCompleteProfile130Activity.CompleteProfile130ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CompleteProfile130ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ProvideCompleteProfile130Activity.CompleteProfile130ActivitySubcomponent create(CompleteProfile130Activity instance) {
      Preconditions.checkNotNull(instance);
      return new CompleteProfile130ActivitySubcomponentImpl(appComponentImpl, new CompleteProfile130BindingModule(), instance);
    }
  }

  /**
   * Fragment factories keep both the application component and the main activity subcomponent, so
   * the fragment subcomponents they build sit under that activity's graph and can reach its
   * bindings as well as application-wide ones. An instance is tied to one main activity
   * subcomponent and must not be reused for another.
   */
  private static final class DeleteAccountBottomSheetFragmentSubcomponentFactory implements RootBindingModule_ProvideDeleteAccountBottomSheetFragment.DeleteAccountBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity subcomponent, shared by every fragment subcomponent this factory creates. It
     * is set once in the constructor and never replaced.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeleteAccountBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideDeleteAccountBottomSheetFragment.DeleteAccountBottomSheetFragmentSubcomponent create(DeleteAccountBottomSheetFragment instance) {
      // A null fragment throws here, so the subcomponent is never built around a missing instance.
      Preconditions.checkNotNull(instance);
      // No binding module is passed here, unlike most other fragment factories. This subcomponent
      // gets its bindings only from the application and main activity parents.
      return new DeleteAccountBottomSheetFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class DeleteAccountMainFragmentSubcomponentFactory implements RootBindingModule_ProvideDeleteAccountMainFragment.DeleteAccountMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeleteAccountMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideDeleteAccountMainFragment.DeleteAccountMainFragmentSubcomponent create(DeleteAccountMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DeleteAccountMainFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class PersonalDataManagementFragmentSubcomponentFactory implements RootBindingModule_ProvidePersonalDataManagementFragment.PersonalDataManagementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PersonalDataManagementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvidePersonalDataManagementFragment.PersonalDataManagementFragmentSubcomponent create(PersonalDataManagementFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new PersonalDataManagementModule is built on every call, so module state is never shared
      // between two fragment instances. Argument order must match the subcomponent constructor:
      // application, main activity, module, then the fragment.
      return new PersonalDataManagementFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new PersonalDataManagementModule(), instance);
    }
  }

  private static final class ElectronicCheckDialogSubcomponentFactory implements RootBindingModule_ProvideElectronicCheckDialogFragment.ElectronicCheckDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ElectronicCheckDialogSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideElectronicCheckDialogFragment.ElectronicCheckDialogSubcomponent create(ElectronicCheckDialog instance) {
      Preconditions.checkNotNull(instance);
      // The ElectronicCheckDialog gets its own ElectronicCheckBindingModule per call, beneath the
      // shared main activity parent.
      return new ElectronicCheckDialogSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ElectronicCheckBindingModule(), instance);
    }
  }

  private static final class UserDeliveryAddressFragmentSubcomponentFactory implements RootBindingModule_ProvideUserDeliveryAddressFragment.UserDeliveryAddressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private UserDeliveryAddressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideUserDeliveryAddressFragment.UserDeliveryAddressFragmentSubcomponent create(UserDeliveryAddressFragment instance) {
      Preconditions.checkNotNull(instance);
      // The module is created per call, while the main activity parent is reused across all
      // fragments made by this factory.
      return new UserDeliveryAddressFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new UserDeliveryAddressBindingModule(), instance);
    }
  }

  private static final class OrderListFragmentSubcomponentFactory implements RootBindingModule_ProvideOrderListFragment.OrderListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private OrderListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideOrderListFragment.OrderListFragmentSubcomponent create(OrderListFragment instance) {
      Preconditions.checkNotNull(instance);
      // Argument order is application component, main activity subcomponent, module, then
      // instance. It must match the subcomponent constructor.
      return new OrderListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new OrderListBindingModule(), instance);
    }
  }

  private static final class SettingsFragmentSubcomponentFactory implements RootBindingModule_ProvideSettingsActivity.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideSettingsActivity.SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      // As with the delete-account factories, no module is passed, so this fragment's bindings
      // come only from its two parent components.
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class FavoriteProductListFragmentSubcomponentFactory implements RootBindingModule_ProvideFavoriteProductListFragment.FavoriteProductListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FavoriteProductListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public RootBindingModule_ProvideFavoriteProductListFragment.FavoriteProductListFragmentSubcomponent create(FavoriteProductListFragment instance) {
      Preconditions.checkNotNull(instance);
      // One module per fragment instance. Favorites state held in module objects therefore does
      // not carry between fragments.
      return new FavoriteProductListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new FavoriteProductListBindingModule(), instance);
    }
  }

  /**
   * Holds the same two parents as the other fragment factories. It declares no create method, so
   * nothing can be built through it as shown.
   */
  private static final class ProductListFragmentSubcomponentFactory implements RootBindingModule_ProvideProductListFragment.ProductListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProductListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
  }
}
