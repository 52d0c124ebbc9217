/*
 * Wires ProfileOrderPaymentActivity into dagger-android injection. The parent component that
 * installs this module gains the subcomponent below, and the subcomponent's factory is added to
 * the class-keyed injector map. Injecting the activity therefore creates one subcomponent per
 * activity instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.order_payment.di.ProfileOrderPaymentBindingModule;
import ru.talvorix.fixprice.application.profile.order_payment.di.ProfileOrderPaymentScope;
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideProfileOrderPaymentActivity.ProfileOrderPaymentActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideProfileOrderPaymentActivity {
  /**
   * Never instantiated: the module holds only abstract bindings, so Dagger needs no instance of
   * it.
   */
  private ActivityBindingModule_ProvideProfileOrderPaymentActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileOrderPaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileOrderPaymentActivitySubcomponent.Factory builder);

  /**
   * Objects scoped with ProfileOrderPaymentScope are created once per subcomponent, that is, once
   * per injected activity.
   */
  @ProfileOrderPaymentScope
  @Subcomponent(modules = ProfileOrderPaymentBindingModule.class)
  public interface ProfileOrderPaymentActivitySubcomponent extends AndroidInjector<ProfileOrderPaymentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileOrderPaymentActivity> {
    }
  }
}
