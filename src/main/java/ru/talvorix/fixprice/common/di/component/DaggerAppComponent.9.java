package ru.talvorix.fixprice.common.di.component;

import android.content.Intent;
import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.order.di.OrderPaidModule;
import ru.talvorix.fixprice.application.order.di.OrderPaidModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.order.di.OrderPaidModule_ProvideOrderRequiredPayPresenterFactory;
import ru.talvorix.fixprice.application.order.di.OrderRequieredPayModule;
import ru.talvorix.fixprice.application.order.di.OrderRequieredPayModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.order.di.OrderRequieredPayModule_ProvideOrderRequiredPayPresenterFactory;
import ru.talvorix.fixprice.application.order.mvp.OrderPaidPresenter;
import ru.talvorix.fixprice.application.order.mvp.OrderRequiredPaymentPresenter;
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity;
import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity_MembersInjector;
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity;
import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.di.EditingLocalityBindingModuleV2;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.di.EditingLocalityBindingModuleV2_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.di.EditingLocalityBindingModuleV2_ProvideEditingLocalityPresenterFactory;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp.EditingLocalityPresenterV2;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di.EditingLocalityBindingModule;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di.EditingLocalityBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di.EditingLocalityBindingModule_ProvideEditingLocalityPresenterFactory;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp.EditingLocalityPresenter;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di.EditingRegionBindingModule;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di.EditingRegionBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di.EditingRegionBindingModule_ProvideEditingRegionPresenterFactory;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.EditingRegionPresenter;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_region_v2.di.EditingRegionBindingModuleV2;
import ru.talvorix.fixprice.application.profile.editing_region_v2.di.EditingRegionBindingModuleV2_EditingRegionPresenterV2Factory;
import ru.talvorix.fixprice.application.profile.editing_region_v2.di.EditingRegionBindingModuleV2_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.editing_region_v2.mvp.EditingRegionPresenterV2;
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2;
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2_MembersInjector;
import ru.talvorix.fixprice.application.profile.faq.di.FAQBindingModule;
import ru.talvorix.fixprice.application.profile.faq.di.FAQBindingModule_ProvideFAQPopupPresenterFactory;
import ru.talvorix.fixprice.application.profile.faq.di.FAQBindingModule_ProvideFAQPresenterFactory;
import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPopupPresenter;
import ru.talvorix.fixprice.application.profile.faq.mvp.FAQPresenter;
import ru.talvorix.fixprice.application.profile.faq.ui.FAQActivity;
import ru.talvorix.fixprice.application.profile.faq.ui.FAQActivity_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.di.ExplainBalanceBindingModule;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.di.ExplainBalanceBindingModule_ProvideExplainBalancePresenterFactory;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.mvp.ExplainBalancePresenter;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui.ExplainBalanceActivity;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.explain_balance.ui.ExplainBalanceActivity_MembersInjector;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

/**
 * Holds one subcomponent per activity screen; each one builds its providers once, when it is
 * created, and then fills the fields of the activity it was made for.
 */
public final class DaggerAppComponent {

  private static final class ExplainBalanceActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideExplainBalanceActivity.ExplainBalanceActivitySubcomponent {
    private Provider<ExplainBalancePresenter> provideExplainBalancePresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Stores the parent component before initialize() runs, because initialize reads its app-level
     * providers. Calling initialize first would throw NullPointerException.
     */
    private ExplainBalanceActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ExplainBalanceBindingModule explainBalanceBindingModuleParam,
        ExplainBalanceActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(explainBalanceBindingModuleParam, activityParam);
    }

    private void initialize(
        final ExplainBalanceBindingModule explainBalanceBindingModuleParam,
        final ExplainBalanceActivity activityParam) {
      // DoubleCheck memoizes the result, so at most one presenter is built per subcomponent, and
      // calls from several threads still get that same instance.
      this.provideExplainBalancePresenterProvider =
          DoubleCheck.provider(
              ExplainBalanceBindingModule_ProvideExplainBalancePresenterFactory.create(
                  explainBalanceBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideCommonApiProvider));
    }

    @Override
    public void inject(ExplainBalanceActivity activity) {
      injectExplainBalanceActivity(activity);
    }

