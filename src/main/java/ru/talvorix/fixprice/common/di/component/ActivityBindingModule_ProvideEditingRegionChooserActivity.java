/*
 * Registers EditingRegionChooserActivity with dagger-android; the class-keyed map entry leads the
 * injector to a factory that creates one subcomponent, built from EditingRegionBindingModule, for
 * each activity instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di.EditingRegionBindingModule;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di.EditingRegionScope;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui.EditingRegionChooserActivity;

/**
 * Has no effect until a parent component or module includes it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProvideEditingRegionChooserActivity.EditingRegionChooserActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideEditingRegionChooserActivity {
  private ActivityBindingModule_ProvideEditingRegionChooserActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditingRegionChooserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditingRegionChooserActivitySubcomponent.Factory builder);

  /**
   * Objects bound with this scope are reused within one activity's subcomponent, not across
   * activities.
   */
  @EditingRegionScope
  @Subcomponent(modules = EditingRegionBindingModule.class)
  public interface EditingRegionChooserActivitySubcomponent extends AndroidInjector<EditingRegionChooserActivity> {
    /**
     * create takes the activity and binds it into the subcomponent graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditingRegionChooserActivity> {
    }
  }
}
