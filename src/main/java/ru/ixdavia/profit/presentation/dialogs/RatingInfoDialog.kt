/*
 * Frameless dialog that explains one rating category, chosen by the view id passed in.
 * configureView hides all seven category sections, then shows the one that matches selectedId and
 * sets its title. onStart attaches the close button's listener and onStop removes it.
 */
package ru.ixdavia.profit.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import developer.android.source.extensions.hide
import developer.android.source.extensions.show

import ru.ixdavia.profit.R
import ru.ixdavia.profit.databinding.RatingInfoDialogBinding

class RatingInfoDialog(private val selectedId: Int): DialogFragment() {

    private var _binding: RatingInfoDialogBinding? = null

    private val binding: RatingInfoDialogBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog window is built, for the frameless style and
        // theme to take effect.
        setStyle(STYLE_NO_FRAME, R.style.InfoDialog);
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = RatingInfoDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView()
    }

    private fun configureView() {
        // Hiding every section first means at most one is visible, whatever the layout's default
        // visibility is.
        binding.brakingAndStopping.hide()
        binding.speed.hide()
        binding.idleRunning.hide()
        binding.cruiseControl.hide()
        binding.engine.hide()
        binding.vision.hide()
        binding.rollingMotion.hide()

        // An id that matches no branch leaves every section hidden and the title at its layout
        // value; for example, a selectedId of R.id.speedRatingInfo shows only the speed section.
        when (selectedId) {
            R.id.brakingRatingInfo -> {
                binding.titleText.text = "Торможение и остановки"
                binding.brakingAndStopping.show()
            }

            R.id.speedRatingInfo -> {
                binding.titleText.text = "Скорость"
                binding.speed.show()
            }

            R.id.idlingRatingInfo -> {
                binding.titleText.text = "Холостой ход"
                binding.idleRunning.show()
            }

            R.id.cruiseRatingInfo -> {
                binding.titleText.text = "Круиз-контроль"
                binding.cruiseControl.show()
            }

            R.id.engineRatingInfo -> {
                binding.titleText.text = "Двигатель"
                binding.engine.show()
            }

            R.id.visionRatingInfo -> {
                binding.titleText.text = "Предвидение"
                binding.vision.show()
            }

            R.id.rollingRatingInfo -> {
                binding.titleText.text = "Движение накатом"
                binding.rollingMotion.show()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        binding.closeBtn.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        binding.closeBtn.setOnClickListener(null)
    }
}
