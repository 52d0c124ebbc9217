/*
 * Makes CompleteProfile150_200Activity injectable: dagger-android finds this factory under the
 * activity's class, passes it the activity, and the resulting subcomponent uses
 * CompleteProfile150_200BindingModule to fill injected fields.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di.CompleteProfile150_200BindingModule;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di.CompleteProfile150_200Scope;
import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.ui.CompleteProfile150_200Activity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideCompleteProfile150_200Activity.CompleteProfile150_200ActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideCompleteProfile150_200Activity {
  private ActivityBindingModule_ProvideCompleteProfile150_200Activity() {
  }

  /**
   * Dagger implements this abstract binding; a second entry with the same class key in the same
   * map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CompleteProfile150_200Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompleteProfile150_200ActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings live once per subcomponent, so they last only as long as one injected
   * activity.
   */
  @CompleteProfile150_200Scope
  @Subcomponent(modules = CompleteProfile150_200BindingModule.class)
  public interface CompleteProfile150_200ActivitySubcomponent extends AndroidInjector<CompleteProfile150_200Activity> {
    /**
     * No extra methods are needed; create comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompleteProfile150_200Activity> {
    }
  }
}
