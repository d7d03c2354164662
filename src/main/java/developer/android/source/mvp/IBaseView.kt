package developer.android.source.mvp

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Navigation callbacks a presenter can ask its view to perform.
 */
interface IBaseView {
    fun onStartIntent(intent: Intent)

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
     * @param activity Class
     * @param isFinish Вызвать метод finish() текущей активити?
     * @param isOverridePendingTransition Отключить анимацию перехода?
     */
    fun onShowActivity(activity: Class<*>, isFinish: Boolean = false, isOverridePendingTransition: Boolean = false)

    /**
     * Number of back stack entries to pop, one by default.
     */
    fun onPopBack(count: Int = 1)
}
