/*
 * Binds the CheckoutActivity subcomponent Factory into the map the dispatching injector reads,
 * keyed by CheckoutActivity.class. Injection of the activity then uses CheckoutBindingModule's
 * bindings.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.catalog_product_list.di.CheckoutScope;
import ru.talvorix.fixprice.application.checkout.main.di.CheckoutBindingModule;
import ru.talvorix.fixprice.application.checkout.main.ui.CheckoutActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCheckoutActivity.CheckoutActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCheckoutActivity {
  private ActivityBindingModule_ProvideCheckoutActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CheckoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutActivitySubcomponent.Factory builder);

  /**
   * The CheckoutScope annotation comes from another feature's package; its scoped bindings still
   * live once per subcomponent.
   */
  @Subcomponent(modules = CheckoutBindingModule.class)
  @CheckoutScope
  public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutActivity> {}
  }
}
