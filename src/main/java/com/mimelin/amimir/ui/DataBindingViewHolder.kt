package com.mimelin.amimir.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder para RecyclerView que usa un viewmodel como item, vinculado a la vista mediante databinding.
 * @param dataBinding ViewDataBinding con el viewmodel asociado.
 */
class DataBindingViewHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.getRoot())
