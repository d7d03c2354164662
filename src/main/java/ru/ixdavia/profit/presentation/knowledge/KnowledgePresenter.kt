/*
 * Presenter with nothing beyond its base; the knowledge screen asks nothing.
 */
package ru.ixdavia.profit.presentation.knowledge

import developer.android.source.mvp.BasePresenterImpl

class KnowledgePresenter : BasePresenterImpl<KnowledgeContract.IKnowledgeView>(), KnowledgeContract.IKnowledgePresenter
