/*
 * Holds login credentials and validates them: onValidate returns a localized message for the first
 * failed check, or null when all checks pass.
 */
package ru.ixdavia.profit.domain.models

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.domain.IValidator

data class AuthModel(
    val phone: String? = null,
    val password: String? = null,
    val device_name: String? = null
) : IValidator {

    override fun onValidate(): String? {

        if (phone.isNullOrEmpty() || password.isNullOrEmpty()) {
            // If both fields are empty, the login error is returned, because the phone is tested
            // first.
            return if (phone.isNullOrEmpty())
                App.appContext.getString(R.string.login_validate_error)
            else App.appContext.getString(R.string.password_validate_error)
        }

        // Only the masked form passes, e.g. "+7 (912) 345-67-89"; a bare "79123456789" fails.
        val phoneRegex = "^\\+7\\s\\(\\d{3}\\)\\s\\d{3}-\\d{2}-\\d{2}$".toRegex()

        if (!phone.matches(phoneRegex)) {
            return App.appContext.getString(R.string.phone_invalid)
        }

        return null
    }
}
