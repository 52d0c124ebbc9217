/*
 * Holds one FAQ answer string and makes it Parcelable, writing and reading just that one nullable
 * string in the same order.
 */
package ru.talvorix.fixprice.application.profile.faq.rest

import android.os.Parcel
import android.os.Parcelable

class AnswerItem() : Parcelable {
	var answer: String? = ""

	constructor(an: String?) : this() {
		this.answer = an
	}

	/**
	 * Must read fields in the same order writeToParcel writes them.
	 */
	constructor(parcel: Parcel) : this() {
		answer = parcel.readString()
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(answer)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AnswerItem> {
		override fun createFromParcel(parcel: Parcel): AnswerItem {
			return AnswerItem(parcel)
		}

		override fun newArray(size: Int): Array<AnswerItem?> {
			return arrayOfNulls(size)
		}
	}
}
