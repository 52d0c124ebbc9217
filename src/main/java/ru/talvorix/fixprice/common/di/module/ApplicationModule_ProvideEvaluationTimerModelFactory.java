/*
 * Supplies an EvaluationTimerModel built by ApplicationModule.provideEvaluationTimerModel from an
 * Android Context. The same type is one of the inputs that the ApplicationObserver factory
 * requests.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationTimerModel;

public final class ApplicationModule_ProvideEvaluationTimerModelFactory implements Factory<EvaluationTimerModel> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideEvaluationTimerModelFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EvaluationTimerModel get() {
    // The Context is fetched from its provider at each call, not captured at construction. Every
    // get() runs the module method again.
    return provideEvaluationTimerModel(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideEvaluationTimerModelFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideEvaluationTimerModelFactory(module, contextProvider);
  }

  public static EvaluationTimerModel provideEvaluationTimerModel(ApplicationModule instance, Context context) {
    // Throws NullPointerException if the module returns null. This static path is also usable
    // without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideEvaluationTimerModel(context));
  }
}
