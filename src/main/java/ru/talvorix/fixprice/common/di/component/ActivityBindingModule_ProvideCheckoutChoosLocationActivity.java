/*
 * Registers CheckoutChooseLocationActivity in the dagger-android injector map; when that activity
 * asks to be injected, the factory bound here builds a fresh subcomponent that draws on
 * CheckoutChooseLocationBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.checkout.checkout_address.di.CheckoutChooseLocationBindingModule;
import ru.talvorix.fixprice.application.checkout.checkout_address.di.CheckoutChooseLocationScope;
import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCheckoutChoosLocationActivity.CheckoutChooseLocationActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCheckoutChoosLocationActivity {
  private ActivityBindingModule_ProvideCheckoutChoosLocationActivity() {
  }

  /**
   * Binds rather than provides: Dagger writes the factory implementation itself, and this class
   * key may appear only once in the map or the build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckoutChooseLocationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutChooseLocationActivitySubcomponent.Factory builder);

  @CheckoutChooseLocationScope
  @Subcomponent(modules = CheckoutChooseLocationBindingModule.class)
  public interface CheckoutChooseLocationActivitySubcomponent extends AndroidInjector<CheckoutChooseLocationActivity> {
    /**
     * The inherited create takes the activity instance and makes it injectable inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutChooseLocationActivity> {
    }
  }
}
