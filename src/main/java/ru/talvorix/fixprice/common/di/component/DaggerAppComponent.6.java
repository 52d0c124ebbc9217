package ru.talvorix.fixprice.common.di.component;
import android.content.Intent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.order.di.OrderPvzMapModule;
import ru.talvorix.fixprice.application.order.di.OrderPvzMapModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.order.di.OrderPvzMapModule_ProvideOrderPvzMapPresenterFactory;
import ru.talvorix.fixprice.application.order.mvp.OrderPvzMapPresenter;
import ru.talvorix.fixprice.application.order.ui.OrderPvzMapActivity;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmEmailBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmEmailBindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmEmailBindingModule_ProvideConfirmEmailPresenterFactory;
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmEmailPresenter;
import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmedEmailPresenter;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmEmailActivity;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmEmailActivity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmEmail130BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmEmail130BindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmEmail130BindingModule_ProvideConfirm130EmailPresenterFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmedEmail130BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmedEmail130BindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmedEmail130BindingModule_ProvideConfirmedEmailPresenterFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_130.mvp.ConfirmEmail130Presenter;
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmEmail130Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmEmail130Activity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmedEmail130Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmedEmail130Activity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmEmail150_200BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmEmail150_200BindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmEmail150_200BindingModule_ProvideConfirmEmailPresenterFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmedEmail150_200BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmedEmail150_200BindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmedEmail150_200BindingModule_ProvideConfirmedEmailPresenterFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp.ConfirmEmail150_200Presenter;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmedEmail150_200Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmedEmail150_200Activity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.di.ConfirmEmailV2BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.di.ConfirmEmailV2BindingModule_ProvideBundleFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.di.ConfirmEmailV2BindingModule_ProvideConfirmEmailPresenterFactory;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.mvp.ConfirmEmailV2Presenter;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity_MembersInjector;
import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmedEmailV2Activity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp.ConfirmPhoneDeleteAccountPresenter;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity_MembersInjector;

/**
 * Each nested class below is the per-activity scope for one screen; a new instance is built for
 * each activity instance, so anything wrapped in DoubleCheck lives exactly as long as that
 * activity's injection scope.
 */
public final class DaggerAppComponent {

  private static final class ConfirmPhoneDeleteAccountActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmPhoneDeleteAccountActivity.ConfirmPhoneDeleteAccountActivitySubcomponent {
    private Provider<ConfirmPhoneDeleteAccountPresenter> provideConfirmPhoneDeleteAccountPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Only the parent component is kept; the activity argument is not stored here, since no
     * binding in this scope depends on it.
     */
    private ConfirmPhoneDeleteAccountActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmPhoneDeleteAccountActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ConfirmPhoneDeleteAccountActivity activity) {
      injectConfirmPhoneDeleteAccountActivity(activity);
    }

