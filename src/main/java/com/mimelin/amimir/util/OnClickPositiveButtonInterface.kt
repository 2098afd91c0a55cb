package com.mimelin.amimir.util

/**
 * Clase que comprueba cuando el usuario a pulsado el botón positivo
 */
interface OnClickPositiveButtonInterface {

    //Comprobador de cuando pulsa el botón positivo
    fun onClickPositiveButton()

}
