/*
 * Screen where the user picks which kind of favorite address to set: a shop, a pvz or a flat. Each
 * button click goes to the presenter, which calls back one of the open methods to start a picker
 * screen with its own request code. onActivityResult turns a successful picker result into this
 * screen's RESULT_OK and closes, so the caller learns a choice was made; the up arrow closes with
 * RESULT_CANCELED instead. Moxy builds the presenter from the injected provider, so
 * presenterProvider must be injected before the presenter is first used.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressTypePresenter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressTypeView
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.databinding.FavoriteAddressTypeActivityBinding
import ru.talvorix.fixprice.ext.setDebounceClickListener

class FavoriteAddressTypeActivity : RootActivity(), FavoriteAddressTypeView {

    /**
     * Request codes tell onActivityResult which picker answered; both shop screens share
     * SHOP_REQUEST_ID, so their results are handled the same way.
     */
    private val SHOP_REQUEST_ID = 7001
    private val PVZ_REQUEST_ID = 7005
    private val FLAT_REQUEST_ID = 7009

    @Inject
    lateinit var presenterProvider: Provider<FavoriteAddressTypePresenter>
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FavoriteAddressTypeActivityBinding? = null
    /**
     * Throws if read before onCreate has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = FavoriteAddressTypeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        title = "Избранные адреса"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        initListeners()
    }

    /**
     * Leaving through the up arrow reports RESULT_CANCELED, so the caller does not treat it as a
     * finished selection.
     */
    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    /**
     * The listeners only forward clicks; the presenter decides which open method to call back, and
     * the debounce keeps a double tap from starting two picker screens.
     */
    fun initListeners() {

        binding.shopBtn.setDebounceClickListener {
            presenter.onShopClick()
        }

        binding.pvzBtn.setDebounceClickListener {
            presenter.onPvzClick()
        }

        binding.flatBtn.setDebounceClickListener {
            presenter.onFlatClick()
        }
    }

    override fun openInStockShopMapActivity(productId: String) {
        val intent = Intent(this, InStockShopActivity::class.java)
        if (productId != null)
            intent.putExtra("productId", productId)
        intent.putExtra("wait_for_result", true)
        startActivityForResult(intent, SHOP_REQUEST_ID)

    }

    override fun openFavoriteShopsActivity(productId: String) {
        val intent = Intent(this, FavoriteAddressShopActivity::class.java)
        if (productId != null)
            intent.putExtra("productId", productId)
        intent.putExtra("wait_for_result", true)
        startActivityForResult(intent, SHOP_REQUEST_ID)
    }

    override fun openFavoriteAddressPvzActivity() {
        val intent = Intent(this, FavoriteAddressPvzActivity::class.java)
        startActivityForResult(intent, PVZ_REQUEST_ID)
    }

    override fun openFlatChooseActivity() {
        val intent = Intent(this, FavoriteAddressFlatActivity::class.java)
        startActivityForResult(intent, FLAT_REQUEST_ID)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SHOP_REQUEST_ID) {

            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }

        } else if (requestCode == PVZ_REQUEST_ID) {

            // getIntExtra gives -1 when the extra is missing, so event is null only when the
            // picker returned no data Intent.
            val event = data?.getIntExtra("event", -1)

            // A result other than RESULT_OK keeps this screen open, so the user can try another
            // address type.
            if (resultCode == Activity.RESULT_OK) {

                // Passes the picker's event on to the caller: an event of 2 reaches the caller as
                // the extra "event" = 2, while a result with no data gives plain RESULT_OK.
                event?.let {
                    val intent = Intent()
                    intent.putExtra("event", it)
                    setResult(Activity.RESULT_OK, intent)
                } ?: setResult(Activity.RESULT_OK)

                finish()
            }

        } else if (requestCode == FLAT_REQUEST_ID) {

            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }

        }
        else
            super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Lets the presenter close the screen with success without going through a picker result.
     */
    override fun saveResultAndClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
