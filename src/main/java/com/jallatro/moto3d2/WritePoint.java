/*
 * Holds the vocabulary for analytics points and one method that forwards a point to
 * MessageManager. A caller passes four strings to WritePoint_Server, which hands them on unchanged
 * in the same order: a key, a value, one of the five event codes and STATE_SUCCESSED or
 * STATE_FAILED. The static strings are the keys. Prefixes such as Page_, b_, ls_, st_, ad_ and
 * control_ group them, and the Chinese comments beside each group say what it tracks. Only the
 * event and state codes are final. Any code can reassign the other fields at run time and so
 * change the key that every later caller sends.
 */
package com.jallatro.moto3d2;

import com.jallatro.client.MessageManager;

public class WritePoint {
	
	/**
	 * Does no checking or formatting: null or empty arguments reach postMsg as given. The order
	 * key, value, event, state matches postMsg, so swapping two arguments here would mislabel
	 * every point without any error.
	 */
	static public void WritePoint_Server(String key, String value,String event, String STATE_){
		MessageManager.getInstance().postMsg(key, value,event,STATE_);
	}
	
	
	
	/**
	 * Event codes are strings because WritePoint_Server takes the event as a String. The group
	 * comments below tie code 1 to page jumps and code 2 to the b_ keys.
	 */
	public static final String GOTO_PAGE_EVENT="1";
	public static final String BUTTON_CLICK_EVENT="2";
	public static final String BUY_LISTENER_EVENT="3";
	public static final String SHOW_TIME_EVENT="4";
	public static final String LEVEL_INFO_EVENT="5";
	
	
	/**
	 * Only two states exist. Success is "0" and failure is "1", so compare against these constants
	 * rather than reading the values as booleans.
	 */
	public static final String STATE_SUCCESSED="0";
	public static final String STATE_FAILED="1";


	//1 跳转页面
	public static String Page_community="Page_community";//各种游戏
	/**
	 * Each page key's string equals its field name. Because these fields are static but not final,
	 * an assignment such as WritePoint.Page_shop = "x" changes what every later shop page point
	 * sends.
	 */
	public static String Page_activity="Page_activity";//各种游戏
	public static String Page_checkin="Page_checkin";
	public static String Page_lottery="Page_lottery";
	public static String Page_shop="Page_shop";
	public static String Page_exchange="Page_exchange";//兑换码
	public static String Page_maintask="Page_maintask";
	public static String Page_pvpmode="Page_pvpmode";
	public static String Page_pvpleitai="Page_pvpleitai";
	public static String Page_pvpfeiche="Page_pvpfeiche";
	public static String Page_pvpleiitem="Page_pvpleiitem";
	public static String Page_pvpfeiitem="Page_pvpfeiitem";
	public static String Page_pveSelectlevel="Page_pveSelectlevel";
	public static String Page_pveBuyShangjinling="Page_pveBuyShangjinling";
	
	public static String Page_help="Page_help";//帮助
	public static String Page_start="Page_start";//开始
	
	//2
	//主界面
	public static String b_checkin_get="b_checkin_get";//领取
	public static String b_lottery_free="b_lottery_free";//免费
	public static String b_lottery_one="b_lottery_one";//抽1次
	public static String b_lottery_six="b_lottery_six";//抽六次
	public static String b_lottery_info="b_lottery_info";//活动规则
	public static String b_maintask_get="b_maintask_get";//领取主线任务奖励
	public static String b_updatecar="b_updatecar";//升级基础属性
	public static String b_onekey="b_onekey";//一键升级
	
	/**
	 * Upgrade keys follow the pattern b_car{N}_update{L}, with N from 0 to 10 and L from 1 to 4,
	 * giving 44 fields. There is no array or lookup: a caller needing car 3, step 2 must name
	 * b_car3_update2 directly, and adding a car means adding four fields by hand.
	 */
	public static String b_car0_update1="b_car0_update1";//每级不同
	public static String b_car0_update2="b_car0_update2";
	public static String b_car0_update3="b_car0_update3";
	public static String b_car0_update4="b_car0_update4";
	
	public static String b_car1_update1="b_car1_update1";//每级不同
	public static String b_car1_update2="b_car1_update2";
	public static String b_car1_update3="b_car1_update3";
	public static String b_car1_update4="b_car1_update4";
	
	public static String b_car2_update1="b_car2_update1";//每级不同
	public static String b_car2_update2="b_car2_update2";
	public static String b_car2_update3="b_car2_update3";
	public static String b_car2_update4="b_car2_update4";
	
