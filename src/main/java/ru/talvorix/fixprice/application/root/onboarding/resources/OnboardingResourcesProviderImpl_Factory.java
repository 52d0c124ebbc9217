/*
 * Builds OnboardingResourcesProviderImpl by passing a Context from the injected provider to its
 * constructor. create() only wraps the provider, and newInstance() constructs directly without
 * going through a provider.
 */
package ru.talvorix.fixprice.application.root.onboarding.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingResourcesProviderImpl_Factory implements Factory<OnboardingResourcesProviderImpl> {
  private final Provider<Context> contextProvider;

  public OnboardingResourcesProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingResourcesProviderImpl get() {
    // Every call resolves the context and constructs a fresh instance, with no caching at this
    // level.
    return newInstance(contextProvider.get());
  }

  public static OnboardingResourcesProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new OnboardingResourcesProviderImpl_Factory(contextProvider);
  }

  public static OnboardingResourcesProviderImpl newInstance(Context context) {
    return new OnboardingResourcesProviderImpl(context);
  }
}
