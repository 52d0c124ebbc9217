/*
 * Lets dagger-android inject FavoriteLoadingCategoriesActivity: this module contributes that
 * activity's subcomponent factory under its class key, and injection creates a
 * FavoriteLoadingCategoriesBindingModule subcomponent around the instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteLoadingCategoriesBindingModule;
import ru.talvorix.fixprice.application.profile.favorite_categories.di.FavoriteLoadingCategoriesScope;
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.FavoriteLoadingCategoriesActivity;

/**
 * The subcomponent listed here is for FavoriteLoadingCategoriesActivity, the class also used as
 * the map key below.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProvideFavoriteLoadingCategoriesSelectedActivity.FavoriteLoadingCategoriesActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideFavoriteLoadingCategoriesSelectedActivity {
  private ActivityBindingModule_ProvideFavoriteLoadingCategoriesSelectedActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(FavoriteLoadingCategoriesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteLoadingCategoriesActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings exist once per subcomponent, that is, once per injected activity.
   */
  @FavoriteLoadingCategoriesScope
  @Subcomponent(modules = FavoriteLoadingCategoriesBindingModule.class)
  public interface FavoriteLoadingCategoriesActivitySubcomponent extends AndroidInjector<FavoriteLoadingCategoriesActivity> {
    /**
     * Dagger implements create, which binds the activity into the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteLoadingCategoriesActivity> {
    }
  }
}