	public static String b_car3_update1="b_car3_update1";//每级不同
	public static String b_car3_update2="b_car3_update2";
	public static String b_car3_update3="b_car3_update3";
	public static String b_car3_update4="b_car3_update4";
	
	public static String b_car4_update1="b_car4_update1";//每级不同
	public static String b_car4_update2="b_car4_update2";
	public static String b_car4_update3="b_car4_update3";
	public static String b_car4_update4="b_car4_update4";
	public static String b_car5_update1="b_car5_update1";//每级不同
	public static String b_car5_update2="b_car5_update2";
	public static String b_car5_update3="b_car5_update3";
	public static String b_car5_update4="b_car5_update4";
	public static String b_car6_update1="b_car6_update1";//每级不同
	public static String b_car6_update2="b_car6_update2";
	public static String b_car6_update3="b_car6_update3";
	public static String b_car6_update4="b_car6_update4";
	public static String b_car7_update1="b_car7_update1";//每级不同
	public static String b_car7_update2="b_car7_update2";
	public static String b_car7_update3="b_car7_update3";
	public static String b_car7_update4="b_car7_update4";
	public static String b_car8_update1="b_car8_update1";//每级不同
	public static String b_car8_update2="b_car8_update2";
	public static String b_car8_update3="b_car8_update3";
	public static String b_car8_update4="b_car8_update4";
	public static String b_car9_update1="b_car9_update1";//每级不同
	public static String b_car9_update2="b_car9_update2";
	public static String b_car9_update3="b_car9_update3";
	public static String b_car9_update4="b_car9_update4";
	public static String b_car10_update1="b_car10_update1";//每级不同
	public static String b_car10_update2="b_car10_update2";
	public static String b_car10_update3="b_car10_update3";
	public static String b_car10_update4="b_car10_update4";
	
	//商店
	public static String b_shopd_2="b_shopd_2";//购买2元钻石
	public static String b_shopd_6="b_shopd_6";//购买6元钻石
	public static String b_shopd_10="b_shopd_10";//购买10元钻石
	public static String b_shopd_15="b_shopd_15";//购买15元钻石
	public static String b_shopd_19="b_shopd_19";//购买19元钻石
	public static String b_shopd_29="b_shopd_29";//购买29元钻石
	public static String b_shopd_50="b_shopd_50";//购买50元钻石
	public static String b_shopd_100="b_shopd_100";//购买100元钻石
	public static String b_shopd_200="b_shopd_200";//购买200元钻石
	
	/**
	 * The number in each b_shopd_ and b_shopc_ name is also in the key text, so the key alone
	 * tells which tier was bought. A new tier needs a new field.
	 */
	public static String b_shopc_100="b_shopc_100";//购买100代币
	public static String b_shopc_200="b_shopc_200";//购买200代币
	public static String b_shopc_500="b_shopc_500";//购买500代币
	public static String b_shopc_1000="b_shopc_1000";//购买1000代币
	public static String b_shopc_2000="b_shopc_2000";//购买2000代币
	public static String b_shopc_5000="b_shopc_5000";//购买5000代币
	public static String b_shopc_10000="b_shopc_10000";//购买10000代币
	public static String b_shopc_20000="b_shopc_20000";//购买20000代币
	
	public static String b_shop_vip="b_shop_vip";//购买VIP直接对应的钻石类别
	
	//PVE
	public static String b_pvemain="b_pvemain";//主线最后一关
	public static String b_pvepro="b_pvepro";//精英最后一关
	public static String b_pvemoney="b_pvemoney";//土豪最后一关
	
	public static String b_pvemain_level="b_pvemain_level";//主线关卡编号
	public static String b_pvebluemap="b_pvebluemap";
	
	
	
	public static String b_pvegomoney="b_pvegomoney";//土豪之路
	public static String b_pvegobluemap="b_pvegobluemap";//深蓝海底
	
	public static String b_pvebuyboost="b_pvebuyboost";
	public static String b_pvebuymill="b_pvebuymill";
	public static String b_pvebuyattack="b_pvebuyattack";
	public static String b_pvebuyShangjinling="b_pvebuyShangjinling";
	
	//PVP
	public static String b_pvp_buymill="b_pvp_buymill";//购买黑科技
	public static String b_pvp_buyboost="b_pvp_buyboost";
	public static String b_pvp_buyattack="b_pvp_buyattack";
	
	public static String b_pvp_chaojiqidong="b_pvp_chaojiqidong";//超级启动
	public static String b_pvp_yinqingtiaoxiao="b_pvp_yinqingtiaoxiao";//引擎调校
	
