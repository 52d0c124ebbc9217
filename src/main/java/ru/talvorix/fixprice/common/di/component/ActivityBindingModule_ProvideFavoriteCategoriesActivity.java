/*
 * Makes FavoriteCategoriesActivity injectable via dagger-android. Including this module adds a
 * factory under the activity class key, and each injection creates a subcomponent from
 * FavoriteCategoriesBindingModule around that instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesBindingModule;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteCategoriesScope;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteCategoriesActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideFavoriteCategoriesActivity.FavoriteCategoriesActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideFavoriteCategoriesActivity {
  private ActivityBindingModule_ProvideFavoriteCategoriesActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FavoriteCategoriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteCategoriesActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings here are shared within one activity's subcomponent and not with the other
   * favorite-categories screens.
   */
  @FavoriteCategoriesScope
  @Subcomponent(modules = FavoriteCategoriesBindingModule.class)
  public interface FavoriteCategoriesActivitySubcomponent extends AndroidInjector<FavoriteCategoriesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteCategoriesActivity> {
    }
  }
}
