/*
 * Enables field injection for CityChooseActivity: dagger-android finds this factory under the
 * activity's class, creates a subcomponent from CityChooseBindingModule and injects the activity
 * through it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.city_chooser.di.CityChooseBindingModule;
import ru.talvorix.fixprice.application.city_chooser.di.CityChooseScope;
import ru.talvorix.fixprice.application.city_chooser.ui.CityChooseActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCityChooseActivity.CityChooseActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCityChooseActivity {
  private ActivityBindingModule_ProvideCityChooseActivity() {
  }

  /**
   * The key must be unique across the map, since Dagger rejects two entries for one class when it
   * builds.
   */
  @Binds
  @IntoMap
  @ClassKey(CityChooseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CityChooseActivitySubcomponent.Factory builder);

  @CityChooseScope
  @Subcomponent(modules = CityChooseBindingModule.class)
  public interface CityChooseActivitySubcomponent extends AndroidInjector<CityChooseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CityChooseActivity> {
    }
  }
}
