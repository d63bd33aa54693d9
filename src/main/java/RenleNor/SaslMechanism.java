package RenleNor;

abstract class SaslMechanism {
	/**
	 * -1 sends the response as plain text; any other value Base64-encodes it.
	 */
	int encodingMode = -1;
}
