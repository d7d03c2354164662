package ru.ixdavia.profit.presentation.rating.param

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.RatingType
import ru.ixdavia.profit.data.api.models.TopModel

/**
 * Shows up to ten rating places in list order: index 0 is first place, index 9 is tenth place. The
 * list is read as given and is never changed here.
 */
class TopRatingAdapter(private val topRatingList: List<TopModel>, private val ratingType: RatingType) :
    RecyclerView.Adapter<TopRatingAdapter.DefaultViewHolder>() {

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // The count is the whole list, but only ten view types exist, so callers must pass at most
        // ten entries.
        return topRatingList.size
    }

    /**
     * Return the view type of the item at <code>position</code> for the purposes
     * of view recycling.
     *
     * <p>Every position is its own view type, so each rating place gets its own holder.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * <code>position</code>.
     */
    override fun getItemViewType(position: Int): Int {
        // The view type equals the position, so each of the first ten rows gets a holder class
        // with its own place icon; a holder is only recycled into the same position.
        return position
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DefaultViewHolder {
        val holder: DefaultViewHolder
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder = FirstPlaceViewModel(view)
            }
            1 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder = SecondPlaceViewModel(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder = ThirdPlaceViewModel(view)
            }
            3 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder =
                    FourthPlaceViewModel(view)
            }
            4 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder =
                    FifthPlaceViewModel(view)
            }
            5 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder =
                    SixthPlaceViewModel(view)
            }
            6 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder =
                    SeventhPlaceViewModel(view)
            }
            7 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder =
                    EighthPlaceViewModel(view)
            }
            8 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder =
                    NinthPlaceViewModel(view)
            }
            9 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_cell, parent, false)
                holder =
                    TenthPlaceViewModel(view)
            }
            else -> throw IllegalArgumentException("Unknown view type!")
        }
        return holder
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents of the [ViewHolder.itemView] to reflect the item at
     * the given position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        position: Int
    ) {
        // Each branch calls the same virtual onBind, so the type checks only select a holder that
        // is already known; a holder of any other type is left unbound.
        if (holder is FirstPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        } else if (holder is SecondPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        } else if (holder is ThirdPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        } else if (holder is FourthPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        } else if (holder is FifthPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        } else if (holder is SixthPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        } else if (holder is SeventhPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        } else if (holder is EighthPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        } else if (holder is NinthPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        } else if (holder is TenthPlaceViewModel) {
            holder.onBind(topRatingList[position], ratingType)
        }
    }

    /**
     * Base holder for every place. The layout must contain the ratingPlace image and the
     * driverName text, because both are looked up once, when the holder is created.
     */
    open class DefaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: AppCompatImageView
        val textView: AppCompatTextView

        init {
            imageView = itemView.findViewById(R.id.ratingPlace)
            textView = itemView.findViewById(R.id.driverName)
        }

        /**
         * Method for binding data to each item
         *
         * @param model rating entry to show
         * @param ratingType rating type
         */
        open fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            // A null value means the entry has no rating data, and the name fields are then
            // ignored entirely.
            if (model.value == null) {
                textView.text = "Нет данных"
            } else {
                // A null last name shows the anonymous label even when the first or middle name is
                // set. Otherwise the format is "Lastname F. M.": for last name "Ivanov", first
                // "Petr" and middle "Sergeevich" this gives "Ivanov P. S."; with no middle name it
                // gives "Ivanov P. " with a trailing space. An empty first or middle name is left
                // out like a missing one.
                textView.text = if (model.lastName == null) "Анонимный водитель" else "".plus(
                    model.lastName + " " + if (model.firstName.isNullOrEmpty()) "" else model.firstName.first() + ". ").plus(
                    if (model.middleName.isNullOrEmpty()) "" else model.middleName.first() + "."
                )
            }
        }
    }

    /**
     * The place icon is set after the base bind, which sets only the text, so the two never
     * overwrite each other.
     */
    class FirstPlaceViewModel(itemView: View) : DefaultViewHolder(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_first_rating)
        }

    }

    class SecondPlaceViewModel(itemView: View) : DefaultViewHolder(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_second_rating)
        }

    }

    class ThirdPlaceViewModel(itemView: View) : DefaultViewHolder(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_third_rating)
        }

    }

    /**
     * Shared base for places four to ten: these rows use a separate text colour, while places one
     * to three keep the layout's default colour.
     */
    open class FourthToTenthViewModel(
        itemView: View
    ) : DefaultViewHolder(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            // The base text is set first and the colour applied afterwards. The colour is never
            // reset, but each holder serves a single position, so a top-three row never picks it
            // up.
            super.onBind(model, ratingType)

            // The colour is resolved from the item view's context on every bind, so it follows the
            // current theme and configuration.
            textView.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.rating_4_10_color_text)
            )
        }

    }

    /**
     * Each place-specific subclass calls super first so that the text and colour are applied
     * before its own icon is set.
     */
    class FourthPlaceViewModel(itemView: View) : FourthToTenthViewModel(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_fourth_rating)
        }

    }

    class FifthPlaceViewModel(itemView: View) : FourthToTenthViewModel(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_fifth_rating)
        }

    }

    class SixthPlaceViewModel(itemView: View) : FourthToTenthViewModel(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_sixth_rating)
        }

    }

    class SeventhPlaceViewModel(itemView: View) : FourthToTenthViewModel(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_seventh_rating)
        }

    }

    class EighthPlaceViewModel(itemView: View) : FourthToTenthViewModel(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_eighth_rating)
        }

    }

    class NinthPlaceViewModel(itemView: View) : FourthToTenthViewModel(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_ninth_rating)
        }

    }

    class TenthPlaceViewModel(itemView: View) : FourthToTenthViewModel(itemView) {
        /**
         * Method for binding data to each item
         *
         * @param model     rating entry to show
         * @param ratingType rating type
         */
        override fun onBind(
            model: TopModel,
            ratingType: RatingType
        ) {
            super.onBind(model, ratingType)
            imageView.setImageResource(R.drawable.ic_tenth_rating)
        }

    }
}
