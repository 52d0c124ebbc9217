/*
 * Moxy view state for ElectronicCheckView, which declares no commands to record.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.mvp

import moxy.viewstate.MvpViewState

open class `ElectronicCheckView$$State`: MvpViewState<ElectronicCheckView>(), ElectronicCheckView
