package com.vallatia.cricketipl.cricketlinelive;

public final class R {

	private R() {}

	public static final class anim {
		private anim() {}

		public static final int blink = 2130837516;
		public static final int bounce = 2130837517;
		public static final int fragment_fast_out_extra_slow_in = 2130837534;
	}

	public static final class color {
		private color() {}

		public static final int ball_1 = 2131034145;
		public static final int bg_home_list = 2131034146;
		public static final int black = 2131034147;
		public static final int blk_tran_dark = 2131034148;
		public static final int blk_tran_main = 2131034149;
		public static final int bluelight = 2131034150;
		public static final int bottom_selected_tab = 2131034151;
		public static final int bottom_tab = 2131034152;
		public static final int clr_white = 2131034169;
		public static final int colorAccent = 2131034170;
		public static final int colorPrimary = 2131034171;
		public static final int colorPrimaryDark = 2131034172;
		public static final int colorWhite = 2131034173;
		public static final int cv_color = 2131034185;
		public static final int divider = 2131034228;
		public static final int live_color = 2131034235;
		public static final int live_round = 2131034236;
		public static final int match_odds_1 = 2131034564;
		public static final int random = 2131034734;
		public static final int random_red = 2131034735;
		public static final int tab = 2131034748;
		public static final int trans = 2131034751;
		public static final int transparent1 = 2131034752;
		public static final int txt_blck = 2131034753;
		public static final int white = 2131034754;
	}

	public static final class dimen {
		private dimen() {}

		public static final int _10sdp = 2131099648;
		public static final int _120sdp = 2131099649;
		public static final int _12sdp = 2131099650;
		public static final int _16sdp = 2131099651;
		public static final int _18sdp = 2131099652;
		public static final int _1sdp = 2131099653;
		public static final int _200sdp = 2131099654;
		public static final int _20sdp = 2131099655;
		public static final int _250sdp = 2131099656;
		public static final int _2sdp = 2131099657;
		public static final int _30sdp = 2131099658;
		public static final int _320sdp = 2131099659;
		public static final int _3sdp = 2131099660;
		public static final int _40sdp = 2131099661;
		public static final int _5sdp = 2131099662;
		public static final int _8sdp = 2131099663;
		public static final int _90sdp = 2131099664;
	}

	public static final class drawable {
		private drawable() {}

