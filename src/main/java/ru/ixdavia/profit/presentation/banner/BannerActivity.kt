/*
 * Shows a static banner screen. Each of three store images opens a fixed web link in any app that
 * handles viewing it, and the support text opens the phone dialer with a preset number. The click
 * handlers are wired once in onCreate, after the layout is set.
 */
package ru.ixdavia.profit.presentation.banner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import ru.ixdavia.profit.R

class BannerActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the window draw behind the system bars; the insets listener below then pads the
        // root view so the content stays clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Must come before setupClicks, since the lookups by id need this layout inflated.
        setContentView(R.layout.activity_banner)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returns the insets unconsumed, so child views still receive them.
            insets
        }
        setupClicks()
    }

    private fun setupClicks() {
        setupStoreClicks()
        setupPhoneClick()

    }

    private fun setupStoreClicks() {
        findViewById<ImageView>(R.id.ivGooglePlay).setOnClickListener {
            openUrl("https://clck.ru/3CZxXR")
        }

        findViewById<ImageView>(R.id.ivRuStore).setOnClickListener {
            openUrl("https://clck.ru/3CZx8X")
        }

        findViewById<ImageView>(R.id.ivAppStore).setOnClickListener {
            openUrl("https://clck.ru/3CYviB")
        }
    }

    private fun setupPhoneClick() {
        findViewById<TextView>(R.id.tvSupport).setOnClickListener {
            // ACTION_DIAL only fills in the dialer, and the user places the call, so no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:80000000000")
            }
            startActivity(intent)
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
