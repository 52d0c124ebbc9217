/*
 * Dagger module that reads the enlarged-image screen's arguments from the activity's launch intent
 * and passes them to a new presenter. The intent provider feeds the presenter provider, and both
 * are scoped to ImageEnlargedScope.
 */
package ru.talvorix.fixprice.application.iamge_enlarged.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.iamge_enlarged.ImageEnlargedActivity
import ru.talvorix.fixprice.application.iamge_enlarged.mvp.ImageEnlargedPresenter

@Module
class ImageEnlargedBindingModule {
    @ImageEnlargedScope
    @Provides
    fun provideImageEnlargedPresenter(
        context: Context,
        intent: Intent?
    ): ImageEnlargedPresenter {
        // A missing extra, or one that is not a list, gives an empty list, so the screen then
        // shows zero images.
        val images =
            intent?.getSerializableExtra(ImageEnlargedPresenter.IMAGES_LIST) as? List<String>
                ?: emptyList()
        val isImagesCensored =
            intent?.getBooleanExtra(ImageEnlargedPresenter.IMAGES_CENSORED, false) ?: false

        return ImageEnlargedPresenter(context, images, isImagesCensored)
    }

    @ImageEnlargedScope
    @Provides
    fun provideBundle(activity: ImageEnlargedActivity): Intent {
        return activity.intent
    }
}
