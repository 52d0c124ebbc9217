/*
 * Builds a RegistrationAuthWithPasswordPresenter from six dependencies, each drawn from its own
 * provider: a Context, a RegistrationApi, a ProfileModelV2, an EvaluationModel, a
 * MobilePlatformDetector and a ConfigModel. get() resolves them all and hands them to the static
 * provideRegistrationAuthWithPasswordPresenter. That method calls
 * RegistrationAuthWithPasswordModule and rejects a null result. The factory holds only the module
 * and the providers, so any reuse of a presenter comes from scoping applied around this class.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel;
import ru.talvorix.fixprice.application.registration.auth_with_password.mvp.RegistrationAuthWithPasswordPresenter;
import ru.talvorix.fixprice.common.MobilePlatformDetector;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.RegistrationApi;

public final class RegistrationAuthWithPasswordModule_ProvideRegistrationAuthWithPasswordPresenterFactory implements Factory<RegistrationAuthWithPasswordPresenter> {
  /**
   * The module instance does the actual construction; it is fixed at creation and shared by every
   * get() call.
   */
  private final RegistrationAuthWithPasswordModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegistrationApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<EvaluationModel> evaluationModelProvider;

  private final Provider<MobilePlatformDetector> mobilePlatformDetectorProvider;

  private final Provider<ConfigModel> configModelProvider;

  /**
   * The argument order matches create() and the module method, and because all six dependency
   * types differ, a misordered call does not type-check.
   */
  public RegistrationAuthWithPasswordModule_ProvideRegistrationAuthWithPasswordPresenterFactory(RegistrationAuthWithPasswordModule module, Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider, Provider<ProfileModelV2> profileModelProvider, Provider<EvaluationModel> evaluationModelProvider, Provider<MobilePlatformDetector> mobilePlatformDetectorProvider, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.evaluationModelProvider = evaluationModelProvider;
    this.mobilePlatformDetectorProvider = mobilePlatformDetectorProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public RegistrationAuthWithPasswordPresenter get() {
    // Providers are queried in parameter order, context first and configModel last; if one throws,
    // the ones after it are never asked and no presenter is built.
    return provideRegistrationAuthWithPasswordPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get(), evaluationModelProvider.get(), mobilePlatformDetectorProvider.get(), configModelProvider.get());
  }

  public static RegistrationAuthWithPasswordModule_ProvideRegistrationAuthWithPasswordPresenterFactory create(RegistrationAuthWithPasswordModule module, Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider, Provider<ProfileModelV2> profileModelProvider, Provider<EvaluationModel> evaluationModelProvider, Provider<MobilePlatformDetector> mobilePlatformDetectorProvider, Provider<ConfigModel> configModelProvider) {
    return new RegistrationAuthWithPasswordModule_ProvideRegistrationAuthWithPasswordPresenterFactory(module, contextProvider, apiProvider, profileModelProvider, evaluationModelProvider, mobilePlatformDetectorProvider, configModelProvider);
  }

  public static RegistrationAuthWithPasswordPresenter provideRegistrationAuthWithPasswordPresenter(RegistrationAuthWithPasswordModule instance, Context context, RegistrationApi api, ProfileModelV2 profileModel, EvaluationModel evaluationModel, MobilePlatformDetector mobilePlatformDetector, ConfigModel configModel) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationAuthWithPasswordPresenter(context, api, profileModel, evaluationModel, mobilePlatformDetector, configModel));
  }
}
