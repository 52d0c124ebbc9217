/*
 * Shows a list of City rows and reports a tapped city through OnCitySelectedListener. swapCities
 * replaces the whole list and redraws every row. Each bind sets the text and a click listener that
 * captures that row's city, so recycled rows never report a stale one.
 */
package ru.talvorix.fixprice.application.setup_region.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.databinding.SetupRegionCityAdapterItemBinding
import ru.talvorix.fixprice.rest.entity.City

/**
 * The city list of the city choosers; a tap on a row hands its city to the listener.
 */
class CityAdapter(private val listener: OnCitySelectedListener) :
    RecyclerView.Adapter<CityAdapter.CityViewHolder>() {

    private var cities: List<City> = emptyList()

    fun swapCities(cityList: List<City>) {
        cities = cityList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(SetupRegionCityAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = cities[position]
        // The title carries the region and tells apart cities of the same name.
        holder.binding.cityTitle.text = city.title ?: city.name
        holder.itemView.setOnClickListener { listener.onCitySelected(city) }
    }

    class CityViewHolder(val binding: SetupRegionCityAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
