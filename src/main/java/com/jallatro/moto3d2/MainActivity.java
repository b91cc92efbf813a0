/*
 * Hosts the game. onCreate builds the OpenGL surface with its menu and game renderers, sets up the
 * payment, messaging and server clients, reads device identifiers and saved settings, and
 * publishes much of this through static fields that other classes read. The static members also
 * serve as a shared toolkit: feature flags, purchase and upgrade dialogs, asset extraction, and an
 * exit routine that logs out before it posts the exit task. onCreate must run before any static
 * helper that uses mcontext or getInstance, because both are set there. Key events go to the
 * surface view, and pause and resume drive the music, payment and sensor registration.
 */
package com.jallatro.moto3d2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.AutoThink.sdk.sdk_interface.AUTOTHINK;
import com.nortetra.CarClientManager;
import com.threed.jpct.Config;
import com.threed.jpct.Logger;
import com.threed.jpct.Virtualizer;
import com.jallatro.client.MessageManager;
import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Car4GLSurfaceView;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.glsurface.ScreenRender;
import com.jallatro.log.MyLog;
import com.jallatro.media.AddMusic;
import com.jallatro.media.MyMusic;
import com.jallatro.mypay.CheckMd5;
import com.jallatro.mypay.MyPayCommons;
import com.jallatro.mypay.PaySuccessListener;
import com.jallatro.pay.Payment;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.preference.InfosTool;
import com.jallatro.singlegamepay.PaySdk;
import com.jallatro.tools.Commons;
import com.jallatro.tools.LoadFile;
import com.jallatro.tools.ShakeListener;
import com.jallatro.toolstext.Font;
import com.jallatro.toolstext.Text;
import com.jallatro.ui.CustomProgressDialog;
import com.jallatro.ui.payMmDialog;
import com.jallatro.ui.versionUpgradeDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;

public class MainActivity extends Activity {
	private Sensor accelerometer;
	/**
	 * Filled from the default display in onCreate; its pixel size is also copied into
	 * Commons.UI_Width and UI_Height.
	 */
	public static DisplayMetrics displaymetrics;
	private SensorManager sensorManager;
	/**
	 * Holds the most recently built purchase dialog; each pay_pop call replaces it.
	 */
	public static payMmDialog payMmDialog;
    
    public static versionUpgradeDialog versionUpgradeDialog;
    
	public static boolean isDragonBoatFestival=true;//是否是端午活动
	public static boolean isSpringFestival=false;//是否是春节
	public static boolean isMayDay=false;//是否是五一节
	public static boolean isOpenTelecommunicationNeed = false;//是否是提示联通用户关闭读取联系人权限
	
	public static boolean isGameOverLottery=true;//是否是开启结束摇奖
	public static boolean isTestVersion =false;//是否是个性化测试版本
	
	public static boolean isNewYearActBox=false;//是否是新年活动活动宝箱
	public static boolean newYearDiscountCar= true;//是否是新年打折的车辆
	
	public static boolean isStartAndEndBox=true;//是否是选车界面有活动宝箱，结束时允许开宝箱
	
	public static boolean isBombBox = false;//是否启动炸弹宝箱
	
	public static boolean isDetailConfirm = false;//是否启动详细确认框
	public static boolean IsOpenConfirmTwice = false;//是否启动啊两次确认
	public static boolean isOpenConfirmTwiceNew = true;//是否启动两次提示 - - 新逻辑（用来详细计费点的）
	
	public static boolean IsOpenGameOverGuide = true;//是否启动结束引导
	public static boolean IsOPenAlipy = true;//是否启动支付宝
	public static boolean IsShowMore = false;//是否显示更多

	public static boolean IsMobileMM = true;//是否开启移动短代
	
	private Car4GLSurfaceView glSurfaceView;
	private static boolean useGles2 = true;
	public static MainActivity master = null;
    static {
        // Load the library that contains the native code
        System.loadLibrary("Native");
    }
    static protected String logTag = "JallaTroMain_Activity";
    /**
     * mcontext and instance point at the same activity once onCreate runs; static helpers such as
     * extractAsset, pay_pop and versionUpgrade use them, so calling those earlier sees null.
     */
    public static Context mcontext;
    public static MainActivity instance = null;
	public static ShakeListener mShaker;
	public static boolean Is_Sharking = false;
	public static boolean isPause =false;
	
	public static boolean systemLog = false;
	
