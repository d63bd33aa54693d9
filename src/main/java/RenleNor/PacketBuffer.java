/*
 * Holds input and output byte buffers, their read and write positions, and an array of MatchState
 * objects created up front.
 */
package RenleNor;

class PacketBuffer {
	public byte[] inBuffer = null;
	public byte[] outBuffer = new byte[64];
	public int readPos = 0;
	public int writePos = 0;
	public MatchState[] matchStates;

	public PacketBuffer(int size) {
		matchStates = new MatchState[size];
		for (int i = 0; i < size; i++) {
			matchStates[i] = new MatchState();
		}
	}
}