    private ExplainBalanceActivity injectExplainBalanceActivity(ExplainBalanceActivity instance) {
      // The dispatching injector is set before the presenter provider. A new dispatching injector
      // object is requested on every injection, not cached here.
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity receives the provider, not a presenter, so the presenter is built only on the
      // first get(). Every get() after that returns the same instance.
      ExplainBalanceActivity_MembersInjector.injectPresenterProvider(
          instance, provideExplainBalancePresenterProvider);
      return instance;
    }
  }

  private static final class OrderPaidActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideOrderPaidActivity.OrderPaidActivitySubcomponent {
    /**
     * Set as a side effect inside initialize(); it stays null until then.
     */
    private Provider<OrderPaidActivity> arg0Provider;

    private Provider<Bundle> provideBundleProvider;

    private Provider<OrderPaidPresenter> provideOrderRequiredPayPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * A self-reference kept alongside the fields; it always equals this.
     */
    private final OrderPaidActivitySubcomponentImpl orderPaidActivitySubcomponentImpl =
        this;

    /**
     * The parent component is stored first because initialize() reads many providers from it.
     */
    private OrderPaidActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        OrderPaidModule orderPaidModuleParam,
        OrderPaidActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(orderPaidModuleParam, activityParam);
    }

    private void initialize(
        final OrderPaidModule orderPaidModuleParam, final OrderPaidActivity activityParam) {
      // The activity is wrapped in a provider, and arg0Provider is set inside the argument list,
      // so the bundle factory reads from exactly the activity this subcomponent was created for.
      // DoubleCheck keeps the first Bundle it produces, so later calls return that same Bundle
      // even if the activity's data changes.
      this.provideBundleProvider =
          DoubleCheck.provider(
              OrderPaidModule_ProvideBundleFactory.create(
                  orderPaidModuleParam,
                  (arg0Provider = InstanceFactory.<OrderPaidActivity>create(activityParam))));
      // Must run after provideBundleProvider is assigned, because the field's current value is
      // passed to the factory. Swapping the two assignments would hand the factory a null
      // provider.
      this.provideOrderRequiredPayPresenterProvider =
          DoubleCheck.provider(
              OrderPaidModule_ProvideOrderRequiredPayPresenterFactory.create(
                  orderPaidModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideOrderHistoryApiProvider,
                  provideBundleProvider,
                  appComponentImpl.provideProfileModelV2Provider,
                  appComponentImpl.provideUserAgeConfirmationIntercatorProvider,
                  appComponentImpl.provideEvaluationModelProvider,
                  appComponentImpl.provideCheckUserXKeyProvider,
                  appComponentImpl.provideCheckoutApiProvider,
                  appComponentImpl.provideRussianPostModelProvider,
                  appComponentImpl.provideConfigModelProvider,
                  appComponentImpl.provideMenuApiProvider,
                  appComponentImpl.provideLoyaltyModelProvider));
    }

    @Override
    public void inject(OrderPaidActivity activity) {
      injectOrderPaidActivity(activity);
    }

    /**
     * Fills the activity's fields in a fixed order: the Android injector, then the presenter
     * provider, then the age-confirmation model. It returns the same instance it was given.
     */
    private OrderPaidActivity injectOrderPaidActivity(OrderPaidActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      OrderPaidActivity_MembersInjector.injectPresenterProvider(
          instance, provideOrderRequiredPayPresenterProvider);
      // get() runs here, during injection, so the age-confirmation object is created or fetched
      // now, not when the activity first uses it. The cast assumes that provider's result is a
      // UserAgeConfirmationModel; any other type fails here with ClassCastException.
      OrderPaidActivity_MembersInjector.injectUserAgeConfirmationModel(
          instance,
          (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
      return instance;
    }
  }

  private static final class OrderRequiredPaymentActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideOrderRequiredPaymentActivity.OrderRequiredPaymentActivitySubcomponent {
    /**
     * Set as a side effect inside initialize(); it stays null until then.
     */
    private Provider<OrderRequiredPaymentActivity> arg0Provider;

    private Provider<Bundle> provideBundleProvider;

    private Provider<OrderRequiredPaymentPresenter> provideOrderRequiredPayPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final OrderRequiredPaymentActivitySubcomponentImpl
        orderRequiredPaymentActivitySubcomponentImpl = this;

    /**
     * The parent component must be set before initialize(), which dereferences it.
     */
    private OrderRequiredPaymentActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        OrderRequieredPayModule orderRequieredPayModuleParam,
        OrderRequiredPaymentActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(orderRequieredPayModuleParam, activityParam);
    }

    private void initialize(
        final OrderRequieredPayModule orderRequieredPayModuleParam,
        final OrderRequiredPaymentActivity activityParam) {
      this.provideBundleProvider =
          DoubleCheck.provider(
              OrderRequieredPayModule_ProvideBundleFactory.create(
                  orderRequieredPayModuleParam,
                  (arg0Provider =
                      InstanceFactory.<OrderRequiredPaymentActivity>create(activityParam))));
      // Must run after provideBundleProvider is assigned; the factory keeps the provider reference
      // it is given, and at this point the field would still be null. This list matches the
      // paid-order presenter's list except that it has no evaluation model provider.
      this.provideOrderRequiredPayPresenterProvider =
          DoubleCheck.provider(
              OrderRequieredPayModule_ProvideOrderRequiredPayPresenterFactory.create(
                  orderRequieredPayModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideOrderHistoryApiProvider,
                  provideBundleProvider,
                  appComponentImpl.provideProfileModelV2Provider,
                  appComponentImpl.provideUserAgeConfirmationIntercatorProvider,
                  appComponentImpl.provideCheckoutApiProvider,
                  appComponentImpl.provideRussianPostModelProvider,
                  appComponentImpl.provideConfigModelProvider,
                  appComponentImpl.provideMenuApiProvider,
                  appComponentImpl.provideLoyaltyModelProvider));
    }

    @Override
    public void inject(OrderRequiredPaymentActivity activity) {
      injectOrderRequiredPaymentActivity(activity);
    }

    /**
     * The same three-step order as the paid-order screen; the instance passed in is the one
     * returned.
     */
    private OrderRequiredPaymentActivity injectOrderRequiredPaymentActivity(
        OrderRequiredPaymentActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      OrderRequiredPaymentActivity_MembersInjector.injectPresenterProvider(
          instance, provideOrderRequiredPayPresenterProvider);
      // As in the paid-order screen, the value is fetched eagerly and cast. If the provider
      // returns a different type, injection fails before the activity can use any injected field.
      OrderRequiredPaymentActivity_MembersInjector.injectUserAgeConfirmationModel(
          instance,
          (UserAgeConfirmationModel) appComponentImpl.provideUserAgeConfirmationIntercatorProvider.get());
      return instance;
    }
  }

  private static final class FAQActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideFAQActivity.FAQActivitySubcomponent {
    private Provider<FAQPresenter> provideFAQPresenterProvider;

    private Provider<FAQPopupPresenter> provideFAQPopupPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final FAQActivitySubcomponentImpl fAQActivitySubcomponentImpl = this;

    /**
     * appComponentImpl has to be assigned before initialize(), which reads the context and API
     * providers from it.
     */
    private FAQActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FAQBindingModule fAQBindingModuleParam,
        FAQActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(fAQBindingModuleParam, activityParam);
    }

    private void initialize(
        final FAQBindingModule fAQBindingModuleParam, final FAQActivity activityParam) {
      // Both FAQ presenters are memoized separately; they share the context provider but draw on
      // different app-level sources.
      this.provideFAQPresenterProvider =
          DoubleCheck.provider(
              FAQBindingModule_ProvideFAQPresenterFactory.create(
                  fAQBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideCommonApiProvider));
      this.provideFAQPopupPresenterProvider =
          DoubleCheck.provider(
              FAQBindingModule_ProvideFAQPopupPresenterFactory.create(
                  fAQBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.providePopUpModelProvider));
    }

    @Override
    public void inject(FAQActivity activity) {
      // Delegates to the private helper and ignores the instance it returns.
      injectFAQActivity(activity);
    }

    /**
     * Sets the Android injector first, then both presenter providers.
     */
    private FAQActivity injectFAQActivity(FAQActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Two separate providers are injected, and neither presenter is created until the activity
      // calls get().
      FAQActivity_MembersInjector.injectPresenterProvider(instance, provideFAQPresenterProvider);
      FAQActivity_MembersInjector.injectPresenterPopupProvider(
          instance, provideFAQPopupPresenterProvider);
      return instance;
    }
  }

  private static final class EditingRegionChooserActivityV2SubcomponentImpl
      implements ActivityBindingModule_ProvideEditingRegionChooserActivityV2.EditingRegionChooserActivityV2Subcomponent {
    private Provider<EditingRegionChooserActivityV2> arg0Provider;

    /**
     * Although it is named as a bundle provider, its type is Intent.
     */
    private Provider<Intent> provideBundleProvider;

    private Provider<EditingRegionPresenterV2> EditingRegionPresenterV2Provider;

    private final AppComponentImpl appComponentImpl;

    private final EditingRegionChooserActivityV2SubcomponentImpl
        editingRegionChooserActivityV2SubcomponentImpl = this;

    /**
     * appComponentImpl has to be assigned before initialize() uses it.
     */
    private EditingRegionChooserActivityV2SubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EditingRegionBindingModuleV2 editingRegionBindingModuleV2Param,
        EditingRegionChooserActivityV2 activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(editingRegionBindingModuleV2Param, activityParam);
    }

    private void initialize(
        final EditingRegionBindingModuleV2 editingRegionBindingModuleV2Param,
        final EditingRegionChooserActivityV2 activityParam) {
      // Creates a memoized Intent provider bound to this activity instance; the first Intent it
      // produces is kept for the life of the subcomponent.
      this.provideBundleProvider =
          DoubleCheck.provider(
              EditingRegionBindingModuleV2_ProvideBundleFactory.create(
                  editingRegionBindingModuleV2Param,
                  (arg0Provider =
                      InstanceFactory.<EditingRegionChooserActivityV2>create(activityParam))));
      // Reads provideBundleProvider, so it must come after that assignment. Here the "bundle"
      // provider yields an Intent, not a Bundle, and the presenter receives that Intent provider.
      this.EditingRegionPresenterV2Provider =
          DoubleCheck.provider(
              EditingRegionBindingModuleV2_EditingRegionPresenterV2Factory.create(
                  editingRegionBindingModuleV2Param,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideCommonApiProvider,
                  provideBundleProvider));
    }

    @Override
    public void inject(EditingRegionChooserActivityV2 activity) {
      // Delegates to the private helper and ignores the instance it returns.
      injectEditingRegionChooserActivityV2(activity);
    }

    /**
     * Sets the Android injector, then the presenter provider.
     */
    private EditingRegionChooserActivityV2 injectEditingRegionChooserActivityV2(
        EditingRegionChooserActivityV2 instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EditingRegionChooserActivityV2_MembersInjector.injectPresenterProvider(
          instance, EditingRegionPresenterV2Provider);
      return instance;
    }
  }

  private static final class EditingRegionChooserActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideEditingRegionChooserActivity.EditingRegionChooserActivitySubcomponent {
    private Provider<EditingRegionChooserActivity> arg0Provider;

    /**
     * Although it is named as a bundle provider, its type is Intent.
     */
    private Provider<Intent> provideBundleProvider;

    private Provider<EditingRegionPresenter> provideEditingRegionPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final EditingRegionChooserActivitySubcomponentImpl
        editingRegionChooserActivitySubcomponentImpl = this;

    /**
     * appComponentImpl has to be assigned before initialize() uses it.
     */
    private EditingRegionChooserActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EditingRegionBindingModule editingRegionBindingModuleParam,
        EditingRegionChooserActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(editingRegionBindingModuleParam, activityParam);
    }

    private void initialize(
        final EditingRegionBindingModule editingRegionBindingModuleParam,
        final EditingRegionChooserActivity activityParam) {
      this.provideBundleProvider =
          DoubleCheck.provider(
              EditingRegionBindingModule_ProvideBundleFactory.create(
                  editingRegionBindingModuleParam,
                  (arg0Provider =
                      InstanceFactory.<EditingRegionChooserActivity>create(activityParam))));
      // The ordering rule applies here too: provideBundleProvider has to be set first, or the
      // presenter factory gets null. Unlike the V2 region screen, this presenter also takes the
      // profile model.
      this.provideEditingRegionPresenterProvider =
          DoubleCheck.provider(
              EditingRegionBindingModule_ProvideEditingRegionPresenterFactory.create(
                  editingRegionBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideCommonApiProvider,
                  appComponentImpl.provideProfileModelProvider,
                  provideBundleProvider));
    }

    @Override
    public void inject(EditingRegionChooserActivity activity) {
      // Delegates to the private helper and ignores the instance it returns.
      injectEditingRegionChooserActivity(activity);
    }

    /**
     * Sets the Android injector, then the presenter provider.
     */
    private EditingRegionChooserActivity injectEditingRegionChooserActivity(
        EditingRegionChooserActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EditingRegionChooserActivity_MembersInjector.injectPresenterProvider(
          instance, provideEditingRegionPresenterProvider);
      return instance;
    }
  }

  private static final class EditingLocalityChooserActivityV2SubcomponentImpl
      implements ActivityBindingModule_ProvideEditingLocalityChooserActivityV2.EditingLocalityChooserActivityV2Subcomponent {
    private Provider<EditingLocalityChooserActivityV2> arg0Provider;

    /**
     * Although it is named as a bundle provider, its type is Intent.
     */
    private Provider<Intent> provideBundleProvider;

    private Provider<EditingLocalityPresenterV2> provideEditingLocalityPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final EditingLocalityChooserActivityV2SubcomponentImpl
        editingLocalityChooserActivityV2SubcomponentImpl = this;

    /**
     * appComponentImpl has to be assigned before initialize() uses it.
     */
    private EditingLocalityChooserActivityV2SubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EditingLocalityBindingModuleV2 editingLocalityBindingModuleV2Param,
        EditingLocalityChooserActivityV2 activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(editingLocalityBindingModuleV2Param, activityParam);
    }

    private void initialize(
        final EditingLocalityBindingModuleV2 editingLocalityBindingModuleV2Param,
        final EditingLocalityChooserActivityV2 activityParam) {
      this.provideBundleProvider =
          DoubleCheck.provider(
              EditingLocalityBindingModuleV2_ProvideBundleFactory.create(
                  editingLocalityBindingModuleV2Param,
                  (arg0Provider =
                      InstanceFactory.<EditingLocalityChooserActivityV2>create(activityParam))));
      // Depends on provideBundleProvider having been assigned just above it.
      this.provideEditingLocalityPresenterProvider =
          DoubleCheck.provider(
              EditingLocalityBindingModuleV2_ProvideEditingLocalityPresenterFactory.create(
                  editingLocalityBindingModuleV2Param,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideCommonApiProvider,
                  provideBundleProvider));
    }

    @Override
    public void inject(EditingLocalityChooserActivityV2 activity) {
      // Delegates to the private helper and ignores the instance it returns.
      injectEditingLocalityChooserActivityV2(activity);
    }

    /**
     * Sets the Android injector, then the presenter provider.
     */
    private EditingLocalityChooserActivityV2 injectEditingLocalityChooserActivityV2(
        EditingLocalityChooserActivityV2 instance) {
      RootActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      EditingLocalityChooserActivityV2_MembersInjector.injectPresenterProvider(
          instance, provideEditingLocalityPresenterProvider);
      return instance;
    }
  }

  private static final class EditingLocalityChooserActivitySubcomponentImpl
      implements ActivityBindingModule_ProvideEditingLocalityChooserActivity.EditingLocalityChooserActivitySubcomponent {
    private Provider<EditingLocalityChooserActivity> arg0Provider;

    /**
     * Although it is named as a bundle provider, its type is Intent.
     */
    private Provider<Intent> provideBundleProvider;

    private Provider<EditingLocalityPresenter> provideEditingLocalityPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private final EditingLocalityChooserActivitySubcomponentImpl
        editingLocalityChooserActivitySubcomponentImpl = this;

    /**
     * appComponentImpl has to be assigned before initialize() uses it.
     */
    private EditingLocalityChooserActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EditingLocalityBindingModule editingLocalityBindingModuleParam,
        EditingLocalityChooserActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(editingLocalityBindingModuleParam, activityParam);
    }

    private void initialize(
        final EditingLocalityBindingModule editingLocalityBindingModuleParam,
        final EditingLocalityChooserActivity activityParam) {
      this.provideBundleProvider =
          DoubleCheck.provider(
              EditingLocalityBindingModule_ProvideBundleFactory.create(
                  editingLocalityBindingModuleParam,
                  (arg0Provider =
                      InstanceFactory.<EditingLocalityChooserActivity>create(activityParam))));
      // Depends on provideBundleProvider having been assigned just above it; it also takes the
      // profile model, as the non-V2 region presenter does.
      this.provideEditingLocalityPresenterProvider =
          DoubleCheck.provider(
              EditingLocalityBindingModule_ProvideEditingLocalityPresenterFactory.create(
                  editingLocalityBindingModuleParam,
                  appComponentImpl.contextProvider,
                  appComponentImpl.provideCommonApiProvider,
                  appComponentImpl.provideProfileModelProvider,
                  provideBundleProvider));
    }
  }
}