    private ConfirmPhoneDeleteAccountActivity injectConfirmPhoneDeleteAccountActivity(
        ConfirmPhoneDeleteAccountActivity instance) {
      // The base-class injector is filled first so members declared on the shared root activity
      // are set before the screen-specific ones, matching the superclass-then-subclass order of
      // member injection.
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter goes in as a Provider, not an instance, so nothing is built at injection
      // time; the activity decides when to call get().
      ConfirmPhoneDeleteAccountActivity_MembersInjector.injectPresenterProvider(instance, provideConfirmPhoneDeleteAccountPresenterProvider);
      return instance;
    }

  }

  /**
   * Scope for the original confirm-email screen; its presenter depends on the Intent of this very
   * activity plus several application-wide services.
   */
  private static final class ConfirmEmailActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmEmailActivity.ConfirmEmailActivitySubcomponent {
    private Provider<ConfirmEmailActivity> activityProvider;

    private Provider<Intent> provideBundleProvider;

    private Provider<ConfirmEmailPresenter> provideConfirmEmailPresenterProvider;

    private final ConfirmEmailActivitySubcomponentImpl confirmEmailActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The module instance is passed in rather than created here, so whatever state it carries is
     * what the factories below read.
     */
    private ConfirmEmailActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmEmailBindingModule confirmEmailBindingModuleParam,
        ConfirmEmailActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(confirmEmailBindingModuleParam, activityParam);

    }

    /**
     * Order matters in this method: each provider is built from the ones assigned above it, so
     * moving a line up would pass a still-null field into a factory.
     */
    private void initialize(final ConfirmEmailBindingModule confirmEmailBindingModuleParam,
        final ConfirmEmailActivity activityParam) {

      // InstanceFactory rejects a null instance, so a subcomponent cannot be built without the
      // activity it serves.
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck memoizes the result: the Intent is read from the activity once, on first
      // request, and the same object is returned for the rest of this scope.
      this.provideBundleProvider = DoubleCheck.provider(ConfirmEmailBindingModule_ProvideBundleFactory.create(confirmEmailBindingModuleParam, activityProvider));
      // Also memoized, so every get() on this provider within one activity returns the same
      // presenter; the application-level providers passed in are shared with every other screen,
      // while the Intent provider belongs to this activity only.
      this.provideConfirmEmailPresenterProvider = DoubleCheck.provider(ConfirmEmailBindingModule_ProvideConfirmEmailPresenterFactory.create(confirmEmailBindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideProfileModelV2Provider, provideBundleProvider));
    }

    @Override
    public void inject(ConfirmEmailActivity activity) {
      injectConfirmEmailActivity(activity);
    }

    private ConfirmEmailActivity injectConfirmEmailActivity(ConfirmEmailActivity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The activity receives the memoized provider, so repeated get() calls from it never create
      // a second presenter.
      ConfirmEmailActivity_MembersInjector.injectPresenterProvider(instance, provideConfirmEmailPresenterProvider);
      return instance;
    }

  }

  /**
   * Scope for the confirmed-email step of the 130 flow; it reuses the ConfirmedEmailPresenter type
   * that the 150_200 flow also uses, but each scope holds its own instance.
   */
  private static final class ConfirmedEmail130ActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmed130EmailActivity.ConfirmedEmail130ActivitySubcomponent {
    private Provider<ConfirmedEmail130Activity> activityProvider;

    private Provider<Intent> provideBundleProvider;

    private Provider<ConfirmedEmailPresenter> provideConfirmedEmailPresenterProvider;

    private final ConfirmedEmail130ActivitySubcomponentImpl confirmedEmail130ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ConfirmedEmail130ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmedEmail130BindingModule confirmedEmail130BindingModuleParam,
        ConfirmedEmail130Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(confirmedEmail130BindingModuleParam, activityParam);

    }

    private void initialize(final ConfirmedEmail130BindingModule confirmedEmail130BindingModuleParam,
        final ConfirmedEmail130Activity activityParam) {

      // Must run before the Intent provider is created, which reads from it.
      this.activityProvider = InstanceFactory.create(activityParam);
      // One Intent per activity scope, taken lazily on first use.
      this.provideBundleProvider = DoubleCheck.provider(ConfirmedEmail130BindingModule_ProvideBundleFactory.create(confirmedEmail130BindingModuleParam, activityProvider));
      // This presenter needs only the profile model and the Intent, so no network or timer
      // providers are wired in.
      this.provideConfirmedEmailPresenterProvider = DoubleCheck.provider(ConfirmedEmail130BindingModule_ProvideConfirmedEmailPresenterFactory.create(confirmedEmail130BindingModuleParam, appComponentImpl.provideProfileModelV2Provider, provideBundleProvider));
    }

    @Override
    public void inject(ConfirmedEmail130Activity activity) {
      injectConfirmedEmail130Activity(activity);
    }

    private ConfirmedEmail130Activity injectConfirmedEmail130Activity(
        ConfirmedEmail130Activity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ConfirmedEmail130Activity_MembersInjector.injectPresenterProvider(instance, provideConfirmedEmailPresenterProvider);
      return instance;
    }

  }

  /**
   * Same shape as the 130 confirmed-email scope but bound through its own module, so the two flows
   * can supply their Intent and presenter differently.
   */
  private static final class ConfirmedEmail150_200ActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmed150_200EmailActivity.ConfirmedEmail150_200ActivitySubcomponent {
    private Provider<ConfirmedEmail150_200Activity> activityProvider;

    private Provider<Intent> provideBundleProvider;

    private Provider<ConfirmedEmailPresenter> provideConfirmedEmailPresenterProvider;

    private final ConfirmedEmail150_200ActivitySubcomponentImpl confirmedEmail150_200ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ConfirmedEmail150_200ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmedEmail150_200BindingModule confirmedEmail150_200BindingModuleParam,
        ConfirmedEmail150_200Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(confirmedEmail150_200BindingModuleParam, activityParam);

    }

    private void initialize(final ConfirmedEmail150_200BindingModule confirmedEmail150_200BindingModuleParam,
        final ConfirmedEmail150_200Activity activityParam) {

      // Must run before the Intent provider below, which reads from it.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideBundleProvider = DoubleCheck.provider(ConfirmedEmail150_200BindingModule_ProvideBundleFactory.create(confirmedEmail150_200BindingModuleParam, activityProvider));
      // Memoized per activity; a new activity instance gets a fresh presenter because a new
      // subcomponent is built for it.
      this.provideConfirmedEmailPresenterProvider = DoubleCheck.provider(ConfirmedEmail150_200BindingModule_ProvideConfirmedEmailPresenterFactory.create(confirmedEmail150_200BindingModuleParam, appComponentImpl.provideProfileModelV2Provider, provideBundleProvider));
    }

    @Override
    public void inject(ConfirmedEmail150_200Activity activity) {
      injectConfirmedEmail150_200Activity(activity);
    }

    private ConfirmedEmail150_200Activity injectConfirmedEmail150_200Activity(
        ConfirmedEmail150_200Activity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ConfirmedEmail150_200Activity_MembersInjector.injectPresenterProvider(instance, provideConfirmedEmailPresenterProvider);
      return instance;
    }

  }

  /**
   * Scope for the 130 confirm-email screen; it takes the same six inputs as the original
   * confirm-email screen, including the registration API.
   */
  private static final class ConfirmEmail130ActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmEmail130Activity.ConfirmEmail130ActivitySubcomponent {
    private Provider<ConfirmEmail130Activity> activityProvider;

    private Provider<Intent> provideBundleProvider;

    private Provider<ConfirmEmail130Presenter> provideConfirm130EmailPresenterProvider;

    private final ConfirmEmail130ActivitySubcomponentImpl confirmEmail130ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ConfirmEmail130ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmEmail130BindingModule confirmEmail130BindingModuleParam,
        ConfirmEmail130Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(confirmEmail130BindingModuleParam, activityParam);

    }

    private void initialize(final ConfirmEmail130BindingModule confirmEmail130BindingModuleParam,
        final ConfirmEmail130Activity activityParam) {

      // Must run before the Intent provider, which reads from it.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideBundleProvider = DoubleCheck.provider(ConfirmEmail130BindingModule_ProvideBundleFactory.create(confirmEmail130BindingModuleParam, activityProvider));
      // Argument order follows the factory's parameter list; swapping two providers of compatible
      // types would compile yet hand the presenter the wrong service.
      this.provideConfirm130EmailPresenterProvider = DoubleCheck.provider(ConfirmEmail130BindingModule_ProvideConfirm130EmailPresenterFactory.create(confirmEmail130BindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideRegistrationApiProvider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideProfileModelV2Provider, provideBundleProvider));
    }

    @Override
    public void inject(ConfirmEmail130Activity activity) {
      injectConfirmEmail130Activity(activity);
    }

    private ConfirmEmail130Activity injectConfirmEmail130Activity(
        ConfirmEmail130Activity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ConfirmEmail130Activity_MembersInjector.injectPresenterProvider(instance, provideConfirm130EmailPresenterProvider);
      return instance;
    }

  }

  /**
   * This screen's scope sets only the root-activity members; it has no module and no presenter
   * binding, so nothing is built per activity.
   */
  private static final class ConfirmedEmailV2ActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmedEmailV2Activity.ConfirmedEmailV2ActivitySubcomponent {
    private final ConfirmedEmailV2ActivitySubcomponentImpl confirmedEmailV2ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ConfirmedEmailV2ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmedEmailV2Activity activityParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ConfirmedEmailV2Activity activity) {
      injectConfirmedEmailV2Activity(activity);
    }

    private ConfirmedEmailV2Activity injectConfirmedEmailV2Activity(
        ConfirmedEmailV2Activity instance) {
      // Only the shared base-class injector is set here.
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }

  }

  /**
   * Scope for the V2 confirm-email screen; unlike the original and 130 screens, its presenter
   * takes no registration API.
   */
  private static final class ConfirmEmailV2ActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmEmailV2Activity.ConfirmEmailV2ActivitySubcomponent {
    private Provider<ConfirmEmailV2Activity> activityProvider;

    private Provider<Intent> provideBundleProvider;

    private Provider<ConfirmEmailV2Presenter> provideConfirmEmailPresenterProvider;

    private final ConfirmEmailV2ActivitySubcomponentImpl confirmEmailV2ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ConfirmEmailV2ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmEmailV2BindingModule confirmEmailV2BindingModuleParam,
        ConfirmEmailV2Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(confirmEmailV2BindingModuleParam, activityParam);

    }

    private void initialize(final ConfirmEmailV2BindingModule confirmEmailV2BindingModuleParam,
        final ConfirmEmailV2Activity activityParam) {

      // Must run before the Intent provider, which reads from it.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideBundleProvider = DoubleCheck.provider(ConfirmEmailV2BindingModule_ProvideBundleFactory.create(confirmEmailV2BindingModuleParam, activityProvider));
      // Memoized per activity; the five inputs are context, profile API, timer manager, profile
      // model and this activity's Intent, in that order.
      this.provideConfirmEmailPresenterProvider = DoubleCheck.provider(ConfirmEmailV2BindingModule_ProvideConfirmEmailPresenterFactory.create(confirmEmailV2BindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideProfileModelV2Provider, provideBundleProvider));
    }

    @Override
    public void inject(ConfirmEmailV2Activity activity) {
      injectConfirmEmailV2Activity(activity);
    }

    private ConfirmEmailV2Activity injectConfirmEmailV2Activity(ConfirmEmailV2Activity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ConfirmEmailV2Activity_MembersInjector.injectPresenterProvider(instance, provideConfirmEmailPresenterProvider);
      return instance;
    }

  }

  /**
   * Scope for the 150_200 confirm-email screen; its wiring matches the V2 screen, also without the
   * registration API.
   */
  private static final class ConfirmEmail150_200ActivitySubcomponentImpl implements ActivityBindingModule_ProvideConfirmEmail150_200Activity.ConfirmEmail150_200ActivitySubcomponent {
    private Provider<ConfirmEmail150_200Activity> activityProvider;

    private Provider<Intent> provideBundleProvider;

    private Provider<ConfirmEmail150_200Presenter> provideConfirmEmailPresenterProvider;

    private final ConfirmEmail150_200ActivitySubcomponentImpl confirmEmail150_200ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ConfirmEmail150_200ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmEmail150_200BindingModule confirmEmail150_200BindingModuleParam,
        ConfirmEmail150_200Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(confirmEmail150_200BindingModuleParam, activityParam);

    }

    private void initialize(final ConfirmEmail150_200BindingModule confirmEmail150_200BindingModuleParam,
        final ConfirmEmail150_200Activity activityParam) {

      // Must run before the Intent provider, which reads from it.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideBundleProvider = DoubleCheck.provider(ConfirmEmail150_200BindingModule_ProvideBundleFactory.create(confirmEmail150_200BindingModuleParam, activityProvider));
      // Memoized per activity; argument order must match the factory's parameter list exactly.
      this.provideConfirmEmailPresenterProvider = DoubleCheck.provider(ConfirmEmail150_200BindingModule_ProvideConfirmEmailPresenterFactory.create(confirmEmail150_200BindingModuleParam, appComponentImpl.contextProvider, appComponentImpl.provideProfileApiProvider, appComponentImpl.provideTimerManagerProvider, appComponentImpl.provideProfileModelV2Provider, provideBundleProvider));
    }

    @Override
    public void inject(ConfirmEmail150_200Activity activity) {
      injectConfirmEmail150_200Activity(activity);
    }

    private ConfirmEmail150_200Activity injectConfirmEmail150_200Activity(
        ConfirmEmail150_200Activity instance) {
      RootActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ConfirmEmail150_200Activity_MembersInjector.injectPresenterProvider(instance, provideConfirmEmailPresenterProvider);
      return instance;
    }

  }

  /**
   * Scope for the order pickup-point map screen; its presenter depends only on the activity's
   * Intent and on no application-wide providers.
   */
  private static final class OrderPvzMapActivitySubcomponentImpl implements ActivityBindingModule_ProvidePvzShopMapActivity.OrderPvzMapActivitySubcomponent {
    private Provider<OrderPvzMapActivity> activityProvider;

    private Provider<Intent> provideBundleProvider;

    private Provider<OrderPvzMapPresenter> provideOrderPvzMapPresenterProvider;

    private final OrderPvzMapActivitySubcomponentImpl orderPvzMapActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OrderPvzMapActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OrderPvzMapModule orderPvzMapModuleParam,
        OrderPvzMapActivity activityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(orderPvzMapModuleParam, activityParam);

    }

    private void initialize(final OrderPvzMapModule orderPvzMapModuleParam,
        final OrderPvzMapActivity activityParam) {

      // Must run before the Intent provider, which reads from it.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideBundleProvider = DoubleCheck.provider(OrderPvzMapModule_ProvideBundleFactory.create(orderPvzMapModuleParam, activityProvider));
      // Memoized, so one presenter is shared by every get() within this activity's scope.
      this.provideOrderPvzMapPresenterProvider = DoubleCheck.provider(OrderPvzMapModule_ProvideOrderPvzMapPresenterFactory.create(orderPvzMapModuleParam, provideBundleProvider));
    }

  }
}