		public static final int ad_border = 2131165297;
		public static final int ad_btn = 2131165298;
		public static final int analytics = 2131165301;
		public static final int back_img = 2131165304;
		public static final int ball_four = 2131165305;
		public static final int ball_one = 2131165306;
		public static final int ball_three = 2131165307;
		public static final int ball_two = 2131165308;
		public static final int bg_live_match = 2131165309;
		public static final int blackborder = 2131165310;
		public static final int botton_navigation_selector = 2131165311;
		public static final int champion2008 = 2131165320;
		public static final int champion2009 = 2131165321;
		public static final int champion2010 = 2131165322;
		public static final int champion2011 = 2131165323;
		public static final int champion2012 = 2131165324;
		public static final int champion2013 = 2131165325;
		public static final int champion2014 = 2131165326;
		public static final int champion2015 = 2131165327;
		public static final int champion2016 = 2131165328;
		public static final int champion2017 = 2131165329;
		public static final int champion2018 = 2131165330;
		public static final int champion2019 = 2131165331;
		public static final int champion2020 = 2131165332;
		public static final int champion2021 = 2131165333;
		public static final int clip = 2131165334;
		public static final int cricket_schedule = 2131165354;
		public static final int csk = 2131165355;
		public static final int dd = 2131165356;
		public static final int erroe_img = 2131165362;
		public static final int exit_bg = 2131165363;
		public static final int home_bg = 2131165366;
		public static final int ic_back_mains = 2131165367;
		public static final int ic_back_mains_colored = 2131165368;
		public static final int ic_baseline_keyboard_arrow_right_24 = 2131165369;
		public static final int ic_baseline_volume_off_24 = 2131165370;
		public static final int ic_baseline_volume_up_24 = 2131165371;
		public static final int ic_bg_main_down = 2131165372;
		public static final int ic_bg_mains_up = 2131165373;
		public static final int ic_clock_black_24dp = 2131165374;
		public static final int ic_expand_less = 2131165375;
		public static final int ic_expand_more = 2131165376;
		public static final int ic_keyboard_black_24dp = 2131165377;
		public static final int icon = 2131165385;
		public static final int kp = 2131165386;
		public static final int kr = 2131165387;
		public static final int letgoto = 2131165388;
		public static final int live = 2131165389;
		public static final int live_cricket_tv_score = 2131165390;
		public static final int live_match_odds_1 = 2131165391;
		public static final int live_match_odds_2 = 2131165392;
		public static final int live_round = 2131165393;
		public static final int match_odds = 2131165402;
		public static final int mi = 2131165413;
		public static final int native_ad_text_border = 2131165451;
		public static final int navigation_empty_icon = 2131165452;
		public static final int no = 2131165453;
		public static final int noti_icon = 2131165454;
		public static final int pint_table = 2131165467;
		public static final int playing_seleted_tab = 2131165468;
		public static final int playing_tab_unseleted = 2131165469;
		public static final int policy = 2131165470;
		public static final int progress = 2131165471;
		public static final int question = 2131165472;
		public static final int rate = 2131165473;
		public static final int rcb = 2131165474;
		public static final int recent_matches = 2131165475;
		public static final int record = 2131165476;
		public static final int round_corner = 2131165477;
		public static final int round_corner_two = 2131165478;
		public static final int rr = 2131165479;
		public static final int scorecard = 2131165480;
		public static final int screen_f = 2131165481;
		public static final int screen_t = 2131165482;
		public static final int second_box = 2131165483;
		public static final int selector_speaker = 2131165484;
		public static final int sh = 2131165485;
		public static final int share = 2131165486;
		public static final int splash_bg = 2131165487;
		public static final int stadium1_chinnaswamy = 2131165488;
		public static final int stadium2_wankhe = 2131165489;
		public static final int stadium3_ma = 2131165490;
		public static final int stadium4_firozshah = 2131165491;
		public static final int stadium5_rajibgrande = 2131165492;
		public static final int stadium8_edengaden = 2131165493;
		public static final int start = 2131165494;
		public static final int tab_playing_selector = 2131165495;
		public static final int teams = 2131165496;
		public static final int text = 2131165498;
		public static final int tooltip_frame_dark = 2131165499;
		public static final int tooltip_frame_light = 2131165500;
		public static final int venue = 2131165501;
		public static final int vs = 2131165502;
		public static final int winner = 2131165503;
		public static final int winner_list_shadow = 2131165504;
		public static final int yes = 2131165505;
	}

	public static final class font {
		private font() {}

		public static final int artifika = 2131230720;
		public static final int fnt = 2131230721;
		public static final int fnt2 = 2131230722;
		public static final int sans = 2131230723;
		public static final int ubuntu_bold = 2131230724;
	}

	public static final class id {
		private id() {}

