/*
 * Holds one TempMethodModel per section key (cards, parks, columns, companies, roles, users),
 * filled by Gson through the SerializedName keys; a missing key leaves its property null.
 */
package ru.ixdavia.profit.data.api.models

import com.google.gson.annotations.SerializedName

data class MethodsModel(
    @SerializedName("cards") var cards: TempMethodModel? = null,
    @SerializedName("parks") var parks: TempMethodModel? = null,
    @SerializedName("columns") var columns: TempMethodModel? = null,
    @SerializedName("companies") var companies: TempMethodModel? = null,
    @SerializedName("roles") var roles: TempMethodModel? = null,
    @SerializedName("users") var users: TempMethodModel? = null
)
