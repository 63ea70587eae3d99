package pool;

import java.util.ArrayList;
import java.util.List;

public class DBInitInfo {
	public static  List<DBbean> beans = null;
    static{
    	// This list is filled once, when the class first loads, and it holds one pool setup.
    	beans=new ArrayList<DBbean>();
       	DBbean beanOracle=new DBbean();//连接mysql的数据库连接池
       	beanOracle.setDriverName("com.mysql.jdbc.Driver");
       	beanOracle.setUrl("jdbc:mysql://192.168.1.100:3307/bb2_test");
       	beanOracle.setUserName("root");
       	beanOracle.setPassword("<db-password>");
       	beanOracle.setMinConnections(10);
       	beanOracle.setMaxConnections(100);
       	beanOracle.setPoolName("testPool");
       	beans.add(beanOracle);
    }
}
