/*
 * Registers FeedbackActivityV2 with dagger-android; the factory stored under that class key builds
 * a FeedBackBindingModule subcomponent for each injected activity.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.feedback.di.FeedBackBindingModule;
import ru.talvorix.fixprice.application.profile.feedback.di.FeedBackScope;
import ru.talvorix.fixprice.application.profile.feedback.ui.FeedbackActivityV2;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideFeedbackActivity.FeedbackActivityV2Subcomponent.class)
public abstract class ActivityBindingModule_ProvideFeedbackActivity {
  private ActivityBindingModule_ProvideFeedbackActivity() {
  }

  /**
   * The key is FeedbackActivityV2, so only that class resolves to this factory at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackActivityV2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackActivityV2Subcomponent.Factory builder);

  @FeedBackScope
  @Subcomponent(modules = FeedBackBindingModule.class)
  public interface FeedbackActivityV2Subcomponent extends AndroidInjector<FeedbackActivityV2> {
    /**
     * create binds the activity into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackActivityV2> {
    }
  }
}
