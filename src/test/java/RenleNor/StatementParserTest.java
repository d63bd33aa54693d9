/*
 * Checks StatementParser.createStatement. The keyword after a prefix picks the statement class,
 * and the result is stored on the element. Unknown or unprefixed names throw ScriptParseException.
 * quc with an OPtions attribute becomes a flagged krc. A registered keyword yields a
 * RegisteredStatement that gathers its child elements.
 */
package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StatementParserTest {
	@Test
	void buildsTheStatementOfAKnownKeywordOnce() throws Exception {
		ScriptElement element = new ScriptElement("rsb:ATC", null);
		ScriptStatement statement = StatementParser.createStatement(element);
		assertInstanceOf(atc.class, statement);
		assertSame(statement, element.statement);
		// Once the element holds a statement, another call returns null rather than a second
		// object.
		assertNull(StatementParser.createStatement(element));
		// Prefix and keyword match in any letter case: rsb:ATC gives atc and RSB:gvc gives gvc.
		assertInstanceOf(gvc.class, StatementParser.createStatement(new ScriptElement("RSB:gvc", null)));
		assertInstanceOf(vsc.class, StatementParser.createStatement(new ScriptElement("rsb:vsc", null)));
	}

	@Test
	void unknownKeywordOrNameFails() {
		ScriptParseException unknown = assertThrows(ScriptParseException.class, () -> StatementParser.createStatement(new ScriptElement("rsb:nothing", null)));
		assertEquals("Could not recognize the keyword 'nothing'. Please verify the keyword name.", unknown.getMessage());
		// The message quotes the name after the prefix; without a prefix, the whole name atc is
		// quoted.
		ScriptParseException unprefixed = assertThrows(ScriptParseException.class, () -> StatementParser.createStatement(new ScriptElement("atc", null)));
		assertTrue(unprefixed.getMessage().contains("'atc'"));
	}

	@Test
	void qucWithAnOpAttributeBecomesFlaggedKrc() throws Exception {
		ScriptElement withOp = new ScriptElement("rsb:quc", null);
		withOp.attributes.add(new ScriptAttribute("name"));
		withOp.attributes.add(new ScriptAttribute("OPtions"));
		// OPtions still counts when another attribute comes first. A krc built directly keeps its
		// flag false, and quc with only a name attribute stays quc.
		assertTrue(((krc) StatementParser.createStatement(withOp)).flag);
		assertFalse(((krc) StatementParser.createStatement(new ScriptElement("rsb:krc", null))).flag);
		ScriptElement plain = new ScriptElement("rsb:quc", null);
		plain.attributes.add(new ScriptAttribute("name"));
		assertInstanceOf(quc.class, StatementParser.createStatement(plain));
	}

	@Test
	void registeredKeywordGivesRegisteredStatementThatCollectsItsChildren() throws Exception {
		KeywordRegistry.getKeywords().put("custom", Boolean.TRUE);
		ScriptElement parent = new ScriptElement("rsb:custom", null);
		RegisteredStatement statement = (RegisteredStatement) StatementParser.createStatement(parent);
		ScriptElement child = new ScriptElement("rsb:atc", parent);
		StatementParser.createStatement(child);
		StatementParser.createStatement(new ScriptElement("rsb:fvc", new ScriptElement("rsb:atc", null)));
		// Only the atc whose parent is the custom element is collected; the fvc under another
		// parent is not.
		assertEquals(java.util.List.of(child), statement.elements);
	}
}
