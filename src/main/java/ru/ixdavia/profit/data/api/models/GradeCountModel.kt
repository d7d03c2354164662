/*
 * Holds per-grade counts from one JSON object keyed by letter grades A through E, each with an
 * optional plus or minus; every count is nullable, so a grade missing from the payload stays null,
 * not zero.
 */
package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

data class GradeCountModel(
    @SerializedName("A+")
    val aWithPlus: Int? = null,
    @SerializedName("A")
    val a: Int? = null,
    @SerializedName("A-")
    val aWithMinus: Int? = null,
    @SerializedName("B+")
    val bWithPlus: Int? = null,
    @SerializedName("B")
    val b: Int? = null,
    @SerializedName("B-")
    val bWithMinus: Int? = null,
    @SerializedName("C+")
    val cWithPlus: Int? = null,
    @SerializedName("C")
    val c: Int? = null,
    @SerializedName("C-")
    val cWithMinus: Int? = null,
    @SerializedName("D+")
    val dWithPlus: Int? = null,
    @SerializedName("D")
    val d: Int? = null,
    @SerializedName("D-")
    val dWithMinus: Int? = null,
    @SerializedName("E+")
    val eWithPlus: Int? = null,
    @SerializedName("E")
    val e: Int? = null,
    @SerializedName("E-")
    val eWithMinus: Int? = null,
)
