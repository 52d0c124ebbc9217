/*
 * Loads the order filter types from the repository on a background dispatcher and exposes the
 * result as a flow that skips its empty starting value. Loading begins at construction, and each
 * refresh cancels any load still running before launching a new one. A failed load reaches the
 * scope's exception handler, which posts an Error response into the same state.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.FilterRepository

class PurchaseFilterInteractorImpl(
    private val repository: FilterRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): PurchaseFilterInteractor {

    /**
     * Starts as null so collectors of the public flow wait for the first response instead of
     * seeing a placeholder.
     */
    private val _filterStateFlow = MutableStateFlow<PurchaseFilterInteractor.FilterResponse?>(null)
    override val filterStateFlow: Flow<PurchaseFilterInteractor.FilterResponse> =
        _filterStateFlow.asStateFlow().filterNotNull()

    // Failures while loading are published as an error state instead of crashing the scope
    private val coroutineScope = CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
        _filterStateFlow.value = PurchaseFilterInteractor.FilterResponse.Error(exception, "")
    })

    private var job: Job? = null

    init {
        refresh()
    }

    override fun refresh() {
        job?.cancel()
        job = coroutineScope.launch {
            val filter = repository.getOrderFilterTypes()
            _filterStateFlow.emit(filter)
        }
    }
}
