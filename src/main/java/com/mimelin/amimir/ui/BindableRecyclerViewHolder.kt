package com.mimelin.amimir.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder para RecyclerView que conserva el binding con su tipo concreto.
 * @param viewDataBinding ViewDataBinding de la fila.
 */
class BindableRecyclerViewHolder<T : ViewDataBinding>(val viewDataBinding: T) : RecyclerView.ViewHolder(viewDataBinding.root)
