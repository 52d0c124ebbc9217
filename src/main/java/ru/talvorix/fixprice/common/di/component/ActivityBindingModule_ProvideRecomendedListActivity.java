/*
 * Registers RecomendedListActivity for dagger-android. The parent component gets the subcomponent
 * declared here, and its factory goes into the class-keyed injector map. Injecting the activity
 * builds a fresh subcomponent from RecomendedListBindingModule and injects its fields.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.recomended_product_list.RecomendedListActivity;
import ru.talvorix.fixprice.application.recomended_product_list.di.RecomendedListBindingModule;
import ru.talvorix.fixprice.application.recomended_product_list.di.RecomendedListScope;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideRecomendedListActivity.RecomendedListActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideRecomendedListActivity {
  private ActivityBindingModule_ProvideRecomendedListActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(RecomendedListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecomendedListActivitySubcomponent.Factory builder);

  /**
   * A binding marked with RecomendedListScope is built at most once per subcomponent, so every
   * field of one activity gets the same object.
   */
  @RecomendedListScope
  @Subcomponent(modules = RecomendedListBindingModule.class)
  public interface RecomendedListActivitySubcomponent extends AndroidInjector<RecomendedListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecomendedListActivity> {
    }
  }
}
