/*
 * Builds the RootActivityPresenter from ten dependencies: a Context, two REST APIs, the cart
 * model, an application updater, the onboarding interactor, a Bundle, the profile model, the
 * evaluation model and the config model. Each get() resolves all ten providers in declaration
 * order and passes them to the module's provideRootActivityPresenter, so the presenter is only as
 * shared as the module or an enclosing scope makes it. The static method rejects a null presenter
 * through checkNotNullFromProvides. The Bundle dependency ties this presenter to the MainActivity
 * the Bundle binding is built from.
 */
package ru.talvorix.fixprice.application.root.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel;
import ru.talvorix.fixprice.application.root.mvp.RootActivityPresenter;
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.common.mvp.AutomaticApplicationUpdates;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.rest.CommonApi;
import ru.talvorix.fixprice.rest.RegistrationApi;

public final class RootActivityBindingModule_ProvideRootActivityPresenterFactory implements Factory<RootActivityPresenter> {
  private final RootActivityBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<AutomaticApplicationUpdates> updaterProvider;

  /**
   * Typed as the OnboardingInteractor interface, so it resolves through the binding that maps the
   * implementation to the interface.
   */
  private final Provider<OnboardingInteractor> onboardingInteractorProvider;

  /**
   * Any Bundle binding fits here; in this module's wiring it can be the one derived from
   * MainActivity by the Bundle factory.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<EvaluationModel> evaluationModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  /**
   * Parameter order must match the field assignments and the argument order in get(); the ten
   * types are all different, so a swap shows up as a type error.
   */
  public RootActivityBindingModule_ProvideRootActivityPresenterFactory(
      RootActivityBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<RegistrationApi> registrationApiProvider,
      Provider<CartModel> cartModelProvider,
      Provider<AutomaticApplicationUpdates> updaterProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider, Provider<Bundle> bundleProvider,
      Provider<ProfileModelV2> profileModelV2Provider,
      Provider<EvaluationModel> evaluationModelProvider,
      Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.cartModelProvider = cartModelProvider;
    this.updaterProvider = updaterProvider;
    this.onboardingInteractorProvider = onboardingInteractorProvider;
    this.bundleProvider = bundleProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.evaluationModelProvider = evaluationModelProvider;
    this.configModelProvider = configModelProvider;
  }

  /**
   * All ten providers are asked on each call; a failure in an early one, such as the Context
   * provider, stops the rest and no presenter is returned.
   */
  @Override
  public RootActivityPresenter get() {
    return provideRootActivityPresenter(module, contextProvider.get(), commonApiProvider.get(), registrationApiProvider.get(), cartModelProvider.get(), updaterProvider.get(), onboardingInteractorProvider.get(), bundleProvider.get(), profileModelV2Provider.get(), evaluationModelProvider.get(), configModelProvider.get());
  }

  public static RootActivityBindingModule_ProvideRootActivityPresenterFactory create(
      RootActivityBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<RegistrationApi> registrationApiProvider,
      Provider<CartModel> cartModelProvider,
      Provider<AutomaticApplicationUpdates> updaterProvider,
      Provider<OnboardingInteractor> onboardingInteractorProvider, Provider<Bundle> bundleProvider,
      Provider<ProfileModelV2> profileModelV2Provider,
      Provider<EvaluationModel> evaluationModelProvider,
      Provider<ConfigModel> configModelProvider) {
    return new RootActivityBindingModule_ProvideRootActivityPresenterFactory(module, contextProvider, commonApiProvider, registrationApiProvider, cartModelProvider, updaterProvider, onboardingInteractorProvider, bundleProvider, profileModelV2Provider, evaluationModelProvider, configModelProvider);
  }

  /**
   * Forwards the arguments unchanged to the module, in the same order as the constructor, and only
   * adds the null check on the result.
   */
  public static RootActivityPresenter provideRootActivityPresenter(
      RootActivityBindingModule instance, Context context, CommonApi commonApi,
      RegistrationApi registrationApi, CartModel cartModel,
      AutomaticApplicationUpdates updater, OnboardingInteractor onboardingInteractor,
      Bundle bundle, ProfileModelV2 profileModelV2, EvaluationModel evaluationModel,
      ConfigModel configModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootActivityPresenter(context, commonApi, registrationApi, cartModel, updater, onboardingInteractor, bundle, profileModelV2, evaluationModel, configModel));
  }
}
