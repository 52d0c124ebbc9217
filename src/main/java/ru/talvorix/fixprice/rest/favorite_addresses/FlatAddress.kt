/*
 * Holds one saved delivery address as read from and written to JSON through Gson's exposed field
 * names, and lets it travel between Android components as a Parcelable. Equality and hashing cover
 * the id and the text fields only, so list and set lookups ignore the components list and the
 * default flag. The fullAddress property joins the street text, house and flat into one display
 * line. The data is written to a Parcel field by field by writeToParcel, and Creator reads it back
 * in exactly the same order, so the two must be changed together.
 */
package ru.talvorix.fixprice.rest.favorite_addresses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlatAddress(
  @Expose
  @SerializedName("id")
  var id: Int? = null,
  @Expose
  @SerializedName("components")
  var components: List<Components>? = null,
  @Expose
  @SerializedName("fiasId")
  var fiasId: String? = null,
  @Expose
  @SerializedName("full")
  var full: String? = null,
  @Expose
  @SerializedName("house")
  var house: String? = null,
  @Expose
  @SerializedName("porch")
  var porch: String? = null,
  @Expose
  @SerializedName("floor")
  var floor: String? = null,
  @Expose
  @SerializedName("flat")
  var flat: String? = null,
  @Expose
  @SerializedName("comment")
  var comment: String? = null,
  @Expose
  @SerializedName("default")
  var isSelected: Boolean = false
) : Parcelable {

  /**
   * Leaves out components and isSelected, so two copies that differ only in which one is the
   * default still compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as FlatAddress

    if (id != other.id) return false
    if (fiasId != other.fiasId) return false
    if (full != other.full) return false
    if (house != other.house) return false
    if (porch != other.porch) return false
    if (floor != other.floor) return false
    if (flat != other.flat) return false
    if (comment != other.comment) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the same fields as equals, so equal objects hash alike, and a null field adds 0.
    var result = id ?: 0
    result = 31 * result + (fiasId?.hashCode() ?: 0)
    result = 31 * result + (full?.hashCode() ?: 0)
    result = 31 * result + (house?.hashCode() ?: 0)
    result = 31 * result + (porch?.hashCode() ?: 0)
    result = 31 * result + (floor?.hashCode() ?: 0)
    result = 31 * result + (flat?.hashCode() ?: 0)
    result = 31 * result + (comment?.hashCode() ?: 0)
    return result
  }

  val fullAddress: String
    get() {
      // Blank parts are dropped. For example, full "ул. Ленина", house "5" and a null flat give
      // "ул. Ленина, д. 5". A blank full with house "5" gives ", д. 5" with its leading comma.
      val fullString = if (full.isNullOrBlank()) "" else full!!
      val houseString = if (house.isNullOrBlank()) "" else ", д. $house"
      val flatString = if (flat.isNullOrBlank()) "" else ", кв. $flat"
      return "${fullString}${houseString}${flatString}"
    }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // A 0 or 1 marker comes before the id because a Parcel int cannot hold null, and
    // createFromParcel reads the marker first.
    if (id == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(id!!)
    }
    // After the marker come the list size and then each element, so the reader knows how many
    // Components records to consume.
    if (components == null) out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(components!!.size)
      components!!.forEach { it.writeToParcel(out, flags) }
    }
    // writeString accepts null, so the strings need no marker, but their order must match the
    // reads in Creator.
    out.writeString(fiasId)
    out.writeString(full)
    out.writeString(house)
    out.writeString(porch)
    out.writeString(floor)
    out.writeString(flat)
    out.writeString(comment)
    // The boolean is stored as an int, and any nonzero value reads back as true.
    out.writeInt(if (isSelected) 1 else 0)

  }

  class Creator : Parcelable.Creator<FlatAddress> {
    override fun createFromParcel(parcel: Parcel): FlatAddress {
      // Named arguments are evaluated in the order they are written, and that order is what keeps
      // each read in step with the write sequence above.
      return FlatAddress(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        components = if (parcel.readInt() == 0) null else {
          val length = parcel.readInt()
          ArrayList<Components>(length).also { components ->
            for (i in 0 until length) components.add(
              Components.CREATOR.createFromParcel(parcel)
            )
          }
        },
        fiasId = parcel.readString(),
        full = parcel.readString(),
        house = parcel.readString(),
        porch = parcel.readString(),
        floor = parcel.readString(),
        flat = parcel.readString(),
        comment = parcel.readString(),
        isSelected = parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<FlatAddress?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FlatAddress> = Creator()
  }
}
