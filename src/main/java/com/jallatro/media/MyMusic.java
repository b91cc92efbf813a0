/*
 * Plays looping background music through one shared MediaPlayer and short effects through a shared
 * SoundPool, all held as static state. The constructor must run first, since it sets the activity
 * used to open assets and creates the pool and both maps; a second construction replaces them.
 * Effects are looked up by index in soundPoolMap. For each index, soundTimeMap records the
 * earliest time that effect may sound again, which throttles repeats. Play and pause calls honour
 * Commons.musicOn, Commons.soundOn and MainActivity.isPause.
 */
package com.jallatro.media;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.threed.jpct.Logger;
import com.jallatro.log.MyLog;
import com.jallatro.moto3d2.MainActivity;
import com.jallatro.tools.Commons;

import java.io.IOException;
import java.util.HashMap;

public class MyMusic
{
	private static Activity activity;
	public static HashMap soundPoolMap;
	 public static SoundPool sp;
	protected static MediaPlayer mediaPlayer;
	protected static boolean paused = false;
	private static boolean musicFlag = false; 
	 /**
	  * Keyed by the index as a string and holding a System.currentTimeMillis time, unlike
	  * soundPoolMap, which is keyed by the Integer index.
	  */
	 static HashMap soundTimeMap;
	 static long motoSoundDelay = 0L;
	public MyMusic(Activity activity)
	{
		mediaPlayer = new MediaPlayer();
		MyMusic.activity = activity;
		soundPoolMap = new HashMap();
		// Allows at most 40 simultaneous streams.
		sp = new SoundPool(40, AudioManager.STREAM_MUSIC, 100);
		soundTimeMap = new HashMap();
	}

	/**
	 * Loads the named track and starts it looping. It then pauses it at once if music is off or
	 * the activity is paused, leaving it prepared for a later start.
	 */
	public static void Play_soundbg(String fileName)
	{
		prepareMediaPlayer(fileName);
		if (mediaPlayer == null)
		{
			Logger.log("error:MediaPlayer hasn't prepared.");
			if(Commons.musicOn)
			{
			    musicFlag = true;
			}else
			{
			    if (mediaPlayer == null)
	            {
	                Logger.log("error:No mediaPlayer is playing.");
	            }
	            else
	            {
	                mediaPlayer.pause();
	            }
			}
		}
		else
		{
			mediaPlayer.setLooping(true);
			mediaPlayer.start();

			if(Commons.musicOn)
            {
                musicFlag = true;
            }else
            {
                if (mediaPlayer == null)
                {
                    Logger.log("error:No mediaPlayer is playing.");
                }
                else
                {
                    mediaPlayer.pause();
                }
            }
		}
		if(MainActivity.isPause)
		{			
			if (mediaPlayer == null)
			{
				Logger.log("error:No mediaPlayer is playing.");
			}
			else
			{
				mediaPlayer.pause();
			}
		}
	}

	/**
	 * Skips effects while the activity is paused, then plays at full volume, once, with the
	 * default one-second gap.
	 */
	public static void Play_soundeffect(int indexNum)
	{
	     if(Commons.soundOn)
	     {
	         if(indexNum <= 40)
	         {
    	         if(!MainActivity.isPause)
    	         Play_soundeffect(indexNum,1, 0, 0L);
	         }
	     }
	}

	public static void Play_soundeffect(int indexNum,float vo, int loop, Long delayTime)
	{
	     if(Commons.soundOn)
	     {
	         if(indexNum <= 40)
	         {
	            
	                 // An effect sounds only if it has never played or its gap has passed. If it
	                 // played at 5000 ms with delay 0, the gap becomes 1000 ms and it is blocked
	                 // until 6000 ms.
	                 if(soundTimeMap.get("" + indexNum) == null || (Long)soundTimeMap.get("" + indexNum) < System.currentTimeMillis())
	                 {
	                     MyLog.LogW("Volume", ""+ vo);
                         // The index must already map to a loaded sound ID, since unboxing a
                         // missing entry throws.
                         sp.play((Integer)soundPoolMap.get(indexNum), vo, vo, 0, loop, 1.0F);
                         
                         if(delayTime <= 0)
                         {
                             delayTime = 1000L;
                         }
                         
                         soundTimeMap.put("" + indexNum, System.currentTimeMillis() + delayTime);
                     }
             
	         }
	     }
	}

