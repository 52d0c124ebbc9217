/*
 * Registers EditingLocalityChooserActivityV2 for dagger-android injection under its own class key,
 * separate from the non-V2 chooser. Each injection builds an EditingLocalityBindingModuleV2
 * subcomponent for that activity instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.editing_locality_v2.di.EditingLocalityBindingModuleV2;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.di.EditingLocalityScopeV2;
import ru.talvorix.fixprice.application.profile.editing_locality_v2.ui.EditingLocalityChooserActivityV2;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideEditingLocalityChooserActivityV2.EditingLocalityChooserActivityV2Subcomponent.class)
public abstract class ActivityBindingModule_ProvideEditingLocalityChooserActivityV2 {
  private ActivityBindingModule_ProvideEditingLocalityChooserActivityV2() {
  }

  /**
   * The map key is the V2 class, so it does not collide with the entry for
   * EditingLocalityChooserActivity; a repeated key would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EditingLocalityChooserActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditingLocalityChooserActivityV2Subcomponent.Factory builder);

  @EditingLocalityScopeV2
  @Subcomponent(modules = EditingLocalityBindingModuleV2.class)
  public interface EditingLocalityChooserActivityV2Subcomponent extends AndroidInjector<EditingLocalityChooserActivityV2> {
    /**
     * Dagger supplies the implementation of create, which receives the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditingLocalityChooserActivityV2> {
    }
  }
}
