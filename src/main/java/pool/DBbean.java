/*
 * Holds the settings for one connection pool as plain mutable fields with getters and setters:
 * driver class, JDBC URL, credentials, minimum and maximum connection counts, and the pool name.
 * Nothing is checked, so strings can stay null and counts stay zero until a setter runs.
 */
package pool;

/**
 * 一个连接池的配置，由DBInitInfo填写
 */
public class DBbean {
	private String driverName;
	private String url;
	private String userName;
	private String password;
	/**
	 * No setter enforces that the minimum is at most the maximum.
	 */
	private int minConnections;
	private int maxConnections;
	private String poolName;

	public String getDriverName() {
		return driverName;
	}
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public int getMinConnections() {
		return minConnections;
	}
	public void setMinConnections(int minConnections) {
		this.minConnections = minConnections;
	}
	public int getMaxConnections() {
		return maxConnections;
	}
	public void setMaxConnections(int maxConnections) {
		this.maxConnections = maxConnections;
	}
	public String getPoolName() {
		return poolName;
	}
	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}
}
