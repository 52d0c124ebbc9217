/*
 * Registers how SettingsFragment is injected. bindAndroidInjectorFactory puts the subcomponent's
 * factory into the map keyed by fragment class, and AndroidInjector lookups read that map. The
 * subcomponent builds its graph from SettingsBindingModule under SettingsScope.
 */
package ru.talvorix.fixprice.application.root.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.settings.di.SettingsBindingModule;
import ru.talvorix.fixprice.application.profile.settings.di.SettingsScope;
import ru.talvorix.fixprice.application.profile.settings.ui.SettingsFragment;

@dagger.Module(subcomponents = RootBindingModule_ProvideSettingsActivity.SettingsFragmentSubcomponent.class)
public abstract class RootBindingModule_ProvideSettingsActivity {
  /**
   * Private constructor: the module is used only through its abstract binding.
   */
  private RootBindingModule_ProvideSettingsActivity() {
  }

  /**
   * Dagger reports an error if another binding puts an entry under the SettingsFragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * Each factory call yields a new subcomponent, so SettingsScope objects last for one injected
   * fragment.
   */
  @SettingsScope
  @Subcomponent(modules = SettingsBindingModule.class)
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}
