/*
 * Lets ChooseFlatActivity be injected by class lookup: the factory bound below is stored under
 * ChooseFlatActivity in the dagger-android map, and every injection of that activity creates a new
 * subcomponent built on ChooseFlatBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.delivery_type.flat.di.ChooseFlatBindingModule;
import ru.talvorix.fixprice.application.delivery_type.flat.di.ChooseFlatScope;
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideChooseFlatActivity.ChooseFlatActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideChooseFlatActivity {
  private ActivityBindingModule_ProvideChooseFlatActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChooseFlatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseFlatActivitySubcomponent.Factory builder);

  /**
   * ChooseFlatScope ties scoped bindings to one subcomponent, so two instances of the activity
   * never share them.
   */
  @ChooseFlatScope
  @Subcomponent(modules = ChooseFlatBindingModule.class)
  public interface ChooseFlatActivitySubcomponent extends AndroidInjector<ChooseFlatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseFlatActivity> {
    }
  }
}