	public static String b_pvpstartleitai="b_pvpstartleitai";//开始雷泰
	public static String b_pvpstartfeiche="b_pvpstartfeiche";//开始飞车
	
	//PVP三个核心界面
	public static String b_jinhua = "b_jinhua";   //进化系统
	public static String b_jiahua_getlingjian = "b_jiahua_getlingjian";  //拆解灵件
	public static String b_startjinjie = "b_startjinjie";  //开始进阶
	public static String b_getbluemap= "b_getbluemap";  //海底探索
	public static String b_buycar = "b_buycar";  //购买赛车

	
	//游戏界面
	public static String b_pvegame_useboost="b_pvegame_useboost";
	/**
	 * The b_pvegame_use keys are distinct strings from b_useboost, b_useattack and b_usemill
	 * further down, so each pair is counted separately.
	 */
	public static String b_pvegame_useattack="b_pvegame_useattack";
	public static String b_pvegame_usemill="b_pvegame_usemill";
	public static String b_jinhua_jiasu="b_jinhua_jiasu"; //进化加速
	
	/**
	 * Gift keys put the price first and use a letter to separate two offers at the same price.
	 * b_gameover_29agift and b_gameover_29bgift both carry 29 and differ only by a and b; their
	 * comments give 30 and 37 diamonds.
	 */
	public static String b_gameover_2gift="b_gameover_2gift";//新手最后一关买钻石
	public static String b_gameover_29agift="b_gameover_29agift";//29元算30钻石
	public static String b_gameover_29bgift="b_gameover_29bgift";//29元算37钻石
	public static String b_gameover_19gift="b_gameover_19gift";//19元算25钻石(7折折扣)
	
	//pvp复仇开始
	public static String b_pvp_fuchou = "b_pvp_fuchou";
	//pve加时
	public static String b_pve_addtime = "b_pve_addtime";
	
	//购买体力 pvp
	public static String b_pvp_buytili = "b_pvp_buytili";	
	
	//购买头发
	public static String b_hair = "b_hair";
	
	//购买体力  pve 
	public static String b_buymil_add= "b_buymil_add";
	//购买升级包  pve
	public static String b_buyattack_add= "b_buyattack_add";
	//购买体力  pve 小弹窗
	public static String b_buymil= "b_buymil";
	//购买升级包  pve 小弹窗
	public static String b_buyattack= "b_buyattack";
	//购买加速包pve  小弹窗
	public static String b_buyboost= "b_buyboost";
	
	/**
	 * These _first keys are separate strings from the plain 29a and 19 gift keys above, so a
	 * first-time purchase is counted apart from later ones.
	 */
	public static String b_gameover_29agift_first="b_gameover_29agift_first"; //金球大奖赛首次29代替买谷金币
	public static String b_gameover_19gift_first="b_gameover_19gift_first"; //金球大奖赛首次19代替买升级包
	public static String b_gameover_istrycar="b_gameover_istrycar";
	
	
	/**
	 * The ls_shopd_ tiers mirror the b_shopd_ tiers one to one, from 2 to 200. A tier added there
	 * needs a twin here to keep the two sets aligned.
	 */
	public static String ls_buyonekey="ls_buyonekey";//金钱不足
	public static String ls_jinhua_jiasu="ls_jinhua_jiasu";//金钱不足
	public static String ls_shopd_2="ls_shopd_2";//钻石不足
	public static String ls_shopd_6="ls_shopd_6";//钻石不足
	public static String ls_shopd_10="ls_shopd_10";//钻石不足
	public static String ls_shopd_15="ls_shopd_15";//钻石不足
	public static String ls_shopd_19="ls_shopd_19";//钻石不足
	public static String ls_shopd_29="ls_shopd_29";//钻石不足
	public static String ls_shopd_50="ls_shopd_50";//钻石不足
	public static String ls_shopd_100="ls_shopd_100";//钻石不足
	public static String ls_shopd_200="ls_shopd_200";//钻石不足	
	public static String ls_pve_boost="ls_pve_boost";//加速包不足	
	public static String ls_pvp_boost="ls_pvp_boost";
	public static String ls_game_boost="ls_game_boost";//开局加速包不足
	public static String ls_gameover_2gift="ls_gameover_2gift";//新手最后一关买钻石
	public static String ls_gameover_29agift="ls_gameover_29agift";
	public static String ls_gameover_29bgift="ls_gameover_29bgift";
	public static String ls_gameover_19agift="ls_gameover_19agift";
//	pvp复仇次数不足
	public static String ls_pvpgame_fuchou = "ls_pvpgame_fuchou"; 
	
