/*
 * A listener type with no methods, so it cannot report anything.
 */
package ru.talvorix.srtsearchview.listener;

public interface OnSuggestSelectedListener {
}
