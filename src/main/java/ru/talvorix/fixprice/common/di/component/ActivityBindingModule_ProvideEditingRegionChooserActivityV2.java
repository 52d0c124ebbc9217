/*
 * Adds EditingRegionChooserActivityV2 to the dagger-android injector map under its own class key,
 * so injecting that activity builds a subcomponent from EditingRegionBindingModuleV2 around it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.editing_region_v2.di.EditingRegionBindingModuleV2;
import ru.talvorix.fixprice.application.profile.editing_region_v2.di.EditingRegionScopeV2;
import ru.talvorix.fixprice.application.profile.editing_region_v2.ui.EditingRegionChooserActivityV2;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideEditingRegionChooserActivityV2.EditingRegionChooserActivityV2Subcomponent.class)
public abstract class ActivityBindingModule_ProvideEditingRegionChooserActivityV2 {
  private ActivityBindingModule_ProvideEditingRegionChooserActivityV2() {
  }

  /**
   * Kept distinct from the EditingRegionChooserActivity key; two bindings for one key would be a
   * duplicate map key error at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(EditingRegionChooserActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditingRegionChooserActivityV2Subcomponent.Factory builder);

  /**
   * The scope limits scoped bindings to one instance per injected activity.
   */
  @EditingRegionScopeV2
  @Subcomponent(modules = EditingRegionBindingModuleV2.class)
  public interface EditingRegionChooserActivityV2Subcomponent extends AndroidInjector<EditingRegionChooserActivityV2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditingRegionChooserActivityV2> {
    }
  }
}