	//头发不足
	public static String ls_hair = "ls_hair"; 
	
	/**
	 * The ls_common_ keys cover only the five tiers 6, 10, 15, 19 and 29, fewer than the shop
	 * tiers.
	 */
	public static String ls_common_6 = "ls_common_6"; 
	public static String ls_common_10 = "ls_common_10"; 
	public static String ls_common_15 = "ls_common_15"; 
	public static String ls_common_19 = "ls_common_19"; 
	public static String ls_common_29 = "ls_common_29"; 
	public static String ls_gameover_29agift_first="ls_gameover_29agift_first"; //金球大奖赛首次29代替买谷金币
	public static String ls_shopd_vip="ls_shopd_vip"; 
	public static String ls_gameover_19gift_first="ls_gameover_19gift_first"; //金球大奖赛首次19代替买升级包
	public static String ls_begin_package = "ls_begin_package";  //新手礼包
	public static String ls_gameover_second_package = "ls_gameover_second_package";  //金球第二包
	
	public static String st_uibuy_dimmod="st_uibuy_dimmod";//关掉ui购买，省钻模式
	public static String st_gamebuy_dimmod="st_gamebuy_dimmod";//关掉游戏内购买，省钻模式
	public static String st_gameover_2gift="st_gameover_2gift";//新手最后一关买钻石
	public static String st_gameover_19gift="st_gameover_19gift";
	public static String st_gameover_29agift="st_gameover_29agift";
	public static String st_gameover_29bgift="st_gameover_29bgift";
	public static String st_pvpgame_fuchou="st_pvpgame_fuchou";
	
	public static String st_hair="st_hair";//买头发
	
	/**
	 * st_pvpleitai_ has both success and fail keys, while st_pvpfeiche_ has only a success key, so
	 * a lost race of that kind has no key here.
	 */
	public static String st_pvegamemain_over="st_pvegamemain_over";//主线完成
	public static String st_pvegamepro_over="st_pvegamepro_over";//精英完成
	public static String st_pvpleitai_over_success="st_pvpleitai_over_success";//雷泰赢了
	public static String st_pvpleitai_over_fail="st_pvpleitai_over_fail";//雷泰输了
	public static String st_pvpfeiche_over_success="st_pvpfeiche_over_success";//飞车赢了
	public static String st_pvpleitaifuchou_success="st_pvpleitaifuchou_success";

	
	//主线第二章第一关，第一次，使用伤害是多少钻石——
	public static String st_pve_wanmeijiashi_coin="st_pve_wanmeijiashi_coin";
	
	//主线第二章第二关，第一次，没用好是多少钻石————
	public static String st_pve_knock_coin="st_pve_knock_coin";
	//主线第二章第三关，第一次，没拿到米尔是多少钻石
	public static String st_pve_mill_coin="st_pve_mill_coin";
	//主线第二章第五关，第一次，没用好是多少钻石
	public static String st_pve_useboost_coin="st_pve_useboost_coin";
	
	
//	购买赛车是成功后多少钻石后多少钻石
	public static String st_buycarsuccess_1="st_buycarsuccess_1";
	/**
	 * st_buycarsuccess_N runs N from 1 to 10, while the upgrade keys number cars from 0 to 10.
	 * Nothing in this class links the two numberings.
	 */
	public static String st_buycarsuccess_2="st_buycarsuccess_2";
	public static String st_buycarsuccess_3="st_buycarsuccess_3";
	public static String st_buycarsuccess_4="st_buycarsuccess_4";
	public static String st_buycarsuccess_5="st_buycarsuccess_5";
	public static String st_buycarsuccess_6="st_buycarsuccess_6";
	public static String st_buycarsuccess_7="st_buycarsuccess_7";
	public static String st_buycarsuccess_8="st_buycarsuccess_8";
	public static String st_buycarsuccess_9="st_buycarsuccess_9";
	public static String st_buycarsuccess_10="st_buycarsuccess_10";

	/**
	 * The field and its string both end in _fitst, unlike the b_ and ls_ twins that end in _first,
	 * so a search for _first will not match this key.
	 */
	public static String st_gameover_29agift_fitst="st_gameover_29agift_fitst";
	public static String st_gameover_19gift_first="st_gameover_19gift_first";
	public static String st_gameover_istrycar="st_gameover_istrycar";
	public static String st_game_istrycar="st_game_istrycar";
	
	//当前等级td——
	public static String li_level="";
	
	
	
