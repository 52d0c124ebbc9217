/*
 * Registers FAQActivity with dagger-android; its class keys a factory that builds an
 * FAQBindingModule subcomponent around each injected activity.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.faq.di.FAQBindingModule;
import ru.talvorix.fixprice.application.profile.faq.di.FAQScope;
import ru.talvorix.fixprice.application.profile.faq.ui.FAQActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideFAQActivity.FAQActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideFAQActivity {
  private ActivityBindingModule_ProvideFAQActivity() {
  }

  /**
   * A missing entry would make injecting FAQActivity fail at runtime; a duplicate one fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(FAQActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FAQActivitySubcomponent.Factory builder);

  @FAQScope
  @Subcomponent(modules = FAQBindingModule.class)
  public interface FAQActivitySubcomponent extends AndroidInjector<FAQActivity> {
    /**
     * Dagger implements create, which takes the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FAQActivity> {
    }
  }
}
