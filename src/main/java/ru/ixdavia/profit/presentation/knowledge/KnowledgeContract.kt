package ru.ixdavia.profit.presentation.knowledge

import developer.android.source.mvp.IBasePresenter

import ru.ixdavia.profit.presentation.base.IProffitContractView

/**
 * The knowledge base is static text, so neither side declares anything of its own.
 */
object KnowledgeContract {
    /**
     * A marker that adds nothing to IProffitContractView but gives this screen its own view type.
     */
    interface IKnowledgeView : IProffitContractView
    interface IKnowledgePresenter : IBasePresenter<IKnowledgeView>
}
