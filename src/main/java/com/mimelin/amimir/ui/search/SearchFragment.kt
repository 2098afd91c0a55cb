package com.mimelin.amimir.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.mimelin.amimir.databinding.FragmentSearchBinding
import com.mimelin.amimir.model.main.AmimirOffer
import com.mimelin.amimir.model.main.HighlightedDestination
import com.mimelin.amimir.model.search.LastSearch
import com.mimelin.amimir.service.SearcherFragmentInterface
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.vptcalendar.view.VPTCalendarFragment
import com.mimelin.vptcalendar.view.VPTCalendarListener
import kotlin.Pair
import org.joda.time.LocalDate

class SearchFragment : Fragment, VPTCalendarListener {

    /** Interfaz para poder interactuar según el tipo de padre con el que sea instanciado */
    private lateinit var amimirDialogInterface: AmimirDialogInterface

    /** Interfaz para poder interactuar según el tipo de padre con el que sea instanciado */
    private lateinit var searcherFragmentInterface: SearcherFragmentInterface

    /** Vista que gestiona los datos del Searcher */
    private lateinit var searchFragmentViewModel: SearchFragmentViewModel

    /**
     * The framework recreates fragments through this no-argument constructor. Arguments are set in
     * newInstance instead of being passed here.
     */
    constructor() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement both AmimirDialogInterface and
        // SearcherFragmentInterface, or these casts throw ClassCastException. They run here
        // because onCreate needs both fields already set.
        this.amimirDialogInterface = context as AmimirDialogInterface
        this.searcherFragmentInterface = context as SearcherFragmentInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built once the fragment is attached, using the interfaces set in
        // onAttach. Any public method called before this point fails, because the lateinit field
        // is not yet set.
        this.searchFragmentViewModel = SearchFragmentViewModel(
            requireActivity(),
            amimirDialogInterface,
            childFragmentManager,
            isMainModule = true,
            searcherFragmentInterface
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Obtenemos la clase que nos va a generar la vistas
        val fragmentSearchBinding = FragmentSearchBinding.inflate(
            inflater, container, false
        )

        // The view model is set on the binding before the root is returned, so the layout's
        // bindings can read it.
        fragmentSearchBinding.searchFragmentViewModel = this.searchFragmentViewModel

        return fragmentSearchBinding.root
    }

    override fun onResume() {
        super.onResume()
        this.searchFragmentViewModel.onResume()
    }

    override fun onClickApplyButton(
        vptCalendarFragment: VPTCalendarFragment,
        selectedDates: Pair<LocalDate, LocalDate?>?
    ) {
        this.searchFragmentViewModel.onClickApplyButton(vptCalendarFragment, selectedDates)
    }


    override fun onClickInfoDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
        this.searchFragmentViewModel.onClickInfoDate(vptCalendarFragment, clickedDate)
    }

    /**
     * Alert-date clicks are ignored by this screen.
     */
    override fun onClickAlertDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate, dateType: String) {}

    /**
     * The all-dates button is ignored by this screen.
     */
    override fun onClickAllDatesButton(vptCalendarFragment: VPTCalendarFragment) {}

    override fun onClickDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
        this.searchFragmentViewModel.onClickDate(vptCalendarFragment, clickedDate)
    }

    /**
     * [searchFromLastSearch] Acción cuando se realiza una búsqueda a partir de una última búsqueda
     */
    fun searchFromLastSearch(lastSearch: LastSearch?) {
        // lastSearch may be null and is passed to the view model unchanged.
        this.searchFragmentViewModel.search(lastSearch)
    }

    /**
     * [searchFromAmimirOffer] Acción cuando se realiza una búsqueda a partir de una oferta Amimir
     */
    fun searchFromAmimirOffer(amimirOffer: AmimirOffer) {
        this.searchFragmentViewModel.searchFromAmimirOffer(amimirOffer)
    }

    /**
     * [openVPTCalendar] Acción abrir calendario
     */
    fun openVPTCalendar() {
        this.searchFragmentViewModel.openVPTCalendar()
    }

    /*************************************************************************************************
     * RECUPERACIÓN DE DATOS DE OTROS FORMULARIOS
     ***********************************************************************************************/
    /**
     * [onDestinationSelected] Acción ejecutada cuando un destino es seleccionado
     * @param result resultado que contiene o no la información que se pasaba al fragment
     */
    fun onDestinationSelected(result: ActivityResult) {
        this.searchFragmentViewModel.onDestinationSelected(result)
    }

    /**
     * [updateDestinationSearch] Acción que va a actualizar el formulario de destino
     * @param highlightedDestination destino destacado sobre el que se va a actualizar el formulario
     */
    fun updateDestinationSearch(highlightedDestination: HighlightedDestination) {
        this.searchFragmentViewModel.updateDestinationSearch(highlightedDestination)
    }

    /**
     * [onDistributionSelected] Acción que se realiza cuando la distribución es seleccionada
     */
    fun onDistributionSelected() {
        this.searchFragmentViewModel.onDistributionSelected()
    }

    companion object {
        /*************************************************************************************************
         * INICIALIZACIÓN DE INSTANCIAS
         ***********************************************************************************************/
        /**
         * [newInstance] Se inicializa el objeto fragment con sus argumentos
         * @param arguments argumentos que se le pasan al Searcher Fragment
         */
        @JvmStatic
        fun newInstance(arguments: Bundle?): SearchFragment {
            val searchFragment = SearchFragment()
            // A null Bundle is replaced by an empty one, so arguments is never null for instances
            // built here.
            searchFragment.arguments = arguments ?: Bundle()
            return searchFragment
        }
    }
}
