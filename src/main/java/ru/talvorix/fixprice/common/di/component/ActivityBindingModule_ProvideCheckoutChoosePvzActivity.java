/*
 * Wires CheckoutChoosePvzActivity into dagger-android: its class key maps to this subcomponent's
 * factory, and each injection builds a subcomponent from CheckoutPvzMapBindingModule under
 * CheckoutPvzScope.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzList.di.CheckoutPvzScope;
import ru.talvorix.fixprice.application.delivery_type.pvz.CheckoutChoosePvzActivity;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.CheckoutPvzMapBindingModule;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCheckoutChoosePvzActivity.CheckoutChoosePvzActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCheckoutChoosePvzActivity {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private ActivityBindingModule_ProvideCheckoutChoosePvzActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CheckoutChoosePvzActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutChoosePvzActivitySubcomponent.Factory builder);

  /**
   * Bindings in CheckoutPvzMapBindingModule marked CheckoutPvzScope are built once per
   * subcomponent, so each activity injection gets its own copies.
   */
  @CheckoutPvzScope
  @Subcomponent(modules = CheckoutPvzMapBindingModule.class)
  public interface CheckoutChoosePvzActivitySubcomponent extends AndroidInjector<CheckoutChoosePvzActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutChoosePvzActivity> {
    }
  }
}
