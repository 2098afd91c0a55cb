package com.mimelin.amimir.model.availability

import android.content.Context

import com.mimelin.amimir.Amimir
import com.mimelin.amimir.model.availability.filter.FilterId
import com.mimelin.amimir.model.availability.filter.FilterItem
import com.mimelin.amimir.model.availability.filter.FilterItemRanged
import com.mimelin.amimir.model.availability.filter.FilterType
import com.mimelin.amimir.model.availability.sort.SortMethod
import com.mimelin.amimir.model.search.SearchSuggestParam

/**
 * Hotel list built from API transactions, plus the selected filters and a cached filtered result.
 */
class HotelAvailability(apiHotelAvailability: APIHotelAvailability) {


    val nearbyHotelsTitle: String? = apiHotelAvailability.nearbyHotelsTitle
    val nearbyHotelsSubtitle: String? = apiHotelAvailability.nearbyHotelsSubtitle
    val nearbyHotelsTitleNoAvail: String? = apiHotelAvailability.nearbyHotelsTitleNoAvail
    val nearbyHotelsSubtitleNoAvail: String? = apiHotelAvailability.nearbyHotelsSubtitleNoAvail
    val extraUrlParams: List<SearchSuggestParam>? = apiHotelAvailability.extraUrlParams

    var highlightedHotel: Hotel? = apiHotelAvailability.highlightedHotel
    var shouldDoNextInitialize: Boolean = apiHotelAvailability.shouldDoNextInitialize()
    var shouldDoObserve: Boolean = apiHotelAvailability.shouldDoObserve()

    private val allHotelList: MutableList<Hotel> = mutableListOf()
    var finishedSearch: Boolean = false
    val filters: MutableList<FilterItem> = mutableListOf()
    private val selectedFilters: MutableMap<FilterId, Float?> = mutableMapOf()
    /**
     * Only resetFilteredHotelList clears this. Changing selected filters or hotels leaves the old
     * result in place.
     */
    private var cachedFilteredHotels: MutableList<Hotel>? = null

    /**
     * Agrupa los filtros seleccionados por categoría.
     */
    private val selectedFiltersByCategory: Map<FilterType, List<Pair<FilterId, Float?>>>
        get() {
            return selectedFilters.entries
                .groupBy({ it.key.type }, { it.key to it.value })
        }

    init {
        // This must stay below the properties above it. The first transaction needs allHotelList
        // and highlightedHotel already set.
        processTransactionResult(apiHotelAvailability)
    }

    fun checkEnabledFilters() {
        val selectedByCategory = selectedFiltersByCategory

        filters.forEach {
            // Para cada filtro, excluir su propia categoría de la comprobación para
            // poder saber si quedaría habilitado si se aplicara. Así los filtros de las
            // demás categorías siguen pudiendo eliminar hoteles.
            val otherSelectedByCategory = selectedByCategory.filterKeys { type -> type != it.id.type }

            val rangedFilter = it as? FilterItemRanged
            // A ranged filter is tested at its maxValue, its widest setting.
            val hotelListByThisFilter = allHotelList.filter { hotel ->
                hotel.appliesFilter(it.id, rangedFilter?.maxValue) &&
                        otherSelectedByCategory.values.all { filtersOfCategory ->
                            filtersOfCategory.isNotEmpty() && filtersOfCategory.any { (id, value) ->
                                hotel.appliesFilter(id, value)
                            }
                        }
            }

            if (hotelListByThisFilter.isNotEmpty()) {
                if (rangedFilter!=null) {
                    // A null distance counts as 0. With distances 2.5, null and 7, the limits
                    // become min 0 and max 7.
                    val max = hotelListByThisFilter.maxOf { hotel -> hotel.getDistance() ?: 0F   }
                    val min =  hotelListByThisFilter.minOf { hotel -> hotel.getDistance() ?: 0F }
                    rangedFilter.setLimits(max, min)
                    val selectedValue = selectedFilters[it.id]
                    // The selected value is clamped into the new limits. With limits 0..7, a
                    // selected 10 becomes 7.
                    if (selectedValue!=null) {
                        rangedFilter.let { ranged ->
                            if (selectedValue > ranged.maxValue) {
                                selectedFilters[it.id] = ranged.maxValue
                            }
                            else if (selectedValue < ranged.minValue) {
                                selectedFilters[it.id] = ranged.minValue
                            }
                        }
                    }
                }
            }
            // A selected filter stays enabled even with no matching hotels, so it can still be
            // deselected.
            it.enabled = hotelListByThisFilter.isNotEmpty() || isFilterSelected(it)
        }
    }

    fun checkPriorities() {
        val allPriorities = allHotelList.mapNotNull { it.pri }
        val nearbyPriorities = allHotelList.filter { it.isNearby() }.mapNotNull { it.pri }

        val maxPriority = allPriorities.maxOrNull()
        val maxPriorityNearby = nearbyPriorities.maxOrNull()

        // Each selection hotel's pri is raised by the maximum of its own group (nearby or not).
        // With max 50 and pri 10 it becomes 60. A null pri stays null but is still marked updated.
        // Every call adds the maximum again.
        allHotelList
            .filter { it.isAmimirSelection == true }
            .forEach { hotel ->
                val referenceMax = if (hotel.isNearby()) maxPriorityNearby else maxPriority
                if (referenceMax != null) {
                    hotel.pri = hotel.pri?.plus(referenceMax)
                    hotel.updated = true
                }
            }
    }

    fun toggleFilterSelected(filterItem: FilterItem) {
        if (isFilterSelected(filterItem)) {
            deselectFilter(filterItem)
        } else {
            selectFilter(filterItem)
        }
    }

