/*
 * Holds the global state and integer codes shared across a 3D motorbike racing game. It contains
 * car names, control mode, menu and in-game state codes, tutorial step codes, object type ids,
 * settings flags and loading flags. All of it is static apart from one instance field. Two helpers
 * use stored state: checkFirstPlay reads and writes preferences through InfosTool, and isCanClick
 * throttles repeated taps using a shared timestamp.
 */
package com.jallatro.tools;

import com.nortetra.pojo.User;
import com.threed.jpct.RGBColor;
import com.threed.jpct.Virtualizer;
import com.jallatro.moto3d2.sdInfo;
import com.jallatro.preference.InfosTool;

import java.util.List;

public class Commons {

    /**
     * Twelve car display names. This is one more than carLength.
     */
    public static String[] CarnameB = { "雷天", "红森", "天啸", "快龙", "紫枪手",
            "追日者", "萨德克", "成袭号", "航天者", "地王号", "小龙人", "纵横天下号" };
    public static boolean IsEgameOffline = false;
    /**
     * Starts as 1, which equals CONTROL_BYGRAVITY. The only other defined mode is CONTROL_BYTOUCH,
     * 0.
     */
    public static int Control_Mode = 1;
    public static final int CONTROL_BYGRAVITY = 1;
    public static final int CONTROL_BYTOUCH = 0;
    /**
     * Gift codes are paired with a car id: Gift19 1 with car 6, Gift29A 2 with car 7, and Gift29B
     * 3 with car 10.
     */
    public static final int Gift19 = 1;
    public static final int Gift19carID = 6;
    public static final int Gift29A = 2;
    public static final int Gift29AcarID = 7;
    public static final int Gift29B = 3;
    public static final int Gift29BcarID = 10;
    /**
     * Item type codes 0 to 2.
     */
    public static final int I_TYPE_BOOST = 2;
    public static final int I_TYPE_GUARD = 0;
    public static final int I_TYPE_SKILL = 1;
    public static String IMEI;
    public static String IMSI;
    /**
     * LEVEL_ALLMAX is 4, which equals the number of part codes 0 to 3 below.
     */
    public static final int LEVEL_ALLMAX = 4;
    public static final int LEVEL_CHELUN = 1;
    public static final int LEVEL_CHUANDONG = 2;
    public static final int LEVEL_WUZHUANG = 3;
    public static final int LEVEL_YINQING = 0;
    public static final int MOTOMAN_HIGH = 7;
    public static final int MOTOMAN_KULOU = 8;
    public static final int MOTOMAN_LANXIANG = 9;
    public static final int MOTOMAN_LOW = 1;
    public static String PHONE_MODEL;
    public static int PHONE_GSMTYPE = 0;

    /**
     * STATE_GAME 1 and STATE_MENU 0 are top-level states, and the STATE_GAME_* and STATE_MENU_*
     * codes are sub-states. Values repeat across groups (STATE_GAME_PAUSE and STATE_MENU_ABOUT are
     * both 5), so a code only has meaning within the group it is compared against.
     */
    public static final int STATE_GAME = 1;

    public static final int STATE_GAME_GO = 1;
    public static final int STATE_GAME_LOSE = 2;
    public static final int STATE_GAME_NONE = 0;
    public static final int STATE_GAME_PAUSE = 5;
    public static final int STATE_GAME_PAUSE_INTERFACE = 6;
    public static final int STATE_GAME_WIN = 3;
    public static final int STATE_MENU = 0;
    public static final int STATE_MENU_ABOUT = 5;
    public static final int STATE_MENU_BUYTOOLS = 30;
    public static final int STATE_MENU_CHECKIN = 29;
    public static final int STATE_MENU_CHUNJIELOGIN = 31;
    public static final int STATE_MENU_CONFIRM = 18;

    public static final int STATE_MENU_GOLDGAMERANK = 32;
    public static final int STATE_MENU_HELP = 4;
    public static final int STATE_MENU_INDEX = 2;
    public static final int STATE_MENU_LOTTERY = 19;
    public static final int STATE_MENU_MAIN = 6;

    public static final int STATE_MENU_MYINFO = 16;
    public static final int STATE_MENU_NEW_SELECTSTAGE = 34;
    public static final int STATE_MENU_PREPARE_PVE = 35;
    public static final int STATE_MENU_PVE_SELECTSTAGE = 21;
    public static final int STATE_MENU_PVP = 13;
    public static final int STATE_MENU_PVP_DUIZHAN = 17;
    public static final int STATE_MENU_PVP_FCJJ = 24;
    public static final int STATE_MENU_PVP_JDDZ = 23;
    public static final int STATE_MENU_PVP_MODE = 22;

