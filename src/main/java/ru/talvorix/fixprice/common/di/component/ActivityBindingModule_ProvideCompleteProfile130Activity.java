/*
 * Registers CompleteProfile130Activity for dagger-android injection: the class key points at this
 * subcomponent factory, and injecting the activity builds a subcomponent from
 * CompleteProfile130BindingModule that sets the activity's fields.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.complete_profile.type_130.di.CompleteProfile130BindingModule;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.di.CompleteProfile130Scope;
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.ui.CompleteProfile130Activity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCompleteProfile130Activity.CompleteProfile130ActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCompleteProfile130Activity {
  /**
   * The class only carries annotations and is never constructed.
   */
  private ActivityBindingModule_ProvideCompleteProfile130Activity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompleteProfile130Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompleteProfile130ActivitySubcomponent.Factory builder);

  /**
   * CompleteProfile130Scope marks bindings that are created once for each subcomponent, so
   * separate activity instances never share them.
   */
  @CompleteProfile130Scope
  @Subcomponent(modules = CompleteProfile130BindingModule.class)
  public interface CompleteProfile130ActivitySubcomponent extends AndroidInjector<CompleteProfile130Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompleteProfile130Activity> {
    }
  }
}