    fun isFilterSelected(filterItem: FilterItem): Boolean {
        return selectedFilters.containsKey(filterItem.id)
    }

    fun selectFilter(filterItem: FilterItem) {
        val filterId = filterItem.id
        if (isFilterSelected(filterItem)) return

        // Null here means selected without a value, which is not the same as unselected.
        selectedFilters[filterId] = null
    }

    fun deselectFilter(filterItem: FilterItem) {
        val filterId = filterItem.id
        if (isFilterSelected(filterItem).not()) return

        selectedFilters.remove(filterId)
    }

    fun getFilterSelectedValue(filterItem: FilterItem): Float? {
        return selectedFilters[filterItem.id]
    }

    fun setFilterSelectedValue(filterItem: FilterItem, value: Float?) {
        // A null value removes the selection; it does not keep it without a value.
        if (value == null) {
            selectedFilters.remove(filterItem.id)
        } else {
            selectedFilters[filterItem.id] = value
        }
    }

    fun refreshFilters() {
        filters.clear()
        filters.addAll(FilterItem.getFilterItems(allHotelList))
    }

    fun resetFilters() {
        selectedFilters.clear()
    }

    /**
     *
     * Función que filtra la lista de hoteles según los filtros seleccionados.
     * Devuelve la lista filtrada (guardada hasta que se resetee), o la lista completa si no hay filtros seleccionados.
     */
    fun getFilteredHotelList(): MutableList<Hotel> {
        cachedFilteredHotels?.let { return it }
        // This returns allHotelList itself, which later transactions change. Nothing is cached
        // here.
        if (selectedFilters.isEmpty()) return allHotelList

        val selectedByCategory = selectedFiltersByCategory
        // Los filtros de distinta categoría se combinan mediante Y-lógica (cada categoría debe cumplirse).
        // Los filtros de la misma categoría se combinan mediante O-lógica (basta con que uno se cumpla).
        val filteredHotels = allHotelList.filter { hotel ->
            selectedByCategory.values.all { filtersOfCategory ->
                filtersOfCategory.isNotEmpty() && filtersOfCategory.any { (id, value) ->
                    hotel.appliesFilter(id, value)
                }
            }
        }.toMutableList()
        cachedFilteredHotels = filteredHotels
        return filteredHotels
    }

    fun deleteNoValidHotels() {
        // The filtered cache is not cleared here.
        allHotelList.removeAll { it.hasMealPlans().not() }
    }

    /**
     * Invalida la lista de hoteles filtrados para que se recalcule en la siguiente consulta.
     * Asegurándose de que se actualice el estado de todos los hoteles en la siguiente composición.
     */
    fun resetFilteredHotelList() {
        allHotelList.forEach { it.updated = true } // Me aseguro de que se actualice el estado de todos los hoteles en la siguiente composición
        cachedFilteredHotels = null // pido que se recalculen los hoteles filtrados
    }

    fun processTransactionResult(apiHotelAvailability: APIHotelAvailability) {
        // For each item, inserts run first, then updates, then deletes.
        apiHotelAvailability.items?.let { itms ->
            itms.forEach {
                it.inserts?.let { inserts ->
                    inserts.forEach { hotel ->
                        // 1) Primero eliminamos posibles duplicados de la ID
                        allHotelList.removeAll { h -> h.id == hotel.id }

                        // 2) Resolvemos si este hotel resulta ser el destacado
                        val isHighlighted = hotel.id != null && hotel.id == highlightedHotel?.id
                        // highlightedHotel is cleared on its first match, so a later insert with
                        // that id is not flagged.
                        if (isHighlighted) {
                            // 3) Borramos la referencia a highlightedHotel
                            highlightedHotel = null
                        }

                        // 4) Marcamos la propiedad destacada y ordenamos planes
                        hotel.highlighted = isHighlighted
                        hotel.sortMealPlans()

                        // 5) Finalmente lo añadimos a la lista principal
                        allHotelList.add(hotel)
                    }
                }
                it.updates?.let { updates ->
                    updates.forEach { hotel ->
                        allHotelList.find { h -> h.id == hotel.id }?.let { h ->
                            h.update(hotel)
                            h.sortMealPlans()
                        }
                    }
                }
                it.deletes?.let { deletes ->
                    deletes.forEach { hotel ->
                        allHotelList.find { h -> h.id == hotel.id }?.let { h ->
                            h.delete(hotel)
                            h.sortMealPlans()
                        }
                    }
                }
            }
        }
    }

    // defines the current sorting method of the hotel list
    var sortMethod: SortMethod = SortMethod.RECOMMENDED

    // Lista de hoteles de AllHotelList
    val hotelList: List<Hotel> get() = allHotelList

    fun hasSelectedFilters(): Boolean = selectedFilters.isNotEmpty()

    val selectedMealPlanFilters: Map<FilterType, List<Pair<FilterId, Float?>>>
        get() = selectedFiltersByCategory.filterKeys { Reg.MEAL_PLAN_FILTERS.contains(it) }

    companion object
    {
        // This returns null when Amimir.getInstance gives null. In that case set does nothing.
        operator fun get(context: Context?): HotelAvailability? {
            return Amimir.getInstance(context)?.hotelAvailability
        }

        operator fun set(context: Context?, hotelAvailability: HotelAvailability?){
            Amimir.getInstance(context)?.also {
                it.hotelAvailability = hotelAvailability
            }
        }

        fun getOrCreate(context: Context?, hotelAvailability: HotelAvailability): HotelAvailability {
            // With no Amimir instance, the given object is returned without being stored.
            return get(context) ?: run {
                set(context, hotelAvailability)
                hotelAvailability
            }
        }
    }

}
