package developer.android.source.mvvm

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * ViewModel-based counterpart of the MVP view interface, without onStartIntent.
 */
interface IBaseVMView {
    /**
     * @param activity Class
     * @param isFinish Вызвать метод finish() текущей активити?
     * @param isOverridePendingTransition Отключить анимацию перехода?
     */
    fun onShowActivity(activity: Class<*>, isFinish: Boolean = false, isOverridePendingTransition: Boolean = false)

    /**
     * @param fragment androidx.fragment.app.Fragment
     * @param container   container of Fragment
     */
    fun onReplaceFragment(fragment: Fragment, container: Int? = null)

    /**
     * @param fragment androidx.fragment.app.Fragment
     * @param container   container of Fragment
     */
    fun onPushFragment(fragment: Fragment, container: Int? = null)

    /**
     * @param dialogFragment androidx.fragment.app.DialogFragment
     */
    fun onShowDialogFragment(dialogFragment: DialogFragment)

    /**
     * Сверяет количество переданное с имеющимся в backstack.
     * Если переданное больше, то количество устанавливается на имеющийся в backstack.
     */
    fun onPopBack(count: Int = 1)
}
