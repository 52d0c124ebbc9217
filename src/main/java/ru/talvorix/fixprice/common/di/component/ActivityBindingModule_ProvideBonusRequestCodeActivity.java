/*
 * Maps BonusRequestCodeActivity.class to a Factory for BonusRequestCodeActivitySubcomponent. This
 * lets the dispatching injector find and build the right injector when the activity injects
 * itself. The subcomponent's bindings come from BonusRequestCodeBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.bonus_request_code.di.BonusRequestCodeScope;
import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity;
import ru.talvorix.fixprice.application.registration.request_code_phone.di.BonusRequestCodeBindingModule;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideBonusRequestCodeActivity.BonusRequestCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideBonusRequestCodeActivity {
  private ActivityBindingModule_ProvideBonusRequestCodeActivity() {}

  /**
   * The map key, the Factory's type argument and the subcomponent's AndroidInjector type all name
   * the same activity, so changing one without the others breaks the pairing.
   */
  @Binds
  @IntoMap
  @ClassKey(BonusRequestCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusRequestCodeActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings live once per activity injection.
   */
  @Subcomponent(modules = BonusRequestCodeBindingModule.class)
  @BonusRequestCodeScope
  public interface BonusRequestCodeActivitySubcomponent extends AndroidInjector<BonusRequestCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusRequestCodeActivity> {}
  }
}
