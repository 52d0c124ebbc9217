/*
 * Describes a pickup point that Gson fills from JSON and that can be passed around as a
 * Parcelable, along with screen state that setParams fills. writeToParcel and the private Parcel
 * constructor handle fields in the same order and encode nulls as sentinels, so only the fields
 * they handle survive a parcel round trip. position and keyPosition derive map coordinates from
 * lat and lng. equals and hashCode identify a point by id and coordinates alone.
 */
package ru.talvorix.fixprice.application.checkout.pdz_map.mvp

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.talvorix.fixprice.application.checkout_pdzmap.mvp.WorkTime

class Pvz : Parcelable {

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("cityId")
    var cityId: Long? = null

    @Expose
    @SerializedName("serviceNumber")
    var serviceNumber: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("lat")
    var lat: Double? = null

    @Expose
    @SerializedName("lng")
    var lng: Double? = null

    @Expose
    @SerializedName("isOnlyPrepaid")
    var isOnlyPrepaid: Boolean? = null

    @Expose
    @SerializedName("isAcquiringAvailable")
    var isAcquiringAvailable: Boolean? = null

    @Expose
    @SerializedName("isCashAllowed")
    var isCashAllowed: Boolean? = null

    var addressString: String? = null
    var workTimeString: String? = null
    var distance: Long? = null
    var pvzId: Int? = null
    var isSelectedPvz: Boolean = false
    var listCopyPvz: MutableList<Pvz> = mutableListOf()
    var namePvz: String = ""

    var addToFavoriteAddresses: Boolean = false

    @Transient
    var isSelected = false

    /**
     * Lazy cache for position. It is built once from lat and lng and is not rebuilt if they change
     * later.
     */
    @Transient
    private var positionCache: Location? = null

    @Expose
    @SerializedName("distanceToPickupPoint")
    var distanceToPickupPoint: Any? = null

    @Expose
    @SerializedName("workTime")
    var workTime: List<WorkTime>? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("kladrId")
    var kladrId: String? = null

    @Expose
    @SerializedName("street")
    var street: String? = null

    @Expose
    @SerializedName("house")
    var house: String? = null

    @Expose
    @SerializedName("housing")
    var housing: String? = null

    @Expose
    @SerializedName("postCode")
    var postCode: Int? = null

    @Expose
    @SerializedName("region")
    var region: String? = null

    @Expose
    @SerializedName("comment")
    var comment: String? = null

    @Expose
    @SerializedName("fiasId")
    var fiasId: String? = null

    @Expose
    @SerializedName("deliveryUniqueName")
    var deliveryUniqueName: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("workTimeRaw")
    var workTimeRaw: String? = null

    @Expose
    @SerializedName("phone")
    var phone: String? = null

    @Expose
    @SerializedName("weightMax")
    var weightMax: Float? = null

    @Expose
    @SerializedName("widthMax")
    var widthMax: Float? = null

    @Expose
    @SerializedName("lengthMax")
    var lengthMax: Float? = null

    @Expose
    @SerializedName("heightMax")
    var heightMax: Float? = null

    @Expose
    @SerializedName("deliveryServiceId")
    var deliveryServiceId: Int? = null

    @Expose
    @SerializedName("photos")
    var photos: List<Pvz.Photo>? = null

    constructor() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other or every later value shifts. Null strings come back as "" and null
     * lat/lng come back as 0.0, not as null.
     */
    private constructor(parcel: Parcel) {
        this.id = parcel.readLong()
        this.cityId = parcel.readLong()
        this.serviceNumber = parcel.readString()
        this.name = parcel.readString()
        this.lat = parcel.readDouble()
        this.lng = parcel.readDouble()

        // Tri-state boolean: -1 restores null, 1 gives true and any other value gives false, so a
        // written 0 reads back as false.
        val boolOnlyPrepaid = parcel.readInt()
        this.isOnlyPrepaid = if (boolOnlyPrepaid == -1) null else boolOnlyPrepaid == 1

        val boolAcquiringAvailable = parcel.readInt()
        this.isAcquiringAvailable = if (boolAcquiringAvailable == -1) null else boolAcquiringAvailable == 1

        val boolCashAllowed = parcel.readInt()
        this.isCashAllowed = if (boolCashAllowed == -1) null else boolCashAllowed == 1

        this.city = parcel.readString()
        this.kladrId = parcel.readString()
        this.street = parcel.readString()
        this.house = parcel.readString()
        this.housing = parcel.readString()
        this.postCode = parcel.readInt()
        this.region = parcel.readString()
        this.comment = parcel.readString()
        this.deliveryUniqueName = parcel.readString()
        this.type = parcel.readString()
        this.workTimeRaw = parcel.readString()
        this.phone = parcel.readString()
        this.weightMax = parcel.readFloat()
        this.widthMax = parcel.readFloat()
        this.lengthMax = parcel.readFloat()
        this.heightMax = parcel.readFloat()
        this.deliveryServiceId = parcel.readInt()

        // negative values mark fields that were null when written
        if (this.id!! < 0) this.id = null
        // Same rule as the id check above: a negative value, such as the -1 written for a null
        // cityId, reads back as null, and so does a negative value that came from JSON.
        if (this.cityId!! < 0) this.cityId = null
        if (this.postCode!! < 0) this.postCode = null
        if (this.weightMax!! < 0) this.weightMax = null
        if (this.widthMax!! < 0) this.widthMax = null
        if (this.lengthMax!! < 0) this.lengthMax = null
        if (this.heightMax!! < 0) this.heightMax = null
        if (this.deliveryServiceId!! < 0) this.deliveryServiceId = null
    }

