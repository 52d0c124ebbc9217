/*
 * Shows the user's saved favourite shops and lets them add, delete or choose one, with a Moxy
 * presenter making every decision. The activity forwards button taps, adapter callbacks, dialog
 * confirmations and the result from the shop picker to the presenter. The presenter answers
 * through the view interface, and list and footer state goes through the adapter. Adding a shop
 * starts InStockShopActivity for a result, and a successful return asks the presenter to save. The
 * caller gets RESULT_OK only from saveResultAndClose, while up navigation reports RESULT_CANCELED.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressShopPresenter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressShopView
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.databinding.FavoriteAddressShopActivityBinding
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog
import ru.talvorix.fixprice.utils.BottomSheetDialogWithContent
import javax.inject.Inject
import javax.inject.Provider

class FavoriteAddressShopActivity: RootActivity(), FavoriteAddressShopView {

    private lateinit var favoriteShopsAdapter: FavoriteShopsAdapter
    
    //region [Binding]
    private var _binding: FavoriteAddressShopActivityBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so no view method may run earlier than
     * that.
     */
    private val binding get() = _binding!!
    //endregion

    @Inject
    lateinit var presenterProvider: Provider<FavoriteAddressShopPresenter>

    /**
     * Moxy builds the presenter through this lambda only when it has no presenter to reuse, so
     * presenterProvider must already be injected by then.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FavoriteAddressShopActivityBinding.inflate(
            layoutInflater
        )
        // Must come before setSupportActionBar, because the toolbar lives inside the inflated
        // layout.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Магазины"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initListeners()
        // Creates the lateinit adapter during onCreate so it exists before the presenter pushes
        // list or footer state.
        initFavoriteShops()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Leaving by the up arrow tells the caller nothing was chosen.
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    private fun initListeners() = with(binding) {
        // The footer's add action in the adapter reaches the same presenter call, so both entry
        // points behave alike.
        addAddressBtn.setOnClickListener {
            presenter.onAddShopClicked()
        }

        tryAgainBtn.setOnClickListener {
            presenter.onTryAgainBtnClicked()
        }
    }

    private fun initFavoriteShops() = with (binding) {
        favoriteShopsAdapter = FavoriteShopsAdapter(
            onShopSelected = {
                presenter.onShopSelected(it)
            },
            onShopChoose = {
                presenter.onChooseBtnClicked()
            },
            onAddShop = {
                presenter.onAddShopClicked()
            },
            onShopDelete = { shopId, address ->
                presenter.onShopDelete(shopId, address)
            }
        )
        shopsList.layoutManager = LinearLayoutManager(this@FavoriteAddressShopActivity)
        shopsList.adapter = favoriteShopsAdapter

    }
    
    override fun updateFavoriteShops(favoriteShops: List<FavoriteShopViewState>) {
        favoriteShopsAdapter.swapShops(favoriteShops)
    }
    
    /**
     * The empty and error blocks are shown one at a time, and either call hides the other block
     * even when passed false.
     */
    override fun showEmptyResult(show: Boolean) {
        binding.emptyBlock.isVisible = show
        binding.errorBlock.isVisible = false
    }

    override fun updateFooter(isLimitExceeded: Boolean, blockChoose: Boolean) {
        // A new footer state is built on each call, so the adapter always receives both flags
        // together.
        val state = FooterViewState().apply {
            this.isLimitExceeded = isLimitExceeded
            this.blockChoose = blockChoose
        }
        favoriteShopsAdapter.updateFooter(state)
    }

    override fun showError(show: Boolean) {
        binding.errorBlock.isVisible = show
        binding.emptyBlock.isVisible = false
    }

    override fun showStartProgress(show: Boolean) {
        binding.loadProgressFrame.isVisible = show
    }
    
    override fun showChooseSPZDialog() {
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content("После смены способа получения заказа ассортимент, цены и акции могут измениться")
            .okBtnText("Применить изменения")
            .cancelBtnText("Отменить")
            .onOkClick {
                // Only confirmation reaches the presenter; cancelling leaves the current delivery
                // choice untouched.
                presenter.onSPZDialogOkClicked()
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    override fun showAddErrorNotification() {
        Snackbar.make(binding.body, getString(R.string.error_add_address_text), Snackbar.LENGTH_SHORT).show()
    }

    override fun showDeleteErrorNotification() {
        Snackbar.make(binding.body, getString(R.string.error_delete_address), Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress(show: Boolean) {
        binding.progressFrame.isVisible = show
    }

    override fun openInStockShopActivity() {
        val intent = Intent(this, InStockShopActivity::class.java).apply {
            // The extras ask InStockShopActivity to return a result and to run in its shop-saving
            // mode.
            putExtra("wait_for_result", true)
            putExtra(STATE, STATE_SAVE_SHOP)
        }
        // The request code is matched in onActivityResult to recognise this screen's return.
        startActivityForResult(intent, SHOP_REQUEST_ID)
    }

    override fun showDeleteShopDialog(shopId: Int, address: String) {
        BottomSheetDialogWithContent()
            .title("Удаление адреса")
            .content("Вы точно хотите удалить адрес?")
            .additionalContent(address)
            .okBtnText("Удалить")
            .cancelBtnText("Отменить")
            .onOkClick {
                // The shopId captured when the dialog was built is the one deleted, whatever the
                // list holds by then.
                presenter.onDeleteShopDialogClicked(shopId)
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A cancelled or failed pick is ignored, and only RESULT_OK triggers saving.
            SHOP_REQUEST_ID -> if (resultCode == Activity.RESULT_OK) {
                presenter.onSaveShop()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun saveResultAndClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
