/*
 * Implementers receive the chosen City through onCitySelected.
 */
package ru.talvorix.fixprice.application.setup_region.ui;

import ru.talvorix.fixprice.rest.entity.City;

public interface OnCitySelectedListener {
    void onCitySelected(City city);
}