	/**
	 * Set in onCreate when the installed version code differs from the stored saveVersion; while
	 * true, extractAsset rewrites files it would otherwise leave alone.
	 */
	public static boolean IsUpVersion = false;
	public static int NowVersion =1;
	
	//游戏代号
	public static String appID = "";
	
	public static boolean isAutoThinkLogin = false;
	public static boolean isAutoThinkOpen = false;
	public static boolean isViewAutoThinkRedPoint = false;
	public static boolean isViewAD= true;//是否显示广告
	public static boolean isViewBaiduAD= true;//是否显示百度推广
	/**
	 * The counter is reset to zero in onCreate, and both ad flags are turned off there for users
	 * with a recharge above zero.
	 */
	public static int viewADNum =3;//每个多少局显示广告
	public static int viewADCount  = 0;//当前局数
	
	public static boolean IsShowChenmi = true;
	
	/**
	 * Posted by exit_All with a 350 ms delay, after the server logout call has already been made.
	 */
	public static Runnable login_out = new ExitRunnable();
	public static Handler handlert = new SilentHandler();
	
	/**
	 * Recomputed at the start of each versionUpgrade call, before the dialog is built.
	 */
	static boolean isUpgradeForced = false;	//版本是否强制升级
    public static void exit_All() {
	   	 // Any result other than 1 from getIMSI makes GameInterface initialize again before the
	   	 // logout.
	   	 int is_Ct = PubUtils.getIMSI((Activity)MainActivity.mcontext);
	   	 if(is_Ct!=1){
	   		GameInterface.initializeApp(MainActivity.getInstance());
	   	 }    	 
		 // Logout failures are swallowed, so the delayed exit task is posted whether or not the
		 // logout call succeeds.
		 try{
			//服务器注销
	   		CarClientManager.getInstance().loginOut();;
		 }        
		 catch(Exception e){
			 
		 }
		 handlert.postDelayed(login_out, 350);    	
    }
    
    public static MainActivity getInstance() {
        return instance;
	}
	/**
	 * Copies one asset into outputPath, named after the asset's last path segment. The two parts
	 * are joined with no separator, so outputPath must end with one: for example, "base/" and
	 * "models/car.obj" give "base/car.obj". Errors are only logged, so a caller cannot tell a
	 * failed copy from a good one.
	 */
	public static void extractAsset(String outputPath, String asset) {
		System.out.println("extractAsset");
		String resultPath = outputPath+asset.split("/")[asset.split("/").length-1];
		try {
			System.out.println("0");
			File result = new File(resultPath);
			System.out.println("1");
			File dir = new File(outputPath);
			// An existing file is kept unless IsUpVersion is set; in that case the file is deleted
			// and a delete of the directory is attempted before the file is written again.
			if(result.exists()){
				if (IsUpVersion) {
					result.delete();
					dir.delete();
				}else {
					return;	
				}
				
			}
			dir.mkdirs();
			System.out.println(result.toString());
			result.createNewFile();
			RandomAccessFile file = new RandomAccessFile(result, "rw");

			InputStream is = mcontext.getResources().getAssets().open(asset);
			byte[] buffer = new byte[1024];
			
			int length = 0;

			// Reads in 1024-byte chunks; the loop ends when read returns 0 or -1.
			length = is.read(buffer, 0, 1024);
			while (length > 0) {

				file.write(buffer, 0, length);
				length = is.read(buffer, 0, 1024);
			}
			file.close();
			is.close();
		} catch (Exception e) {
			Log.e(logTag, "JallaTroActivity.extractAsset(): " + e.toString()
					+ " " + outputPath + "[]" + asset);
		}
		Log.d(logTag, resultPath);
	}
	/**
	 * Logs into AUTOTHINK with the game ID and registers the callback; both calls pass
	 * getInstance, so onCreate must have run first.
	 */
	public static void initAutoThinkAbout() {
	  		//登录
			AUTOTHINK.loginAUTOTHINK(MainActivity.getInstance(), PubUtils.getGameID(MainActivity.mcontext), new EmptyLoginCallback());											
			AUTOTHINK.addCallback(MainActivity.getInstance(), new AutoThinkCallback());
	}
	/**
	 * Shows the purchase confirmation for product index paynum; chid and itemXs are not read here.
	 * The price is the MyPayCommons.rmb entry divided by 100, so a value of 600 shows as 6 yuan.
	 * The product name sits between # marks, followed by the confirm question.
	 */
	public static void pay_pop(String chid,int paynum,String itemXs) {
        Commons.payPopIsShow = false;//用于再次恢复界面
        PayDismissListener dismissListener = new PayDismissListener();
        PayClickListener clickListener = new PayClickListener(paynum);
        
		String content = "使用 ";
		String confirn_txt = null;
	   	 String nameItem= MyPayCommons.productName[paynum];
	   	 
	   	 content = content+MyPayCommons.rmb[paynum]/100 + "元" + " 购买#";//把购买道具的单价传过去
	   	 
	   	 // Product 14 gets a fixed 0.1 yuan price text in place of the computed one.
	   	 if(paynum==14){
	   		 content = "使用 0.1元 购买#";
	   	 }
	   	 content += nameItem + "#";
	   	 confirn_txt = content + "确定购买吗?";
	   	
		payMmDialog = new payMmDialog(mcontext,
	                R.style.dialog, confirn_txt ,
	                dismissListener,clickListener);	
	   	 
        payMmDialog.show();
	}
	/**
	 * Builds the same text as the other overload, but the click listener carries paySuccess and
	 * showDialog so the caller can be told the outcome.
	 */
	public static void pay_pop(String chid,int paynum,String itemXs,PaySuccessListener paySuccess,int showDialog) {
        Commons.payPopIsShow = false;//用于再次恢复界面
        PayDialogDismissListener dismissListener = new PayDialogDismissListener();
        PayWithCallbackListener clickListener = new PayWithCallbackListener(paynum,paySuccess,showDialog);
		String content = "使用 ";
		String confirn_txt = null;
		
	   	 String nameItem= MyPayCommons.productName[paynum];
	   	 
	   	 content = content+MyPayCommons.rmb[paynum]/100 + "元" + " 购买#";//把购买道具的单价传过去
	   	 
	   	 if(paynum==14){
	   		 content = "使用 0.1元 购买#";
	   	 }
	   	 content += nameItem + "#";
	   	 confirn_txt = content + "确定购买吗?";
		payMmDialog = new payMmDialog(mcontext,
	                R.style.dialog, confirn_txt ,
	                dismissListener,clickListener);	
	   	 
	   	payMmDialog.show();
	}
	
