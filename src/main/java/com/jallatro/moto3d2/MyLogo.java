/*
 * Splash screen: shows a full-screen logo that keeps the screen on, records the screen size in
 * static fields, posts its splash task to the handler, and creates the game update checker with a
 * display callback. go opens MainActivity.
 */
package com.jallatro.moto3d2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jallatro.pay.util.update.UpdateGame;
import com.jallatro.ui.changeAcc;

public class MyLogo extends Activity {
	
	/**
	 * The handler and the splash runnable both receive this activity, so the task posted in
	 * onCreate can call back into it.
	 */
	Handler handler = new LogoHandler(this);
	public  int teach_log;
	int counter = 0;
	Runnable splashTask = new LogoDelayRunnable(this);
	Context context;
	public ImageView logview;
	public static UpdateGame uGame = null;
	
	public static String updateType;
	public static String title,content ;
	public static String apkName;
	public static String apkUrl ;
	public static int screenW = 0;
	public static int screenH = 0;
	public static boolean isNeedUpdate = false;
	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	// 去除标题条	
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		Window mywindow = getWindow();  
		mywindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		mywindow.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
		com.jallatro.tools.MyApplication.getInstance().addActivity(this);
		setContentView(R.layout.logo1);
		context = this;
		logview = (ImageView) findViewById(R.id.logo_pic);
		// Reading MainActivity.IsShowMore initializes that class, which loads its Native library
		// at this point.
		if(MainActivity.IsShowMore){
			logview.setBackgroundDrawable(changeAcc.getBmp(this, R.drawable.logo_xuzhou));
		}
		else{
			logview.setBackgroundDrawable(changeAcc.getBmp(this, R.drawable.logo_normal));
		}
		// Kept in static fields so other classes can read the size without this activity.
		screenW = getWindowManager().getDefaultDisplay().getWidth();
		screenH = getWindowManager().getDefaultDisplay().getHeight();
		
		handler.post(splashTask);
		
		// Created after the splash task is posted; the upgrade callback is given this activity.
		uGame = new UpdateGame(this);
		uGame.setShowUpgrade(new UpgradeDisplayCallback(this));
	}

	/**
	 * Starts MainActivity on top of this one; this activity is not finished here.
	 */
	public void go(){
		Intent It = new Intent(MyLogo.this, MainActivity.class);					
		MyLogo.this.startActivity(It);
	}

}
