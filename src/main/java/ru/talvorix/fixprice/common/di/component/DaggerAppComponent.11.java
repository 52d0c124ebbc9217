package ru.talvorix.fixprice.common.di.component;
import android.os.Bundle;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.checkout.order_payment.di.CheckoutOrderPaymentBindingModule;
import ru.talvorix.fixprice.application.checkout.order_payment.di.CheckoutOrderPaymentBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.checkout.order_payment.di.CheckoutOrderPaymentBindingModule_ProvideOrderCreatedPresenterFactory;
import ru.talvorix.fixprice.application.checkout.order_payment.mvp.CheckoutOrderPaymentPresenter;
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity;
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.di.EditingPersonalBindingModule;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.di.EditingPersonalBindingModule_ProvideEditingPersonalPresenterFactory;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp.EditingPersonalPresenter;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui.EditingPersonalActivity;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui.EditingPersonalActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.legal_information.di.LegalInformationBindingModule;
import ru.talvorix.fixprice.application.profile.legal_information.di.LegalInformationBindingModule_ProvideLegalInformationPresenterFactory;
import ru.talvorix.fixprice.application.profile.legal_information.mvp.LegalInformationPresenter;
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationActivity;
import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.subscriptions.di.SubscriptionsBindingModule;
import ru.talvorix.fixprice.application.profile.subscriptions.di.SubscriptionsBindingModule_ProvideSubscriptionsPresenterFactory;
import ru.talvorix.fixprice.application.profile.subscriptions.mvp.SubscriptionsPresenter;
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity;
import ru.talvorix.fixprice.application.profile.subscriptions.ui.SubscriptionsActivity_MembersInjector;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryBindingModule_ProvideProductListPresenterFactory;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryBonusBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryBonusBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryBonusBindingModule_ProvideProductListPresenterFactory;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryDiscountBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryDiscountBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryDiscountBindingModule_ProvideProductListPresenterFactory;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryMainBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryMainBindingModule_ProvideHistoryPopupPresenterFactory;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryMainBindingModule_ProvideHistoryPresenterFactory;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryReturnBindingModule;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryReturnBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.purchase_history.di.HistoryReturnBindingModule_ProvideProductListPresenterFactory;
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryDetailPresenter;
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPopupPresenter;
import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPresenter;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryActivity_MembersInjector;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryBonusActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryBonusActivity_MembersInjector;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDetailActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDetailActivity_MembersInjector;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDiscountActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryDiscountActivity_MembersInjector;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryReturnActivity;
import ru.talvorix.fixprice.application.purchase_history.ui.activity.PurchaseHistoryReturnActivity_MembersInjector;

public final class DaggerAppComponent {

    /**
     * Subcomponent built for one CheckoutOrderPaymentActivity; it combines app-wide providers
     * taken from appComponentImpl with bindings scoped to the activity it was created for.
     */
    private static final class CheckoutOrderPaymentActivitySubcomponentImpl implements
            ActivityBindingModule_ProvideOrderCreatedActivity.CheckoutOrderPaymentActivitySubcomponent {
        private Provider<CheckoutOrderPaymentActivity> arg0Provider;
        private Provider<Bundle> provideBundleProvider;
        private Provider<CheckoutOrderPaymentPresenter> provideOrderCreatedPresenterProvider;
        private final AppComponentImpl appComponentImpl;

        /**
         * The module and activity are used only during initialize; after construction the
         * subcomponent keeps just the providers built from them.
         */
        private CheckoutOrderPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl, CheckoutOrderPaymentBindingModule checkoutOrderPaymentBindingModule, CheckoutOrderPaymentActivity checkoutOrderPaymentActivity) {
            this.appComponentImpl = appComponentImpl;
            initialize(checkoutOrderPaymentBindingModule, checkoutOrderPaymentActivity);
        }

