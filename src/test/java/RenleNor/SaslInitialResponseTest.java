package RenleNor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Base64;
import org.junit.jupiter.api.Test;

class SaslInitialResponseTest {
	static final String RESPONSE = "user=me@example.com\u0001auth=Bearer tok\u0001\u0001";

	@Test
	void buildsPlainOrBase64Response() {
		SaslInitialResponse sasl = new SaslInitialResponse();
		assertEquals(RESPONSE, sasl.buildInitialResponse("me@example.com", null, "tok"));
		assertEquals(RESPONSE, sasl.buildInitialResponse("me@example.com", null, "Bearer tok"));
		sasl.encodingMode = 0;
		assertEquals(Base64.getEncoder().encodeToString(RESPONSE.getBytes()), sasl.buildInitialResponse("me@example.com", null, "tok"));
	}
}