	public static String b_useboost="b_useboost";			//9icon-boost
	public static String b_useattack="b_useattack";
	public static String b_usemill="b_usemill";
	
	/**
	 * There are two parallel ad key sets with the same four steps: request, dismiss, ok and
	 * display. The second set differs only by the _bd suffix.
	 */
	public static String ad_request="ad_request";		//aoli
	public static String ad_dismiss="ad_dismiss";		//aoli
	public static String ad_ok="ad_ok";					//aoli	
	public static String ad_display="ad_display";		//aoli
	
	public static String ad_request_bd="ad_request_bd";		//baidu
	public static String ad_dismiss_bd="ad_dismiss_bd";		//baidu
	public static String ad_ok_bd="ad_ok_bd";				//baidu	
	public static String ad_display_bd="ad_display_bd";		//baidu
	
	//成败原因
	public static String ad_adviewSetShow="ad_adViewSetShowTimes";		//【广告】-[奥利显示不足]：showTimes
	/**
	 * Unlike the other keys, these strings differ from their field names. ad_adviewSetShow above
	 * sends "ad_adViewSetShowTimes", and ad_adrequestSuccess sends "ad_adrequest_Success", so
	 * match on the string, not the field name, when reading the data.
	 */
	public static String ad_bdSetShow="ad_bdSetShowTimes";		//【广告】-[百度显示不足]：showTimes
	public static String ad_adrequestSuccess="ad_adrequest_Success";		//【广告】-[奥利请求成功]
	public static String ad_bdrequestSuccess="ad_bdrequest_Success";		//【广告】-[百度请求成功]
	public static String ad_adrequestFail="ad_adrequest_Fail";		//【广告】-[奥利请求失败]
	public static String ad_bdrequestFail="ad_bdrequest_Fail";		//【广告】-[百度请求失败]
	public static String ad_bdonADOpened="ad_bdonADOpened";		//【广告】-[百度打开广告]
	public static String ad_bdonNoAD="ad_bdonNoAD";		//【广告】-[百度无广告]
	public static String ad_bdonADExposure="ad_bdonADExposure";		//【广告】-[百度广告曝光]
	public static String ad_adonADOpened="ad_adonADOpened";		//【广告】-[奥利打开广告]
	
	
	
	//游戏内购买泥浆
	public static String b_buyboost_ingame="b_buyboost_ingame"; 
	/**
	 * The _ingame suffix keeps these apart from b_buyboost, b_buymil and b_buyattack, the popup
	 * keys above. The same item bought in game and from a popup is therefore reported under two
	 * keys.
	 */
	public static String b_buymil_ingame="b_buymil_ingame";
	public static String b_buyattack_ingame="b_buyattack_ingame";
	
	public static String st_buymil_ingame="st_buymil_ingame"; 
	public static String st_buyattack_ingame="st_buyattack_ingame";
	public static String st_extratask="st_extratask"; //完成除第一个的所有额外支出
	public static String st_usedimbuylingjian="st_usedimbuylingjian";//用钻石买灵件
	public static String st_usedimbuycoin="st_usedimbuycoin";//进化需要用钻石买金币
	
	public static String ls_main_29agift= "ls_main_29agift"; //主线第二章六关
	public static String ls_main_29bgift="ls_main_29bgift";
	
	/**
	 * new_year_15gift has none of the prefixes the other keys use, so grouping by prefix will not
	 * place it.
	 */
	public static String new_year_15gift="new_year_15gift";
	
	/**
	 * st_pvp_buytili is the st_ twin of the b_pvp_buytili key above. b_pvpleitai is a different
	 * string from b_pvpstartleitai, so those two are counted apart.
	 */
	public static String st_pvp_buytili="st_pvp_buytili";//pvp购买体力
	public static String b_pvpleitai="b_pvpleitai";//开始雷泰赛
	public static String st_pvp_chaojiqidong = "st_pvp_chaojiqidong";
	public static String st_pvp_yinqingtiaoxiao = "st_pvp_yinqingtiaoxiao";
	public static String st_pvebuyShangjinling = "st_pvebuyShangjinling";
	public static String st_pve_addtime = "st_pve_addtime";
	public static String st_shopc="st_shopc";//购买代币多少钱
	public static String st_shopcom="st_shopcom";//购买加速包、泥浆、升级包的次数（商店里的和游戏内的都算）
	
	
	/**
	 * These are the only control_ keys defined, one for gravity input and one for touch input.
	 */
	public static String control_bygravity="control_bygravity";
	public static String control_bytouch="control_bytouch";
	

}
