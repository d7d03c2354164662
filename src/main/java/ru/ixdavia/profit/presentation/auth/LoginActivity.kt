/*
 * Routes the user at launch to one of four places: a banner screen after logging out, the greeting
 * screen when an access token is saved, or a sign-in or server-choice fragment inside the auth
 * container. onCreate applies a night mode from saved preferences, inflates the binding and then
 * calls validate. validate reads its tokens through the typed getUserData helper and checks
 * shouldShowBanner first. Between onStart and onStop the activity keeps an internet-connection
 * callback registered with ApiManager.
 */
package ru.ixdavia.profit.presentation.auth

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import developer.android.source.ActivityUtils
import developer.android.source.UserData
import developer.android.source.extensions.emptyString
import developer.android.source.extensions.showActivity
import java.util.Calendar
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.ActivityLoginBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.presentation.banner.BannerActivity
import ru.ixdavia.profit.presentation.change.ChangeServerView
import ru.ixdavia.profit.presentation.greeting.GreetingActivity
import ru.ixdavia.profit.presentation.signin.SignInView

class LoginActivity : AppCompatActivity(R.layout.activity_login) {
    /**
     * Used only for the id of authContainer; validate returns early while it is null.
     */
    private var _binding: ActivityLoginBinding? = null
    private var intentFilter: IntentFilter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Авторизованный пользователь получает сохранённую тему, иначе - светлая
        val token = this.getUserData<String>(SharedKeys.AccessToken)
        if (token.isNotEmpty()) {
            // The stored Int is passed straight to setDefaultNightMode, so it must hold one of the
            // AppCompatDelegate night-mode constants.
            AppCompatDelegate.setDefaultNightMode(this.getUserData<Int>(SharedKeys.AppTheme))
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Night mode is set before super.onCreate so the activity is created with that theme.
        super.onCreate(savedInstanceState)

        // Must run before validate, because the fragment branches need the container id from the
        // binding.
        this._binding = ActivityLoginBinding.inflate(layoutInflater)

        this.validate()
    }

    // Читает значение из настроек в соответствии с типом ключа
    private inline fun <reified T> getUserData(key: SharedKeys): T {
        val context: Context = this
        val sharedName = SharedKeys.SharedName.key
        // The branch is chosen by key.type, and T only drives the cast. For example, a
        // String-typed key with nothing stored returns emptyString() instead of null, so callers
        // can call isNotEmpty on the result directly.
        return when (key.type) {
            Boolean::class.java -> UserData.getBoolByKey(context, sharedName, key.key) as T
            Int::class.java -> UserData.getIntByKey(context, sharedName, key.key) as T
            Float::class.java -> UserData.getFloatByKey(context, sharedName, key.key) as T
            Long::class.java -> UserData.getLongByKey(context, sharedName, key.key) as T
            String::class.java -> (UserData.getStringByKey(context, sharedName, key.key) ?: emptyString()) as T
            else -> emptyString() as T
        }
    }

    private fun validate() {
        // When the banner is due, the logout interactor runs first and BannerActivity opens from
        // its completion callback.
        if (shouldShowBanner()) {
            AuthInteractors
                .Logout()
                .invoke {
                    showActivity(BannerActivity::class.java, true)
                }
        } else {
            val token = this.getUserData<String>(SharedKeys.AccessToken)

            if (token.isNotEmpty()) {
                this.showActivity(GreetingActivity::class.java, true)
            } else {
                if (this._binding == null) return

                // With a non-empty back stack, the last fragment is put back under its own tag
                // instead of adding a fresh one.
                if (this.supportFragmentManager.backStackEntryCount > 0) {
                    ActivityUtils.replace(
                        fm = this.supportFragmentManager,
                        viewId = this._binding!!.authContainer.id,
                        fragment = this.supportFragmentManager.fragments.last(),
                        tag = this.supportFragmentManager.fragments.last().tag
                    )
                } else {
                    val goToken = this.getUserData<String>(SharedKeys.GoToken)
                    val bwgToken = this.getUserData<String>(SharedKeys.BwgToken)
                    val igetisToken = this.getUserData<String>(SharedKeys.IgetisToken)

                    // Sign-in is shown only when all three server tokens are empty. If any one of
                    // them is non-empty, the server-choice fragment is shown instead.
                    if (goToken.isEmpty() && bwgToken.isEmpty() && igetisToken.isEmpty()) {
                        ActivityUtils.addFragment(
                            fm = this.supportFragmentManager,
                            viewId = this._binding!!.authContainer.id,
                            fragment = SignInView(),
                            tag = SignInView::class.java.name
                        )
                    } else {
                        // Есть токен одного из серверов - показываем выбор сервера
                        ActivityUtils.addFragment(
                            fm = this.supportFragmentManager,
                            viewId = this._binding!!.authContainer.id,
                            fragment = ChangeServerView(),
                            tag = ChangeServerView::class.java.name
                        )
                    }
                }
            }
        }
    }

    // Баннер показывается начиная с граничной даты
    private fun shouldShowBanner(): Boolean {
        // Граничная дата: 1 января 2025
        val appLaunchDate = Calendar.getInstance().apply {
            set(2025, 0, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Текущая дата
        val currentDate = Calendar.getInstance()

        // The comparison is in epoch milliseconds, and equal values count, so the method returns
        // true from the boundary instant onward.
        return currentDate.timeInMillis >= appLaunchDate.timeInMillis
    }

    override fun onStart() {
        // The callback is registered before super.onStart and lives only while the activity is
        // started.
        ApiManager.setConnectCallback(this, object :
            IInternetConnected {
            override fun onConnect() {

            }

            override fun onLost() {

            }
        })

        super.onStart()
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so a stopped activity leaves no callback behind
        // in ApiManager.
        ApiManager.unsetConnectCallback()

        super.onStop()
    }
}
