/*
 * A fragment screen that shows the top drivers for one rating type, driven entirely by its three
 * navigation arguments. onCreateView inflates the view binding, and onViewCreated fills the
 * heading with a phrase picked from the rating type. Each onStart registers a connection callback,
 * wires the back button and asks the presenter to load the rating with all three arguments.
 * onStartLoad and onStopLoad swap the loader and the content, and onUpdateRating installs a fresh
 * adapter and the user's own place. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.ixdavia.profit.presentation.rating.param

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import developer.android.source.extensions.hide
import developer.android.source.extensions.show
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.enums.RatingType
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.data.api.models.TopModel
import ru.ixdavia.profit.data.api.models.TopRatingResponseModel
import ru.ixdavia.profit.databinding.RatingParamLayoutBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.rating.RatingContract

class RatingParamView: ProffitView<RatingContract.IRatingParamView, RatingContract.IRatingParamPresentation>(
    R.layout.rating_param_layout,
    RatingParamPresentation::class
), RatingContract.IRatingParamView {

    /**
     * The getter force-unwraps, so any access before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding:RatingParamLayoutBinding
        get() = _binding!!
    /**
     * This backing field is cleared in onDestroyView so the fragment does not keep the destroyed
     * view tree.
     */
    private var _binding: RatingParamLayoutBinding? = null

    /**
     * The arguments are parsed lazily from the fragment's argument Bundle on first access; a
     * missing or null key makes that first access throw.
     */
    private val args: RatingParamViewArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated with the fragment's own layoutInflater and without the container,
        // so the passed inflater and container go unused.
        _binding = RatingParamLayoutBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The phrase is chosen per rating type and passed as the format argument of rating_by;
        // because the when is used as a value, adding a RatingType value needs a new branch here
        // for the code to compile.
        binding.tvRatingBy.text = App.appContext.getString(
            R.string.rating_by,
            when (args.ratingType) {
                RatingType.Evaluation -> "по общей оценке"
                RatingType.Breaking -> "по торможению"
                RatingType.Speed -> "по скорости"
                RatingType.Idling -> "по холостому ходу"
                RatingType.CruiseControl -> "по круиз-контролю"
                RatingType.Engine -> "по двигателю"
                RatingType.Vision -> "по предвидению"
                RatingType.Rolling -> "по накату"
            }
        )

    }

    override fun onStart() {
        // The callback is registered again on every start, and both handlers are empty, so
        // connectivity changes cause nothing on this screen.
        ApiManager.setConnectCallback(requireContext(), object : IInternetConnected {
            override fun onConnect() {
            }

            override fun onLost() {

            }
        })
        super.onStart()

        binding.goBack.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }

        // The load is requested from onStart, so every return to this screen, for example from the
        // back stack, triggers a fresh load.
        mPresenter.onLoadRating(args.ratingType, args.ratingBy, args.flagDate)


    }

    override fun onUpdateRating(topRatingModel: TopRatingResponseModel) {
        // A new adapter is built for each update instead of passing the list through onUpdateList;
        // a null topDrivers gives an empty list.
        binding.rvRating.adapter = TopRatingAdapter(
            topRatingModel.topDrivers ?: ArrayList<TopModel>(),
            args.ratingType
        )

        // The user's place is shown only when a rating value exists; otherwise the whole block is
        // hidden until a later update has one.
        if (topRatingModel.yourRating?.value != null) {
            // Only value decides visibility, but the text shows the rating field.
            binding.tvYouTook.text = topRatingModel.yourRating.rating.toString()
            binding.tookLayout.visibility = View.VISIBLE
        } else {
            binding.tookLayout.visibility = View.GONE
        }


    }

    override fun onStartLoad() {
        // The loader and the content are kept mutually exclusive: exactly one of them is shown.
        binding.contentLayout.hide()
        binding.contentLoader.show()
    }

    override fun onStopLoad() {
        binding.contentLayout.show()
        binding.contentLoader.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the binding getter throws until the next onCreateView.
        _binding = null
    }


}