    public static final int STATE_MENU_PVP_PIPEI = 25;
    public static final int STATE_MENU_RENWU = 26;
    public static final int STATE_MENU_SCANCAR = 33;
    public static final int STATE_MENU_SET = 3;
    public static final int STATE_MENU_SHOP = 1;
    public static final int STATE_MENU_UPDATEMOTO = 20;
    public static final int STATE_MENU_UPDATE_JINHUA = 27;
    public static final int STATE_MENU_UPDATE_JINHUAING = 28;
    /**
     * Raw List, so element types are not checked at compile time.
     */
    public static List sdBase;
    public static float speedFold = 0.0F;
    public static sdInfo sdInfo;
    public static sdInfo sdInfoSelect;

    /**
     * Text codes 1 to 7.
     */
    public static final int Text_Car_Up = 7;
    public static final int Text_Jingjili = 1;
    public static final int Text_RacerLv = 5;
    public static final int Text_Racer_MaxLv = 6;
    public static final int Text_Skill0_Weili = 2;
    public static final int Text_Skill1_Weili = 3;
    public static final int Text_Skill2_Weili = 4;
    /**
     * Teach_State0 is 0, and each SoftTeach_StateN equals N plus 1. No constants exist for N 23
     * and 25, so values 24 and 26 are not defined here.
     */
    public static final int Teach_State0 = 0;
    public static final int SoftTeach_State0 = 1;
    public static final int SoftTeach_State1 = 2;
    public static final int SoftTeach_State2 = 3;
    public static final int SoftTeach_State3 = 4;
    public static final int SoftTeach_State4 = 5;
    public static final int SoftTeach_State5 = 6;
    public static final int SoftTeach_State6 = 7;
    public static final int SoftTeach_State7 = 8;
    public static final int SoftTeach_State8 = 9;
    public static final int SoftTeach_State9 = 10;
    public static final int SoftTeach_State10 = 11;
    public static final int SoftTeach_State11 = 12;
    public static final int SoftTeach_State12 = 13;
    public static final int SoftTeach_State13 = 14;
    public static final int SoftTeach_State14 = 15;
    public static final int SoftTeach_State15 = 16;
    public static final int SoftTeach_State16 = 17;
    public static final int SoftTeach_State17 = 18;
    public static final int SoftTeach_State18 = 19;
    public static final int SoftTeach_State19 = 20;
    public static final int SoftTeach_State20 = 21;
    public static final int SoftTeach_State21 = 22;

    public static final int SoftTeach_State22 = 23;
    public static final int SoftTeach_State24 = 25;
    public static final int SoftTeach_State26 = 27;
    public static final int SoftTeach_State27 = 28;
    public static final int SoftTeach_State28 = 29;
    
    /**
     * Each tutorial step code is the tutorial digit written in front of the step number. For
     * example, Teach_One_12 is 112 and Teach_Two_10 is 210, while the Teach_Three_N codes use N
     * plus 1, so Teach_Three_9 is 310. Some values match other groups: Teach_One_0 and
     * SoftTeach_State9 are both 10, and Teach_Two_0 and SoftTeach_State19 are both 20.
     */
    public static final int Teach_Two_0 = 20;
    public static final int Teach_Two_1 = 21;
    public static final int Teach_One_2 = 12;
    public static final int Teach_One_3 = 13;
    public static final int Teach_One_4 = 14;
    /**
     * Does not follow the digit pattern; its value 9 is the same as SoftTeach_State8.
     */
    public static final int Teach_One_4_5 = 9;
    public static final int Teach_One_5 = 15;
    public static final int Teach_One_6 = 16;
    public static final int Teach_One_7 = 17;
    public static final int Teach_One_8 = 18;
    public static final int Teach_One_9 = 19;
    public static final int Teach_One_0 = 10;
    public static final int Teach_One_1 = 11;
    public static final int Teach_One_10 = 110;
    public static final int Teach_One_11 = 111;
    public static final int Teach_One_12 = 112;
    public static final int Teach_One_13 = 113;
    public static final int Teach_One_14 = 114;
    public static final int Teach_One_15 = 115;
    public static final int Teach_One_16 = 116;
    public static final int Teach_One_17 = 117;
    public static final int Teach_One_18 = 118;
    public static final int Teach_One_19 = 119;
    public static final int Teach_One_20 = 120;
    public static final int Teach_One_21 = 121;
    public static final int Teach_One_22 = 122;
    public static final int Teach_One_23 = 123;
    public static final int Teach_One_24 = 124;
    public static final int Teach_One_25 = 125;
    public static final int Teach_One_26 = 126;
    public static final int Teach_One_27 = 127;
    public static final int Teach_MAX   = 1;
    
