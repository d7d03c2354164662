package ru.ixdavia.profit.presentation.greeting

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import developer.android.source.extensions.showActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.ixdavia.profit.R
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.interactors.UserInteractors
import ru.ixdavia.profit.presentation.root.MainActivity

/**
 * Greets the signed-in user by name, then opens the main screen and closes itself.
 */
class GreetingActivity : AppCompatActivity(R.layout.activity_greeting) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The profile is loaded only when Properties.me is empty; a failed load still greets,
        // without a name, and goes on to the main screen.
        if (Properties.me == null) {
            UserInteractors.Me().invoke {
                // Success and failure both lead on to the greeting.
                it.fold({ showGreeting() }, { showGreeting() })
            }
        } else showGreeting()
    }

    private fun showGreeting() {
        // "Здравствуйте, Иван Петрович"; without a loaded name only the greeting word is shown.
        val name = listOfNotNull(Properties.me?.firstName, Properties.me?.middleName).joinToString(" ")
        // Blank parts are dropped, so with no name the text is just the greeting word, without a
        // trailing comma.
        findViewById<TextView>(R.id.greetingTo).text =
            listOf(getString(R.string.greeting_to), name).filter { it.isNotBlank() }.joinToString(", ")

        // The greeting stays on screen for a moment; the scope ends with the activity, so
        // leaving it earlier opens nothing.
        lifecycleScope.launch {
            delay(GREETING_DURATION)
            showActivity(MainActivity::class.java, true)
        }
    }

    companion object {
        /**
         * In milliseconds, as delay expects, so the greeting stays for two seconds.
         */
        const val GREETING_DURATION = 2000L
    }
}