	/**
	 * forceUpgrade must be non-null because equals is called on it. Only the exact string "0"
	 * makes the upgrade forced; for example, "1" or "" leave it optional.
	 */
	public static void versionUpgrade(String apkUrl,String msg,String forceUpgrade) {
		isUpgradeForced = false;
		if(forceUpgrade.equals("0")){//如果为0的话则为强制升级
			isUpgradeForced = true;
		}
		VersionDismissListener dismissListener = new VersionDismissListener();
		VersionUpgradeClickListener upgradeListener = new VersionUpgradeClickListener();
		versionUpgradeDialog = new versionUpgradeDialog(mcontext,
	                R.style.dialog,																										  																																  
	                dismissListener,upgradeListener,isUpgradeForced,apkUrl, msg);		   	 
		versionUpgradeDialog.show();
	}

	//判断SDcard是否为正常
	public boolean isHavedSDcard() {
		// Only MEDIA_MOUNTED counts, so storage mounted read-only returns false.
		boolean isavailable = false;
		String status = Environment.getExternalStorageState();   
        //如果存在外部存储设备        
        if (status.equals(Environment.MEDIA_MOUNTED))   
         {   
            isavailable = true;
         }   
		return isavailable;
	}

	/**
	 * File on external storage that holds the fallback device id; readSdCardFile builds the same
	 * path from a literal.
	 */
	final String saveFileName = "/moto3d.txt";
    // 写入到SDcard ，返回true表示写入成功
	private boolean writeSdCardFile( String str) 
	{  
		// Returns true only when the write completes without an exception; when storage is not
		// mounted it shows a toast and returns false.
		boolean isWriteSD = false;
		String status = Environment.getExternalStorageState();   
                
        //如果存在外部存储设备        
        if (status.equals(Environment.MEDIA_MOUNTED))   
         {   
          try   
          {   
                           
            File sdCardDir = Environment.getExternalStorageDirectory();    
             //读取外部存储设备    
                      
            File sWrite = new File(sdCardDir.getCanonicalPath()+saveFileName); 
            RandomAccessFile raf=new RandomAccessFile(sWrite,"rw");   
                           
            try {
            // Seeking to the current length makes each call append to the file instead of
            // overwriting it.
            raf.seek(sWrite.length());       
            raf.write(str.getBytes());   
            } finally {
            raf.close();   
            }
            isWriteSD = true;
           }   
           catch (Exception e)    
           {   
            e.printStackTrace();   
           }   
         }   
         else   
         {   
        	 Toast.makeText(this,"读取SD卡失败！", Toast.LENGTH_SHORT).show();
         }
		return isWriteSD;
	} 
    /* 读取SDcard的文件 */
	private static String readSdCardFile( ) 
	{  
		// Returns the file's lines joined with no separator, or null when storage is not mounted
		// or the read fails.
		String content = null;
		String status = Environment.getExternalStorageState();   
                
        //如果存在外部存储设备        
        if (status.equals(Environment.MEDIA_MOUNTED))   
         {   
          try   
          {   
                           
            File sdCardDir = Environment.getExternalStorageDirectory();    
             //读取外部存储设备    
                  
            File sWrite = new File(sdCardDir.getCanonicalPath()+"/moto3d.txt");  
            FileInputStream fis = new FileInputStream(sWrite);   
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));   
            StringBuilder sb = new StringBuilder("");   
            while ((content = br.readLine()) != null)    
            {   
             sb.append(content);   
            }   
            br.close();
            content = sb.toString();   
           }   
           catch (Exception e)    
           {   
            e.printStackTrace();   
            content = null;
           }   
         }   
         else   
         {   
        	 return null;
         } 
		return content;
	}   

	
	/**
	 * Copies every field declared by anActivity's class, but not inherited ones, into this
	 * instance through reflection. anActivity must be a MainActivity or set fails, and any failure
	 * is rethrown as a RuntimeException.
	 */
	private void copyFieldsFrom(Object anActivity) {
		try {
			Logger.log("Copying data from master Activity!");
			Class<?> mc = anActivity.getClass();
			Field[] fs = mc.getDeclaredFields();
			for (Field field : fs) {
				field.setAccessible(true);
				field.set(this, field.get(anActivity));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}
	
	
   
    // This method is called when the activity is loaded the very first time.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    	// Window features have to be requested before content is added, and setContentView comes
    	// later in this method.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);   
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
             WindowManager.LayoutParams.FLAG_FULLSCREEN);  

        // Set first because the progress dialog, the payment setup and the later helpers read
        // mcontext or getInstance.
        instance = this;
        mcontext = this;
        Render_Menu.pop = new CustomProgressDialog(this);
        Render_Menu.pop.showpop(MainActivity.mcontext,"加载中！");
        if(!MainActivity.systemLog) LogManager.init();
        
//初始化支付信息
        PaySdk.initPay(MainActivity.this,-1);
        
        MyLog.LogW("activity", "oncreate::"+PaySdk.getAppid(MainActivity.mcontext));
        appID = PaySdk.getAppid(MainActivity.mcontext);
        
    //判断是否运营商
        if(PubUtil.getPhoneNumberType(mcontext)==3){
        	// Phone number type 3 turns off the box, bomb box, end guide and lottery features for
        	// this run.
        	MainActivity.isStartAndEndBox = false;//取消活动无敌宝箱启动
        	MainActivity.isBombBox = false; //取消炸弹宝箱开启
        	MainActivity.IsOpenGameOverGuide = false;//取消游戏结束引导
        	MainActivity.isGameOverLottery = false;//取消开启结束摇奖
        }
        
    //取系统信息接口
        CarClientManager.getInstance().getSystemInfoMsg(PubUtil.getPhoneNumberType(mcontext));
        
    //初始信息接口
        try {
        	String singInfo = new CheckMd5().getSingInfo("iisnglepqsdgetttl", this);
        	
			// A non-empty value from getSingInfo is passed to MessageManager.init; otherwise the
			// same literal given to getSingInfo is passed. Any exception skips init, but postMsg
			// below still runs.
			if(!(singInfo==null || singInfo.equals(""))){
				MessageManager.getInstance().init(mcontext, 1033,PaySdk.getAppid(MainActivity.mcontext) , singInfo);
			}else {
				MessageManager.getInstance().init(mcontext, 1033,PaySdk.getAppid(MainActivity.mcontext) , "iisnglepqsdgetttl");
			}
		} catch (Exception e) {
		}
        
        MessageManager.getInstance().postMsg("login_1","");
        
        // Just copy the state of the master activity which has been opened Before!
        if (master != null) {
            // Runs only when master has been set, replacing this instance's declared fields with
            // master's values.
            copyFieldsFrom(master);
        }
        
        
        // Created once and kept in Commons, so a recreated activity reuses the virtualizer with
        // its first context.
        if (Commons.mVirtualizer == null) {
			Commons.mVirtualizer = new Virtualizer();
			Commons.mVirtualizer.setContext(this);
		}

		// Create a new OpenGL view and attach it as the view of this Activity
		glSurfaceView = new Car4GLSurfaceView(mcontext, 0,0);		
		//加载资源
        new LoadFile(getResources());
		// When testing for GLES 2.0 support, the application should call
		// setEGLContextClientVersion(2) in it's onCreate method. If nothing is
		// found out, it can fall back to version 1 again.
		if (useGles2) {
			// GLSurfaceView needs the client version and config chooser before setRenderer, which
			// follows below; passing true asks for a depth buffer.
			glSurfaceView.setEGLContextClientVersion(2);
			glSurfaceView.setEGLConfigChooser(true);
		} else {
			glSurfaceView.setEGLContextClientVersion(1);
			glSurfaceView.setEGLConfigChooser(new DepthConfigChooser(this));
		}

		Config.glDebugLevel = 0;
		Config.glTransparencyMul = 0.1f;
		Config.glTransparencyOffset = 0.1f;
		Config.glUseIgnorantBlits = true;
		Config.skipDefaultShaders =true;
		Config.useVBO = true;
		Config.internalMipmapCreation=false;
		Config.glDither = false;

        if (!systemLog) {
			Logger.setLogLevel(0);
		}
      
		// The surface renderer and the game and menu renderers, the latter two stored statically
		// on Car4GLSurfaceView, exist before the view becomes the content.
		glSurfaceView.setRenderer(new ScreenRender(getBaseContext(),glSurfaceView));
		Car4GLSurfaceView.render_game = new Render_Game(getBaseContext(),glSurfaceView);
		Car4GLSurfaceView.render_menu = new Render_Menu(getBaseContext(),glSurfaceView);
		setContentView(glSurfaceView);
		
		//获取IMEI
		TelephonyManager tm=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE); 
		String imei = tm.getDeviceId();
		
		String imsi = tm.getSubscriberId();
		Commons.IMEI = imei;
		Commons.IMSI = imsi;
		if(imsi!=null){
			// IMSI prefixes map to PHONE_GSMTYPE 0, 1 or 2; any other prefix, or a null IMSI,
			// gives 3.
			if(imsi.startsWith("46000")||imsi.startsWith("46002")||imsi.startsWith("46007")){//中国移动
				  Commons.PHONE_GSMTYPE = 0;
			}
			else if(imsi.startsWith("46001")){//中国联通
				Commons.PHONE_GSMTYPE = 1;
			}
			else if(imsi.startsWith("46003")){//中国电信
				Commons.PHONE_GSMTYPE = 2;
			}
			else{//未知
				Commons.PHONE_GSMTYPE = 3;
			}
		}
		else{
			Commons.PHONE_GSMTYPE = 3;
		}
		// Without a device id, the id is read from moto3d.txt. If that file is missing or empty, a
		// UUID from CarClientManager is appended to it and read back, so later launches get the
		// same id while the file remains.
		if(Commons.IMEI==null){
			try{
				Commons.IMEI = readSdCardFile();
			}
			catch(Exception e){
				Commons.IMEI = null;
			}
			if(Commons.IMEI==null||Commons.IMEI.equals("")){
				if(writeSdCardFile(CarClientManager.getInstance().getUUIDString())){
					Commons.IMEI = readSdCardFile();
				}
			}
		}
		System.out.println("Commons.IMEI"+Commons.IMEI);
		Commons.PHONE_MODEL = Build.MODEL;    
		//为系统的加速度传感器注册监听器 
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// Only looked up here; the listener is registered in onResume and removed in onPause.
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		Commons.UI_Width  = displaymetrics.widthPixels; 
		Commons.UI_Height = displaymetrics.heightPixels;
		
		// Scale factors against an 800x480 layout; a 1280x720 screen gives Radio_X 1.6 and Radio_Y
		// 1.5.
		Commons.Radio_X = (float)Commons.UI_Width/800f;
		Commons.Radio_Y = (float)Commons.UI_Height/480f;
		//初始化字体
		Font.init(this);		
		
		// 初始化信息记录工具数据
		InfosTool.init(this);
		
	    // 初始化字体
		if(!Text.initDone){
			// initDone guards this, so a recreated activity does not set up the text fonts again.
			Text.init(new Font("car3d_ziti.ttf"),new Font("car3d_ziti.ttf"));
		}

		AddMusic.GetInstance((Activity)mcontext);
		//初始化音乐配置信息
		InfosTool.init(MainActivity.instance);
		//第一次运行加载默认参数  时间、音乐、音效 
		Commons.checkFirstPlay();
		// Stored settings override the defaults: musicOn and SoundOn default to true, and
		// Is_ZhongliPre and Is_ZhendongPre default to false.
		Commons.musicOn = InfosTool.getBooleanValue("musicOn", true);
		Commons.soundOn = InfosTool.getBooleanValue("SoundOn", true);
		Render_Menu.Is_ZhongliPre = InfosTool.getBooleanValue("Is_ZhongliPre", false);
		Render_Menu.Is_ZhendongPre = InfosTool.getBooleanValue("Is_ZhendongPre", false);
		isViewAutoThinkRedPoint = InfosTool.getBooleanValue("isViewAutoThinkRedPoint", true);
		InfosTool.vibrate= Render_Menu.Is_ZhendongPre;
		
		// Is_ZhongliPre selects Control_Mode 1; otherwise the mode is 0.
		if(Render_Menu.Is_ZhongliPre){
			Commons.Control_Mode = 1;
		}
		else{
			Commons.Control_Mode = 0;
		}
		
		// 判断版本是否有更新
		NowVersion = PubUtil.getVserionCode(this);
		int SaveVersion = InfosTool.getIntValue("saveVersion" ,1);
		System.out.println("NowVersion"+NowVersion);
		// saveVersion defaults to 1, so any installed version code other than the stored one sets
		// IsUpVersion.
		if(NowVersion!=SaveVersion){
			IsUpVersion = true;
		}

      Render_Menu.ShowLoadingTime("oncreate_Over");
      // getChargeActi is compared with the current time in milliseconds; only a value more than
      // 1000 ms in the future sets isOnSPActivityOnServer.
      if(CarClientManager.getInstance().getChargeActi()-System.currentTimeMillis()>1000){
      	Render_Menu.isOnSPActivityOnServer = true;
      }else{
      	Render_Menu.isOnSPActivityOnServer = false;
      }
      viewADCount  = 0;
      if(CarClientManager.getInstance().getUserRecharge()>0){
    	  isViewAD = isViewBaiduAD = false;
      }
      Render_Menu.isFirstReturnPVPInterface = true;
    }
    
	protected void onDestroy() {
		super.onDestroy();	
		MyLog.LogW("activity", "onDestroy");
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // The surface view's return value decides whether the key counts as handled.
        return glSurfaceView.onKeyDown(keyCode, msg);
    }
	public boolean onKeyUp(int keyCode, KeyEvent event) {    	
		return glSurfaceView.onKeyUp(keyCode, event);
	}

	protected void onPause() {
		super.onPause();
		MyMusic.pause();
		MainActivity.isPause = true;
		PaySdk.onPause(this);
		MyLog.LogW("activity", "onPause");
		// The game renderer is paused only when the view's state is 1. The sensor listener removed
		// here is registered again in onResume, so these two calls must stay paired.
		if(Car4GLSurfaceView.state ==1){
			Render_Game.onPause();
		}
		sensorManager.unregisterListener(glSurfaceView);
	}
	protected void onResume() { 
		super.onResume();  
		PaySdk.onResume(this);
		MainActivity.isPause = false;
		MyLog.LogW("activity", "onResume");
		// Music restarts only when it is enabled in the settings.
		if(Commons.musicOn){
			MyMusic.onResume();
			MyMusic.getMediaPlayer().start();
		}
		//注册传感器，注册监听器
		sensorManager.registerListener(glSurfaceView, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}
	protected void onStop() {
		super.onStop();
		MyLog.LogW("activity", "onStop");
	}
	protected void onRestart() {
		super.onRestart();
		MyLog.LogW("activity", "onRestart");
	}
	public static boolean isleave;
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// isleave mirrors hasFocus: it is true while the window has focus.
		if(hasFocus){
			isleave=true;
		}else{
			isleave=false;
		}
	}
	
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
	 super.onActivityResult(requestCode, resultCode, intent);
	// Only requestCode 0 with resultCode 1 is passed to Payment; all other results are ignored.
	if(requestCode==0&&resultCode==1){
		Payment.payAcResult(requestCode, resultCode, intent);
	}
	 
	}
}
