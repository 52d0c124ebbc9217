/*
 * Registers BonusConfirmPhoneActivity with the dispatching injector by mapping its class to the
 * subcomponent Factory. Injecting that activity then runs through a
 * BonusConfirmPhoneActivitySubcomponent configured with BonusConfirmPhoneBindingModule, from a
 * different package than the scope annotation.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.bonus_confirm_phone.di.BonusConfirmPhoneScope;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.BonusConfirmPhoneBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.BonusConfirmPhoneActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideBonusConfirmPhoneActivity.BonusConfirmPhoneActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideBonusConfirmPhoneActivity {
  private ActivityBindingModule_ProvideBonusConfirmPhoneActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BonusConfirmPhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusConfirmPhoneActivitySubcomponent.Factory builder);

  @Subcomponent(modules = BonusConfirmPhoneBindingModule.class)
  @BonusConfirmPhoneScope
  public interface BonusConfirmPhoneActivitySubcomponent extends AndroidInjector<BonusConfirmPhoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusConfirmPhoneActivity> {}
  }
}
