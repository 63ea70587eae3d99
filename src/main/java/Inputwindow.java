/*
 * A Swing form for looking up and saving the person records kept in the MySQL table emp_id, with a
 * linked row in emp_nfcid. The constructor fills an 11-by-4 grid with label and field pairs. It
 * then blocks in testconnection until a database at SQLIP answers or the user cancels, and only
 * after that shows the window. Search copies the first emp_id row matching the ID, the full name
 * or the pinyin user name into the fields. Submit checks the required fields, updates or inserts
 * the row for that ID, and resets its NFC link, opening and closing its own connection each time.
 * The date helpers write and read yyyy-MM-dd text, the format shared by the prefilled fields,
 * Search output and Submit input.
 */
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Inputwindow extends JFrame{
	/**
	 * Set to this in the constructor; the layout code adds every component through it.
	 */
	Inputwindow inputwindow;
	/**
	 * One text field per edited emp_id column. Search fills them and Submit reads them. The three
	 * date fields START_DATE, TER_DATE and END_DATE start prefilled.
	 */
	JTextField	ID,ID_PINYIN,
				L_NAME,
				F_NAME,
				WORK_ADDR,
				CLASS,
				PARENT_NAME,
				START_DATE,TER_DATE,
				PHONE,MOBILE,HOME_PHONE,
				ID_NUMBER,EMAIL,
				BIRTHDATE,GENDER,BIRTH_PLACE,EDU_STATE,COMMENT,END_DATE;
	JButton	    btn_Search,btn_Submit,
				btn_C1,btn_C2,btn_C3;
	/**
	 * Database host taken from the SQLIP system property, with a fixed default. testconnection may
	 * replace it with user input, and every later Search and Submit builds its URL from the
	 * current value.
	 */
	String SQLIP=System.getProperty("SQLIP","192.168.100.100");
Inputwindow(){
	super("示例学校幼儿信息录入");
    int sizex = 800;
    int sizey = 700;
    setSize(sizex, sizey);	//窗口大小
    setDefaultCloseOperation(EXIT_ON_CLOSE);	//关闭按钮模式，EXIT_ON_CLOSE关闭同时关闭虚机，HIDE_ON_CLOSE只关闭窗口
    int w = (Toolkit.getDefaultToolkit().getScreenSize().width - sizex) / 2;
    int h = (Toolkit.getDefaultToolkit().getScreenSize().height - sizey) / 2;
    setLocation(w, h);  //窗口缺省地址
    inputwindow=this;
    // Components fill the grid row by row in the order they are added, so the add calls below must
    // stay in step with it. Eleven rows of four give 44 cells: the first row pads with a blank
    // label, 19 label and field pairs follow, and the last row holds the four buttons, making 4 +
    // 38 + 4 = 44.
    inputwindow.getContentPane().setLayout(new GridLayout(11,4));
    
    ID              =new JTextField(); 
    ID_PINYIN       =new JTextField(); 
    L_NAME          =new JTextField(); 
    F_NAME          =new JTextField(); 
    WORK_ADDR       =new JTextField(); 
    CLASS           =new JTextField(); 
    PARENT_NAME     =new JTextField(); 
    // The defaults come from the same yyyy-MM-dd helpers that ClearAllField uses, so a new form
    // and a cleared form look alike.
    START_DATE      =new JTextField(GetNowDate()); 
    TER_DATE        =new JTextField(GetOneMonthDate()); 
    PHONE           =new JTextField(); 
    MOBILE          =new JTextField();  
    HOME_PHONE      =new JTextField();  
    ID_NUMBER       =new JTextField();  
    EMAIL           =new JTextField();  
    BIRTHDATE       =new JTextField();  
    GENDER          =new JTextField();  
    BIRTH_PLACE     =new JTextField();  
    EDU_STATE       =new JTextField();  
    COMMENT         =new JTextField();
    END_DATE        =new JTextField(GetOneYearDate());
    btn_Search      =new JButton("搜索");
    btn_Search.addActionListener(new  ActionListener(){
	    	  public void actionPerformed(ActionEvent e) {
	    		  Search();
	    		  }
	    	  }); 
    btn_Submit      =new JButton("提交");
    btn_Submit.addActionListener(new  ActionListener(){
    	  public void actionPerformed(ActionEvent e) {
    		  Submit();
    		  }
    	  }); 
    
	// Through getContentPane and, further down, through JFrame.add, which forwards to the content
	// pane. Both feed the same grid.
	inputwindow.getContentPane().add(new JLabel("学生编号"));
	inputwindow.getContentPane().add(ID);
	inputwindow.getContentPane().add(btn_Search);
	inputwindow.getContentPane().add(new JLabel(" "));
	
	inputwindow.getContentPane().add(new JLabel("姓"));
	inputwindow.getContentPane().add(L_NAME);
	inputwindow.getContentPane().add(new JLabel("名"));
	inputwindow.getContentPane().add(F_NAME);
	
	inputwindow.getContentPane().add(new JLabel("姓名拼音"));
	inputwindow.getContentPane().add(ID_PINYIN);
	
	inputwindow.getContentPane().add(new JLabel("性别"));
	inputwindow.getContentPane().add(GENDER);
	
	inputwindow.getContentPane().add(new JLabel("班级"));
	inputwindow.getContentPane().add(CLASS);
	
	inputwindow.getContentPane().add(new JLabel("出生日期"));
	inputwindow.add(BIRTHDATE);
	inputwindow.add(new JLabel("籍贯"));
	inputwindow.add(BIRTH_PLACE);	
	
	inputwindow.add(new JLabel("家长姓名"));
	inputwindow.add(PARENT_NAME);			
	inputwindow.add(new JLabel("家庭住址"));
	inputwindow.add(WORK_ADDR);
	
	inputwindow.add(new JLabel("家庭电话"));
	inputwindow.add(HOME_PHONE);
	inputwindow.add(new JLabel("工作电话"));
	inputwindow.add(PHONE);
	
	inputwindow.add(new JLabel("手机"));
	inputwindow.add(MOBILE);
	
	inputwindow.add(new JLabel("身份证号"));
	inputwindow.add(ID_NUMBER);	
	
	inputwindow.add(new JLabel("家长教育程度"));
	inputwindow.add(EDU_STATE);
	
	inputwindow.add(new JLabel("入园日期"));
	inputwindow.add(START_DATE);
	inputwindow.add(new JLabel("下次缴费日期"));
	inputwindow.add(TER_DATE);
	
	inputwindow.add(new JLabel("学年结束"));
	inputwindow.add(END_DATE);
	
	inputwindow.add(new JLabel("备注"));
	inputwindow.add(COMMENT);
	
	inputwindow.add(btn_Submit);	
	
	// The button labelled as "new" resets the form through ClearAllField so that a fresh record
	// can be typed in.
	btn_C1=new JButton("新建");
	btn_C1.addActionListener(new  ActionListener(){
  	  public void actionPerformed(ActionEvent e) {
  		ClearAllField(); 
  		  }
  	  });
	btn_C2=new JButton("C2");
	btn_C3=new JButton("C3");
	inputwindow.add(btn_C1);
	inputwindow.add(btn_C2);
	inputwindow.add(btn_C3);


	
	// Runs before setVisible, so the window appears only once a connection has succeeded. If the
	// user cancels the address prompt, the process exits without ever showing it.
	testconnection();
    inputwindow.setVisible(true);	
	}

	/**
	 * On any failure the user is asked for a server address, which replaces SQLIP for Search and
	 * Submit, and the test runs again. Cancelling the prompt ends the program.
	 */
	public void testconnection(){
        System.out.println("Connection");       
       	String driver = "com.mysql.jdbc.Driver";  
       	// The same URL shape, port and database name are rebuilt in Search and Submit. This test
       	// only proves the host is reachable: the connection is opened and closed at once.
       	String url = "jdbc:mysql://"+SQLIP+":3307/bb2_test";//bb2_test为数据库名  
       	String user = "root";//改成你的数据库用户名 
       	String password = "DB_PASSWORD_PLACEHOLDER";//改成你的数据库密码 
		try {   
		       	//调用Class.forName()方法加载驱动程序  
		       	Class.forName(driver);   
		       	//调用DriverManager对象的getConnection()方法，获得一个Connection对象  
		       	Connection conn = DriverManager.getConnection(url, user, password);    	          
		       	if(!conn.isClosed()){
		       		System.out.println("Connection to "+SQLIP+"is sucessful");           
		       		}
		       	conn.close();  
		      	}
		catch (Exception e) {  
		    	e.printStackTrace();  
		    	System.out.println("Connection to "+SQLIP+"failed");  
		    	SQLIP=JOptionPane.showInputDialog("Please enter Sever IP address");
		    	if(SQLIP==null) System.exit(0);
		    	testconnection();
		    	}  
		}
 	/**
 	 * Gives today's date in the yyyy-MM-dd form that getDateStr can split on '-' and parse back.
 	 */
 	public String GetNowDate(){
 		SimpleDateFormat sdf=   new SimpleDateFormat("yyyy-MM-dd"); 
 		return 	(sdf.format(getNowDate()));
 	}
 
 	public java.sql.Date getNowDate(){
 		return new java.sql.Date(System.currentTimeMillis());  
 		}
	/**
	 * Text form of getOneYearDate, used to prefill END_DATE.
	 */
	public String GetOneYearDate(){
 		SimpleDateFormat sdf=   new SimpleDateFormat("yyyy-MM-dd"); 
 		return 	(sdf.format(getOneYearDate()));
 	}
 
 	@SuppressWarnings("deprecation")
	public java.sql.Date getOneYearDate(){
 		java.sql.Date dt=new java.sql.Date(System.currentTimeMillis()); 
 		// getYear and setYear both count years from 1900, so adding 1 moves the date exactly one
 		// calendar year ahead and keeps the current time of day.
 		dt.setYear(dt.getYear()+1);
 		return dt;  
 		}
	/**
	 * Text form of getOneMonthDate, used to prefill TER_DATE.
	 */
	public String GetOneMonthDate(){
 		SimpleDateFormat sdf=   new SimpleDateFormat("yyyy-MM-dd"); 
 		return 	(sdf.format(getOneMonthDate()));
 	}
 
 	@SuppressWarnings("deprecation")
	public java.sql.Date getOneMonthDate(){
 		java.sql.Date dt=new java.sql.Date(System.currentTimeMillis()); 
 		// The month is advanced first and the day is then forced to 1. The deprecated Date is
 		// lenient, so month 12 (zero-based, one past December) rolls into January of the next
 		// year.
 		dt.setMonth(dt.getMonth()+1);
 		dt.setDate(1);
 		return dt;  
 		}
	@SuppressWarnings("deprecation")
	public java.sql.Date getDateStr(String date){
		System.out.println(BIRTHDATE.getText());
		System.out.println(Integer.parseInt(date.split("-")[0]));
 		java.sql.Date dt=new java.sql.Date(System.currentTimeMillis()); 
 		System.out.println(dt);
 		// Year is stored as an offset from 1900 and the month is zero-based. For example,
 		// "2010-05-07" sets year 110, month 4 and day 7.
 		dt.setYear(Integer.parseInt(date.split("-")[0])-1900);
 		System.out.println(dt);
 		dt.setMonth(Integer.parseInt(date.split("-")[1])-1);
 		dt.setDate(Integer.parseInt(date.split("-")[2]));
 		System.out.println(date+"  "+dt);
 		return dt;
 	}

	/**
	 * Returns 0 when the criteria are incomplete or nothing matches, each after showing a dialog.
	 * Otherwise it returns 1, and that includes runs that ended in a caught exception.
	 */
	public int Search(){
		//通过教工号、姓名或者拼音对数据库进行搜索，如果搜索到学生的ID，就将数据库内的该学生信息输出到各个栏内。
		ID.setText(ID.getText().toUpperCase());
		
		String driver = "com.mysql.jdbc.Driver";  
	   	String url = "jdbc:mysql://"+SQLIP+":3307/bb2_test";//bb2_test为数据库名  
	   	String user = "root";//改成你的数据库用户名 
	   	String password = "DB_PASSWORD_PLACEHOLDER";//改成你的数据库密码
	   	Connection conn=null;
	   	try {   
	   		Class.forName(driver);   
	       	//调用DriverManager对象的getConnection()方法，获得一个Connection对象  
	       	conn = DriverManager.getConnection(url, user, password);    	          
	       	if(!conn.isClosed()){
	       		System.out.println("Succeeded connecting to the Database!");           
	       		}
	       		PreparedStatement pstmt=null;

	       		 String T_id=ID.getText();
			     String T_F_NAME = F_NAME.getText();
			     String T_L_NAME = L_NAME.getText();
			     String T_ID_PINYIN = ID_PINYIN.getText();

			        // The criteria are tried in a fixed order. A non-empty ID wins even when the
			        // names are filled. A name search needs both first and last name, and the
			        // pinyin user name is only the last resort.
			        if(T_id.length() != 0){
			            pstmt = conn.prepareStatement("select * from emp_id where id=?");
			            pstmt.setString(1, T_id);
			        }
			        else if(T_F_NAME.length() != 0 && T_L_NAME.length() != 0){
			            pstmt = conn.prepareStatement("select * from emp_id where name_first=? AND name_last=?");
			            pstmt.setString( 1, T_F_NAME);
			            pstmt.setString( 2, T_L_NAME);
			        }
			        else if (T_ID_PINYIN.length() != 0){
			            pstmt = conn.prepareStatement("select * from emp_id where user_name=?");
			            pstmt.setString( 1, T_ID_PINYIN);
			        }
			        else{
			        	JOptionPane.showMessageDialog(null,"搜索条件不完善！");
			            return 0;
			        }

	            ResultSet rs = pstmt.executeQuery();
	            // Only the first matching row is shown. Any further matches for a name or
	            // user-name search are ignored.
	            if(rs.next()) {
	            	ID.setText(rs.getString("id"));
	            	L_NAME.setText(rs.getString("name_last"));
	            	F_NAME.setText(rs.getString("name_first"));
	            	ID_PINYIN.setText(rs.getString("user_name"));
	            	// A stored 0 shows as 女 and any other value as 男. Submit writes 1 for text
	            	// containing 男 and 0 otherwise, so both values survive a round trip.
	            	if(rs.getInt("gender")==0){
	            		GENDER.setText("女");
	            	}
	            	else {GENDER.setText("男");}
	            	CLASS.setText(rs.getString("department"));
	            	BIRTHDATE.setText(rs.getString("birth_date"));
	            	BIRTH_PLACE.setText(rs.getString("birth_place"));
	            	PARENT_NAME.setText(rs.getString("manager"));
	            	WORK_ADDR.setText(rs.getString("work_address"));
	            	HOME_PHONE.setText(rs.getString("home_phone"));
	            	PHONE.setText(rs.getString("phone"));
	            	MOBILE.setText(rs.getString("mobile"));
	            	ID_NUMBER.setText(rs.getString("id_card"));
	            	EDU_STATE.setText(rs.getString("education"));
	            	START_DATE.setText(rs.getDate("start_date").toString());
	            	// terminated_date may be null in the table, and a null shows as an empty
	            	// field.
	            	TER_DATE.setText(rs.getDate("terminated_date")==null?"":rs.getDate("terminated_date").toString());
	            	END_DATE.setText(rs.getDate("contract_expire_date").toString());
	            	COMMENT.setText(rs.getString("comments"));
	            }
	            else {
	            	System.out.println("The ID cannot be found in Database ");
	            	JOptionPane.showMessageDialog(null,"该用户没有注册，请填写后提交！");
	            	return 0;
	            }
	            pstmt.close();
	            rs.close();
       		} 
	    catch(ClassNotFoundException e) {
		       //数据库驱动类异常处理  
		       System.out.println("Sorry,can`t find the Driver!");   
		       e.printStackTrace();  
		       } 
	  	catch(SQLException e) {
		       //数据库异常处理  
		       e.printStackTrace();     
		       }   
	  	catch (Exception e) {  
	    	e.printStackTrace();  
	    	}  
	  	finally {
	  		try {
	  			// Runs on every path out of the try block, including the early return 0
	  			// statements, so each search releases its connection.
	  			if(conn!=null) conn.close();
	  		} catch (SQLException e) {
	  			e.printStackTrace();
	  		}
	  	}
	    return 1;
	}

	/**
	 * Returns 1 after a completed save, and also after a missing-driver error, which is only
	 * printed. It returns 0 when required fields are empty or when a SQL error or other exception
	 * occurs.
	 */
	public int Submit(){
		ID.setText(ID.getText().toUpperCase());
		String driver = "com.mysql.jdbc.Driver";  
	   	String url = "jdbc:mysql://"+SQLIP+":3307/bb2_test";//bb2_test为数据库名  
	   	String user = "root";//改成你的数据库用户名 
	   	String password = "DB_PASSWORD_PLACEHOLDER";//改成你的数据库密码
	   	Connection conn=null;
	   	try {   
       	Class.forName(driver);   
       	//调用DriverManager对象的getConnection()方法，获得一个Connection对象  
       	conn = DriverManager.getConnection(url, user, password);    	          
       	if(!conn.isClosed()){
       		System.out.println("Succeeded connecting to the Database!");           
       		}
       		
    		// The product of the eleven lengths is 0 whenever any of them is empty. Names, pinyin,
    		// gender and birth date count as empty when they hold only spaces, while the other
    		// fields are taken raw.
    		if(ID.getText().length()*L_NAME.getText().replace(" ", "").length()*
    		   F_NAME.getText().replace(" ", "").length()*ID_PINYIN.getText().replace(" ", "").length()*
    		   GENDER.getText().replace(" ", "").length()*BIRTHDATE.getText().replace(" ", "").length()*
    		   BIRTH_PLACE.getText().length()*PARENT_NAME.getText().length()*HOME_PHONE.getText().length()*
    		   MOBILE.getText().length()*ID_NUMBER.getText().length()==0){
    		   JOptionPane.showMessageDialog(null,"请填写所有必要的信息再提交");
    		   return 0;
    		   }
           // Read after the uppercasing above. It is used as the key for the emp_nfcid statements.
           String T_id = ID.getText();
           PreparedStatement pstmt=null;
           // Acts as an upsert: this UPDATE runs first, and the INSERT below runs only when no row
           // had the given ID. Both statements take the same 23 parameters in the same order, so
           // every setter pair must be kept identical.
           pstmt=conn.prepareStatement("UPDATE `emp_id` SET `LUSER` = 'DEMO USER', `LDATE` = ?, `LCHNG` = '1', `ADATE` = ?, `name_company_address_book` = ?, `name_last` = ?, `name_first` = ?, `work_address` = ?, `department` = ?, `manager` = ?, `position` = ?, `start_date` = ?, `terminated_date` = ?, `phone` = ?, `mobile` = ?, `home_phone` = ?, `id_card` = ?, `pic` = null, `status` = 'FULL TIME', `security_level` = 'LEVEL 5', `show_home_phone` = 'YES', `show_mobile` = 'YES', `show_fax` = 'YES', `list_in_address_book` = 'NO', `birth_date` = ?, `gender` = ?, `birth_place` = ?, `education` = ?, `comments` = ?, `contract_expire_date` = ? , `user_name` = ? WHERE `id` = ?;");
           java.sql.Timestamp ts = new java.sql.Timestamp(System.currentTimeMillis());
           pstmt.setTimestamp(1,ts);
           pstmt.setTimestamp(2, ts);
           // The combined name joins the last and first names with no separator.
           pstmt.setString(3,L_NAME.getText()+F_NAME.getText());
           pstmt.setString(4,L_NAME.getText());
           pstmt.setString(5,F_NAME.getText());
           pstmt.setString(6,WORK_ADDR.getText());
           pstmt.setString(7,CLASS.getText());
           pstmt.setString(8,PARENT_NAME.getText());
           // The position is the class text followed by a fixed suffix, and the department holds
           // the class text alone.
           pstmt.setString(9,CLASS.getText()+"学生");
           // start_date is always today and terminated_date always comes from getOneMonthDate. The
           // text in START_DATE and TER_DATE is not read.
           pstmt.setDate(10,getNowDate());
           pstmt.setDate(11,getOneMonthDate());
           pstmt.setString(12,PHONE.getText());
           pstmt.setString(13,MOBILE.getText());
           pstmt.setString(14,HOME_PHONE.getText());
           pstmt.setString(15,ID_NUMBER.getText());
           // The birth date and END_DATE are parsed from their fields, so they must be in
           // yyyy-MM-dd form, as Search and the defaults produce.
           pstmt.setDate(16,getDateStr(BIRTHDATE.getText()));
           pstmt.setInt(17,GENDER.getText().contains("男")?1:0);
           pstmt.setString(18,BIRTH_PLACE.getText());
           pstmt.setString(19,EDU_STATE.getText());
           pstmt.setString(20,COMMENT.getText());
           pstmt.setDate(21,getDateStr(END_DATE.getText()));
           pstmt.setString(22,ID_PINYIN.getText());
           pstmt.setString(23,ID.getText());
           
     	   PreparedStatement pstmt1 = null;
           pstmt1=conn.prepareStatement("INSERT INTO `bb2_test`.`emp_id` "
            		+ " (`LUSER`, `LDATE`, `LCHNG`, `ADATE`, `name_company_address_book`, "
            		+ "`name_last`, `name_first`, `work_address`, `department`, `manager`, "
					+ "`position`, `start_date`, `terminated_date`, `phone`, `mobile`, "
					+ "`home_phone`, `id_card`, `pic`, `status`, `security_level`, "
					+ "`show_home_phone`, `show_mobile`, `show_fax`, `list_in_address_book`, "
					+ "`birth_date`, `gender`, `birth_place`, `education`, `comments`, "
					+ "`contract_expire_date`, `user_name`, `id`) VALUES "
					+ "( 'DEMO USER', ?, '1', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, null,"
					+ " 'FULL TIME', 'LEVEL 5', 'YES', 'YES', 'YES', 'NO', ?, ?, ?, ?, ?, ?, ?, ?);");
           pstmt1.setTimestamp(1,ts);
           pstmt1.setTimestamp(2, ts);
           pstmt1.setString(3,L_NAME.getText()+F_NAME.getText());
           pstmt1.setString(4,L_NAME.getText());
           pstmt1.setString(5,F_NAME.getText());
           pstmt1.setString(6,WORK_ADDR.getText());
           pstmt1.setString(7,CLASS.getText());
           pstmt1.setString(8,PARENT_NAME.getText());
           pstmt1.setString(9,CLASS.getText()+"学生");
           pstmt1.setDate(10,getNowDate());
           pstmt1.setDate(11,getOneMonthDate());
           pstmt1.setString(12,PHONE.getText());
           pstmt1.setString(13,MOBILE.getText());
           pstmt1.setString(14,HOME_PHONE.getText());
           pstmt1.setString(15,ID_NUMBER.getText());
           pstmt1.setDate(16,getDateStr(BIRTHDATE.getText()));
           pstmt1.setInt(17,GENDER.getText().contains("男")?1:0);
           pstmt1.setString(18,BIRTH_PLACE.getText());
           pstmt1.setString(19,EDU_STATE.getText());
           pstmt1.setString(20,COMMENT.getText());
           pstmt1.setDate(21,getDateStr(END_DATE.getText()));
           pstmt1.setString(22,ID_PINYIN.getText());
           pstmt1.setString(23,ID.getText());
           System.out.println(pstmt.toString());
           int rr=pstmt.executeUpdate();
           System.out.println("Updated");
           // A count of zero means no emp_id row had this ID, so the prepared INSERT creates one.
           if(rr==0){
        	   pstmt1.execute();
        	   System.out.println("Inserted");
        	   }
     	   PreparedStatement pstmt2 = null;
           // Clears the NFC link for this ID. When no emp_nfcid row exists yet, one holding just
           // the ID is inserted, so each saved ID ends up with such a row.
           pstmt2=conn.prepareStatement("UPDATE `emp_nfcid` SET `id_NFC` = null WHERE `id` = ?;");
           pstmt2.setString(1, T_id);
           int ss=pstmt2.executeUpdate();
           System.out.println("NFC updated \n "+pstmt2);
           if(ss==0){
        	   pstmt2=conn.prepareStatement("INSERT INTO `emp_nfcid` (`id`) VALUES (?); ");
        	   pstmt2.setString(1, T_id);
        	   System.out.println(" "+pstmt2);
        	   pstmt2.execute();
        	   System.out.println("NFC inserted");
        	   }

           pstmt.close();
           pstmt1.close();
           pstmt2.close();

       		} 
	    catch(ClassNotFoundException e) {
    //数据库驱动类异常处理  
    System.out.println("Sorry,can`t find the Driver!");   
    e.printStackTrace();  
    } 
  	catch(SQLException e) {
    //数据库异常处理  
    e.printStackTrace();     
    // Under JDBC's default auto-commit each statement commits on its own. A failure at the NFC
    // step therefore leaves the emp_id write in place, even though this dialog reports the submit
    // as failed.
    JOptionPane.showMessageDialog(null,"提交失败！");
    return 0;
    }   
  	catch (Exception e) {  
    	e.printStackTrace();  
    	JOptionPane.showMessageDialog(null,"提交失败！");
    	return 0;
    	}  
  	finally {
  		try {
  			if(conn!=null) conn.close();
  		} catch (SQLException e) {
  			e.printStackTrace();
  		}
  	}
	 return 1;
	}
/**
 * Empties every text field except three. GENDER is set to 男, and the three date fields get fresh
 * defaults from the same helpers the constructor uses.
 */
private void ClearAllField() {
	System.out.println("Clear");
	ID.setText("");

	L_NAME.setText("");
	F_NAME.setText("");
	ID_PINYIN.setText("");
	GENDER.setText("男");
	CLASS.setText("");
	BIRTHDATE.setText("");
	BIRTH_PLACE.setText("");
	PARENT_NAME.setText("");
	HOME_PHONE.setText("");
	PHONE.setText("");
	MOBILE.setText("");
	WORK_ADDR.setText("");
	ID_NUMBER.setText("");
	EDU_STATE.setText("");
	START_DATE.setText(GetNowDate());
	TER_DATE.setText(GetOneMonthDate());
	END_DATE.setText(GetOneYearDate());
	COMMENT.setText("");
	
	}
/**
 * The constructor does everything, including the connection test and showing the window.
 */
public static void main(String args[]){
		new Inputwindow();
}
/**
 * Reads pic//logo.jpg relative to the working directory on every repaint and stretches it to the
 * panel's current size. Read errors are only printed.
 */
class drawpanel extends JPanel{
	public void paintComponent(Graphics g){
		BufferedImage img = null;
		try {
			img = ImageIO.read(new FileInputStream(new File("pic//logo.jpg")));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		g.drawImage(img, 0, 0, this.getWidth(),this.getHeight(), this);
	}
}
}