    /**
     * Plays once at full volume, since the loop count is 0, with no throttle and no pause check.
     */
    public static void Play_soundeffect_loop(int indexNum)
    {
        if(Commons.soundOn)
        {
            if(indexNum <= 40)
            {
              sp.play((Integer)soundPoolMap.get(indexNum), 1, 1, 0, 0, 1.0F);
            }
        }
    }
	
	public static void Play_soundsEffectMoto(int indexNum)
	{
		if(Commons.soundOn)
		{
			if(indexNum <= 40)
	         {
			     if(!MainActivity.isPause)
			     {
    	             if(soundTimeMap.get("" + indexNum) == null || (Long)soundTimeMap.get("" + indexNum) < System.currentTimeMillis())
    	             {
    	                 MyLog.LogW("Volume", ""+ 1);
    	                 // The engine sound runs at half volume and cannot restart for 2200 ms.
    	                 sp.play((Integer)soundPoolMap.get(indexNum), 0.5F, 0.5F, 0, 0, 1.0F);
    	                 motoSoundDelay = 2200L;
                         soundTimeMap.put("" + indexNum, System.currentTimeMillis() + motoSoundDelay);
    	             }
			     }
	         }
		}
	}
	
	public static MediaPlayer getMediaPlayer()
	{
		return mediaPlayer;
	}

	/**
	 * Only these two lifecycle calls update paused; pause and start leave it unchanged.
	 */
	public static void onPause()
	{
		if (getMediaPlayer() == null)
		{
			Logger.log("error:No mediaPlayer is playing.");
		}
		else
		{
			getMediaPlayer().pause();
			paused = true;
		}
	}
	public static void onResume()
	{
		if (getMediaPlayer() == null)
		{
			Logger.log("error:No mediaPlayer is playing.");
		}
		else
		{
			getMediaPlayer().start();
			paused = false;
		}
	}

	public static void pause()
	{
		if (mediaPlayer == null)
		{
			Logger.log("error:No mediaPlayer is playing.");
		}
		else
		{
			mediaPlayer.pause();
		}
	}

	public static void play(boolean loop)
	{
		if (mediaPlayer == null)
		{
			Logger.log("error:MediaPlayer hasn't prepared.");
		}
		else
		{
			mediaPlayer.setLooping(loop);
			mediaPlayer.start();
		}
	}

	/**
	 * Opens the asset under sounds/motosounds, resets the player and prepares it synchronously. A
	 * missing asset, an I/O error or a failed prepare ends the process. An IllegalStateException
	 * only returns, leaving the player unprepared.
	 */
	public static void prepareMediaPlayer(String fileName)
	{
	
	
		if (mediaPlayer == null)
		{
			mediaPlayer = new MediaPlayer();
		}
		AssetFileDescriptor fd = null;
		try
		{
			fd = activity.getAssets().openFd("sounds/motosounds/" + fileName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.log("Tried creating Music with missing asset ... " + fileName);
			System.exit(0);
			return;
		}
		try
		{
			mediaPlayer.reset();
			mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			fd.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			Logger.log("Error setting data source in Music.play, IO exception");
			System.exit(0);
			return;
		}
		catch (IllegalStateException e)
		{
			e.printStackTrace();
			Logger.log("Error setting data source in Music.play, fail ...");
			return;
		}
		try
		{
			mediaPlayer.prepare();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logger.log("Error preparing MediaPlayer");
			System.exit(0);
		}
	}

	public static void start()
	{
		if (mediaPlayer == null)
		{
			Logger.log("error:No mediaPlayer is prepared.");
		}
		else
		{
			mediaPlayer.start();
		}
	}

	public static void stop()
	{
		if (mediaPlayer == null)
		{
			Logger.log("error:No mediaPlayer is playing.");
		}
		else
		{
			mediaPlayer.stop();
		}
	}
}