        private void initialize(final CheckoutOrderPaymentBindingModule checkoutOrderPaymentBindingModule, final CheckoutOrderPaymentActivity instance) {
            // The activity instance is wrapped as a provider only so the bundle factory can read
            // from it; the bundle is therefore tied to this one activity and this subcomponent
            // must not outlive it.
            this.provideBundleProvider = DoubleCheck.provider(CheckoutOrderPaymentBindingModule_ProvideBundleFactory.create(checkoutOrderPaymentBindingModule, this.arg0Provider = InstanceFactory.create(instance)));
            // The presenter provider depends on provideBundleProvider, so the bundle provider has
            // to be assigned first; reversing these two lines would hand the factory a null
            // provider.
            this.provideOrderCreatedPresenterProvider = DoubleCheck.provider(CheckoutOrderPaymentBindingModule_ProvideOrderCreatedPresenterFactory.create(checkoutOrderPaymentBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideCartModelProvider, this.provideBundleProvider));
        }

        @Override
        public void inject(CheckoutOrderPaymentActivity checkoutOrderPaymentActivity) {
            injectCheckoutOrderPaymentActivity(checkoutOrderPaymentActivity);
        }

        /**
         * The root injector is set before the presenter provider, matching the order used by every
         * subcomponent here; each call only assigns a field, so neither depends on the other
         * having run.
         */
        private CheckoutOrderPaymentActivity injectCheckoutOrderPaymentActivity(CheckoutOrderPaymentActivity checkoutOrderPaymentActivity) {
            // A fresh dispatching injector is requested from the app component on each injection
            // instead of being cached in this subcomponent.
            RootActivity_MembersInjector.injectAndroidInjector(checkoutOrderPaymentActivity, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // The activity receives the provider rather than a presenter, so the presenter is not
            // built until the activity first asks for it, which may happen after injection.
            CheckoutOrderPaymentActivity_MembersInjector.injectPresenterProvider(checkoutOrderPaymentActivity, this.provideOrderCreatedPresenterProvider);
            return checkoutOrderPaymentActivity;
        }
    }

    /**
     * Subcomponent for EditingPersonalActivity; it has no bundle binding, so its presenter depends
     * only on app-wide providers and not on the activity's own data.
     */
    private static final class EditingPersonalActivitySubcomponentImpl implements
            ActivityBindingModule_ProvideEditingPersonalActivity.EditingPersonalActivitySubcomponent {
        private Provider<EditingPersonalPresenter> provideEditingPersonalPresenterProvider;
        private final EditingPersonalActivitySubcomponentImpl editingPersonalActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private EditingPersonalActivitySubcomponentImpl(AppComponentImpl appComponentImpl, EditingPersonalBindingModule editingPersonalBindingModule, EditingPersonalActivity editingPersonalActivity) {
            this.appComponentImpl = appComponentImpl;
            initialize(editingPersonalBindingModule, editingPersonalActivity);
        }

        private void initialize(final EditingPersonalBindingModule editingPersonalBindingModule, final EditingPersonalActivity instance) {
            // The activity instance passed to initialize is not used here, since no binding in
            // this subcomponent reads from the activity.
            this.provideEditingPersonalPresenterProvider = DoubleCheck.provider(EditingPersonalBindingModule_ProvideEditingPersonalPresenterFactory.create(editingPersonalBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelProvider, appComponentImpl.provideTimerManagerProvider));
        }

        @Override
        public void inject(EditingPersonalActivity editingPersonalActivity) {
            injectEditingPersonalActivity(editingPersonalActivity);
        }

        private EditingPersonalActivity injectEditingPersonalActivity(EditingPersonalActivity editingPersonalActivity) {
            RootActivity_MembersInjector.injectAndroidInjector(editingPersonalActivity, appComponentImpl.dispatchingAndroidInjectorOfObject());
            EditingPersonalActivity_MembersInjector.injectPresenterProvider(editingPersonalActivity, this.provideEditingPersonalPresenterProvider);
            return editingPersonalActivity;
        }
    }

