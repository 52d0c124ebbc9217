/*
 * Activity that serves as the Moxy view for FavoriteAddressFlatPresenter and shows the user's
 * saved flat delivery addresses. The presenter picks what is on screen. Each of the four state
 * methods leaves exactly one of progress, list, error or empty visible, and single-row changes
 * reach the adapter by position. The adapter also holds the presenter, so row actions go back to
 * it. Adding or editing opens ChooseFlatActivity under CHOOSE_FLAT_REQUEST, and the result either
 * refreshes the list or passes a returned address to the presenter. The screen closes with
 * RESULT_OK only through saveResultAndClose, and with RESULT_CANCELED when the user navigates Up.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressFlatPresenter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressFlatView
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity
import ru.talvorix.fixprice.databinding.FavoriteAddressFlatActivityBinding
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog
import ru.talvorix.fixprice.utils.DeleteBottomSheetDialog

class FavoriteAddressFlatActivity: RootActivity(), FavoriteAddressFlatView {

    companion object {
        /**
         * Add and edit both launch with this code, so onActivityResult handles their results in
         * the same way.
         */
        const val CHOOSE_FLAT_REQUEST = 1124
    }

    private var _binding: FavoriteAddressFlatActivityBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var favoriteAddressFlatAdapter: FavoriteAddressFlatAdapter

    @Inject
    lateinit var presenterProvider: Provider<FavoriteAddressFlatPresenter>

    /**
     * The delegate calls presenterProvider.get() when it needs a presenter instance, so the
     * provider must already be injected by then.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initListeners and setupAddressList, because both go through binding.
        _binding = FavoriteAddressFlatActivityBinding.inflate(layoutInflater)
        this.setContentView(binding.root)

        this.setSupportActionBar(binding.toolbar.toolbar)
        this.title = "Доставка"
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.initListeners()
        this.setupAddressList()
    }

    private fun setupAddressList() {
        // The presenter is handed to the adapter so that row interactions reach it directly.
        this.favoriteAddressFlatAdapter = FavoriteAddressFlatAdapter(presenter)

        // Change animations are turned off, so updateItem's change notifications redraw a row
        // without the change animation. The cast expects the default animator to be a
        // SimpleItemAnimator.
        binding.addressList.apply {
            this.setHasFixedSize(false)
            this.adapter = this@FavoriteAddressFlatActivity.favoriteAddressFlatAdapter
            this.layoutManager = LinearLayoutManager(this@FavoriteAddressFlatActivity)
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning RESULT_CANCELED tells the caller that nothing was confirmed.
        this.setResult(RESULT_CANCELED)
        this.finish()
        return true
    }

    fun initListeners() {
        binding.tryAgainBtn.setOnClickListener {
            presenter.refresh()
        }

        binding.addAddressBtn.setOnClickListener {
            presenter.onAddButtonClick()
        }
    }

    override fun showEmptyBlock() {
        binding.progressFrame.visibility = View.GONE
        binding.addressList.visibility = View.GONE
        binding.errorBlock.visibility = View.GONE
        binding.emptyBlock.visibility = View.VISIBLE
    }

    /**
     * Replaces the whole adapter list, for full reloads. The insert, update and delete methods
     * below cover single-row changes.
     */
    override fun swapItems(items: List<FavoriteAddressFlatAdapter.FavoriteAddressItem>) {
        binding.progressFrame.visibility = View.GONE
        binding.addressList.visibility = View.VISIBLE
        binding.errorBlock.visibility = View.GONE
        binding.emptyBlock.visibility = View.GONE

        favoriteAddressFlatAdapter.swapItems(items)
    }

    override fun showErrorBlock() {
        binding.progressFrame.visibility = View.GONE
        binding.addressList.visibility = View.GONE
        binding.errorBlock.visibility = View.VISIBLE
        binding.emptyBlock.visibility = View.GONE
    }

    override fun showProgress() {
        binding.progressFrame.visibility = View.VISIBLE
        binding.addressList.visibility = View.GONE
        binding.errorBlock.visibility = View.GONE
        binding.emptyBlock.visibility = View.GONE
    }

    /**
     * Only the confirm button calls presenter.onDone(). Dismissing or cancelling leaves the
     * presenter untouched.
     */
    override fun showChangeDeliveryTypeAlert() {
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content("После смены способа получения заказа ассортимент, цены и акции могут измениться")
            .okBtnText("Подтвердить изменения")
            .cancelBtnText("Отменить")
            .onOkClick { presenter.onDone() }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    /**
     * deleteAddress() takes no argument, so the presenter must already hold the address that is
     * pending deletion when it calls this.
     */
    override fun showDeleteAlert(content: String) {
        DeleteBottomSheetDialog()
            .title("Удаление адреса")
            .content(content)
            .okBtnText("Удалить")
            .cancelBtnText("Отменить")
            .onOkClick { presenter.deleteAddress() }
            .show(supportFragmentManager, "DeleteBottomSheetDialog")
    }

    /**
     * Positions come from the presenter and must index the adapter's current list.
     */
    override fun updateItem(position: Int) {
        favoriteAddressFlatAdapter.updateItem(position)
    }

    override fun deleteItem(position: Int) {
        favoriteAddressFlatAdapter.deleteItem(position)
    }

    override fun insertItem(position: Int) {
        favoriteAddressFlatAdapter.insertItem(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and other result codes fall through with no effect.
        when (requestCode) {
            CHOOSE_FLAT_REQUEST -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        this.presenter.refresh()
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancelled edit may still return the modified address to keep
                        val flatAddress: FlatAddress? = data?.getParcelableExtra("favoriteAddress")
                        // If data is null or the extra is missing, nothing is saved.
                        flatAddress?.let {
                            this.presenter.saveTempEdition(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * favoriteAddressList may be null, in which case a null list extra is sent.
     */
    override fun openAddFavoriteAddressWindow(favoriteAddressList: ArrayList<FlatAddress>?) {
        val intent = Intent(this, ChooseFlatActivity::class.java)
        intent.putExtra("from_favorite_address", true)
        intent.putParcelableArrayListExtra("favorite_address_list", favoriteAddressList)
        this.startActivityForResult(intent, CHOOSE_FLAT_REQUEST)
    }

    override fun openEditFavoriteAddressWindow(address: FlatAddress, favoriteAddressList: ArrayList<FlatAddress>?) {
        val intent = Intent(this, ChooseFlatActivity::class.java)
        intent.putExtra("from_favorite_address", true)
        // Differs from the add launch only by this initialData extra, which carries the address
        // being edited.
        intent.putExtra("initialData", address)
        intent.putParcelableArrayListExtra("favorite_address_list", favoriteAddressList)
        this.startActivityForResult(intent, CHOOSE_FLAT_REQUEST)
    }

    override fun saveResultAndClose() {
        // RESULT_OK tells the caller that the changes were confirmed.
        this.setResult(RESULT_OK)
        this.finish()
    }

    override fun showSnackBar(message: String) {
        Snackbar.make(
            binding.root,
            message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun showLocalProgress(show: Boolean) {
        // Toggles only the progress overlay and leaves the list, error and empty blocks as they
        // are, so it can cover the visible content during in-place operations.
        binding.progressFrame.visibility = if (show) View.VISIBLE else View.GONE
    }

}
