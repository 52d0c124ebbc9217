/*
 * Registers an injector factory for MainActivity by putting the subcomponent Factory into a map
 * keyed by MainActivity.class. The dispatching injector looks it up there when the activity
 * injects itself. The subcomponent combines RootBindingModule and RootActivityBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.root.MainActivity;
import ru.talvorix.fixprice.application.root.di.RootActivityBindingModule;
import ru.talvorix.fixprice.application.root.di.RootBindingModule;

@dagger.Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {
  private ActivityBindingModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * This subcomponent carries no scope annotation, unlike its sibling activity subcomponents.
   */
  @Subcomponent(modules = {RootBindingModule.class, RootActivityBindingModule.class})
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
