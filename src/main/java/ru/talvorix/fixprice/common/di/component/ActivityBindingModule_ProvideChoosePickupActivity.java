/*
 * Adds ChoosePickupActivity to the class-keyed factory map that dagger-android reads; injecting
 * the activity then builds a subcomponent from ChoosePickupModule and sets the activity's injected
 * fields from it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupModule;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupScope;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideChoosePickupActivity.ChoosePickupActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideChoosePickupActivity {
  private ActivityBindingModule_ProvideChoosePickupActivity() {
  }

  /**
   * The map entry exists only in a component that installs this module; without it, injecting the
   * activity finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ChoosePickupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePickupActivitySubcomponent.Factory builder);

  @ChoosePickupScope
  @Subcomponent(modules = ChoosePickupModule.class)
  public interface ChoosePickupActivitySubcomponent extends AndroidInjector<ChoosePickupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChoosePickupActivity> {
    }
  }
}
