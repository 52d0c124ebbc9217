/*
 * Supplies an ApplicationObserver built from three dependencies by
 * ApplicationModule.provideApplicationObserver. The constructor and create only store the module
 * and the three providers and call none of them. Each get() pulls an AutomaticApplicationUpdates,
 * a Context and an EvaluationTimerModel, then passes them through the static
 * provideApplicationObserver, which refuses a null result.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationTimerModel;
import ru.talvorix.fixprice.common.ApplicationObserver;
import ru.talvorix.fixprice.common.mvp.AutomaticApplicationUpdates;

public final class ApplicationModule_ProvideApplicationObserverFactory implements Factory<ApplicationObserver> {
  private final ApplicationModule module;

  private final Provider<AutomaticApplicationUpdates> automaticApplicationUpdatesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EvaluationTimerModel> evaluationTimerModelProvider;

  public ApplicationModule_ProvideApplicationObserverFactory(ApplicationModule module, Provider<AutomaticApplicationUpdates> automaticApplicationUpdatesProvider, Provider<Context> contextProvider, Provider<EvaluationTimerModel> evaluationTimerModelProvider) {
    this.module = module;
    this.automaticApplicationUpdatesProvider = automaticApplicationUpdatesProvider;
    this.contextProvider = contextProvider;
    this.evaluationTimerModelProvider = evaluationTimerModelProvider;
  }

  @Override
  public ApplicationObserver get() {
    // Nothing is cached. Every call asks all three providers again and runs the module method
    // again. Java evaluates arguments left to right, so the providers are asked in parameter
    // order.
    return provideApplicationObserver(module, automaticApplicationUpdatesProvider.get(), contextProvider.get(), evaluationTimerModelProvider.get());
  }

  public static ApplicationModule_ProvideApplicationObserverFactory create(ApplicationModule module, Provider<AutomaticApplicationUpdates> automaticApplicationUpdatesProvider, Provider<Context> contextProvider, Provider<EvaluationTimerModel> evaluationTimerModelProvider) {
    return new ApplicationModule_ProvideApplicationObserverFactory(module, automaticApplicationUpdatesProvider, contextProvider, evaluationTimerModelProvider);
  }

  /**
   * Static, so a caller that already holds the three objects can run the module method without a
   * factory instance. If the module returns null, checkNotNullFromProvides throws
   * NullPointerException, so get() never hands out null.
   */
  public static ApplicationObserver provideApplicationObserver(ApplicationModule instance, AutomaticApplicationUpdates automaticApplicationUpdates, Context context, EvaluationTimerModel evaluationTimerModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationObserver(automaticApplicationUpdates, context, evaluationTimerModel));
  }
}
