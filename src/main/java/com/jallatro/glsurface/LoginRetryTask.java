/*
 * Runs one polling step of the login and game-data load behind the menu, and reschedules itself
 * until both succeed or the attempts run out. A step may log in, then loads saved game info or
 * requests it. Once both are done, it copies tutorial and car state into Render_Menu statics and
 * picks the next menu stage.
 */
package com.jallatro.glsurface;

import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.manager.UserCarManager;
import com.jallatro.preference.MyJson;
import com.jallatro.tools.Commons;

final class LoginRetryTask
	implements Runnable
{
	final Render_Menu renderMenu;

	LoginRetryTask(Render_Menu renderer)
	{
		this.renderMenu = renderer;
	}

	@Override
	public final void run()
	{
		this.renderMenu.carClientManager = CarClientManager.getInstance();
		// Login is tried only while not logged in and only once a device ID is known.
		if (!Render_Menu.IsLogin_State && Commons.IMEI != null)
			this.renderMenu.carClientManager.loginGame(Commons.IMEI, Commons.PHONE_MODEL);
		// Saved info that cannot be read is requested again, and info that was read but not yet
		// loaded is parsed here.
		if (!MyJson.read())
		{
			System.out.println("Load info");
			this.renderMenu.carClientManager.reloadGameinfo();
		}
		else if (!MyJson.getInstance().GetLoadState())
		{
			MyJson.getInstance().getJsonData();
			Render_Menu.ShowLoadingTime("_read");
		}
		if (Render_Menu.IsLogin_State && MyJson.getInstance().GetLoadState())
		{
			System.out.println("load Success");
			Commons.techMode = GameClient.getInstance().getUser().getTeachState();
			if ((Commons.techMode == 0) && (UserCarManager.getInstance().getUserCarList().size() != 0))
				Render_Menu.Teach_One = Commons.Teach_One_2;
			if ((UserCarManager.getInstance().getUserCarList() != null) && (UserCarManager.getInstance().getUserCarList().size() != 0))
			{
				Render_Menu.Car_Index = UserCarManager.getInstance().getCurUserCar().getCarId();
				System.out.println("Render_Menu.Car_Index" + Render_Menu.Car_Index);
			}
			Render_Menu.ChangeStageStates();
			System.out.println("Commons.techMode" + Commons.techMode);
			Render_Menu.ShowLoadingTime("login_successs");
			if (!Render_Menu.IsLoad_Main)
			{
				Render_Menu.pop.closepop();
				// If the main scene is not loaded, message 0 is sent and IsLogin_State stays set.
				Render_Menu.handlerts.sendEmptyMessage(0);
				return;
			}
			Render_Menu.pop.closepop();
			// Cleared so that a later run of this task logs in again.
			Render_Menu.IsLogin_State = false;
			// Peck type 1 with PeckDay of 3 or fewer uses Confirm_Index 10, and more days use 9.
			// Both go to the confirmation, and other types go to the main menu.
			if (1 == CarClientManager.getInstance().getPeckType())
			{
				if (3 >= CarClientManager.getInstance().getPeckDay())
				{
					Render_Menu.Confirm_Index = 10;
					Render_Menu.setStates(Commons.STATE_MENU_CONFIRM);
				}
				else
				{
					Render_Menu.Confirm_Index = 9;
					Render_Menu.setStates(Commons.STATE_MENU_CONFIRM);
				}
			}
			else
			{
				Render_Menu.setStates(Commons.STATE_MENU_MAIN);
			}
			return;
		}
		Render_Menu.LoadTime++;
		// Each unfinished step adds one and retries after 500 ms, so a LoadMaxTime of 20 gives
		// about ten seconds before giving up.
		if (Render_Menu.LoadTime >= Render_Menu.LoadMaxTime)
		{
			this.renderMenu.loadHandler.removeCallbacks(this.renderMenu.loadRunnable);
			Render_Menu.LoadTime = 0;
			Render_Menu.pop.closepop();
			Toast.makeText(Render_Menu.context, "登录失败，请重试", Toast.LENGTH_SHORT).show();
			return;
		}
		System.out.println("load Again");
		this.renderMenu.loadHandler.postDelayed(this.renderMenu.loadRunnable, 500L);
	}
}
