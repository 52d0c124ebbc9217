/*
 * A mutable integer x and y pair for a circle's center.
 */
package ru.talvorix.showcaseview.internal

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class CircleCenter(var x: Int, var y: Int)
