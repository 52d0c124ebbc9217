package ru.talvorix.fixprice.application.checkout.pdz_map.mvp

/**
 * Overwrites all four fields in place and returns the same receiver, so the calls can be chained;
 * no copy is made.
 */
fun Pvz.setParams(id:Int,selected: Boolean, address: String,timeJob: String):Pvz{
    this.pvzId=id
    this.selectedPvz=selected
    this.addressString=address
    this.workTimeString=timeJob
    return this
}
