/*
 * A suggestion only has to supply the query text the list shows.
 */
package ru.talvorix.srtsearchview.model;

public interface SearchSuggestion {
    String getQuery();
}
