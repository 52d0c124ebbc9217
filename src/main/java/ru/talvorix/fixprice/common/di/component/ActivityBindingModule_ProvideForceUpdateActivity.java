/*
 * Makes ForceUpdateActivity injectable through dagger-android: a class-keyed map entry holds its
 * subcomponent factory, which builds a ForceUpdateBindingModule subcomponent for each activity
 * instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.force_update.di.ForceUpdateBindingModule;
import ru.talvorix.fixprice.application.force_update.di.ForceUpdateScope;
import ru.talvorix.fixprice.application.force_update.ui.ForceUpdateActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideForceUpdateActivity.ForceUpdateActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideForceUpdateActivity {
  /**
   * Private constructor; Dagger only reads the annotations.
   */
  private ActivityBindingModule_ProvideForceUpdateActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ForceUpdateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForceUpdateActivitySubcomponent.Factory builder);

  /**
   * ForceUpdateScope bindings are created once per subcomponent.
   */
  @ForceUpdateScope
  @Subcomponent(modules = ForceUpdateBindingModule.class)
  public interface ForceUpdateActivitySubcomponent extends AndroidInjector<ForceUpdateActivity> {
    /**
     * create takes the activity being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForceUpdateActivity> {
    }
  }
}