    /**
     * Teach_State1 and Teach_State0 are both 0.
     */
    public static final int Teach_State1 = Teach_State0;
    public static final int Teach_State2 = 1;
    public static final int Teach_State3 = 3;
    public static final int Teach_Two_2 = 22;
    public static final int Teach_Two_3 = 23;
    public static final int Teach_Two_4 = 24;
    public static final int Teach_Two_5 = 25;
    public static final int Teach_Two_6 = 26;
    /**
     * Has the same value as Teach_Two_5 (25), so any comparison with 25 matches both names.
     */
    public static final int Teach_Two_7 = Teach_Two_5;
    public static final int Teach_Two_8 = 28;
    public static final int Teach_Two_9 = 29;
    public static final int Teach_Two_10 = 210;
    public static final int Teach_Two_11 = 211;
    public static final int Teach_Two_12 = 212;
    public static final int Teach_Two_15 = 215;
    
    
    public static final int Teach_Three_0 = 31;
    public static final int Teach_Three_1 = 32;
    public static final int Teach_Three_2 = 33;
    public static final int Teach_Three_3 = 34;
    public static final int Teach_Three_4 = 35;
    public static final int Teach_Three_5 = 36;
    public static final int Teach_Three_6 = 37;
    public static final int Teach_Three_7 = 38;
    public static final int Teach_Three_8 = 39;
    public static final int Teach_Three_9 = 310;
    public static final int Teach_Three_10 = 311;
    public static final int Teach_Three_11 = 312;
    public static final int Teach_Three_12 = 313;
    public static final int Teach_Three_13 = 314;
    public static final int Teach_Three_14 = 315;
    public static final int Teach_Three_15 = 316;
    public static final int Teach_Three_16 = 317;
    public static final int Teach_Three_17 = 318;
    public static final int Teach_Three_18 = 319;
    /**
     * Screen size and ratio values start at 0. SCREEN_BASE_W and SCREEN_BASE_H give an 800 by 480
     * base layout.
     */
    public static float UI_Width = 0.0F;
    public static float UI_Height = 0.0F;
    public static float Radio_X = 0.0F;

    public static float Radio_Y = 0.0F;

    /**
     * These object type ids are not final, so they can be reassigned at run time, unlike the other
     * codes in this class.
     */
    public static int OBJ_NONE = 0;
    public static int OBJ_MYCAR = 1; // 我的摩托车
    public static int OBJ_NPCCAR = 2;// NPC摩托车
    public static int OBJ_AMB = 3; // 救护车
    public static int OBJ_MILLION = 4;
    public static int OBJ_GUARD = 5; // 保安亭
    public static int OBJ_BRICK = 6; // 路障

    public static String O_NAME_MYCAR = "objname_mycar";
    public static String O_NAME_NPCCAR = "objname_npccar";
    public static String O_NAME_MILLISON = "objname_millison";
    public static String O_NAME_BRICK = "objname_brick";
    
    public static final float SCREEN_BASE_W = 800f;
    public static final float SCREEN_BASE_H = 480f;
    public static boolean musicOn;

    public static boolean soundOn;

    /**
     * Starts as null; nothing here creates it.
     */
    public static Virtualizer mVirtualizer = null;

    public static int techMode = 0;
    public static int techState = 0;
    /*
     * 背景颜色
     */
    public static RGBColor back = new RGBColor();

    public static boolean payPopIsShow = true;
    public static User user = null;
    /**
     * Boxed Long that isCanClick reads and replaces. Comparisons with the current time unbox it.
     */
    static Long nextClickTime = Long.valueOf(0L);
    
