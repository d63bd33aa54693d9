/*
 * Holds one session's settings and state as public fields, and copy builds a new instance from an
 * existing one. The class also keeps a process-wide 64-bit flag set guarded by a static lock. The
 * static initializer sets flag 1 when the JVM's input arguments contain a jdwp agent, then sets
 * flags 10, 2 and 3 to false.
 */
package RenleNor;

import java.lang.management.ManagementFactory;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

public class SessionProperties {

	public String clientName;
	public boolean readOnly = false;
	public Transport transport;
	public String databaseName;
	public Stack statementStack = new Stack();
	public Hashtable properties = new Hashtable();
	public Vector warnings = new Vector();
	public String serverVersion;
	public String serverName;
	public String charset;
	public byte[] keyData;
	public boolean secure;
	public boolean verified;
	public String authMethod;
	public String authToken;
	
	public boolean sslEnabled;
	public String sslMode;
	public boolean compress;
	public boolean debug;
	public boolean cacheEnabled = true;
	
	public String requestTag;
	public String transactionTag;
	public String projectId;
	public String instanceId;
	public String endpoint;
	public String credentialsPath;
	public String quotaProject;
	public String scope;
	public String impersonatedUser;
	public String dialect;
	
	public String locale;
	public String timezone;
	
	public String optimizerVersion;

	public int maxRows = -1;
	public String lastErrorMessage;
	public boolean batchMode;

	/**
	 * lock and flags are declared above the static block so that they are initialized before it
	 * runs, because static initializers execute in text order.
	 */
	private static final Object lock = new Object();
	private static long flags = 0L;

	static {
		synchronized (lock) {
			// Any Throwable from reading the JVM arguments or setting flags is swallowed, keeping
			// whatever flags were already set.
			try {
				String args = ManagementFactory.getRuntimeMXBean().getInputArguments().toString();
				if (DriverUtil.contains(args, "-agentlib:jdwp", true)) {
					setFlag(1, true);
				}

				setFlag(10, false);
				setFlag(2, false);
				setFlag(3, false);
			} catch (Throwable t) {
			}
		}
	}
	
	
	public SessionProperties() {
	}
	
	
	/**
	 * Apart from keyData, which goes through ArrayUtil.copy, fields are assigned directly.
	 * statementStack, properties and warnings get new containers that hold the same element
	 * objects.
	 */
	public static SessionProperties copy(SessionProperties properties) {
		SessionProperties clone = new SessionProperties();
		
		clone.clientName = properties.clientName;
		clone.readOnly = properties.readOnly;
		clone.transport = properties.transport;
		clone.databaseName = properties.databaseName;

		clone.serverVersion = properties.serverVersion;
		clone.serverName = properties.serverName;
		clone.charset = properties.charset;
		clone.keyData = ArrayUtil.copy(properties.keyData);

		clone.secure = properties.secure;
		clone.verified = properties.verified;
		clone.authMethod = properties.authMethod;
		clone.authToken = properties.authToken;
		
		clone.sslEnabled = properties.sslEnabled;
		clone.sslMode = properties.sslMode;
		clone.compress = properties.compress;
		clone.debug = properties.debug;
		clone.cacheEnabled = properties.cacheEnabled;
		
		clone.requestTag = properties.requestTag;
		clone.transactionTag = properties.transactionTag;
		clone.projectId = properties.projectId;
		clone.instanceId = properties.instanceId;
		clone.endpoint = properties.endpoint;
		clone.credentialsPath = properties.credentialsPath;
		clone.quotaProject = properties.quotaProject;
		clone.scope = properties.scope;
		clone.impersonatedUser = properties.impersonatedUser;
		clone.dialect = properties.dialect;
		
		clone.locale = properties.locale;
		clone.timezone = properties.timezone;
		
		clone.optimizerVersion = properties.optimizerVersion;
		clone.lastErrorMessage = properties.lastErrorMessage;
		clone.batchMode = properties.batchMode;
		clone.maxRows = properties.maxRows;
		
		// Pushing by ascending index keeps the same bottom-to-top order in the clone's stack.
		for(int i = 0; i < properties.statementStack.size(); i++) {
			clone.statementStack.push(properties.statementStack.get(i));
		}
			
	    Enumeration keys = properties.properties.keys();
	    while (keys.hasMoreElements()) {
	    	Object key = keys.nextElement();
	    	clone.properties.put(key, properties.properties.get(key));
	    }
			
	    clone.warnings.addAll(properties.warnings);
			
		return clone;
	}
	
	
	/**
	 * Bits numbered 64 and above are ignored. For bit 10, which is not a default-true bit,
	 * setFlag(10, false) sets the stored bit to 1 and setFlag(10, true) clears it.
	 */
	public static void setFlag(int bitNo, boolean value) {
		if (bitNo >= 64) {
			return;
		}
		
		synchronized (lock) {
			if (value != isDefaultFlag(bitNo)) {
				flags &= ~(1L << bitNo);
			} else {
				flags |= (1L << bitNo);
			}
		}
	}
	
	/**
	 * While flags is still 0, this returns false for bits 0 and 1 but true for every other bit
	 * below 64. Example: after setFlag(10, false) the stored bit is 1, flagSet is false, and
	 * because bit 10 is not a default bit the result is false.
	 */
	public static boolean isFlagSet(int bitNo) {
		if (bitNo >= 64) {
			return false;
		}

		boolean flagSet = ((flags >> bitNo) & 1L) == 0;

		return ((isDefaultFlag(bitNo)) ? (!flagSet) : (flagSet));
	}
	
	// Bits 0 and 1 are stored directly; all other bits are stored inverted
	private static boolean isDefaultFlag(int bitNo) {
		if (bitNo >= 64) {
			return false;
		}

		switch(bitNo) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
}
