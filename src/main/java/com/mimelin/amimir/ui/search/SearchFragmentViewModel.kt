package com.mimelin.amimir.ui.search

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.main.AmimirOffer
import com.mimelin.amimir.model.main.HighlightedDestination
import com.mimelin.amimir.model.search.LastSearch
import com.mimelin.amimir.model.search.LastSearches
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.service.SearcherFragmentInterface
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.search.destination.DestinationSelectorActivity
import com.mimelin.amimir.ui.search.distribution.DistributionActivity
import com.mimelin.amimir.util.UriHandler
import com.mimelin.amimir.util.Util
import com.mimelin.vptcalendar.view.VPTCalendarFragment
import com.mimelin.vptcalendar.view.VPTCalendarListener
import java.io.Serializable
import java.util.Date
import org.joda.time.LocalDate

class SearchFragmentViewModel(
    private var activity: Activity,
    amimirDialogInterface: AmimirDialogInterface,
    private val fragmentManager: FragmentManager,
    private val isMainModule: Boolean,
    private val searcherFragmentInterface: SearcherFragmentInterface
) : BaseViewModel(activity, amimirDialogInterface), VPTCalendarListener {
    /* --------------------------------------------------------------------- *
     * Atributos ----------------------------------------------------------- *
     * --------------------------------------------------------------------- */
    // Data objects

    private val lastSearches: LastSearches
    /**
     * Always assigned by initializeSearch() from init, so the bindable getters can read it without
     * a null check.
     */
    private lateinit var search // Representa la busqueda en curso en el modulo
            : Search // Se guarda en memoria con la key "TYPE_SEARCH_PARAMS"; se actualiza con el last search si el flag shouldUpdateSearchFromLastSearch es true

    // Controllers
    private var shouldUpdateSearchFromLastSearch: Boolean =
        false // Indica si en el onResume() se actualizan los datos de la busqueda con los datos ahorrados en el last search
    // Estados de busqueda obligatorios
    private var missingCheckin = false
    private var missingCheckout = false
    private var missingDestination = false

    // Fechas del calendario
    private var calendarCheckInSelectedDate
            : LocalDate? = null
    private var calendarCheckOutSelectedDate: LocalDate? = null

    /* --------------------------------------------------------------------- *
     * Metodos públicos ---------------------------------------------------- *
     * --------------------------------------------------------------------- */
    /**
     * Crea un nuevo viewModel para el módulo de búsqueda + inicializa los parámetros de búsqueda  y las últimas búsquedas de memoria
     *
     * @param activity        actividad que lo utiliza
     * @param fragmentManager gestor de fragments con el que se muestra el calendario
     * @param isMainModule    indica si el modulo es el de la actividad inicial (true => Se muestra titulo y sin borde)
     */
    init {
        // Inicializa parametros de búsqueda
        shouldUpdateSearchFromLastSearch = true
        // The flag is set first so the first load also merges the stored last search. This runs
        // before lastSearches is loaded, so it must not touch lastSearches.
        initializeSearch()
        // Carga de memoria las últimas búsquedas
        lastSearches = LastSearches.load(context)
    }

    @Bindable
    fun getBackgroundColor(): Int {
        return if (isMainModule) Util.getColor(
            context,
            R.color.primary
        ) else Util.getColor(context, R.color.bg_body)
    }

    @Bindable
    fun getCheckinText(): String {
        return search.checkinDate ?: ""
    }

    @Bindable
    fun getCheckoutText(): String {
        return search.checkoutDate ?: ""
    }

    @Bindable
    fun getDestinationText(): String? {
        return search.destinationName
    }

    @Bindable
    fun getDistributionText(): String {
        return search.distribution.buildSearchString(context)
    }

    /* --------------------------------------------------------------------- *
     * MVVM ----------------------------------------------------------------- *
     * --------------------------------------------------------------------- */
    @Bindable
    fun getStrokeColorDates(): Int {
        return if (missingCheckin || missingCheckout) Util.getColor(
            context,
            R.color.danger
        ) else getStrokeColorSearcher()
    }

    @Bindable
    fun getStrokeColorDestination(): Int {
        return if (missingDestination) Util.getColor(
            context,
            R.color.danger
        ) else getStrokeColorSearcher()
    }

    val searchButton: SpannableStringBuilder
        get() {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("  ") // para margin con ícono de lupa
            spannableStringBuilder.append(Util.getString(context, R.string.search))
            return spannableStringBuilder
        }

    fun getStrokeColorSearcher(): Int {
        return Util.getColor(context, if (isMainModule) R.color.transparent else R.color.border)
    }

    val titleVisibility: Int
        get() = if (isMainModule) View.VISIBLE else View.GONE

    /* --------------------------------------------------------------------- *
     * Métodos privados ------------ --------------------------------------- *
     * --------------------------------------------------------------------- */
    /**
     * Inicializa los campos de la busqueda en memoria. + Actualiza las llegadas y salidas anteriores a hoy.
     */
    private fun initializeSearch() {
        // Carga de memoria los parametros de búsqueda
        search = Search.fetchOrCreateSearch(context, "TYPE_SEARCH_PARAMS")
        // Actualiza search con el último campo modificado si es necesario
        if (shouldUpdateSearchFromLastSearch) {
            val lastSearchFromMemory: Search =
                Search.fetchOrCreateSearch(context, "TYPE_LAST_SEARCH")
            search.copyFromSearch(context, lastSearchFromMemory)
        }
        // Actualiza las fechas de checkin y checkout si los mismos ya pasaron
        val checkin: LocalDate? = Util.parseDate(search.checkinDate)
        // An unparsable or past check-in clears both dates, even a future checkout. For example, a
        // check-in of yesterday leaves both fields empty and both flagged as missing on the next
        // search.
        if (checkin == null || checkin.isBefore(LocalDate.now())) {
            search.checkinDate = null
            search.checkoutDate = null
        }
        // Actualiza visualmente campos relacionados a la búsqueda
        notifyChange()
    }

    /**
     * openVPTCalendar and selectFirstDate always leave a check-in set, so the case of a check-out
     * without a check-in does nothing here. A tap with both dates set, or on or before the check-in,
     * starts a new range. Any other tap closes the range as check-out.
     */
    override fun onClickDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
        val checkinIsNull = calendarCheckInSelectedDate == null
        val checkoutIsNull = calendarCheckOutSelectedDate == null
        val bothDatesSelectedAndTapInMiddle = !checkinIsNull && !checkoutIsNull
        val onlyCheckoutIsNullAndClickedDateIsBeforeCheckin =
            !checkinIsNull && checkoutIsNull && !clickedDate.isAfter(calendarCheckInSelectedDate)
        // Si ambos son null, ambos están seleccionados o se toca una fecha anterior o igual al checkin, se selecciona como primera fecha
        if (checkinIsNull && checkoutIsNull || bothDatesSelectedAndTapInMiddle || onlyCheckoutIsNullAndClickedDateIsBeforeCheckin) {
            selectFirstDate(clickedDate, vptCalendarFragment)
        } else if (checkoutIsNull) {
            // Si está seleccionadas en el onClickDate las de checkin pero no las de checkOut son asignadas las de checkOut
            calendarCheckOutSelectedDate = clickedDate
            // Passing null leaves out SELECTABLE_DATES, so only the selected pair is refreshed.
            vptCalendarFragment.update(buildVPTCalendarParameters(null))
        }
    }

    /**
     * With numNights = 365 the keys run from today to today + 364, each mapped to null. A value of
     * zero or less gives an empty map, and null omits the key.
     */
    private fun buildVPTCalendarParameters(numNights: Int?): HashMap<String, Serializable> {
        val parameters: HashMap<String, Serializable> = HashMap()
        if (numNights != null) {
            val dates: HashMap<LocalDate, Date?> =
                HashMap()
            var i: LocalDate = LocalDate.now()
            for (j in 1..numNights) {
                dates[i] = null
                i = i.plusDays(1)
            }
            parameters["SELECTABLE_DATES"] = dates
        }
        parameters["SELECTED_DATES"] =
            Pair<LocalDate?, LocalDate?>(calendarCheckInSelectedDate, calendarCheckOutSelectedDate)
        return parameters
    }

    /**
     * The stored params are re-read, so only the two dates are written on top of what was saved.
     * The selectedDates argument is ignored in favour of this view model's own calendar dates.
     */
    override fun onClickApplyButton(
        vptCalendarFragment: VPTCalendarFragment,
        selectedDates: Pair<LocalDate, LocalDate?>?
    ) {
        // actualiza search con las fechas  seleccionadas
        search = Search.fetchOrCreateSearch(context, "TYPE_SEARCH_PARAMS")
        search.checkinDate = Util.parseDate(calendarCheckInSelectedDate)
        // A check-out of null is possible if Apply is pressed after picking only a check-in.
        // updateMissingFlags then marks it as missing.
        search.checkoutDate = Util.parseDate(calendarCheckOutSelectedDate)
        // Guarda las fechas en memoria
        search.save(context)
        // The flags must be refreshed before the notifications so the stroke colours read the new
        // state.
        updateMissingFlags()
        // Actualiza el módulo
        notifyPropertyChanged(BR.checkinText)
        notifyPropertyChanged(BR.checkoutText)
        notifyPropertyChanged(BR.strokeColorDates)
        // Cierra el calendario
        vptCalendarFragment.dismiss()
    }

    override fun onClickAlertDate(
        vptCalendarFragment: VPTCalendarFragment,
        clickedDate: LocalDate,
        dateType: String
    ) {
        // No hay alertas así que no se agrega nada
    }

    override fun onClickAllDatesButton(vptCalendarFragment: VPTCalendarFragment) {
        // Sin acción
    }

    override fun onClickInfoDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
        // No hay info por tapar así que no se agrega nada
    }

    /* --------------------------------------------------------------------- *
     * Listeners ----------------------------------------------------------- *
     * --------------------------------------------------------------------- */
    fun onClickDates() {
        openVPTCalendar()
    }

    fun onClickDestination() {
        val intentForSearchActivity: Intent = Intent(context, DestinationSelectorActivity::class.java)
        searcherFragmentInterface.destinationSelectionLauncher.launch(intentForSearchActivity)
    }

    fun onClickDistribution() {
        val intentForSearchActivity: Intent = Intent(context, DistributionActivity::class.java)
        searcherFragmentInterface.distributionSelectionLauncher.launch(intentForSearchActivity)
    }

    fun onClickSearch() {
        updateMissingFlags()
        // Each later check overrides the earlier one, so only one message is shown, and a missing
        // destination wins.
        var message = ""
        message = if (missingCheckout) Util.getString(context, R.string.missing_checkout_date) else ""
        message = if (missingCheckin) Util.getString(context, R.string.missing_checkin_date) else message
        message = if (missingDestination) Util.getString(context, R.string.missing_destinations) else message
        notifyPropertyChanged(BR.strokeColorDestination)
        notifyPropertyChanged(BR.strokeColorDates)

        if (message.isNotEmpty()) {
            Util.getDefaultMaterialAlertDialog(context)
                .title(Util.getString(context, R.string.missing_search_params))
                .message(message)
                .positive(Util.getString(context, R.string.accept), null)
                .show(amimirDialogInterface)
        } else {
            search(null)
        }
    }

    fun onDestinationSelected(result: ActivityResult) {
        // Indica que no es necesario actualizar la búsqueda con el last search
        shouldUpdateSearchFromLastSearch = false
        // The flag is cleared before this return, so even a cancelled selection stops the next
        // onResume from merging the last search.
        if (result.data == null) return

        // If the extra is absent, index 0 is used. An index out of range gives null, and the
        // search still runs with the current params.
        val position : Int? = result.data?.getIntExtra("BundleKeys.LAST_SEARCH_POSITION", 0)

        val selectedLastSearch: LastSearch? = try {
            lastSearches[position ?: 0]
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            null
        }
        search(selectedLastSearch)
    }

    fun onDistributionSelected() {
        shouldUpdateSearchFromLastSearch = false
    }

    /* --------------------------------------------------------------------- *
     * Callbacks (Search From Other Screen) --------------------------------- *
     * --------------------------------------------------------------------- */
    fun onResume() {
        // Re-reads the stored params. It merges the last search only when
        // shouldUpdateSearchFromLastSearch is true.
        initializeSearch()
        // Another screen's form (the results' searcher) may have saved searches meanwhile.
        lastSearches.apply { clear(); addAll(LastSearches.load(context)) }
    }

    /* --------------------------------------------------------------------- *
     * Search ---------------------------------------------------------- *
     * --------------------------------------------------------------------- */
    // Muestra el calendario
    fun openVPTCalendar() {

        // Lo crea cada vez que se abre
        var vptCalendarFragment = fragmentManager.findFragmentByTag("Tags.CALENDAR") as VPTCalendarFragment?
        if (vptCalendarFragment != null) {
            // Any calendar already shown under the tag is dismissed, so a new instance is always
            // built with the current dates.
            vptCalendarFragment.dismiss()
        }

        // Missing dates get defaults. For example, today the 10th gives a check-in on the 11th and
        // a check-out on the 13th. A check-out on or before the check-in is also replaced.
        calendarCheckInSelectedDate = Util.parseDate(search.checkinDate)
        if (calendarCheckInSelectedDate == null) {
            calendarCheckInSelectedDate = LocalDate.now().plusDays(1)
        }
        calendarCheckOutSelectedDate = Util.parseDate(search.checkoutDate)
        if (calendarCheckOutSelectedDate == null || calendarCheckOutSelectedDate!!.isBefore(
                calendarCheckInSelectedDate
            ) || calendarCheckOutSelectedDate == calendarCheckInSelectedDate
        ) {
            calendarCheckOutSelectedDate = calendarCheckInSelectedDate?.plusDays(2)
        }
        // Crea la instancia del calendario
        vptCalendarFragment = VPTCalendarFragment.newInstance(buildVPTCalendarParameters(365))
        // Muestra el calendario
        vptCalendarFragment.show(fragmentManager, "Tags.CALENDAR")
    }

    fun search(selectedLastSearch: LastSearch?) {
        // Si se esta buscando desde last search determina los parametros
        selectedLastSearch?.let { search.copyFromLastSearch(context, it) }
        // Actualiza la ú/ltimas busquedas
        val newLastSearch: LastSearch = LastSearch.build(search)
        // Removing before inserting at 0 moves an equal entry to the front instead of listing it
        // twice.
        lastSearches.remove(newLastSearch)
        lastSearches.add(0, newLastSearch)
        lastSearches.save(context)
        // Carga en memoria el nuevo last search
        val newLastSearchInMemory: Search =
            Search.fetchOrCreateSearch(context, "TYPE_LAST_SEARCH")
        // Keeps TYPE_LAST_SEARCH in step with this search, so the next initializeSearch merges it
        // back.
        newLastSearchInMemory.copyFromSearch(context, search)
        // Indica que debe actualizarse con el último campo modificado de búsqueda
        shouldUpdateSearchFromLastSearch = true
        // Cierra la actividad actual si no es la principal e inicia la ventana principal
        if (activity !is MainActivity) activity.finish()
        val intentForSearchActivity: Intent = Intent(context, MainActivity::class.java)
        intentForSearchActivity.putExtra("BundleKeys.DO_SEARCH", true)
        context.startActivity(intentForSearchActivity)
    }

    private fun updateMissingFlags() {
        // The dates are checked only for null, while the destination also counts as missing when
        // empty.
        missingCheckout = search.checkoutDate == null
        missingCheckin = search.checkinDate == null
        missingDestination = Util.isEmpty(search.destinationName)
    }

    fun updateDestinationSearch(highlightedDestination: HighlightedDestination) {
        // This starts from the stored params, merged with the last search when the flag is set,
        // before the destination overrides them.
        initializeSearch()
        search.destinationName = highlightedDestination.name
        search.destinationParams = highlightedDestination.params
        search.image = highlightedDestination.image
        // keys, stars and location are reset so filters from the previous destination do not carry
        // over.
        search.keys = 0
        search.stars = 0
        search.location = null
        search.save(context)
        notifyChange()
    }

    private fun selectFirstDate(dateToSelect: LocalDate, calendar: VPTCalendarFragment) {
        calendarCheckInSelectedDate = dateToSelect
        calendarCheckOutSelectedDate = null
        calendar.update(buildVPTCalendarParameters(null))
    }

    /**
     * The search field is taken from TYPE_LAST_SEARCH rather than TYPE_SEARCH_PARAMS. It stays
     * that way until the next initializeSearch.
     */
    fun searchFromAmimirOffer(amimirOffer: AmimirOffer) {
        // Carga de memoria la última búsqueda
        search = Search.fetchOrCreateSearch(context, "TYPE_LAST_SEARCH")
        search.copyFromAmimirOffer(context, amimirOffer)
        // Drops the previous search's stored availability, as MainActivity.onNewIntent does.
        HotelAvailability.set(context, null)
        // Inicia la búsqueda
        UriHandler.startActivityForSearch(search, context, amimirDialogInterface)
    }
}