		public static final int Battingteam = 2131296259;
		public static final int CLTPager = 2131296260;
		public static final int MrateA = 2131296264;
		public static final int MrateB = 2131296265;
		public static final int RRR = 2131296267;
		public static final int Score = 2131296273;
		public static final int SessionA = 2131296274;
		public static final int SessionB = 2131296275;
		public static final int Speaker = 2131296276;
		public static final int TestTeamA = 2131296279;
		public static final int TestTeamARate1 = 2131296280;
		public static final int TestTeamARate2 = 2131296281;
		public static final int TestTeamB = 2131296282;
		public static final int TestTeamBRate1 = 2131296283;
		public static final int TestTeamBRate2 = 2131296284;
		public static final int WinnerTeamPic = 2131296285;
		public static final int adCustomeFooter = 2131296339;
		public static final int ad_advertiser = 2131296340;
		public static final int ad_app_icon = 2131296341;
		public static final int ad_body = 2131296342;
		public static final int ad_call_to_action = 2131296343;
		public static final int ad_choices_container = 2131296344;
		public static final int ad_headline = 2131296345;
		public static final int ad_layout = 2131296346;
		public static final int ad_media = 2131296347;
		public static final int ad_porg = 2131296348;
		public static final int ad_price = 2131296349;
		public static final int ad_stars = 2131296350;
		public static final int ad_start = 2131296351;
		public static final int ad_store = 2131296352;
		public static final int ad_unit = 2131296353;
		public static final int addContent = 2131296355;
		public static final int appbar = 2131296364;
		public static final int back = 2131296372;
		public static final int batsman = 2131296375;
		public static final int bottom_navigation = 2131296380;
		public static final int bottombtn = 2131296381;
		public static final int bowlerstatus = 2131296383;
		public static final int btn = 2131296389;
		public static final int btn_livescore = 2131296390;
		public static final int btn_point = 2131296391;
		public static final int btn_record = 2131296392;
		public static final int btn_scheduale = 2131296393;
		public static final int btn_team = 2131296394;
		public static final int btn_venue = 2131296395;
		public static final int btn_winner = 2131296396;
		public static final int btnstart = 2131296397;
		public static final int card_view2222 = 2131296400;
		public static final int ccRR = 2131296401;
		public static final int commingsoon = 2131296418;
		public static final int dialog_button = 2131296444;
		public static final int drawRateA = 2131296457;
		public static final int drawRateB = 2131296458;
		public static final int exit_native = 2131296471;
		public static final int expandableView = 2131296473;
		public static final int fav = 2131296476;
		public static final int getstarted = 2131296492;
		public static final int img_player = 2131296514;
		public static final int img_teamA = 2131296515;
		public static final int img_teamB = 2131296516;
		public static final int imgteam1 = 2131296517;
		public static final int imgteam2 = 2131296518;
		public static final int itemname = 2131296525;
		public static final int itemview = 2131296526;
		public static final int layout6Balls = 2131296531;
		public static final int layoutMatchDetail = 2131296532;
		public static final int leftSideTeamImg = 2131296534;
		public static final int lin_main_data = 2131296537;
		public static final int linearAds = 2131296541;
		public static final int linear_click1 = 2131296542;
		public static final int linear_click_live = 2131296543;
		public static final int list_view = 2131296546;
		public static final int listvideo = 2131296547;
		public static final int liveTxt = 2131296548;
		public static final int live_scrore = 2131296549;
		public static final int llODI = 2131296550;
		public static final int llTest = 2131296551;
		public static final int llmain = 2131296552;
		public static final int lvpointlistview = 2131296553;
		public static final int mainLL = 2131296554;
		public static final int mainLy = 2131296555;
		public static final int main_container = 2131296556;
		public static final int manofthematchID = 2131296557;
		public static final int matchDetail = 2131296560;
		public static final int menu_item_card_view = 2131296580;
		public static final int native_ad_body = 2131296615;
		public static final int native_ad_call_to_action = 2131296616;
		public static final int native_ad_container = 2131296617;
		public static final int native_ad_containersecond = 2131296618;
		public static final int native_ad_icon = 2131296619;
		public static final int native_ad_media = 2131296620;
		public static final int native_ad_social_context = 2131296621;
		public static final int native_ad_sponsored_label = 2131296622;
		public static final int native_ad_title = 2131296623;
		public static final int nativefast = 2131296624;
		public static final int navigation_home = 2131296632;
		public static final int navigation_odds = 2131296633;
		public static final int navigation_playing11 = 2131296634;
		public static final int navigation_stats = 2131296635;
		public static final int no = 2131296637;
		public static final int noDataLy = 2131296638;
		public static final int nonstriker4s = 2131296641;
		public static final int nonstrikerSix = 2131296642;
		public static final int nonstrikerballs = 2131296643;
		public static final int nonstrikerruns = 2131296644;
		public static final int orangecapID = 2131296651;
		public static final int outBy = 2131296652;
		public static final int overs = 2131296655;
		public static final int oversb = 2131296656;
		public static final int oversions = 2131296657;
		public static final int playerofthematchID = 2131296670;
		public static final int privacy = 2131296674;
		public static final int purplecapID = 2131296677;
		public static final int rate = 2131296679;
		public static final int rate2 = 2131296680;
		public static final int rateA = 2131296681;
		public static final int rateB = 2131296682;
		public static final int rateLL = 2131296683;
		public static final int recordName_txt = 2131296685;
		public static final int record_p_RecylerView = 2131296686;
		public static final int record_score = 2131296687;
		public static final int recyclerMatches = 2131296689;
		public static final int recyclerTeamA = 2131296690;
		public static final int rightSideTeamImg = 2131296693;
		public static final int runnerUpID = 2131296699;
		public static final int score = 2131296704;
		public static final int scorea = 2131296705;
		public static final int scoreb = 2131296706;
		public static final int scrollView = 2131296711;
		public static final int session = 2131296726;
		public static final int sessionb = 2131296727;
		public static final int sessionballx = 2131296728;
		public static final int sessionover = 2131296729;
		public static final int sessionrunx = 2131296730;
		public static final int share = 2131296731;
		public static final int sliding_tabs = 2131296739;
		public static final int srOther = 2131296751;
		public static final int srStriker = 2131296752;
		public static final int stadiumCapacity = 2131296756;
		public static final int stadiumHometeam = 2131296757;
		public static final int stadiumImg = 2131296758;
		public static final int stadiumLocation = 2131296759;
		public static final int stadiumName = 2131296760;
		public static final int stadiumOpened = 2131296761;
		public static final int striker4s = 2131296771;
		public static final int strikerSix = 2131296772;
		public static final int strikerballs = 2131296773;
		public static final int strikerbatsman = 2131296774;
		public static final int strikerruns = 2131296775;
		public static final int summary = 2131296778;
		public static final int swipeRefreshLayout = 2131296779;
		public static final int tabLayout = 2131296780;
		public static final int target = 2131296795;
		public static final int teama = 2131296796;
		public static final int teamb = 2131296797;
		public static final int textFifthballScore = 2131296801;
		public static final int textFirstballScore = 2131296802;
		public static final int textFourthballScore = 2131296803;
		public static final int textSecondballScore = 2131296804;
		public static final int textSixthballScore = 2131296805;
		public static final int textThirdballScore = 2131296809;
		public static final int textView99 = 2131296811;
		public static final int threebtn = 2131296821;
		public static final int time = 2131296822;
		public static final int title = 2131296823;
		public static final int toolbar = 2131296827;
		public static final int top_layout = 2131296830;
		public static final int top_recorderName = 2131296831;
		public static final int top_recorderPos = 2131296832;
		public static final int tvloss = 2131296842;
		public static final int tvmatch = 2131296843;
		public static final int tvmatchdetail = 2131296844;
		public static final int tvmatchlivescore = 2131296845;
		public static final int tvmatchstatus = 2131296846;
		public static final int tvname = 2131296847;
		public static final int tvpoints = 2131296848;
		public static final int tvrate = 2131296849;
		public static final int tvteamdetail = 2131296850;
		public static final int tvteamname = 2131296851;
		public static final int tvwon = 2131296852;
		public static final int txtLeftSideTeam = 2131296853;
		public static final int txtMatchTime = 2131296854;
		public static final int txtPlayerBalls = 2131296855;
		public static final int txtPlayerFours = 2131296856;
		public static final int txtPlayerName = 2131296857;
		public static final int txtPlayerSR = 2131296858;
		public static final int txtPlayerScore = 2131296859;
		public static final int txtPlayerSix = 2131296860;
		public static final int txtResult = 2131296861;
		public static final int txtRightSideTeam = 2131296862;
		public static final int txtTime = 2131296863;
		public static final int txtTitle = 2131296864;
		public static final int txtVenue = 2131296865;
		public static final int txtexit = 2131296866;
		public static final int veneusRecylerView = 2131296872;
		public static final int venuesCardCView = 2131296873;
		public static final int viewPager = 2131296874;
		public static final int webViewStats = 2131296882;
		public static final int winnerID = 2131296884;
		public static final int winnerlist_cardView = 2131296885;
		public static final int winnerlist_recylerView = 2131296886;
		public static final int yearID = 2131296892;
		public static final int yes = 2131296893;
	}

