/*
 * Makes SettingConfirmCodeActivity injectable: its subcomponent factory enters the class-keyed map
 * of activity injectors. When the activity is injected, dagger-android creates a
 * SettingConfirmCodeActivitySubcomponent with the activity bound in. That subcomponent resolves
 * fields from SettingConfirmCodeBindingModule and the parent graph.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.SettingConfirmCodeBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.di.SettingConfirmCodeScope;
import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideSettingConfirmCodeActivity.SettingConfirmCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideSettingConfirmCodeActivity {
  /**
   * The module is never instantiated; Dagger reads only its abstract binding.
   */
  private ActivityBindingModule_ProvideSettingConfirmCodeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SettingConfirmCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingConfirmCodeActivitySubcomponent.Factory builder);

  /**
   * There is one instance of each SettingConfirmCodeScope binding per subcomponent, meaning per
   * injected activity.
   */
  @SettingConfirmCodeScope
  @Subcomponent(modules = SettingConfirmCodeBindingModule.class)
  public interface SettingConfirmCodeActivitySubcomponent extends AndroidInjector<SettingConfirmCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingConfirmCodeActivity> {
    }
  }
}
