package ru.ixdavia.profit.presentation.change

import developer.android.source.Logging
import developer.android.source.cleanArchitecture.Result
import developer.android.source.mvp.BasePresenterImpl

import ru.ixdavia.profit.data.api.models.FullUserResponseModel
import ru.ixdavia.profit.domain.interactors.UserInteractors
import ru.ixdavia.profit.presentation.greeting.GreetingActivity
import ru.ixdavia.profit.presentation.signin.SignInView

class ChangeServerPresenter : BasePresenterImpl<ChangeServerContract.IChangeServerView>(),
    ChangeServerContract.IChangeServerPresenter {
    /**
     * Loads the current user and routes by role: a driver goes to the greeting activity, any other
     * role or a null user or role goes to sign-in. A failed request shows its message and goes
     * back to sign-in too, since the server tokens are already cleared.
     */
    override fun onCheckRole() {
        mView?.onStartLoad()
        UserInteractors.Me().invoke { result: Result<String, FullUserResponseModel> ->
            mView?.onStopLoad()
            result.fold(
                { error ->
                    Logging.log("error", error)
                    mView?.onMessage(error)
                    mView?.onReplaceFragment(SignInView())
                },
                { user ->
                    if (user?.role?.alt_name == "driver") {
                        mView?.onShowActivity(GreetingActivity::class.java, true)
                    } else {
                        mView?.onReplaceFragment(SignInView())
                    }
                }
            )
        }

    }

}
