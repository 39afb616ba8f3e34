/*
 * Pins down API's request queue through its public calls alone.
 */
package com.norrivia.kikeriki;

import static org.junit.Assert.*;

import org.junit.Test;

public class APITest {

	@Test
	public void requestsQueueOnlyOnceConnectedAndAreReadBackAfterCleaning() {
		API api = new API();
		api.setRequest("score", "level1", 100);
		// Before connect, a request is not queued.
		assertFalse(api.checkRequest());

		api.connect();
		api.setPlayerName("Kike");
		api.setRequest("score", "level1", 100);
		assertTrue(api.checkRequest());
		api.cleanRequest();
		assertEquals("score", api.passRequestType());
		assertEquals("level1", api.passRequestName());
		assertEquals(100, api.passRequestValue());
		// After one clean has read a request, checkRequest is still true, and only a second clean
		// empties the queue.
		assertTrue(api.checkRequest());
		api.cleanRequest();
		assertFalse(api.checkRequest());
		assertEquals("Kike", api.playerName);
	}

	@Test
	public void theQueueIgnoresRequestsPastFifty() {
		API api = new API();
		api.connect();
		for (int i = 1; i <= 51; i++) {
			api.setRequest("score", "request " + i, i);
		}
		// One clean reads value 50, the latest kept request, so the fifty-first request never
		// entered the queue.
		api.cleanRequest();
		assertEquals(50, api.passRequestValue());
	}
}
