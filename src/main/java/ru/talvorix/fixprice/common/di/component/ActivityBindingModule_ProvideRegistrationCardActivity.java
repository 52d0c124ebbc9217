/*
 * Contributes RegistrationCardActivity to dagger-android: the factory of the subcomponent below is
 * bound into the map keyed by activity class. Each injection of the activity creates a new
 * subcomponent that draws on RegistrationCardBindingModule and the parent component.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.registration.card.di.RegistrationCardBindingModule;
import ru.talvorix.fixprice.application.registration.card.di.RegistrationCardScope;
import ru.talvorix.fixprice.application.registration.card.ui.RegistrationCardActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideRegistrationCardActivity.RegistrationCardActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideRegistrationCardActivity {
  private ActivityBindingModule_ProvideRegistrationCardActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationCardActivitySubcomponent.Factory builder);

  @RegistrationCardScope
  @Subcomponent(modules = RegistrationCardBindingModule.class)
  public interface RegistrationCardActivitySubcomponent extends AndroidInjector<RegistrationCardActivity> {
    /**
     * Creating through this factory binds the RegistrationCardActivity instance, so module
     * bindings can take the activity as a dependency.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationCardActivity> {
    }
  }
}
