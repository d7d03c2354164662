/*
 * Checks that CodeInput calls onCodeReady once the fourth digit is in, and only then.
 */
package developer.android.source.ui.codeinput

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CodeInputTest {

    @Test
    fun reportsTheCodeOnceAllFourDigitsAreIn() {
        val input = CodeInput(RuntimeEnvironment.getApplication())
        val ready = mutableListOf<String?>()
        input.setCodeReadyListener(object : ICodeReady {
            override fun onCodeReady(code: String?) {
                ready.add(code)
            }

            override fun onEnterEvent(code: String?) {}
        })
        input.setText("123")
        // Three digits give no call yet.
        assertEquals(emptyList<String>(), ready)
        input.append("45")
        // After the append there are five characters, yet the listener gets one call with "1234",
        // and getCode returns the same four digits.
        assertEquals(listOf("1234"), ready)
        assertEquals("1234", input.getCode())
    }
}