	public static final class layout {
		private layout() {}

		public static final int activity_cricliveline_live_score = 2131492892;
		public static final int activity_cricliveline_match_detail = 2131492893;
		public static final int activity_cricliveline_point_table = 2131492894;
		public static final int activity_cricliveline_recent_match = 2131492895;
		public static final int activity_cricliveline_records = 2131492896;
		public static final int activity_cricliveline_records_previews = 2131492897;
		public static final int activity_cricliveline_schedule = 2131492898;
		public static final int activity_cricliveline_venues = 2131492899;
		public static final int activity_cricliveline_winner_list = 2131492900;
		public static final int activity_exit = 2131492901;
		public static final int activity_main = 2131492902;
		public static final int activity_splash = 2131492903;
		public static final int ads_dialog_layout = 2131492905;
		public static final int cricliveline_adapter_live_matches = 2131492908;
		public static final int cricliveline_adapter_match_odds = 2131492909;
		public static final int cricliveline_adapter_matches_result = 2131492910;
		public static final int cricliveline_adapter_player_item = 2131492911;
		public static final int cricliveline_customprogressbar = 2131492912;
		public static final int cricliveline_layout_match_odds = 2131492913;
		public static final int cricliveline_ly_no_data = 2131492914;
		public static final int cricliveline_matchchildview = 2131492915;
		public static final int cricliveline_point_table_list_item = 2131492916;
		public static final int cricliveline_records_preview_item = 2131492917;
		public static final int cricliveline_test_playing_xi = 2131492918;
		public static final int cricliveline_toolbar_header = 2131492919;
		public static final int cricliveline_venues_list = 2131492920;
		public static final int custom_dialog = 2131492921;
		public static final int data_item = 2131492922;
		public static final int first_activity = 2131492938;
		public static final int fragment_cricliveline_common_viewpager = 2131492939;
		public static final int fragment_cricliveline_live_line_fever = 2131492940;
		public static final int fragment_cricliveline_match_stats = 2131492941;
		public static final int fragment_cricliveline_playing_xi = 2131492942;
		public static final int fragment_cricliveline_team = 2131492943;
		public static final int live_winnerlist_list = 2131492944;
		public static final int native_ad_unified = 2131492993;
		public static final int native_ad_unit = 2131492994;
		public static final int second_activity = 2131493001;
	}

