package developer.android.source.recycler

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffCallback subclasses must supply areItemsTheSame and areContentsTheSame for their item type.
 */
object Renderer {
    /**
     * Item comparison for IModel lists.
     */
    abstract class DiffCallback<T : IModel> : DiffUtil.ItemCallback<T>()
}