    /**
     * Subcomponent for the return view of purchase history; its layout matches the discount,
     * detail and bonus subcomponents, differing only in the module that supplies the bundle and
     * presenter.
     */
    private static final class PurchaseHistoryReturnActivitySubcomponentImpl implements
            ActivityBindingModule_ProvideHistoryReturnActivity.PurchaseHistoryReturnActivitySubcomponent {
        private Provider<PurchaseHistoryReturnActivity> arg0Provider;
        private Provider<Bundle> provideBundleProvider;
        private Provider<HistoryDetailPresenter> provideProductListPresenterProvider;
        private final PurchaseHistoryReturnActivitySubcomponentImpl purchaseHistoryReturnActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PurchaseHistoryReturnActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HistoryReturnBindingModule historyReturnBindingModule, PurchaseHistoryReturnActivity purchaseHistoryReturnActivity) {
            this.appComponentImpl = appComponentImpl;
            initialize(historyReturnBindingModule, purchaseHistoryReturnActivity);
        }

        private void initialize(final HistoryReturnBindingModule historyReturnBindingModule, final PurchaseHistoryReturnActivity instance) {
            // The bundle comes from the activity instance through the return module; the presenter
            // below reads its arguments through this provider.
            this.provideBundleProvider = DoubleCheck.provider(HistoryReturnBindingModule_ProvideBundleFactory.create(historyReturnBindingModule, this.arg0Provider = InstanceFactory.create(instance)));
            // Must run after provideBundleProvider is set, because the factory captures that
            // provider reference when it is created.
            this.provideProductListPresenterProvider = DoubleCheck.provider(HistoryReturnBindingModule_ProvideProductListPresenterFactory.create(historyReturnBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, this.provideBundleProvider));
        }

        @Override
        public void inject(PurchaseHistoryReturnActivity purchaseHistoryReturnActivity) {
            injectPurchaseHistoryReturnActivity(purchaseHistoryReturnActivity);
        }

