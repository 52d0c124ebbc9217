/*
 * Shows the user's favorite pickup points in a list and is driven by a Moxy presenter built from
 * an injected Provider. onCreate inflates the binding, sets up the toolbar and list, and wires the
 * buttons. The presenter then calls back through the view methods to swap items, toggle the
 * progress, error and empty blocks, and show dialogs or snackbars. Adding a point opens
 * ChoosePvzActivity for a result, and returning with request code STATE_SAVE reloads the data.
 * Dialog confirmations call back into the presenter's changePvz or deletePvz.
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
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressPvzPresenter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressPvzView
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.databinding.FavoriteAddressPvzActivityBinding
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPoint
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog
import ru.talvorix.fixprice.utils.BottomSheetDialogWithContent

/**
 * Value put into the "state" extra when ChoosePvzActivity is opened.
 */
private const val STATE_SAVE_PVZ = "STATE_SAVE_PVZ"

/**
 * Request code for ChoosePvzActivity; onActivityResult compares against it to decide whether to
 * reload.
 */
private const val STATE_SAVE = 777

class FavoriteAddressPvzActivity : RootActivity(), FavoriteAddressPvzView {
    private var _binding: FavoriteAddressPvzActivityBinding? = null
    /**
     * Throws if read before onCreate assigns _binding; this class never resets it to null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Provider<FavoriteAddressPvzPresenter>

    /**
     * The presenter is created lazily through moxyPresenter, which pulls a fresh instance from
     * presenterProvider when one is needed.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private lateinit var favoriteAddressPvzAdapter: FavoriteAddressPvzAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = FavoriteAddressPvzActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)
        title = "Пункты выдачи заказов"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupPvzList()
        initListeners()
    }

    private fun setupPvzList() {
        // The adapter holds the presenter, so item events go to it directly without passing
        // through the activity.
        favoriteAddressPvzAdapter = FavoriteAddressPvzAdapter(presenter)
        binding.addressList.let {
            it.setHasFixedSize(false)
            it.adapter = favoriteAddressPvzAdapter
            it.layoutManager = LinearLayoutManager(this)
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation reports RESULT_CANCELED, whereas saveResultAndClose reports RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    fun initListeners() {
        with(binding) {
            // переход к выбору ПВЗ
            addAddressBtn.setOnClickListener {
                presenter.onAddButtonClick()
            }

            // повторная попытка загрузки данных при неудачной первичной загрузке
            tryAgainBtn.setOnClickListener {
                // Retry runs the same load the presenter uses for the initial fetch and after
                // returning from the chooser.
                presenter.getAddressPickupPointAndReceiptAddress()
            }
        }
    }

    override fun openChoosePvzActivity(listPvz: Array<FavoriteAddressPickupPoint>){
        val intent = Intent(this@FavoriteAddressPvzActivity, ChoosePvzActivity::class.java)
        intent.putExtra("state", STATE_SAVE_PVZ)
        // The current favorites are passed to the chooser as an array extra.
        intent.putExtra("arrayPvz", listPvz)
        startActivityForResult(intent, STATE_SAVE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The reload runs for any result code, including cancel. Every other request code is left
        // to super.
        if(requestCode == STATE_SAVE)
        {
            presenter.getAddressPickupPointAndReceiptAddress()
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // обновить адреса в списке
    override fun swapItems(items: List<FavoriteAddressPvzAdapter.FavoritePvzItem>) {
        // The list is shown and the progress, error and empty blocks are hidden before the new
        // items are bound.
        with(binding) {
            progressFrame.visibility = View.GONE
            addressList.visibility = View.VISIBLE
            errorBlock.visibility = View.GONE
            emptyBlock.visibility = View.GONE
        }

        favoriteAddressPvzAdapter.swapItems(items)
    }

    // закрыть экран с сохранением результата
    override fun saveResultAndClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showEmptyList(show: Boolean) {
        binding.emptyBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(show: Boolean) {
        binding.errorBlock.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showProgress(show: Boolean) {
        binding.progressFrame.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showChangeDeliveryTypeAlert() {
        // Only the confirm button calls changePvz; cancelling just dismisses the dialog and leaves
        // the delivery type unchanged.
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content("После смены способа получения заказа ассортимент, цены и акции могут измениться")
            .okBtnText("Подтвердить изменения")
            .cancelBtnText("Отменить")
            .onOkClick {
                presenter.changePvz()
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    /**
     * content is shown only as extra text in the dialog. The id captured here is what deletePvz
     * later receives.
     */
    override fun showDeleteAlert(content: String, id: Long) {
        BottomSheetDialogWithContent()
            .title("Удаление адреса")
            .content("Вы точно хотите удалить адрес?")
            .additionalContent(content)
            .okBtnText("Удалить")
            .cancelBtnText("Отменить")
            .onOkClick {
                // The deletion runs only after the user confirms, using the id captured when the
                // dialog was built.
                presenter.deletePvz(id)
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    override fun showErrorSnackDelete() {
        Snackbar.make(binding.root, getString(R.string.error_delete_address), Snackbar.LENGTH_LONG).show()
    }

    override fun showErrorSnackAdd() {
        Snackbar.make(binding.root, getString(R.string.error_add_address_text), Snackbar.LENGTH_LONG).show()
    }

    /**
     * The message comes from the caller and is displayed as is, unlike the two fixed-resource
     * snackbars above.
     */
    override fun showDeliveryError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }
}
