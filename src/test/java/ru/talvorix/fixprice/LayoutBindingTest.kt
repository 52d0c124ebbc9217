/*
 * A Robolectric test that inflates the favorite-category layout through its generated view binding
 * and checks the bound views' types, ids, nesting, visibility and texts.
 */
package ru.talvorix.fixprice

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.talvorix.fixprice.databinding.FavoriteCategoryActivityBinding

/** A screen's layout inflates under the app theme and its binding finds every view it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    @Test
    fun favoriteCategoryScreenInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Inflated with no parent, so the layout's root becomes the binding's root.
        val binding = FavoriteCategoryActivityBinding.inflate(LayoutInflater.from(context))

        // the included toolbar is bound through its own binding
        assertTrue(binding.toolbar.root is Toolbar)
        // The included layout's root keeps the id the include gives it.
        assertEquals(R.id.toolbar, binding.toolbar.root.id)
        // the error block starts hidden and holds its text and retry button
        assertEquals(View.GONE, binding.errorBlock.visibility)
        // === checks that the button's direct parent is that very block.
        assertTrue(binding.tryAgainBtn.parent === binding.errorBlock)
        assertEquals("Повторить", binding.tryAgainBtn.text.toString())
        // The list starts visible while the error block is gone.
        assertEquals(View.VISIBLE, binding.favoriteCategoriesList.visibility)
        assertEquals("Сохранить", binding.btnSave.text.toString())
    }
}
