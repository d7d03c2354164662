/*
 * Each constant pairs a stored key with the type its value is written as; getValue reads it by
 * handing the constant to the Context.shared extension.
 */
package ru.ixdavia.profit.conventions.enums

import android.content.Context

import java.lang.reflect.Type

import ru.ixdavia.profit.helper.shared

/**
 * Preference keys; type tells the readers which typed getter to use. SharedName is the
 * preferences file itself.
 */
enum class SharedKeys(val key: String, val type: Type) {
    SharedName("profit_shared", String::class.java),
    AccessToken("access_token", String::class.java),
    /**
     * Int::class.java here is the primitive int class, not Integer; Boolean::class.java below is
     * likewise primitive.
     */
    AppTheme("app_theme", Int::class.java),
    PhoneNumber("phone_number", String::class.java),
    CodeSMS("code_sms", String::class.java),
    Password("password", String::class.java),
    EasyMode("easy_mode", Boolean::class.java),
    ServerName("server_name", String::class.java),
    GoToken("go_token", String::class.java),
    BwgToken("bwg_token", String::class.java),
    IgetisToken("igetis_token", String::class.java),
    EvaluationParam("evaluation_param", String::class.java),
    RatingType("rating_type", String::class.java);

    /**
     * Inline with reified T, so each caller's expected type, e.g. Boolean for EasyMode, reaches
     * shared.
     */
    inline fun <reified T> getValue(context: Context): T = context.shared(this)
}
