/*
 * Drives an evaluation chart screen. It loads evaluation records page by page for a day, week or
 * month scale, or one limited batch built from parameters saved in shared preferences, and turns
 * them into chart entries plus x-axis titles. onRefreshTab resets the paging state and calls the
 * matching tab loader, and onUploadData calls that loader again for the next page. Each loader
 * prepends its page to evaluationList, rebuilds lineChartData and the shared stringOfTitle list
 * from the whole list, then posts the map through dataChartLiveData. The selected point is kept in
 * selectedEntryLiveData and mirrored, as its record, in
 * Properties.selectedEvaluationModelLiveData.
 */
package ru.ixdavia.profit.presentation.evaluation

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import developer.android.source.mvp.BasePresenterImpl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.ixdavia.profit.App
import ru.ixdavia.profit.R
import ru.ixdavia.profit.conventions.Constants
import ru.ixdavia.profit.conventions.Constants.positionData
import ru.ixdavia.profit.conventions.Constants.stringOfTitle
import ru.ixdavia.profit.conventions.enums.EvaluationParams
import ru.ixdavia.profit.conventions.enums.SharedKeys
import ru.ixdavia.profit.data.api.models.EvaluationResponseModel
import ru.ixdavia.profit.domain.Properties
import ru.ixdavia.profit.domain.interactors.AuthInteractors
import ru.ixdavia.profit.domain.interactors.EvaluationInteractors
import ru.ixdavia.profit.domain.interactors.UserInteractors
import ru.ixdavia.profit.domain.models.EvaluationParamModel
import ru.ixdavia.profit.domain.models.LimitedRequestModel
import ru.ixdavia.profit.domain.models.SavedLimitedParamsModel
import ru.ixdavia.profit.helper.FileHelper
import ru.ixdavia.profit.helper.shared
import ru.ixdavia.profit.presentation.auth.LoginActivity

/**
 * Every view call goes through mView?., so while mView is null the loaders still update the lists,
 * map and paging fields but show nothing.
 */
class EvaluationPresenter : BasePresenterImpl<EvaluationContract.IEvaluationView>(), EvaluationContract.IEvaluationPresenter {

    /**
     * Set to true again when a load ends, successful or not, so a failed load leaves the tabs
     * able to switch and reload. While it is false, onRefreshTab ignores every tab switch.
     */
    private var isLoaded = true

    /**
     * Visibility constant the view reads through onGetIndicatorsVisibility. It is GONE for the day
     * tab and the limited load, and VISIBLE for week and month.
     */
    private var indicatorsVisibility = View.GONE

    /**
     * onRefreshTab stores the new scale even when it then ignores the switch, so a later
     * onUploadData already loads pages for that scale.
     */
    private var evaluationParams: EvaluationParams = EvaluationParams.Day

    /**
     * The walks in the tab loaders assume this list is oldest first. Each page is inserted at
     * index 0, so pages have to arrive from newest to oldest. onRefreshTab empties it.
     */
    private val evaluationList = mutableListOf<EvaluationResponseModel>()

    /**
     * mutableMapOf gives a LinkedHashMap, so entries keep the order the walk adds them. The same
     * instance is posted to dataChartLiveData and returned by onGetLineData, so every build clears
     * and refills what observers already hold.
     */
    private val lineChartData = mutableMapOf<EvaluationResponseModel, Entry>()

    /**
     * Gets the map after each successful build. When a tab loader ends up with fewer than two
     * records, nothing is posted and onSetEmptyData is called instead.
     */
    private val dataChartLiveData: MutableLiveData<Map<EvaluationResponseModel, Entry>> = MutableLiveData()

    /**
     * Chart offset and start position, read by the view through getters. Both stay at -0.1 until a
     * load builds the chart, and then each loader sets its own pair.
     */
    private var xOffset = -0.1f

    private var startPosition = -0.1f

    /**
     * Next page to request, counted from 1. A response shorter than mPerPage sets it to 0, which
     * marks the last page so no loader sends another request. onRefreshTab resets it to 1, and
     * onLoadLimitedEvaluation sets it to 0.
     */
    private var mPage = 1
    /**
     * Page size sent with each request and the threshold for the last-page test. With 20, a page
     * of 19 records ends paging, while a page of 20 moves on to page 2.
     */
    private var mPerPage = 20

    /**
     * False for the day tab and the limited load, true for week and month; the view reads it
     * through onGetIsEnabled.
     */
    private val isInputEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Written only by onSaveSelectedEntry; null means no point is selected.
     */
    private val selectedEntryLiveData: MutableLiveData<Entry> = MutableLiveData(null)

    /**
     * Requests the current user once when the presenter is built. Both result branches are empty,
     * so nothing here uses the outcome.
     */
    init {
        UserInteractors.Me()
            .invoke {
                it.fold({}, {})
            }
    }

    /**
     * Returns the LiveData held in Properties itself rather than a presenter field, so a selection
     * made here is seen by every reader of that holder.
     */
    override fun onGetSelectedEvaluationModel(): MutableLiveData<EvaluationResponseModel?> = Properties.selectedEvaluationModelLiveData

    /**
     * Maps the entry back to its record by position: keys and values of the LinkedHashMap iterate
     * in the same order, so the index of e among the values is the index of its record among the
     * keys. A null entry, or one not found by equals, clears the shared record.
     */
    override fun onSaveSelectedEntry(e: Entry?) {
        selectedEntryLiveData.value = e
        if (e != null && lineChartData.values.toList().indexOf(e) >= 0) {
            Properties.selectedEvaluationModelLiveData.value = lineChartData.keys.toList()[lineChartData.values.toList().indexOf(e)]
        } else {
            Properties.selectedEvaluationModelLiveData.value = null
        }
    }

    /**
     * Leaves eight empty titles in front, so the first real label lands at index 8 and entries
     * placed at stringOfTitle.size - 1 start at x = 8.
     */
    private fun clearTitles() {
        stringOfTitle.clear()
        (0 until 8).onEach {
            stringOfTitle.add("")
        }
    }

    // Short weekday label: upper-cased first letter plus last letter of the localized name
    private fun translateDate(day: Int, month: Int, year: Int): String {
        // Overwrites the shared Constants.calendar as a side effect. month is 0-based, as
        // Calendar.set expects. Out-of-range days roll over because Calendar is lenient by
        // default, so day 0 gives the last day of the previous month.
        Constants.calendar = Calendar.getInstance()
        Constants.calendar.set(year, month, day)
        val format = SimpleDateFormat("EE", Locale("ru", "RU"))
        val name = format.format(Constants.calendar.time)
        // Only the first and last characters of the abbreviation are kept, so anything between
        // them is dropped.
        return "" + name.first().uppercaseChar() + name.last()
    }

    /**
     * Writes the date board in the current scale's format. A null record leaves the board
     * unchanged.
     */
    override fun onUpdateInfoPanel(evaluationResponseModel: EvaluationResponseModel?) {
        if (evaluationResponseModel != null) {
            when (evaluationParams) {
                EvaluationParams.Day -> mView?.onUpdateDateBoard(
                    FileHelper.convertDayToString(
                        evaluationResponseModel.day,
                        evaluationResponseModel.month,
                        evaluationResponseModel.year
                    )
                )
                EvaluationParams.Week -> mView?.onUpdateDateBoard(
                    "${evaluationResponseModel.week} неделя ${evaluationResponseModel.year}"
                )
                EvaluationParams.Month -> mView?.onUpdateDateBoard(
                    FileHelper.convertMonthToString(
                        evaluationResponseModel.month,
                        evaluationResponseModel.year
                    )
                )
                else -> {}
            }
        }
    }

    override fun onConfigureView() {
        mView?.onStartProgress()
        // An empty stored value shows the pro view; any other value shows the easy view.
        // onLoadLimitedEvaluation parses this same value as JSON.
        val evaluationParam: String = App.appContext.shared(SharedKeys.EvaluationParam)
        if (evaluationParam == "") {
            mView?.onShowProEvaluation()
        } else {
            mView?.onShowEasyEvaluation()
        }
    }

    override fun onRefreshTab(params: EvaluationParams) {
        evaluationParams = params
        if (isLoaded) {
            // Clearing the selection also clears the shared record, so each onUpdateInfoPanel call
            // below receives null and leaves the date board as it is.
            onSaveSelectedEntry(null)
            mView?.onStartProgress()
            mView?.onBlockTabs()
            mView?.onClearActiveTab()
            // Dropping the loaded records and restarting at page 1 makes the loader below build
            // the chart from the new scale's first page only.
            evaluationList.clear()
            mPage = 1
            when (evaluationParams) {
                EvaluationParams.Day -> {
                    indicatorsVisibility = View.GONE
                    isInputEnabledLiveData.value = false
                    mView?.onActivateDayTab()
                    onUpdateInfoPanel(Properties.selectedEvaluationModelLiveData.value)
                    onDayTabChange()
                }
                EvaluationParams.Week -> {
                    indicatorsVisibility = View.VISIBLE
                    isInputEnabledLiveData.value = true
                    mView?.onActivateWeekTab()
                    onUpdateInfoPanel(Properties.selectedEvaluationModelLiveData.value)
                    onWeekTabChange()
                }
                EvaluationParams.Month -> {
                    indicatorsVisibility = View.VISIBLE
                    isInputEnabledLiveData.value = true
                    mView?.onActivateMonthTab()
                    onUpdateInfoPanel(Properties.selectedEvaluationModelLiveData.value)
                    onMonthTabChange()
                }
                else -> {}
            }
        }
    }

    /**
     * Requests the next page for the current scale by calling its loader again. Once mPage is 0,
     * no request is sent.
     */
    override fun onUploadData() {
        when (evaluationParams) {
            EvaluationParams.Day -> {
                onDayTabChange()
            }
            EvaluationParams.Week -> {
                onWeekTabChange()
            }
            EvaluationParams.Month -> {
                onMonthTabChange()
            }
            else -> {}
        }
    }

    override fun onDayTabChange() {
        if (mPage != 0) {
            EvaluationInteractors.Evaluation()
                .invoke(EvaluationParamModel(evaluationParams.value, mPage, mPerPage)) {
                    it.fold({ error ->
                        if (error == "13") {
                            AuthInteractors.Logout()
                                .invoke {
                                    Toast.makeText(App.appContext, App.appContext.getString(R.string.not_sign), Toast.LENGTH_SHORT).show()
                                    mView?.onShowActivity(LoginActivity::class.java, true, true)
                                }
                        } else {
                            isLoaded = true
                            mView?.onUnblockTabs()
                            mView?.onStopProgress()
                        }
                    }, { evaluation ->
                        mPage = if ((evaluation?.size ?: 0) < mPerPage) 0 else mPage + 1
                        isLoaded = true
                        // After this insert, indices 0 to size - 1 hold the new page and later
                        // indices hold the records loaded before it.
                        evaluationList.addAll(0, evaluation ?: emptyList())
                        val size = evaluation?.size ?: 0
                        // The walk spans from the first record's date to the last one's, so it
                        // needs at least two records.
                        if (evaluationList.size > 1) {
                            lineChartData.clear()
                            clearTitles()
                            // Calendar months are 0-based while the records' months are 1-based,
                            // hence the - 1. clear() drops the time of day so that dates compare
                            // exactly.
                            val calendarStart = Calendar.getInstance()
                            calendarStart.clear()
                            calendarStart.set(Calendar.DAY_OF_MONTH, evaluationList.first().day)
                            calendarStart.set(Calendar.MONTH, evaluationList.first().month - 1)
                            calendarStart.set(Calendar.YEAR, evaluationList.first().year)

                            val calendarEnd = Calendar.getInstance()
                            calendarEnd.clear()
                            calendarEnd.set(Calendar.DAY_OF_MONTH, evaluationList.last().day)
                            calendarEnd.set(Calendar.MONTH, evaluationList.last().month - 1)
                            calendarEnd.set(Calendar.YEAR, evaluationList.last().year)
                            // k points at the next record to place. countNotExist counts the days
                            // passed without a record since the last one placed.
                            var k = 0
                            var countNotExist = 0

                            // Steps one day at a time. A day equal to evaluationList[k]'s date
                            // places that record and advances k; any other day only grows
                            // countNotExist. A record that is not later than the one before it
                            // never matches, so k stays on it and the records after it get no
                            // points.
                            while (calendarStart.time <= calendarEnd.time) {
                                val calendarTemp = Calendar.getInstance()
                                calendarTemp.clear()
                                calendarTemp.set(Calendar.DAY_OF_MONTH, evaluationList[k].day)
                                calendarTemp.set(Calendar.MONTH, evaluationList[k].month - 1)
                                calendarTemp.set(Calendar.YEAR, evaluationList[k].year)

                                if (calendarStart.time.compareTo(calendarTemp.time) == 0) {
                                    // Gaps are labelled only before records other than the last
                                    // two. Before those two, missing days add no titles, so their
                                    // points sit right next to the previous ones.
                                    if (k < evaluationList.size - 2) {
                                        // A gap of three or more days becomes one message between
                                        // two blanks. For example, countNotExist 5 adds an empty
                                        // title, the no_data_graphs_days text for 5, and another
                                        // empty title.
                                        if (countNotExist > 2) {
                                            stringOfTitle.addAll(mutableListOf("", App.appContext.getString(R.string.no_data_graphs_days, countNotExist), ""))
                                        } else if (countNotExist > 0) {
                                            // Gaps of one or two days get one weekday title per
                                            // missing day, oldest first. For a record on the 10th
                                            // with countNotExist 2, titles are added for the 8th
                                            // and then the 9th. A day below 1 rolls back into the
                                            // previous month.
                                            while (countNotExist > 0) {
                                                stringOfTitle.add(
                                                    translateDate(
                                                        calendarTemp.get(Calendar.DAY_OF_MONTH) - countNotExist,
                                                        calendarTemp.get(Calendar.MONTH),
                                                        calendarTemp.get(Calendar.YEAR)
                                                    )
                                                )
                                                countNotExist--
                                            }
                                        }
                                    }
                                    stringOfTitle.add(
                                        translateDate(
                                            calendarStart.get(Calendar.DAY_OF_MONTH),
                                            calendarStart.get(Calendar.MONTH),
                                            calendarStart.get(Calendar.YEAR)
                                        )
                                    )
                                    // The entry's x is the index of the record's own title, and
                                    // its y comes from positionData for the letter. The letter
                                    // must be a key of positionData for the !! to pass. An empty
                                    // letter leaves the record with a title but no point.
                                    FileHelper.convertDataToLetter(evaluationList[k].economy).let { converted ->
                                        if (converted.isNotEmpty()) lineChartData[evaluationList[k]] =
                                            Entry(
                                                (stringOfTitle.size - 1).toFloat(),
                                                positionData[converted]!!.toFloat(),
                                                converted
                                            )
                                    }
                                    // size is the new page's length, so k == size is the first
                                    // record loaded before this page. After an older page arrives,
                                    // that record becomes the selection, or the selection is
                                    // cleared if it has no point. On the first page k never equals
                                    // size at this check.
                                    if (size == k) onSaveSelectedEntry(lineChartData[evaluationList[k]])
                                    countNotExist = 0
                                    k++
                                } else countNotExist++
                                calendarStart.add(Calendar.DAY_OF_MONTH, 1)
                            }
                            // The view reads these through onGetOffset and onGetStartPosition. The
                            // day and limited loaders use this start position; week and month use
                            // another.
                            xOffset = -7.95f
                            startPosition = -7.605f
                            // postValue delivers on the main thread later, and what it delivers is
                            // lineChartData itself.
                            dataChartLiveData.postValue(lineChartData)
                            mView?.onStopProgress()
                        } else {
                            mView?.onStopProgress()
                            mView?.onSetEmptyData()
                        }
                    })
                }
        } else {
            // With paging finished, only the progress is stopped and nothing is posted.
            mView?.onStopProgress()
        }
    }

    /**
     * Same flow as onDayTabChange, but on weeks. Dates come from YEAR plus WEEK_OF_YEAR on a
     * cleared Calendar, titles are week numbers, and any error only unblocks the tabs and stops
     * the progress.
     */
    override fun onWeekTabChange() {
        if (mPage != 0) {
            EvaluationInteractors.Evaluation()
                .invoke(EvaluationParamModel(evaluationParams.value, mPage, mPerPage)) {
                    // On error the tabs are unblocked and the progress stopped, as in the day tab.
                    it.fold({
                        isLoaded = true
                        mView?.onUnblockTabs()
                        mView?.onStopProgress()
                    }, { evaluation ->
                        mPage = if ((evaluation?.size ?: 0) < mPerPage) 0 else mPage + 1
                        isLoaded = true
                        evaluationList.addAll(0, evaluation ?: emptyList())
                        val size = evaluation?.size ?: 0
                        if (evaluationList.size > 1) {
                            lineChartData.clear()
                            clearTitles()
                            val calendarStart = Calendar.getInstance()
                            calendarStart.clear()
                            calendarStart.set(Calendar.YEAR, evaluationList.first().year)
                            // With only YEAR and WEEK_OF_YEAR set, the date resolves to the first
                            // day of that week under the default locale's week rules. Each record
                            // is resolved the same way before comparing.
                            calendarStart.set(Calendar.WEEK_OF_YEAR, evaluationList.first().week)

                            val calendarEnd = Calendar.getInstance()
                            calendarEnd.clear()
                            calendarEnd.set(Calendar.YEAR, evaluationList.last().year)
                            calendarEnd.set(Calendar.WEEK_OF_YEAR, evaluationList.last().week)
                            var k = 0
                            var countNotExist = 0

                            while (calendarStart.time <= calendarEnd.time) {
                                val calendarTemp = Calendar.getInstance()
                                calendarTemp.clear()
                                calendarTemp.set(Calendar.YEAR, evaluationList[k].year)
                                calendarTemp.set(Calendar.WEEK_OF_YEAR, evaluationList[k].week)

                                if (calendarStart.time.compareTo(calendarTemp.time) == 0) {
                                    if (k < evaluationList.size - 2) {
                                        if (countNotExist > 2) {
                                            stringOfTitle.addAll(mutableListOf("", App.appContext.getString(R.string.no_data_graphs_weeks, countNotExist), ""))
                                        } else if (countNotExist > 0) {
                                            // Titles are week numbers counted back from the
                                            // record's week by getClearTitleItem. countNotExist
                                            // shrinks on each pass, so the titles come out oldest
                                            // first.
                                            while (countNotExist > 0) {
                                                stringOfTitle.add(
                                                    getClearTitleItem(
                                                        evaluationList[k].day,
                                                        evaluationList[k].week,
                                                        0,
                                                        evaluationList[k].year,
                                                        countNotExist,
                                                        Calendar.WEEK_OF_YEAR
                                                    ).toString()
                                                )
                                                countNotExist--
                                            }
                                        }
                                    }
                                    // Week numbers restart each year, so a walk across the new
                                    // year shows the last week of one year followed by 1.
                                    stringOfTitle.add(evaluationList[k].week.toString())
                                    FileHelper.convertDataToLetter(evaluationList[k].economy).let { converted ->
                                        if (converted.isNotEmpty()) lineChartData[evaluationList[k]] =
                                            Entry(
                                                (stringOfTitle.size - 1).toFloat(),
                                                positionData[converted]!!.toFloat(),
                                                converted
                                            )
                                    }
                                    if (size == k) onSaveSelectedEntry(lineChartData[evaluationList[k]])
                                    countNotExist = 0
                                    k++
                                } else countNotExist++
                                calendarStart.add(Calendar.WEEK_OF_YEAR, 1)
                            }
                            xOffset = -7.95f
                            startPosition = -7.95f
                            dataChartLiveData.postValue(lineChartData)
                            mView?.onStopProgress()
                        } else {
                            mView?.onStopProgress()
                            mView?.onSetEmptyData()
                        }
                    })
                }
        }
    }

