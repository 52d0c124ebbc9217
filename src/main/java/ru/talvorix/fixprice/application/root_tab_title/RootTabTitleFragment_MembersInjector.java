/*
 * Fills the injected fields of a RootTabTitleFragment from Dagger Providers. injectMembers first
 * sets the base fragment's androidInjector through RootFragment_MembersInjector. It then hands the
 * four presenter Providers to the fragment as they are, and resolves UserAgeConfirmationModel
 * once. The static inject methods write the fields directly, so those fields must be visible from
 * this package.
 */
package ru.talvorix.fixprice.application.root_tab_title;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.root_tab_title.mvp.BannerPresenter;
import ru.talvorix.fixprice.application.root_tab_title.mvp.CardPresenter;
import ru.talvorix.fixprice.application.root_tab_title.mvp.StoriesPresenter;
import ru.talvorix.fixprice.application.root_tab_title.mvp.TitleSliderPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class RootTabTitleFragment_MembersInjector implements MembersInjector<RootTabTitleFragment> {
  /**
   * The Providers are stored, not resolved; nothing is obtained from them until injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BannerPresenter> bannerProvider;

  private final Provider<TitleSliderPresenter> sliderPresenterProvider;

  private final Provider<CardPresenter> cardProvider;

  private final Provider<StoriesPresenter> storiesProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public RootTabTitleFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<BannerPresenter> bannerProvider, Provider<TitleSliderPresenter> sliderPresenterProvider, Provider<CardPresenter> cardProvider, Provider<StoriesPresenter> storiesProvider, Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bannerProvider = bannerProvider;
    this.sliderPresenterProvider = sliderPresenterProvider;
    this.cardProvider = cardProvider;
    this.storiesProvider = storiesProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, and each call builds a new
   * injector.
   */
  public static MembersInjector<RootTabTitleFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<BannerPresenter> bannerProvider, Provider<TitleSliderPresenter> sliderPresenterProvider, Provider<CardPresenter> cardProvider, Provider<StoriesPresenter> storiesProvider, Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new RootTabTitleFragment_MembersInjector(androidInjectorProvider, bannerProvider, sliderPresenterProvider, cardProvider, storiesProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(RootTabTitleFragment instance) {
    // The base class field is set first, through the shared static method of
    // RootFragment_MembersInjector.
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter fields receive the Providers themselves, so the fragment calls get() when it
    // needs a presenter. Whether each get() returns a new or shared instance is up to the Dagger
    // binding.
    injectBannerProvider(instance, bannerProvider);
    injectSliderPresenterProvider(instance, sliderPresenterProvider);
    injectCardProvider(instance, cardProvider);
    injectStoriesProvider(instance, storiesProvider);
    // Unlike the presenters, the model is resolved here, once per injectMembers call.
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  /**
   * Static and public, so any injector can set this field on an instance; it assigns the Provider
   * without calling it.
   */
  public static void injectBannerProvider(RootTabTitleFragment instance, Provider<BannerPresenter> bannerProvider) {
    instance.bannerProvider = bannerProvider;
  }

  public static void injectSliderPresenterProvider(RootTabTitleFragment instance, Provider<TitleSliderPresenter> sliderPresenterProvider) {
    instance.sliderPresenterProvider = sliderPresenterProvider;
  }

  public static void injectCardProvider(RootTabTitleFragment instance, Provider<CardPresenter> cardProvider) {
    instance.cardProvider = cardProvider;
  }

  public static void injectStoriesProvider(RootTabTitleFragment instance, Provider<StoriesPresenter> storiesProvider) {
    instance.storiesProvider = storiesProvider;
  }

  /**
   * Takes the resolved model, not its Provider.
   */
  public static void injectUserAgeConfirmationModel(RootTabTitleFragment instance, UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
