/*
 * Wires HelpActivity into dagger-android injection: its class keys a factory that creates a
 * subcomponent from HelpBindingModule, scoped with HelpScope, around each injected activity.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.about_loyalty.di.HelpBindingModule;
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.HelpActivity;
import ru.talvorix.fixprice.application.profile.help.di.HelpScope;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideHelpActivity.HelpActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideHelpActivity {
  private ActivityBindingModule_ProvideHelpActivity() {
  }

  /**
   * Without this entry, injecting HelpActivity finds no factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpActivitySubcomponent.Factory builder);

  /**
   * The subcomponent uses this scope and module; scoped bindings live once per activity.
   */
  @HelpScope
  @Subcomponent(modules = HelpBindingModule.class)
  public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpActivity> {
    }
  }
}
