/*
 * Robolectric tests for PreferenceManager and PreferenceUtil, both fetched with getInstance from
 * the test application. They check that the manager reads back each type it stores and resets on
 * clear, that some unwritten keys have non-obvious defaults, and that util keeps its user and
 * first-run values apart from the manager's. They also check that util reads the update values the
 * manager writes.
 */
package com.games.utils.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {
	private PreferenceManager manager;
	private PreferenceUtil util;

	@Before
	public void setUp() {
		Context context = RuntimeEnvironment.getApplication();
		manager = PreferenceManager.getInstance(context);
		util = PreferenceUtil.getInstance(context);
		// Clearing before each test makes every read start from defaults, which
		// managerDefaultsForKeysNeverWritten depends on.
		manager.clear();
	}

	@Test
	public void managerReadsBackEachTypeAndClears() {
		manager.setIsShowGGPlay(true);
		manager.setIsAutoClick(3);
		manager.setTimeAds(60000L);
		manager.setGameId("game-7");
		Set<String> shortcuts = new HashSet<String>(Arrays.asList("a", "b"));
		manager.setList(shortcuts);
		manager.setListPurchase("gems");

		assertTrue(manager.getIsShowGGPlay());
		assertEquals(3, manager.getIsAutoClick());
		assertEquals(60000L, manager.getTimeAds());
		assertEquals("game-7", manager.getGameId());
		assertEquals(shortcuts, manager.getListShortCut());
		assertEquals("gems", manager.getListPuchase());

		manager.clear();
		assertFalse(manager.getIsShowGGPlay());
		// After clear the game id reads as an empty string and the shortcut set as empty, not
		// null.
		assertEquals("", manager.getGameId());
		assertTrue(manager.getListShortCut().isEmpty());
	}

	@Test
	public void managerDefaultsForKeysNeverWritten() {
		assertTrue(manager.isShowAdmin());
		assertEquals(-1L, manager.getTimeAds());
		// Four hours in milliseconds: 4 × 60 × 60 × 1000 = 14,400,000.
		assertEquals(4 * 60 * 60 * 1000L, manager.getTimeFirstAds());
		assertEquals("vi", manager.getAppLanguage());
	}

	@Test
	public void utilReadsItsOwnValuesApartFromTheManagers() {
		util.setUser("ann");
		util.setFirstRunApp(false);
		manager.setUser("bob");

		assertEquals("ann", util.getUser());
		assertFalse(util.isFirstRunApp());
		assertEquals("bob", manager.getUser());
		// First-run is still true for the manager although util set it false, so the two keep
		// separate values.
		assertTrue(manager.isFirstRunApp());
	}

	@Test
	public void utilReadsTheUpdateValuesThatTheManagerWrites() {
		assertFalse(util.getIsMustUpdate());

		manager.setVersion("2.1");
		manager.setLinkUpdate("https://example.org/update");
		manager.setFbAdsId("fb-ads-id");
		// Must-update is written as an int and read by util as a boolean: 1 gives true, and 0
		// below gives false.
		manager.setMustUpdate(1);

		// Once a version is stored, the argument "1.0" is not what comes back.
		assertEquals("2.1", util.getVersion("1.0"));
		assertEquals("https://example.org/update", util.getLinkUpdate());
		assertTrue(util.getIsMustUpdate());

		manager.setMustUpdate(0);
		assertFalse(util.getIsMustUpdate());
	}
}