    /**
     * Ninety per-car flags, all false at start. The array is far longer than carLength or
     * CarnameB.
     */
    public static boolean[] IsAlreadyShowBuyCar={false,false,false,false,false,false,false,false,false,false,
    	false,false,false,false,false,false,false,false,false,false,
    	false,false,false,false,false,false,false,false,false,false,
    	false,false,false,false,false,false,false,false,false,false,
    	false,false,false,false,false,false,false,false,false,false,
    	false,false,false,false,false,false,false,false,false,false,
    	false,false,false,false,false,false,false,false,false,false,
    	false,false,false,false,false,false,false,false,false,false,
    	false,false,false,false,false,false,false,false,false,false
    	};

    public static int Load_progress = 0;
    
    public static int carLength=11;
    
    public static void AddLoad(int l){
    }
    
    /**
     * Boxed Long starting at 0.
     */
    public static Long zOffSet = 0L;
    
    public static boolean Is_LoadMainOgg = false;
    public static boolean Is_LoadGameOgg = false;
    public static boolean Is_LoadDriverOgg = false;
    
    public static String Date_End  = "2014-07-18";

	public static boolean sd_shuju=false;
    
	public static int PayMoney = 0;
	
	/**
	 * Starts at 3.
	 */
	public static int TryCarCounts = 3;
	
	public  static  boolean huodongOpen  = false;
	/**
	 * Reads the int "newGame" with default 0. Any value other than 10001, including a missing
	 * entry, sets Is_ZhendongPre to true. The method never writes "newGame", so it keeps setting
	 * the flag on each call until something else stores 10001.
	 */
	public static void checkFirstPlay() {
		if (InfosTool.getIntValue("newGame", 0) != 10001) {
			InfosTool.setValue("Is_ZhendongPre", true);
		}
	}
	
	/**
	 * Debounce shared by every caller. Example with timeout 500: a call at 1000 returns true and
	 * sets nextClickTime to 1500. A call at 1400 returns false and does not extend the window, a
	 * call at exactly 1500 is still refused because of >=, and 1501 is accepted. It reads the
	 * clock twice, so the stored deadline can be a few milliseconds later than the checked time
	 * plus timeout.
	 */
	public static boolean isCanClick(int timeout)
	{
		if(nextClickTime >= System.currentTimeMillis())
		{
			return false;
		}
		
		nextClickTime = System.currentTimeMillis() + timeout;
		
		return true;
	}
	
	/**
	 * Resource check results: 0 gold enough, 1 the second currency enough, 2 neither.
	 */
	public static final int GOLDENOUGH    = 0;
	public static final int DIMENOUGTH    = 1;
	public static final int NOTENOUTH     = 2;

    /**
     * Game type codes are not contiguous: 0 to 5, then 10 and 20.
     */
    public final static int GAME_TYPE_NONE = 0;
    public final static int GAME_TYPE_TIME = 1;
    public final static int GAME_TYPE_BOSS = 2;
    public final static int GAME_TYPE_CRASH = 3;
    public final static int GAME_TYPE_1V1 = 4;
    public final static int GAME_TYPE_TURN = 5;
    public final static int FIGHT_KING = 10;
    public final static int GAME_TYPE_OUT = 20;
    
    /**
     * Combat event codes 1 to 6. They are not listed in numeric order.
     */
    public final static int KNOCKOUT = 2;
    public final static int MISSILEHIT = 1;
    public final static int PROVOKE = 3;
    public final static int ATTACK = 5;
    public final static int BEPROVOKED = 4;
    public final static int BOSS_BEPROVOKED = 6;
    
    /**
     * Outcome codes for a PVE run.
     */
    public final static int PVEOVER_SUCCESS = 0;
    public final static int PVEOVER_FAIL = 1;
    
    /**
     * Five load flags, all false at start.
     */
    public static boolean IsLoadSd[]={false,false,false,false,false};
    public static final int FIRSTFAILTRACKID =10;
    public static boolean activity = false;
    
    public static final int GOLD_TICKET = 0;//门票
    public static final int GOLD_FREE = 1;//体验
    public static final int GOLD_ACTIVITY =2 ;//活动
    
    /**
     * PVE game mode codes 0 to 3.
     */
    public static final int PVE_GAME_PRACTISE = 0;
    public static final int PVE_GAME_MAINTASK = 1;
    public static final int PVE_GAME_GOLD = 2;
    public static final int PVE_GAME_BLUEMAP = 3;
    public static boolean partyOpen = true;
    public static boolean partyIsPop = false;
    /**
     * The only instance field; it exists only on a Commons object, while everything else here is
     * static.
     */
    boolean enabled = false;
}
