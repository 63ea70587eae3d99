/*
 * Checks that DBInitInfo.beans holds exactly one pool, testPool, using the MySQL driver with 10
 * minimum and 100 maximum connections.
 */
package pool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DBInitInfoTest {
	@Test
	public void holdsTheMysqlTestPool() {
		assertEquals(1, DBInitInfo.beans.size());
		DBbean bean=DBInitInfo.beans.get(0);
		assertEquals("testPool", bean.getPoolName());
		assertEquals("com.mysql.jdbc.Driver", bean.getDriverName());
		assertEquals(10, bean.getMinConnections());
		assertEquals(100, bean.getMaxConnections());
	}
}
