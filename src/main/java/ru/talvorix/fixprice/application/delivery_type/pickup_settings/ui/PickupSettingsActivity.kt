/*
 * Shows how the current order is received (shop, pickup point or flat delivery address) and lets
 * the user change the address, change the receipt type or delete the address. A Moxy presenter
 * built from an injected provider drives the screen through the view callbacks: it picks the label
 * set, fills in the address, toggles the progress bar and asks for one of the chooser activities.
 * Buttons go either straight to the presenter or first through an attention dialog. The delete
 * path opens a bottom sheet whose confirm button calls the presenter. For the request codes it
 * handles, returned results are checked only for the favorite-address flag.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp.PickupSettingsPresenter
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp.PickupSettingsView
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.databinding.PickupSettingsActivityBinding
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog

class PickupSettingsActivity : RootActivity(), PickupSettingsView {

    /**
     * The provider is read inside the moxyPresenter factory, so it must be injected before Moxy
     * first creates the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<PickupSettingsPresenter>
    /**
     * One request code is shared by every chooser launch, so onActivityResult cannot tell which
     * chooser returned and treats them all alike.
     */
    private val CHOOSE_PICKUP_REQUEST_ID = 7002
    /**
     * Assigned in setupBottomSheet, which onCreate runs before initListeners, so the trash
     * listener finds it set.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    val presenter by moxyPresenter {
        presenterProvider.get()
    }

    lateinit var binding: PickupSettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar and bottom sheet setup, because both read
        // views from it.
        binding = PickupSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Способ получения заказа"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupBottomSheet()
        initListeners()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun initListeners() {
        // The address and type buttons get a 1000 interval, so a fast double tap does not open two
        // windows or dialogs. The trash button uses the extension's default interval.
        binding.changeAddressBtn.setDebounceClickListener(1000) {
            presenter.openChangeWindow()
        }
        binding.changeTypeBtn.setDebounceClickListener(1000) {
            showChangeTypeAttentionInfo()
        }
        binding.trashBtn.setDebounceClickListener {
            // Expanding the sheet makes the dimmed background appear through onSlide below.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.confirmDeleteSheet.rootLayout)

        // Keeps the background overlay in step with the sheet's position.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing hides the overlay even if the last slide offset left it visible.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.bottomSheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Below 0.06 the overlay is GONE, so it cannot catch taps while the sheet is
                // nearly closed. For example, an offset of 0.5 gives a visible overlay at alpha
                // 0.5, and 0.03 hides it.
                if (slideOffset < 0.06f) {
                    binding.bottomSheetBackground.visibility = View.GONE
                } else {
                    binding.bottomSheetBackground.visibility = View.VISIBLE
                }
                binding.bottomSheetBackground.alpha = slideOffset
            }
        })

        // Tapping the dimmed area closes the sheet, the same as the cancel button.
        binding.bottomSheetBackground.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        binding.confirmDeleteSheet.run {
            cancelBtn.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // The sheet is not collapsed here. What follows the delete is left to the presenter's
            // view calls.
            deleteButton.setOnClickListener {
                presenter.deleteCurrentAddress()
            }
        }
    }

    override fun showMainProgress(show: Boolean) {
        binding.mainProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSnackBar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun setAddress(address: String) {
        binding.address.text = address
        // The same address goes into the delete confirmation, so the sheet always names the
        // address currently shown.
        binding.confirmDeleteSheet.message.text = "Вы точно хотите удалить адрес: " + "\n" + address + "?"
    }

    override fun setForShop() {
        binding.addressLabel.text = "Адрес магазина"
        binding.changeAddressBtn.text = "Изменить адрес магазина"
    }

    override fun setForPvz() {
        binding.addressLabel.text = "Адрес пункта выдачи заказов"
        binding.changeAddressBtn.text = "Изменить адрес пункта выдачи"
    }

    override fun setForFlat() {
        binding.addressLabel.text = "Адрес доставки заказа"
        binding.changeAddressBtn.text = "Изменить адрес доставки"
    }

    override fun closeWindow() {
        finish()
    }

    override fun openChoosePvzActivity(receiptAddress: ReceiptAddress?) {
        val intent = Intent(this, ChoosePvzActivity::class.java)
        startActivityForResult(intent, CHOOSE_PICKUP_REQUEST_ID)
    }

    /**
     * This is the only chooser launched with extras. Its result comes back under the shared
     * request code.
     */
    override fun openChooseShopActivity(receiptAddress: ReceiptAddress?) {
        val intent = Intent(this, InStockShopActivity::class.java)
        intent.putExtra("wait_for_result", true)
        intent.putExtra("state", "choose_pickup_state")
        startActivityForResult(intent, CHOOSE_PICKUP_REQUEST_ID)
    }

    override fun openChooseFlatActivity(receiptAddress: ReceiptAddress?) {
        val intent = Intent(this, ChooseFlatActivity::class.java)
        startActivityForResult(intent, CHOOSE_PICKUP_REQUEST_ID)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CHOOSE_PICKUP_REQUEST_ID,
            1124,
            8002 -> {
                // A snackbar appears only when the result is OK, data is present and the flag is
                // true. If the extra is missing, it counts as false. Codes 1124 and 8002 get the
                // same check.
                if (resultCode == Activity.RESULT_OK
                    && null != data
                    && data.getBooleanExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", false)
                ) {
                    //если адрес был добавлен в избранное
                    showSnackBar(getString(R.string.address_saved_in_favorite_addresses))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun openChoosePickupActivity() {
        val intent = Intent(this, ChoosePickupActivity::class.java)
        startActivityForResult(intent, CHOOSE_PICKUP_REQUEST_ID)
    }

    /**
     * A type change always goes through this confirmation. Only the OK button opens the chooser,
     * and cancelling leaves everything unchanged.
     */
    fun showChangeTypeAttentionInfo() {
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content("После смены способа получения заказа ассортимент, цены и акции могут измениться")
            .okBtnText("Подтвердить изменения")
            .cancelBtnText("Отмена")
            .onOkClick {
                openChoosePickupActivity()
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }

    override fun showChangeAddressAttentionInfo() {
        // The presenter calls this view method. OK hands control back to the presenter's
        // openChooseFlatActivity instead of launching the chooser here. Both dialogs use the same
        // fragment tag.
        AttentionBottomSheetDialog()
            .title("Внимание!")
            .content("После смены адреса доставки ассортимент, цены и акции могут измениться")
            .okBtnText("Изменить адрес")
            .cancelBtnText("Отмена")
            .onOkClick {
                presenter.openChooseFlatActivity()
            }
            .show(supportFragmentManager, "AttentionBottomSheetDialog")
    }
}
