/*
 * Registers ConfirmEmailActivity with dagger-android: its class is the key for the factory below,
 * and every injection builds a fresh subcomponent from ConfirmEmailBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmEmailBindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email.di.ConfirmEmailScope;
import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmEmailActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideConfirmEmailActivity.ConfirmEmailActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideConfirmEmailActivity {
  private ActivityBindingModule_ProvideConfirmEmailActivity() {
  }

  /**
   * This entry can exist only once per map; a duplicate ConfirmEmailActivity key stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmEmailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmEmailActivitySubcomponent.Factory builder);

  /**
   * Bindings marked ConfirmEmailScope are created once for each subcomponent and are not shared
   * between activity instances.
   */
  @ConfirmEmailScope
  @Subcomponent(modules = ConfirmEmailBindingModule.class)
  public interface ConfirmEmailActivitySubcomponent extends AndroidInjector<ConfirmEmailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmEmailActivity> {
    }
  }
}
