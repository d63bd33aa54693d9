package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StatementParserTest {
	@Test
	void buildsTheStatementOfAKnownKeywordOnce() throws Exception {
		erc element = new erc("rsb:ATC", null);
		rtc statement = StatementParser.createStatement(element);
		assertInstanceOf(atc.class, statement);
		assertSame(statement, element.k);
		assertNull(StatementParser.createStatement(element));
		assertInstanceOf(gvc.class, StatementParser.createStatement(new erc("RSB:gvc", null)));
		assertInstanceOf(vsc.class, StatementParser.createStatement(new erc("rsb:vsc", null)));
	}

	@Test
	void unknownKeywordOrNameFails() {
		dvc unknown = assertThrows(dvc.class, () -> StatementParser.createStatement(new erc("rsb:nothing", null)));
		assertEquals("Could not recognize the keyword 'nothing'. Please verify the keyword name.", unknown.getMessage());
		dvc unprefixed = assertThrows(dvc.class, () -> StatementParser.createStatement(new erc("atc", null)));
		assertTrue(unprefixed.getMessage().contains("'atc'"));
	}

	@Test
	void qucWithAnOpAttributeBecomesFlaggedKrc() throws Exception {
		erc withOp = new erc("rsb:quc", null);
		withOp.b.add(new drc("name"));
		withOp.b.add(new drc("OPtions"));
		assertTrue(((krc) StatementParser.createStatement(withOp)).flag);
		assertFalse(((krc) StatementParser.createStatement(new erc("rsb:krc", null))).flag);
		erc plain = new erc("rsb:quc", null);
		plain.b.add(new drc("name"));
		assertInstanceOf(quc.class, StatementParser.createStatement(plain));
	}

	@Test
	void registeredKeywordGivesWqcThatCollectsItsChildren() throws Exception {
		dtc.f().put("custom", Boolean.TRUE);
		erc parent = new erc("rsb:custom", null);
		wqc statement = (wqc) StatementParser.createStatement(parent);
		erc child = new erc("rsb:atc", parent);
		StatementParser.createStatement(child);
		StatementParser.createStatement(new erc("rsb:fvc", new erc("rsb:atc", null)));
		assertEquals(java.util.List.of(child), statement.elements);
	}
}
