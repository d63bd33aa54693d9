/*
 * Combines a context and a result cursor with statement preparation, readiness checks and session
 * details.
 */
package RenleNor;

interface ConnectionContext extends ContextBase, ResultCursor {
	public PreparedCommand prepare(String sql) throws Exception;
	public void setStatement(PreparedCommand statement);
	public boolean isReady() throws Exception;
	
	public SessionInfo getSessionInfo();
}
