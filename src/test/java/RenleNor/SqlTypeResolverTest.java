/*
 * Checks that SqlTypeResolver upper-cases type names and drops lengths and element types, uses the
 * array when the name is null, and maps VARCHAR to BYTES.
 */
package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SqlTypeResolverTest {
	@Test
	void resolvesSpannerTypeNames() throws Exception {
		SqlTypeResolver resolver = new SqlTypeResolver();
		assertEquals("INT64", resolver.resolveName("int64", null));
		assertEquals("STRING", resolver.resolveName("STRING(MAX)", null));
		assertEquals("ARRAY", resolver.resolveName("ARRAY<INT64>", null));
		assertEquals("BOOL", resolver.resolveName(null, new String[] {"bool"}));
		assertEquals("BYTES", resolver.resolveName("VARCHAR", null));
	}

	@Test
	void failureInsideBecomesDriverException() {
		// With both arguments null, the failure surfaces as a DriverException whose source is
		// SqlTypeResolver.
		DriverException e = assertThrows(DriverException.class, () -> new SqlTypeResolver().resolveName(null, null));
		assertEquals("SqlTypeResolver", e.source);
	}
}
