package ru.talvorix.fixprice.application.checkout.main.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.RootActivity
import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutView
import ru.talvorix.fixprice.application.checkout.main.mvp.DesireDate
import ru.talvorix.fixprice.application.checkout.main.ui.adapters.DateTimeAdapter
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnDesireDateClickListener
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.utils.AttentionBottomSheetDialog

class CheckoutActivity : RootActivity(), CheckoutView, SwipeRefreshLayout.OnRefreshListener, OnDesireDateClickListener {

    /**
     * These lateinit behaviours are assigned in their setup methods; touching one before its setup
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var plInfoBottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var plUnauthBottomSheet: BottomSheetBehavior<View>

    private lateinit var paymentInfoBottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var userInfoActivityBlock:UserInfoActivityBlock

    private fun setupPaymentInfoDialog() {
        paymentInfoBottomSheetBehavior = BottomSheetBehavior.from(paymentInfoBottomSheet)
        paymentInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the background on collapse is still needed because onSlide may not report
                // an offset below the threshold when the state is set directly.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    paymentInfoBg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                paymentInfoBg.apply {
                    // The dimming background is shown once the sheet is at least 6% open, and its
                    // alpha follows slideOffset, for example 0.5 open gives alpha 0.5. Below the
                    // threshold it is hidden, so an almost closed sheet does not block taps.
                    visibility = if (slideOffset >= 0.06f) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                paymentInfoBg.alpha = slideOffset
            }
        })
        paymentInfoApplyBtn.setOnClickListener {
            paymentInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        // Tapping the dimmed background behaves like the apply button and closes the sheet.
        paymentInfoBg.setOnClickListener {
            paymentInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    private fun setupPlUnauthBottomSheet() {
        plUnauthBottomSheet = BottomSheetBehavior.from(plUnauthBottomSheetLayout)
        plUnauthBottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    plUnauthInfoBg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    plUnauthInfoBg.visibility = View.GONE
                } else {
                    plUnauthInfoBg.visibility = View.VISIBLE
                }
                plUnauthInfoBg.alpha = slideOffset
            }
        })
        plUnauthInfoBg.setOnClickListener {
            plUnauthBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        acceptBtnPlUnauthBottomSheet.setOnClickListener {
            plUnauthBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    private fun setupPLInfoDialog() {
        plInfoBottomSheetBehavior = BottomSheetBehavior.from(plInfoBottomSheet)
        plInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    plInfoBg.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                plInfoBg.apply {
                    visibility = if (slideOffset >= 0.06f) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                plInfoBg.alpha = slideOffset
            }
        })
        plInfoApplyBtn.setOnClickListener {
            plInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        plInfoBg.setOnClickListener {
            plInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * The date/time sheet, the PVZ sheet and the delivery type notification sheet all share
     * sheetBackground, so whichever sheet last slid or collapsed decides its visibility and alpha.
     */
    fun setupDatetime() {
        datetimeBottomSheetBehavior = BottomSheetBehavior.from(datetimeBottomSheet)
        datetimeBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = View.GONE
                } else {
                    sheetBackground.visibility = View.VISIBLE
                }
                sheetBackground.alpha = slideOffset
            }
        })

        datetimeCancelBtn.setOnClickListener {
            datetimeBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        // The adapter is created only after the sheet callbacks are set, so a date click always
        // has an initialised behaviour to collapse.
        initDatetimeAdapter()
    }

    fun setupPvzBottomSheet() {
        pvzInfoBottomSheetBehavior = BottomSheetBehavior.from(deliveryTypeInfo)
        pvzInfoBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = View.GONE
                } else {
                    sheetBackground.visibility = View.VISIBLE
                }
                sheetBackground.alpha = slideOffset
            }
        })

        // A tap on the shared background collapses only the PVZ sheet; the date/time and delivery
        // type sheets close through their own cancel buttons.
        sheetBackground.setOnClickListener {
            pvzInfoBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    fun setupDeliveryTypeNotificationBottomSheet() {
        deliveryTypeNotificationBottomSheetBehavior = BottomSheetBehavior.from(deliveryTypeNotification)
        deliveryTypeNotificationBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetBackground.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset < 0.06f) {
                    sheetBackground.visibility = View.GONE
                } else {
                    sheetBackground.visibility = View.VISIBLE
                }
                sheetBackground.alpha = slideOffset
            }
        })

        deliveryTypeCancelButton.setOnClickListener {
            deliveryTypeNotificationBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    fun initDatetimeAdapter() {
        datetimeAdapter = DateTimeAdapter(this, this)
        with(datetimeList) {
            // Fixed size is set because the list size does not change when item content changes,
            // so the list is not re-measured for each update.
            setHasFixedSize(true)
            adapter = datetimeAdapter
            // DividerItemDecoration.VERTICAL has the same value as LinearLayoutManager.VERTICAL,
            // so it produces a vertical list.
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@CheckoutActivity, DividerItemDecoration.VERTICAL, false)

            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(this@CheckoutActivity, R.drawable.line_divider)
            // The !! fails at once if R.drawable.line_divider cannot be loaded, instead of a null
            // being passed on to setDrawable.
            dividerItemDecoration.setDrawable(drawable!!)
            addItemDecoration(dividerItemDecoration)

            (itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * The sheet is collapsed before the presenter is told, so the picker closes even if handling
     * the selected date shows another view.
     */
    override fun onDesireDateItemClick(date: DesireDate) {
        datetimeBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        presenter.onDateTimeSelected(date)
    }

    /**
     * The super call is made only for request codes not matched above, so results for the codes
     * listed here never reach RootActivity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            BONUS_SMS_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showSuccessfulAccountConfirm()
                        presenter.handleAccountConfirmation(true)
                    }
                    else -> {
                        presenter.handleAccountConfirmation(false)
                    }
                }
            }

            // Requests 8002 and 1124 are handled exactly like CHECKOUT_CHOOSE_PICKUP_REQUEST: on
            // RESULT_OK this screen finishes and passes the favourite-address flag up; any other
            // result code is ignored.
            CHECKOUT_CHOOSE_PICKUP_REQUEST,
            8002,
            1124 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val intent = Intent()
                        data?.let {
                            // The flag is copied only when the child returned data; with no data
                            // the result intent carries no extra, and a missing extra reads as
                            // false.
                            intent.putExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", it.getBooleanExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", false))
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

            REGISTRATION_REQUEST -> {
                when (resultCode) {
                    Activity.RESULT_OK -> finish()
                }
            }

            CHECKOUT_EDIT_PHONE_REQUEST -> {
                // A null result for the phone edit request is ignored; the screen closes only when
                // the child reports the REGISTRATION_REQUEST event.
                data ?: return

                // -1 is the fallback when "event" is absent, so a result without that extra never
                // finishes this screen.
                if (data.getIntExtra("event", -1) == REGISTRATION_REQUEST) {
                    finish()
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showSuccessfulAccountConfirm() {
        Snackbar.make(scrollView, getString(R.string.successful_account_confirm), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * A phone passed in a new intent updates both the presenter and the user info block so they
     * stay in step; an intent without "phone" changes nothing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if(intent != null) {
            val phone = intent.getStringExtra("phone")

            phone?.let {
                presenter.onDeliveryPhoneChanged(it)
                userInfoActivityBlock.changeUserPhone(it)
            }
        }
    }

    override fun onShopErrorNotification(message: String) {
        // OK deletes the current address, then finishes and starts ChoosePickupActivity; because
        // this activity is finishing, it will not receive the PICKUP_CHOOSER result in
        // onActivityResult.
        AttentionBottomSheetDialog().title(getString(R.string.attention)).content(message).okBtnText(getString(R.string.ok_text)).cancelBtnText(getString(R.string.cancel)).onOkClick {
            presenter.deleteCurrentAddress()
            finish()
            val intent = Intent(this, ChoosePickupActivity::class.java)
            startActivityForResult(intent, PICKUP_CHOOSER)
        }.show(supportFragmentManager, "AttentionBottomSheetDialog")
    }
}
