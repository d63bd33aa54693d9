/*
 * Checks SessionProperties.copy and the static set of 64 flag bits.
 */
package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SessionPropertiesTest {
	@Test
	void copyMakesNewContainersAndKeyData() {
		SessionProperties properties = new SessionProperties();
		properties.clientName = "client";
		properties.keyData = new byte[] {1, 2};
		properties.statementStack.push("statement");
		properties.properties.put("Database", "music");
		properties.warnings.add("warning");

		SessionProperties copy = SessionProperties.copy(properties);
		assertEquals("client", copy.clientName);
		// keyData and statementStack get new objects with equal contents; properties and warnings
		// are checked only for equal contents.
		assertNotSame(properties.keyData, copy.keyData);
		assertArrayEquals(properties.keyData, copy.keyData);
		assertNotSame(properties.statementStack, copy.statementStack);
		assertEquals(properties.statementStack, copy.statementStack);
		assertEquals(properties.properties, copy.properties);
		assertEquals(properties.warnings, copy.warnings);
		// A null keyData stays null in the copy.
		assertNull(SessionProperties.copy(new SessionProperties()).keyData);
	}

	@Test
	void flagsKeepTheirValuesAndDefaultsDifferByBit() {
		// The defaults differ by bit: bit 0 reads false and bit 40 reads true.
		assertFalse(SessionProperties.isFlagSet(0));
		assertTrue(SessionProperties.isFlagSet(40));
		for (int bit : new int[] {0, 1, 5, 63}) {
			// The flags are static, so each bit set here is cleared again, which leaves bits 0, 1,
			// 5 and 63 false afterwards.
			SessionProperties.setFlag(bit, true);
			assertTrue(SessionProperties.isFlagSet(bit));
			SessionProperties.setFlag(bit, false);
			assertFalse(SessionProperties.isFlagSet(bit));
		}
		SessionProperties.setFlag(64, true);
		// Bit 64 lies past 63: setting it still leaves it reading false.
		assertFalse(SessionProperties.isFlagSet(64));
	}
}
