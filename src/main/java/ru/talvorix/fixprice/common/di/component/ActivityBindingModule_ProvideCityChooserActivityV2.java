/*
 * Supplies the injector for CityChooserActivityV2: its class keys this factory in the
 * dagger-android map, and every injection creates a subcomponent that uses
 * CityChooseBindingModuleV2.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.city_chooser_v2.di.CityChooseBindingModuleV2;
import ru.talvorix.fixprice.application.city_chooser_v2.di.CityChooseScopeV2;
import ru.talvorix.fixprice.application.city_chooser_v2.ui.CityChooserActivityV2;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCityChooserActivityV2.CityChooserActivityV2Subcomponent.class)
public abstract class ActivityBindingModule_ProvideCityChooserActivityV2 {
  private ActivityBindingModule_ProvideCityChooserActivityV2() {
  }

  @Binds
  @IntoMap
  @ClassKey(CityChooserActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CityChooserActivityV2Subcomponent.Factory builder);

  /**
   * CityChooseScopeV2 bindings live as long as one subcomponent, that is one injected activity.
   */
  @CityChooseScopeV2
  @Subcomponent(modules = CityChooseBindingModuleV2.class)
  public interface CityChooserActivityV2Subcomponent extends AndroidInjector<CityChooserActivityV2> {
    /**
     * Inherits create, which takes the activity and binds it inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CityChooserActivityV2> {
    }
  }
}
