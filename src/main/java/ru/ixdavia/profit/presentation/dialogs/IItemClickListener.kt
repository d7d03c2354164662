/*
 * Callback that tells the caller which option a dialog chose, as an integer position.
 */
package ru.ixdavia.profit.presentation.dialogs

interface IItemClickListener {
    fun onClick(position: Int)
}
