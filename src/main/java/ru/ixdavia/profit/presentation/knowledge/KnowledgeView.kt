/*
 * Shows the knowledge base screen with its two tabs and collapsible topics. Once the view exists,
 * it shows the easy-mode title if the stored flag is set and opens the recommendations tab. The
 * tab and topic header listeners are set in onStart. Tab headers go through onShowTab, and each
 * topic header toggles its own text in place. The presenter holds no state, so all screen state
 * lives in the widgets themselves.
 */
package ru.ixdavia.profit.presentation.knowledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import developer.android.source.extensions.hide
import developer.android.source.extensions.show

import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.databinding.KnowledgeLayoutBinding
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.base.ProffitView

/**
 * Knowledge base: two tabs, "recommendations" and "useful to know", whose topics open and close
 * their text when their header is tapped. Serves both the full and the limited graph.
 */
class KnowledgeView : ProffitView<KnowledgeContract.IKnowledgeView, KnowledgeContract.IKnowledgePresenter>(
    R.layout.knowledge_layout,
    KnowledgePresenter::class
), KnowledgeContract.IKnowledgeView {

    private var _binding: KnowledgeLayoutBinding? = null

    private val binding: KnowledgeLayoutBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container, so the root takes no layout params from
        // it.
        _binding = KnowledgeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (App.appContext.shared<Boolean>(SharedKeys.EasyMode)) {
            binding.easyModeTitle.show()
        }

        // Each new view starts on the recommendations tab, whichever tab was open before.
        onShowTab(true)
    }

    override fun onStart() {
        super.onStart()

        // These are set again on every start, but each call replaces the earlier listener, so
        // handlers do not stack.
        binding.subSectionRecommendations.setOnClickListener { onShowTab(true) }
        binding.subSectionUsefulKnow.setOnClickListener { onShowTab(false) }

        // Each topic header opens or closes its own text.
        mapOf(
            binding.brakingAndStopping to binding.brakingAndStoppingText,
            binding.speed to binding.speedText,
            binding.idleRunning to binding.idleRunningText,
            binding.cruiseControl to binding.cruiseControlText,
            binding.engine to binding.engineText,
            binding.vision to binding.visionText,
            binding.rollingMotion to binding.rollingMotionText,
            binding.mountainsTonnageTemp to binding.mountainsTonnageTempText
        ).forEach { (header, text) ->
            header.setOnClickListener {
                if (text.visibility == View.VISIBLE) text.hide() else text.show()
            }
        }
    }

    private fun onShowTab(isRecommendations: Boolean) {
        // Exactly one header is activated at a time: for example, false gives recommendations
        // false and useful true.
        binding.subSectionRecommendations.isActivated = isRecommendations
        binding.subSectionUsefulKnow.isActivated = !isRecommendations

        if (isRecommendations) {
            binding.recommendationTab.show()
            binding.usefulTab.hide()
        } else {
            binding.recommendationTab.hide()
            binding.usefulTab.show()
        }
    }
}
