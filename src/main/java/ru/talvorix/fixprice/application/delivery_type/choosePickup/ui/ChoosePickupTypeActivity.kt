/*
 * Screen where the user chooses between shop pickup and pickup-point pickup, passing the outcome
 * back to whoever started it. Button clicks go to the Moxy presenter, which calls back
 * openInStockShopMapActivity, openPvzChooseActivity or saveResultAndClose on this view. Each child
 * screen is started for result. When one returns RESULT_OK, its favorite-address flag is copied
 * into a new result Intent and this screen finishes with RESULT_OK. Up navigation finishes with
 * RESULT_CANCELED.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.ui

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupTypePresenter
import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupTypeView
import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.databinding.ChoosePickupTypeActivityBinding
import ru.talvorix.fixprice.ext.setDebounceClickListener

class ChoosePickupTypeActivity : RootActivity(), ChoosePickupTypeView {

    @Inject
    lateinit var presenterProvider: Provider<ChoosePickupTypePresenter>

    private var _binding: ChoosePickupTypeActivityBinding? = null

    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Request codes let onActivityResult tell which child screen replied.
     */
    private val SHOP_REQUEST_ID = 7001
    private val PVZ_REQUEST_ID = 7005

    /**
     * Moxy's delegate builds the presenter through presenterProvider, so injection must happen
     * before the presenter is first used.
     */
    private val presenter: ChoosePickupTypePresenter by moxyPresenter { presenterProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ChoosePickupTypeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Самовывоз"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initListeners()

    }

    override fun onSupportNavigateUp(): Boolean {
        setResult(RESULT_CANCELED)
        finish()
        return true
    }

    fun initListeners() {
        // Clicks only notify the presenter, which decides which screen to open through the view
        // callbacks.
        binding.shopBtn.setDebounceClickListener {
            presenter.onShopClick()
        }

        binding.pvzBtn.setDebounceClickListener {
            presenter.onPvzClick()
        }
    }

    override fun openInStockShopMapActivity(productId: String?) {
        val intent = Intent(this, InStockShopActivity::class.java)
        // The productId extra is only added when non-null, so the map screen sees it as absent
        // rather than null.
        productId?.let {
            intent.putExtra("productId", it)
        }
        // The map screen gets the pickup-choice state, and its reply arrives under
        // SHOP_REQUEST_ID.
        intent.putExtra("wait_for_result", true)
        intent.putExtra("state", CHOOSE_PICKUP_STATE)
        startActivityForResult(intent, SHOP_REQUEST_ID)
    }

    override fun openPvzChooseActivity() {
        val intent = Intent(this, ChoosePvzActivity::class.java)
        startActivityForResult(intent, PVZ_REQUEST_ID)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SHOP_REQUEST_ID -> {
                // Any result other than RESULT_OK leaves this screen open so the user can choose
                // again.
                if (resultCode == RESULT_OK) {
                    val intent = Intent()
                    // If the child returned no data, the value put here is null; otherwise it is
                    // the child's flag, defaulting to false.
                    intent.putExtra(FAVORITE_ADDRESS_ADDED_SUCCESSFUL, data?.getBooleanExtra(FAVORITE_ADDRESS_ADDED_SUCCESSFUL, false))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            // Results under PVZ_REQUEST_ID, 8002 or 1124 are relayed exactly as the shop result
            // is.
            PVZ_REQUEST_ID,
                    8002,
                    1124 -> {
                        if (resultCode == RESULT_OK) {
                            val intent = Intent()
                            intent.putExtra(FAVORITE_ADDRESS_ADDED_SUCCESSFUL, data?.getBooleanExtra(FAVORITE_ADDRESS_ADDED_SUCCESSFUL, false))
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Finishes with RESULT_OK but no data Intent, so a caller reading
     * FAVORITE_ADDRESS_ADDED_SUCCESSFUL gets its own default.
     */
    override fun saveResultAndClose() {
        setResult(RESULT_OK)
        finish()
    }

}

/**
 * Extra key values shared with other screens; senders and receivers must use the same string.
 */
const val CHOOSE_PICKUP_STATE = "choose_pickup_state"

const val FAVORITE_ADDRESS_ADDED_SUCCESSFUL = "FAVORITE_ADDRESS_ADDED_SUCCESSFUL"
