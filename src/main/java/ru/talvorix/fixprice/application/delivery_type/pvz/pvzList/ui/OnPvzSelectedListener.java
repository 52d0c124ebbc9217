/*
 * Callback that hands a selected Pvz to whoever implements it.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.ui;

import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz;

public interface OnPvzSelectedListener {

    void onPvzSelected(Pvz pvz);
}
