/*
 * Connects ChoosePickupTypeActivity to its own subcomponent: the activity's class is the key, the
 * factory is the value, and each injection creates a subcomponent whose bindings come from
 * ChoosePickupTypeModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupTypeModule;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.di.ChoosePickupTypeScope;
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideChoosePickupTypeActivity.ChoosePickupTypeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideChoosePickupTypeActivity {
  private ActivityBindingModule_ProvideChoosePickupTypeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChoosePickupTypeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePickupTypeActivitySubcomponent.Factory builder);

  /**
   * Objects scoped with ChoosePickupTypeScope are made once per subcomponent and dropped with it.
   */
  @ChoosePickupTypeScope
  @Subcomponent(modules = ChoosePickupTypeModule.class)
  public interface ChoosePickupTypeActivitySubcomponent extends AndroidInjector<ChoosePickupTypeActivity> {
    /**
     * create receives the activity, so the module can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChoosePickupTypeActivity> {
    }
  }
}
