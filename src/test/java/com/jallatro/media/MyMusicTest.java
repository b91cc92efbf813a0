/*
 * Checks how MyMusic throttles and silences sound effects, using Robolectric's shadow SoundPool.
 * setUp builds the AddMusic singleton on a bare activity so that MyMusic.sp exists, then takes the
 * shadow's private playedSounds list, which grows by one entry for each effect that actually
 * plays. Commons.soundOn and MainActivity.isPause are static and shared with other tests, so
 * tearDown puts them back.
 */
package com.jallatro.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jallatro.moto3d2.MainActivity;
import com.jallatro.tools.Commons;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool.Playback;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyMusicTest {
	/**
	 * Read when the test object is built, before setUp forces sound on, so tearDown can restore
	 * the value the run started with.
	 */
	final boolean soundOn = Commons.soundOn;
	List<Playback> played;

	@Before
	public void setUp() {
		AddMusic.GetInstance(Robolectric.setupActivity(Activity.class));
		// The list is held by reference, so every later assert sees all plays made after this
		// point.
		played = ReflectionHelpers.getField(shadowOf(MyMusic.sp), "playedSounds");
		Commons.soundOn = true;
	}

	@After
	public void tearDown() {
		Commons.soundOn = soundOn;
		MainActivity.isPause = false;
	}

	@Test
	public void effectsAreThrottledPerIndexAndSilencedByPauseOrSoundOff() throws Exception {
		MyMusic.Play_soundeffect(0);
		MyMusic.Play_soundeffect(0);
		// A second call for the same index right away is dropped, so only one playback is
		// recorded.
		assertEquals(1, played.size());
		MyMusic.Play_soundeffect(1, 0.3f, 0, 1L);
		// The four-argument form was given an interval of 1 ms, and this sleep outlasts it, so the
		// repeat plays and the count goes from 1 to 3.
		Thread.sleep(5);
		MyMusic.Play_soundeffect(1, 0.3f, 0, 1L);
		assertEquals(3, played.size());
		MyMusic.Play_soundsEffectMoto(2);
		MyMusic.Play_soundsEffectMoto(2);
		assertEquals(4, played.size());
		// The fourth playback is the Moto effect, and it plays at half volume on the left channel.
		assertEquals(0.5f, played.get(3).leftVolume, 0f);
		// After a Moto play, the soundTimeMap entry for index 2 holds a time more than two seconds
		// past now, which is why the immediate repeat was dropped.
		assertTrue((Long) MyMusic.soundTimeMap.get("2") - System.currentTimeMillis() > 2000);

		// While paused, neither the plain effect nor the Moto effect plays.
		MainActivity.isPause = true;
		MyMusic.Play_soundeffect(3);
		MyMusic.Play_soundsEffectMoto(3);
		Commons.soundOn = MainActivity.isPause = false;
		MyMusic.Play_soundeffect(3);
		MyMusic.Play_soundeffect_loop(3);
		// With sound turned off and the pause lifted, neither the plain effect nor the loop plays,
		// so the count stays at 4.
		assertEquals(4, played.size());
	}
}
