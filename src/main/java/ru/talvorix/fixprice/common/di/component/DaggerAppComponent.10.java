package ru.talvorix.fixprice.common.di.component;

import android.content.Intent;
import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListModel;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListPresenter;
import ru.talvorix.fixprice.application.checkout.order_payment.di.CheckoutOrderPaymentBindingModule;
import ru.talvorix.fixprice.application.checkout.order_payment.mvp.CheckoutOrderPaymentPresenter;
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity;
import ru.talvorix.fixprice.application.product_brand.di.ProductBrandBindingModule;
import ru.talvorix.fixprice.application.product_brand.di.ProductBrandBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.product_brand.di.ProductBrandBindingModule_ProvideProductBrandModelFactory;
import ru.talvorix.fixprice.application.product_brand.di.ProductBrandBindingModule_ProvideProductBrandPresenterFactory;
import ru.talvorix.fixprice.application.product_brand.mvp.ProductBrandPresenter;
import ru.talvorix.fixprice.application.product_brand.mvp.models.ProductBrandModel;
import ru.talvorix.fixprice.application.product_brand.product_brand_list.ProductBrandListActivity;
import ru.talvorix.fixprice.application.product_brand.product_brand_list.ProductBrandListActivity_MembersInjector;
import ru.talvorix.fixprice.application.product_brand.product_brand_list.di.ProductBrandListBindingModule;
import ru.talvorix.fixprice.application.product_brand.product_brand_list.di.ProductBrandListBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.product_brand.product_brand_list.di.ProductBrandListBindingModule_ProvideProductListModelFactory;
import ru.talvorix.fixprice.application.product_brand.product_brand_list.di.ProductBrandListBindingModule_ProvideProductListPresenterFactory;
import ru.talvorix.fixprice.application.product_brand.ui.ProductBrandActivity;
import ru.talvorix.fixprice.application.product_brand.ui.ProductBrandActivity_MembersInjector;
import ru.talvorix.fixprice.application.product_filter.di.ProductFilterBindingModule;
import ru.talvorix.fixprice.application.product_filter.di.ProductFilterBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.product_filter.di.ProductFilterBindingModule_ProvideProductFilterPresenterFactory;
import ru.talvorix.fixprice.application.product_filter.mvp.ProductFilterPresenter;
import ru.talvorix.fixprice.application.product_filter.ui.ProductFilterActivity;
import ru.talvorix.fixprice.application.product_filter.ui.ProductFilterActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di.CompleteProfile150_200BindingModule;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di.CompleteProfile150_200BindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di.CompleteProfile150_200BindingModule_ProvideContinueRegistrationPresenterFactory;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp.CompleteProfile150_200Presenter;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.di.EditingAddressBindingModule;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.di.EditingAddressBindingModule_ProvideEditingAddressPresenterFactory;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp.EditingAddressPresenter;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui.EditingAddressActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui.EditingAddressActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp.EditingLocalityPresenter;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.order_payment.di.ProfileOrderPaymentBindingModule;
import ru.talvorix.fixprice.application.profile.order_payment.di.ProfileOrderPaymentBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.order_payment.di.ProfileOrderPaymentBindingModule_ProvideProfileOrderPaymentPresenterFactory;
import ru.talvorix.fixprice.application.profile.order_payment.mvp.ProfileOrderPaymentPresenter;
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity;
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity_MembersInjector;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class DaggerAppComponent {
  /**
   * Per-activity graph for the locality chooser; it holds a reference to the app component and
   * borrows its shared providers.
   */
  private static final class EditingLocalityChooserActivitySubcomponentImpl implements ActivityBindingModule_ProvideEditingLocalityChooserActivity.EditingLocalityChooserActivitySubcomponent {
    private Provider<EditingLocalityPresenter> provideEditingLocalityPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(EditingLocalityChooserActivity arg0) {
      injectEditingLocalityChooserActivity(arg0);
    }

    private EditingLocalityChooserActivity injectEditingLocalityChooserActivity(
        EditingLocalityChooserActivity instance) {
      // The Android injector is set first, matching every other screen, so the activity's own
      // injection setup is in place before its presenter provider arrives.
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity is given the Provider, not a presenter instance; the presenter is created the
      // first time the activity asks for it.
      EditingLocalityChooserActivity_MembersInjector.injectPresenterProvider(instance, provideEditingLocalityPresenterProvider);
      return instance;
    }
  }

  /**
   * Per-activity graph for address editing; its presenter is built from app-level context, profile
   * API and profile model.
   */
  private static final class EditingAddressActivitySubcomponentImpl implements ActivityBindingModule_ProvideEditingAddressActivity.EditingAddressActivitySubcomponent {
    private Provider<EditingAddressPresenter> provideEditingAddressPresenterProvider;

    /**
     * Self-reference kept alongside each subcomponent; nothing in the shown code reads it.
     */
    private final EditingAddressActivitySubcomponentImpl editingAddressActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Every subcomponent keeps the app component first so that initialize can reach its shared
     * providers.
     */
    private EditingAddressActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditingAddressBindingModule editingAddressBindingModuleParam,
        EditingAddressActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(editingAddressBindingModuleParam,arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditingAddressBindingModule editingAddressBindingModuleParam,
        final EditingAddressActivity arg0Param) {
      // There is no activity or bundle binding here, so this presenter depends only on the module
      // and app-level providers.
      this.provideEditingAddressPresenterProvider = DoubleCheck.provider(EditingAddressBindingModule_ProvideEditingAddressPresenterFactory.create(editingAddressBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelProvider));
    }

    @Override
    public void inject(EditingAddressActivity arg0) {
      injectEditingAddressActivity(arg0);
    }

    private EditingAddressActivity injectEditingAddressActivity(EditingAddressActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EditingAddressActivity_MembersInjector.injectPresenterProvider(instance, provideEditingAddressPresenterProvider);
      return instance;
    }
  }

  /**
   * Per-activity graph for completing a profile; the presenter is also given the app timer manager
   * and the launch Intent.
   */
  private static final class CompleteProfile150_200ActivitySubcomponentImpl implements ActivityBindingModule_ProvideCompleteProfile150_200Activity.CompleteProfile150_200ActivitySubcomponent {
    private Provider<CompleteProfile150_200Activity> arg0Provider;

    private Provider<Intent> provideBundleProvider;

    private Provider<CompleteProfile150_200Presenter> provideContinueRegistrationPresenterProvider;

    private final CompleteProfile150_200ActivitySubcomponentImpl completeProfile150_200ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CompleteProfile150_200ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CompleteProfile150_200BindingModule completeProfile150_200BindingModuleParam,
        CompleteProfile150_200Activity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(completeProfile150_200BindingModuleParam,arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompleteProfile150_200BindingModule completeProfile150_200BindingModuleParam,
        final CompleteProfile150_200Activity arg0Param) {
      // Each initialize wraps the activity in an InstanceFactory so that factories can depend on
      // it like any other binding; it must be assigned before the bundle provider that reads it,
      // or that factory would receive a null Provider.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // DoubleCheck memoizes the factory, so every consumer inside this subcomponent sees one and
      // the same Intent for the life of the activity instead of one per lookup.
      this.provideBundleProvider = DoubleCheck.provider(CompleteProfile150_200BindingModule_ProvideBundleFactory.create(completeProfile150_200BindingModuleParam, arg0Provider));
      // The presenter reads provideBundleProvider, so this line must stay after the bundle
      // provider is assigned; reordering would hand the factory a null field.
      this.provideContinueRegistrationPresenterProvider = DoubleCheck.provider(CompleteProfile150_200BindingModule_ProvideContinueRegistrationPresenterFactory.create(completeProfile150_200BindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideTimerManagerProvider, provideBundleProvider));
    }

    @Override
    public void inject(CompleteProfile150_200Activity arg0) {
      injectCompleteProfile150_200Activity(arg0);
    }

    private CompleteProfile150_200Activity injectCompleteProfile150_200Activity(
        CompleteProfile150_200Activity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      CompleteProfile150_200Activity_MembersInjector.injectPresenterProvider(instance, provideContinueRegistrationPresenterProvider);
      return instance;
    }
  }

  /**
   * Per-activity graph for a single brand screen; its model and presenter both see the launch
   * Intent.
   */
  private static final class ProductBrandActivitySubcomponentImpl implements ActivityBindingModule_ProvideProductParentBrandActivity.ProductBrandActivitySubcomponent {
    private Provider<ProductBrandActivity> arg0Provider;

    private Provider<Intent> provideBundleProvider;

    private Provider<ProductBrandModel> provideProductBrandModelProvider;

    private Provider<ProductBrandPresenter> provideProductBrandPresenterProvider;

    private final ProductBrandActivitySubcomponentImpl productBrandActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProductBrandActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProductBrandBindingModule productBrandBindingModuleParam,
        ProductBrandActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(productBrandBindingModuleParam,arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductBrandBindingModule productBrandBindingModuleParam,
        final ProductBrandActivity arg0Param) {
      // The activity instance is the root of the per-screen graph here: the bundle, then the
      // model, then the presenter are built from it in that order.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.provideBundleProvider = DoubleCheck.provider(ProductBrandBindingModule_ProvideBundleFactory.create(productBrandBindingModuleParam, arg0Provider));
      // The model needs provideBundleProvider, and the presenter below needs this model, so these
      // three assignments only work in the order shown.
      this.provideProductBrandModelProvider = DoubleCheck.provider(ProductBrandBindingModule_ProvideProductBrandModelFactory.create(productBrandBindingModuleParam, appComponentImpl.provideProductApiProvider, appComponentImpl.provideFavoritesModelProvider, appComponentImpl.providePromotionModelProvider, provideBundleProvider));
      // The presenter gets the same DoubleCheck-scoped model and bundle as the model itself, so
      // both share one Intent and one model per activity.
      this.provideProductBrandPresenterProvider = DoubleCheck.provider(ProductBrandBindingModule_ProvideProductBrandPresenterFactory.create(productBrandBindingModuleParam, appComponentImpl.contextProvider, provideProductBrandModelProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideEvaluationModelProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideCheckUserXKeyProvider, appComponentImpl.provideFavoritesModelProvider, appComponentImpl.provideDifCostModelProvider, provideBundleProvider));
    }

    @Override
    public void inject(ProductBrandActivity arg0) {
      injectProductBrandActivity(arg0);
    }

    private ProductBrandActivity injectProductBrandActivity(ProductBrandActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProductBrandActivity_MembersInjector.injectPresenterProvider(instance, provideProductBrandPresenterProvider);
      // The age-confirmation value is pulled eagerly with get() at injection time, unlike the
      // presenter, which is handed over as a Provider and built only when first asked for; the
      // cast is needed because the app-level provider is declared with a different type than the
      // field.
      ProductBrandActivity_MembersInjector.injectUserAgeConfirmationModel(instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity graph for the brand product list; it reuses the catalog list model and presenter
   * types.
   */
  private static final class ProductBrandListActivitySubcomponentImpl implements ActivityBindingModule_ProvideProductBrandActivity.ProductBrandListActivitySubcomponent {
    private Provider<ProductBrandListActivity> arg0Provider;

    private Provider<Intent> provideBundleProvider;

    private Provider<ProductListModel> provideProductListModelProvider;

    private Provider<ProductListPresenter> provideProductListPresenterProvider;

    private final ProductBrandListActivitySubcomponentImpl productBrandListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProductBrandListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProductBrandListBindingModule productBrandListBindingModuleParam,
        ProductBrandListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(productBrandListBindingModuleParam,arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductBrandListBindingModule productBrandListBindingModuleParam,
        final ProductBrandListActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Although the field is named after a bundle, for this screen it carries an Intent, as with
      // the profile and brand screens; the filter and payment screens use a Bundle instead.
      this.provideBundleProvider = DoubleCheck.provider(ProductBrandListBindingModule_ProvideBundleFactory.create(productBrandListBindingModuleParam, arg0Provider));
      // The list model must be built after the bundle provider it takes and before the presenter
      // that takes it.
      this.provideProductListModelProvider = DoubleCheck.provider(ProductBrandListBindingModule_ProvideProductListModelFactory.create(productBrandListBindingModuleParam, appComponentImpl.provideProductApiProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideFavoritesModelProvider, appComponentImpl.providePromotionModelProvider, provideBundleProvider));
      // Unlike the brand presenter, this presenter factory does not receive the bundle provider;
      // only the model sees the Intent.
      this.provideProductListPresenterProvider = DoubleCheck.provider(ProductBrandListBindingModule_ProvideProductListPresenterFactory.create(productBrandListBindingModuleParam, appComponentImpl.contextProvider, provideProductListModelProvider, appComponentImpl.provideCartModelProvider, appComponentImpl.provideDataBaseProvider, appComponentImpl.provideUserAgeConfirmationIntercatorProvider, appComponentImpl.provideEvaluationModelProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideCheckUserXKeyProvider, appComponentImpl.provideFavoritesModelProvider, appComponentImpl.provideDifCostModelProvider));
    }

    @Override
    public void inject(ProductBrandListActivity arg0) {
      injectProductBrandListActivity(arg0);
    }

    private ProductBrandListActivity injectProductBrandListActivity(
        ProductBrandListActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProductBrandListActivity_MembersInjector.injectPresenterProvider(instance, provideProductListPresenterProvider);
      // As on the brand screen, the age-confirmation value is resolved once, eagerly, and cast
      // from the app-level provider's declared type.
      ProductBrandListActivity_MembersInjector.injectUserAgeConfirmationModel(instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity graph for the product filter screen.
   */
  private static final class ProductFilterActivitySubcomponentImpl implements ActivityBindingModule_ProvideProductFilterActivity.ProductFilterActivitySubcomponent {
    private Provider<ProductFilterActivity> arg0Provider;

    /**
     * For this screen the factory yields a Bundle rather than an Intent, so its module reads the
     * launch data differently from the Intent-based screens.
     */
    private Provider<Bundle> provideBundleProvider;

    private Provider<ProductFilterPresenter> provideProductFilterPresenterProvider;

    private final ProductFilterActivitySubcomponentImpl productFilterActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProductFilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProductFilterBindingModule productFilterBindingModuleParam,
        ProductFilterActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(productFilterBindingModuleParam,arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProductFilterBindingModule productFilterBindingModuleParam,
        final ProductFilterActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // This is assigned before the presenter provider because the presenter factory takes it
      // among its arguments.
      this.provideBundleProvider = DoubleCheck.provider(ProductFilterBindingModule_ProvideBundleFactory.create(productFilterBindingModuleParam, arg0Provider));
      // The presenter is DoubleCheck-scoped to this subcomponent, so repeated get() calls within
      // one activity return the same presenter.
      this.provideProductFilterPresenterProvider = DoubleCheck.provider(ProductFilterBindingModule_ProvideProductFilterPresenterFactory.create(productFilterBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideTitleApiProvider, appComponentImpl.provideProductApiProvider, appComponentImpl.provideCartModelProvider, provideBundleProvider, appComponentImpl.provideFavoritesModelProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideDifCostModelProvider, appComponentImpl.provideDataBaseProvider));
    }

    @Override
    public void inject(ProductFilterActivity arg0) {
      injectProductFilterActivity(arg0);
    }

    private ProductFilterActivity injectProductFilterActivity(ProductFilterActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProductFilterActivity_MembersInjector.injectPresenterProvider(instance, provideProductFilterPresenterProvider);
      // Resolved eagerly through get(), so the app-level model is created no later than this
      // activity's injection.
      ProductFilterActivity_MembersInjector.injectUserAgeConfirmationModel(instance, (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity graph for paying an order from the profile section.
   */
  private static final class ProfileOrderPaymentActivitySubcomponentImpl implements ActivityBindingModule_ProvideProfileOrderPaymentActivity.ProfileOrderPaymentActivitySubcomponent {
    private Provider<ProfileOrderPaymentActivity> arg0Provider;

    private Provider<Bundle> provideBundleProvider;

    private Provider<ProfileOrderPaymentPresenter> provideProfileOrderPaymentPresenterProvider;

    private final ProfileOrderPaymentActivitySubcomponentImpl profileOrderPaymentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProfileOrderPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileOrderPaymentBindingModule profileOrderPaymentBindingModuleParam,
        ProfileOrderPaymentActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(profileOrderPaymentBindingModuleParam,arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileOrderPaymentBindingModule profileOrderPaymentBindingModuleParam,
        final ProfileOrderPaymentActivity arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // The bundle binding is built from the activity instance and must precede the presenter
      // factory that reads it.
      this.provideBundleProvider = DoubleCheck.provider(ProfileOrderPaymentBindingModule_ProvideBundleFactory.create(profileOrderPaymentBindingModuleParam, arg0Provider));
      // This presenter depends only on the context, the checkout API and the launch bundle, none
      // of the catalog models.
      this.provideProfileOrderPaymentPresenterProvider = DoubleCheck.provider(ProfileOrderPaymentBindingModule_ProvideProfileOrderPaymentPresenterFactory.create(profileOrderPaymentBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideCheckoutApiProvider, provideBundleProvider));
    }

    @Override
    public void inject(ProfileOrderPaymentActivity arg0) {
      injectProfileOrderPaymentActivity(arg0);
    }

    private ProfileOrderPaymentActivity injectProfileOrderPaymentActivity(
        ProfileOrderPaymentActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ProfileOrderPaymentActivity_MembersInjector.injectPresenterProvider(instance, provideProfileOrderPaymentPresenterProvider);
      return instance;
    }
  }

  /**
   * Per-activity graph for paying during checkout; it follows the same constructor pattern as the
   * other payment screen.
   */
  private static final class CheckoutOrderPaymentActivitySubcomponentImpl implements ActivityBindingModule_ProvideOrderCreatedActivity.CheckoutOrderPaymentActivitySubcomponent {
    private Provider<CheckoutOrderPaymentActivity> arg0Provider;

    private Provider<Bundle> provideBundleProvider;

    private Provider<CheckoutOrderPaymentPresenter> provideOrderCreatedPresenterProvider;

    private final CheckoutOrderPaymentActivitySubcomponentImpl checkoutOrderPaymentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CheckoutOrderPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CheckoutOrderPaymentBindingModule checkoutOrderPaymentBindingModuleParam,
        CheckoutOrderPaymentActivity arg0Param) {
      // The app component is stored before initialize runs, because provider setup reads its
      // fields through it.
      this.appComponentImpl = appComponentImpl;
      initialize(checkoutOrderPaymentBindingModuleParam,arg0Param);
    }
  }
}