    /**
     * No file descriptors are parceled, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(if (this.id == null) -1 else this.id!!)
        dest.writeLong(if (this.cityId == null) -1 else this.cityId!!)
        dest.writeString(this.serviceNumber ?: "")
        dest.writeString(this.name ?: "")
        dest.writeDouble(if (this.lat == null) 0.0 else this.lat!!)
        dest.writeDouble(if (this.lng == null) 0.0 else this.lng!!)
        dest.writeInt(if (this.isOnlyPrepaid == null) -1 else if (this.isOnlyPrepaid!!) 1 else 0)
        dest.writeInt(if (this.isAcquiringAvailable == null) -1 else if (this.isAcquiringAvailable!!) 1 else 0)
        dest.writeInt(if (this.isCashAllowed == null) -1 else if (this.isCashAllowed!!) 1 else 0)
        dest.writeString(this.city ?: "")
        dest.writeString(this.kladrId ?: "")
        dest.writeString(this.street ?: "")
        dest.writeString(this.house ?: "")
        dest.writeString(this.housing ?: "")
        dest.writeInt(if (this.postCode == null) -1 else this.postCode!!)
        dest.writeString(this.region ?: "")
        dest.writeString(this.comment ?: "")
        dest.writeString(this.deliveryUniqueName ?: "")
        dest.writeString(this.type ?: "")
        dest.writeString(this.workTimeRaw ?: "")
        dest.writeString(this.phone ?: "")
        dest.writeFloat(if (this.weightMax == null) -1F else this.weightMax!!)
        dest.writeFloat(if (this.widthMax == null) -1F else this.widthMax!!)
        dest.writeFloat(if (this.lengthMax == null) -1F else this.lengthMax!!)
        dest.writeFloat(if (this.heightMax == null) -1F else this.heightMax!!)
        dest.writeInt(if (this.deliveryServiceId == null) -1 else this.deliveryServiceId!!)
    }

    /**
     * Joins city, street, house and housing, skipping null or blank parts and putting ", " before
     * each part after the city. For example, city "City", a blank street and house "5" give "City,
     * 5", while a blank city with street "Main" gives ", Main".
     */
    val addressAsString: String get() {
        return "" +
                (if (city.isNullOrBlank()) "" else city!!) +
                (if (street.isNullOrBlank()) "" else ", $street") +
                (if (house.isNullOrBlank()) "" else ", $house") +
                (if (housing.isNullOrBlank()) "" else ", $housing")
    }

    /**
     * Produces the same text as addressAsString.
     */
    val addressText: String get() {
        return "" +
                (if (city.isNullOrBlank()) "" else city!!) +
                (if (street.isNullOrBlank()) "" else ", $street") +
                (if (house.isNullOrBlank()) "" else ", $house") +
                (if (housing.isNullOrBlank()) "" else ", $housing")
    }

    /**
     * Builds the Location on first access and caches it. lat and lng must be non-null at that
     * moment, or the !! throws a NullPointerException.
     */
    val position: Location get() {
        if (this.positionCache == null) {
            this.positionCache = Location("")

            this.positionCache!!.latitude = this.lat!!
            this.positionCache!!.longitude = this.lng!!
        }

        return this.positionCache!!
    }

    /**
     * Requires non-null lat and lng. For example, lat 55.751244 times 10000 is 557512.44,
     * Math.round gives 557512, and dividing by 10000.0 gives 55.7512, so nearby points can share
     * one key.
     */
    val keyPosition: Pair<Double, Double> get() {
        // coordinates rounded to four decimal places
        return Pair<Double, Double>(Math.round(this.lat!! * 10000) / 10000.0, Math.round(this.lng!! * 10000) / 10000.0)
    }

    /**
     * Compares only id, lat and lng, so two points with the same id and coordinates are equal even
     * when their names, addresses or selection state differ. hashCode combines the same three
     * fields with factor 31, treating nulls as 0, to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Pvz

        if (this.id != other.id) return false
        if (this.lat != other.lat) return false
        if (this.lng != other.lng) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.id?.hashCode() ?: 0
        result = 31 * result + (this.lat?.hashCode() ?: 0)
        result = 31 * result + (this.lng?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Pvz> = object : Parcelable.Creator<Pvz> {

            override fun createFromParcel(source: Parcel): Pvz = Pvz(source)

            override fun newArray(size: Int): Array<Pvz?> = arrayOfNulls(size)

        }
    }

    /**
     * Gson holder for one photo entry with the JSON keys original, m and s. It is not written when
     * the parent point is parceled.
     */
    class Photo {
        @Expose
        @SerializedName("original")
        var original: String? = null

        @Expose
        @SerializedName("m")
        var m: String? = null

        @Expose
        @SerializedName("s")
        var s: String? = null
    }
}

/**
 * Sets the display fields in one call and returns the same instance for chaining. The id goes to
 * pvzId, not to the JSON id field, and the parcel carries none of these fields.
 */
fun Pvz.setParams(id:Int,selected: Boolean, address: String,timeJob: String):Pvz{
    this.pvzId=id
    this.isSelectedPvz=selected
    this.addressString=address
    this.workTimeString=timeJob
    return this
}