        private PurchaseHistoryReturnActivity injectPurchaseHistoryReturnActivity(PurchaseHistoryReturnActivity purchaseHistoryReturnActivity) {
            RootActivity_MembersInjector.injectAndroidInjector(purchaseHistoryReturnActivity, appComponentImpl.dispatchingAndroidInjectorOfObject());
            PurchaseHistoryReturnActivity_MembersInjector.injectPresenterProvider(purchaseHistoryReturnActivity, this.provideProductListPresenterProvider);
            return purchaseHistoryReturnActivity;
        }
    }

    /**
     * Subcomponent for the discount view of purchase history; it binds the same
     * HistoryDetailPresenter type but through HistoryDiscountBindingModule.
     */
    private static final class PurchaseHistoryDiscountActivitySubcomponentImpl implements
            ActivityBindingModule_ProvideHistoryDiscountActivity.PurchaseHistoryDiscountActivitySubcomponent {
        private Provider<PurchaseHistoryDiscountActivity> arg0Provider;
        private Provider<Bundle> provideBundleProvider;
        private Provider<HistoryDetailPresenter> provideProductListPresenterProvider;
        private final PurchaseHistoryDiscountActivitySubcomponentImpl purchaseHistoryDiscountActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PurchaseHistoryDiscountActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HistoryDiscountBindingModule historyDiscountBindingModule, PurchaseHistoryDiscountActivity purchaseHistoryDiscountActivity) {
            this.appComponentImpl = appComponentImpl;
            initialize(historyDiscountBindingModule, purchaseHistoryDiscountActivity);
        }

        private void initialize(final HistoryDiscountBindingModule historyDiscountBindingModule, final PurchaseHistoryDiscountActivity instance) {
            // The discount module derives the bundle from this activity; assigned before the
            // presenter so the presenter factory receives a non-null provider.
            this.provideBundleProvider = DoubleCheck.provider(HistoryDiscountBindingModule_ProvideBundleFactory.create(historyDiscountBindingModule, this.arg0Provider = InstanceFactory.create(instance)));
            // Memoized, so repeated lookups from the activity share one presenter tied to this
            // activity's bundle.
            this.provideProductListPresenterProvider = DoubleCheck.provider(HistoryDiscountBindingModule_ProvideProductListPresenterFactory.create(historyDiscountBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, this.provideBundleProvider));
        }

        @Override
        public void inject(PurchaseHistoryDiscountActivity purchaseHistoryDiscountActivity) {
            injectPurchaseHistoryDiscountActivity(purchaseHistoryDiscountActivity);
        }

        private PurchaseHistoryDiscountActivity injectPurchaseHistoryDiscountActivity(PurchaseHistoryDiscountActivity purchaseHistoryDiscountActivity) {
            RootActivity_MembersInjector.injectAndroidInjector(purchaseHistoryDiscountActivity, appComponentImpl.dispatchingAndroidInjectorOfObject());
            PurchaseHistoryDiscountActivity_MembersInjector.injectPresenterProvider(purchaseHistoryDiscountActivity, this.provideProductListPresenterProvider);
            return purchaseHistoryDiscountActivity;
        }
    }

    /**
     * Subcomponent for the detail view of purchase history, built with HistoryBindingModule.
     */
    private static final class PurchaseHistoryDetailActivitySubcomponentImpl implements
            ActivityBindingModule_ProvideHistoryDetailActivity.PurchaseHistoryDetailActivitySubcomponent {
        private Provider<PurchaseHistoryDetailActivity> arg0Provider;
        private Provider<Bundle> provideBundleProvider;
        private Provider<HistoryDetailPresenter> provideProductListPresenterProvider;
        private final PurchaseHistoryDetailActivitySubcomponentImpl purchaseHistoryDetailActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PurchaseHistoryDetailActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HistoryBindingModule historyBindingModule, PurchaseHistoryDetailActivity purchaseHistoryDetailActivity) {
            this.appComponentImpl = appComponentImpl;
            initialize(historyBindingModule, purchaseHistoryDetailActivity);
        }

        private void initialize(final HistoryBindingModule historyBindingModule, final PurchaseHistoryDetailActivity instance) {
            // The bundle is created lazily from the wrapped activity, so it is read when the
            // presenter is first requested, not while the subcomponent is being constructed.
            this.provideBundleProvider = DoubleCheck.provider(HistoryBindingModule_ProvideBundleFactory.create(historyBindingModule, this.arg0Provider = InstanceFactory.create(instance)));
            // Depends on provideBundleProvider from the previous line; keep the two lines in this
            // order.
            this.provideProductListPresenterProvider = DoubleCheck.provider(HistoryBindingModule_ProvideProductListPresenterFactory.create(historyBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, this.provideBundleProvider));
        }

        @Override
        public void inject(PurchaseHistoryDetailActivity purchaseHistoryDetailActivity) {
            injectPurchaseHistoryDetailActivity(purchaseHistoryDetailActivity);
        }

        private PurchaseHistoryDetailActivity injectPurchaseHistoryDetailActivity(PurchaseHistoryDetailActivity purchaseHistoryDetailActivity) {
            RootActivity_MembersInjector.injectAndroidInjector(purchaseHistoryDetailActivity, appComponentImpl.dispatchingAndroidInjectorOfObject());
            PurchaseHistoryDetailActivity_MembersInjector.injectPresenterProvider(purchaseHistoryDetailActivity, this.provideProductListPresenterProvider);
            return purchaseHistoryDetailActivity;
        }
    }

    /**
     * Subcomponent for the bonus view of purchase history, built with HistoryBonusBindingModule;
     * otherwise it is identical to the return, discount and detail subcomponents.
     */
    private static final class PurchaseHistoryBonusActivitySubcomponentImpl implements
            ActivityBindingModule_ProvideHistoryBonusActivity.PurchaseHistoryBonusActivitySubcomponent {
        private Provider<PurchaseHistoryBonusActivity> arg0Provider;
        private Provider<Bundle> provideBundleProvider;
        private Provider<HistoryDetailPresenter> provideProductListPresenterProvider;
        private final PurchaseHistoryBonusActivitySubcomponentImpl purchaseHistoryBonusActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PurchaseHistoryBonusActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HistoryBonusBindingModule historyBonusBindingModule, PurchaseHistoryBonusActivity purchaseHistoryBonusActivity) {
            this.appComponentImpl = appComponentImpl;
            initialize(historyBonusBindingModule, purchaseHistoryBonusActivity);
        }

        private void initialize(final HistoryBonusBindingModule historyBonusBindingModule, final PurchaseHistoryBonusActivity instance) {
            // The bundle provider is tied to this bonus activity instance through InstanceFactory.
            this.provideBundleProvider = DoubleCheck.provider(HistoryBonusBindingModule_ProvideBundleFactory.create(historyBonusBindingModule, this.arg0Provider = InstanceFactory.create(instance)));
            // Assigned after the bundle provider because the factory takes that provider as an
            // argument.
            this.provideProductListPresenterProvider = DoubleCheck.provider(HistoryBonusBindingModule_ProvideProductListPresenterFactory.create(historyBonusBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, this.provideBundleProvider));
        }

        @Override
        public void inject(PurchaseHistoryBonusActivity purchaseHistoryBonusActivity) {
            injectPurchaseHistoryBonusActivity(purchaseHistoryBonusActivity);
        }

        private PurchaseHistoryBonusActivity injectPurchaseHistoryBonusActivity(PurchaseHistoryBonusActivity purchaseHistoryBonusActivity) {
            RootActivity_MembersInjector.injectAndroidInjector(purchaseHistoryBonusActivity, appComponentImpl.dispatchingAndroidInjectorOfObject());
            PurchaseHistoryBonusActivity_MembersInjector.injectPresenterProvider(purchaseHistoryBonusActivity, this.provideProductListPresenterProvider);
            return purchaseHistoryBonusActivity;
        }
    }

    /**
     * Subcomponent for SubscriptionsActivity; unlike most here, its presenter does not use the
     * application context provider.
     */
    private static final class SubscriptionsActivitySubcomponentImpl implements
            ActivityBindingModule_ProvideSubscriptionsActivity.SubscriptionsActivitySubcomponent {
        private Provider<SubscriptionsPresenter> provideSubscriptionsPresenterProvider;
        private final SubscriptionsActivitySubcomponentImpl subscriptionsActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SubscriptionsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SubscriptionsBindingModule subscriptionsBindingModule, SubscriptionsActivity subscriptionsActivity) {
            this.appComponentImpl = appComponentImpl;
            initialize(subscriptionsBindingModule, subscriptionsActivity);
        }

        private void initialize(final SubscriptionsBindingModule subscriptionsBindingModule, final SubscriptionsActivity instance) {
            // Uses provideProfileModelV2Provider rather than provideProfileModelProvider; both
            // come from the app component, and the presenter is given the V2 one.
            this.provideSubscriptionsPresenterProvider = DoubleCheck.provider(SubscriptionsBindingModule_ProvideSubscriptionsPresenterFactory.create(subscriptionsBindingModule, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideProfileModelV2Provider, appComponentImpl.provideMenuApiProvider));
        }

        @Override
        public void inject(SubscriptionsActivity subscriptionsActivity) {
            injectSubscriptionsActivity(subscriptionsActivity);
        }

        private SubscriptionsActivity injectSubscriptionsActivity(SubscriptionsActivity subscriptionsActivity) {
            RootActivity_MembersInjector.injectAndroidInjector(subscriptionsActivity, appComponentImpl.dispatchingAndroidInjectorOfObject());
            SubscriptionsActivity_MembersInjector.injectPresenterProvider(subscriptionsActivity, this.provideSubscriptionsPresenterProvider);
            return subscriptionsActivity;
        }
    }

    /**
     * Subcomponent for LegalInformationActivity; it needs only app-wide providers, so nothing is
     * read from the activity.
     */
    private static final class LegalInformationActivitySubcomponentImpl implements
            ActivityBindingModule_ProvideLegalInformationActivity.LegalInformationActivitySubcomponent {
        private Provider<LegalInformationPresenter> provideLegalInformationPresenterProvider;
        private final LegalInformationActivitySubcomponentImpl legalInformationActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private LegalInformationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LegalInformationBindingModule legalInformationBindingModule, LegalInformationActivity legalInformationActivity) {
            this.appComponentImpl = appComponentImpl;
            initialize(legalInformationBindingModule, legalInformationActivity);
        }

        private void initialize(final LegalInformationBindingModule legalInformationBindingModule, final LegalInformationActivity instance) {
            // Memoized per subcomponent, so one presenter serves this activity across every get()
            // call.
            this.provideLegalInformationPresenterProvider = DoubleCheck.provider(LegalInformationBindingModule_ProvideLegalInformationPresenterFactory.create(legalInformationBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideMenuApiProvider));
        }

        @Override
        public void inject(LegalInformationActivity legalInformationActivity) {
            injectLegalInformationActivity(legalInformationActivity);
        }

        private LegalInformationActivity injectLegalInformationActivity(LegalInformationActivity legalInformationActivity) {
            RootActivity_MembersInjector.injectAndroidInjector(legalInformationActivity, appComponentImpl.dispatchingAndroidInjectorOfObject());
            LegalInformationActivity_MembersInjector.injectPresenterProvider(legalInformationActivity, this.provideLegalInformationPresenterProvider);
            return legalInformationActivity;
        }
    }

    /**
     * Subcomponent for the main purchase history screen; it provides two independent presenters,
     * one for the list and one for the popup.
     */
    private static final class PurchaseHistoryActivitySubcomponentImpl implements
            ActivityBindingModule_ProvideHistoryActivity.PurchaseHistoryActivitySubcomponent {
        private Provider<HistoryPopupPresenter> provideHistoryPopupPresenterProvider;
        private Provider<HistoryPresenter> provideHistoryPresenterProvider;
        private final PurchaseHistoryActivitySubcomponentImpl purchaseHistoryActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private PurchaseHistoryActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HistoryMainBindingModule historyMainBindingModule, PurchaseHistoryActivity purchaseHistoryActivity) {
            this.appComponentImpl = appComponentImpl;
            initialize(historyMainBindingModule, purchaseHistoryActivity);
        }

        private void initialize(final HistoryMainBindingModule historyMainBindingModule, final PurchaseHistoryActivity instance) {
            // The two presenters share no provider, so the order of these two assignments does not
            // matter.
            this.provideHistoryPresenterProvider = DoubleCheck.provider(HistoryMainBindingModule_ProvideHistoryPresenterFactory.create(historyMainBindingModule, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider));
            // The popup presenter is built from the popup model alone, without the profile API,
            // and is memoized separately from the history presenter.
            this.provideHistoryPopupPresenterProvider = DoubleCheck.provider(HistoryMainBindingModule_ProvideHistoryPopupPresenterFactory.create(historyMainBindingModule, appComponentImpl.contextProvider, appComponentImpl.providePopUpModelProvider));
        }

        @Override
        public void inject(PurchaseHistoryActivity purchaseHistoryActivity) {
            injectPurchaseHistoryActivity(purchaseHistoryActivity);
        }

        private PurchaseHistoryActivity injectPurchaseHistoryActivity(PurchaseHistoryActivity purchaseHistoryActivity) {
            RootActivity_MembersInjector.injectAndroidInjector(purchaseHistoryActivity, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // Both presenter providers are injected. The activity must get the popup presenter
            // through its own provider and never through the history presenter.
            PurchaseHistoryActivity_MembersInjector.injectPresenterProvider(purchaseHistoryActivity, this.provideHistoryPresenterProvider);
            PurchaseHistoryActivity_MembersInjector.injectPopupPresenterProvider(purchaseHistoryActivity, this.provideHistoryPopupPresenterProvider);
            return purchaseHistoryActivity;
        }
    }
}
