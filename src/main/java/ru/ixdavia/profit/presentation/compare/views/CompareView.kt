/*
 * Fragment where the user types into an autocomplete field and then starts a comparison. Each text
 * edit goes to the presenter's isContainsDriver. The presenter answers through onEnabledForm,
 * onDisabledForm and onUpdateAdapter, which toggle the compare button and refill the suggestion
 * list. The binding exists only between onCreateView and onDestroyView, and the text listener only
 * between onStart and onStop, so presenter callbacks must arrive inside those windows. The compare
 * button navigates to the result screen.
 */
package ru.ixdavia.profit.presentation.compare.views

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.NavHostFragment
import ru.ixdavia.profit.R
import ru.ixdavia.profit.data.api.ApiManager
import ru.ixdavia.profit.databinding.CompareLayoutBinding
import ru.ixdavia.profit.domain.IInternetConnected
import ru.ixdavia.profit.presentation.base.ProffitView
import ru.ixdavia.profit.presentation.compare.CompareContract
import ru.ixdavia.profit.presentation.compare.presenters.ComparePresenter

class CompareView : ProffitView<CompareContract.ICompareView, CompareContract.IComparePresenter>(R.layout.compare_layout,
    ComparePresenter::class), CompareContract.ICompareView, TextWatcher {

  private var _binding: CompareLayoutBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView; clearing it in onDestroyView lets
   * the view hierarchy be released while the fragment itself lives on.
   */
  private val binding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = CompareLayoutBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureView()
  }

  /**
   * Text restored into the field at view creation is checked once here, because the text listener
   * is not attached until onStart; an empty field just gets an empty suggestion list with no
   * drop-down.
   */
  private fun configureView() {
    if (binding.autoComplete.text.toString().isEmpty()) {
      onUpdateAdapter(arrayListOf())
    } else {
      mPresenter.isContainsDriver(binding.autoComplete.text.toString())
    }
  }

  override fun onStart() {
    ApiManager.setConnectCallback(
        requireContext(),
        object : IInternetConnected {
          override fun onConnect() {
          }

          override fun onLost() {
          }
        })
    super.onStart()
    // Added here and removed in onStop, so a fragment that is stopped and started again holds one
    // listener rather than one per start.
    binding.autoComplete.addTextChangedListener(this)
    binding.compareButton.setOnClickListener {
      NavHostFragment.findNavController(this)
          .navigate(R.id.action_compareView_to_compareResultView)
    }
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(text: Editable?) {
    mPresenter.isContainsDriver("$text")
  }

  override fun onEnabledForm() {
    binding.compareButton.isEnabled = true
  }

  override fun onDisabledForm() {
    binding.compareButton.isEnabled = false
  }

  /**
   * Builds a fresh adapter on every update, so the field only ever suggests the latest list, and
   * the drop-down is opened only when that list has entries.
   */
  override fun onUpdateAdapter(drivers: ArrayList<String>) {
    binding.autoComplete.setDropDownBackgroundDrawable(
        ResourcesCompat.getDrawable(resources,
            R.drawable.background_auto_complete_drop_down,
            null))
    binding.autoComplete.setAdapter(
        ArrayAdapter(
            requireContext(), R.layout.custom_autocomplete_item, drivers))
    if (drivers.isNotEmpty()) {
      binding.autoComplete.showDropDown()
    }
  }

  override fun onStop() {
    super.onStop()
    binding.autoComplete.removeTextChangedListener(this)
  }
}
