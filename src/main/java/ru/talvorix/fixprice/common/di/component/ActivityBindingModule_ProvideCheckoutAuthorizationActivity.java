/*
 * Registers CheckoutAuthorizationActivity for member injection by putting its subcomponent Factory
 * into the shared map under the activity's class. The dispatching injector uses that Factory to
 * create a CheckoutAuthorizationActivitySubcomponent backed by CheckoutAuthorizationBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.checkout.authorization.di.CheckoutAuthorizationBindingModule;
import ru.talvorix.fixprice.application.checkout.authorization.di.CheckoutAuthorizationScope;
import ru.talvorix.fixprice.application.checkout.authorization.ui.CheckoutAuthorizationActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCheckoutAuthorizationActivity.CheckoutAuthorizationActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCheckoutAuthorizationActivity {
  /**
   * The private constructor blocks instantiation, since the module is only an annotation holder
   * with an abstract binding.
   */
  private ActivityBindingModule_ProvideCheckoutAuthorizationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutAuthorizationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutAuthorizationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CheckoutAuthorizationBindingModule.class)
  @CheckoutAuthorizationScope
  public interface CheckoutAuthorizationActivitySubcomponent extends AndroidInjector<CheckoutAuthorizationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutAuthorizationActivity> {}
  }
}
