/*
 * Declares the presenter and view contracts for the rating pager pages. Two rating presenters
 * share a view whose setters take a letter and an icon for each metric. Two evaluation presenters
 * are bound to column and park views whose setters also take a prefix. Each presenter receives the
 * whole RatingResponseModel through onConfigureTable and fills its view through these setters, as
 * ColumnRatingPresenter does. Adding a metric therefore means adding a setter to the matching view
 * and a call in the presenter that drives it.
 */
package ru.ixdavia.profit.presentation.rating.view_pager

import developer.android.source.mvp.IBasePresenter

import ru.ixdavia.profit.data.api.models.RatingResponseModel
import ru.ixdavia.profit.presentation.base.IProffitContractView

object VPContract {
    //Отображение данных для колонки
    interface IColumnRatingPresenter : IBasePresenter<IViewPagerRating> {
        /**
         * Takes the full response even though the column presenter reads only its column part.
         */
        fun onConfigureTable(ratingResponseModel: RatingResponseModel)
    }

    //Отображение данных для колонки
    interface IColumnEvaluationPresenter : IBasePresenter<IColumnEvaluationView> {
        fun onConfigureTable(ratingResponseModel: RatingResponseModel)
    }

    //Отображение данных для парка
    interface IParkEvaluationPresenter : IBasePresenter<IParkEvaluationView> {
        fun onConfigureTable(ratingResponseModel: RatingResponseModel)
    }

    /**
     * Uses the same IViewPagerRating view type as the column presenter, so the types alone do not
     * stop either presenter from getting the other's view. ColumnRatingPresenter guards against
     * this only by casting to ColumnRatingView.
     */
    interface IParkRatingPresenter : IBasePresenter<IViewPagerRating> {
        fun onConfigureTable(ratingResponseModel: RatingResponseModel)
    }

    /**
     * Has eight setters, one for each metric, and each one takes display text and an Int icon.
     */
    interface IViewPagerRating : IProffitContractView {
        /**
         * ColumnRatingPresenter passes a place label as letter here, or "-" when the metric is
         * missing.
         */
        fun onSetSpeedRating(letter: String, icon: Int)
        fun onSetBrakeRating(letter: String, icon: Int)
        fun onSetCruiseRating(letter: String, icon: Int)
        fun onSetEngineRating(letter: String, icon: Int)
        fun onSetIdlingRating(letter: String, icon: Int)
        fun onSetVisionRating(letter: String, icon: Int)
        fun onSetRollingRating(letter: String, icon: Int)
        fun onSetAssessmentRating(letter: String, icon: Int)
    }

    /**
     * Covers the same eight metrics as IViewPagerRating with an extra prefix argument. The column
     * and park views below extend it with suffixed copies, so an implementing view carries sixteen
     * setters in all.
     */
    interface IViewPagerEvaluation : IProffitContractView {
        fun onSetSpeed(letter: String, prefix: String, icon: Int)
        fun onSetBrake(letter: String, prefix: String, icon: Int)
        fun onSetCruise(letter: String, prefix: String, icon: Int)
        fun onSetEngine(letter: String, prefix: String, icon: Int)
        fun onSetIdling(letter: String, prefix: String, icon: Int)
        fun onSetVision(letter: String, prefix: String, icon: Int)
        fun onSetRolling(letter: String, prefix: String, icon: Int)
        fun onSetAssessment(letter: String, prefix: String, icon: Int)
    }

    //Отображение данных для колонки
    interface IColumnEvaluationView : IViewPagerEvaluation {
        /**
         * These column-suffixed setters sit beside the unsuffixed inherited ones, and each
         * presenter chooses which set it calls.
         */
        fun onSetSpeedColumn(letter: String, prefix: String, icon: Int)
        fun onSetBrakeColumn(letter: String, prefix: String, icon: Int)
        fun onSetCruiseColumn(letter: String, prefix: String, icon: Int)
        fun onSetEngineColumn(letter: String, prefix: String, icon: Int)
        fun onSetIdlingColumn(letter: String, prefix: String, icon: Int)
        fun onSetVisionColumn(letter: String, prefix: String, icon: Int)
        fun onSetRollingColumn(letter: String, prefix: String, icon: Int)
        fun onSetAssessmentColumn(letter: String, prefix: String, icon: Int)
    }

    //Отображение данных для парка
    interface IParkEvaluationView : IViewPagerEvaluation {
        /**
         * Park counterparts of the column setters, with the same argument order: letter, prefix,
         * icon.
         */
        fun onSetSpeedPark(letter: String, prefix: String, icon: Int)
        fun onSetBrakePark(letter: String, prefix: String, icon: Int)
        fun onSetCruisePark(letter: String, prefix: String, icon: Int)
        fun onSetEnginePark(letter: String, prefix: String, icon: Int)
        fun onSetIdlingPark(letter: String, prefix: String, icon: Int)
        fun onSetVisionPark(letter: String, prefix: String, icon: Int)
        fun onSetRollingPark(letter: String, prefix: String, icon: Int)
        fun onSetAssessmentPark(letter: String, prefix: String, icon: Int)
    }
}
