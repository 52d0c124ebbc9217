/*
 * Registers a PromocodeFragment injector subcomponent built with PromocodeModule under
 * PromocodeScope. The @Binds @IntoMap @ClassKey method puts that subcomponent's factory into the
 * class-keyed map that the Android dispatching injector reads, so injecting a PromocodeFragment
 * goes through this subcomponent.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.promocode.di.PromocodeModule;
import ru.talvorix.fixprice.application.profile.promocode.di.PromocodeScope;
import ru.talvorix.fixprice.application.profile.promocode.ui.PromocodeFragment;

@dagger.Module(subcomponents = ProfileBindingModule_ProvidePromocodeFragment.PromocodeFragmentSubcomponent.class)
public abstract class ProfileBindingModule_ProvidePromocodeFragment {
  /**
   * Private constructor: the class is only read for its annotations and abstract bindings, never
   * instantiated.
   */
  private ProfileBindingModule_ProvidePromocodeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PromocodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PromocodeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PromocodeModule.class)
  @PromocodeScope
  public interface PromocodeFragmentSubcomponent extends AndroidInjector<PromocodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromocodeFragment> {}
  }
}
