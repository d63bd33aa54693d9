package RenleNor;

class SaslInitialResponse extends SaslMechanism {
	public String buildInitialResponse(String username, String authzid, String bearerToken) {
		
	      String prefix = "Bearer ";
		  if (!bearerToken.startsWith(prefix))
	        bearerToken = prefix + bearerToken;
	      // fields are separated by 0x01 and the message ends with two of them
	      String response = "user=" + username + '\u0001' + "auth=" + bearerToken + '\u0001' + '\u0001';

		 if (encodingMode != -1) {
			 byte[] bResp = Codec.getBytes(response);
			 bResp = Codec.encode(bResp, false);
			 response = Codec.toText(bResp);
		 }

		 return response;
	}
	
}
