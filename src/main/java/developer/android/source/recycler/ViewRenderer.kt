package developer.android.source.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * type is the view type this renderer handles. context is also used by inflate.
 */
abstract class ViewRenderer<M : IModel, VH : RecyclerView.ViewHolder>(val type: Int, protected val context: Context) {

    /**
     * Connect the specific model with a view and a view holder that describe them.
     * The usual behavior would be to inflate a view, cache references in the associated view holder
     * and update the view according to the model fields.
     *
     * @param parent ViewGroup used for inflating the view
     * @return The view holder for the given model
     */
    abstract fun createViewHolder(parent: ViewGroup): VH

    /**
     * Bind the data associated with a specific item with its specific view and view holder.
     * The usual behavior would be to populate the respective view using the specified holder.
     *
     * @param model  Item to be bound
     * @param holder The view holder that hold references to the corresponding views
     */
    abstract fun bindView(model: M, holder: VH)

    /**
     * Bind the last items difference to the original items.
     * This method in compared with {@link #bindView(IModel, RecyclerView.ViewHolder)} enable partial binding
     * and value selected using {@param payloads}
     *
     * @param item     Item to be bound
     * @param holder   The view holder that hold references to the corresponding views
     * @param payloads Data to be substituted
     */
    @SuppressWarnings("EmptyMethod")
    open fun bindView(item: M, holder: VH, payloads: List<Any>?) {}

    /**
     * parent is passed so the root's XML layout params are applied. attachToRoot defaults to false
     * because the RecyclerView attaches item views itself, and inflating with true would return
     * the parent instead of the item view.
     */
    protected fun inflate(layout: Int, parent: ViewGroup?, attachToRoot: Boolean = false): View {
        return LayoutInflater.from(context).inflate(layout, parent, attachToRoot)
    }
}
