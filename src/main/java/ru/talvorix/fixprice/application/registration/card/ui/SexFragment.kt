/*
 * Dialog for picking one of two gender strings and passing the pick to genderListener. The caller
 * sets gender beforehand to preselect a button. Views are bound, then the preselection is applied,
 * and only then are the listeners attached, so any choice the user makes reports it and closes the
 * dialog.
 */
package ru.talvorix.fixprice.application.registration.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.talvorix.fixprice.R

const val FEMALE = "Женский"
const val MALE = "Мужской"

class SexFragment : DialogFragment() {

    lateinit var male: RadioButton
    lateinit var female: RadioButton
    lateinit var radioGroup: RadioGroup
    lateinit var cancel: TextView

    var genderListener: OnGenderListener? = null
    /**
     * Read once in setUpRadiogroup; null leaves both buttons unchecked and skips clearCheck.
     */
    var gender: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.registration_sex, container).also {
            bindViews(it)
            // Runs before initListeners, so checking a button here does not fire onGenderSelected
            // or dismiss the dialog.
            setUpRadiogroup()
            initListeners()
        }
    }

    private fun bindViews(rootView: View) {
        male = rootView.findViewById(R.id.male)
        female = rootView.findViewById(R.id.female)
        cancel = rootView.findViewById(R.id.cancel_btn)
        radioGroup = rootView.findViewById(R.id.radio_group)
    }

    private fun setUpRadiogroup()  {
        gender?.let {
            when (it) {
                MALE -> male.isChecked = true
                FEMALE -> female.isChecked = true
                else -> radioGroup.clearCheck()
            }
        }
    }

    fun initListeners() {
        // Any other checked id, such as -1, is ignored and leaves the dialog open.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.male -> {
                    genderListener?.onGenderSelected(MALE)
                    dismiss()
                }
                R.id.female -> {
                    genderListener?.onGenderSelected(FEMALE)
                    dismiss()
                }
            }
        }

        cancel.setOnClickListener { dismiss() }
    }
}
