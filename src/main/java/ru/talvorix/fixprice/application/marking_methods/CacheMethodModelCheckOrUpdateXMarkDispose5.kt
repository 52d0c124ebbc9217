/*
 * Success callback that clears each method whose hash changed, then saves the hashes and, after
 * them, the x-mark.
 */
package ru.talvorix.fixprice.application.marking_methods

class CacheMethodModelCheckOrUpdateXMarkDispose5(
    private val model: CacheMethodModel,
    private val xmark: String
) : (HashMap<String, String>) -> Unit {
    override fun invoke(methodHashes: HashMap<String, String>) {
        val lastMethodHashes = model.getSavedMarkingMethods()
        methodHashes.forEach {
            val methodName = it.key
            val hash = it.value
            // A method missing from the stored map reads as null, so its cache is cleared as well.
            if (hash != lastMethodHashes[methodName]) {
                model.clearMethodCache(methodName)
            }
        }

        model.saveNewHashes(methodHashes)
        model.saveNewXMark(xmark)
    }
}
