package ru.ixdavia.profit.presentation.root

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.bottomnavigation.BottomNavigationView

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.helper.shared

/**
 * Main shell: the navigation host with the bottom menu, in the full (pro) or the limited (easy)
 * mode chosen by the stored EasyMode flag.
 */
class MainActivity : AppCompatActivity(R.layout.activity_main) {

    /**
     * Looked up on each access. The cast fails if the container in activity_main stops holding a
     * NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    private val bottomMenu: BottomNavigationView
        get() = findViewById(R.id.bottom_menu)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The graph must be set before the menu listener below reads graph.startDestinationId.
        configureNavigation()

        // A menu item opens its screen above the graph's start screen, once; the item of the
        // shown screen stays checked, also after Back.
        bottomMenu.setOnItemSelectedListener { item ->
            navController.navigate(
                item.itemId,
                null,
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(navController.graph.startDestinationId, false)
                    .build()
            )
            // Returning true lets the tapped item be shown as selected.
            true
        }
        // A destination with no menu item gives null here and leaves the previous item checked.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomMenu.menu.findItem(destination.id)?.isChecked = true
        }
    }

    /**
     * Called by the settings screen once the mode is switched: the graph and the menu are built
     * again for the stored mode, starting from the new graph's start screen.
     */
    fun onChangeVersion() {
        configureNavigation()
    }

    private fun configureNavigation() {
        // Read on every call, so onChangeVersion sees the value the settings screen has just
        // stored.
        val isEasyMode = App.appContext.shared<Boolean>(SharedKeys.EasyMode)

        // The menu item ids are the graph's top-level destination ids, so each graph gets its own
        // menu.
        bottomMenu.menu.clear()
        // The menu is inflated before setGraph because setGraph opens the start screen and fires
        // the destination listener, which must find that screen's item.
        bottomMenu.inflateMenu(if (isEasyMode) R.menu.limited_bottom_menu else R.menu.bottom_menu)
        navController.setGraph(if (isEasyMode) R.navigation.limited_nav_graph else R.navigation.nav_graph)
    }

    override fun onStart() {
        // The connectivity callback is registered here and removed in onStop, so it is held only
        // while the activity is visible.
        ApiManager.setConnectCallback(this, object :
            IInternetConnected {
            override fun onConnect() {

            }

            override fun onLost() {

            }
        })

        // The callback is registered before super.onStart, so it is in place before the activity's
        // own start work runs.
        super.onStart()
    }

    override fun onStop() {
        // Removed before super.onStop, mirroring the order in onStart.
        ApiManager.unsetConnectCallback()

        super.onStop()
    }
}
