/*
 * Marks a view class or method so Moxy applies SingleStateOneExecutionStrategy, kept at runtime.
 */
package ru.talvorix.fixprice.utils.strategies

import moxy.viewstate.strategy.StateStrategyType

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@StateStrategyType(SingleStateOneExecutionStrategy::class)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleStateOneExecution
