package ru.ixdavia.profit;

public final class R {
  private R() {}

  public static final class array {
    public static int compare_fields=2130903040;

    private array() {}
  }

  public static final class attr {
    public static int evaluation=2130772438;

    public static int evaluationColor=2130772439;

    public static int evaluationLetter=2130772440;

    public static int focusedDayColor=2130772512;

    public static int focusedTextDayColor=2130772513;

    public static int hint=2130772549;

    public static int multiSelection=2130772860;

    public static int text=2130773137;

    public static int textAppearanceColor=2130773146;

    public static int title=2130773231;

    public static int titleColor=2130773234;

    public static int titleColorsMode=2130773235;

    public static int titleUppercase=2130773248;

    public static int weekendDaysOfWeekTextColor=2130773311;

    public static int workingDaysOfWeekTextColor=2130773323;

    private attr() {}
  }

  public static final class color {
    public static int active_bg_color_bottom_item=2131099675;

    public static int active_color_bottom_view=2131099676;

    public static int active_filter_item=2131099677;

    public static int active_filter_text=2131099678;

    public static int active_knowledge_view=2131099679;

    public static int active_tab_item=2131099680;

    public static int active_table_cell=2131099681;

    public static int active_text_color_day_week_month=2131099682;

    public static int active_tint_icon_bottom_item=2131099683;

    public static int active_view=2131099684;

    public static int autocomplete_hint=2131099687;

    public static int autocomplete_pressed=2131099688;

    public static int background=2131099689;

    public static int background_border=2131099690;

    public static int background_diagram=2131099691;

    public static int background_dialog_view=2131099692;

    public static int background_menu_item=2131099697;

    public static int background_menu_item_icon=2131099698;

    public static int background_menu_title=2131099699;

    public static int background_stats=2131099700;

    public static int bg_calendar=2131099701;

    public static int black=2131099702;

    public static int black30=2131099703;

    public static int blue=2131099704;

    public static int blue_end=2131099705;

    public static int border_color=2131099706;

    public static int bottom_nav_item=2131099707;

    public static int bronze=2131099714;

    public static int button_day_night=2131099715;

    public static int calendar_day_color=2131099718;

    public static int close_button=2131099723;

    public static int dialog_background=2131099762;

    public static int disabled_bg_color_bottom_item=2131099767;

    public static int disabled_calendar_day_color=2131099768;

    public static int disabled_color_bottom_view=2131099769;

    public static int disabled_filter=2131099770;

    public static int disabled_filter_text=2131099771;

    public static int disabled_item_menu_text=2131099772;

    public static int disabled_sub_section=2131099773;

    public static int disabled_tint_icon_bottom_item=2131099774;

    public static int focused_date_circle_color=2131099777;

    public static int focused_date_text_color=2131099778;

    public static int graph_line_color=2131099781;

    public static int gray=2131099782;

    public static int gray_text=2131099783;

    public static int green=2131099784;

    public static int greeting_gradient_color=2131099785;

    public static int hide_gray=2131099786;

    public static int hint_box_border=2131099790;

    public static int hint_color=2131099791;

    public static int icon_day_night=2131099792;

    public static int inactive_background_button=2131099793;

    public static int inactive_bg_color_bottom_item=2131099794;

    public static int inactive_color_bottom_view=2131099795;

    public static int inactive_filter_item=2131099796;

    public static int inactive_filter_text=2131099797;

    public static int inactive_tab_item=2131099798;

    public static int inactive_text_color_button=2131099799;

    public static int inactive_text_color_day_week_month=2131099800;

    public static int inactive_tint_icon_bottom_item=2131099801;

    public static int inactive_view=2131099802;

    public static int input_car_color=2131099803;

    public static int light_green=2131099804;

    public static int link_color=2131099805;

    public static int logo_blue=2131099806;

    public static int logo_red=2131099807;

    public static int main_day_of_week_color=2131100240;

    public static int orange=2131100462;

    public static int pressed_blue=2131100464;

    public static int pressed_blue_end=2131100465;

    public static int question_color=2131100474;

    public static int rating_2_color_icon=2131100475;

    public static int rating_4_10_color_icon=2131100476;

    public static int rating_4_10_color_text=2131100477;

    public static int red=2131100478;

    public static int red_error=2131100479;

    public static int silver=2131100486;

    public static int statusColor=2131100487;

    public static int text_day_night=2131100495;

    public static int text_title_color=2131100496;

    public static int tint_menu_icon=2131100497;

    public static int tint_menu_item_icon_down=2131100498;

    public static int tint_menu_item_icon_up=2131100499;

    public static int title_black=2131100500;

    public static int title_calendar=2131100501;

    public static int transparent_stroke=2131100504;

    public static int weekend_color=2131100507;

    public static int white=2131100508;

    public static int yellow=2131100509;

    private color() {}
  }

  public static final class drawable {
    public static int background_auto_complete_drop_down=2131230841;

    public static int background_auto_complete_et=2131230842;

    public static int background_auto_complete_state=2131230843;

    public static int background_auto_complete_state_raduis_down=2131230844;

    public static int background_auto_complete_state_raduis_up=2131230845;

    public static int background_filter_item_state=2131230846;

    public static int background_knowledge_state=2131230847;

    public static int background_menu_item=2131230848;

    public static int background_rating=2131230849;

    public static int background_sub_section_state=2131230850;

    public static int background_table_cell_state=2131230851;

    public static int banner_app_store=2131230852;

    public static int banner_google_play=2131230853;

    public static int banner_logo=2131230854;

    public static int banner_rustore=2131230855;

    public static int banner_stars=2131230856;

    public static int bg_card_view=2131230857;

    public static int bg_circle=2131230858;

    public static int bg_transparent_stroke=2131230859;

    public static int bordered_item_bv=2131230860;

    public static int bv_icons_selector=2131230869;

    public static int calendar_text_color=2131230870;

    public static int circle_border=2131230871;

    public static int circle_color=2131230872;

    public static int corners_back_button=2131230873;

    public static int corners_button=2131230874;

    public static int corners_gray_button=2131230875;

    public static int corners_white_button=2131230876;

    public static int custom_thumb=2131230877;

    public static int custom_track=2131230878;

    public static int day_week_month_state=2131230879;

    public static int evaluation_param_calendar=2131230885;

    public static int evaluation_param_et=2131230886;

    public static int evaluation_param_et_calendar=2131230887;

    public static int filter_item_text_color=2131230888;

    public static int greeting_gradient=2131230889;

    public static int hint_box=2131230890;

    public static int ic_arrow_down=2131230892;

    public static int ic_arrow_up=2131230894;

    public static int ic_assessment=2131230895;

    public static int ic_assessment_new=2131230896;

    public static int ic_calendar=2131230897;

    public static int ic_close=2131230900;

    public static int ic_cool=2131230901;

    public static int ic_designation=2131230902;

    public static int ic_eighth_rating=2131230903;

    public static int ic_el=2131230904;

    public static int ic_ellipse=2131230905;

    public static int ic_evaluation=2131230906;

    public static int ic_evaluation_new=2131230907;

    public static int ic_example_pie_chart=2131230908;

    public static int ic_fifth_rating=2131230909;

    public static int ic_first_rating=2131230910;

    public static int ic_fourth_rating=2131230911;

    public static int ic_hint_box=2131230912;

    public static int ic_info=2131230913;

    public static int ic_knowledge=2131230915;

    public static int ic_left_arrow=2131230916;

    public static int ic_line=2131230917;

    public static int ic_lock=2131230918;

    public static int ic_logo=2131230919;

    public static int ic_logout=2131230920;

    public static int ic_marker_ellipse=2131230924;

    public static int ic_ninth_rating=2131230929;

    public static int ic_polygon_down=2131230930;

    public static int ic_polygon_up=2131230931;

    public static int ic_question=2131230932;

    public static int ic_questions=2131230933;

    public static int ic_rating=2131230934;

    public static int ic_right_circle=2131230935;

    public static int ic_second_rating=2131230937;

    public static int ic_settings=2131230938;

    public static int ic_seventh_rating=2131230939;

    public static int ic_sixth_rating=2131230940;

    public static int ic_star=2131230941;

    public static int ic_subtract=2131230942;

    public static int ic_tab_default=2131230943;

    public static int ic_tab_selected=2131230944;

    public static int ic_tenth_rating=2131230945;

    public static int ic_third_rating=2131230946;

    public static int ic_two_friends=2131230947;

    public static int ic_visibility_off=2131230948;

    public static int ic_visibility_on=2131230949;

    public static int style_checkbox=2131231022;

    public static int tab_default=2131231023;

    public static int tab_selected=2131231024;

    public static int tab_selector=2131231025;

    public static int transparent_background_with_border=2131231029;

    public static int transparent_cursor=2131231030;

    public static int warn_background=2131231031;

    private drawable() {}
  }

  public static final class id {
    public static int aClass=2131296270;

    public static int aClassCircle=2131296271;

    public static int aClassLine=2131296272;

    public static int action_compareResultView_to_compareView=2131296317;

    public static int action_compareView_to_compareResultView=2131296318;

    public static int action_designationLimitedView_to_settingsLimitedView=2131296321;

    public static int action_designationView_to_settingsView=2131296322;

    public static int action_enterNewPasswordsLimitedView_to_enterPasswordLimitedView=2131296324;

    public static int action_enterNewPasswordsLimitedView_to_settingsLimitedView=2131296325;

    public static int action_enterNewPasswordsView_to_enterPasswordView=2131296326;

    public static int action_enterNewPasswordsView_to_settingsView=2131296327;

    public static int action_enterPasswordLimitedView_to_enterNewPasswordsLimitedView=2131296328;

    public static int action_enterPasswordLimitedView_to_settingsLimitedView=2131296329;

    public static int action_enterPasswordView_to_enterNewPasswordsView=2131296330;

    public static int action_enterPasswordView_to_settingsView=2131296331;

    public static int action_evaluationLimitedView_to_evaluationView2=2131296332;

    public static int action_evaluationView_to_evaluationLimitedView=2131296333;

    public static int action_ratingLimitedView_to_ratingView=2131296340;

    public static int action_ratingParamView_to_ratingView=2131296341;

    public static int action_ratingView_to_ratingLimitedView=2131296342;

    public static int action_ratingView_to_ratingParamView=2131296343;

    public static int action_settingsLimitedView_to_designationLimitedView=2131296344;

    public static int action_settingsLimitedView_to_enterPasswordLimitedView=2131296345;

    public static int action_settingsView_to_designationView=2131296346;

    public static int action_settingsView_to_enterPasswordView=2131296347;

    public static int activeCheckBox=2131296350;

    public static int add_car=2131296353;

    public static int agreeCheckbox=2131296354;

    public static int appCompatImageView=2131296365;

    public static int arrowBack=2131296367;

    public static int assessmentColumn=2131296369;

    public static int assessmentColumnIcon=2131296370;

    public static int assessmentColumnSign=2131296371;

    public static int assessmentFriend=2131296372;

    public static int assessmentFriendIcon=2131296373;

    public static int assessmentFriendSign=2131296374;

    public static int assessmentIcon=2131296375;

    public static int assessmentIconLayout=2131296376;

    public static int assessmentMe=2131296377;

    public static int assessmentMeIcon=2131296378;

    public static int assessmentMeSign=2131296379;

    public static int assessmentPark=2131296380;

    public static int assessmentParkIcon=2131296381;

    public static int assessmentParkSign=2131296382;

    public static int assessmentRating=2131296383;

    public static int authLoader=2131296385;

    public static int auth_container=2131296386;

    public static int autoComplete=2131296388;

    public static int bClass=2131296391;

    public static int bClassCircle=2131296392;

    public static int bClassLine=2131296393;

    public static int bottom_menu=2131296401;

    public static int brake=2131296406;

    public static int brakeColumn=2131296407;

    public static int brakeColumnIcon=2131296408;

    public static int brakeColumnSign=2131296409;

    public static int brakeFriend=2131296410;

    public static int brakeFriendIcon=2131296411;

    public static int brakeFriendSign=2131296412;

    public static int brakeIcon=2131296413;

    public static int brakeIconLayout=2131296414;

    public static int brakeMe=2131296415;

    public static int brakeMeIcon=2131296416;

    public static int brakeMeSign=2131296417;

    public static int brakePark=2131296418;

    public static int brakeParkIcon=2131296419;

    public static int brakeParkSign=2131296420;

    public static int brakeRating=2131296421;

    public static int brakingRatingInfo=2131296422;

    public static int braking_and_stopping=2131296423;

    public static int braking_and_stopping_text=2131296424;

    public static int btnClose=2131296425;

    public static int btnHint=2131296426;

    public static int btnNo=2131296427;

    public static int btnYes=2131296428;

    public static int bwgServer=2131296430;

    public static int cClass=2131296431;

    public static int cClassCircle=2131296432;

    public static int cClassLine=2131296433;

    public static int calendarView=2131296435;

    public static int cancel=2131296437;

    public static int carDates=2131296439;

    public static int carGosNumber=2131296440;

    public static int changeTheme=2131296450;

    public static int closeBtn=2131296459;

    public static int codeInput=2131296461;

    public static int compareButton=2131296463;

    public static int compareLimitedView=2131296464;

    public static int compareResultView=2131296465;

    public static int compareSubTitleText=2131296466;

    public static int compareView=2131296467;

    public static int confirmPassword=2131296469;

    public static int contentLayout=2131296474;

    public static int contentLoad=2131296475;

    public static int contentLoader=2131296476;

    public static int contentPanel=2131296477;

    public static int cruise=2131296484;

    public static int cruiseColumn=2131296485;

    public static int cruiseColumnIcon=2131296486;

    public static int cruiseColumnSign=2131296487;

    public static int cruiseFriend=2131296488;

    public static int cruiseFriendIcon=2131296489;

    public static int cruiseFriendSign=2131296490;

    public static int cruiseIcon=2131296491;

    public static int cruiseIconLayout=2131296492;

    public static int cruiseMe=2131296493;

    public static int cruiseMeIcon=2131296494;

    public static int cruiseMeSign=2131296495;

    public static int cruisePark=2131296496;

    public static int cruiseParkIcon=2131296497;

    public static int cruiseParkSign=2131296498;

    public static int cruiseRating=2131296499;

    public static int cruiseRatingInfo=2131296500;

    public static int cruise_control=2131296501;

    public static int cruise_control_text=2131296502;

    public static int currentMonth=2131296503;

    public static int currentVersionText=2131296505;

    public static int cursorLine=2131296506;

    public static int cursorWindow=2131296507;

    public static int dClass=2131296511;

    public static int dClassCircle=2131296512;

    public static int dClassLine=2131296513;

    public static int dateBoard=2131296514;

    public static int dayTab=2131296516;

    public static int descentMeasure=2131296523;

    public static int descentTitle=2131296524;

    public static int descentValue=2131296525;

    public static int designationLimitedView=2131296531;

    public static int designationView=2131296532;

    public static int diagramEvaluations=2131296533;

    public static int driverName=2131296550;

    public static int eClass=2131296552;

    public static int eClassCircle=2131296553;

    public static int eClassLine=2131296554;

    public static int easy_mode_title=2131296559;

    public static int engine=2131296566;

    public static int engineColumn=2131296567;

    public static int engineColumnIcon=2131296568;

    public static int engineColumnSign=2131296569;

    public static int engineFriend=2131296570;

    public static int engineFriendIcon=2131296571;

    public static int engineFriendSign=2131296572;

    public static int engineIcon=2131296573;

    public static int engineIconLayout=2131296574;

    public static int engineMe=2131296575;

    public static int engineMeIcon=2131296576;

    public static int engineMeSign=2131296577;

    public static int enginePark=2131296578;

    public static int engineParkIcon=2131296579;

    public static int engineParkSign=2131296580;

    public static int engineRating=2131296581;

    public static int engineRatingInfo=2131296582;

    public static int engine_text=2131296583;

    public static int enterCodeLayout=2131296586;

    public static int enterNewPasswordsLimitedView=2131296587;

    public static int enterNewPasswordsView=2131296588;

    public static int enterPasswordLimitedView=2131296589;

    public static int enterPasswordView=2131296590;

    public static int enterPasswords=2131296591;

    public static int enterPhone=2131296592;

    public static int estimateByDays=2131296593;

    public static int etFirstPassword=2131296594;

    public static int etLogin=2131296595;

    public static int etPassword=2131296596;

    public static int etPhone=2131296597;

    public static int etSecondPassword=2131296598;

    public static int etServer=2131296599;

    public static int etText=2131296600;

    public static int evaluationColor=2131296601;

    public static int evaluationLetter=2131296602;

    public static int evaluationLimitedView=2131296603;

    public static int evaluationValue=2131296604;

    public static int evaluationView=2131296605;

    public static int expenseMeasure=2131296609;

    public static int expenseTitle=2131296610;

    public static int expenseValue=2131296611;

    public static int filterCurrentMonth=2131296617;

    public static int filterHalfYear=2131296618;

    public static int filterLastMonth=2131296619;

    public static int filterThreeMonth=2131296620;

    public static int filterYear=2131296621;

    public static int filters=2131296622;

    public static int firstLine=2131296623;

    public static int firstLine2=2131296624;

    public static int firstPasswordLayout=2131296625;

    public static int fragmentContainerView=2131296635;

    public static int frameLayout=2131296637;

    public static int friendName=2131296638;

    public static int goBack=2131296643;

    public static int goServer=2131296644;

    public static int goToEvaluation=2131296645;

    public static int greetingTo=2131296649;

    public static int hintLayout=2131296655;

    public static int idle_running=2131296663;

    public static int idle_running_text=2131296664;

    public static int idling=2131296665;

    public static int idlingColumn=2131296666;

    public static int idlingColumnIcon=2131296667;

    public static int idlingColumnSign=2131296668;

    public static int idlingFriend=2131296669;

    public static int idlingFriendIcon=2131296670;

    public static int idlingFriendSign=2131296671;

    public static int idlingIcon=2131296672;

    public static int idlingIconLayout=2131296673;

    public static int idlingMe=2131296674;

    public static int idlingMeIcon=2131296675;

    public static int idlingMeSign=2131296676;

    public static int idlingPark=2131296677;

    public static int idlingParkIcon=2131296678;

    public static int idlingParkSign=2131296679;

    public static int idlingRating=2131296680;

    public static int idlingRatingInfo=2131296681;

    public static int igetisServer=2131296683;

    public static int inActiveCheckBox=2131296688;

    public static int inputRoot=2131296692;

    public static int itemCompare=2131296696;

    public static int itemEvaluation=2131296697;

    public static int itemKnowledge=2131296698;

    public static int itemLayout=2131296699;

    public static int itemRating=2131296700;

    public static int itemSetting=2131296701;

    public static int ivAppStore=2131296703;

    public static int ivCoolPasswords=2131296704;

    public static int ivGooglePlay=2131296705;

    public static int ivLogo=2131296706;

    public static int ivPasswordVisibility=2131296707;

    public static int ivRuStore=2131296708;

    public static int ivStars=2131296709;

    public static int knowledgeLimitedView=2131296712;

    public static int knowledgeView=2131296713;

    public static int leftIcon=2131296717;

    public static int limitedViewMessage=2131296720;

    public static int limited_nav_graph=2131296721;

    public static int lineChart=2131296724;

    public static int linkBrakingRating=2131296726;

    public static int linkCruiseRating=2131296727;

    public static int linkEngineRating=2131296728;

    public static int linkEvaluationRating=2131296729;

    public static int linkIdlingRating=2131296730;

    public static int linkRollingRating=2131296731;

    public static int linkSpeedRating=2131296732;

    public static int linkText=2131296733;

    public static int linkVisionRating=2131296734;

    public static int llStores=2131296737;

    public static int loginButton=2131296739;

    public static int logoProVersion=2131296740;

    public static int logoView=2131296741;

    public static int logoView2=2131296742;

    public static int logout=2131296743;

    public static int lowerLayout=2131296744;

    public static int lowerViewPager=2131296745;

    public static int lowerViewPagerIndicators=2131296746;

    public static int main=2131296749;

    public static int mileageMeasure=2131296777;

    public static int mileageTitle=2131296778;

    public static int mileageValue=2131296779;

    public static int monthTab=2131296781;

    public static int mountainsMeasure=2131296789;

    public static int mountainsTitle=2131296790;

    public static int mountainsValue=2131296791;

    public static int mountains_tonnage_temp=2131296792;

    public static int mountains_tonnage_temp_text=2131296793;

    public static int navToolbar=2131296818;

    public static int nav_graph=2131296820;

    public static int newVersionText=2131296832;

    public static int outHint=2131296858;

    public static int paceMeasure=2131296862;

    public static int paceTitle=2131296863;

    public static int paceValue=2131296864;

    public static int panel=2131296866;

    public static int paramsView=2131296868;

    public static int passwordLayout=2131296873;

    public static int phoneLoader=2131296879;

    public static int prevMonth=2131296887;

    public static int ratingLimitedView=2131296891;

    public static int ratingParamView=2131296892;

    public static int ratingPlace=2131296893;

    public static int ratingView=2131296894;

    public static int recommendationTab=2131296896;

    public static int refreshContent=2131296899;

    public static int resetPassword=2131296901;

    public static int restorePassword=2131296902;

    public static int rightIcon=2131296905;

    public static int riseMeasure=2131296909;

    public static int riseTitle=2131296910;

    public static int riseValue=2131296911;

    public static int rolling=2131296912;

    public static int rollingColumn=2131296913;

    public static int rollingColumnIcon=2131296914;

    public static int rollingColumnSign=2131296915;

    public static int rollingFriend=2131296916;

    public static int rollingFriendIcon=2131296917;

    public static int rollingFriendSign=2131296918;

    public static int rollingIcon=2131296919;

    public static int rollingIconLayout=2131296920;

    public static int rollingMe=2131296921;

    public static int rollingMeIcon=2131296922;

    public static int rollingMeSign=2131296923;

    public static int rollingPark=2131296924;

    public static int rollingParkIcon=2131296925;

    public static int rollingParkSign=2131296926;

    public static int rollingRating=2131296927;

    public static int rollingRatingInfo=2131296928;

    public static int rolling_motion=2131296929;

    public static int rolling_motion_text=2131296930;

    public static int rvRating=2131296934;

    public static int save=2131296935;

    public static int scrollContent=2131296942;

    public static int scrollView=2131296945;

    public static int sendAgainCode=2131296962;

    public static int serverName=2131296963;

    public static int settingsLimitedView=2131296964;

    public static int settingsView=2131296965;

    public static int showEvaluation=2131296970;

    public static int speed=2131296986;

    public static int speedColumn=2131296987;

    public static int speedColumnIcon=2131296988;

    public static int speedColumnSign=2131296989;

    public static int speedFriend=2131296990;

    public static int speedFriendIcon=2131296991;

    public static int speedFriendSign=2131296992;

    public static int speedIcon=2131296993;

    public static int speedIconLayout=2131296994;

    public static int speedMe=2131296995;

    public static int speedMeIcon=2131296996;

    public static int speedMeSign=2131296997;

    public static int speedPark=2131296998;

    public static int speedParkIcon=2131296999;

    public static int speedParkSign=2131297000;

    public static int speedRating=2131297001;

    public static int speedRatingInfo=2131297002;

    public static int speed_text=2131297003;

    public static int stats=2131297021;

    public static int subSectionEvaluation=2131297024;

    public static int subSectionRating=2131297025;

    public static int subSectionRecommendations=2131297026;

    public static int subSectionUsefulKnow=2131297027;

    public static int subSectionViewPager=2131297028;

    public static int subSections=2131297029;

    public static int switchIcon=2131297033;

    public static int switchProVersion=2131297034;

    public static int switchTheme=2131297035;

    public static int table=2131297038;

    public static int tableContent=2131297039;

    public static int tabs=2131297040;

    public static int technicalPhone=2131297054;

    public static int templateMessage=2131297055;

    public static int textCodeInfo=2131297058;

    public static int textDay=2131297059;

    public static int textEnterCode=2131297061;

    public static int textEnterPassword=2131297062;

    public static int textEnterPhone=2131297063;

    public static int textHandler=2131297064;

    public static int titleBack=2131297080;

    public static int titleMonth=2131297082;

    public static int titleProVersion=2131297083;

    public static int titleStats=2131297084;

    public static int titleText=2131297085;

    public static int titleView=2131297086;

    public static int title_table=2131297087;

    public static int tonnageMeasure=2131297090;

    public static int tonnageTitle=2131297091;

    public static int tonnageValue=2131297092;

    public static int tookLayout=2131297093;

    public static int topBar=2131297095;

    public static int tvContent=2131297106;

    public static int tvDownloadText=2131297107;

    public static int tvErrorMessage=2131297108;

    public static int tvGreeting=2131297109;

    public static int tvMainText=2131297110;

    public static int tvRatingBy=2131297111;

    public static int tvSupport=2131297112;

    public static int tvTitle=2131297113;

    public static int tvYouTook=2131297114;

    public static int updateBtn=2131297119;

    public static int upperLayout=2131297120;

    public static int usefulTab=2131297122;

    public static int userNameValue=2131297123;

    public static int userPhoneValue=2131297124;

    public static int viewDesignation=2131297126;

    public static int viewProVersion=2131297127;

    public static int vision=2131297136;

    public static int visionColumn=2131297137;

    public static int visionColumnIcon=2131297138;

    public static int visionColumnSign=2131297139;

    public static int visionFriend=2131297140;

    public static int visionFriendIcon=2131297141;

    public static int visionFriendSign=2131297142;

    public static int visionIcon=2131297143;

    public static int visionIconLayout=2131297144;

    public static int visionMe=2131297145;

    public static int visionMeIcon=2131297146;

    public static int visionMeSign=2131297147;

    public static int visionPark=2131297148;

    public static int visionParkIcon=2131297149;

    public static int visionParkSign=2131297150;

    public static int visionRating=2131297151;

    public static int visionRatingInfo=2131297152;

    public static int vision_text=2131297153;

    public static int weekTab=2131297154;

    private id() {}
  }

  public static final class layout {
    public static int activity_banner=2131492892;

    public static int activity_greeting=2131492893;

    public static int activity_login=2131492894;

    public static int activity_main=2131492895;

    public static int calendar_day_cell=2131492896;

    public static int change_server=2131492897;

    public static int choose_days_dialog=2131492898;

    public static int column_evaluation_fragment=2131492899;

    public static int column_rating_fragment=2131492900;

    public static int compare_layout=2131492901;

    public static int compare_result_layout=2131492902;

    public static int custom_autocomplete_item=2131492903;

    public static int custom_bottom_view=2131492904;

    public static int custom_calendar_view=2131492905;

    public static int custom_check_box=2131492906;

    public static int custom_evaluation_view=2131492908;

    public static int custom_input_car_number=2131492909;

    public static int custom_input_text=2131492910;

    public static int custom_marker_view=2131492911;

    public static int custom_menu_item=2131492912;

    public static int custom_stats_element=2131492913;

    public static int designation_layout=2131492929;

    public static int diagram_fragment=2131492930;

    public static int disabled_pro_version=2131492931;

    public static int enter_password=2131492932;

    public static int enter_phone=2131492933;

    public static int evaluation_layout=2131492934;

    public static int evaluation_limited_layout=2131492935;

    public static int knowledge_layout=2131492938;

    public static int new_passowrds=2131492990;

    public static int park_evaluation_fragment=2131492997;

    public static int park_rating_fragment=2131492998;

    public static int rating_info_dialog=2131493015;

    public static int rating_layout=2131493016;

    public static int rating_limited_layout=2131493017;

    public static int rating_param_layout=2131493018;

    public static int recovery_code=2131493019;

    public static int settings_layout=2131493023;

    public static int sign_in=2131493024;

    public static int stats_fragment=2131493025;

    public static int text_dialog_with_yes_no=2131493027;

    public static int top_cell=2131493028;

    public static int update_app_dialog=2131493029;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_menu=2131623936;

    public static int limited_bottom_menu=2131623937;

    private menu() {}
  }

  public static final class mipmap {
    public static int banner_background=2131689472;

    public static int ic_launcher=2131689473;

    private mipmap() {}
  }

  public static final class navigation {
    public static int limited_nav_graph=2131755008;

    public static int nav_graph=2131755009;

    private navigation() {}
  }

  public static final class string {
    public static int add_ts=2131951643;

    public static int agree=2131951644;

    public static int app_name=2131951646;

    public static int back=2131951648;

    public static int banner_download_text=2131951649;

    public static int banner_greeting=2131951650;

    public static int banner_main_text=2131951651;

    public static int banner_support_text=2131951652;

    public static int bwg_server=2131951659;

    public static int by_company=2131951660;

    public static int cancel=2131951661;

    public static int changing_password=2131951662;

    public static int checbox_unchecked=2131951666;

    public static int code_info_from_call=2131951668;

    public static int code_info_from_sms=2131951669;

    public static int column_deleted=2131951670;

    public static int com_google_firebase_crashlytics_mapping_file_id=2131951671;

    public static int common_error_message=2131951672;

    public static int compare=2131951674;

    public static int compare_evaluation=2131951675;

    public static int compare_sub_title_text=2131951676;

    public static int compare_with_friend=2131951677;

    public static int confirm_text=2131951678;

    public static int count_of_evaluations=2131951680;

    public static int count_sec=2131951681;

    public static int current_month=2131951682;

    public static int current_version=2131951683;

    public static int dark_theme=2131951684;

    public static int data_processing=2131951685;

    public static int date_trip=2131951686;

    public static int days=2131951687;

    public static int days_selected=2131951688;

    public static int default_web_client_id=2131951690;

    public static int designations_menu=2131951691;

    public static int device_name=2131951693;

    public static int easy_evaluation=2131951694;

    public static int empty_data=2131951695;

    public static int enter_code_from_call=2131951696;

    public static int enter_code_from_sms=2131951697;

    public static int enter_gos_number=2131951698;

    public static int enter_password=2131951699;

    public static int enter_password_to_continue=2131951700;

    public static int enter_phone=2131951701;

    public static int enter_server_label=2131951702;

    public static int equalWithFriend_menu=2131951703;

    public static int evaluation=2131951706;

    public static int evaluation_menu=2131951707;

    public static int evaluation_param_title=2131951708;

    public static int gcm_defaultSenderId=2131951713;

    public static int getAgainCode=2131951714;

    public static int getAgainCodeAfter=2131951715;

    public static int go_server=2131951716;

    public static int google_api_key=2131951717;

    public static int google_app_id=2131951718;

    public static int google_crash_reporting_api_key=2131951719;

    public static int google_storage_bucket=2131951720;

    public static int greeting_to=2131951721;

    public static int igetis_server=2131951724;

    public static int in_column=2131951725;

    public static int in_company=2131951726;

    public static int in_park=2131951727;

    public static int incorrect_data=2131951728;

    public static int invalid_passwords=2131951729;

    public static int knowledge_base=2131951731;

    public static int last_half_year=2131951732;

    public static int last_month=2131951733;

    public static int last_place=2131951734;

    public static int last_three_month=2131951735;

    public static int limited_mode=2131951736;

    public static int log_in=2131951737;

    public static int login_or_password_error=2131951738;

    public static int login_validate_error=2131951739;

    public static int logout=2131951740;

    public static int months=2131951779;

    public static int network_connect=2131951844;

    public static int new_password_label=2131951845;

    public static int new_version_is_available=2131951846;

    public static int next=2131951847;

    public static int nextCodeAfter_min=2131951848;

    public static int nextCodeAfter_sec=2131951849;

    public static int no=2131951850;

    public static int no_column=2131951851;

    public static int no_data_graphs_days=2131951852;

    public static int no_data_graphs_months=2131951853;

    public static int no_data_graphs_weeks=2131951854;

    public static int not_network_connect=2131951855;

    public static int not_sign=2131951857;

    public static int password_error=2131951858;

    public static int password_label=2131951859;

    public static int password_not_equals=2131951860;

    public static int password_validate_error=2131951862;

    public static int phone_invalid=2131951867;

    public static int phone_label=2131951868;

    public static int place=2131951869;

    public static int privacy_policy=2131951871;

    public static int project_id=2131951872;

    public static int rating=2131951873;

    public static int rating_breaking=2131951874;

    public static int rating_by=2131951875;

    public static int rating_cruise=2131951876;

    public static int rating_engine=2131951877;

    public static int rating_evaluation=2131951878;

    public static int rating_idling=2131951879;

    public static int rating_menu=2131951880;

    public static int rating_rolling=2131951881;

    public static int rating_speed=2131951882;

    public static int rating_vision=2131951883;

    public static int recommendations=2131951884;

    public static int repeat_password_label=2131951885;

    public static int required_fields=2131951886;

    public static int reset_password=2131951887;

    public static int restore_password=2131951888;

    public static int rolling=2131951889;

    public static int save=2131951890;

    public static int save_passwords=2131951891;

    public static int send_code=2131951896;

    public static int server_invalid=2131951897;

    public static int server_name=2131951898;

    public static int settings_menu=2131951899;

    public static int show_evaluation=2131951900;

    public static int technical_support=2131951905;

    public static int technical_support_phone=2131951906;

    public static int title_designation=2131951907;

    public static int title_pro_version=2131951908;

    public static int title_rating=2131951909;

    public static int title_settings=2131951910;

    public static int update=2131951911;

    public static int useful_know=2131951912;

    public static int weeks=2131951915;

    public static int year=2131951916;

    public static int yes=2131951917;

    private string() {}
  }

  public static final class style {
    public static int BannerGreetingStyle=2132017163;

    public static int BannerTextStyle=2132017164;

    public static int BottomNavigationView=2132017442;

    public static int CalenderViewCustom=2132017443;

    public static int CalenderViewDateCustomText=2132017444;

    public static int CalenderViewWeekCustomText=2132017445;

    public static int ContentBlueLoader=2132017449;

    public static int ContentWhiteLoader=2132017450;

    public static int InfoDialog=2132017451;

    public static int Theme_Proffit=2132017820;

    public static int Theme_Profit_Dark=2132017821;

    public static int Theme_Profit_TabLayout=2132017822;

    public static int Widget_CalendarView_Custom=2132018010;

    private style() {}
  }

  public static final class styleable {
    public static int CustomCalendarView_focusedDayColor=0;
    public static int CustomCalendarView_focusedTextDayColor=1;
    public static int CustomCalendarView_multiSelection=2;
    public static int CustomCalendarView_textAppearanceColor=3;
    public static int CustomCalendarView_titleColor=4;
    public static int CustomCalendarView_weekendDaysOfWeekTextColor=5;
    public static int CustomCalendarView_workingDaysOfWeekTextColor=6;

    public static int CustomEditText_android_enabled=0;
    public static int CustomEditText_android_maxLength=1;
    public static int CustomEditText_android_inputType=2;
    public static int CustomEditText_hint=3;
    public static int CustomEditText_text=4;

    public static int CustomEvaluationView_evaluationColor=0;
    public static int CustomEvaluationView_evaluationLetter=1;
    public static int CustomStatsElement_evaluation=0;
    public static int CustomStatsElement_title=1;
    public static int CustomStatsElement_titleColorsMode=2;
    public static int CustomStatsElement_titleUppercase=3;

    public static int[] CustomCalendarView={2130772512,2130772513,2130772860,2130773146,2130773234,2130773311,2130773323};

    public static int[] CustomCheckBox={};

    public static int[] CustomEditText={16842766,16843104,16843296,2130772549,2130773137};

    public static int[] CustomEvaluationView={2130772439,2130772440};

    public static int[] CustomInputCarNumber={};

    public static int[] CustomStatsElement={2130772438,2130773231,2130773235,2130773248};

    private styleable() {}
  }

  public static final class xml {
    public static int network_security_config=2132148225;

    private xml() {}
  }
}
