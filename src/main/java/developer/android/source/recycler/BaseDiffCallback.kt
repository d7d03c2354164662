/*
 * Compares items for list diffing. Identity reads one named field from each item by reflection and
 * compares it as a long, while content equality compares hashCode values, so contents match only
 * as far as hashCode reflects them.
 */
package developer.android.source.recycler

import developer.android.source.Logging

class BaseDiffCallback<T : IModel>(private val fieldName: String) : Renderer.DiffCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return try {
            val oldItemField = oldItem.javaClass.getDeclaredField(fieldName)
            val newItemField = newItem.javaClass.getDeclaredField(fieldName)

            oldItemField.isAccessible = true
            newItemField.isAccessible = true

            // getLong needs a long-compatible primitive field declared on the item's own class.
            // Any failure is logged and counts as different items.
            oldItemField.getLong(oldItem) == newItemField.getLong(newItem)
        } catch (e: Exception) {
            Logging.log(this::class.java.simpleName, e.message)
            false
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
    }
}
