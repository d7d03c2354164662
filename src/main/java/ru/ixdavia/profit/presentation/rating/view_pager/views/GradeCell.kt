package ru.ixdavia.profit.presentation.rating.view_pager.views

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.Constants

/**
 * Fills one grade cell of the evaluation pages with the letter, its sign and its icon. The letter
 * and sign are coloured by the letter's first character; "-" (no grade) goes back to the day/night
 * theme colour.
 */
internal fun showGrade(letterView: TextView, signView: TextView, iconView: ImageView, letter: String, prefix: String?, icon: Int) {
    letterView.text = letter
    signView.text = prefix
    iconView.setImageResource(icon)
    if (letter != "-") {
        // The letter must not be empty. Only its first character picks the colour, so "A" and any
        // longer letter starting with "A" share one colour.
        val color = Constants.gradeColors[letter[0].toString()]
        // A letter missing from gradeColors keeps whatever colour the views already had.
        if (color != null) {
            letterView.setTextColor(color)
            signView.setTextColor(color)
        }
    } else {
        letterView.setTextColor(ContextCompat.getColor(letterView.context, R.color.text_day_night))
        signView.setTextColor(ContextCompat.getColor(letterView.context, R.color.text_day_night))
    }
}
