/*
 * Supplies an EvaluationModel assembled by ApplicationModule.provideEvaluationModel from an
 * EvaluationApi, an Android Context and a ConfigModel. Each get() resolves the three providers and
 * passes the results through the static provideEvaluationModel. The ConfigModel provider may in
 * turn need a ConfigApi, a database and a ProfileModel, so one request here can pull in a wider
 * set of objects.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.rest.EvaluationApi;

public final class ApplicationModule_ProvideEvaluationModelFactory implements Factory<EvaluationModel> {
  private final ApplicationModule module;

  private final Provider<EvaluationApi> evaluationApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigModel> configModelProvider;

  public ApplicationModule_ProvideEvaluationModelFactory(ApplicationModule module, Provider<EvaluationApi> evaluationApiProvider, Provider<Context> contextProvider, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.evaluationApiProvider = evaluationApiProvider;
    this.contextProvider = contextProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public EvaluationModel get() {
    // The providers are asked in argument order, EvaluationApi first. The module method runs anew
    // on each call, with no caching in this class.
    return provideEvaluationModel(module, evaluationApiProvider.get(), contextProvider.get(), configModelProvider.get());
  }

  public static ApplicationModule_ProvideEvaluationModelFactory create(ApplicationModule module, Provider<EvaluationApi> evaluationApiProvider, Provider<Context> contextProvider, Provider<ConfigModel> configModelProvider) {
    return new ApplicationModule_ProvideEvaluationModelFactory(module, evaluationApiProvider, contextProvider, configModelProvider);
  }

  public static EvaluationModel provideEvaluationModel(ApplicationModule instance, EvaluationApi evaluationApi, Context context, ConfigModel configModel) {
    // A null result from the module is rejected with NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEvaluationModel(evaluationApi, context, configModel));
  }
}
