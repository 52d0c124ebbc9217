/*
 * Registers FavoriteCategoriesSelectedActivity with dagger-android: the class-keyed map entry
 * gives the injector a factory that builds a FavoriteCategoriesSelectedBindingModule subcomponent
 * for each activity instance and injects it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesSelectedBindingModule;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesSelectedScope;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesSelectedActivity;

/**
 * Only takes effect when a parent component or module includes it.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProvideFavoriteCategoriesSelectedActivity.FavoriteCategoriesSelectedActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideFavoriteCategoriesSelectedActivity {
  private ActivityBindingModule_ProvideFavoriteCategoriesSelectedActivity() {
  }

  /**
   * Keyed separately from FavoriteCategoriesActivity, so each screen gets its own subcomponent; a
   * repeated key would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteCategoriesSelectedActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteCategoriesSelectedActivitySubcomponent.Factory builder);

  @FavoriteCategoriesSelectedScope
  @Subcomponent(modules = FavoriteCategoriesSelectedBindingModule.class)
  public interface FavoriteCategoriesSelectedActivitySubcomponent extends AndroidInjector<FavoriteCategoriesSelectedActivity> {
    /**
     * create receives the activity instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteCategoriesSelectedActivity> {
    }
  }
}
