/*
 * Makes EditingPersonalActivity injectable through dagger-android: including this module adds a
 * class-keyed factory entry, and the factory creates a per-activity subcomponent from
 * EditingPersonalBindingModule that injects the instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.editing_personal_data.common.di.EditingPersonalBindingModule;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.di.EditingPersonalScope;
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ui.EditingPersonalActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideEditingPersonalActivity.EditingPersonalActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideEditingPersonalActivity {
  private ActivityBindingModule_ProvideEditingPersonalActivity() {
  }

  /**
   * The parameter type is what the binding resolves to; the return type widens it to the map's
   * value type.
   */
  @Binds
  @IntoMap
  @ClassKey(EditingPersonalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditingPersonalActivitySubcomponent.Factory builder);

  /**
   * Scoped objects are created once per subcomponent instance.
   */
  @EditingPersonalScope
  @Subcomponent(modules = EditingPersonalBindingModule.class)
  public interface EditingPersonalActivitySubcomponent extends AndroidInjector<EditingPersonalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditingPersonalActivity> {
    }
  }
}
