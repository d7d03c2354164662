/*
 * Contract for an adapter that can be handed a replacement list of top entries.
 */
package ru.ixdavia.profit.presentation.rating.param

import ru.ixdavia.profit.data.api.models.TopModel

interface ITopRatingAdapter {
    fun onUpdateList(list: List<TopModel>)
}