    /**
     * Same flow as onDayTabChange, but on months, with the month number as each record's title.
     */
    override fun onMonthTabChange() {
        if (mPage != 0) {
            EvaluationInteractors.Evaluation()
                .invoke(EvaluationParamModel(evaluationParams.value, mPage, mPerPage)) {
                    it.fold({
                        isLoaded = true
                        mView?.onUnblockTabs()
                        mView?.onStopProgress()
                    }, { evaluation ->
                        mPage = if ((evaluation?.size ?: 0) < mPerPage) 0 else mPage + 1
                        isLoaded = true
                        evaluationList.addAll(0, evaluation ?: emptyList())
                        val size = evaluation?.size ?: 0
                        if (evaluationList.size > 1) {
                            lineChartData.clear()
                            clearTitles()
                            val calendarStart = Calendar.getInstance()
                            calendarStart.clear()
                            // Months are set here without the - 1 used by the day loader. Start,
                            // end and every record are shifted the same way, so matches still line
                            // up. A stored 12 rolls into January of the next year because Calendar
                            // is lenient.
                            calendarStart.set(Calendar.MONTH, evaluationList.first().month)
                            calendarStart.set(Calendar.YEAR, evaluationList.first().year)

                            val calendarEnd = Calendar.getInstance()
                            calendarEnd.clear()
                            calendarEnd.set(Calendar.MONTH, evaluationList.last().month)
                            calendarEnd.set(Calendar.YEAR, evaluationList.last().year)
                            var k = 0
                            var countNotExist = 0

                            while (calendarStart.time <= calendarEnd.time) {
                                val calendarTemp = Calendar.getInstance()
                                calendarTemp.clear()
                                calendarTemp.set(Calendar.MONTH, evaluationList[k].month)
                                calendarTemp.set(Calendar.YEAR, evaluationList[k].year)

                                if (calendarStart.time.compareTo(calendarTemp.time) == 0) {
                                    if (k < evaluationList.size - 2) {
                                        if (countNotExist > 2) {
                                            stringOfTitle.addAll(mutableListOf("", App.appContext.getString(R.string.no_data_graphs_months, countNotExist), ""))
                                        } else if (countNotExist > 0) {
                                            // The record's 1-based month goes in as month - 1, and
                                            // getClearTitleItem adds 1 back. The gap titles
                                            // therefore use the same 1-based scale as the record's
                                            // own title, with the oldest month first.
                                            while (countNotExist > 0) {
                                                stringOfTitle.add(
                                                    getClearTitleItem(
                                                        evaluationList[k].day,
                                                        0,
                                                        evaluationList[k].month - 1,
                                                        evaluationList[k].year,
                                                        countNotExist,
                                                        Calendar.MONTH
                                                    ).toString()
                                                )
                                                countNotExist--
                                            }
                                        }
                                    }
                                    stringOfTitle.add(evaluationList[k].month.toString())
                                    FileHelper.convertDataToLetter(evaluationList[k].economy).let { converted ->
                                        if (converted.isNotEmpty()) lineChartData[evaluationList[k]] =
                                            Entry(
                                                (stringOfTitle.size - 1).toFloat(),
                                                positionData[converted]!!.toFloat(),
                                                converted
                                            )
                                    }
                                    if (size == k) onSaveSelectedEntry(lineChartData[evaluationList[k]])
                                    countNotExist = 0
                                    k++
                                } else countNotExist++
                                calendarStart.add(Calendar.MONTH, 1)
                            }
                            xOffset = -7.95f
                            startPosition = -7.95f
                            dataChartLiveData.postValue(lineChartData)
                            mView?.onStopProgress()
                        } else {
                            mView?.onStopProgress()
                            mView?.onSetEmptyData()
                        }
                    })
                }
        }
    }

    // Value of the given calendar field, shifted back by countNotExist units (months are reported 1-based)
    private fun getClearTitleItem(day: Int = 0, week: Int = 0, month: Int = 0, year: Int = 0, countNotExist: Int, typeCalendar: Int): Int {
        val calendarTemp = Calendar.getInstance()
        calendarTemp.clear()
        // Day and week are set only when they are non-zero. The callers pass the record's day here
        // as well.
        if (day != 0) calendarTemp.set(Calendar.DAY_OF_YEAR, day)
        if (week != 0) calendarTemp.set(Calendar.WEEK_OF_YEAR, week)
        calendarTemp.set(Calendar.MONTH, month)
        calendarTemp.set(Calendar.YEAR, year)
        // Subtracting on the requested field lets Calendar carry across year boundaries before the
        // field is read back.
        calendarTemp.add(typeCalendar, -countNotExist)
        // Calendar.MONTH reads back 0-based, so 1 is added to match the 1-based month titles. Week
        // numbers are returned as read.
        val extra = if (typeCalendar == Calendar.MONTH) 1 else 0
        return calendarTemp.get(typeCalendar) + extra
    }

