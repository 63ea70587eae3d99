/*
 * Fills a static list of connection-pool settings once, at class load; it holds a single MySQL
 * entry named testPool, allowing 10 to 100 connections.
 */
package pool;

import java.util.ArrayList;
import java.util.List;

public class DBInitInfo {
	public static  List<DBbean> beans = null;
    static{
    	beans=new ArrayList<DBbean>();
       	DBbean beanMysql=new DBbean();//连接mysql的数据库连接池
       	beanMysql.setDriverName("com.mysql.jdbc.Driver");
       	beanMysql.setUrl("jdbc:mysql://192.168.1.100:3307/bb2_test");
       	beanMysql.setUserName("root");
       	beanMysql.setPassword("<db-password>");
       	beanMysql.setMinConnections(10);
       	beanMysql.setMaxConnections(100);
       	beanMysql.setPoolName("testPool");
       	beans.add(beanMysql);
    }
}
