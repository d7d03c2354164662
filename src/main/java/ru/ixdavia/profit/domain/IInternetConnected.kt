/*
 * Callback contract for code told when network connectivity is gained or lost.
 */
package ru.ixdavia.profit.domain

interface IInternetConnected {
    fun onConnect()
    fun onLost()
}
