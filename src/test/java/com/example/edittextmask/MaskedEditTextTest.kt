/*
 * Robolectric tests of MaskedEditText under a phone mask, checking both the shown text and
 * rawText, the typed digits alone.
 */
package com.example.edittextmask

import android.app.Application
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The phone mask of the registration and profile screens: typed digits fill the placeholders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaskedEditTextTest {

    private fun phoneField(): MaskedEditText {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        return MaskedEditText(context).apply { setMask("+7 (###) ###-##-##") }
    }

    @Test
    fun rawDigitsAreShownThroughTheMaskAndCutAtItsLength() {
        val field = phoneField()
        val seen = mutableListOf<String>()
        // The after-change callback is given the raw digits, not the masked text.
        field.setOnAfterTextChanged { seen.add(it.text) }

        // Twelve digits fill ten placeholders, and the last two, 8 and 9, are dropped.
        field.setText("900123456789")

        assertEquals("+7 (900) 123-45-67", field.text.toString())
        assertEquals("9001234567", field.rawText)
        assertEquals("9001234567", seen.last())
    }

    @Test
    fun deletingAFixedCharacterDeletesTheDigitBeforeIt() {
        val field = phoneField()
        field.setText("9001")
        // Fixed characters after the last typed digit are not shown.
        assertEquals("+7 (900) 1", field.text.toString())

        // a backspace over ")" takes the last digit typed before it
        field.text!!.delete(7, 8)
        // Index 7 is ")" in "+7 (900) 1"; the 0 before it goes, leaving 9, 0, 1.
        assertEquals("901", field.rawText)
        assertEquals("+7 (901", field.text.toString())

        // a digit typed in the middle goes between the raw digits
        field.text!!.insert(5, "5")
        // Index 5 sits between 9 and 0, so 5 becomes the second raw digit.
        assertEquals("9501", field.rawText)
        assertEquals("+7 (950) 1", field.text.toString())
    }
}
