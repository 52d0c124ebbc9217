/*
 * Registers ChoosePvzActivity with dagger-android so that injecting it builds a fresh subcomponent
 * from PvzMapBindingModule, reached through the factory stored under the activity's class.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.di.PvzScope;
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di.PvzMapBindingModule;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideChoosePvzActivity.ChoosePvzActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideChoosePvzActivity {
  private ActivityBindingModule_ProvideChoosePvzActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChoosePvzActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePvzActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped with PvzScope are kept once per built subcomponent, so each activity instance
   * gets its own.
   */
  @PvzScope
  @Subcomponent(modules = PvzMapBindingModule.class)
  public interface ChoosePvzActivitySubcomponent extends AndroidInjector<ChoosePvzActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChoosePvzActivity> {
    }
  }
}