	public static final class menu {
		private menu() {}

		public static final int bottom_navigation = 2131623936;
	}

	public static final class mipmap {
		private mipmap() {}

		public static final int ic_launcher = 2131689472;
	}

	public static final class string {
		private string() {}

		public static final int api_error = 2131886108;
		public static final int app_name = 2131886109;
		public static final int appbar_scrolling_view_behavior = 2131886110;
		public static final int default_web_client_id = 2131886140;
		public static final int gcm_defaultSenderId = 2131886150;
		public static final int google_api_key = 2131886151;
		public static final int google_app_id = 2131886152;
		public static final int google_crash_reporting_api_key = 2131886153;
		public static final int google_storage_bucket = 2131886154;
		public static final int inter_conn_weak = 2131886157;
		public static final int live_line = 2131886159;
		public static final int match_odds = 2131886171;
		public static final int match_stats = 2131886172;
		public static final int no_internet = 2131886252;
		public static final int playing_xi = 2131886265;
		public static final int project_id = 2131886266;
		public static final int search_menu_title = 2131886274;
	}

	public static final class style {
		private style() {}

		public static final int AppTheme = 2131951623;
		public static final int Custom = 2131951890;
		public static final int SplashTheme = 2131951986;
		public static final int TransparentProgressDialog = 2131952311;
	}

	public static final class xml {
		private xml() {}

		public static final int image_share_filepaths = 2132082688;
		public static final int link_get_fire = 2132082689;
		public static final int network_security_config = 2132082690;
	}
}
