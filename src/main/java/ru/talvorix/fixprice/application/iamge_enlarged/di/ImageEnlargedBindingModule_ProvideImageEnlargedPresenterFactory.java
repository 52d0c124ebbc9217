/*
 * Builds an ImageEnlargedPresenter by handing a Context and an Intent to the module's
 * provideImageEnlargedPresenter. Each get() pulls fresh values from both providers and calls the
 * module again. The static helper lets callers that already hold a module, context and intent skip
 * the providers.
 */
package ru.talvorix.fixprice.application.iamge_enlarged.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.iamge_enlarged.mvp.ImageEnlargedPresenter;

public final class ImageEnlargedBindingModule_ProvideImageEnlargedPresenterFactory
    implements Factory<ImageEnlargedPresenter> {
  private final ImageEnlargedBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Intent> intentProvider;

  public ImageEnlargedBindingModule_ProvideImageEnlargedPresenterFactory(
      ImageEnlargedBindingModule module,
      Provider<Context> contextProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ImageEnlargedPresenter get() {
    // Arguments are resolved in module-parameter order, context first and intent second.
    return provideImageEnlargedPresenter(module, contextProvider.get(), intentProvider.get());
  }

  public static ImageEnlargedBindingModule_ProvideImageEnlargedPresenterFactory create(
      ImageEnlargedBindingModule module,
      Provider<Context> contextProvider,
      Provider<Intent> intentProvider) {
    return new ImageEnlargedBindingModule_ProvideImageEnlargedPresenterFactory(
        module, contextProvider, intentProvider);
  }

  /**
   * A null presenter from the module triggers an exception here instead of being returned.
   */
  public static ImageEnlargedPresenter provideImageEnlargedPresenter(
      ImageEnlargedBindingModule instance, Context context, Intent intent) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideImageEnlargedPresenter(context, intent));
  }
}
