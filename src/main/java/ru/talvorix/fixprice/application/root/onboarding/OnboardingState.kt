/*
 * Display phases of the onboarding overlay, as published by the interactor.
 */
package ru.talvorix.fixprice.application.root.onboarding

enum class OnboardingState {
    NOT_SHOWN_YET,
    IS_BEING_SHOWN,
    CLOSED
}
