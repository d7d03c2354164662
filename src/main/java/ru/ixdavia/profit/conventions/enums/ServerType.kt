package ru.ixdavia.profit.conventions.enums

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R

/**
 * The three backends; serverName is the bare host from the same string resource the sign-in uses.
 */
enum class ServerType(private val serverRes: Int) {
    Go(R.string.go_server),
    Bwg(R.string.bwg_server),
    Igetis(R.string.igetis_server);

    /**
     * Resolved at each access, so it needs App.appContext set before use.
     */
    val serverName: String
        get() = App.appContext.getString(serverRes)
}