    /**
     * Loads one batch on the day scale without paging. Setting mPage to 0 means a later
     * onUploadData reaches only onDayTabChange's last-page branch.
     */
    override fun onLoadLimitedEvaluation() {
        evaluationParams = EvaluationParams.Day
        indicatorsVisibility = View.GONE
        isInputEnabledLiveData.value = false
        mView?.onStartProgress()
        mView?.onBlockTabs()
        mView?.onClearActiveTab()
        mView?.onUpdateDateBoard("")
        mView?.onActivateDayTab()
        mPage = 0

        // The stored value must be SavedLimitedParamsModel JSON. It is the same key that
        // onConfigureView tests, and a non-empty value there selects the easy view.
        val savedParams = Gson().fromJson(App.appContext.shared<String>(SharedKeys.EvaluationParam), SavedLimitedParamsModel::class.java)

        mView?.onStartProgress()
        EvaluationInteractors.LimitedEvaluation()
            .invoke(LimitedRequestModel(savedParams.params)) {
                it.fold({
                    // On error, the tabs are unblocked and the progress stopped, as in the tab
                    // loaders.
                    isLoaded = true
                    mView?.onUnblockTabs()
                    mView?.onStopProgress()
                }, { data ->
                    isLoaded = true

                    // Prepended to whatever evaluationList already holds, because this method does
                    // not empty it first.
                    evaluationList.addAll(0, data ?: arrayListOf())
                    mView?.onStopProgress()

                    if (evaluationList.isNotEmpty()) {
                        lineChartData.clear()
                        clearTitles()
                        // Every record gets a weekday title with no gap detection, so neighbouring
                        // titles need not be neighbouring days. Unlike the tab loaders, every
                        // converted letter, even an empty one, gets a point and so must be a key
                        // of positionData.
                        evaluationList.forEach { el ->
                            stringOfTitle.add(translateDate(el.day, el.month - 1, el.year))
                            FileHelper.convertDataToLetter(el.economy.toString()).let { converted ->
                                lineChartData.put(
                                    el,
                                    Entry(
                                        (stringOfTitle.size - 1).toFloat(),
                                        positionData[converted]!!.toFloat(),
                                        converted
                                    )
                                )
                            }
                        }

                        // When the newest record has an economy value, one more title for the
                        // following day is added, plus a placeholder point at y = -1 with an empty
                        // label, keyed by a new EvaluationResponseModel. The day rolls over: a
                        // last record on 31 March adds a title for 1 April.
                        if (evaluationList.lastOrNull()?.economy != null) {
                            stringOfTitle.add(translateDate(evaluationList.last().day + 1, evaluationList.last().month - 1, evaluationList.last().year))
                            lineChartData.put(
                                EvaluationResponseModel(),
                                Entry(
                                    (stringOfTitle.size - 1).toFloat(),
                                    -1f,
                                    ""
                                )
                            )
                        }

                        // Same offset and start position as the day loader.
                        xOffset = -7.95f
                        startPosition = -7.605f
                        dataChartLiveData.postValue(lineChartData)
                        mView?.onStopProgress()
                    } else {
                        mView?.onStopProgress()
                        mView?.onSetEmptyData()
                    }
                })
            }
    }

    override fun onGetDataChartLiveData(): MutableLiveData<Map<EvaluationResponseModel, Entry>> = this.dataChartLiveData

    /**
     * Reflects the last scale given to onRefreshTab or forced by onLoadLimitedEvaluation, even if
     * that switch was ignored while a load was running.
     */
    override fun onGetEvaluationParams(): EvaluationParams = this.evaluationParams

    override fun onGetIsEnabled(): MutableLiveData<Boolean> = this.isInputEnabledLiveData

    /**
     * Returns the same mutable map the loaders clear and refill, not a snapshot.
     */
    override fun onGetLineData(): MutableMap<EvaluationResponseModel, Entry> = this.lineChartData

    override fun onGetOffset(): Float = this.xOffset

    /**
     * Updated only through onSaveSelectedEntry, which the loaders also use to move the selection.
     */
    override fun onGetSelectedEntry(): MutableLiveData<Entry> = this.selectedEntryLiveData

    override fun onGetIndicatorsVisibility(): Int = this.indicatorsVisibility

    override fun onGetStartPosition(): Float = this.startPosition

}
