/*
 * Hooks EditingAddressActivity into dagger-android: its class keys the map entry for the
 * subcomponent factory, and that factory yields one EditingAddressBindingModule subcomponent per
 * injected activity.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.editing_personal_data.address.di.EditingAddressBindingModule;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.di.EditingAddressScope;
import ru.talvorix.fixprice.application.profile.editing_personal_data.address.ui.EditingAddressActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideEditingAddressActivity.EditingAddressActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideEditingAddressActivity {
  private ActivityBindingModule_ProvideEditingAddressActivity() {
  }

  /**
   * Without this entry, the dispatching injector finds no factory for the activity's class and
   * injection fails.
   */
  @Binds
  @IntoMap
  @ClassKey(EditingAddressActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditingAddressActivitySubcomponent.Factory builder);

  @EditingAddressScope
  @Subcomponent(modules = EditingAddressBindingModule.class)
  public interface EditingAddressActivitySubcomponent extends AndroidInjector<EditingAddressActivity> {
    /**
     * The factory's only input is the activity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditingAddressActivity> {
    }
  }
}
