/*
 * Adds EditingLocalityChooserActivity to dagger-android's class-keyed injector map. When the
 * activity is injected, the matching factory builds a subcomponent from
 * EditingLocalityBindingModule around that instance, and the subcomponent then injects its
 * members.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di.EditingLocalityBindingModule;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di.EditingLocalityScope;
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui.EditingLocalityChooserActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideEditingLocalityChooserActivity.EditingLocalityChooserActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideEditingLocalityChooserActivity {
  /**
   * Private so the module is never instantiated; Dagger uses only its annotations.
   */
  private ActivityBindingModule_ProvideEditingLocalityChooserActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditingLocalityChooserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditingLocalityChooserActivitySubcomponent.Factory builder);

  /**
   * The scope ties scoped bindings in the module to this subcomponent's lifetime, which is one per
   * activity.
   */
  @EditingLocalityScope
  @Subcomponent(modules = EditingLocalityBindingModule.class)
  public interface EditingLocalityChooserActivitySubcomponent extends AndroidInjector<EditingLocalityChooserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditingLocalityChooserActivity> {
    }
  }
}
