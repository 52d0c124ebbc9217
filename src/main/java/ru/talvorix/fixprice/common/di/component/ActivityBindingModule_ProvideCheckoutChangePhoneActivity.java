/*
 * Makes CheckoutChangePhoneActivity injectable through dagger-android: the subcomponent factory is
 * bound into the multibound map under the activity's class, so injecting that activity finds this
 * factory, creates a subcomponent from CheckoutChangePhoneBindingModule and fills its fields.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.checkout.change_phone.di.CheckoutChangePhoneBindingModule;
import ru.talvorix.fixprice.application.checkout.change_phone.di.CheckoutChangePhoneScope;
import ru.talvorix.fixprice.application.checkout.change_phone.ui.CheckoutChangePhoneActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCheckoutChangePhoneActivity.CheckoutChangePhoneActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCheckoutChangePhoneActivity {
  /**
   * Private because the class is never instantiated; Dagger only reads its annotations and the
   * abstract binding.
   */
  private ActivityBindingModule_ProvideCheckoutChangePhoneActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CheckoutChangePhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutChangePhoneActivitySubcomponent.Factory builder);

  /**
   * Bindings marked CheckoutChangePhoneScope are built once per subcomponent, that is once per
   * injected activity.
   */
  @CheckoutChangePhoneScope
  @Subcomponent(modules = CheckoutChangePhoneBindingModule.class)
  public interface CheckoutChangePhoneActivitySubcomponent extends AndroidInjector<CheckoutChangePhoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutChangePhoneActivity> {
    }
  }
}
