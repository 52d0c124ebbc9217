/*
 * Gives CheckoutConfirmCodeActivity its own injector: when the activity is injected,
 * dagger-android looks up its class in the factory map, calls this factory with the activity and
 * lets the new subcomponent supply fields from CheckoutConfirmCodeBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.checkout.confirm_code_phone.di.CheckoutConfirmCodeBindingModule;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.di.CheckoutConfirmCodeScope;
import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCheckoutConfirmCodeActivity.CheckoutConfirmCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCheckoutConfirmCodeActivity {
  private ActivityBindingModule_ProvideCheckoutConfirmCodeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CheckoutConfirmCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutConfirmCodeActivitySubcomponent.Factory builder);

  @CheckoutConfirmCodeScope
  @Subcomponent(modules = CheckoutConfirmCodeBindingModule.class)
  public interface CheckoutConfirmCodeActivitySubcomponent extends AndroidInjector<CheckoutConfirmCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutConfirmCodeActivity> {
    }
  }
}
