/*
 * Single-method callback that receives the selected Pvz through onPvzSelected.
 */
package ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzList.ui;

import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz;

public interface CheckoutOnPvzSelectedListener {

    void onPvzSelected(Pvz pvz);

}
